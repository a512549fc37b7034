/*
 * Copies the fields of a StorageProductBatchBean into the row's text views and forwards clicks on
 * serialNumberTV to an ItemCallback. setItem and setCallback store their value, set dirty bit 0x1
 * or 0x2, notify the property change and request a rebind. executeBindings then snapshots and
 * clears the bits and rewrites the text views when 0x1 or the full-refresh bit 0x4 is set. The
 * click listener is attached only on a full refresh and reads mItem and mCallback when it fires,
 * so a callback change needs no view update.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class StorageProductBatchItemBindingImpl extends StorageProductBatchItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views that have ids but no expressions go to indexes 11 to 16 of the seventeen-slot
        // array; the expression-bound views fill indexes 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row1LL, 11);
        sViewsWithIds.put(R.id.row0LL, 12);
        sViewsWithIds.put(R.id.saleableTV, 13);
        sViewsWithIds.put(R.id.row2LL, 14);
        sViewsWithIds.put(R.id.row3LL, 15);
        sViewsWithIds.put(R.id.row4LL, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public StorageProductBatchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StorageProductBatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow field order: row0LL is slot 12 and row1LL slot 11, while
        // serialNumberTV and saleableQuantityTV come from the expression-bound slots 2 and 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        this.saleableQuantityTV.setTag(null);
        this.serialNumberTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both mask 0x5 for the text and the 0x4 test for the click listener,
                // so the first pass after construction does both.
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
        // 47 selects the item and 12 the callback, the same ids their setters notify; any other id
        // leaves both untouched and returns false.
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, and no branch of executeBindings tests it; the click handler picks up
     * the new callback by reading mCallback when a click arrives.
     */
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean> Callback) {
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
        // Snapshot and clear under the lock, so a setter running during this pass gets a new bit
        // and a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBatchno = null;
        java.lang.String itemQuantity = null;
        java.lang.String itemLocationName = null;
        com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean item = mItem;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean> callback = mCallback;
        java.lang.String itemQuantityString = null;
        boolean isEmpty = false;
        java.lang.String itemQuantitySaleable = null;
        java.lang.String itemQuantitySaleableString = null;
        java.lang.String itemSerialNumbers = null;
        int serialNumberTVVisibility = 0;
        java.lang.String itemBatchNoA = null;
        java.lang.String itemBatchNoB = null;
        java.lang.String itemMakedate = null;
        java.lang.String itemValiddate = null;
        java.lang.String itemBatchNoC = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item every string stays null; isEmpty is then true, so
                // serialNumberTV is hidden.
                if (item != null) {
                    // read item.batchno
                    itemBatchno = item.batchno;
                    // read item.quantity
                    itemQuantity = item.quantity;
                    // read item.location_name
                    itemLocationName = item.location_name;
                    // read item.serialNumbers
                    itemSerialNumbers = item.serialNumbers;
                    // read item.quantitySaleable
                    itemQuantitySaleable = item.quantitySaleable;
                    // read item.BatchNoA
                    itemBatchNoA = item.BatchNoA;
                    // read item.BatchNoB
                    itemBatchNoB = item.BatchNoB;
                    // read item.makedate
                    itemMakedate = item.makedate;
                    // read item.validdate
                    itemValiddate = item.validdate;
                    // read item.BatchNoC
                    itemBatchNoC = item.BatchNoC;
                }


                // read NumberUtils.getQuantityString(item.quantity)
                itemQuantityString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemQuantity);
                // read TextUtils.isEmpty(item.serialNumbers)
                isEmpty = android.text.TextUtils.isEmpty(itemSerialNumbers);


                // read NumberUtils.getQuantityString(item.quantitySaleable)
                itemQuantitySaleableString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(itemQuantitySaleable);
            // Records in the local copy which branch of the visibility choice was taken; these
            // bits are not written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(item.serialNumbers) ? View.GONE : View.VISIBLE
                serialNumberTVVisibility = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // By index, validdate goes to mboundView5 and makedate to mboundView6, and the three
            // batch number parts go to mboundView7 to mboundView9; setText skips views whose text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBatchno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemQuantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemValiddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemMakedate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemBatchNoA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemBatchNoB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemBatchNoC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleableQuantityTV, itemQuantitySaleableString);
            this.serialNumberTV.setVisibility(serialNumberTVVisibility);
        }
        // The listener object never changes, so it is attached only on a full refresh rather than
        // on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.serialNumberTV.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean item = mItem;
        // callback
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean> callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // Item and callback are read into locals at click time, so the values are those current
        // when the view is tapped, not when it was bound; with no callback set the click does
        // nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // sourceId is not checked because mCallback28 is the only listener; the callback
            // receives R.id.serialNumberTV as its first argument and an item that is null if
            // setItem was never called.
            callback.onCallback(R.id.serialNumberTV, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(item.serialNumbers) ? View.GONE : View.VISIBLE (false)
        flag 4 (0x10L): TextUtils.isEmpty(item.serialNumbers) ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
