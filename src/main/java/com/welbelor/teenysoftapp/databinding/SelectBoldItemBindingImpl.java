/*
 * Displays one EnumPrintSelect as a text label and a switch: the item's value goes into a text
 * view, and its isSelected flag sets the switch's checked state. setPrintSelectItem stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings then reads the item and writes both
 * views, and invalidateAll's 0x2 bit forces the same write on the first pass.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectBoldItemBindingImpl extends SelectBoldItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is reached through a binding expression, so no id-only views need fixed
        // slots; the array has 3 slots: the root at 0, the text view at 1 and the switch at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the label; it is private because only this class writes it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public SelectBoldItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectBoldItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.common.view.SwitchButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so this forces both views to be written on the next
                // pass.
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
        // Only id 55, the one setPrintSelectItem reports, is accepted; any other id returns false.
        if (55 == variableId) {
            setPrintSelectItem((com.welbelor.paramsenum.EnumPrintSelect) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrintSelectItem(@Nullable com.welbelor.paramsenum.EnumPrintSelect PrintSelectItem) {
        // Stored before the bit is set, so the scheduled pass reads this item.
        this.mPrintSelectItem = PrintSelectItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together under the lock, so a setter called during this pass
        // schedules a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean printSelectItemIsSelected = false;
        com.welbelor.paramsenum.EnumPrintSelect printSelectItem = mPrintSelectItem;
        java.lang.String printSelectItemValue = null;

        // Example: after setPrintSelectItem the flags are 0x1, and 0x1 & 0x3 is 1, so both views
        // are rewritten; a null item gives null text and an unchecked switch.
        if ((dirtyFlags & 0x3L) != 0) {
                if (printSelectItem != null) {
                    // read printSelectItem.isSelected
                    printSelectItemIsSelected = printSelectItem.getIsSelected();
                    // read printSelectItem.value
                    printSelectItemValue = printSelectItem.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, printSelectItemValue);
            // SwitchButton is passed to CompoundButtonBindingAdapter, so it is a CompoundButton;
            // its checked state follows the item's getIsSelected value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectButton, printSelectItemIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): printSelectItem
        flag 1 (0x2L): null
    flag mapping end*/
}
