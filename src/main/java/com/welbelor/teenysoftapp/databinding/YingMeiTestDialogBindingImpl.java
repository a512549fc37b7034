/*
 * Implements the test dialog binding by keeping a bit set of which variables changed and updating
 * only the affected views when the binding runs. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates the
 * device and template text, the listener shared by both buttons, and the dismiss image's listener.
 * A click on the dismiss image reaches _internalCallbackOnClick, which dismisses whatever Dialog
 * is bound at that moment.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class YingMeiTestDialogBindingImpl extends YingMeiTestDialogBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views located by resource id to slots 8, 9 and 10 of the bindings array. No
     * included layouts are used.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deviceName, 8);
        sViewsWithIds.put(R.id.templateName, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Reused wrapper around the bound callback, created on first use so that a changed callback
     * does not allocate a new listener.
     */
    @Nullable
    private com.welbelor.teenysoftapp.databinding.YingMeiTestDialogBindingImpl.OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    // 0b1L	= dialog
    // 0b10L	= templateId
    // 0b100L	= callback
    // 0b1000L	= deviceId
    private long mDirtyFlags = -1L;

    /**
     * Collects 11 view slots from root and hands them to the private constructor.
     */
    public YingMeiTestDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Assigns each slot to its typed field and clears the tag of each located view. It then
     * records this binding on the root, builds the dismiss listener with source id 1, and marks
     * everything dirty so the first pass fills every view.
     */
    private YingMeiTestDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        this.deviceET.setTag(null);
        this.deviceRL.setTag(null);
        this.dismissIV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.templateBut.setTag(null);
        this.templateET.setTag(null);
        this.templateRL.setTag(null);
        this.testBut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses bit 0x10, but every mask in executeBindings includes it, so after
                // this call all views are rebound on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x10 left by the constructor before
            // the first binding runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch routes a generic variable id to its typed setter. The cast throws
        // ClassCastException if the value has the wrong type, and an unknown id returns false
        // without changing anything.
        if (25 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else if (79 == variableId) {
            setTemplateId((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setDeviceId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        // Flag bits are changed only inside synchronized(this), because executeBindings reads and
        // clears them under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this variable's id are told first, then a rebind is scheduled. The dialog
        // only matters when the dismiss image is clicked, so bit 0x1 alone matches no mask in
        // executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which matches mask 0x12 and so refreshes only templateET.
     */
    public void setTemplateId(@Nullable java.lang.String TemplateId) {
        this.mTemplateId = TemplateId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which matches mask 0x14, so both buttons get the new listener.
     */
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which with mask 0x18 updates deviceET only.
     */
    public void setDeviceId(@Nullable java.lang.String DeviceId) {
        this.mDeviceId = DeviceId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together, so a setter called during this pass sets fresh
        // bits that schedule the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;
        java.lang.String templateId = mTemplateId;
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String deviceId = mDeviceId;
        android.view.View.OnClickListener callbackOnClickAndroidViewViewOnClickListener = null;

        // For example, after setCallback alone the flags are 0x4. Then 0x4 & 0x14 is nonzero, so
        // this block and the button block run, while 0x4 & 0x18 and 0x4 & 0x12 are zero and the
        // text fields are left untouched.
        if ((dirtyFlags & 0x14L) != 0) {



                // When callback is null the local stays null, so the buttons lose their listener.
                // Otherwise the shared wrapper is pointed at the callback.
                if (callback != null) {
                    // read callback::onClick
                    callbackOnClickAndroidViewViewOnClickListener = (((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new com.welbelor.teenysoftapp.databinding.YingMeiTestDialogBindingImpl.OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceET, deviceId);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the 0x10 bit installs this listener, so it is set on the full first pass and no
            // setter replaces it.
            this.dismissIV.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both buttons share one listener, so the callback has to tell them apart by the View
            // it receives.
            this.templateBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.testBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateET, templateId);
        }
    }
    // callback impl methods
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        android.app.Dialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // The dialog is read at click time, so a later setDialog takes effect without a rebind.
        // With no dialog bound the click does nothing, and sourceId is not consulted.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.dismiss();
        }
    }
    /**
     * Forwards clicks to the wrapped listener. setValue returns null instead of this for a null
     * value, so the wrapper is installed only when it has something to forward.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
