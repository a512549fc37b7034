/*
 * Binds one pricing bill summary row. The item's bill number, status name, handler, money, date
 * and client go into six text views, and a click on the container passes the item to an
 * ItemCallback. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes only the
 * views whose bits are set. The click handler reads the item and callback when the click arrives,
 * so it reports whichever item is bound at that moment.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class PricingListItemBindingImpl extends PricingListItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three row layouts have ids but no bound expression. They take slots 7 to 9, after
        // slots 0 to 6, which the container and the six text views use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row2LL, 7);
        sViewsWithIds.put(R.id.row3LL, 8);
        sViewsWithIds.put(R.id.row40LL, 9);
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
    /**
     * Click listener for the container, created with source id 1. _internalCallbackOnClick
     * receives that id but does not look at it, because this row has only one such listener.
     */
    private final android.view.View.OnClickListener mCallback26;

    public PricingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 10-slot array. The private constructor
        // then reads indices 0 to 9 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PricingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Each bound view has its tag cleared once it has been captured in a field. setRootTag
        // then ties the root view to this binding.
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
        mCallback26 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Runs last so that mCallback26 already exists when the first pass of executeBindings
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x4 alone. That bit also falls inside the 0x5 mask,
                // so a full rebind both attaches the click listener and refreshes all six texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 and 12 are the variable ids for item and callback. Any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.pricing.PricingBillSummaryBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.PricingBillSummaryBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.aamvp.bean.pricing.PricingBillSummaryBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every field of the item and reset all six texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.PricingBillSummaryBean> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 changes no view, because executeBindings tests only masks 0x4 and 0x5. The
            // callback is read fresh on each click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: the constructor passes a local field count of 0, so no
        // observable fields are tracked.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets a new bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.pricing.PricingBillSummaryBean item = mItem;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.PricingBillSummaryBean> callback = mCallback;
        java.lang.String billDate = null;
        java.lang.String handler = null;
        java.lang.String money = null;
        java.lang.String billNumber = null;
        java.lang.String moneyMoneyResourcesGetStringRIDPriceSymbolBille = null;
        java.lang.String client = null;
        java.lang.String statusName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all six strings stay null, so the texts are cleared instead of
                // keeping values from a previous row.
                if (item != null) {
                    // read item.billDate
                    billDate = item.billDate;
                    // read item.handler
                    handler = item.handler;
                    // read item.money
                    money = item.money;
                    // read item.billNumber
                    billNumber = item.billNumber;
                    // read item.client
                    client = item.client;
                    // read item.statusName
                    statusName = item.statusName;
                }


                // read @string/price_symbol + NumberUtils.getMoneyString(item.money)
                moneyMoneyResourcesGetStringRIDPriceSymbolBille = mboundView4.getResources().getString(com.welbelor.teenysoftapp.R.string.price_symbol) + com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(money);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the full-invalidation bit, because mCallback26 is final and never
            // replaced.
            this.container.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, handler);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, moneyMoneyResourcesGetStringRIDPriceSymbolBille);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, billDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, client);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welbelor.aamvp.bean.pricing.PricingBillSummaryBean item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.PricingBillSummaryBean> callback = mCallback;



        // With no callback the click is dropped. Otherwise the callback receives R.id.container
        // and the current item, which may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onCallback(com.welbelor.teenysoftapp.R.id.container, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
