/*
 * Shows one account row: the name in one TextView and the money, formatted as a price, in another.
 * setName and setMoney set bits 0x1 and 0x2 and request a rebind. executeBindings refreshes only
 * the TextView whose value changed. The money text is NumberUtils.formatPriceString(money) with
 * the price_symbol resource string in front.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class StoreRetailAccountItemBindingImpl extends StoreRetailAccountItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This layout has no id-only views, so mapBindings returns just the three bound views at
        // indexes 0 to 2.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public StoreRetailAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoreRetailAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks 0x5 and 0x6, so after invalidation both text views
                // are refreshed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 50 and 49 match those the setters pass to notifyPropertyChanged. Any other id
        // returns false with no change.
        if (50 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setMoney((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, which drives the name text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setMoney(java.lang.String Money) {
        this.mMoney = Money;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, which drives the money text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
            // Zeroed before the fields are read, so a setter that runs later marks a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String money = mMoney;
        java.lang.String moneyReplaceMoneyRegxCommaEmpty = null;
        java.lang.String moneyReplaceMoneyRegxCommaEmptyStringMboundView2AndroidRes = null;

        // Example: after only setMoney, dirty = 0x2. 0x2 & 0x6 = 2 rebuilds the money text, and
        // 0x2 & 0x5 = 0 leaves the name view unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                // read NumberUtils.formatPriceString(money)
                moneyReplaceMoneyRegxCommaEmpty = com.welbelor.aamvp.common.utils.NumberUtils.formatPriceString(money);

                // read (mboundView2.getResources().getString(R.string.price_symbol)) + (NumberUtils.formatPriceString(money))
                moneyReplaceMoneyRegxCommaEmptyStringMboundView2AndroidRes = (mboundView2.getResources().getString(R.string.price_symbol)) + (moneyReplaceMoneyRegxCommaEmpty);
        }
        // Mask 0x5 covers the name bit and the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, moneyReplaceMoneyRegxCommaEmptyStringMboundView2AndroidRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): money
        flag 2 (0x4L): null
    flag mapping end*/
}
