/*
 * Binds a store sale summary layout to an OrderStore item and a loading flag. It fills six text
 * views with quantities and price-prefixed money amounts, and toggles the visibility of a list, a
 * loading text and one row group. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and recomputes only the
 * views whose bits are set. Bit 0x1 stands for the item, 0x2 for the loading flag and 0x4 for a
 * full refresh, so the masks 0x5 and 0x6 fire on a change of that value or on any full refresh.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class StoreSaleFragmentBindingImpl extends StoreSaleFragmentBinding {

    /**
     * Null because this layout pulls in no bound sub-layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 10 to 15 of the bindings
     * array, after slots 0 to 9 of the bound views; the count of 16 given to mapBindings must
     * cover the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeRefresh, 10);
        sViewsWithIds.put(R.id.sortLL, 11);
        sViewsWithIds.put(R.id.row1LL, 12);
        sViewsWithIds.put(R.id.row2LL, 13);
        sViewsWithIds.put(R.id.row3LL, 14);
        sViewsWithIds.put(R.id.organizationInTV, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text views in slots 3 to 7 and 9 show saleQuantity, saleTotal, saleBackQuantity,
     * saleBackTotal, BQSKdje and sumML in that order; slot 8 is the LinearLayout below.
     */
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
    /**
     * Row group whose visibility depends only on DBVersionUtils.isYYT(), which is read on full
     * refreshes alone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Finds the 16 views of the inflated root, bound ones by their slot markers and the rest
     * through sViewsWithIds, and hands the array to the private constructor.
     */
    public StoreSaleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StoreSaleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the list from slot 2, the loading text from slot 1 and the
        // id-only views from slots 10 to 15; the count 0 means no observable fields are watched,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        // Clears the tags that marked bound views during mapping, so those views' tags are free
        // again.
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
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so a later bind on the same root view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view, since no
        // setter has run yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4, replacing the all-ones start value and any pending 0x1 or 0x2
     * bits; nothing is lost because every mask in executeBindings includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the bits under the same lock the setters and executeBindings use; any set bit means a
     * rebind is still pending.
     */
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
     * Routes a variable by id, 47 to setItem and 37 to setIsLoading, and returns false for any
     * other id so the caller knows this layout has no such variable. A value of the wrong type
     * throws ClassCastException, and for id 37 a null value throws NullPointerException when
     * unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((com.welbelor.property.OrderStore) variable);
        }
        else if (37 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, then notifies property 47 and schedules a rebind;
     * several calls before the pass runs coalesce into one pass that reads the latest item.
     */
    public void setItem(@Nullable com.welbelor.property.OrderStore Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and property 37; a loading change alone redraws only visibility,
     * never the texts.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter called during this pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the fields into locals so one pass works on a single value even if a setter
        // replaces it meanwhile.
        com.welbelor.property.OrderStore item = mItem;
        java.lang.String saleBackTotalText = null;
        java.lang.String bqsKdjeText = null;
        java.lang.String itemSaleBackTotal = null;
        java.lang.String sumMLText = null;
        java.lang.String itemBQSKdje = null;
        java.lang.String itemSumML = null;
        boolean itemSumMLJavaLangObjectNull = false;
        java.lang.String itemSaleQuantity = null;
        boolean itemBQSKdjeJavaLangObjectNull = false;
        boolean itemSaleBackTotalJavaLangObjectNull = false;
        boolean itemSaleTotalJavaLangObjectNull = false;
        boolean isLoading = mIsLoading;

        boolean isLoadingBoolFalse = false;
        boolean booleanPropertyIsYYT = false;
        java.lang.String saleTotalText = null;
        java.lang.String itemSaleBackQuantity = null;
        java.lang.String itemSaleTotal = null;

        // Runs on an item change or a full refresh. With a null item every getter is skipped, so
        // the four money values fall back to R.string.zero while the two quantities go to
        // NumberUtils.getQuantityString as null.
        if ((dirtyFlags & 0x5L) != 0) {


                    if (item != null) {
                        // read item.saleBackTotal
                        itemSaleBackTotal = item.getSaleBackTotal();
                        // read item.BQSKdje
                        itemBQSKdje = item.getBQSKdje();
                        // read item.sumML
                        itemSumML = item.getSumML();
                        // read item.saleQuantity
                        itemSaleQuantity = item.getSaleQuantity();
                        // read item.saleBackQuantity
                        itemSaleBackQuantity = item.getSaleBackQuantity();
                        // read item.saleTotal
                        itemSaleTotal = item.getSaleTotal();
                    }


                    // read (item.saleBackTotal) == (null)
                    itemSaleBackTotalJavaLangObjectNull = (itemSaleBackTotal) == (null);
                    // read (item.BQSKdje) == (null)
                    itemBQSKdjeJavaLangObjectNull = (itemBQSKdje) == (null);
                    // read (item.sumML) == (null)
                    itemSumMLJavaLangObjectNull = (itemSumML) == (null);
                // read NumberUtils.getQuantityString(item.saleQuantity)
                itemSaleQuantity = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemSaleQuantity);
                // read NumberUtils.getQuantityString(item.saleBackQuantity)
                itemSaleBackQuantity = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemSaleBackQuantity);
                // read (item.saleTotal) == (null)
                itemSaleTotalJavaLangObjectNull = (itemSaleTotal) == (null);
            // These bits go only into the local copy and record which branch, null or not, each
            // money value took.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSaleBackTotalJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBQSKdjeJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSumMLJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSaleTotalJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }



                        // Null money amounts show the zero string instead: a null saleTotal
                        // becomes R.string.zero, passes through formatMoneyString and is shown in
                        // mboundView4 after the price_symbol string.
                        if(itemSaleBackTotalJavaLangObjectNull) {
                            // read @string/zero
                            itemSaleBackTotal = mboundView6.getResources().getString(R.string.zero);
                        }
                        if(itemBQSKdjeJavaLangObjectNull) {
                            // read @string/zero
                            itemBQSKdje = mboundView7.getResources().getString(R.string.zero);
                        }
                        if(itemSumMLJavaLangObjectNull) {
                            // read @string/zero
                            itemSumML = mboundView9.getResources().getString(R.string.zero);
                        }
                        if(itemSaleTotalJavaLangObjectNull) {
                            // read @string/zero
                            itemSaleTotal = mboundView4.getResources().getString(R.string.zero);
                        }


                    // read NumberUtils.formatMoneyString(itemSaleBackTotal)
                    itemSaleBackTotal = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(itemSaleBackTotal);
                    // read NumberUtils.formatMoneyString(itemBQSKdje)
                    itemBQSKdje = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(itemBQSKdje);
                    // read NumberUtils.formatMoneyString(itemSumML)
                    itemSumML = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(itemSumML);
                    // read NumberUtils.formatMoneyString(itemSaleTotal)
                    itemSaleTotal = com.welbelor.aamvp.common.utils.NumberUtils.formatMoneyString(itemSaleTotal);


                    // read @string/price_symbol + NumberUtils.formatMoneyString(itemSaleBackTotal)
                    saleBackTotalText = mboundView6.getResources().getString(R.string.price_symbol) + itemSaleBackTotal;
                    // read @string/price_symbol + NumberUtils.formatMoneyString(itemBQSKdje)
                    bqsKdjeText = mboundView7.getResources().getString(R.string.price_symbol) + itemBQSKdje;
                    // read @string/price_symbol + NumberUtils.formatMoneyString(itemSumML)
                    sumMLText = mboundView9.getResources().getString(R.string.price_symbol) + itemSumML;
                    // read @string/price_symbol + NumberUtils.formatMoneyString(itemSaleTotal)
                    saleTotalText = mboundView4.getResources().getString(R.string.price_symbol) + itemSaleTotal;
        }
        // Runs on a loading change or a full refresh; the list gets the negated flag, so it and
        // the loading text always receive opposite values.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !isLoading
                isLoadingBoolFalse = !isLoading;
        }
        // isYYT() is read only on a full refresh, so a later change in its result appears only
        // after invalidateAll or a new binding.
        if ((dirtyFlags & 0x4L) != 0) {

                // read DBVersionUtils.isYYT()
                booleanPropertyIsYYT = com.welbelor.aamvp.common.utils.DBVersionUtils.isYYT();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.list, isLoadingBoolFalse);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.loadingTv, isLoading);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.mboundView8, booleanPropertyIsYYT);
        }
        // Texts are set only when bit 0x1 or 0x4 is present; a pass driven by 0x2 alone gives 0x2
        // & 0x5 = 0 and leaves the texts as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSaleQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, saleTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSaleBackQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, saleBackTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bqsKdjeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, sumMLText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
