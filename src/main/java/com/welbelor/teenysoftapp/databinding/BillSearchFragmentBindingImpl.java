/*
 * Drives the bill search screen from five variables: money and quantity strings, an int selectTip
 * for the sort, an isNoData flag, and one click listener shared by the three tabs. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock, and requests a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose bit or the
 * full-rebind bit 0x20 is set, then writes them to the views. Views are looked up once in the
 * constructor through mapBindings and kept in fields.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

/**
 * Binds the bill search screen: three sortable tabs (date, quantity, money) whose bold state and
 * sort icon follow selectTip, the quantity and money totals, and the list or its empty text.
 */
public class BillSearchFragmentBindingImpl extends BillSearchFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding tag are found by id; these three go into slots 14 to 16, while
        // slots 0 to 13 are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.sortLL, 14);
        sViewsWithIds.put(R.id.totalLL, 15);
        sViewsWithIds.put(R.id.swipeRefresh, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2/3, 5/6 and 8/9 are label and sort-icon pairs driven by the selectTip pairs
     * (1,2), (3,4) and (5,6) respectively; see executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public BillSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BillSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views it exposes publicly; the rest are kept in the private
        // fields below.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            );
        // The layout's binding tags are only needed by mapBindings, so each mapped view's tag is
        // reset to null.
        this.dataLV.setTag(null);
        this.dateTab.setTag(null);
        this.emptyTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.moneyTab.setTag(null);
        this.productQuantityTV.setTag(null);
        this.quantityTab.setTag(null);
        this.saleTotalMoneyTV.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit recomputes and
                // rewrites every view; the constructor relies on it for the first pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter called since the last pass, means
            // executeBindings is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to variableSet = false, so the caller can tell the layout has
        // no such variable. A value of the wrong type throws ClassCastException.
        if (com.welbelor.teenysoftapp.BR.money == variableId) {
            setMoney((java.lang.String) variable);
        }
        else if (com.welbelor.teenysoftapp.BR.quantity == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else if (com.welbelor.teenysoftapp.BR.selectTip == variableId) {
            // selectTip is an int, so passing a null Integer here fails on unboxing.
            setSelectTip((java.lang.Integer) variable);
        }
        else if (com.welbelor.teenysoftapp.BR.isNoData == variableId) {
            setIsNoData((java.lang.Boolean) variable);
        }
        else if (com.welbelor.teenysoftapp.BR.button == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoney(@Nullable java.lang.String Money) {
        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // value. notifyPropertyChanged informs observers and requestRebind schedules
        // executeBindings.
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.money);
        super.requestRebind();
    }
    public void setQuantity(@Nullable java.lang.String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.quantity);
        super.requestRebind();
    }
    /**
     * selectTip picks the sorted tab and its direction: 1 or 2 selects the first tab, 3 or 4 the
     * second, and 5 or 6 the third. Any other value leaves no tab bold.
     */
    public void setSelectTip(int SelectTip) {
        this.mSelectTip = SelectTip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.selectTip);
        super.requestRebind();
    }
    public void setIsNoData(boolean IsNoData) {
        this.mIsNoData = IsNoData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.isNoData);
        super.requestRebind();
    }
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.button);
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
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        java.lang.String money = mMoney;
        java.lang.String numberUtilsFormatMoneyStringMoney = null;
        java.lang.String quantity = mQuantity;
        java.lang.String numberUtilsGetQuantityStringQuantity = null;
        int selectTip = mSelectTip;
        int billSearchHelperSortImageSelectTipInt1Int2 = 0;
        int billSearchHelperSortImageSelectTipInt3Int4 = 0;
        int billSearchHelperSortImageSelectTipInt5Int6 = 0;
        boolean selectTipInt1SelectTipInt2 = false;
        boolean selectTipInt3SelectTipInt4 = false;
        boolean selectTipInt5SelectTipInt6 = false;
        boolean isNoData = mIsNoData;
        boolean isNoDataBoolFalse = false;
        android.view.View.OnClickListener button = mButton;
        OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;

        // A value is only computed when its own bit or 0x20 is set. A pass started by setMoney
        // alone (flags 0x1) skips the other blocks and leaves their views untouched.
        if ((dirtyFlags & 0x21L) != 0) {

                // read NumberUtils.formatMoneyString(money)
                numberUtilsFormatMoneyStringMoney = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(money);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read NumberUtils.getQuantityString(quantity)
                numberUtilsGetQuantityStringQuantity = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(quantity);
        }
        // Example: selectTip 4 makes the second pair's flag true and the other two false. Each
        // sortImage call gets selectTip with its tab's pair, (3,4) for the second tab, and returns
        // the icon resource for that tab.
        if ((dirtyFlags & 0x24L) != 0) {

                // read BillSearchHelper.sortImage(selectTip, 1, 2)
                billSearchHelperSortImageSelectTipInt1Int2 = com.welbelor.aamvp.module.search.bill.BillSearchHelper.sortImage(selectTip, 1, 2);
                // read BillSearchHelper.sortImage(selectTip, 3, 4)
                billSearchHelperSortImageSelectTipInt3Int4 = com.welbelor.aamvp.module.search.bill.BillSearchHelper.sortImage(selectTip, 3, 4);
                // read BillSearchHelper.sortImage(selectTip, 5, 6)
                billSearchHelperSortImageSelectTipInt5Int6 = com.welbelor.aamvp.module.search.bill.BillSearchHelper.sortImage(selectTip, 5, 6);
                // read selectTip == 1 || selectTip == 2
                selectTipInt1SelectTipInt2 = (selectTip) == (1) || (selectTip) == (2);
                // read selectTip == 3 || selectTip == 4
                selectTipInt3SelectTipInt4 = (selectTip) == (3) || (selectTip) == (4);
                // read selectTip == 5 || selectTip == 6
                selectTipInt5SelectTipInt6 = (selectTip) == (5) || (selectTip) == (6);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read !isNoData
                isNoDataBoolFalse = !isNoData;
        }
        // The listener wrapper is created once and reused. When button is null the local stays
        // null, so the tabs' listeners are cleared.
        if ((dirtyFlags & 0x30L) != 0) {



                if (button != null) {
                    // read button::onClick
                    buttonOnClickAndroidViewViewOnClickListener = (((mButtonOnClickAndroidViewViewOnClickListener == null) ? (mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mButtonOnClickAndroidViewViewOnClickListener).setValue(button));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, isNoDataBoolFalse);
            // The empty text gets isNoData and the list gets its negation, so with isNoData true
            // the empty text is passed true and the list false.
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, isNoData);
        }
        // One listener serves all three tabs, so it must tell them apart by the clicked View.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.dateTab.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.moneyTab.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.quantityTab.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
        // Each tab's label takes its bold state from its selectTip pair and its icon from
        // sortImage for the same pair.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            com.welbelor.aamvp.common.adapter.BindingAdapters.setBold(this.mboundView2, selectTipInt1SelectTipInt2);
            com.welbelor.aamvp.common.adapter.BindingAdapters.setImageResource(this.mboundView3, billSearchHelperSortImageSelectTipInt1Int2);
            com.welbelor.aamvp.common.adapter.BindingAdapters.setBold(this.mboundView5, selectTipInt3SelectTipInt4);
            com.welbelor.aamvp.common.adapter.BindingAdapters.setImageResource(this.mboundView6, billSearchHelperSortImageSelectTipInt3Int4);
            com.welbelor.aamvp.common.adapter.BindingAdapters.setBold(this.mboundView8, selectTipInt5SelectTipInt6);
            com.welbelor.aamvp.common.adapter.BindingAdapters.setImageResource(this.mboundView9, billSearchHelperSortImageSelectTipInt5Int6);
        }
        // Formatted quantity text, recomputed only when 0x2 or 0x20 is set.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantityTV, numberUtilsGetQuantityStringQuantity);
        }
        // Formatted money text, recomputed only when 0x1 or 0x20 is set.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleTotalMoneyTV, numberUtilsFormatMoneyStringMoney);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener that clicks are forwarded to; setValue replaces it on each binding
         * pass that touches the button bit.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns this for a non-null listener and null otherwise, so a null button binds no
         * listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the original View so the wrapped listener can see which tab
            // was tapped.
            this.value.onClick(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): money
        flag 1 (0x2L): quantity
        flag 2 (0x4L): selectTip
        flag 3 (0x8L): isNoData
        flag 4 (0x10L): button
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
