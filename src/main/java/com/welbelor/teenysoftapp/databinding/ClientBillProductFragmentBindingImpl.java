/*
 * Binds the client-bill product screen to two variables: a click listener for the cancel and
 * confirm buttons, and a no-data flag that picks between the list and the empty text. Setters set
 * bit 0x1 for the button or 0x2 for the flag and request a rebind. executeBindings takes and
 * clears the bits under the lock, then updates only the matching views. Bit 0x4 is the full
 * refresh that invalidateAll sets, and it is part of both masks.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class ClientBillProductFragmentBindingImpl extends ClientBillProductFragmentBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5–8 hold the id-only views, after bound slots 0–4, so the array needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built when a non-null button is first bound and reused on later passes.
     */
    @Nullable
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;

    public ClientBillProductFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClientBillProductFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 8 bottom, 3 cancelBut, 2 dataLV, 1 emptyTV, 6 line, 5 searchView, 4 sureBut,
        // 7 swipeRefresh. It must match the superclass constructor's parameter order.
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
        // Clears the tags mapBindings used to find each bound view.
        this.cancelBut.setTag(null);
        this.dataLV.setTag(null);
        this.emptyTV.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sureBut.setTag(null);
        setRootTag(root);
        // Called after every view field is set, so the first pass can use them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-refresh bit, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (11 == variableId) {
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

    /**
     * Sets bit 0x1. The listener is actually applied in the next pass, not here.
     */
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which re-runs the list and empty-text visibility.
     */
    public void setIsNoData(boolean IsNoData) {
        this.mIsNoData = IsNoData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step keeps a setter called mid-pass from
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener button = mButton;
        boolean isNoData = mIsNoData;
        boolean dataLVViewIsInvisibleIsNoData = false;
        OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;
        boolean isNoDataViewIsVisibleIsNoDataISNoDataTrue = false;

        // With a null button the local listener stays null, so both buttons get a null listener
        // below.
        if (((dirtyFlags & 0x5L) != 0) && (button != null)) {
            // read button
            if (mButtonOnClickAndroidViewViewOnClickListener == null) {
                mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            buttonOnClickAndroidViewViewOnClickListener = mButtonOnClickAndroidViewViewOnClickListener.setValue(button);
        }
        // With isNoData true, the list gets false and the empty text gets true; with it false, the
        // reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            // read !isNoData
            dataLVViewIsInvisibleIsNoData = !isNoData;
            // read isNoData == true
            isNoDataViewIsVisibleIsNoDataISNoDataTrue = (isNoData) == (true);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Both buttons share one listener, which must tell them apart by the view passed to
            // onClick.
            this.cancelBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.sureBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, dataLVViewIsInvisibleIsNoData);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, isNoDataViewIsVisibleIsNoDataISNoDataTrue);
        }
    }

    /**
     * Nothing is observed, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that receives each forwarded click.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            // Returns null for a null value, so the buttons get no listener rather than an empty
            // wrapper.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged, so the receiver can tell cancelBut from sureBut.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): isNoData
        flag 2 (0x4L): null
    flag mapping end*/
}
