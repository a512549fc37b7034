/*
 * Binds the filter dialog to a BillMoneyProductRequest, a click listener and the Dialog that hosts
 * it. Entity fields flow into the radio buttons and text views. Through two inverse listeners,
 * text flows back from the two EditTexts into entity.searchKey and entity.summary. The setters set
 * bits in mDirtyFlags under the object lock (entity 0x1, callback 0x2, dialog 0x4, full refresh
 * 0x8), and executeBindings turns each mask into a group of view updates. The dismiss icon routes
 * through mCallback22 to _internalCallbackOnClick. The clean, search, department and handler views
 * forward their clicks to the supplied callback through one reused OnClickListenerImpl.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.generated.callback.OnClickListener;

public class BillMoneyProductFilterDialogBindingImpl extends BillMoneyProductFilterDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Holds a wrapper around the current callback. It is created on the first non-null callback
     * and reused on later passes, so each rebind only swaps the wrapped value.
     */
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.searchKey
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;


            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                // The field is written directly without setting a dirty bit, so this change does
                // not cause the view to be rebound.
                entity.searchKey = callbackArg0;
            }
        }
    };
    /**
     * Performs the same write-back as the searchET listener, but targets entity.summary from
     * summaryET.
     */
    private InverseBindingListener summaryETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.summary
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(summaryET);
            com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;


            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {



                entity.summary = callbackArg0;
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views are matched by id only and placed at slots 16 to 23. Slots 0 to 15 hold the
        // views that the superclass call and the container fields read by index.
        sViewsWithIds.put(R.id.dateLayout, 16);
        sViewsWithIds.put(R.id.billStateName, 17);
        sViewsWithIds.put(R.id.billStateSelectRG, 18);
        sViewsWithIds.put(R.id.handlerName, 19);
        sViewsWithIds.put(R.id.deportmentName, 20);
        sViewsWithIds.put(R.id.searchName, 21);
        sViewsWithIds.put(R.id.summaryName, 22);
        sViewsWithIds.put(R.id.bottom, 23);
    }

    @SuppressWarnings("unchecked")
    public BillMoneyProductFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots cover indices 0 to 23, which are the indices the casts in the private
        // constructor read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }


    private BillMoneyProductFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices do not follow parameter order; for example, billRB comes from slot 3
        // while billStateRL comes from slot 2. Each index must match the layout's view mapping.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RadioGroup) bindings[18]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.Button) bindings[13]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.Button) bindings[14]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.EditText) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RelativeLayout) bindings[11]
        );
        this.billRB.setTag(null);
        this.billStateRL.setTag(null);
        this.cleanBut.setTag(null);
        this.deportmentTV.setTag(null);
        this.dismissIV.setTag(null);
        this.handlerTV.setTag(null);
        // The root and three inner containers have their tags cleared but are not exposed as
        // public fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.productRB.setTag(null);
        this.searchBut.setTag(null);
        this.searchET.setTag(null);
        this.searchRL.setTag(null);
        this.summaryET.setTag(null);
        this.summaryRL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // This call must come after mCallback22 is created, because the first pass sets that
        // listener on dismissIV.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes every mask used below (0x9, 0xa and 0x8). A full refresh therefore
            // redoes the entity views, the callback listeners and the one-time watcher and dismiss
            // setup.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 27, 12 and 25 map to entity, callback and dialog, and any other id returns false.
        if (27 == variableId) {
            setEntity((BillMoneyProductRequest) variable);
        } else if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        } else if (25 == variableId) {
            setDialog((Dialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable BillMoneyProductRequest Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // Bit 0x1 is part of mask 0x9, which refreshes both radio checks and the four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Bit 0x2 is part of mask 0xa, which re-wraps the callback and re-sets the four shared
            // click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setDialog(@Nullable Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // No mask tests bit 0x4. The dialog is read only when the dismiss icon is clicked, so
            // setting it changes no views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing the flags under the lock means a bit set by a
            // concurrent setter is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityTypeEqualsInt0 = false;
        boolean entityTypeEqualsInt1 = false;
        com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest entity = mEntity;
        java.lang.String entityHandlerName = null;
        android.view.View.OnClickListener callback = mCallback;
        int entityType = 0;
        android.app.Dialog dialog = mDialog;
        android.view.View.OnClickListener callbackOnClickAndroidViewViewOnClickListener = null;
        java.lang.String entitySummary = null;
        java.lang.String entitySearchKey = null;
        java.lang.String entityDepartmentName = null;

        // A null entity leaves entityType at 0, so billRB is checked and productRB is not. Type 1
        // checks only productRB, and any other value, such as 2, leaves both unchecked.
        if ((dirtyFlags & 0x9L) != 0) {



            if (entity != null) {
                // read entity.handlerName
                entityHandlerName = entity.handlerName;
                // read entity.departmentName
                entityDepartmentName = entity.departmentName;
                // read entity.searchKey
                entitySearchKey = entity.searchKey;
                // read entity.type
                entityType = entity.type;
                // read entity.summary
                entitySummary = entity.summary;
            }


            // read (entity.type) == 1
            entityTypeEqualsInt1 = (entityType) == (1);
            // read (entity.type) == 0
            entityTypeEqualsInt0 = (entityType) == (0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For a non-null callback, setValue returns the wrapper itself. For a null callback
            // this block is skipped and the local variable stays null, so the four views below get
            // their listeners cleared.
            if (callback != null) {
                // read (callback)::onClick
                callbackOnClickAndroidViewViewOnClickListener = (((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Null strings from a missing entity clear the texts, and the two checks come from the
            // type comparisons above.
            CompoundButtonBindingAdapter.setChecked(this.billRB, entityTypeEqualsInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deportmentTV, entityDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handlerTV, entityHandlerName);
            CompoundButtonBindingAdapter.setChecked(this.productRB, entityTypeEqualsInt1);
            // On the first pass this text is set before the watchers below are attached, so the
            // initial fill does not reach the inverse listeners and is not written back to the
            // entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, entitySearchKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryET, entitySummary);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All four views share one wrapper, so the callback receives the clicked view as its
            // argument and sees the same listener for each of them.
            this.cleanBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.deportmentTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.handlerTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.searchBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This block runs under mask 0x8 only, so the dismiss listener and both text watchers
            // are attached on a full refresh and not when the entity or callback changes.
            this.dismissIV.setOnClickListener(mCallback22);
            // Only the inverse-binding hook is supplied, because the before, on and after handlers
            // are all null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.summaryET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, summaryETandroidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.app.Dialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // mDialog is read when the click happens, so a dialog set after the last bind is still
        // dismissed, and with none set the click does nothing. sourceId is not checked because
        // mCallback22 is the only callback registered.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.dismiss();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 local observable fields, so there are no field
        // changes to handle.
        return false;
    }

    /**
     * An adapter that lets one reusable View.OnClickListener forward each click to whichever
     * callback was last passed to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller assign the result straight to a
            // view, which clears that view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In executeBindings this wrapper is only handed to views through a non-null setValue
            // call, so value holds a callback whenever a click arrives from one of those views.
            this.value.onClick(arg0);
        }
    }
}
