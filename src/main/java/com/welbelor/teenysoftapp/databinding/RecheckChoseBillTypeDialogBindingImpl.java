/*
 * Binds a dialog layout that shows two RecheckBillEntity records side by side. The old record's
 * bill type name, client, storage and company fill four text views, and the new record's fill four
 * more. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bit is set. The cancel button and the dismiss image both go through
 * _internalCallbackOnClick, which dismisses whatever Dialog is set at click time, while the
 * replace button gets the caller's listener wrapped in OnClickListenerImpl.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class RecheckChoseBillTypeDialogBindingImpl extends RecheckChoseBillTypeDialogBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id bottom is looked up by id; it lands in slot 12 of the 13-slot
        // bindings array, the slot the constructor passes to the base class as the first
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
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
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mReplaceOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RecheckChoseBillTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The number 13 sizes the array that mapBindings fills: slots 0 to 11 come from the
        // layout's tagged views and slot 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecheckChoseBillTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[10]
            );
        // Tags on the mapped views are cleared once each view is held in a field, so the tag no
        // longer carries the layout's binding marker.
        this.cancelBut.setTag(null);
        this.dismissIV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.replaceBut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Must come after every field is assigned, because it schedules the first executeBindings
        // pass that reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 marks a full refresh, and every mask in
                // executeBindings includes that bit, so every view is rebound on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; each known id is the same number its setter passes to
        // notifyPropertyChanged, for example 54 for the old entity.
        boolean variableSet = true;
        if (54 == variableId) {
            setOldEntity((com.welbelor.aamvp.data.db.entity.RecheckBillEntity) variable);
        }
        else if (25 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else if (64 == variableId) {
            setReplace((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setNewEntity((com.welbelor.aamvp.data.db.entity.RecheckBillEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOldEntity(@Nullable com.welbelor.aamvp.data.db.entity.RecheckBillEntity OldEntity) {
        this.mOldEntity = OldEntity;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the four old-record text views; the reference is
            // stored before the bit is set, so executeBindings reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // No view reads the dialog during binding, so bit 0x2 matches none of the masks 0x10,
            // 0x11, 0x14 or 0x18; the dialog is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setReplace(@Nullable android.view.View.OnClickListener Replace) {
        this.mReplace = Replace;
        synchronized(this) {
            // Bit 0x4 reaches only the replace button's listener, through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setNewEntity(@Nullable com.welbelor.aamvp.data.db.entity.RecheckBillEntity NewEntity) {
        this.mNewEntity = NewEntity;
        synchronized(this) {
            // Bit 0x8 refreshes the four new-record text views, through the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is built with zero local fields, so no observable fields are tracked and field
        // changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.data.db.entity.RecheckBillEntity oldEntity = mOldEntity;
        android.app.Dialog dialog = mDialog;
        android.view.View.OnClickListener replace = mReplace;
        java.lang.String oldEntityGetStorage = null;
        com.welbelor.aamvp.data.db.entity.RecheckBillEntity newEntity = mNewEntity;
        java.lang.String oldEntityGetCompany = null;
        android.view.View.OnClickListener replaceOnClickAndroidViewViewOnClickListener = null;
        java.lang.String newEntityGetBillTypeName = null;
        java.lang.String oldEntityGetBillTypeName = null;
        java.lang.String newEntityGetCompany = null;
        java.lang.String oldEntityGetClient = null;
        java.lang.String newEntityGetStorage = null;
        java.lang.String newEntityGetClient = null;

        // Example: after setOldEntity alone the flags are 0x1, and 0x1 & 0x11 is nonzero, so the
        // old record is read. A null old entity leaves the four strings null, which clears those
        // views.
        if ((dirtyFlags & 0x11L) != 0) {
                if (oldEntity != null) {
                    // read oldEntity.storage
                    oldEntityGetStorage = oldEntity.getStorage();
                    // read oldEntity.company
                    oldEntityGetCompany = oldEntity.getCompany();
                    // read oldEntity.billTypeName
                    oldEntityGetBillTypeName = oldEntity.getBillTypeName();
                    // read oldEntity.client
                    oldEntityGetClient = oldEntity.getClient();
                }
        }
        // The wrapper is created once and reused on later passes. setValue returns it only for a
        // non-null listener, so a null replace leaves the local null and the button's listener is
        // removed.
        if ((dirtyFlags & 0x14L) != 0) {
                if (replace != null) {
                    // read replace::onClick
                    replaceOnClickAndroidViewViewOnClickListener = (((mReplaceOnClickAndroidViewViewOnClickListener == null) ? (mReplaceOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mReplaceOnClickAndroidViewViewOnClickListener).setValue(replace));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (newEntity != null) {
                    // read newEntity.billTypeName
                    newEntityGetBillTypeName = newEntity.getBillTypeName();
                    // read newEntity.company
                    newEntityGetCompany = newEntity.getCompany();
                    // read newEntity.storage
                    newEntityGetStorage = newEntity.getStorage();
                    // read newEntity.client
                    newEntityGetClient = newEntity.getClient();
                }
        }
        // The two fixed click wrappers never change, so they are attached only on the full-refresh
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelBut.setOnClickListener(mCallback55);
            this.dismissIV.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, oldEntityGetBillTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, oldEntityGetClient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, oldEntityGetStorage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, oldEntityGetCompany);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, newEntityGetBillTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, newEntityGetClient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, newEntityGetStorage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, newEntityGetCompany);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.replaceBut.setOnClickListener(replaceOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback55;

    // Listener Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Both cases dismiss the dialog: case 2 comes from dismissIV and case 1 from
            // cancelBut. The dialog is read into a local at click time, so a dialog set after
            // binding is still the one dismissed, and a click does nothing while it is null.
            case 2: {
                // localize variables for thread safety
                // dialog
                android.app.Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.dismiss();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dialog
                android.app.Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.dismiss();
                }
                break;
            }
        }
    }
    /**
     * Lets the button keep one View.OnClickListener while its target is swapped on each rebind, so
     * no new object is made per pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target means the button gets no listener at all, so
            // onClick is never reached with an empty value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): oldEntity
        flag 1 (0x2L): dialog
        flag 2 (0x4L): replace
        flag 3 (0x8L): newEntity
        flag 4 (0x10L): null
    flag mapping end*/
}
