/*
 * Binds the filter dialog's views to a RecheckFilterEntity, a shared click listener and a Dialog.
 * The constructor casts the views that mapBindings collected into a 28-slot array, then
 * invalidateAll schedules a first full pass. Each setter stores its value, sets one bit in
 * mDirtyFlags (0x1 entity, 0x2 callback, 0x4 dialog) and requests a rebind. executeBindings takes
 * and clears the mask under the lock and applies only the groups whose bits are set, with 0x8
 * forcing all of them. Clicks on the dismiss icon go through _internalCallbackOnClick, which looks
 * up mDialog at click time.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class RecheckBillFilterDialogBindingImpl extends RecheckBillFilterDialogBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to slots 19 to 27 of the
        // bindings array; the views with expressions occupy slots 0 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateLayout, 19);
        sViewsWithIds.put(R.id.typeName, 20);
        sViewsWithIds.put(R.id.billStateName, 21);
        sViewsWithIds.put(R.id.billStateSelectRG, 22);
        sViewsWithIds.put(R.id.clientName, 23);
        sViewsWithIds.put(R.id.storageName, 24);
        sViewsWithIds.put(R.id.companyName, 25);
        sViewsWithIds.put(R.id.billNoteName, 26);
        sViewsWithIds.put(R.id.bottom, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This and the other mboundView fields hold containers in slots 0, 1, 2, 7 and 9 that the base
     * class exposes no field for.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Created on the first bind with a non-null callback and reused afterwards; only setValue
     * changes which listener it forwards to.
     */
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public RecheckBillFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the number of binding slots, 0 through 27, matching the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private RecheckBillFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are tracked, which is also why
        // onFieldChange always returns false. Each cast depends on the slot the layout gave that
        // view, for example billNoteET in slot 14 and typeTV in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each bound view, leaving the views' tag
        // free.
        this.billNoteET.setTag(null);
        this.billNoteRL.setTag(null);
        this.billStateRL.setTag(null);
        this.cleanBut.setTag(null);
        this.clientTV.setTag(null);
        this.companyRL.setTag(null);
        this.companyTV.setTag(null);
        this.dismissIV.setTag(null);
        this.drf.setTag(null);
        this.examine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rememberCB.setTag(null);
        this.searchBut.setTag(null);
        this.storageTV.setTag(null);
        this.typeTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 is contained in every mask executeBindings tests
                // (0x9, 0xa, 0x8), so this one bit is enough to reapply every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the dialog bit 0x4 that no binding group reads, counts as
            // pending work until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (27 == variableId) {
            setEntity((com.welbelor.aamvp.data.db.entity.RecheckFilterEntity) variable);
        }
        else if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.welbelor.aamvp.data.db.entity.RecheckFilterEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Sets the entity bit under the same lock executeBindings uses to read and clear the
            // mask, so a call made during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding. requestRebind then
        // schedules executeBindings instead of running it at once, so several setter calls share
        // one pass.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Marks the dialog bit, but no group in executeBindings tests 0x4; the dialog reaches
            // the UI only through the dismiss click handler, which reads mDialog itself.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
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
            // Copying and zeroing the mask inside the lock means bits set by setters after this
            // point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityBilltypeName = null;
        java.lang.String entityCName = null;
        java.lang.String entitySName = null;
        java.lang.String entityCompanyName = null;
        com.welbelor.aamvp.data.db.entity.RecheckFilterEntity entity = mEntity;
        java.lang.String entityNote = null;
        android.view.View.OnClickListener callback = mCallback;
        OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = null;
        boolean entityIsSave = false;
        boolean entityBillstatesEqualsDataAnExamine1 = false;
        int entityBillstates = 0;
        android.app.Dialog dialog = mDialog;
        boolean entityBillstatesEqualsDataAnExamine0 = false;

        // Runs for the entity bit or a full invalidate. With a null entity the strings stay null
        // and billstates stays 0, so drf ends up checked and examine unchecked. A billstates of 2
        // leaves both unchecked.
        if ((dirtyFlags & 0x9L) != 0) {



                if (entity != null) {
                    // read entity.billtypeName
                    entityBilltypeName = entity.getBilltypeName();
                    // read entity.cName
                    entityCName = entity.cName;
                    // read entity.isSave()
                    entityIsSave = entity.isSave();
                    // read entity.note
                    entityNote = entity.getNote();
                    // read entity.sName
                    entitySName = entity.sName;
                    // read entity.companyName
                    entityCompanyName = entity.getCompanyName();
                    // read entity.billstates
                    entityBillstates = entity.getBillstates();
                }


                // read entity.billstates == 1
                entityBillstatesEqualsDataAnExamine1 = (entityBillstates) == (1);
                // read entity.billstates == 0
                entityBillstatesEqualsDataAnExamine0 = (entityBillstates) == (0);
        }
        // Runs for the callback bit or a full invalidate. A null callback leaves the local
        // listener null, so the six views below get no listener.
        if ((dirtyFlags & 0xaL) != 0) {

                if (callback != null) {
                    // read callback::onClick
                    callbackOnClickAndroidViewViewOnClickListener = (((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback));
                }
        }
        // The one wrapper goes to all six views, so the callback learns which view was clicked
        // only through its View argument.
        if ((dirtyFlags & 0xaL) != 0) {

            this.cleanBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.clientTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.companyTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.searchBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.storageTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.typeTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Texts come from the entity values read above, and TextViewBindingAdapter.setText
            // skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNoteET, entityNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, entityCName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyTV, entityCompanyName);
            // Each setChecked changes the button only when its state differs from the computed
            // value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.drf, entityBillstatesEqualsDataAnExamine0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.examine, entityBillstatesEqualsDataAnExamine1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCB, entityIsSave);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageTV, entitySName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTV, entityBilltypeName);
        }
        // Only a full invalidate sets this, since mCallback11 is fixed in the constructor and
        // never changes afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dismissIV.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View arg0) {
        // localize variables for thread safety
        // callback 1
        android.app.Dialog dialog = mDialog;
        // callback 1 dialog == null
        boolean callbackDialogNull = (dialog) == (null);
        // callback 1 !(dialog == null)
        boolean callbackDialogNotNull = !(callbackDialogNull);
        // sourceId is not checked because 1 is the only source. mDialog is read at click time, so
        // a dialog set after binding is still used, and a null one makes the click do nothing.
        if (callbackDialogNotNull) {
            // callback 1 dialog.dismiss()
            dialog.dismiss();
        }
    }
    // Listener Impl Classes
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;

        /**
         * Returns null for a null value, so executeBindings sets no listener rather than a wrapper
         * that would forward to null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whatever setValue last stored; the same wrapper instance stays on the
            // views across rebinds.
            this.value.onClick(arg0); }
    }
}
