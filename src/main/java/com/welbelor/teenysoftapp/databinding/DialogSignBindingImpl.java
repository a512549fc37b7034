/*
 * Binds a sign dialog's views to three variables: a click callback, a Dialog and a
 * SignRequestBean. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits under the object's lock and updates
 * only the views whose bits are set. The bean's type 0, 1 or 2 checks all, up or down, and its
 * e_name fills manTV. The callback is shared by cleanBut, searchBut and manTV, while dismissIV
 * goes through _internalCallbackOnClick, which dismisses whatever Dialog is held when it is
 * clicked.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.welbelor.teenysoftapp.R;

public class DialogSignBindingImpl extends DialogSignBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and stored at slots
        // 10 to 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateLayout, 10);
        sViewsWithIds.put(R.id.manName, 11);
        sViewsWithIds.put(R.id.selectRG, 12);
        sViewsWithIds.put(R.id.bottom, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Fixed listener built once in the constructor with source id 1. It forwards clicks to
     * _internalCallbackOnClick and is attached to dismissIV only when bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    // listeners
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 gives one slot for each index from 0 to 13 used by the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable field is watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            );
        this.all.setTag(null);
        this.cleanBut.setTag(null);
        this.dismissIV.setTag(null);
        this.down.setTag(null);
        this.manTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchBut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // A full invalidation makes the first pass fill every view, including the dismissIV
        // listener, which no setter bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it is enough, because every mask tested in
                // executeBindings contains 0x8, so every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.sign.SignRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. The dialog is read from mDialog at click
            // time, so a new dialog takes effect without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.sign.SignRequestBean RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 is the callback, 0x2 the dialog, 0x4 the requestBean and 0x8 a full
        // invalidation. The field's all-ones start value is replaced by 0x8 when the constructor
        // calls invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestBeanEName = null;
        boolean requestBeanType2Boolean = false;
        boolean requestBeanType1Boolean = false;
        android.view.View.OnClickListener callback = mCallback;
        com.welbelor.aamvp.bean.sign.SignRequestBean requestBean = mRequestBean;
        OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = null;
        boolean requestBeanType0Boolean = false;
        int requestBeanType = 0;

        // Runs when the bean was set or on a full rebind. With a null bean, requestBeanType stays
        // 0 and the name stays null, so all is checked and manTV is cleared. For example, type 2
        // yields false, false, true and checks only down, while type 3 checks none.
        if ((dirtyFlags & 0xcL) != 0) {



                if (requestBean != null) {
                    // read requestBean.type
                    requestBeanType = requestBean.type;
                    // read requestBean.e_name
                    requestBeanEName = requestBean.e_name;
                }


                // read (requestBean.type) == (0)
                requestBeanType0Boolean = (requestBeanType) == (0);
                // read (requestBean.type) == (1)
                requestBeanType1Boolean = (requestBeanType) == (1);
                // read (requestBean.type) == (2)
                requestBeanType2Boolean = (requestBeanType) == (2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // One OnClickListenerImpl is created lazily and reused. For a null callback
                // setValue returns null, so the local stays null and the three views below lose
                // their click handlers.
                if (callback != null) {
                    // read callback::onClickAndroidViewView
                    callbackOnClickAndroidViewViewOnClickListener = (((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback));
                }
        }
        // Each of all, up and down is set explicitly, so an earlier checked state does not linger
        // when the type changes.
        if ((dirtyFlags & 0xcL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.all, requestBeanType0Boolean);
            CompoundButtonBindingAdapter.setChecked(this.down, requestBeanType2Boolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manTV, requestBeanEName);
            CompoundButtonBindingAdapter.setChecked(this.up, requestBeanType1Boolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.cleanBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.manTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.searchBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.dismissIV.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        android.app.Dialog dialog = mDialog;


        // sourceId is not checked, and mCallback52 (id 1) is the only listener built here. A null
        // dialog makes the click do nothing.
        dialogJavaLangObjectNull = ((dialog) != (null));
        if (dialogJavaLangObjectNull) {



            dialog.dismiss();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets callers pass the result straight to
            // setOnClickListener to clear it, and keeps onClick from being reached with no
            // delegate.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
