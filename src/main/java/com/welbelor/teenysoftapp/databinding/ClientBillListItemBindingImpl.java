/*
 * Binds one client-bill row. Five text views show a ClientBillSummaryBean's bill number, status,
 * handler, price and date, and the whole row sends clicks to an ItemCallback together with the
 * current item. A click runs from container through mCallback1, which holds this binding and
 * source id 1, to _internalCallbackOnClick. That method reads mItem and mCallback at click time.
 * Dirty bit 0x1 marks the item, 0x2 the callback and 0x4 a full refresh. No mask checks 0x2 on its
 * own, because the callback is never written into a view.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class ClientBillListItemBindingImpl extends ClientBillListItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 follow the bound views in slots 0–5, giving the array size of 8 used
        // below.
        sViewsWithIds.put(R.id.row2LL, 6);
        sViewsWithIds.put(R.id.row3LL, 7);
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
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ClientBillListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClientBillListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.container.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback1 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // mCallback1 is built before this call, so the first pass finds a non-null listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but both masks below include 0x4, so every
                // view is refreshed.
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
        // Id 47 is the item and id 12 the callback. Any other id is rejected with false.
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.client.bill.ClientBillSummaryBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass rewrites all five texts.
     */
    public void setItem(@Nullable com.welbelor.aamvp.bean.client.bill.ClientBillSummaryBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2 causes no view work. Clicks read mCallback directly, so a new callback takes effect
     * at once.
     */
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillSummaryBean> Callback) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.client.bill.ClientBillSummaryBean item = mItem;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillSummaryBean> callback = mCallback;
        java.lang.String itemMoney = null;
        java.lang.String itemStatusName = null;
        java.lang.String itemBillDate = null;
        java.lang.String itemHandler = null;
        java.lang.String itemBillNumber = null;
        java.lang.String textViewAndroidStringPriceSymbolItemMoney = null;

        // 0x5 means the item changed or a full refresh is due.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null, and getMoneyString receives null.
                if (item != null) {
                    // read item.money
                    itemMoney = item.money;
                    // read item.statusName
                    itemStatusName = item.statusName;
                    // read item.billDate
                    itemBillDate = item.billDate;
                    // read item.handler
                    itemHandler = item.handler;
                    // read item.billNumber
                    itemBillNumber = item.billNumber;
                }


                // read com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(item.money)
                double itemMoneyValue = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemMoney);
            // read @string/price_symbol
            textViewAndroidStringPriceSymbolItemMoney = (mboundView4.getResources().getString(R.string.price_symbol)) + (itemMoneyValue);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
        // All five texts are set in one pass, so a changed item never leaves a row half updated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemHandler);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textViewAndroidStringPriceSymbolItemMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBillDate);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.welbelor.aamvp.bean.client.bill.ClientBillSummaryBean item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // Read at click time, so a callback set after binding is still used.
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillSummaryBean> callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        // A click with no callback does nothing.
        if (callbackJavaLangObjectNull) {


            // Passes the container id so the receiver can tell which view fired. The item may be
            // null if none was set.
            callback.onCallback(com.welbelor.teenysoftapp.R.id.container, item);
        }
    }

    /**
     * No observable fields are tracked (local field count 0), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
