package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

/**
 * Row binding that fills six text fields from the item and forwards a tap on the row container to
 * the callback with that item.
 */
public class BillSearchListItemBindingImpl extends BillSearchListItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row2LL, 7);
        sViewsWithIds.put(R.id.row3LL, 8);
        sViewsWithIds.put(R.id.row40LL, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView billNumberTV;
    @NonNull
    private final android.widget.TextView statusTV;
    @NonNull
    private final android.widget.TextView handlerTV;
    @NonNull
    private final android.widget.TextView priceTV;
    @NonNull
    private final android.widget.TextView dateTV;
    @NonNull
    private final android.widget.TextView clientTV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public BillSearchListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 view slots: 0 is the container, 1 to 6 are the bound text fields, 7 to 9 are the
        // id-only rows mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BillSearchListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.container.setTag(null);
        this.billNumberTV = (android.widget.TextView) bindings[1];
        this.billNumberTV.setTag(null);
        this.statusTV = (android.widget.TextView) bindings[2];
        this.statusTV.setTag(null);
        this.handlerTV = (android.widget.TextView) bindings[3];
        this.handlerTV.setTag(null);
        this.priceTV = (android.widget.TextView) bindings[4];
        this.priceTV.setTag(null);
        this.dateTV = (android.widget.TextView) bindings[5];
        this.dateTV.setTag(null);
        this.clientTV = (android.widget.TextView) bindings[6];
        this.clientTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the item flag 0x1 and the callback flag 0x2; it appears in the
                // 0x5 text mask and alone guards the one-time listener setup.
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
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryBean> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback flag 0x2 is in no binding mask because the click handler reads
            // mCallback at click time, so a new callback takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemStatusName = null;
        java.lang.String itemBillNumber = null;
        java.lang.String itemMoney = null;
        java.lang.String itemBillDate = null;
        java.lang.String itemHandler = null;
        java.lang.String itemClient = null;
        java.lang.String stringPrefixRPlusItemMoney = null;
        com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryBean item = mItem;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryBean> callback = mCallback;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every text stays null and the fields are cleared, yet the price
                // is still built from a null money value.
                if (item != null) {
                    // read item.statusName
                    itemStatusName = item.statusName;
                    // read item.billNumber
                    itemBillNumber = item.billNumber;
                    // read item.money
                    itemMoney = item.money;
                    // read item.billDate
                    itemBillDate = item.billDate;
                    // read item.handler
                    itemHandler = item.handler;
                    // read item.client
                    itemClient = item.client;
                }


                // read com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(item.money)
                double getMoneyStringItemMoney = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemMoney);
                // read @string/price_symbol + com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(item.money)
                stringPrefixRPlusItemMoney = priceTV.getResources().getString(R.string.price_symbol) + getMoneyStringItemMoney;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full invalidation; the listener object is fixed for the life of this
            // binding.
            this.container.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberTV, itemBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTV, itemStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handlerTV, itemHandler);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTV, stringPrefixRPlusItemMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTV, itemBillDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, itemClient);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg) {
        // localize variables for thread safety
        com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryBean item = mItem;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryBean> callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        // A tap with no callback set does nothing.
        if (callbackJavaLangObjectNull) {




            callback.onCallback(R.id.container, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
