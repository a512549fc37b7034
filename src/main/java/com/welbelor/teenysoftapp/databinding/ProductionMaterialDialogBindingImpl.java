/*
 * Binds the production-material dialog layout. A search bean fills the storage, handler and
 * task-number fields, and one click listener is shared by six views. Text typed into the
 * task-number EditText is written back into the bean. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears those bits under the object
 * lock and refreshes only the views whose mask matches. The constructor ends with invalidateAll,
 * so the first pass also attaches the text watcher.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class ProductionMaterialDialogBindingImpl extends ProductionMaterialDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are mapped to slots 11–14 by resource id; the constructor clears tags
        // only on slots 0–10.
        sViewsWithIds.put(R.id.taskNumberTV, 11);
        sViewsWithIds.put(R.id.storageTitleTV, 12);
        sViewsWithIds.put(R.id.handlerTitleTV, 13);
        sViewsWithIds.put(R.id.bottom, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.welbelor.teenysoftapp.databinding.ProductionMaterialDialogBindingImpl.OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;

    public ProductionMaterialDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the slot count, so the bindings array runs from index 0 to 14, the highest
        // index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProductionMaterialDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange simply returns false; the views follow in the parent constructor's
        // parameter order, starting with slot 14 (bottom).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.cleanBut.setTag(null);
        this.dismissIV.setTag(null);
        this.handlerRL.setTag(null);
        this.handlerTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanIV.setTag(null);
        this.searchBut.setTag(null);
        this.storageRL.setTag(null);
        this.storageTV.setTag(null);
        this.taskNumberET.setTag(null);
        this.taskNumberRL.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because the pass it requests writes
        // to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone means a full rebind: it matches the 0x5, 0x6 and 0x4 masks in
                // executeBindings, so one pass sets texts, listeners and the text watcher. It
                // overwrites any pending bits rather than adding to them.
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
        // An unknown id changes nothing and returns false; each setter passes the same id to
        // notifyPropertyChanged that is matched here.
        boolean variableSet = true;
        if (69 == variableId) {
            setSearchBean((com.welbelor.aamvp.bean.production.material.MaterialTaskSearchBean) variable);
        }
        else if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchBean(@Nullable com.welbelor.aamvp.bean.production.material.MaterialTaskSearchBean SearchBean) {
        // The field is assigned before the bit is set, so a pass that sees bit 0x1 reads the new
        // bean; a null bean makes the next pass hand null text to the three views.
        this.mSearchBean = SearchBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        // Only 0x2 is set, so the next pass redoes the listeners and skips the texts: 0x2 & 0x5 is
        // 0, while 0x2 & 0x6 is 2.
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Runs on each text change of taskNumberET and copies the text into the bean bound at that
     * moment; with no bean bound the edit is dropped. It sets no dirty bit, so this write triggers
     * no rebind.
     */
    private InverseBindingListener taskNumberETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchBean.task_number
            //         is searchBean.setTask_number((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taskNumberET);
            // searchBean
            com.welbelor.aamvp.bean.production.material.MaterialTaskSearchBean searchBean = mSearchBean;
            // searchBean != null
            boolean searchBeanJavaLangObjectNull = (searchBean) != (null);
            if (searchBeanJavaLangObjectNull) {
                searchBean.setTask_number(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during the
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchBeanSName = null;
        java.lang.String searchBeanEName = null;
        java.lang.String searchBeanTaskNumber = null;
        com.welbelor.teenysoftapp.databinding.ProductionMaterialDialogBindingImpl.OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;
        // field variables
        com.welbelor.aamvp.bean.production.material.MaterialTaskSearchBean searchBean = mSearchBean;
        android.view.View.OnClickListener button = mButton;

        if ((dirtyFlags & 0x5L) != 0) {

                if (searchBean != null) {
                    // read searchBean.s_name
                    searchBeanSName = searchBean.getS_name();
                    // read searchBean.e_name
                    searchBeanEName = searchBean.getE_name();
                    // read searchBean.task_number
                    searchBeanTaskNumber = searchBean.getTask_number();
                }
        }
        // When button is null the local listener stays null, and the six views below are given a
        // null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            if (button != null) {
                // One wrapper is created per binding and then reused; all six views share it, so
                // each click goes to the most recently bound button.
                if (mButtonOnClickAndroidViewViewOnClickListener == null) {
                    mButtonOnClickAndroidViewViewOnClickListener = new com.welbelor.teenysoftapp.databinding.ProductionMaterialDialogBindingImpl.OnClickListenerImpl();
                }
                buttonOnClickAndroidViewViewOnClickListener = mButtonOnClickAndroidViewViewOnClickListener.setValue(button);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cleanBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.dismissIV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.handlerTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.scanIV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.searchBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.storageTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handlerTV, searchBeanEName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageTV, searchBeanSName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNumberET, searchBeanTaskNumber);
        }
        // Only a full rebind reaches here, so the watcher is not attached again on later bean or
        // button changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taskNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taskNumberETandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target yields null, so the views get no forwarding listener at all.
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
        flag 0 (0x1L): searchBean
        flag 1 (0x2L): button
        flag 2 (0x4L): null
    flag mapping end*/
}
