/*
 * Fills a retail summary from an OrderRetail. It shows two quantities and three money amounts in
 * five TextViews, switches between the list and a loading text, and puts the callback on
 * showDetailTV. setItem, setCallback and setIsLoading set bits 0x1, 0x2 and 0x4, notify the
 * property and request a rebind. executeBindings then recomputes only the blocks whose masks
 * match. Each amount is replaced by the zero string when null, passed through
 * NumberUtils.formatMoneyString and given the price_symbol resource string in front.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import com.welbelor.teenysoftapp.R;

public class StoreRetailFragmentBindingImpl extends StoreRetailFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the five id-only views in slots 9 to 13 of a 14-slot array. Slots 0 to 8 hold the
        // views that have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 9);
        sViewsWithIds.put(R.id.sortLL, 10);
        sViewsWithIds.put(R.id.row1LL, 11);
        sViewsWithIds.put(R.id.row2LL, 12);
        sViewsWithIds.put(R.id.row3LL, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // listeners
    private StoreRetailFragmentBindingImpl.OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;

    public StoreRetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StoreRetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        this.list.setTag(null);
        this.loadingTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.showDetailTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside masks 0xc, 0x9 and 0xa, so after invalidation every block
                // runs.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 47, 12 and 37 match those the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (47 == variableId) {
            setItem((com.welbelor.property.OrderRetail) variable);
        }
        else if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            // The cast to boolean unboxes the value, so a null Boolean throws
            // NullPointerException.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.welbelor.property.OrderRetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCallback(android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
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
        com.welbelor.property.OrderRetail item = mItem;
        android.view.View.OnClickListener callback = mCallback;
        boolean isLoading = mIsLoading;
        java.lang.String itemSaleQuantityGetQuantityString = null;
        java.lang.String stringJavaLangStringItemBQSKdje = null;
        android.view.View.OnClickListener callbackAndroidViewViewOnClickListener = null;
        boolean itemBQSKdjeNull = false;
        java.lang.String textMboundView6AndroidStringPriceSymbol = null;
        java.lang.String itemBQSKdje = null;
        java.lang.String itemSaleTotal = null;
        java.lang.String itemSaleQuantity = null;
        java.lang.String itemSaleBackQuantityGetQuantityString = null;
        boolean androidDatabindingAdaptersBindingAdaptersListVisibleBooleanFalseBooleanTrueIsLoading = false;
        java.lang.String itemSaleBackQuantity = null;
        boolean itemSaleBackTotalNull = false;
        boolean itemSaleTotalJavaLangObjectNull = false;
        java.lang.String stringJavaLangStringItemSaleBackTotal = null;
        java.lang.String stringJavaLangStringItemSaleTotal = null;
        java.lang.String itemSaleBackTotal = null;
        java.lang.String textMboundView7AndroidStringPriceSymbol = null;
        java.lang.String textMboundView4AndroidStringPriceSymbol = null;

        // Mask 0xc covers the isLoading bit and the invalidate bit. Example: setIsLoading(true)
        // gives dirty = 0x4, so this block runs, while 0x4 & 0x9 = 0 leaves the texts untouched.
        if ((dirtyFlags & 0xcL) != 0) {

                // read !isLoading
                androidDatabindingAdaptersBindingAdaptersListVisibleBooleanFalseBooleanTrueIsLoading = !isLoading;
        }
        // Mask 0x9 covers the item bit and the invalidate bit. With a null item every read string
        // stays null, so the quantities become getQuantityString(null) and all three amounts fall
        // back to the zero resource.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.getSaleQuantity()
                    itemSaleQuantity = item.getSaleQuantity();
                    // read item.getSaleBackQuantity()
                    itemSaleBackQuantity = item.getSaleBackQuantity();
                    // read item.getSaleBackTotal()
                    itemSaleBackTotal = item.getSaleBackTotal();
                }
                if (item != null) {
                    // read item.getBQSKdje()
                    itemBQSKdje = item.getBQSKdje();
                }
                if (item != null) {
                    // read item.getSaleTotal()
                    itemSaleTotal = item.getSaleTotal();
                }

                // read NumberUtils.getQuantityString(item.getSaleQuantity())
                itemSaleQuantityGetQuantityString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemSaleQuantity);
                // read NumberUtils.getQuantityString(item.getSaleBackQuantity())
                itemSaleBackQuantityGetQuantityString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemSaleBackQuantity);

                // read item.getBQSKdje() == null
                itemBQSKdjeNull = (itemBQSKdje) == (null);
                // read item.getSaleTotal() == null
                itemSaleTotalJavaLangObjectNull = (itemSaleTotal) == (null);
                // read item.getSaleBackTotal() == null
                itemSaleBackTotalNull = (itemSaleBackTotal) == (null);
            // The branch bits are set only on the local dirtyFlags copy, never on mDirtyFlags.
            // They record which side of each null test was taken: for BQSKdje, 0x20 when it is
            // null and 0x10 otherwise.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemBQSKdjeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemSaleBackTotalNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: if getSaleTotal() returns null, 0x200 is set and mboundView4 later shows
            // the price symbol plus formatMoneyString applied to the zero string.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemSaleTotalJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read ((item.getBQSKdje()) == null) ? @string/zero : item.getBQSKdje()
                stringJavaLangStringItemBQSKdje = ((itemBQSKdjeNull) ? (mboundView7.getResources().getString(R.string.zero)) : (itemBQSKdje));
                // read ((item.getSaleBackTotal()) == null) ? @string/zero : item.getSaleBackTotal()
                stringJavaLangStringItemSaleBackTotal = ((itemSaleBackTotalNull) ? (mboundView6.getResources().getString(R.string.zero)) : (itemSaleBackTotal));
                // read ((item.getSaleTotal()) == null) ? @string/zero : item.getSaleTotal()
                stringJavaLangStringItemSaleTotal = ((itemSaleTotalJavaLangObjectNull) ? (mboundView4.getResources().getString(R.string.zero)) : (itemSaleTotal));

                // read NumberUtils.formatMoneyString(...)
                stringJavaLangStringItemBQSKdje = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(stringJavaLangStringItemBQSKdje);
                // The null fallback runs first, so formatMoneyString receives null only if the
                // zero resource itself were missing.
                stringJavaLangStringItemSaleBackTotal = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(stringJavaLangStringItemSaleBackTotal);
                stringJavaLangStringItemSaleTotal = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(stringJavaLangStringItemSaleTotal);

                // prefix each formatted amount with the price symbol
                textMboundView7AndroidStringPriceSymbol = (mboundView7.getResources().getString(R.string.price_symbol)) + (stringJavaLangStringItemBQSKdje);
                textMboundView6AndroidStringPriceSymbol = (mboundView6.getResources().getString(R.string.price_symbol)) + (stringJavaLangStringItemSaleBackTotal);
                textMboundView4AndroidStringPriceSymbol = (mboundView4.getResources().getString(R.string.price_symbol)) + (stringJavaLangStringItemSaleTotal);
        }
        // Mask 0xa covers the callback bit and the invalidate bit. The listener is built here but
        // applied in the block at the end. A null callback leaves it null, which clears
        // showDetailTV's click handling.
        if ((dirtyFlags & 0xaL) != 0) {

            if (callback != null) {
                if (mCallbackOnClickAndroidViewViewOnClickListener == null) {
                    mCallbackOnClickAndroidViewViewOnClickListener = new StoreRetailFragmentBindingImpl.OnClickListenerImpl();
                }
                callbackAndroidViewViewOnClickListener = mCallbackOnClickAndroidViewViewOnClickListener.setValue(callback);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The list receives the negation of isLoading and loadingTv receives isLoading itself,
            // so the two views always get opposite values.
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.list, androidDatabindingAdaptersBindingAdaptersListVisibleBooleanFalseBooleanTrueIsLoading);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.loadingTv, isLoading);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Order of views: mboundView3 shows the sale quantity, 4 the sale total, 5 the
            // sale-back quantity, 6 the sale-back total and 7 the BQSKdje amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSaleQuantityGetQuantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textMboundView4AndroidStringPriceSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSaleBackQuantityGetQuantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textMboundView6AndroidStringPriceSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, textMboundView7AndroidStringPriceSymbol);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.showDetailTV.setOnClickListener(callbackAndroidViewViewOnClickListener);
        }
    }
    /**
     * Passes clicks on to the listener it holds. setValue returns null for a null target, so
     * showDetailTV gets no listener instead of a wrapper that would throw on click.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
        flag 4 (0x10L): item.bQSKdje == null ? @string/zero : item.bQSKdje
        flag 5 (0x20L): item.bQSKdje == null ? @string/zero : item.bQSKdje
        flag 6 (0x40L): item.saleBackTotal == null ? @string/zero : item.saleBackTotal
        flag 7 (0x80L): item.saleBackTotal == null ? @string/zero : item.saleBackTotal
        flag 8 (0x100L): item.saleTotal == null ? @string/zero : item.saleTotal
        flag 9 (0x200L): item.saleTotal == null ? @string/zero : item.saleTotal
    flag mapping end*/
}
