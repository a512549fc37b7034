/*
 * Fills one multi_select_item row from a QryBean: the check box from isSelected, and two text
 * views from name and code. The setters and invalidateAll set bits in mDirtyFlags and schedule a
 * pass. executeBindings takes and clears those bits and, if item or the full-rebind bit is set,
 * copies the three fields onto the views. The bean is not observed, so changes to its fields
 * appear only after another setItem or invalidateAll.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a QryBean's name and code, with the check box following item.isSelected.
 */
public class MultiSelectItemBindingImpl extends MultiSelectItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MultiSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by index: the root, the check box and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MultiSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the bean's own fields are never watched for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag; the constructor calls this, so the first pass
                // always fills the row.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, so the caller can tell that this layout does not
        // know it.
        if (com.welbelor.teenysoftapp.BR.item == variableId) {
            // A value that is not a QryBean makes this cast throw ClassCastException.
            setItem((com.welbelor.aamvp.bean.qry.QryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.aamvp.bean.qry.QryBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1L marks only item as changed; it is ORed so that a pending full rebind is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change first; the views update only when the scheduled pass runs.
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.item);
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
        com.welbelor.aamvp.bean.qry.QryBean item = mItem;
        boolean itemIsSelected = false;
        java.lang.String itemName = null;
        java.lang.String itemCode = null;

        // 0x3L covers item and the full-rebind flag; for example, the first pass after
        // construction has 0x2L, and 0x2 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay, so the box is unchecked and both texts are
                // set to null.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected;
                    // read item.name
                    itemName = item.name;
                    // read item.code
                    itemCode = item.code;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemIsSelected);
            // The name goes in the first text view and the code in the second, in the layout's
            // order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            // The code is applied in the same pass as the name, so the row never shows one bean's
            // name with another's code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCode);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
