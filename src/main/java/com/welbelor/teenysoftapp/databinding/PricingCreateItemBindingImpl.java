/*
 * Binds one PricingProductBean row of a pricing-create list to its views: product title, price
 * difference after a currency symbol, quantity adjustment followed by the unit name, unit comment,
 * a total line that depends on the bill type, an index label and an editable comment. Each setter
 * stores its value, raises one bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits, then recomputes and writes only the texts whose inputs changed. Clicks on the
 * container and on the delete checkbox pass through two OnClickListener wrappers into
 * _internalCallbackOnClick, which hands the view id and current item to the ItemCallback. Typing
 * in the comment field writes back into item.comment.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class PricingCreateItemBindingImpl extends PricingCreateItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. sViewsWithIds gives the three row layouts, which have ids but no bound
     * expressions, fixed slots 9, 10 and 11 after the tagged views 0–8. That makes the 12 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row1LL, 9);
        sViewsWithIds.put(R.id.row2LL, 10);
        sViewsWithIds.put(R.id.row3LL, 11);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Built in the constructor with source id 2 for deleteCB clicks. mCallback5 is built with id 1
     * for container clicks, and _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Tagged views that the base class does not expose, taken from bindings slots 2, 3, 4, 5, 7
     * and 8.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    // listeners
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed on mboundView8 after its text changes. It copies
        // the current text into item.comment and does nothing when no item is set. It raises no
        // dirty bit, so an edit does not cause a rebind.
        @Override
        public void onChange() {
            // Inverse of mItem.comment
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // mItem
            com.welbelor.aamvp.bean.pricing.create.PricingProductBean mItem = PricingCreateItemBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull = false;



            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {


                mItem.comment = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public PricingCreateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array: tagged views go to slots 0–8, and
        // the ids in sViewsWithIds go to slots 9–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PricingCreateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false.
        // Slots 0, 6, 1, 9, 10 and 11 become the base class's container, deleteCB, index and row
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the layout tags that mapBindings used to locate each view.
        this.container.setTag(null);
        this.deleteCB.setTag(null);
        this.index.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // click and text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setItem((com.welbelor.aamvp.bean.pricing.create.PricingProductBean) variable);
        }
        else if (10 == variableId) {
            setBillType((int) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.create.PricingProductBean>) variable);
        }
        else if (31 == variableId) {
            setIndex((int) variable);
        }
        else if (18 == variableId) {
            setDeleteMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in masks 0x21 and 0x23, so a new item refreshes both the row texts and the total
     * line.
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
     * Bit 0x2 appears only in mask 0x23, so a bill type change recomputes only the total line in
     * mboundView5.
     */
    public void setBillType(int BillType) {
        this.mBillType = BillType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask tested by executeBindings. The callback is read only when a click
     * arrives, so no view has to be redrawn.
     */
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.create.PricingProductBean> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds mask 0x28, which rewrites the index label.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds mask 0x30, which changes deleteCB's visibility.
     */
    public void setDeleteMode(boolean DeleteMode) {
        this.mDeleteMode = DeleteMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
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
        com.welbelor.aamvp.bean.pricing.create.PricingProductBean item = mItem;
        int billType = mBillType;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.create.PricingProductBean> callback = mCallback;
        int index = mIndex;
        boolean deleteMode = mDeleteMode;
        int androidxDatabindingViewDataBindingSafeUnboxCallbackDeleteMode = 0;
        java.lang.String valueOfIndex = null;
        java.lang.String itemUnitName = null;
        java.lang.String numberUtilsGetPriceStr = null;
        java.lang.String numberUtilsGetPriceLangJavaLangStringStr = null;
        double itemPriceDiff = 0.0;
        double itemQuantityAdjust = 0.0;
        java.lang.String commonLangStringOfTwoPrice = null;
        java.lang.String numberUtilsGetPriceLangJavaLangStringStr1 = null;
        java.lang.String numberUtilsGetPriceLangJavaLangStringStr1Langnull = null;
        java.lang.String numberUtilsGetPriceLangJavaLangStringStr1Mboundview3Androidlang = null;
        java.lang.String itemComment = null;
        java.lang.String itemGetProductTitle = null;
        boolean itemIsSelected = false;
        java.lang.String itemGetUnitComment = null;
        double itemGetShowTotalMoneyDiffBillType = 0;
        java.lang.String mboundView4AndroidLang = null;
        java.lang.String itemGetShowTotalMoneyDiffBillTypeLangNumberUtilsGetPriceLangJavaLangObjectStr = null;

        // Runs for a new item or a full pass. With a null item, priceDiff and quantityAdjust stay
        // 0.0 and are still formatted by NumberUtils.getPriceString. The price text is the
        // price_symbol string followed by the formatted priceDiff. The quantity text is the
        // formatted quantityAdjust followed by unitName.
        if ((dirtyFlags & 0x21L) != 0) {



                if (item != null) {
                    // read item.unitName
                    itemUnitName = item.unitName;
                    // read item.comment
                    itemComment = item.comment;
                    // read item.getProductTitle()
                    itemGetProductTitle = item.getProductTitle();
                    // read item.priceDiff
                    itemPriceDiff = item.priceDiff;
                    // read item.quantityAdjust
                    itemQuantityAdjust = item.quantityAdjust;
                    // read item.getUnitComment()
                    itemGetUnitComment = item.getUnitComment();
                    // read item.isSelected
                    itemIsSelected = item.isSelected;
                }


                // read NumberUtils.getPriceString(item.priceDiff)
                numberUtilsGetPriceStr = com.welbelor.aamvp.common.utils.NumberUtils.getPriceString(itemPriceDiff);
                // read NumberUtils.getPriceString(item.quantityAdjust)
                numberUtilsGetPriceLangJavaLangStringStr = com.welbelor.aamvp.common.utils.NumberUtils.getPriceString(itemQuantityAdjust);


                // read mboundView3.getResources().getString(R.string.price_symbol)
                numberUtilsGetPriceLangJavaLangStringStr1Mboundview3Androidlang = mboundView3.getResources().getString(R.string.price_symbol);
                // read NumberUtils.getPriceString(item.quantityAdjust) + item.unitName
                numberUtilsGetPriceLangJavaLangStringStr1Langnull = numberUtilsGetPriceLangJavaLangStringStr + itemUnitName;


                // read mboundView3.getResources().getString(R.string.price_symbol) + NumberUtils.getPriceString(item.priceDiff)
                numberUtilsGetPriceLangJavaLangStringStr1 = numberUtilsGetPriceLangJavaLangStringStr1Mboundview3Androidlang + numberUtilsGetPriceStr;
        }
        // The label is the raw value: index 3 shows "3", with no offset added.
        if ((dirtyFlags & 0x28L) != 0) {



                // read String.valueOf(index)
                valueOfIndex = java.lang.String.valueOf(index);
        }
        // deleteMode true makes deleteCB VISIBLE. False makes it GONE, so the box takes no room in
        // the row.
        if ((dirtyFlags & 0x30L) != 0) {
                if ((dirtyFlags & 0x30L) != 0) {
                    if (deleteMode) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read deleteMode ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxCallbackDeleteMode = ((deleteMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the item or bill type changes, or on a full pass. The total comes from
        // item.getShowTotalMoneyDiff(billType) and stays 0 when there is no item. The text is
        // total_small_colon, then price_symbol, then the formatted total, with both strings read
        // from mboundView5's resources.
        if ((dirtyFlags & 0x23L) != 0) {


                if (item != null) {
                    // read item.getShowTotalMoneyDiff(billType)
                    itemGetShowTotalMoneyDiffBillType = item.getShowTotalMoneyDiff(billType);
                }


                // read NumberUtils.getPriceString(item.getShowTotalMoneyDiff(billType))
                itemGetShowTotalMoneyDiffBillTypeLangNumberUtilsGetPriceLangJavaLangObjectStr = (com.welbelor.aamvp.common.utils.NumberUtils.getPriceString((itemGetShowTotalMoneyDiffBillType)));


                // read mboundView5.getResources().getString(R.string.total_small_colon)
                commonLangStringOfTwoPrice = mboundView5.getResources().getString(R.string.total_small_colon);
                // read total_small_colon + price_symbol + NumberUtils.getPriceString(item.getShowTotalMoneyDiff(billType))
                mboundView4AndroidLang = commonLangStringOfTwoPrice + mboundView5.getResources().getString(R.string.price_symbol) + itemGetShowTotalMoneyDiffBillTypeLangNumberUtilsGetPriceLangJavaLangObjectStr;
        }

        // Only a full pass installs listeners, because the listener objects never change. The text
        // watcher uses only the after-change hook, through mboundView8androidTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {

            this.container.setOnClickListener(mCallback5);
            this.deleteCB.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // Writes the values computed above. deleteCB's checked state mirrors item.isSelected.
        // mboundView8 shows item.comment, and a later item change overwrites whatever the user
        // typed.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.deleteCB, itemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, numberUtilsGetPriceLangJavaLangStringStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, numberUtilsGetPriceLangJavaLangStringStr1Langnull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemGetUnitComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemComment);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.deleteCB.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCallbackDeleteMode);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, valueOfIndex);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView4AndroidLang);
        }
    }
    /**
     * Source id 1 (container) calls onCallback with R.id.container, and id 2 (deleteCB) calls it
     * with R.id.deleteCB. Both pass the current item, which may be null. Nothing happens without a
     * callback, and any other id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.welbelor.aamvp.bean.pricing.create.PricingProductBean mItem = this.mItem;
        // callback
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.pricing.create.PricingProductBean> mCallback = this.mCallback;
        // callback != null
        boolean mCallbackJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {


                    mCallback.onCallback(com.welbelor.teenysoftapp.R.id.container,mItem);
                }
                break;
            }
            case 2: {
                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {


                    mCallback.onCallback(com.welbelor.teenysoftapp.R.id.deleteCB,mItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): billType
        flag 2 (0x4L): callback
        flag 3 (0x8L): index
        flag 4 (0x10L): deleteMode
        flag 5 (0x20L): null
    flag mapping end*/
}
