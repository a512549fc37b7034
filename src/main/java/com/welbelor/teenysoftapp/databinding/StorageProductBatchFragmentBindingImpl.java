/*
 * Mirrors a loading flag and a StorageProductBatchBean into the storage batch fragment views. Each
 * setter stores its value, sets a bit in mDirtyFlags, notifies the property change and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Bit 0x1 is the bean, 0x2 the loading flag and 0x4 a full refresh, so
 * the masks 0x5 and 0x6 each select one variable plus the full refresh.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class StorageProductBatchFragmentBindingImpl extends StorageProductBatchFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only swipeRefresh is listed because it has an id but no expression; mapBindings puts it
        // at index 7 of the eight-slot array, while the expression-bound views fill indexes 0 to
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public StorageProductBatchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to collect the eight views into an array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StorageProductBatchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, and onFieldChange accordingly has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Clearing the tags removes the markers used while mapping views, so they do not stay on
        // the views.
        this.list.setTag(null);
        this.loadingTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sortLL.setTag(null);
        // setRootTag links the root back to this binding before invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value; 0x4 alone matches both masks 0x5 and 0x6
                // in executeBindings, so every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the time between a setter call and the
            // scheduled executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; 6 and 37 are the same ids the setters pass to
        // notifyPropertyChanged. A value for 37 must be a non-null Boolean because it is unboxed,
        // and any other id returns false, so the caller can tell it was not handled.
        if (6 == variableId) {
            setBatchBean((com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean) variable);
        }
        else if (37 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case executeBindings reads no bean fields, passes a null quantity to
     * NumberUtils.getQuantityString and sets null names on the text views.
     */
    public void setBatchBean(@Nullable com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean BatchBean) {
        this.mBatchBean = BatchBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Example: setIsLoading(true) sets 0x2, which matches only mask 0x6, so the next pass updates
     * list and loadingTv and leaves the three bean text views untouched.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and gets its own rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String batchBeanQuantity = null;
        com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean batchBean = mBatchBean;
        java.lang.String batchBeanQuantityString = null;
        java.lang.String batchBeanSName = null;
        java.lang.String batchBeanPName = null;
        boolean isLoading = mIsLoading;
        boolean isLoadingBoolean = false;

        // Runs on a bean change or a full refresh; when batchBean is null the three strings stay
        // null, but getQuantityString is still called with null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (batchBean != null) {
                    // read batchBean.quantity
                    batchBeanQuantity = batchBean.quantity;
                    // read batchBean.s_name
                    batchBeanSName = batchBean.s_name;
                    // read batchBean.p_name
                    batchBeanPName = batchBean.p_name;
                }


                // read NumberUtils.getQuantityString(batchBean.quantity)
                batchBeanQuantityString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(batchBeanQuantity);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read !isLoading
                isLoadingBoolean = !isLoading;
        }

        // list receives the negated flag and loadingTv the raw one, so the two views always get
        // opposite values from the same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.list, isLoadingBoolean);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.loadingTv, isLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, batchBeanPName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, batchBeanQuantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, batchBeanSName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): batchBean
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
