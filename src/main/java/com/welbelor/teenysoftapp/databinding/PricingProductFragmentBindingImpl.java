/*
 * Connects the pricing product screen's views to three variables: a request bean, a shared click
 * listener and a no-data flag. Each setter stores its value, raises a dirty bit under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits in one step and
 * updates only the views whose inputs changed. The constructor finds the views through mapBindings
 * and starts with every binding marked for the first pass.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.pricing.create.PricingProductRequest;
import com.welbelor.aamvp.common.adapter.BindingAdapters;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

public class PricingProductFragmentBindingImpl extends PricingProductFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the views that have only an id into fixed slots 7 to 10 of the bindings array, so
        // mapBindings stores them where the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.swipeRefresh, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;

    public PricingProductFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, one for each view the private constructor casts,
        // before that constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PricingProductFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observed local fields; zero matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (Button) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (LinearLayout) bindings[1]
            , (Button) bindings[2]
            , (View) bindings[7]
            , (Button) bindings[6]
            , (MultiSwipeRefreshLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views.
        this.cancelBut.setTag(null);
        this.dataLV.setTag(null);
        this.emptyTV.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLL.setTag(null);
        this.searchTypeBut.setTag(null);
        this.sureBut.setTag(null);
        // Links the root view back to this binding, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed: bit 0x8 alone makes every block in
                // executeBindings run, because each mask (0x9, 0xa, 0xc) includes it. It also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit 0x8, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by the same ids each setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false. For id 40 the value is unboxed into a boolean, so it
        // must be a non-null Boolean.
        boolean variableSet = true;
        if (66 == variableId) {
            setRequestBean((PricingProductRequest) variable);
        }
        else if (11 == variableId) {
            setButton((View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setIsNoData((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestBean(@Nullable PricingProductRequest RequestBean) {
        // The value is stored before bit 0x1 is raised; executeBindings reads the field only after
        // it has taken the bits.
        this.mRequestBean = RequestBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable View.OnClickListener Button) {
        // Bit 0x2 limits the next bind to re-wiring the click listeners of the three buttons.
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsNoData(boolean IsNoData) {
        // Bit 0x4 limits the next bind to the visibility of the list and the empty view.
        this.mIsNoData = IsNoData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a setter that runs during this
        // bind raises a fresh bit and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PricingProductRequest requestBean = mRequestBean;
        View.OnClickListener button = mButton;
        boolean isNoData = mIsNoData;
        int requestBeanType = 0;
        boolean isBillType = false;
        OnClickListenerImpl buttonListener = null;
        String searchTypeText = null;
        boolean hasData = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null bean leaves the type at 0 and is handled like type 0: after
                // setRequestBean(null) the search type button shows the as_bill string.
                if (requestBean != null) {
                    // read requestBean.type
                    requestBeanType = requestBean.type;
                }
                // read requestBean.type == 0
                isBillType = requestBeanType == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if(isBillType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (requestBean.type == 0) ? @string/as_bill : @string/as_product
            searchTypeText = ((isBillType) ? searchTypeBut.getResources().getString(R.string.as_bill) : searchTypeBut.getResources().getString(R.string.as_product));
        }
        // One OnClickListenerImpl is created lazily and reused on later binds. When button is
        // null, buttonListener stays null and the buttons below lose their click listener.
        if ((dirtyFlags & 0xaL) != 0) {
                if(button != null) {
                    if (mButtonOnClickAndroidViewViewOnClickListener == null) {
                        mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    buttonListener = mButtonOnClickAndroidViewViewOnClickListener.setValue(button);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read !isNoData
                hasData = !isNoData;
        }
        // Example: after only setButton, dirtyFlags is 0x2. 0x2 & 0xa is nonzero, while 0x2 & 0x9
        // and 0x2 & 0xc are zero, so only this listener block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cancelBut.setOnClickListener(buttonListener);
            this.searchTypeBut.setOnClickListener(buttonListener);
            this.sureBut.setOnClickListener(buttonListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // dataLV gets hasData and emptyTV gets isNoData, and these two values are always
            // opposites.
            BindingAdapters.showHide(this.dataLV, hasData);
            BindingAdapters.showHide(this.emptyTV, isNoData);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.searchTypeBut, searchTypeText);
        }
    }

    /**
     * Forwards each click to the listener last passed to setValue, so one instance can stay
     * attached to the buttons across rebinds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestBean
        flag 1 (0x2L): button
        flag 2 (0x3L): isNoData
        flag 3 (0x4L): null
        flag 4 (0x5L): (requestBean.type == 0) ? @string/as_bill : @string/as_product, false branch
        flag 5 (0x6L): (requestBean.type == 0) ? @string/as_bill : @string/as_product, true branch
    flag mapping end*/
}
