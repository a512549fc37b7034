/*
 * Shows one RecheckBill in a list row (bill number, client, storage and a selected checkbox) and
 * reports taps on the whole row to a BillClickCallback. setEntity sets bit 0x1 and requests a
 * rebind, after which executeBindings rewrites the four views. invalidateAll's 0x4 bit also writes
 * those views and attaches mCallback2 to the root layout. setCallback sets 0x2, which no mask in
 * executeBindings tests, because a tap reads mCallback and mEntity at click time through
 * _internalCallbackOnClick.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class RecheckSearchBillItemBindingImpl extends RecheckSearchBillItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // storageNameTV has an id but no binding expression, so it takes slot 5; with slots 0 to 5
        // the array size is 6.
        sViewsWithIds.put(R.id.storageNameTV, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public RecheckSearchBillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecheckSearchBillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the superclass constructor's parameters: billNumberTV is slot 1,
        // clientTV 3, selectedRB 2, storageNameTV 5 and storageTV 4, while slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.billNumberTV.setTag(null);
        this.clientTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedRB.setTag(null);
        this.storageTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 exists, so the first pass, forced by 0x4, has a listener to attach
        // to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, 0x5 and 0x4, so this one bit makes the next pass write
                // the texts, the checkbox and the row listener.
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
        // Ids 27 and 12 are the ones that setEntity and setCallback report through
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // on the cast.
        if (27 == variableId) {
            setEntity((com.welbelor.aamvp.data.db.model.RecheckBill) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.module.recheck.common.BillClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.welbelor.aamvp.data.db.model.RecheckBill Entity) {
        // Written before the 0x1 bit, so the pass scheduled by requestRebind reads this entity.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.welbelor.aamvp.module.recheck.common.BillClickCallback Callback) {
        // No view reads this at bind time; a new callback takes effect on the next tap without a
        // rebind, since the click handler reads mCallback directly.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause work here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the setters' lock means a setter called during
            // this pass leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.data.db.model.RecheckBill entity = mEntity;
        com.welbelor.aamvp.module.recheck.common.BillClickCallback callback = mCallback;
        java.lang.String entityClient = null;
        java.lang.String entityGetStorage = null;
        boolean entitySelected = false;
        java.lang.String entityBillNumber = null;

        // Example: after setEntity alone the flags are 0x1. 0x1 & 0x5 is 1, so the texts and
        // checkbox update, while 0x1 & 0x4 is 0, so the root listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null entity leaves the strings null and the flag false, so the row is blanked
                // and the checkbox is unchecked.
                if (entity != null) {
                    // read entity.client
                    entityClient = entity.getClient();
                    // read entity.getStorage()
                    entityGetStorage = entity.getStorage();
                    // read entity.isSelected()
                    entitySelected = entity.isSelected();
                    // read entity.billNumber
                    entityBillNumber = entity.getBillNumber();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberTV, entityBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, entityClient);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectedRB, entitySelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageTV, entityGetStorage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback2 never changes after construction, so setting it once per full
            // invalidation is enough.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // entity
        com.welbelor.aamvp.data.db.model.RecheckBill entity = mEntity;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.welbelor.aamvp.module.recheck.common.BillClickCallback callback = mCallback;

        // sourceId and the clicked view are ignored. The entity is read at tap time, so it is the
        // one most recently set, which may not be shown yet if a rebind is pending, and it may be
        // null.
        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set, a tap does nothing.
        if (callbackJavaLangObjectNull) {
            callback.onClick(entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
