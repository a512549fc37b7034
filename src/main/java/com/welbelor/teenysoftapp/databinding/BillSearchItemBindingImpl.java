/*
 * Fills one bill row from a BillSearchItem and routes taps on the row to an ItemCallback. setItem
 * and setCallback store their value and set dirty bit 0x1 or 0x2. executeBindings reads the item's
 * fields, formats the date, bill type and total through helper methods, and writes eight
 * TextViews. The callback bit triggers no view work because the click handler reads mItem and
 * mCallback at tap time, so a new callback takes effect without a rebind.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills one bill row's texts from a BillSearchItem and sends row taps to the item callback.
 */
public class BillSearchItemBindingImpl extends BillSearchItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view in this row is found through its binding tag and none
        // by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BillSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root LinearLayout in slot 0 and the eight TextViews in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The base class keeps the root LinearLayout as itemLL, while the eight text slots stay
     * private.
     */
    private BillSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Binding tags are only needed by mapBindings, so each is cleared once its view is stored.
        this.itemLL.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 is assigned, so the first pass installs a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. On its own it installs the row listener, and as part
                // of mask 0x5 it also refills the texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setCallback, even though no view depends on
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than item and callback return false. A value of the wrong type throws
        // ClassCastException, while the generic ItemCallback cast is unchecked.
        if (com.welbelor.teenysoftapp.BR.item == variableId) {
            setItem((com.welbelor.aamvp.bean.search.bill.BillSearchItem) variable);
        }
        else if (com.welbelor.teenysoftapp.BR.callback == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.search.bill.BillSearchItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.aamvp.bean.search.bill.BillSearchItem Item) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.item);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.search.bill.BillSearchItem> Callback) {
        // Sets bit 0x2, which no mask in executeBindings tests; the new callback is only read when
        // the row is tapped.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.callback);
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
        // Flags are taken and cleared under the lock, so a setter called during this pass queues
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHandler = null;
        com.welbelor.aamvp.bean.search.bill.BillSearchItem item = mItem;
        java.lang.String itemBillNumber = null;
        java.lang.String itemClientName = null;
        java.lang.String itemBillDate = null;
        java.lang.String stringUtilsSubstringDateItemBillDate = null;
        int itemBillType = 0;
        java.lang.String billSearchHelperGetBillTypeFullNameItemBillType = null;
        java.lang.String itemDepartment = null;
        java.lang.String itemComment = null;
        java.lang.String billSearchHelperGetBillTotalStringItem = null;
        android.text.Spanned htmlFromHtmlBillSearchHelperGetBillTotalStringItem = null;

        // Runs for a new item (0x1) or a full rebind (0x4); a callback change alone (0x2) skips
        // it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every text stays null and bill_type stays 0. The helpers below
                // are still called with those values and with the null item.
                if (item != null) {
                    // read item.handler
                    itemHandler = item.handler;
                    // read item.bill_number
                    itemBillNumber = item.bill_number;
                    // read item.client_name
                    itemClientName = item.client_name;
                    // read item.bill_date
                    itemBillDate = item.bill_date;
                    // read item.bill_type
                    itemBillType = item.bill_type;
                    // read item.department
                    itemDepartment = item.department;
                    // read item.comment
                    itemComment = item.comment;
                }


                // read StringUtils.substringDate(item.bill_date)
                stringUtilsSubstringDateItemBillDate = com.welbelor.aamvp.common.utils.StringUtils.substringDate(itemBillDate);
                // read BillSearchHelper.getBillTypeFullName(item.bill_type)
                billSearchHelperGetBillTypeFullNameItemBillType = com.welbelor.aamvp.module.search.bill.BillSearchHelper.getBillTypeFullName(itemBillType);
                // read BillSearchHelper.getBillTotalString(item)
                billSearchHelperGetBillTotalStringItem = com.welbelor.aamvp.module.search.bill.BillSearchHelper.getBillTotalString(item);
                // read Html.fromHtml(BillSearchHelper.getBillTotalString(item))
                htmlFromHtmlBillSearchHelperGetBillTotalStringItem = android.text.Html.fromHtml(billSearchHelperGetBillTotalStringItem);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.itemLL.setOnClickListener(mCallback1);
        }
        // The bill type shows its full name rather than the raw int, the total is rendered from
        // HTML markup through Html.fromHtml as styled text, and the date shows the substringDate
        // form of bill_date.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, billSearchHelperGetBillTypeFullNameItemBillType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemHandler);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, htmlFromHtmlBillSearchHelperGetBillTotalStringItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringUtilsSubstringDateItemBillDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemComment);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welbelor.aamvp.bean.search.bill.BillSearchItem item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.search.bill.BillSearchItem> callback = mCallback;



        // mItem and mCallback are read at tap time, so the latest setItem and setCallback apply
        // without a rebind. With no callback the tap is ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Reports the id R.id.itemLL rather than the clicked View, together with the item,
            // which is null if none was set; sourceId is not consulted.
            callback.onCallback(com.welbelor.teenysoftapp.R.id.itemLL, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
