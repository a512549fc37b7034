/*
 * Binds a material task's detail layout to two variables, a loading flag and a MaterialTaskBean.
 * Each setter stores the value, sets its own dirty bit and requests a rebind. executeBindings
 * copies both values into locals, then uses two masks so that a change to one variable only
 * updates the views that depend on it. Bit 0x4, set by invalidateAll, matches both masks and
 * refreshes everything.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

/**
 * Shows the task's number, product and quantities above the list; the loading text replaces the
 * list while isLoading is set.
 */
public class MaterialDetailFragmentBindingImpl extends MaterialDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // sortLL and swipeRefresh have no expressions and are found by id into slots 7 and 8;
        // slots 1 to 6 come from binding tags.
        sViewsWithIds.put(R.id.sortLL, 7);
        sViewsWithIds.put(R.id.swipeRefresh, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MaterialDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four task TextViews, the loading text, the list, the sort row and
        // the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MaterialDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 5, 7 and 8 are passed in the base constructor's order (list, loading text, sort
        // row, refresh layout), not slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        // Only the tag-located views have their tags cleared; the two found by id carried no
        // binding tag.
        this.list.setTag(null);
        this.loadingTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, so the first pass hides or shows the list and
                // loading text and fills the texts. With nothing set yet, isLoading is false and
                // the texts are null.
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
        // Any other id returns false so the caller knows this layout lacks that variable.
        if (com.welbelor.teenysoftapp.BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (com.welbelor.teenysoftapp.BR.taskBean == variableId) {
            setTaskBean((com.welbelor.aamvp.bean.production.material.MaterialTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the visibility mask 0x5 checks, so the task texts are not re-read.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.isLoading);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the text mask 0x6 checks. Example: flags 0x2 give 0x2 & 0x5 = 0
     * (visibility untouched) and 0x2 & 0x6 = 2 (texts refreshed).
     */
    public void setTaskBean(@Nullable com.welbelor.aamvp.bean.production.material.MaterialTaskBean TaskBean) {
        this.mTaskBean = TaskBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.taskBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied once so the whole pass uses one consistent snapshot even if a
        // setter runs meanwhile.
        boolean isLoading = mIsLoading;
        boolean isLoadingBoolFalse = false;
        com.welbelor.aamvp.bean.production.material.MaterialTaskBean taskBean = mTaskBean;
        java.lang.String taskBeanTaskNumber = null;
        java.lang.String taskBeanProduct = null;
        java.lang.String taskBeanQuantity = null;
        java.lang.String taskBeanDoneQuantity = null;

        // The negation is computed only when a visibility update will actually be applied.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !isLoading
                isLoadingBoolFalse = !isLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null task bean leaves all four strings null, so the texts are cleared rather
                // than left showing an earlier task.
                if (taskBean != null) {
                    // read taskBean.task_number
                    taskBeanTaskNumber = taskBean.getTask_number();
                    // read taskBean.product
                    taskBeanProduct = taskBean.getProduct();
                    // read taskBean.quantity
                    taskBeanQuantity = taskBean.getQuantity();
                    // read taskBean.done_quantity
                    taskBeanDoneQuantity = taskBean.getDone_quantity();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.list, isLoadingBoolFalse);
            // The list gets !isLoading and the loading text gets isLoading, so the two views
            // always receive opposite values.
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.loadingTv, isLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskBeanTaskNumber);
            // The library's setText returns early when the new text equals the current one, so
            // repeated passes with the same bean do not reset the TextViews.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskBeanProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskBeanQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskBeanDoneQuantity);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): taskBean
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
