/*
 * Fills one cash-bill list row from a CashBillBean and turns taps on the row into callback calls.
 * Setters store the bean or the ItemCallback, raise a bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits in one step, recomputes the
 * displayed values from the current bean and writes them into the views. The click listener is
 * attached only on a full invalidation and reads mCallback and mItem at tap time, so a new
 * callback takes effect without a redraw. The constructor ends with invalidateAll so the first
 * pass both attaches the listener and fills the views.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class CashItemBindingImpl extends CashItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to slots 9 to 12 of the
        // bindings array, above the slots 0 to 8 used by the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row1LL, 9);
        sViewsWithIds.put(R.id.row2LL, 10);
        sViewsWithIds.put(R.id.row3LL, 11);
        sViewsWithIds.put(R.id.row4LL, 12);
    }
    // views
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
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback65;

    public CashItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one past the highest slot (12) read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CashItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view is found through its tag while mapBindings runs; the tag is cleared once
        // the view is held, and setRootTag then ties the root view to this binding.
        this.container.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.row40LL.setTag(null);
        this.totalTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with only the invalidate bit 0x4; since
        // the 0x5 mask includes that bit, the first pass both fills the views and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending item or callback bits are dropped,
                // which loses nothing because 0x4 alone makes executeBindings redo all of its
                // work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed the latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not handle so the caller can tell; a value of the wrong
        // type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.cash.CashBillBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.cash.CashBillBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.aamvp.bean.cash.CashBillBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so a new bean causes a full recompute of texts,
            // visibility and total on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.cash.CashBillBean> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so a new callback redraws
            // nothing; the click handler picks it up from mCallback when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind of this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringString = null;
        double itemTotal = 0.0;
        java.lang.String itemNote = null;
        java.lang.String itemC_name = null;
        java.lang.String itemTime = null;
        java.lang.String itemBillNumber = null;
        int rowLLItemCNameIsEmptyVi = 0;
        java.lang.String totalTVResourcesGetStringPriceSymbol = null;
        java.lang.String stringNumberUtilsGetMoneyStringItemTotal = null;
        java.lang.String itemPayment = null;
        java.lang.String itemCName = null;
        boolean itemCNameIsEmpty = false;
        com.welbelor.aamvp.bean.cash.CashBillBean item = mItem;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.cash.CashBillBean> callback = mCallback;

        // Entered when the item changed or everything was invalidated. With a null item each value
        // keeps its default: texts become null, total stays 0.0 and c_name counts as empty.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.time
                    itemTime = item.time;
                    // read item.total
                    itemTotal = item.total;
                    // read item.c_name
                    itemC_name = item.c_name;
                    // read item.billNumber
                    itemBillNumber = item.billNumber;
                    // read item.payment
                    itemPayment = item.payment;
                    // read item.getStatusString()
                    stringString = item.getStatusString();
                    // read item.note
                    itemNote = item.note;
                }


                // read NumberUtils.getMoneyString(item.total)
                stringNumberUtilsGetMoneyStringItemTotal = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemTotal);
                // read item.c_name
                itemCName = itemC_name;
                // read TextUtils.isEmpty(item.c_name)
                itemCNameIsEmpty = android.text.TextUtils.isEmpty(itemCName);
            // Records the outcome of the c_name test in the local copy only, 0x10 for empty and
            // 0x8 otherwise; the stored mDirtyFlags stays untouched.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read @string/price_symbol
                totalTVResourcesGetStringPriceSymbol = totalTV.getResources().getString(R.string.price_symbol);
                // read @string/price_symbol + NumberUtils.getMoneyString(item.total)
                stringNumberUtilsGetMoneyStringItemTotal = totalTVResourcesGetStringPriceSymbol + stringNumberUtilsGetMoneyStringItemTotal;
                // read TextUtils.isEmpty(item.c_name) ? View.GONE : View.VISIBLE
                rowLLItemCNameIsEmptyVi = ((itemCNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Needed only on full invalidation because the listener object is final and never
            // replaced.
            this.container.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemCName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemNote);
            // row40LL is GONE when c_name is null or empty and VISIBLE otherwise; for c_name "" it
            // is hidden while mboundView7 receives the empty text.
            this.row40LL.setVisibility(rowLLItemCNameIsEmptyVi);
            // The total text is the price_symbol string followed by
            // NumberUtils.getMoneyString(total); for a null item the money string of 0.0 is still
            // shown after the symbol.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTV, stringNumberUtilsGetMoneyStringItemTotal);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welbelor.aamvp.bean.cash.CashBillBean item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.cash.CashBillBean> callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        // A tap with no callback set does nothing; the null test runs on the local copy, not on
        // the field.
        if (callbackJavaLangObjectNull) {


            // R.id.container is sent as the event id whatever sourceId was, together with the item
            // as stored at tap time, which may be null.
            callback.onCallback(R.id.container, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): TextUtils.isEmpty(item.c_name) is false
        flag 4 (0x10L): TextUtils.isEmpty(item.c_name) is true
    flag mapping end*/
}
