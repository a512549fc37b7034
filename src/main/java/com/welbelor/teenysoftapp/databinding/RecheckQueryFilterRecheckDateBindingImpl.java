/*
 * Concrete binding for the recheck-date section: it fills the start and end date text views from a
 * RecheckQueryRequestBean and sends clicks on the two date-select rows to one callback. Setters
 * set a dirty bit and request a rebind; executeBindings then snapshots and clears the bits and
 * updates only the views whose inputs changed. It observes no fields of its own, so updates come
 * only from its setters, invalidateAll, or a containing binding that runs it.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecheckQueryFilterRecheckDateBindingImpl extends RecheckQueryFilterRecheckDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id; every mapped view is found
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // variables
    private com.welbelor.teenysoftapp.databinding.RecheckQueryFilterRecheckDateBindingImpl.OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;

    public RecheckQueryFilterRecheckDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps into seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecheckQueryFilterRecheckDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.endDateTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recheckEndDateSelectRL.setTag(null);
        this.recheckStartDateSelectRL.setTag(null);
        this.startDateTV.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; assigning it replaces the initial all-ones value.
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
        // Unknown ids return false and change nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean) variable);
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
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean requestBean) {
        this.mRequestBean = requestBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; the dates are read from it only in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener callback) {
        this.mCallback = callback;
        synchronized(this) {
            // Bit 0x2 marks the callback as changed, so the next pass reattaches the row
            // listeners.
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
            // Copying and clearing under the lock lets a setter called during this pass set new
            // bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean requestBean = mRequestBean;
        java.lang.String requestBeanStartRecheckDate = null;
        java.lang.String requestBeanEndRecheckDate = null;
        android.view.View.OnClickListener callback = mCallback;
        com.welbelor.teenysoftapp.databinding.RecheckQueryFilterRecheckDateBindingImpl.OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is the bean bit or the full-refresh bit. For example, after setRequestBean alone the
        // flags are 0x1, so this block runs while the 0x6 block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves both dates null, so both text views are cleared.
                if (requestBean != null) {
                    // read requestBean.start_recheck_date
                    requestBeanStartRecheckDate = requestBean.start_recheck_date;
                    // read requestBean.end_recheck_date
                    requestBeanEndRecheckDate = requestBean.end_recheck_date;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null callback leaves the local listener null and the rows lose their click
                // listeners; otherwise the single wrapper, created on first use, is reused with a
                // new target.
                if (callback != null) {
                    // read callback::onClick
                    callbackOnClickAndroidViewViewOnClickListener = (((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new com.welbelor.teenysoftapp.databinding.RecheckQueryFilterRecheckDateBindingImpl.OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTV, requestBeanEndRecheckDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTV, requestBeanStartRecheckDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both rows share one wrapper, so the callback tells the start row from the end row by
            // the view it receives.
            this.recheckEndDateSelectRL.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.recheckStartDateSelectRL.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target so setOnClickListener clears the listener; otherwise
            // it returns this wrapper.
            return value == null ?  null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is read at click time, so a later setValue redirects clicks without
            // reattaching.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
