/*
 * Implements the recheck bill row binding. Each setter stores its entity or callback, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later consumes those bits to write the
 * bill number, client and storage texts and to attach the delete click listener. Bit 0x1 tracks
 * the entity, 0x2 the callback and 0x4 a full invalidation. Clicks on deleteIV pass through
 * mCallback39 to _internalCallbackOnClick, which reads the entity and callback current at click
 * time.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.generated.callback.OnClickListener;

public class RecheckBillItemBindingImpl extends RecheckBillItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // storageNameTV has an id but no binding expression, so it is located by id at index 5
        // rather than by binding tag.
        sViewsWithIds.put(R.id.storageNameTV, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public RecheckBillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views, at indices 0 to 5, from the root into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecheckBillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.billNumberTV.setTag(null);
        this.clientTV.setTag(null);
        this.deleteIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storageTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 or 0x2 bit is dropped. 0x4 alone
                // still passes both checks in executeBindings, so nothing is lost.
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
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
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

    public void setEntity(@Nullable com.welbelor.aamvp.data.db.model.RecheckBill Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.welbelor.aamvp.module.recheck.common.BillClickCallback Callback) {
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
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.data.db.model.RecheckBill entity = mEntity;
        java.lang.String entityBillNumber = null;
        java.lang.String entityClient = null;
        com.welbelor.aamvp.module.recheck.common.BillClickCallback callback = mCallback;
        java.lang.String entityStorage = null;

        // Mask 0x5 reacts to an entity change or to a full invalidation. A callback-only change
        // gives 0x2 & 0x5 = 0, so the texts are left alone, because the callback is read only when
        // a click happens. A null entity leaves all three strings null, which clears the texts.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.client
                    entityClient = entity.getClient();
                    // read entity.billNumber
                    entityBillNumber = entity.getBillNumber();
                    // read entity.storage
                    entityStorage = entity.getStorage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberTV, entityBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, entityClient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageTV, entityStorage);
        }
        // The listener instance never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteIV.setOnClickListener(mCallback39);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // entity
        com.welbelor.aamvp.data.db.model.RecheckBill entity = mEntity;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.welbelor.aamvp.module.recheck.common.BillClickCallback callback = mCallback;



        // A null callback turns the click into a no-op. The entity is passed on as it is, even
        // when null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(entity);
        }
    }
}
