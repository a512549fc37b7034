/*
 * Binds one store sale row to an OrderStore item. It fills eight text views with the POS name,
 * quantities, MLRATE and price-prefixed money amounts, shows the fourth row only when
 * DBVersionUtils.isYYT() holds, and forwards a tap on the row to SaveCallback.save with the
 * current item. Setters mark bits in mDirtyFlags (0x1 item, 0x2 callback, 0x4 full refresh) and
 * request a rebind, and executeBindings updates only the views that match those bits. A tap
 * travels from mCallback3 to _internalCallbackOnClick, which reads the callback and item at that
 * moment.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

/**
 * Implements the Listener interface so the shared click listener can call back into
 * _internalCallbackOnClick.
 */
public class StoreSaleItemBindingImpl extends StoreSaleItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the three views with no expression, in slots 10 to 12 after the bound slots 0 to 9;
     * the constructor's count of 13 covers slot 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.row1LL, 10);
        sViewsWithIds.put(R.id.row2LL, 11);
        sViewsWithIds.put(R.id.row3LL, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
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
     * There is no slot 7 field here, because that view is passed to the base class as row4LL.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public StoreSaleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StoreSaleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 to 12 and 7 fill row1LL to row4LL; the 0 means no observable fields are
        // tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // row4LL carries a binding expression, so its tag is cleared along with the other bound
        // views.
        this.row4LL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll, so the first pass can attach it to the
        // root.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4, which also covers the item texts because the 0x5 mask
     * includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 47 goes to setItem and 12 to setCallback; any other id returns false, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((com.welbelor.property.OrderStore) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.SaveCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.property.OrderStore Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches neither the 0x5 nor the 0x4 mask in executeBindings, so a callback-only
     * change redraws nothing; it still works because a tap reads mCallback directly.
     */
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.SaveCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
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
        com.welbelor.property.OrderStore item = mItem;
        java.lang.String itemSaleQuantity = null;
        java.lang.String itemSaleBackQuantity = null;
        java.lang.String saleBackTotalText = null;
        java.lang.String bqsKdjeText = null;
        java.lang.String sumMLText = null;
        java.lang.String saleTotalText = null;
        java.lang.String itemPosName = null;
        java.lang.String itemMLRATE = null;
        java.lang.String itemSaleBackTotal = null;
        java.lang.String itemBQSKdje = null;
        java.lang.String itemSumML = null;
        java.lang.String itemSaleTotal = null;
        boolean booleanPropertyIsYYT = false;

        // With a null item all eight getters are skipped and every value goes to NumberUtils as
        // null; unlike StoreSaleFragmentBindingImpl, there is no zero fallback here.
        if ((dirtyFlags & 0x5L) != 0) {


                    if (item != null) {
                        // read item.MLRATE
                        itemMLRATE = item.getMLRATE();
                        // read item.saleBackTotal
                        itemSaleBackTotal = item.getSaleBackTotal();
                        // read item.saleQuantity
                        itemSaleQuantity = item.getSaleQuantity();
                        // read item.saleBackQuantity
                        itemSaleBackQuantity = item.getSaleBackQuantity();
                        // read item.BQSKdje
                        itemBQSKdje = item.getBQSKdje();
                        // read item.sumML
                        itemSumML = item.getSumML();
                        // read item.posName
                        itemPosName = item.getPosName();
                        // read item.saleTotal
                        itemSaleTotal = item.getSaleTotal();
                    }


                // read NumberUtils.formatMoneyString(item.MLRATE)
                itemMLRATE = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(itemMLRATE);
                // read NumberUtils.formatMoneyString(item.saleBackTotal)
                itemSaleBackTotal = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(itemSaleBackTotal);
                // read NumberUtils.getQuantityString(item.saleQuantity)
                itemSaleQuantity = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemSaleQuantity);
                // read NumberUtils.getQuantityString(item.saleBackQuantity)
                itemSaleBackQuantity = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemSaleBackQuantity);
                // read NumberUtils.formatMoneyString(item.BQSKdje)
                itemBQSKdje = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(itemBQSKdje);
                // read NumberUtils.formatMoneyString(item.sumML)
                itemSumML = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(itemSumML);
                // read NumberUtils.formatMoneyString(item.saleTotal)
                itemSaleTotal = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(itemSaleTotal);


                    // read @string/price_symbol + NumberUtils.formatMoneyString(item.saleBackTotal)
                    saleBackTotalText = mboundView6.getResources().getString(R.string.price_symbol) + itemSaleBackTotal;
                    // read @string/price_symbol + NumberUtils.formatMoneyString(item.BQSKdje)
                    bqsKdjeText = mboundView2.getResources().getString(R.string.price_symbol) + itemBQSKdje;
                    // read @string/price_symbol + NumberUtils.formatMoneyString(item.sumML)
                    sumMLText = mboundView8.getResources().getString(R.string.price_symbol) + itemSumML;
                    // read @string/price_symbol + NumberUtils.formatMoneyString(item.saleTotal)
                    saleTotalText = mboundView5.getResources().getString(R.string.price_symbol) + itemSaleTotal;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read DBVersionUtils.isYYT()
                booleanPropertyIsYYT = com.welbelor.aamvp.common.utils.DBVersionUtils.isYYT();
        }
        // Attaches the click listener and sets row4LL's visibility only on a full refresh, since
        // neither depends on the item or the callback; the same listener instance serves every
        // later tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.row4LL, booleanPropertyIsYYT);
        }
        // For example, setItem alone gives bits 0x1, and 0x1 & 0x5 != 0, so all eight texts are
        // rewritten while the listener and row4LL are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPosName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bqsKdjeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSaleQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSaleBackQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, saleTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, saleBackTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, sumMLText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemMLRATE);
        }
    }

    /**
     * Invoked through mCallback3 when the root is tapped. Both fields are copied into locals
     * first, so a concurrent setter cannot swap the callback between the check and the call; item
     * may still be null and is passed to save as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welbelor.property.OrderStore item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.welbelor.aamvp.common.listener.SaveCallback callback = mCallback;



        // Despite its name, the flag is true when a callback is present; with no callback the tap
        // does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.save(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
