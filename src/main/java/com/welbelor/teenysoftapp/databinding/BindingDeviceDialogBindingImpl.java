/*
 * Binds a dialog layout's three text views and three clickable views to five variables set through
 * typed setters or setVariable. Each setter stores its value, raises one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks match. The bindingBut click goes to the caller's listener through a
 * reused OnClickListenerImpl wrapper. cancelBut and dismissIV instead route through numbered
 * callbacks into _internalCallbackOnClick, which dismisses whatever Dialog is set at click time.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class BindingDeviceDialogBindingImpl extends BindingDeviceDialogBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.bottom is the only view found by id rather than by tag; it fills slot 7 of the
        // eight-slot bindings array (slots 0 to 7) that mapBindings builds.
        sViewsWithIds.put(R.id.bottom, 7);
    }

        private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
        /**
         * Bits are 0x1 card, 0x2 dialog, 0x4 deviceNumber, 0x8 product, 0x10 callback and 0x20
         * rebind everything; starting at -1 sets every bit, so hasPendingBindings reports true
         * even before invalidateAll runs.
         */
        private long mDirtyFlags = -1L;
        private final android.widget.RelativeLayout mboundView0;
        private final android.widget.TextView mboundView1;
        private final android.widget.TextView mboundView2;
        private final android.widget.TextView mboundView3;

        private final android.view.View.OnClickListener mCallback61;
        private final android.view.View.OnClickListener mCallback62;

        public BindingDeviceDialogBindingImpl(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root
        ) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8,

            sIncludes, sViewsWithIds));
        }

        private BindingDeviceDialogBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
                Object[] bindings
            ) {
            // Slots 5, 7, 4 and 6 become bindingBut, bottom, cancelBut and dismissIV in the
            // superclass; the zero tells the base class there are no observable fields to track,
            // matching onFieldChange always returning false.
            super(bindingComponent, root, 0

            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]

            );
            this.bindingBut.setTag(null);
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

            setRootTag(root);
            // listeners
            mCallback61 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
            // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on; both
            // listeners are created once here and attached to cancelBut and dismissIV only when
            // the 0x20 bit is set.
            mCallback62 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 2);
            // Setting 0x20 makes the first executeBindings pass apply every view, since each mask
            // tested there includes 0x20.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x20L;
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

        /**
         * Routes a variable id to its typed setter and returns false for an id this layout does
         * not declare; a value of the wrong type fails with ClassCastException at the cast.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (14 == variableId) {
                setCard((java.lang.String) variable);
            }
            else if (25 == variableId) {
                setDialog((android.app.Dialog) variable);
            }
            else if (21 == variableId) {
                setDeviceNumber((java.lang.String) variable);
            }
            else if (56 == variableId) {
                setProduct((java.lang.String) variable);
            }
            else if (12 == variableId) {
                setCallback((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setCard(@Nullable java.lang.String Card) {
            this.mCard = Card;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        /**
         * Only stores the dialog and marks 0x2; no mask in executeBindings tests that bit, so the
         * dialog affects nothing until a cancel or dismiss click reads mDialog.
         */
        public void setDialog(@Nullable android.app.Dialog Dialog) {
            this.mDialog = Dialog;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        public void setDeviceNumber(@Nullable java.lang.String DeviceNumber) {
            this.mDeviceNumber = DeviceNumber;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        public void setProduct(@Nullable java.lang.String Product) {
            this.mProduct = Product;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
            this.mCallback = Callback;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        /**
         * Snapshotting and clearing mDirtyFlags under the lock means a setter called during this
         * pass leaves its bit for the next pass instead of losing it. Example: after setProduct
         * alone the snapshot is 0x8, so only the 0x28 test passes and only mboundView2 is
         * rewritten.
         */
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String card = mCard;
            android.app.Dialog dialog = mDialog;
            java.lang.String deviceNumber = mDeviceNumber;
            java.lang.String product = mProduct;
            android.view.View.OnClickListener callback = mCallback;
            OnClickListenerImpl callbackOnClickListener = null;

            if ((dirtyFlags & 0x30L) != 0) {
                // With a null callback the local stays null and bindingBut's listener is cleared;
                // otherwise the single wrapper is created on first use and repointed, and setValue
                // returns the wrapper itself.
                if (callback != null) {
                    // reuse one wrapper instance across rebinds
                    callbackOnClickListener = (((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback));
                }
            }
            // batch finished
            if ((dirtyFlags & 0x30L) != 0) {
                this.bindingBut.setOnClickListener(callbackOnClickListener);
            }
            // Only a full rebind reattaches the cancel and dismiss listeners, because those two
            // objects never change after construction.
            if ((dirtyFlags & 0x20L) != 0) {
                this.cancelBut.setOnClickListener(mCallback61);
                this.dismissIV.setOnClickListener(mCallback62);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, card);
            }
            if ((dirtyFlags & 0x28L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, product);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceNumber);
            }
        }

    /**
     * Handles cancelBut (1) and dismissIV (2) the same way: it dismisses the current dialog, or
     * does nothing if none is set. mDialog is copied to a local once so the null check and the
     * dismiss use the same reference.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.app.Dialog dialog = mDialog;
        // dialog != null
        boolean dialogNonNull_out = dialog != null;
        // 1: cancelBut, 2: dismissIV
        switch(sourceId) {
            case 1:
                if(dialogNonNull_out){

                    dialog.dismiss();
                }
                break;
            case 2:
                if(dialogNonNull_out){

                    dialog.dismiss();
                }
                break;
        }
    }

    /**
     * Lets the bound view keep one listener object while the caller's listener behind it changes;
     * setValue returns null for a null value, so the view gets no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
