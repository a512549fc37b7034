/*
 * Binds one bill product row layout to a BillProductBean item and an ItemCallback, and its only
 * effect on the views is a click handler on the root row. Each setter stores its variable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the flags
 * and clears them under the object lock, then acts on the snapshot. A click on the root goes
 * through mCallback48 back to _internalCallbackOnClick, which hands the current item to the
 * current callback.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.aamvp.bean.bill.BillProductBean;
import com.welbelor.teenysoftapp.R;

public class BillDetailItemBindingImpl extends BillDetailItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id of the layout to its slot in the array that mapBindings fills, here slots
     * 1 to 31, with slot 0 being the root. These slot numbers must match the indexes the private
     * constructor reads.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indexTV, 1);
        sViewsWithIds.put(R.id.nameTV, 2);
        sViewsWithIds.put(R.id.moneyTV, 3);
        sViewsWithIds.put(R.id.serialNumberTV, 4);
        sViewsWithIds.put(R.id.row1LL, 5);
        sViewsWithIds.put(R.id.codeTV, 6);
        sViewsWithIds.put(R.id.row2LL, 7);
        sViewsWithIds.put(R.id.unitTV, 8);
        sViewsWithIds.put(R.id.standardTitle, 9);
        sViewsWithIds.put(R.id.standardTV, 10);
        sViewsWithIds.put(R.id.modelTitle, 11);
        sViewsWithIds.put(R.id.modelTV, 12);
        sViewsWithIds.put(R.id.row3LL, 13);
        sViewsWithIds.put(R.id.quantityTV, 14);
        sViewsWithIds.put(R.id.originalPriceTV, 15);
        sViewsWithIds.put(R.id.discountTitleTV, 16);
        sViewsWithIds.put(R.id.discountTV, 17);
        sViewsWithIds.put(R.id.row4LL, 18);
        sViewsWithIds.put(R.id.priceTitleTV, 19);
        sViewsWithIds.put(R.id.costpriceTV, 20);
        sViewsWithIds.put(R.id.priceTotalTitleTV, 21);
        sViewsWithIds.put(R.id.costtotalTV, 22);
        sViewsWithIds.put(R.id.moneyLL, 23);
        sViewsWithIds.put(R.id.moneyTitleTV, 24);
        sViewsWithIds.put(R.id.moneyValueTV, 25);
        sViewsWithIds.put(R.id.batchLL, 26);
        sViewsWithIds.put(R.id.batchTV, 27);
        sViewsWithIds.put(R.id.makedateTV, 28);
        sViewsWithIds.put(R.id.validateTV, 29);
        sViewsWithIds.put(R.id.row5LL, 30);
        sViewsWithIds.put(R.id.commentTV, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback48;

    /**
     * The constructor passes 0 local fields, so no observable field is ever tracked and there is
     * never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
    public BillDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 32 covers slot 0 for the root plus the 31 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private BillDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[26] is
        // batchLL and bindings[1] is indexTV, as the table above assigns them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            );
        // The root has no entry in sViewsWithIds, so it always sits in slot 0; clearing its tag
        // frees the marker that mapBindings read to place it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback48 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Runs the first rebind, which is what attaches mCallback48 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than adding to them, and leaves only
                // 0x4, the bit for bindings that depend on no variable. That bit is the only one
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the flags.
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
        // 47 and 12 are the same ids that setItem and setCallback pass to notifyPropertyChanged.
        // Any other id returns false, meaning the variable is not part of this layout.
        if (47 == variableId) {
            setItem((BillProductBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<BillProductBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test, so a new item changes no view. It only
     * changes which item the next click reports.
     */
    @Override
    public void setItem(@Nullable BillProductBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * The callback is read when the click happens, so a new one takes effect without any view
     * update; bit 0x2 is likewise not tested.
     */
    @Override
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<BillProductBean> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting under the lock means a setter racing with this pass
        // sets fresh bits for the next pass instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welbelor.aamvp.bean.bill.BillProductBean item = mItem;
        com.welbelor.aamvp.common.listener.ItemCallback<BillProductBean> callback = mCallback;

        // For example, after setItem only 0x1 is set, so this test fails and the listener is not
        // attached again. It is reattached only after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback48);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welbelor.aamvp.bean.bill.BillProductBean item = mItem;
        // callback != null
        boolean callbackCallbackJavaLangObjectNull = false;
        com.welbelor.aamvp.common.listener.ItemCallback<BillProductBean> callback = mCallback;
        // When no callback is set, the click is dropped. Otherwise the callback receives
        // R.id.constraint, not the id of the clicked view, together with the current item, which
        // may be null.
        callbackCallbackJavaLangObjectNull = (callback) != (null);
        if (callbackCallbackJavaLangObjectNull) {
            callback.onCallback(R.id.constraint, item);
        }
    }
}
