/*
 * Binds one row of a money bill list to a BillMoneyProductBean, an ItemCallback, an isRow flag, a
 * position index and a deleteMode flag. Each setter stores its value, ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. Edits in the comment EditText flow back into
 * item.comment through an inverse listener. Taps on the container and on the delete checkbox reach
 * the callback through _internalCallbackOnClick, together with the view id and the current item.
 * isRow chooses between getProductTitle() and originalBillNumber for the title and flips which row
 * containers are visible.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

/**
 * Implements the click Listener interface so that the two OnClickListener objects built in the
 * constructor can route taps back here by their source id, 1 or 2.
 */
public class BillMoneyCreateItemBindingImpl extends BillMoneyCreateItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lets mapBindings place the views carrying these four ids at slots 20 to 23 of the
        // bindings array, which the constructor then reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row1LL, 20);
        sViewsWithIds.put(R.id.row2LL, 21);
        sViewsWithIds.put(R.id.enterNumberET, 22);
        sViewsWithIds.put(R.id.row3LL, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows item.totalMoney after the price_symbol string; mboundView11 above shows item.quantity.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows item.quantityDone; mboundView15 next to it shows the price_symbol string plus
     * item.moneyDone.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows item.quantityUndone; mboundView18 shows the price_symbol string plus item.moneyUndone.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Comment box: it shows item.comment, and typed text is written back through
     * mboundView19androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView19;
    /**
     * Title: getProductTitle() when isRow is true, otherwise originalBillNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Visible only when isRow is false, always the opposite of row21LL, row22LL and row23LL.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows originalBillNumber whatever isRow is, refreshed with the other item fields.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Label whose string is settlement_quantity or settlement_bill_symbol, chosen by isRow.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView8 shows the price_symbol string plus item.originalMoney, and mboundView9 shows it
     * plus item.moneyUndone.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Listener for deleteCB with source id 2; mCallback9 serves the container with source id 1.
     */
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes once executeBindings has installed the watcher. It sets no dirty
        // bit, so an edit refreshes no other view.
        @Override
        public void onChange() {
            // Inverse of item.comment
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // item
            com.welbelor.aamvp.bean.money.create.BillMoneyProductBean item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            // With no item bound, the typed text is dropped.
            if (itemJavaLangObjectNull) {

                // Writes the bean's public field directly, so the bean is not told that it
                // changed.
                item.comment = ((java.lang.String) callbackArg_0);
            }
        }
    };
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public BillMoneyCreateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 24-slot array (indices 0 to 23) with the bound views,
        // using sViewsWithIds for slots 20 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BillMoneyCreateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Drops the tag each bound view carried, now that the view is held in a field.
        this.container.setTag(null);
        this.deleteCB.setTag(null);
        this.index.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.row20LL.setTag(null);
        this.row21LL.setTag(null);
        this.row22LL.setTag(null);
        this.row23LL.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on.
        mCallback10 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every refresh block tests a mask that contains 0x20,
                // or, for the 0xC0 block, is reached through the bits the 0x25 block adds, so any
                // per-variable bits still pending are covered.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id matches the one the called setter passes to notifyPropertyChanged. A null
            // for isRow, index or deleteMode fails at unboxing with a NullPointerException; a null
            // item or callback is accepted.
            if (47 == variableId) {
                setItem((com.welbelor.aamvp.bean.money.create.BillMoneyProductBean) variable);
            }
            else if (12 == variableId) {
                setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean>) variable);
            }
            else if (42 == variableId) {
                setIsRow((boolean) variable);
            }
            else if (31 == variableId) {
                setIndex((int) variable);
            }
            else if (18 == variableId) {
                setDeleteMode((boolean) variable);
            }
            else {
                // An unknown id changes nothing and reports false, so the caller can tell that
                // this layout lacks the variable.
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x1. Example: setItem and then setIndex before the pending rebind runs leaves 0x9,
     * and one pass refreshes both the item views and the index text.
     */
    public void setItem(@Nullable com.welbelor.aamvp.bean.money.create.BillMoneyProductBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is set, but no refresh block tests it. The click handlers read mCallback at tap
     * time, so a new callback takes effect without a rebind.
     */
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the label, the row visibilities and, together with the item, the title.
     */
    public void setIsRow(boolean IsRow) {
        this.mIsRow = IsRow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes only the index text.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x10 refreshes only deleteCB's visibility.
     */
    public void setDeleteMode(boolean DeleteMode) {
        this.mDeleteMode = DeleteMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the item bean are not seen;
        // call setItem again or invalidateAll to show them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.welbelor.aamvp.bean.money.create.BillMoneyProductBean item = mItem;
        // Copies the fields once, so the whole pass works on one consistent set of values.
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean> callback = mCallback;
        boolean isRow = mIsRow;
        int index = mIndex;
        boolean deleteMode = mDeleteMode;
        // item.getProductTitle()
        java.lang.String itemGetProductTitle = null;
        // item.quantityUndone
        double itemQuantityUndone = 0;
        // item.moneyUndone
        double itemMoneyUndone = 0;
        // item.isSelected
        boolean itemIsSelected = false;
        // item.quantityDone
        double itemQuantityDone = 0;
        // item.quantity
        double itemQuantity = 0;
        // item.originalMoney
        double itemOriginalMoney = 0;
        // item.totalMoney
        double itemTotalMoney = 0;
        // item.moneyDone
        double itemMoneyDone = 0;
        // item.comment
        java.lang.String itemComment = null;
        // String.valueOf(index)
        java.lang.String stringValueOfIndex = null;
        // item.originalBillNumber
        java.lang.String itemOriginalBillNumber = null;
        // deleteMode ? View.VISIBLE : View.GONE
        int deleteModeViewVISIBLEViewGONE = 0;
        // NumberUtils.getMoneyString(itemMoneyUndone)
        java.lang.String numberUtilsGetMoneyStringItemMoneyUndone = null;
        // mboundView8.getResources().getString(R.string.price_symbol) + NumberUtils.getMoneyString(itemOriginalMoney)
        java.lang.String mboundView8GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemOriginalMoney = null;
        // mboundView9.getResources().getString(R.string.price_symbol) + NumberUtils.getMoneyString(itemMoneyUndone)
        java.lang.String mboundView9GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemMoneyUndone = null;
        // NumberUtils.getMoneyString(itemOriginalMoney)
        java.lang.String numberUtilsGetMoneyStringItemOriginalMoney = null;
        // NumberUtils.getQuantityString(itemQuantityUndone)
        java.lang.String numberUtilsGetQuantityStringItemQuantityUndone = null;
        // mboundView18.getResources().getString(R.string.price_symbol) + NumberUtils.getMoneyString(itemMoneyUndone)
        java.lang.String mboundView18GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemMoneyUndone = null;
        // isRow ? item.getProductTitle(): item.originalBillNumber
        java.lang.String isRowItemGetProductTitleItemOriginalBillNumber = null;
        // NumberUtils.getQuantityString(itemQuantity)
        java.lang.String numberUtilsGetQuantityStringItemQuantity = null;
        // isRow? R.string.settlement_quantity: R.string.settlement_bill_symbol
        int isRowRStringSettlementQuantityRStringSettlementBillSymbol = 0;
        // NumberUtils.getMoneyString(itemTotalMoney)
        java.lang.String numberUtilsGetMoneyStringItemTotalMoney = null;
        // NumberUtils.getQuantityString(itemQuantityDone)
        java.lang.String numberUtilsGetQuantityStringItemQuantityDone = null;
        // mboundView12.getResources().getString(R.string.price_symbol) + NumberUtils.getMoneyString(itemTotalMoney)
        java.lang.String mboundView12GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemTotalMoney = null;
        // NumberUtils.getMoneyString(itemMoneyDone)
        java.lang.String numberUtilsGetMoneyStringItemMoneyDone = null;
        // isRow? View.VISIBLE : View.GONE
        int isRowViewVISIBLEViewGONE1 = 0;
        // isRow? View.GONE : View.VISIBLE
        int isRowViewGONEViewVISIBLE2 = 0;
        // mboundView6.getResources().getString(isRow? R.string.settlement_quantity: R.string.settlement_bill_symbol)
        java.lang.String mboundView6GetResourcesGetStringIsRowRStringSettlementQuantityRStringSettlementBillSymbol = null;
        // mboundView15.getResources().getString(R.string.price_symbol) + NumberUtils.getMoneyString(itemMoneyDone)
        java.lang.String mboundView15GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemMoneyDone = null;

        // Bit 0x1 or 0x20. With a null item every number stays 0 and every string stays null, so
        // the number views show NumberUtils' text for 0 and the comment and bill number views get
        // null text.
        if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    // read item.quantityUndone
                    itemQuantityUndone = item.quantityUndone;
                    // read item.moneyUndone
                    itemMoneyUndone = item.moneyUndone;
                    // read item.isSelected
                    itemIsSelected = item.isSelected;
                    // read item.quantityDone
                    itemQuantityDone = item.quantityDone;
                    // read item.quantity
                    itemQuantity = item.quantity;
                    // read item.originalMoney
                    itemOriginalMoney = item.originalMoney;
                    // read item.originalBillNumber
                    itemOriginalBillNumber = item.originalBillNumber;
                    // read item.comment
                    itemComment = item.comment;
                    // read item.totalMoney
                    itemTotalMoney = item.totalMoney;
                    // read item.moneyDone
                    itemMoneyDone = item.moneyDone;
                }

                // read NumberUtils.getQuantityString(itemQuantityDone)
                numberUtilsGetQuantityStringItemQuantityDone = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemQuantityDone);
                // read NumberUtils.getQuantityString(itemQuantityUndone)
                numberUtilsGetQuantityStringItemQuantityUndone = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemQuantityUndone);
                // read NumberUtils.getMoneyString(itemOriginalMoney)
                numberUtilsGetMoneyStringItemOriginalMoney = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemOriginalMoney);
                // read NumberUtils.getMoneyString(itemMoneyUndone)
                numberUtilsGetMoneyStringItemMoneyUndone = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemMoneyUndone);
                // read NumberUtils.getQuantityString(itemQuantity)
                numberUtilsGetQuantityStringItemQuantity = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemQuantity);
                // read NumberUtils.getMoneyString(itemTotalMoney)
                numberUtilsGetMoneyStringItemTotalMoney = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemTotalMoney);
                // read NumberUtils.getMoneyString(itemMoneyDone)
                numberUtilsGetMoneyStringItemMoneyDone = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemMoneyDone);

                // read mboundView8.getResources().getString(R.string.price_symbol) + NumberUtils.getMoneyString(itemOriginalMoney)
                mboundView8GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemOriginalMoney = mboundView8.getResources().getString(R.string.price_symbol) + numberUtilsGetMoneyStringItemOriginalMoney;
                // read mboundView9.getResources().getString(R.string.price_symbol) + NumberUtils.getMoneyString(itemMoneyUndone)
                mboundView9GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemMoneyUndone = mboundView9.getResources().getString(R.string.price_symbol) + numberUtilsGetMoneyStringItemMoneyUndone;
                // read mboundView18.getResources().getString(R.string.price_symbol) + NumberUtils.getMoneyString(itemMoneyUndone)
                mboundView18GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemMoneyUndone = mboundView18.getResources().getString(R.string.price_symbol) + numberUtilsGetMoneyStringItemMoneyUndone;
                // read mboundView12.getResources().getString(R.string.price_symbol) + NumberUtils.getMoneyString(itemTotalMoney)
                mboundView12GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemTotalMoney = mboundView12.getResources().getString(R.string.price_symbol) + numberUtilsGetMoneyStringItemTotalMoney;
                // read mboundView15.getResources().getString(R.string.price_symbol) + NumberUtils.getMoneyString(itemMoneyDone)
                mboundView15GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemMoneyDone = mboundView15.getResources().getString(R.string.price_symbol) + numberUtilsGetMoneyStringItemMoneyDone;
        }
        // Example: isRow true picks settlement_quantity, sets the visible-when-row value to
        // VISIBLE and the other to GONE; false gives settlement_bill_symbol and the reverse.
        if ((dirtyFlags & 0x24L) != 0) {

                // read isRow? R.string.settlement_quantity: R.string.settlement_bill_symbol
                isRowRStringSettlementQuantityRStringSettlementBillSymbol = ((isRow) ? (R.string.settlement_quantity) : (R.string.settlement_bill_symbol));
                // read mboundView6.getResources().getString(isRow? R.string.settlement_quantity: R.string.settlement_bill_symbol)
                mboundView6GetResourcesGetStringIsRowRStringSettlementQuantityRStringSettlementBillSymbol = mboundView6.getResources().getString(isRowRStringSettlementQuantityRStringSettlementBillSymbol);
                // read isRow? View.GONE : View.VISIBLE
                isRowViewGONEViewVISIBLE2 = ((isRow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isRow? View.VISIBLE : View.GONE
                isRowViewVISIBLEViewGONE1 = ((isRow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title depends on both item and isRow, so bit 0x1, 0x4 or 0x20 enters here and adds
        // the one bit the 0xC0 block below needs.
        if ((dirtyFlags & 0x25L) != 0) {
                // 0x80: the product title is needed, 0x40: the original bill number is needed
                if (isRow) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
        }
        // Reads only the field the current mode needs. Example: a full refresh with isRow false
        // gives 0x60, so originalBillNumber is read and getProductTitle() is never called.
        if ((dirtyFlags & 0xC0L) != 0) {

                // A null item leaves the title null in either mode.
                if ((dirtyFlags & 0x80L) != 0 && item != null) {
                    // read item.getProductTitle()
                    itemGetProductTitle = item.getProductTitle();
                }
                if ((dirtyFlags & 0x40L) != 0 && item != null) {
                    // read item.originalBillNumber
                    itemOriginalBillNumber = item.originalBillNumber;
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // read isRow ? item.getProductTitle(): item.originalBillNumber
                isRowItemGetProductTitleItemOriginalBillNumber = ((isRow) ? (itemGetProductTitle) : (itemOriginalBillNumber));
        }
        // Shows the index as given, with no offset: 3 becomes "3".
        if ((dirtyFlags & 0x28L) != 0) {

                // read String.valueOf(index)
                stringValueOfIndex = java.lang.String.valueOf(index);
        }
        // deleteCB is GONE, not just hidden, outside delete mode, so it takes no space in the row.
        if ((dirtyFlags & 0x30L) != 0) {

                // read deleteMode ? View.VISIBLE : View.GONE
                deleteModeViewVISIBLEViewGONE = ((deleteMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Uses the same mask as the block that chose the title, so the view updates whenever
        // either input changes.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, isRowItemGetProductTitleItemOriginalBillNumber);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // mboundView4 and row20LL follow the inverse of isRow; row21LL, row22LL and row23LL
            // show only when isRow is true.
            this.mboundView4.setVisibility(isRowViewGONEViewVISIBLE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6GetResourcesGetStringIsRowRStringSettlementQuantityRStringSettlementBillSymbol);
            this.row21LL.setVisibility(isRowViewVISIBLEViewGONE1);
            this.row20LL.setVisibility(isRowViewGONEViewVISIBLE2);
            this.row22LL.setVisibility(isRowViewVISIBLEViewGONE1);
            this.row23LL.setVisibility(isRowViewVISIBLEViewGONE1);
        }
        // Listeners and the text watcher are installed only on a full refresh, first through
        // invalidateAll in the constructor; later setter passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.container.setOnClickListener(mCallback9);
            this.deleteCB.setOnClickListener(mCallback10);
            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Only reflects item.isSelected. A tap on the checkbox fires the callback, and nothing
            // here writes the checked state back to the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.deleteCB, itemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, numberUtilsGetQuantityStringItemQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemTotalMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, numberUtilsGetQuantityStringItemQuantityDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mboundView15GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemMoneyDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, numberUtilsGetQuantityStringItemQuantityUndone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, mboundView18GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemMoneyUndone);
            // The watcher is already installed on a full refresh, so a changed comment here can
            // trigger onChange, which writes the same text back into item.comment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemOriginalBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemOriginalMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9GetResourcesGetStringRPriceSymbolNumberUtilsGetMoneyStringItemMoneyUndone);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // deleteMode alone sets this visibility; the item's isSelected state only sets the
            // check mark.
            this.deleteCB.setVisibility(deleteModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Refreshed on bit 0x8 or a full refresh, independent of the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, stringValueOfIndex);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 for the container and 2 for deleteCB, as fixed in the constructor; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.welbelor.aamvp.bean.money.create.BillMoneyProductBean item = mItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean> callback = mCallback;

                // Without a callback the tap is ignored. The item is passed as it is, so it may be
                // null.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    // Passing the view id lets one callback tell a row tap (container) from a
                    // checkbox tap (deleteCB).
                    callback.onCallback(R.id.container, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.welbelor.aamvp.bean.money.create.BillMoneyProductBean item = mItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean> callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    // Fires on every checkbox tap, whether it was checked or unchecked; the
                    // callback gets the item, not the new checked state.
                    callback.onCallback(R.id.deleteCB, item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): isRow
        flag 3 (0x8L): index
        flag 4 (0x10L): deleteMode
        flag 5 (0x20L): null
        flag 6 (0x40L): isRow is false
        flag 7 (0x80L): isRow is true
    flag mapping end*/
}
