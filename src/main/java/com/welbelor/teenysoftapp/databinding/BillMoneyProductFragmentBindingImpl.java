/*
 * Binds the bill-money-product fragment layout from three inputs: a BillMoneyProductRequest, a
 * click listener and a no-data flag. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings later takes and clears the collected bits under the instance
 * lock and writes only the affected views. The bean's type picks the search-type button text, one
 * cached OnClickListenerImpl carries the listener to three buttons, and the flag switches between
 * the list and the empty text.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class BillMoneyProductFragmentBindingImpl extends BillMoneyProductFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expression but are still exposed on the binding; each takes
        // a fixed slot, 7 to 10, in the 11-slot array that mapBindings fills, and the constructor
        // casts those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.swipeRefresh, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl buttonOnClickListener;

    public BillMoneyProductFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BillMoneyProductFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout) bindings[9]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the view
        // tag free after setup.
        this.cancelBut.setTag(null);
        this.dataLV.setTag(null);
        this.emptyTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchLL.setTag(null);
        this.searchTypeBut.setTag(null);
        this.sureBut.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned and replaces the all-ones starting value of
        // mDirtyFlags with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit shared by the masks 0x9, 0xa and 0xc in executeBindings, so this
                // one value reruns every branch, e.g. 0x8 & 0xa = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; id 40 needs a non-null Boolean,
        // because setIsNoData takes a primitive and unboxing null throws NullPointerException.
        boolean variableSet = true;
        if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest) variable);
        }
        else if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setIsNoData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            // Each setter owns one bit, 0x1 here, 0x2 for the listener and 0x4 for isNoData, and
            // executeBindings tests them through masks 0x9, 0xa and 0xc, so a new bean recomputes
            // only the search-type button text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsNoData(boolean IsNoData) {
        this.mIsNoData = IsNoData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a setter that runs during binding
            // marks fresh work for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest RequestBean = mRequestBean;
        android.view.View.OnClickListener Button = mButton;
        boolean IsNoData = mIsNoData;
        java.lang.String searchTypeButText = null;
        OnClickListenerImpl ButtonOnClickListener = null;
        boolean IsNoData1 = false;
        int RequestBeantype = 0;
        boolean RequestBeantypeInt0 = false;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null bean leaves RequestBeantype at 0, so it is handled like type 0 and the
                // button reads as_bill; a type of 3 gives as_product.
                if (RequestBean != null) {
                    // read requestBean.type
                    RequestBeantype = RequestBean.type;
                }

                // read requestBean.type == 0
                RequestBeantypeInt0 = (RequestBeantype) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(RequestBeantypeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read requestBean.type == 0 ? as_bill : as_product
            searchTypeButText = RequestBeantypeInt0 ? searchTypeBut.getResources().getString(R.string.as_bill) : searchTypeBut.getResources().getString(R.string.as_product);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null listener ButtonOnClickListener stays null and the three buttons
                // below lose their listeners; otherwise the one cached wrapper is pointed at the
                // new listener, so repeated rebinds create no new object.
                if (Button != null) {
                    // reuse the cached listener wrapper for button::onClick
                    if (buttonOnClickListener == null) {
                        buttonOnClickListener = new OnClickListenerImpl();
                    }
                    ButtonOnClickListener = buttonOnClickListener.setValue(Button);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read isNoData ? false : true
                IsNoData1 = !IsNoData;
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.cancelBut.setOnClickListener(ButtonOnClickListener);
            this.searchTypeBut.setOnClickListener(ButtonOnClickListener);
            this.sureBut.setOnClickListener(ButtonOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // dataLV receives the negation of IsNoData and emptyTV receives IsNoData itself, so
            // exactly one of the two is passed true.
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, IsNoData1);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, IsNoData);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTypeBut, searchTypeButText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Forwards each click to the listener last given to setValue; setValue returns null
         * instead of this for a null listener, and executeBindings only calls it with a non-null
         * one.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
