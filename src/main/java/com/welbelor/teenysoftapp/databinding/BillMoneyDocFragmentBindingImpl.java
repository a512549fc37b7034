/*
 * Binds a list fragment layout to an isNoData flag and a shared button click callback, and stores
 * a BillMoneyProductRequest that no view displays. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings swaps the bits out under the lock and updates only the affected views.
 * isNoData switches between the list and the empty-state text, and the callback goes to the cancel
 * and confirm buttons.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class BillMoneyDocFragmentBindingImpl extends BillMoneyDocFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These named views occupy slots 5 to 8 of the 9-slot bindings array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.welbelor.teenysoftapp.databinding.BillMoneyDocFragmentBindingImpl.OnClickListenerImpl mButtonOnClickListener;

    public BillMoneyDocFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BillMoneyDocFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout) bindings[7]
            );
        this.cancelBut.setTag(null);
        this.dataLV.setTag(null);
        this.emptyTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sureBut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is part of both masks tested in executeBindings (0xa and 0xc), so this
                // single bit refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so pending work is reported from construction until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 66, 11 and 40 select requestBean, button and isNoData. For id 40 the value is
        // unboxed, so passing null throws NullPointerException, and any unknown id returns false.
        if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest) variable);
        }
        else if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setIsNoData((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest RequestBean) {
        // Only stores the bean: no view reads it, so no flag is set and no rebind is requested.
        this.mRequestBean = RequestBean;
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
            // The bit is set under the lock that executeBindings uses to swap the flags out, so a
            // concurrent pass cannot erase it.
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
        // Taking and clearing the flags in one locked step keeps bits set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field button
        android.view.View.OnClickListener button = mButton;
        // a null button clears the click listeners
        OnClickListenerImpl buttonOnClickListener = null;
        // field isNoData
        boolean isNoData = mIsNoData;
        // field !isNoData
        boolean isNoDataNot = false;

        // 0xa means button or full refresh. A null button leaves buttonOnClickListener null, which
        // removes both buttons' listeners.
        if ((dirtyFlags & 0xaL) != 0) {

            if (button != null) {
                if (mButtonOnClickListener == null) {
                    mButtonOnClickListener = new OnClickListenerImpl();
                }
                buttonOnClickListener = mButtonOnClickListener.setValue(button);
            }
        }
        // 0xc means isNoData or full refresh. For example, setIsNoData(true) leaves dirtyFlags at
        // 0x4, so isNoDataNot becomes false, dataLV gets false and emptyTV gets true, while the
        // button block (0xa) is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            {
                isNoDataNot = !isNoData;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // showHide always receives opposite values for the list and the empty-state text.
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, isNoDataNot);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, isNoData);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.cancelBut.setOnClickListener(buttonOnClickListener);
            this.sureBut.setOnClickListener(buttonOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * One wrapper instance is reused, so a new button swaps only its delegate; a null delegate
         * makes setValue return null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both buttons call the same callback with the clicked view, so the callback has to
            // tell cancel from confirm by that view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestBean
        flag 1 (0x2L): button
        flag 2 (0x4L): isNoData
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
