/*
 * Fills one list row from a BillOrderItem. setItem and setCallback store their values and set
 * dirty bits. executeBindings copies the item's fields and several BillOrderHelper strings into
 * fourteen child views and shows or hides two sections by bill status. On a full refresh it
 * attaches one fixed click listener to the row. Clicks reach _internalCallbackOnClick, which reads
 * the current item and callback at click time, so replacing the callback needs no view update.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.search.order.BillOrderItem;
import com.welbelor.aamvp.common.listener.ItemCallback;

public class BillOrderItemBindingImpl extends BillOrderItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id, so all fifteen slots passed to mapBindings come from binding
     * tags, with slot 0 being the row root itemLL.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public BillOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BillOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemLL.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // mCallback30 is created before invalidateAll so it exists before any rebind attaches it.
        // Clicks on itemLL reach _internalCallbackOnClick through it with source id 1, which that
        // method ignores.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, item is 0x1 and callback is 0x2, so mask 0x5 means
                // the item changed or a full refresh is due.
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
        // These ids match the values the setters pass to notifyPropertyChanged, and any other id
        // returns false. A value of the wrong class throws ClassCastException.
        if (47 == variableId) {
            setItem((BillOrderItem) variable);
        }
        else if (12 == variableId) {
            setCallback((ItemCallback<BillOrderItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BillOrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ItemCallback<BillOrderItem> Callback) {
        // Setting the callback sets 0x2, but no binding block tests that bit alone, because the
        // click path reads mCallback only when the row is clicked.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any setter call made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.search.order.BillOrderItem item = mItem;
        java.lang.String itemBillNumber = null;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.search.order.BillOrderItem> callback = mCallback;
        int itemBillStatus = 0;
        java.lang.String itemBillNumberStringI3 = null;
        java.lang.String itemBillDate = null;
        int itemBillType = 0;
        java.lang.String itemComment = null;
        java.lang.String itemOrderUtilsBillNumberStringI2 = null;
        java.lang.String itemClientName = null;
        java.lang.String itemOrderUtilsBillNumberStringI1 = null;
        java.lang.String stringUtilsSubstringDateItemBillDate = null;
        java.lang.String itemOrderUtilsBillTotalStringItem = null;
        int itemBillStatusNotInt5Int8 = 0;
        java.lang.String itemHandler = null;
        java.lang.String itemOrderUtilsBillNumberStringI4 = null;
        java.lang.String itemOrderUtilsBillTypeFullNameItemBillType = null;
        java.lang.String itemOrderUtilsBillStatusNameItemBillStatus = null;
        boolean itemBillStatusNotInt5 = false;
        android.text.Spanned fromHtmlOrderUtilsBillTotalStringItem = null;

        // When item is null the locals keep their defaults (null texts, type and status 0), and
        // the BillOrderHelper calls still run with the null item.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.bill_type
                    itemBillType = item.bill_type;
                    // read item.comment
                    itemComment = item.comment;
                    // read item.handler
                    itemHandler = item.handler;
                    // read item.bill_status
                    itemBillStatus = item.bill_status;
                    // read item.bill_number
                    itemBillNumber = item.bill_number;
                    // read item.client_name
                    itemClientName = item.client_name;
                    // read item.bill_date
                    itemBillDate = item.bill_date;
                }


                // read com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillNumberString(1,item)
                itemOrderUtilsBillNumberStringI1 = com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillNumberString(1, item);
                // read com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillNumberString(2,item)
                itemOrderUtilsBillNumberStringI2 = com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillNumberString(2, item);
                // read com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillNumberString(3,item)
                itemBillNumberStringI3 = com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillNumberString(3, item);
                // read com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillTotalString(item)
                itemOrderUtilsBillTotalStringItem = com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillTotalString(item);
                // read com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillNumberString(4,item)
                itemOrderUtilsBillNumberStringI4 = com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillNumberString(4, item);
                // read com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillTypeFullName(itemBillType)
                itemOrderUtilsBillTypeFullNameItemBillType = com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillTypeFullName(itemBillType);
                // read com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillStatusName(itemBillStatus)
                itemOrderUtilsBillStatusNameItemBillStatus = com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillStatusName(itemBillStatus);
            // read itemBillStatus != 5
                itemBillStatusNotInt5 = (itemBillStatus) != (5);
            // read com.welbelor.aamvp.common.utils.StringUtils.substringDate(itemBillDate)
                stringUtilsSubstringDateItemBillDate = com.welbelor.aamvp.common.utils.StringUtils.substringDate(itemBillDate);
            // read itemBillStatus != 5
                itemBillStatusNotInt5Int8 = itemBillStatusNotInt5 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read android.text.Html.fromHtml(com.welbelor.aamvp.module.search.order.BillOrderHelper.getBillTotalString(item))
                fromHtmlOrderUtilsBillTotalStringItem = android.text.Html.fromHtml(itemOrderUtilsBillTotalStringItem);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBillStatusNotInt5) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Each text view gets either a raw item field or a BillOrderHelper result; number
            // strings 1 to 4 go to mboundView6, 7, 9 and 10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemOrderUtilsBillNumberStringI4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringUtilsSubstringDateItemBillDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemOrderUtilsBillStatusNameItemBillStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOrderUtilsBillTypeFullNameItemBillType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemHandler);
            // The total string is parsed as HTML, so its markup shows as styled text rather than
            // literal tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fromHtmlOrderUtilsBillTotalStringItem);
            // Example: bill_status 5 gives GONE for both mboundView5 and mboundView8, while any
            // other status, including 0 from a null item, gives VISIBLE.
            this.mboundView5.setVisibility(itemBillStatusNotInt5Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemOrderUtilsBillNumberStringI1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemOrderUtilsBillNumberStringI2);
            this.mboundView8.setVisibility(itemBillStatusNotInt5Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemBillNumberStringI3);
        }
        // The row listener is a fixed final object, so it is attached only on a full refresh (0x4)
        // and not when the item or callback changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLL.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welbelor.aamvp.bean.search.order.BillOrderItem item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.search.order.BillOrderItem> callback = mCallback;



        // A null callback makes the click do nothing. Otherwise the callback gets R.id.itemLL and
        // the item as it is at click time, which may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onCallback(com.welbelor.teenysoftapp.R.id.itemLL, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
