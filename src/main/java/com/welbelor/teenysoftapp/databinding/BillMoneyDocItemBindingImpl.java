/*
 * Binds one row of a money document list, copying the fields of a BillMoneyProductBean into eleven
 * views and sending taps on the row to an ItemCallback. setItem and setCallback store a value, set
 * a dirty bit and ask for a rebind. executeBindings then takes the bits under the lock and
 * rewrites only the views that depend on them. Two rows are shown or hidden by the item's quantity
 * and productId. The click handler reads the current item and callback when the tap happens, not
 * when the row was bound.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.generated.callback.OnClickListener;

/**
 * Each bound view is a private field fetched from the mapped view array. The layout containers are
 * fields of the BillMoneyDocItemBinding base class. The class is its own OnClickListener.Listener,
 * so taps come back through _internalCallbackOnClick.
 */
public class BillMoneyDocItemBindingImpl extends BillMoneyDocItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is filled, so no included layouts exist and every view is found through
        // its tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 means the item changed, 0x2 the callback changed and 0x4 a full rebind is
     * needed. The starting value -1 marks all bits until the constructor's invalidateAll replaces
     * it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback15;

    public BillMoneyDocItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indices 0 to 10, one for each bound view of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BillMoneyDocItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared once their views have been mapped.
        this.billDetailLL.setTag(null);
        this.billLL.setTag(null);
        this.container.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Queues the first full binding so the row is filled and the click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, because 0x4 alone already covers every
                // binding in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 routes to setItem and 12 to setCallback. Any other id returns false so the caller
        // knows the variable was not taken. A value of the wrong type fails the cast.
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 47 before the rebind is scheduled, matching the id that
        // setVariable accepts for the item.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, because the click handler reads mCallback
            // directly when a tap happens. Setting only the callback therefore redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count passed to super is 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a setter that runs during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSelectImage = 0;
        int itemProductId = 0;
        java.lang.String itemOriginalBillDate = null;
        double itemOriginalQuantity = 0;
        java.lang.String callbackItemOriginalMoneyJavaLangString = null;
        double itemOriginalMoney = 0;
        java.lang.String priceSymbolItemOriginalMoney = null;
        java.lang.String priceSymbolItemMoneyUndone = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCallbackItemOriginalQuantityComWelbelorAamvpCommonUtilsNumberUtilsJavaLangString = null;
        java.lang.String callbackItemMoneyUndoneJavaLangString = null;
        double itemMoneyUndone = 0;
        double itemQuantity = 0;
        boolean booleanItemQuantity0 = false;
        boolean booleanItemProductId0 = false;
        java.lang.String itemOriginalComment = null;
        java.lang.String itemOriginalBillNumber = null;
        // Item and callback are copied to locals once, so one pass uses a single consistent pair
        // even if a setter runs on another thread.
        com.welbelor.aamvp.bean.money.create.BillMoneyProductBean item = mItem;
        int billDetailLLAndroidVisibilityItemQuantityInt0Int8Int0 = 0;
        java.lang.String itemOriginalHandlerName = null;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean> callback = mCallback;
        int billLLAndroidVisibilityItemProductIdInt0Int8Int0 = 0;

        // Mask 0x5 means either the item changed (0x1) or a full rebind (0x4) is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default of 0 or null. Quantity 0 and
                // productId 0 then leave both detail rows visible and the text views receive null.
                if (item != null) {
                    // read item.quantity
                    itemQuantity = item.quantity;
                    // read item.getSelectImage()
                    itemSelectImage = item.getSelectImage();
                    // read item.productId
                    itemProductId = item.productId;
                    // read item.originalComment
                    itemOriginalComment = item.originalComment;
                    // read item.originalQuantity
                    itemOriginalQuantity = item.originalQuantity;
                    // read item.originalBillDate
                    itemOriginalBillDate = item.originalBillDate;
                    // read item.originalBillNumber
                    itemOriginalBillNumber = item.originalBillNumber;
                    // read item.originalHandlerName
                    itemOriginalHandlerName = item.originalHandlerName;
                    // read item.originalMoney
                    itemOriginalMoney = item.originalMoney;
                    // read item.moneyUndone
                    itemMoneyUndone = item.moneyUndone;
                }


                // read item.quantity != 0
                booleanItemQuantity0 = (itemQuantity) != (0);
                // read item.productId == 0
                booleanItemProductId0 = (itemProductId) == (0);
                // read NumberUtils.getQuantityString(item.originalQuantity)
                androidxDatabindingViewDataBindingSafeUnboxCallbackItemOriginalQuantityComWelbelorAamvpCommonUtilsNumberUtilsJavaLangString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemOriginalQuantity);
                // read NumberUtils.getMoneyString(item.originalMoney)
                callbackItemOriginalMoneyJavaLangString = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemOriginalMoney);
                // read NumberUtils.getMoneyString(item.moneyUndone)
                callbackItemMoneyUndoneJavaLangString = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemMoneyUndone);
            // The local bits 0x8 to 0x40 record which visibility branch was taken. Nothing after
            // this block reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanItemQuantity0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanItemProductId0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read @string/price_symbol + NumberUtils.getMoneyString(item.originalMoney)
            priceSymbolItemOriginalMoney = (mboundView8.getResources().getString(R.string.price_symbol)) + (callbackItemOriginalMoneyJavaLangString);
            // read @string/price_symbol + NumberUtils.getMoneyString(item.moneyUndone)
            priceSymbolItemMoneyUndone = (mboundView4.getResources().getString(R.string.price_symbol)) + (callbackItemMoneyUndoneJavaLangString);
            // read item.quantity != 0 ? View.GONE : View.VISIBLE
            billDetailLLAndroidVisibilityItemQuantityInt0Int8Int0 = ((booleanItemQuantity0) ? ((int)(8)) : ((int)(0)));
            // read item.productId == 0 ? View.VISIBLE : View.GONE
            billLLAndroidVisibilityItemProductIdInt0Int8Int0 = ((booleanItemProductId0) ? ((int)(0)) : ((int)(8)));
        }
        // Worked case: quantity 3 and productId 12 give billDetailLL 8 (View.GONE) and billLL 8
        // (View.GONE). Quantity 0 and productId 0 give 0 (View.VISIBLE) for both.
        if ((dirtyFlags & 0x5L) != 0) {

            this.billDetailLL.setVisibility(billDetailLLAndroidVisibilityItemQuantityInt0Int8Int0);
            this.billLL.setVisibility(billLLAndroidVisibilityItemProductIdInt0Int8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemOriginalComment);
            // The image resource id comes from item.getSelectImage(), so the selection icon
            // follows whatever that method returns for the item's state.
            com.welbelor.aamvp.common.adapter.BindingAdapters.setImageResource(this.mboundView2, itemSelectImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemOriginalBillNumber);
            // The price symbol string resource is put in front of the formatted amount. Both money
            // texts are built this way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceSymbolItemMoneyUndone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemOriginalHandlerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemOriginalBillDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, priceSymbolItemOriginalMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxCallbackItemOriginalQuantityComWelbelorAamvpCommonUtilsNumberUtilsJavaLangString);
        }
        // The container's listener is attached only on a full rebind, because the listener object
        // itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welbelor.aamvp.bean.money.create.BillMoneyProductBean item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.money.create.BillMoneyProductBean> callback = mCallback;



        // Sourceid is not checked because this binding has only one click callback, created with
        // id 1. With no callback set, a tap does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Passes R.id.container as the source id together with the current item, which may be
            // null if no item was set.
            callback.onCallback(R.id.container, item);
        }
    }
}
