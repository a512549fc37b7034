/*
 * Binds the login dialog layout to two variables, a click listener and a Dialog. Each setter
 * stores its value, sets its dirty bit and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock and sets the two views' listeners. The close image gets a fixed
 * listener that routes into _internalCallbackOnClick, which reads mDialog only at click time.
 * Because of that, changing the dialog never needs a view update.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The login button forwards to callback; the close image dismisses the bound dialog.
 */
public class LoginDialogBindingImpl extends LoginDialogBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views; mapBindings
     * fills all three slots from binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public LoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the close image and 2 the login button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; no variable here is observable, so
        // onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, so the views keep no binding
        // marker.
        this.dismissIV.setTag(null);
        this.loginBut.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 alone, so the first executeBindings
        // attaches both listeners. With callback still null, the login button gets a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; with it set, both the 0x4 and 0x5 masks in
                // executeBindings match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter that has not been executed yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false, telling the caller this layout has no
        // such variable.
        if (com.welbelor.teenysoftapp.BR.callback == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (com.welbelor.teenysoftapp.BR.dialog == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x1 marks callback; it falls in the 0x5 mask, so only the login button listener is
            // rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.callback);
        super.requestRebind();
    }
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 matches neither mask in executeBindings, so setting the dialog changes no view
            // and only takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so a setter that runs during the
            // binding pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        android.view.View.OnClickListener callbackOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is callback (0x1) or the full bind (0x4). Example: after setCallback alone the flags
        // are 0x1, 0x1 & 0x5 is nonzero and the button listener is rebuilt, but 0x1 & 0x4 is zero
        // and the close listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // One OnClickListenerImpl is created lazily and reused; setValue points it at the
                // current callback. A null callback leaves the local null, which removes the
                // button's listener.
                if (callback != null) {
                    // read callback::onClick
                    callbackOnClickAndroidViewViewOnClickListener = (((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.dismissIV.setOnClickListener(mCallback2);
        }
        // The button receives the reused wrapper, not callback itself, so replacing the callback
        // later only needs setValue on the same object.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.loginBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value keeps a wrapper with nothing to forward to from
            // being installed as a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged to the callback held at the last binding pass.
            this.value.onClick(arg0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        android.app.Dialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // sourceId is not checked; the only listener built here is the close image's, with id 1.
        // The dialog is read into a local once, so a concurrent setDialog cannot swap it between
        // the check and the dismiss.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            // A click with no dialog set does nothing.
            dialog.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
