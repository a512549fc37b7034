/*
 * Binds a filter dialog layout to a BillMoneyProductRequest entity, a shared click callback and
 * the Dialog that hosts it. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * view groups whose bits are set. Edits in commentET and searchET flow back into the entity
 * through two inverse listeners. A tap on dismissIV reaches _internalCallbackOnClick, which closes
 * the dialog.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class BillMoneyDocFilterDialogBindingImpl extends BillMoneyDocFilterDialogBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout id to its slot in the 22-element bindings array that
        // mapBindings fills; these named views sit in slots 15 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateLayout, 15);
        sViewsWithIds.put(R.id.makerName, 16);
        sViewsWithIds.put(R.id.deportmentName, 17);
        sViewsWithIds.put(R.id.productName, 18);
        sViewsWithIds.put(R.id.searchName, 19);
        sViewsWithIds.put(R.id.commentName, 20);
        sViewsWithIds.put(R.id.bottom, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * One wrapper is created lazily and reused across rebinds, so setting a new callback only
     * swaps the delegate inside it.
     */
    private OnClickListenerImpl mCallbackOnClickListener;
    /**
     * Fires when commentET's text changes and reads mEntity at that moment, so an edit made while
     * no entity is set is dropped rather than stored.
     */
    private InverseBindingListener commentETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.comment: copies the edited text back into the entity
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentET);
            // localize variables for thread safety
            com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {
                entity.comment = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Does the same write-back for searchET into entity.searchKey. The field is assigned directly,
     * and this listener raises no property change.
     */
    private InverseBindingListener searchETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.searchKey: copies the edited text back into the entity
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            // localize variables for thread safety
            com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {
                entity.searchKey = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public BillMoneyDocFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 22 slots, and the private constructor picks each view out of it
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BillMoneyDocFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Tags are cleared once the views have been found, and setRootTag then stores this binding
        // on the root view.
        this.cleanBut.setTag(null);
        this.commentET.setTag(null);
        this.deportmentTV.setTag(null);
        this.dismissIV.setTag(null);
        this.makerTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.productTV.setTag(null);
        this.searchBut.setTag(null);
        this.searchET.setTag(null);
        this.searchRL.setTag(null);
        this.summaryRL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // invalidateAll schedules the first full bind, which hands mCallback16 to dismissIV, so
        // the callback has to be created before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it still forces a full refresh, because all
                // three masks tested in executeBindings (0x9, 0xa and 0x8) contain bit 3.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work from construction until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27, 12 and 25 select entity, callback and dialog; any other id changes nothing and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setEntity((com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest) variable);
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

    @Override
    public void setEntity(@Nullable com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to swap the flags out,
            // so a concurrent pass cannot erase it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 is recorded, but no block in executeBindings reads the dialog. It is read
            // from mDialog only when dismissIV is clicked, so a new dialog takes effect without a
            // rebind.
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
        // Copying and zeroing the flags in one locked step means bits set by a setter during this
        // pass trigger the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityDepartmentName = null;
        java.lang.String entityMakerName = null;
        java.lang.String entityComment = null;
        java.lang.String entityProductName = null;
        // field entity
        com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest entity = mEntity;
        java.lang.String entitySearchKey = null;
        // field callback
        android.view.View.OnClickListener callback = mCallback;
        // field dialog
        android.app.Dialog dialog = mDialog;

        // 0x9 means entity or full refresh. For example, after setEntity alone dirtyFlags is 0x1,
        // so this block and the setText block run while the listener block (0xa) is skipped. A
        // null entity leaves all five strings null, which blanks those views.
        if ((dirtyFlags & 0x9L) != 0) {

                if (entity != null) {
                    // read entity.departmentName
                    entityDepartmentName = entity.departmentName;
                    // read entity.makerName
                    entityMakerName = entity.makerName;
                    // read entity.comment
                    entityComment = entity.comment;
                    // read entity.productName
                    entityProductName = entity.productName;
                    // read entity.searchKey
                    entitySearchKey = entity.searchKey;
                }
        }
        // 0xa means callback or full refresh. Five views share one listener, and the callback
        // receives the clicked view, so it has to tell them apart itself.
        if ((dirtyFlags & 0xaL) != 0) {
            // a null callback clears the click listeners
            OnClickListenerImpl callbackOnClickListener = null;
            if (callback != null) {
                if (this.mCallbackOnClickListener == null) {
                    this.mCallbackOnClickListener = new OnClickListenerImpl();
                }
                // callback is non-null here, so setValue returns the shared wrapper rather than
                // null.
                callbackOnClickListener = this.mCallbackOnClickListener.setValue(callback);
            }

            this.cleanBut.setOnClickListener(callbackOnClickListener);
            this.deportmentTV.setOnClickListener(callbackOnClickListener);
            this.makerTV.setOnClickListener(callbackOnClickListener);
            this.productTV.setOnClickListener(callbackOnClickListener);
            this.searchBut.setOnClickListener(callbackOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentET, entityComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deportmentTV, entityDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makerTV, entityMakerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTV, entityProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, entitySearchKey);
        }
        // Only a full refresh reaches this block, so the text watchers and the dismiss listener
        // are attached once rather than on every entity change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentETandroidTextAttrChanged);
            // mCallback16 routes dismissIV clicks to _internalCallbackOnClick with source id 1.
            this.dismissIV.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null delegate lets the result go straight to setOnClickListener,
         * where it clears the listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When installed by executeBindings, value is non-null, because a null delegate yields
            // a null listener instead of this wrapper.
            this.value.onClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dismissIV closes the dialog
        android.app.Dialog dialog = mDialog;
        // The dialog is read at click time, so a click while no dialog is set does nothing;
        // sourceId is not checked because dismissIV is the only view routed here.
        if ((dialog) != (null)) {
            dialog.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): callback
        flag 2 (0x4L): dialog
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
