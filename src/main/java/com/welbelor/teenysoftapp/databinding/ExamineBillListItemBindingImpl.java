/*
 * Implements the bill row binding. It collects the root, five row containers and nine text views
 * into a 15-slot array, fills the text views from the bill item, and forwards row clicks to the
 * callback. Setters store the item or the callback, mark a dirty bit under the lock and schedule a
 * rebind. executeBindings consumes those bits and rewrites the texts only when an item change or a
 * full invalidation is pending. The click listener is created once in the constructor and attached
 * during the first full pass. At click time it reads the current item and callback fields, so
 * replacing either one later takes effect without reattaching the listener.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class ExamineBillListItemBindingImpl extends ExamineBillListItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The row containers have ids but no expressions and sit at slots 10 to 14. Slots 0 to 9
        // hold the root and the nine bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row1LL, 10);
        sViewsWithIds.put(R.id.row2LL, 11);
        sViewsWithIds.put(R.id.row3LL, 12);
        sViewsWithIds.put(R.id.row4LL, 13);
        sViewsWithIds.put(R.id.row5LL, 14);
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
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ExamineBillListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ExamineBillListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no observable fields (0). Slot 0 is the root ConstraintLayout, which becomes the
        // layout field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.layout.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; this class creates only
        // this one listener.
        mCallback2 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the null flag in the mapping at the end of the class. It triggers the
                // text update (tested with 0x5) and also the listener attachment (tested with 0x4
                // alone).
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
        // Id 47 routes to setItem and id 12 to setCallback. Any other id returns false, which
        // tells the caller the variable is not part of this layout.
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.examine.ExamineBillBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.examine.ExamineBillBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.aamvp.bean.examine.ExamineBillBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.examine.ExamineBillBean> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Changing only the callback sets 0x2, which no branch of executeBindings tests, so no
            // views are rewritten; the click handler reads mCallback directly instead.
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
            // Takes a snapshot and resets the flags under the lock, so a setter running during
            // this pass marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuantity = null;
        double NumberUtilsItemItemMoneyCastDouble0 = 0;
        java.lang.String priceSymbolMoneyString = null;
        java.lang.String NumberUtilsItemItemQuantityCastDouble1 = null;
        java.lang.String itemBillNumber = null;
        java.lang.String itemMoney = null;
        java.lang.String itemEName = null;
        com.welbelor.aamvp.bean.examine.ExamineBillBean item = mItem;
        java.lang.String itemBillStatesString = null;
        java.lang.String itemNote = null;
        java.lang.String itemBillTypeName = null;
        java.lang.String itemCName = null;
        java.lang.String itemBillDate = null;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.examine.ExamineBillBean> callback = mCallback;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, every field stays null, and the number helpers below are still
                // called, with null arguments.
                if (item != null) {
                    // read item.quantity
                    itemQuantity = item.quantity;
                    // read item.billNumber
                    itemBillNumber = item.billNumber;
                    // read item.billTypeName
                    itemBillTypeName = item.billTypeName;
                    // read item.money
                    itemMoney = item.money;
                    // read item.eName
                    itemEName = item.eName;
                    // read item.billDate
                    itemBillDate = item.billDate;
                    // read item.note
                    itemNote = item.note;
                    // read item.cName
                    itemCName = item.cName;
                    // read item.getBillStatesString()
                    itemBillStatesString = item.getBillStatesString();
                }

                // read com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(item.quantity)
                NumberUtilsItemItemQuantityCastDouble1 = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemQuantity);
                // read com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(item.money)
                NumberUtilsItemItemMoneyCastDouble0 = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemMoney);

                // read @string/price_symbol + com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(item.money)
                priceSymbolMoneyString = mboundView2.getResources().getString(R.string.price_symbol) + NumberUtilsItemItemMoneyCastDouble0;
        }
        // Attaches the listener only on a pass that carries bit 0x4, which means after
        // invalidateAll. Item or callback changes never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Sets the nine texts in slot order: bill number, money with the price symbol, type
            // name, state string, date, eName, cName, formatted quantity and note.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceSymbolMoneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBillTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBillStatesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBillDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemEName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemCName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, NumberUtilsItemItemQuantityCastDouble1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemNote);
        }
    }

    /**
     * Runs when the root layout is clicked. sourceId is not checked because this class creates
     * only one listener. Item and callback are read at click time: if the callback is null the
     * click is dropped, and a null item is passed on as it is. R.id.layout tells the receiver
     * which view was clicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.welbelor.aamvp.bean.examine.ExamineBillBean item = mItem;
        // callback
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.examine.ExamineBillBean> callback = mCallback;


        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onCallback(com.welbelor.teenysoftapp.R.id.layout, item);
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
