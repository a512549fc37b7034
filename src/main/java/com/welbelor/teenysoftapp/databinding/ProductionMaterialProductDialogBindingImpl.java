/*
 * Binds the material product dialog: five text fields and a quantity edit field come from a
 * MaterialProductBean, and three clickable views share one OnClickListener. Data moves both ways.
 * executeBindings writes the bean's fields into the views, and a text watcher installed on the
 * full pass writes the edit field's text back into bean.quantity. Dirty bits keep bean changes
 * (0x1L), listener changes (0x2L) and the full pass (0x4L) apart, so setting one variable does not
 * redo the other's work. The bean is not observed, so changes to its fields made elsewhere appear
 * only after setBean or invalidateAll.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

/**
 * Shows the material product's name, code, standard, model and task quantity; the quantity field
 * writes its text back into bean.quantity, and the three buttons report to button.
 */
public class ProductionMaterialProductDialogBindingImpl extends ProductionMaterialProductDialogBinding  {

    /**
     * No included layouts are used.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views with ids but no expressions sit at indexes 10 and 11, after the views that
        // carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taskNumberRL, 10);
        sViewsWithIds.put(R.id.bottom, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener quantityETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the quantity field's text changes. It reads the current text and stores it
        // in the bean held at that moment, so it follows any later setBean. It sets no dirty flag,
        // so the write does not schedule a pass that would write the text back.
        @Override
        public void onChange() {
            // Inverse of bean.quantity
            //         is bean.quantity = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(quantityET);
            // localize variables for thread safety
            // bean
            com.welbelor.aamvp.bean.production.material.MaterialProductBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            // With no bean set, the typed text is kept only in the view and written nowhere.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                // The text is stored as typed, with no parsing; an empty field gives an empty
                // string.
                bean.quantity = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public ProductionMaterialProductDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve views are mapped, indexes 0 to 11, covering the tagged views and the two id'd
        // ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductionMaterialProductDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These seven views become the public fields of the base class; their order must match its
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Tags used by mapBindings are cleared now that each view is held in a field.
        this.cancelBut.setTag(null);
        this.dismissIV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.quantityET.setTag(null);
        this.quantityTV.setTag(null);
        this.submitBut.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L marks the full pass, which is the only pass that installs the text watcher.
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
        // Two variables are recognised, bean and button; any other id returns false.
        if (com.welbelor.teenysoftapp.BR.bean == variableId) {
            setBean((com.welbelor.aamvp.bean.production.material.MaterialProductBean) variable);
        }
        else if (com.welbelor.teenysoftapp.BR.button == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welbelor.aamvp.bean.production.material.MaterialProductBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marks only the bean bit, so the next pass refreshes texts but leaves the listeners
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.bean);
        super.requestRebind();
    }
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            // Marks only the button bit, so the next pass resets listeners but not texts, and the
            // typed quantity is not overwritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.button);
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
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.production.material.MaterialProductBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanCode = null;
        java.lang.String beanStandard = null;
        java.lang.String beanModel = null;
        java.lang.String beanTaskQuantity = null;
        java.lang.String beanQuantity = null;
        android.view.View.OnClickListener button = mButton;
        OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;

        // 0x5L is bean or full pass; for example, after setButton alone the flags are 0x2L, 0x2 &
        // 0x5 is zero, and all text reads are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.name
                    beanName = bean.name;
                    // read bean.code
                    beanCode = bean.code;
                    // read bean.standard
                    beanStandard = bean.standard;
                    // read bean.model
                    beanModel = bean.model;
                    // read bean.task_quantity
                    beanTaskQuantity = bean.task_quantity;
                    // read bean.quantity
                    beanQuantity = bean.quantity;
                }
        }
        // 0x6L is button or full pass; the bean bit alone does not touch the listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                // One wrapper is created on first use and reused, and only its target changes.
                // With a null button the local stays null, so all three views get a null listener.
                if (button != null) {
                    // read button::onClick
                    buttonOnClickAndroidViewViewOnClickListener = (((mButtonOnClickAndroidViewViewOnClickListener == null) ? (mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mButtonOnClickAndroidViewViewOnClickListener).setValue(button));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.cancelBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            // The same wrapper serves all three views; the caller's listener tells them apart by
            // the view passed to onClick.
            this.dismissIV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.submitBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
        // Text updates use the same bean-or-full mask as the reads above, so the values are never
        // applied unread.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanModel);
            // TextViewBindingAdapter.setText leaves the field alone when the text is already
            // equal, which keeps the cursor where the user left it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityET, beanQuantity);
            // quantityTV shows task_quantity, while the editable quantityET above shows quantity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTV, beanTaskQuantity);
        }
        // The watcher does not depend on any variable, so it is attached only on a full pass and
        // then kept for later bean changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quantityETandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The caller's listener that clicks are forwarded to; it is replaced on each listener
         * pass.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the views get no listener instead of a wrapper
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes through the clicked view unchanged, so one listener can tell the cancel,
            // dismiss and submit views apart.
            this.value.onClick(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): button
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
