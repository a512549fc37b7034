/*
 * Binds a pricing product bean and an item callback to the views of one product row. Each setter
 * stores its value, sets a dirty bit under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits, derives display strings, drawables and
 * visibilities from the bean, and writes them into the views. Four click listeners, each built
 * with its own source id, call back into _internalCallbackOnClick, which passes the clicked view's
 * id and the current item to the callback when one is set. The constructor wires all views and
 * listeners before invalidateAll asks for the first full bind.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

/**
 * Implementing the click Listener interface lets the four listener objects built in the
 * constructor send every click back into this binding, tagged with their source id.
 */
public class PricingProductItemBindingImpl extends PricingProductItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot of the bindings array. These four views carry no
        // bound expression, so they are found by id and land in slots 24 to 27, which the
        // constructor passes to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row2LL, 24);
        sViewsWithIds.put(R.id.row3LL, 25);
        sViewsWithIds.put(R.id.quantityAdjustET, 26);
        sViewsWithIds.put(R.id.priceAdjustET, 27);
    }
    // views
    @NonNull
    private final android.widget.TextView originalCommentTV;
    /**
     * Visible only when the item's productId is non-zero; billLL always takes the opposite
     * visibility, so only one of the two shows.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout detailLL;
    @NonNull
    private final android.widget.TextView productTitleTV;
    @NonNull
    private final android.widget.TextView unitNameTV;
    @NonNull
    private final android.widget.TextView standardTV;
    @NonNull
    private final android.widget.TextView modalTV;
    @NonNull
    private final android.widget.TextView quantityTV;
    /**
     * Its image resource comes from item.getSelectImage(), unlike selectIV, whose drawable follows
     * item.isSelected.
     */
    @NonNull
    private final android.widget.ImageView selectImageIV;
    @NonNull
    private final android.widget.TextView priceTV;
    /**
     * Its text never depends on the item, so it is written only on a full bind.
     */
    @NonNull
    private final android.widget.TextView adjustPriceTV;
    @NonNull
    private final android.widget.TextView billNumberTV;
    @NonNull
    private final android.widget.TextView handlerNameTV;
    @NonNull
    private final android.widget.TextView billDateTV;
    /**
     * Shows the price_symbol string followed by NumberUtils.getMoneyString of originalMoney.
     */
    @NonNull
    private final android.widget.TextView originalMoneyTV;
    @NonNull
    private final android.widget.TextView originalQuantityTV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBillLLCallback;
    /**
     * Built with source id 2, so a click on hideAllIV reaches the callback with R.id.hideAllIV.
     */
    @Nullable
    private final android.view.View.OnClickListener mHideAllIVCallback;
    @Nullable
    private final android.view.View.OnClickListener mBillDetailLLCallback;
    @Nullable
    private final android.view.View.OnClickListener mRow1LLCallback;

    /**
     * mapBindings walks the inflated root and collects views into a 28-slot array, indexes 0 to
     * 27, which the private constructor unpacks.
     */
    public PricingProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PricingProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters, and a slot
        // holding another view type fails the cast with ClassCastException. The 0 is the local
        // field count: no observable fields are tracked, which matches onFieldChange never
        // reacting.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[23]
            );
        // Each view's tag is cleared once the view has been placed in the bindings array,
        // including the views kept only in this class's own fields.
        this.billDetailLL.setTag(null);
        this.billLL.setTag(null);
        this.container.setTag(null);
        this.hideAllIV.setTag(null);
        this.image.setTag(null);
        this.originalCommentTV = (android.widget.TextView) bindings[10];
        this.originalCommentTV.setTag(null);
        this.detailLL = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.detailLL.setTag(null);
        this.productTitleTV = (android.widget.TextView) bindings[14];
        this.productTitleTV.setTag(null);
        this.unitNameTV = (android.widget.TextView) bindings[15];
        this.unitNameTV.setTag(null);
        this.standardTV = (android.widget.TextView) bindings[17];
        this.standardTV.setTag(null);
        this.modalTV = (android.widget.TextView) bindings[18];
        this.modalTV.setTag(null);
        this.quantityTV = (android.widget.TextView) bindings[19];
        this.quantityTV.setTag(null);
        this.selectImageIV = (android.widget.ImageView) bindings[2];
        this.selectImageIV.setTag(null);
        this.priceTV = (android.widget.TextView) bindings[20];
        this.priceTV.setTag(null);
        this.adjustPriceTV = (android.widget.TextView) bindings[21];
        this.adjustPriceTV.setTag(null);
        this.billNumberTV = (android.widget.TextView) bindings[3];
        this.billNumberTV.setTag(null);
        this.handlerNameTV = (android.widget.TextView) bindings[6];
        this.handlerNameTV.setTag(null);
        this.billDateTV = (android.widget.TextView) bindings[7];
        this.billDateTV.setTag(null);
        this.originalMoneyTV = (android.widget.TextView) bindings[8];
        this.originalMoneyTV.setTag(null);
        this.originalQuantityTV = (android.widget.TextView) bindings[9];
        this.originalQuantityTV.setTag(null);
        this.priceDiffTV.setTag(null);
        this.row1LL.setTag(null);
        this.selectIV.setTag(null);
        this.totalMoneyDiffTV.setTag(null);
        // Stores this binding on the root view's tag, where the data binding library looks it up
        // for that view.
        setRootTag(root);
        // listeners
        mBillLLCallback = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        mHideAllIVCallback = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 2);
        mBillDetailLLCallback = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 3);
        mRow1LLCallback = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 4);
        // invalidateAll sets only bit 0x4, but executeBindings tests 0x5 for the item block. So
        // the first pass both attaches listeners and fills every item-driven view, with a null
        // item until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed: 0x4 passes both tests in executeBindings, so
        // any pending item or callback bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from a setter or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 47 goes to setItem and 12 goes to setCallback. Any other id leaves state
     * unchanged and returns false, so the caller knows it was not handled. An item of the wrong
     * type throws ClassCastException, while the callback's generic type is not checked at run
     * time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.pricing.create.PricingProductBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.create.PricingProductBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the dirty bit is set, so the next pass reads the new item. Bit
     * 0x1 triggers only the item-driven block, not listener setup.
     */
    public void setItem(@Nullable com.welbelor.aamvp.bean.pricing.create.PricingProductBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches neither the 0x4 nor the 0x5 test in executeBindings, so a callback change
     * alone redraws nothing. Clicks read mCallback when they happen, so the new callback applies
     * from the next click.
     */
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.create.PricingProductBean> Callback) {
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

    /**
     * Copies and clears the flags under the lock, then works only on the copy. A setter called
     * during the pass sets fresh bits and schedules another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once keeps every view in this pass consistent with one bean, even if
        // setItem runs meanwhile.
        com.welbelor.aamvp.bean.pricing.create.PricingProductBean item = mItem;
        // These defaults apply when the item is null. Texts become null; productId stays 0, so
        // billLL shows and detailLL hides; isHide and isSelected stay false, giving arrow_down and
        // the unselected checkbox drawable.
        java.lang.String itemUnitName = null;
        android.graphics.drawable.Drawable itemIsHideDrawable = null;
        java.lang.String itemOriginalComment = null;
        int itemProductId = 0;
        java.lang.String totalMoneyDiffText = null;
        android.graphics.drawable.Drawable itemIsSelectedDrawable = null;
        java.lang.String itemPriceDiffString = null;
        int detailVisibility = 0;
        java.lang.String itemOriginalQuantityString = null;
        java.lang.String itemOriginalBillDate = null;
        java.lang.String itemModal = null;
        java.lang.String itemStandard = null;
        java.lang.String originalMoneyText = null;
        java.lang.String itemOriginalHandlerName = null;
        int billVisibility = 0;
        java.lang.String itemProductTitleShort = null;
        java.lang.String itemOriginalBillNumber = null;
        java.lang.String priceText = null;
        int itemSelectImage = 0;
        java.lang.String itemQuantityString = null;

        // Runs when the item changed (0x1) or on a full invalidate (0x4). For example, flags 0x4
        // give 0x4 & 0x5 = 0x4, so the block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            double itemPriceDiff = 0.0;
            double itemOriginalMoney = 0.0;
            double itemQuantity = 0.0;
            double itemOriginalQuantity = 0.0;
            double itemTotalMoneyDiff = 0.0;
            boolean itemIsHide = false;
            double itemPrice = 0.0;
            boolean itemIsSelected = false;
            boolean itemProductIdIsZero = false;

                // Fields are read straight from the bean, except selectImage and
                // productTitleShort, which come from getters.
                if (item != null) {
                    // read item.unitName
                    itemUnitName = item.unitName;
                    // read item.originalComment
                    itemOriginalComment = item.originalComment;
                    // read item.priceDiff
                    itemPriceDiff = item.priceDiff;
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
                    // read item.originalMoney
                    itemOriginalMoney = item.originalMoney;
                    // read item.quantity
                    itemQuantity = item.quantity;
                    // read item.selectImage
                    itemSelectImage = item.getSelectImage();
                    // read item.productId
                    itemProductId = item.productId;
                    // read item.productTitleShort
                    itemProductTitleShort = item.getProductTitleShort();
                    // read item.originalQuantity
                    itemOriginalQuantity = item.originalQuantity;
                    // read item.originalBillNumber
                    itemOriginalBillNumber = item.originalBillNumber;
                    // read item.originalHandlerName
                    itemOriginalHandlerName = item.originalHandlerName;
                    // read item.totalMoneyDiff
                    itemTotalMoneyDiff = item.totalMoneyDiff;
                    // read item.price
                    itemPrice = item.price;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemIsHide) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read NumberUtils.getPriceString(item.priceDiff)
                itemPriceDiffString = NumberUtils.getPriceString(itemPriceDiff);
                // read item.isHide ? R.drawable.icon_arrow_right : R.drawable.arrow_down
                itemIsHideDrawable = itemIsHide ? AppCompatResources.getDrawable(hideAllIV.getContext(), R.drawable.icon_arrow_right) : AppCompatResources.getDrawable(hideAllIV.getContext(), R.drawable.arrow_down);
                // read item.isSelected ? R.drawable.ic_check_square_selected : R.drawable.ic_check_square_unselect
                itemIsSelectedDrawable = itemIsSelected ? AppCompatResources.getDrawable(selectIV.getContext(), R.drawable.ic_check_square_selected) : AppCompatResources.getDrawable(selectIV.getContext(), R.drawable.ic_check_square_unselect);
                // read NumberUtils.getMoneyString(item.originalMoney)
                java.lang.String itemOriginalMoneyString = NumberUtils.getMoneyString(itemOriginalMoney);
                // read NumberUtils.getQuantityString(item.quantity)
                itemQuantityString = NumberUtils.getQuantityString(itemQuantity);
                // read item.productId == 0
                itemProductIdIsZero = (itemProductId) == (0);
                // read NumberUtils.getQuantityString(item.originalQuantity)
                itemOriginalQuantityString = NumberUtils.getQuantityString(itemOriginalQuantity);
                // read NumberUtils.getMoneyString(item.totalMoneyDiff)
                java.lang.String itemTotalMoneyDiffString = NumberUtils.getMoneyString(itemTotalMoneyDiff);
                // read NumberUtils.getPriceString(item.price)
                java.lang.String itemPriceString = NumberUtils.getPriceString(itemPrice);
            if ((dirtyFlags & 0x5L) != 0) {
                // A productId of 0 makes billLL VISIBLE and detailLL GONE in the visibilities
                // computed next; any other id swaps them.
                if(itemProductIdIsZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read price_symbol + NumberUtils.getMoneyString(item.originalMoney)
                originalMoneyText = (this.originalMoneyTV.getResources().getString(R.string.price_symbol)) + (itemOriginalMoneyString);
                // read item.productId == 0 ? View.VISIBLE : View.GONE
                billVisibility = itemProductIdIsZero ? View.VISIBLE : View.GONE;
                // read item.productId == 0 ? View.GONE : View.VISIBLE
                detailVisibility = itemProductIdIsZero ? View.GONE : View.VISIBLE;
                // read price_symbol + NumberUtils.getMoneyString(item.totalMoneyDiff)
                totalMoneyDiffText = (this.totalMoneyDiffTV.getResources().getString(R.string.price_symbol)) + (itemTotalMoneyDiffString);
                // read price_symbol + NumberUtils.getPriceString(item.price)
                priceText = (this.priceTV.getResources().getString(R.string.price_symbol)) + (itemPriceString);
        }
        // Bit 0x4 is set only by invalidateAll. So listeners and the adjust price label are
        // applied on a full bind and skipped when only setItem or setCallback ran.
        if ((dirtyFlags & 0x4L) != 0) {

            this.billDetailLL.setOnClickListener(mBillDetailLLCallback);
            this.billLL.setOnClickListener(mBillLLCallback);
            this.hideAllIV.setOnClickListener(mHideAllIVCallback);
            // The label joins adjust_price and price_symbol, both read from the view's own
            // resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adjustPriceTV, (((this.adjustPriceTV.getResources().getString(R.string.adjust_price)) + (this.adjustPriceTV.getResources().getString(R.string.price_symbol)))));
            this.row1LL.setOnClickListener(mRow1LLCallback);
        }
        // Writes every item-derived value. After a pass with a null item, the defaults above
        // overwrite the previous item's texts.
        if ((dirtyFlags & 0x5L) != 0) {

            this.billLL.setVisibility(billVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideAllIV, itemIsHideDrawable);
            // The row image is chosen from productId alone, through the app's BindingAdapters.
            com.welbelor.aamvp.common.adapter.BindingAdapters.setProductImage(this.image, itemProductId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalCommentTV, itemOriginalComment);
            this.detailLL.setVisibility(detailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleTV, itemProductTitleShort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitNameTV, itemUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardTV, itemStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modalTV, itemModal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTV, itemQuantityString);
            // An int resource from getSelectImage() goes through the app's own adapter rather than
            // a drawable lookup.
            com.welbelor.aamvp.common.adapter.BindingAdapters.setImageResource(this.selectImageIV, itemSelectImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTV, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberTV, itemOriginalBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handlerNameTV, itemOriginalHandlerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billDateTV, itemOriginalBillDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalMoneyTV, originalMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalQuantityTV, itemOriginalQuantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDiffTV, itemPriceDiffString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIV, itemIsSelectedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyDiffTV, totalMoneyDiffText);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 billLL, 2 hideAllIV, 3
        // billDetailLL, 4 row1LL. Each case reads mCallback and mItem once into locals. When the
        // callback is non-null, it passes the clicked view's id and the item, which may be null.
        // An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // item
                com.welbelor.aamvp.bean.pricing.create.PricingProductBean item = mItem;
                // callback
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.create.PricingProductBean> callback = mCallback;

                // For example, with no callback set, a billLL click ends here with no effect.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onCallback(R.id.billLL, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.create.PricingProductBean> callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // item
                com.welbelor.aamvp.bean.pricing.create.PricingProductBean item = mItem;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Bean fields are not observed, so the arrow drawable that follows isHide
                    // changes only after a later setItem or invalidateAll.
                    callback.onCallback(R.id.hideAllIV, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.create.PricingProductBean> callback = mCallback;
                // item
                com.welbelor.aamvp.bean.pricing.create.PricingProductBean item = mItem;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onCallback(R.id.billDetailLL, item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // callback
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.create.PricingProductBean> callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // item
                com.welbelor.aamvp.bean.pricing.create.PricingProductBean item = mItem;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onCallback(R.id.row1LL, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 7 (0x80L): item.productId != 0
        flag 4 (0x10L), flag 8 (0x100L): item.productId == 0
        flag 5 (0x20L): !item.isHide
        flag 6 (0x40L): item.isHide
        flag 9 (0x200L): !item.isSelected
        flag 10 (0x400L): item.isSelected
    flag mapping end*/
}
