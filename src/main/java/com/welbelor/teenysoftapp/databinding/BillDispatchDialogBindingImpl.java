/*
 * Connects the bill dispatch filter dialog to a BillDispatchFilterBean, a View.OnClickListener and
 * a Dialog. It copies the bean's name, number and note fields into the views and writes edits of
 * the two EditTexts back into the bean. Taps on the selection views and buttons go to the shared
 * listener, and a tap on the close image dismisses the dialog. Setters record a dirty bit and
 * request a rebind, and executeBindings uses the bits to choose which groups of views to refresh.
 * Text watchers and the dismiss listener are installed only on a full invalidate; click listeners
 * are refreshed when the callback changes, and texts when the bean changes.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class BillDispatchDialogBindingImpl extends BillDispatchDialogBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without bindings are listed, in slots 19 to 27. Slots 0 to 18 hold the views
     * whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateLayout, 19);
        sViewsWithIds.put(R.id.companyName, 20);
        sViewsWithIds.put(R.id.clientName, 21);
        sViewsWithIds.put(R.id.productName, 22);
        sViewsWithIds.put(R.id.empName, 23);
        sViewsWithIds.put(R.id.storageName, 24);
        sViewsWithIds.put(R.id.billNumberTV, 25);
        sViewsWithIds.put(R.id.noteTV, 26);
        sViewsWithIds.put(R.id.bottom, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These layout containers have no public field; they are kept only so their tags can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener billNumberETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered on billNumberET through setTextWatcher in executeBindings, so it runs on
        // every text change and reads whichever bean is current at that moment.
        @Override
        public void onChange() {
            // writes the edited text back to mBean.billNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(billNumberET);
            // mBean != null
            boolean mBeanJavaLangObjectNull = false;
            // mBean
            com.welbelor.commonbillcontent.BillDispatchFilterBean mBean = BillDispatchDialogBindingImpl.this.mBean;

            // With no bean set, the typed text stays only in the EditText.
            mBeanJavaLangObjectNull = (mBean) != (null);
            if (mBeanJavaLangObjectNull) {
                mBean.billNumber = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener noteETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered on noteET the same way, so note edits reach whichever bean is current when
        // the text changes.
        @Override
        public void onChange() {
            // writes the edited text back to mBean.billNote
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteET);
            // mBean
            com.welbelor.commonbillcontent.BillDispatchFilterBean mBean = BillDispatchDialogBindingImpl.this.mBean;
            // mBean != null
            boolean mBeanJavaLangObjectNull = false;

            // With no bean set, the note text stays only in the EditText.
            mBeanJavaLangObjectNull = (mBean) != (null);
            if (mBeanJavaLangObjectNull) {
                mBean.billNote = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 local fields), so this never reports a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): dialog
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
    public BillDispatchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 slots cover 0 through 27: root, bound views and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BillDispatchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; for example, bindings[14] is
        // billNumberET and bindings[25] is billNumberTV.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            );
        // Each view that has a binding gets its tag cleared once mapBindings has used the tag to
        // place it in the array.
        this.billNumberET.setTag(null);
        this.cleanBut.setTag(null);
        this.clientRL.setTag(null);
        this.clientTV.setTag(null);
        this.companyRL.setTag(null);
        this.companyTV.setTag(null);
        this.dismissIV.setTag(null);
        this.empTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.noteET.setTag(null);
        this.productRL.setTag(null);
        this.productTV.setTag(null);
        this.searchBut.setTag(null);
        this.storageTV.setTag(null);
        // Stores this binding on the root view so that a later lookup for that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Only 0x8 is set, and both masks 0x9 and 0xc include it, so the first pass runs all three
        // groups. With no bean and no callback yet, the texts are set to null and the seven click
        // listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x8 is part of every mask, a full invalidate refreshes texts and click
                // listeners as well as reinstalling the watchers.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12, 25 and 7 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else if (7 == variableId) {
            setBean((com.welbelor.commonbillcontent.BillDispatchFilterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is part of mask 0x9, so the next pass re-points the seven click listeners.
     */
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask, so no view changes; the dismiss click reads mDialog when it
     * happens.
     */
    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of mask 0xc, so the next pass rewrites all seven text views from the new
     * bean.
     */
    @Override
    public void setBean(@Nullable com.welbelor.commonbillcontent.BillDispatchFilterBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that a setter sets during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener callback = mCallback;
        android.app.Dialog dialog = mDialog;
        com.welbelor.commonbillcontent.BillDispatchFilterBean bean = mBean;
        OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = null;
        java.lang.String beanCName = null;
        java.lang.String beanBillNote = null;
        java.lang.String beanEName = null;
        java.lang.String beanBillNumber = null;
        java.lang.String beanPName = null;
        java.lang.String beanSName = null;

        // 0x9 means the callback changed or everything was invalidated. A null callback leaves the
        // local null, so the views below lose any listener they had.
        if ((dirtyFlags & 0x9L) != 0) {
            if (callback != null) {
                // read callback::onClick, reusing a single wrapper instance
                if (mCallbackOnClickAndroidViewViewOnClickListener == null) {
                    mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                callbackOnClickAndroidViewViewOnClickListener = mCallbackOnClickAndroidViewViewOnClickListener.setValue(callback);
            }
        }
        // 0xc means the bean changed or everything was invalidated. A null bean leaves all six
        // strings null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (bean != null) {
                // read bean.c_name
                beanCName = bean.c_name;
                // read bean.billNote
                beanBillNote = bean.billNote;
                // read bean.e_name
                beanEName = bean.e_name;
                // read bean.billNumber
                beanBillNumber = bean.billNumber;
                // read bean.p_name
                beanPName = bean.p_name;
                // read bean.s_name
                beanSName = bean.s_name;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Every view in this group is set on each run, null values included, so no text from a
            // previous bean is left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberET, beanBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, beanCName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyTV, beanCName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empTV, beanEName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteET, beanBillNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTV, beanPName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageTV, beanSName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher objects read mBean when the text changes, so they need installing only
            // once rather than after each bean change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNumberETandroidTextAttrChanged);
            this.dismissIV.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same wrapper instance, or null, is shared by all seven views, so one callback
            // receives every one of these taps and can tell them apart by the View it is given.
            this.cleanBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.clientTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.companyTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.empTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.productTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.searchBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.storageTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Lets a single instance persist across rebinds, retargeted through setValue. setValue returns
     * null for a null value, so its result can go straight to setOnClickListener and clear the
     * listener.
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
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.app.Dialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        dialogJavaLangObjectNull = (dialog) != (null);
        // The dialog is read at tap time, and sourceId is not checked because dismissIV is the
        // only view routed here.
        if (dialogJavaLangObjectNull) {
            dialog.dismiss();
        }
    }
}
