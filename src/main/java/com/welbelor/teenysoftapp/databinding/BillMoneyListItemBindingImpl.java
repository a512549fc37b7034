/*
 * Binds one bill-money summary row by storing an item bean and an item callback, marking them
 * dirty and applying them to six text views and the row container when a rebind runs. Each setter
 * ORs a bit into mDirtyFlags under the object lock and then requests a rebind. executeBindings
 * takes a snapshot of those flags, clears them, and uses the snapshot to decide which views to
 * refresh. Clicks on the container pass through mCallback57 into _internalCallbackOnClick, which
 * reads the current item and callback when the click happens rather than when the row was bound.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.money.BillMoneySummaryBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the single container click listener can hand clicks
 * back into this binding.
 */
public class BillMoneyListItemBindingImpl extends BillMoneyListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    private final android.view.View.OnClickListener mCallback57;

    static {
        sIncludes = null;
        // Views that carry only an id are placed at fixed slots 7, 8 and 9 of the bindings array,
        // and the three LinearLayout rows are read from those slots in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row2LL, 7);
        sViewsWithIds.put(R.id.row3LL, 8);
        sViewsWithIds.put(R.id.row40LL, 9);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public BillMoneyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array. Slots 0 to 6 hold the container and the six text
        // views, and slots 7 to 9 hold the rows listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }


    private BillMoneyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
        );
        // The tags on the container and the six text views are cleared once the views are
        // captured, and setRootTag then links this binding to the root view.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);
        // This call must come after mCallback57 is created, because the first executeBindings pass
        // installs that listener on the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It passes mask 0x4, which attaches the click listener,
            // and mask 0x5, which rewrites all six texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any setter or invalidateAll has left a bit that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 47 goes to setItem and id 12 goes to setCallback. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (47 == variableId) {
            setItem((BillMoneySummaryBean) variable);
        } else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.BillMoneySummaryBean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BillMoneySummaryBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is tested through mask 0x5, so setting a new item rewrites all six texts but
            // does not re-attach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ItemCallback<BillMoneySummaryBean> Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Bit 0x2 is recorded, but no mask in executeBindings includes it. The callback is
            // read fresh on each click, so replacing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a setter that runs during binding
            // sets a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemClient = null;
        java.lang.String itemStatusName = null;
        java.lang.String itemBillNumber = null;
        java.lang.String itemMoney = null;
        java.lang.String itemHandler = null;
        java.lang.String itemBillDate = null;
        com.welbelor.aamvp.bean.money.BillMoneySummaryBean item = mItem;
        java.lang.String priceSymbolItemMoney = null;
        android.content.res.Resources mboundView4Resources = null;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.BillMoneySummaryBean> callback = mCallback;

        // With a null item, all six strings stay null and the texts are cleared. The money line is
        // still built, by passing a null itemMoney to NumberUtils.getMoneyString.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.client
                itemClient = item.client;
                // read item.statusName
                itemStatusName = item.statusName;
                // read item.billNumber
                itemBillNumber = item.billNumber;
                // read item.money
                itemMoney = item.money;
                // read item.handler
                itemHandler = item.handler;
                // read item.billDate
                itemBillDate = item.billDate;
            }
            // read NumberUtils.getMoneyString(item.money)
            double itemMoneyNumberUtilsGetMoneyString = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemMoney);
            // read mboundView4.getResources()
            mboundView4Resources = this.mboundView4.getResources();
            // read @string/price_symbol followed by the money value
            priceSymbolItemMoney = mboundView4Resources.getString(R.string.price_symbol) + itemMoneyNumberUtilsGetMoneyString;


        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation attaches the listener, because mCallback57 is final and
            // stays on the container after the first pass.
            this.container.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setText receives strings that may be null, and a null item leaves every one of them
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemHandler);
            // The money view shows the price_symbol string followed by Java's default text for the
            // double. For example, a parsed value of 12.5 gives the symbol plus "12.5", and 100
            // gives the symbol plus "100.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceSymbolItemMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBillDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemClient);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welbelor.aamvp.bean.money.BillMoneySummaryBean item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.BillMoneySummaryBean> callback = mCallback;


        // Both fields are read when the click happens, so an item or callback set after the last
        // bind is still used. A null callback makes the click do nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            // The container's id is passed as the view id. sourceId is not checked because this
            // binding registers only one click callback, created with id 1.
            callback.onCallback(R.id.container, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local observable fields, so no field change ever triggers a
        // rebind from here.
        return false;
    }
}
