/*
 * Binds one bill-money-product list row. setItem and setCallback store their value, set dirty bit
 * 0x1 or 0x2 and request a rebind. executeBindings then reads the item's displayed fields in one
 * pass, formats numbers through NumberUtils, picks drawables and visibilities, and writes the row
 * views. Four click listeners, each built with its own source id, are attached on full
 * invalidation and lead to _internalCallbackOnClick. That method hands the clicked area's view id
 * and the current item to the callback, and because it reads mItem and mCallback at click time, a
 * new callback needs no view update.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class BillMoneyProductItemBindingImpl extends BillMoneyProductItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expression yet are exposed on the binding; they take slots
        // 23 to 25 of the 26-slot array that mapBindings fills, and the constructor casts the same
        // slots.
        sViewsWithIds.put(R.id.quantitySetET, 23);
        sViewsWithIds.put(R.id.row2LL, 24);
        sViewsWithIds.put(R.id.row3LL, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView11 is the container whose visibility is always set opposite to billLL's; like the
     * other mboundView fields it is written only in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Four click listeners kept for the life of the binding; field numbers and source ids differ,
     * so map by the id in the constructor: mCallback1 is 1 (billLL), mCallback3 is 2 (hideAllIV),
     * mCallback2 is 3 (billDetailLL), mCallback5 is 4 (row1LL).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public BillMoneyProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, covering slots 0 to 25, the last three of which
        // come from the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The twelve casts passed to super follow the parameter order of BillMoneyProductItemBinding's
     * constructor; the other array entries go into the private mboundView fields below.
     */
    private BillMoneyProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing each tag frees the view tag once mapBindings has used it to locate the view.
        this.billDetailLL.setTag(null);
        this.billLL.setTag(null);
        this.container.setTag(null);
        this.hideAllIV.setTag(null);
        this.image.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceDiffTV.setTag(null);
        this.row1LL.setTag(null);
        this.selectIV.setTag(null);
        this.totalMoneyDiffTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 3);
        // Each listener is created with this binding and a source id, the value
        // _internalCallbackOnClick switches on; all four exist before invalidateAll, so the first
        // pass attaches non-null listeners.
        mCallback1 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is caught by both masks in executeBindings, 0x5 for item data and 0x4 for
                // the listeners, so this value redoes the whole row.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 47 carries the item and id 12 the callback; the cast to ItemCallback cannot check its
        // type argument at runtime, and any other id returns false.
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.money.create.BillMoneyProductBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welbelor.aamvp.bean.money.create.BillMoneyProductBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so a new item recomputes every displayed value but
            // leaves the listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row are written to the views together.
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 lies in neither mask 0x5 nor 0x4, so no view is rewritten; clicks still see
            // the new callback because _internalCallbackOnClick reads mCallback each time, and
            // hasPendingBindings reports true until the next pass clears the bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever has
        // to be handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setter called during binding
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.money.create.BillMoneyProductBean item = mItem;
        android.graphics.drawable.Drawable itemIsHideDrawable = null;
        android.graphics.drawable.Drawable itemIsSelectedDrawable = null;
        java.lang.String textViewAndroidStringPriceSymbolMoney = null;
        java.lang.String priceDiffText = null;
        java.lang.String itemOriginalMoney = null;
        boolean itemIsSelected = false;
        java.lang.String itemQuantityMoney = null;
        double itemPrice = 0.0;
        java.lang.String itemPriceMoney = null;
        java.lang.String itemUnitName = null;
        java.lang.String itemStandard = null;
        boolean itemProductIdInt0 = false;
        java.lang.String itemMakeArea = null;
        java.lang.String itemOriginalBillDate = null;
        java.lang.String itemOriginalBillNumber = null;
        java.lang.String itemOriginalComment = null;
        java.lang.String itemModal = null;
        java.lang.String itemOriginalHandlerName = null;
        java.lang.String itemOriginalQuantity = null;
        double itemOriginalQuantity1 = 0.0;
        double itemOriginalMoney1 = 0.0;
        double itemQuantityMoney1 = 0.0;
        int itemSelectImage = 0;
        int itemProductId = 0;
        boolean itemIsHide = false;
        double itemQuantityUndone = 0.0;
        java.lang.String itemProductTitleShort = null;
        int itemProductIdInt0Index = 0;
        java.lang.String itemQuantityUndoneMoney = null;
        int itemProductIdInt0Index1 = 0;

        // With a null item every local keeps its default: texts null, numbers 0.0, both booleans
        // false and productId 0, so the row shows the arrow_down and unselected icons and the
        // productId == 0 layout.
        if ((dirtyFlags & 0x5L) != 0) {

                // Fields are copied from mItem once, so every view written in this pass reflects
                // the same item state.
                if (item != null) {
                    // read item.unitName
                    itemUnitName = item.unitName;
                    // read item.originalComment
                    itemOriginalComment = item.originalComment;
                    // read item.originalBillDate
                    itemOriginalBillDate = item.originalBillDate;
                    // read item.modal
                    itemModal = item.modal;
                    // read item.isHide
                    itemIsHide = item.isHide;
                    // read item.standard
                    itemStandard = item.standard;
                    // read item.isSelected
                    itemIsSelected = item.isSelected;
                    // read item.quantityUndone
                    itemQuantityUndone = item.quantityUndone;
                    // read item.originalMoney
                    itemOriginalMoney1 = item.originalMoney;
                    // read item.quantity
                    itemQuantityMoney1 = item.quantity;
                    // read item.getSelectImage()
                    itemSelectImage = item.getSelectImage();
                    // read item.productId
                    itemProductId = item.productId;
                    // read item.makeArea
                    itemMakeArea = item.makeArea;
                    // read item.getProductTitleShort()
                    itemProductTitleShort = item.getProductTitleShort();
                    // read item.originalQuantity
                    itemOriginalQuantity1 = item.originalQuantity;
                    // read item.originalBillNumber
                    itemOriginalBillNumber = item.originalBillNumber;
                    // read item.originalHandlerName
                    itemOriginalHandlerName = item.originalHandlerName;
                    // read item.price
                    itemPrice = item.price;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsHide) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read item.isHide ? R.drawable.icon_arrow_right : R.drawable.arrow_down
            itemIsHideDrawable = itemIsHide ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hideAllIV.getContext(), R.drawable.icon_arrow_right) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hideAllIV.getContext(), R.drawable.arrow_down);
                // read item.isSelected ? R.drawable.ic_check_square_selected : R.drawable.ic_check_square_unselect
            itemIsSelectedDrawable = itemIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.selectIV.getContext(), R.drawable.ic_check_square_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.selectIV.getContext(), R.drawable.ic_check_square_unselect);
                // read NumberUtils.getQuantityString(item.quantityUndone)
            itemQuantityUndoneMoney = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemQuantityUndone);
                // read NumberUtils.getMoneyString(item.originalMoney)
            itemOriginalMoney = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemOriginalMoney1);
                // read NumberUtils.getQuantityString(item.quantity)
            itemQuantityMoney = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemQuantityMoney1);
            // read item.productId == 0
            itemProductIdInt0 = (itemProductId) == (0);
                // read NumberUtils.getQuantityString(item.originalQuantity)
            itemOriginalQuantity = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemOriginalQuantity1);
                // read NumberUtils.getMoneyString(item.price)
            itemPriceMoney = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemPrice);

            // Only productId == 0 versus any other value matters; the visibility ints derived from
            // it are the platform's VISIBLE (0) and GONE (8).
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemProductIdInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

            // read price_symbol + NumberUtils.getMoneyString(item.originalMoney)
            textViewAndroidStringPriceSymbolMoney = (mboundView8.getResources().getString(R.string.price_symbol)) + (itemOriginalMoney);


                // read item.productId == 0 ? 0 : 8
            itemProductIdInt0Index = ((itemProductIdInt0) ? (0) : (8));
                // read item.productId == 0 ? 8 : 0
            itemProductIdInt0Index1 = ((itemProductIdInt0) ? (8) : (0));

            // read price_symbol + NumberUtils.getMoneyString(item.price)
            priceDiffText = (priceDiffTV.getResources().getString(R.string.price_symbol)) + (itemPriceMoney);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are fixed objects that look up the item when clicked, so they are
            // attached only on full invalidation (bit 0x4) and not on an item change.
            this.billDetailLL.setOnClickListener(mCallback2);
            this.billLL.setOnClickListener(mCallback1);
            this.hideAllIV.setOnClickListener(mCallback3);
            this.row1LL.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // productId 0 makes billLL visible and mboundView11 gone; productId 7 gives billLL 8
            // and mboundView11 0, so exactly one of the two sections shows.
            this.billLL.setVisibility(itemProductIdInt0Index);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideAllIV, itemIsHideDrawable);
            // The product image is chosen by BindingAdapters.setProductImage from the id alone,
            // and mboundView2 gets the resource id from item.getSelectImage(), separate from the
            // selectIV drawable chosen by isSelected.
            com.welbelor.aamvp.common.adapter.BindingAdapters.setProductImage(this.image, itemProductId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemOriginalComment);
            this.mboundView11.setVisibility(itemProductIdInt0Index1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemProductTitleShort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, itemStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, itemModal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemMakeArea);
            com.welbelor.aamvp.common.adapter.BindingAdapters.setImageResource(this.mboundView2, itemSelectImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, itemQuantityMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemOriginalBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemOriginalHandlerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemOriginalBillDate);
            // mboundView8 and priceDiffTV both show the price_symbol string followed by a
            // NumberUtils money string, of originalMoney and of price respectively.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, textViewAndroidStringPriceSymbolMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemOriginalQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDiffTV, priceDiffText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIV, itemIsSelectedDrawable);
            // totalMoneyDiffTV shows quantityUndone formatted as a quantity, not as a money
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyDiffTV, itemQuantityUndoneMoney);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to a listener in the constructor; an id outside 1 to 4 matches
        // no case and the click has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.welbelor.aamvp.bean.money.create.BillMoneyProductBean item = mItem;
                // callback
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean> callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // The item and callback are taken when the click happens, not when the row was
                // last bound, so a click after setItem but before executeBindings reports the new
                // item; a null callback drops the click, while a null item is passed on as is.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {








                    // Passes the clicked view's id so a single ItemCallback can tell the four
                    // click areas apart; here it is billLL.
                    callback.onCallback(R.id.billLL, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.welbelor.aamvp.bean.money.create.BillMoneyProductBean item = mItem;
                // callback
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean> callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {








                    // Reports hideAllIV's own id; the arrow it shows changes only when an item
                    // with a different isHide is bound and executeBindings runs.
                    callback.onCallback(R.id.hideAllIV, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.welbelor.aamvp.bean.money.create.BillMoneyProductBean item = mItem;
                // callback
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean> callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {








                    // Source id 3 belongs to mCallback2, set on billDetailLL.
                    callback.onCallback(R.id.billDetailLL, item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.welbelor.aamvp.bean.money.create.BillMoneyProductBean item = mItem;
                // callback
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean> callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {








                    // Source id 4 belongs to mCallback5, set on row1LL.
                    callback.onCallback(R.id.row1LL, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
