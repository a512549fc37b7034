/*
 * Concrete binding for the account-check dialog, which wires one shared click callback onto four
 * views and makes the dismiss icon close the stored Dialog. Setters record the changed variable as
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed. The dismiss icon uses a fixed listener created once
 * in the constructor; it routes clicks into _internalCallbackOnClick, which reads the Dialog at
 * click time.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.BR;
import com.welbelor.teenysoftapp.R;

public class AccountCheckDialogBindingImpl extends AccountCheckDialogBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views at indexes 9 to 14 are found by id rather than by binding tag, so mapBindings
        // fills their slots even though no binding expression uses them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateLayout, 9);
        sViewsWithIds.put(R.id.clientName, 10);
        sViewsWithIds.put(R.id.importationTV, 11);
        sViewsWithIds.put(R.id.empName, 12);
        sViewsWithIds.put(R.id.selectedRB, 13);
        sViewsWithIds.put(R.id.bottom, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listener
    private final android.view.View.OnClickListener dismissListener;
    // listener
    private OnClickListenerImpl callbackListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public AccountCheckDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: indexes 0 to 8 hold tagged views and 9 to 14 hold the id-mapped
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AccountCheckDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[13]
            );
        // Clears the tags the layout carried for view lookup, now that mapping is done.
        this.cleanBut.setTag(null);
        this.clientRL.setTag(null);
        this.clientTV.setTag(null);
        this.dismissIV.setTag(null);
        this.empTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.searchBut.setTag(null);
        setRootTag(root);
        // listeners
        dismissListener = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Leaves only the invalidate-all bit set, so the first executeBindings attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, which tells the caller that this layout has no such variable.
        if (BR.dialog == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is set, but no branch of executeBindings tests it, because the Dialog is
            // read only when the dismiss icon is clicked; setting it changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
            // The flags are copied and reset under the lock, so a setter that runs meanwhile marks
            // a fresh change instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;
        android.view.View.OnClickListener callback = mCallback;
        android.view.View.OnClickListener callbackAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers callback and invalidate-all. For example, after only setCallback the
        // flags are 0x2: 0x2 & 0x6 is nonzero, so the four listeners are rebound, while 0x2 & 0x4
        // is zero, so the dismiss listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null callback leaves the local null, so the four views lose their click
                // listeners. Otherwise one OnClickListenerImpl is created on first use and reused
                // afterwards, with setValue swapping its target.
                if (callback != null) {
                    // read callback::onClick
                    callbackAndroidViewViewOnClickListener = (((callbackListener == null) ? (callbackListener = new OnClickListenerImpl()) : callbackListener).setValue(callback));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cleanBut.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.clientTV.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.empTV.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.searchBut.setOnClickListener(callbackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.dismissIV.setOnClickListener(dismissListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so views get no listener rather than a wrapper with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the target set last. All four views share this one wrapper, so a later
            // setValue retargets them all at once.
            this.value.onClick(arg0);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because the dismiss listener is the only one built with this
        // callback. A null Dialog makes the click do nothing.
        android.app.Dialog dialog = mDialog;
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.dismiss();
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
