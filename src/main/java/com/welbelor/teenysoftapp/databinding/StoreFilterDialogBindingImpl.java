/*
 * Wires click handling for the store filter dialog layout; it displays no data. It keeps a Dialog
 * and a View.OnClickListener. setDialog and setCallback store the value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings copies and clears those bits under a lock, then updates
 * only the views whose inputs changed. The stored callback goes on cleanBut, companyTV, searchBut
 * and storageTV, while a click on dismissIV goes through mCallback16 into
 * _internalCallbackOnClick, which dismisses whatever dialog is stored at the moment of the click.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class StoreFilterDialogBindingImpl extends StoreFilterDialogBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view that has an id but no binding expression its slot, 9 to 12, in the 13-slot
     * bindings array, so the constructor can fetch those views by index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateLayout, 9);
        sViewsWithIds.put(R.id.companyName, 10);
        sViewsWithIds.put(R.id.storageName, 11);
        sViewsWithIds.put(R.id.bottom, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private StoreFilterDialogBindingImpl.OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor with source id 1. It is installed on dismissIV only when the
     * 0x4 bit is set, which happens through invalidateAll.
     */
    private final android.view.View.OnClickListener mCallback16;

    public StoreFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 13 views, which the
        // private constructor then casts index by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StoreFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.cleanBut.setTag(null);
        this.companyRL.setTag(null);
        this.companyTV.setTag(null);
        this.dismissIV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.searchBut.setTag(null);
        this.storageTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x4 bit set, so the first executeBindings installs both the shared
        // listeners and the dismiss listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 instead of OR-ing it in, but no state is lost, because mask 0x6
                // also covers 0x4. With dirty = 0x4, both 0x4 & 0x6 and 0x4 & 0x4 are nonzero, so
                // every listener is set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids the setters pass to notifyPropertyChanged, 25 for the dialog
        // and 12 for the callback. Any other id changes nothing and returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // No mask in executeBindings includes 0x1 on its own. A new dialog takes effect
            // because _internalCallbackOnClick reads mDialog at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next executeBindings sets the listener on all
            // four views again.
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
            // The flags are copied and zeroed under the same lock the setters use, so a setter
            // that runs during binding marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;
        android.view.View.OnClickListener callback = mCallback;
        android.view.View.OnClickListener callbackAndroidViewViewOnClickListener = null;

        // Example: after only setCallback, dirty = 0x2. 0x2 & 0x6 = 2 reinstalls the four
        // listeners, and 0x2 & 0x4 = 0 leaves dismissIV alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // When callback is null the local listener stays null, so all four views lose any
            // earlier listener. Otherwise one cached OnClickListenerImpl is reused and only its
            // target is replaced.
            if (callback != null) {
                if (mCallbackOnClickAndroidViewViewOnClickListener == null) {
                    mCallbackOnClickAndroidViewViewOnClickListener = new StoreFilterDialogBindingImpl.OnClickListenerImpl();
                }
                callbackAndroidViewViewOnClickListener = mCallbackOnClickAndroidViewViewOnClickListener.setValue(callback);
            }

            this.cleanBut.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.companyTV.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.searchBut.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.storageTV.setOnClickListener(callbackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.dismissIV.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.app.Dialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // A click on dismissIV before any dialog is set does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.dismiss();
        }
    }
    /**
     * Passes clicks on to the listener it holds. setValue returns null for a null target, so views
     * get no listener instead of a wrapper that would throw on click.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
