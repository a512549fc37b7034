/*
 * Fills the production-material fragment layout from a task bean, writing nine of its string
 * fields into TextViews in slots 1–9. It also points six clickable views at one shared click
 * listener. Setters mark dirty bits and request a rebind, and executeBindings clears the bits
 * under the lock and redraws only what they select. Mask 0x5 covers the task texts and mask 0x6
 * covers the listeners. The constructor's invalidateAll sets 0x4, which matches both masks, so the
 * first pass does all the work.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class ProductionMaterialFragmentBindingImpl extends ProductionMaterialFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 16 (bottom) is mapped by resource id; the constructor clears tags only on slots
        // 0–15.
        sViewsWithIds.put(R.id.bottom, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private com.welbelor.teenysoftapp.databinding.ProductionMaterialFragmentBindingImpl.OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;

    public ProductionMaterialFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots means indices 0–16; 16 is the highest one read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProductionMaterialFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The public views come from slots 16, 10, 12, 13, 14 and 11, in the parent constructor's
        // order; slots 0–9 and 15 are kept in the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.cancelBut.setTag(null);
        this.checkBut.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 15 shows no task data; it only receives the shared click listener.
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scanBut.setTag(null);
        this.submitAllBut.setTag(null);
        this.submitBut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used by executeBindings (0x5 and 0x6), so a full rebind
                // refreshes texts and listeners together; it overwrites any pending bits.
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
        // Unrecognised ids leave the binding untouched and return false.
        if (76 == variableId) {
            setTask((com.welbelor.aamvp.bean.production.material.MaterialTaskBean) variable);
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
    public void setTask(@Nullable com.welbelor.aamvp.bean.production.material.MaterialTaskBean Task) {
        // The bean is stored before bit 0x1 is set, so the next pass reads it. Example: 0x1 & 0x5
        // is 1, so texts refresh; 0x1 & 0x6 is 0, so listeners are kept.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        // Only bit 0x2 is set: 0x2 & 0x6 refreshes the listeners while 0x2 & 0x5 is 0, so the
        // texts are skipped.
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter racing the pass marks a
            // new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskBorrowQuantity = null;
        java.lang.String taskModel = null;
        java.lang.String taskDoneQuantity = null;
        java.lang.String taskWorkshop = null;
        java.lang.String taskStandard = null;
        java.lang.String taskQuantity = null;
        java.lang.String taskBorrowSpecies = null;
        java.lang.String taskProduct = null;
        java.lang.String taskTaskNumber = null;
        com.welbelor.teenysoftapp.databinding.ProductionMaterialFragmentBindingImpl.OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;
        // field variables
        com.welbelor.aamvp.bean.production.material.MaterialTaskBean task = mTask;
        android.view.View.OnClickListener button = mButton;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null task all nine strings stay null, and null is what the views receive
                // below.
                if (task != null) {
                    // read task.borrow_quantity
                    taskBorrowQuantity = task.getBorrow_quantity();
                    // read task.model
                    taskModel = task.getModel();
                    // read task.done_quantity
                    taskDoneQuantity = task.getDone_quantity();
                    // read task.workshop
                    taskWorkshop = task.getWorkshop();
                    // read task.standard
                    taskStandard = task.getStandard();
                    // read task.quantity
                    taskQuantity = task.getQuantity();
                    // read task.borrow_species
                    taskBorrowSpecies = task.getBorrow_species();
                    // read task.product
                    taskProduct = task.getProduct();
                    // read task.task_number
                    taskTaskNumber = task.getTask_number();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (button != null) {
                // The wrapper is created once and reused; setValue swaps its target, so all six
                // views forward to the newest button.
                if (mButtonOnClickAndroidViewViewOnClickListener == null) {
                    mButtonOnClickAndroidViewViewOnClickListener = new com.welbelor.teenysoftapp.databinding.ProductionMaterialFragmentBindingImpl.OnClickListenerImpl();
                }
                buttonOnClickAndroidViewViewOnClickListener = mButtonOnClickAndroidViewViewOnClickListener.setValue(button);
            }
        }
        // If button was null, the local listener is still null here and the six views lose their
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancelBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.checkBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.scanBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.submitAllBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.submitBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
        // Slot order on screen: 1 task number, 2 workshop, 3 product, 4 quantity, 5 done quantity,
        // 6 standard, 7 model, 8 borrow quantity, 9 borrow species.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskTaskNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskWorkshop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, taskDoneQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, taskStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, taskModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, taskBorrowQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, taskBorrowSpecies);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target keeps the views from holding a listener with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the listener most recently set through
            // setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): button
        flag 2 (0x4L): null
    flag mapping end*/
}
