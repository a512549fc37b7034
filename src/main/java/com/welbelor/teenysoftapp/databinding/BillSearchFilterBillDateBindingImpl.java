/*
 * Implements the bill date filter binding: it writes a BillSearchRequest's begin and end dates
 * into startDateTV and endDateTV and attaches one click callback to both date rows. setRequestBean
 * and setCallback each store their value, raise their own dirty bit and request a rebind.
 * executeBindings then applies only the parts whose bits are set. A single reused
 * OnClickListenerImpl wraps the callback, so the rows keep the same listener object while the
 * delegate inside it can change.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BillSearchFilterBillDateBindingImpl extends BillSearchFilterBillDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
    /**
     * Created on the first non-null callback and kept for the life of the binding. Later callbacks
     * only replace its delegate.
     */
    @Nullable
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;

    public BillSearchFilterBillDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 4 are RelativeLayouts, 2 is the start row, 3
        // startDateTV, 5 the end row, 6 endDateTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BillSearchFilterBillDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor: end row, start row, end text, start
        // text, that is indices 5, 2, 6 and 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.billEndDateSelectRL.setTag(null);
        this.billStartDateSelectRL.setTag(null);
        this.endDateTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.startDateTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate bit. It falls inside both masks, 0x5 and 0x6, so one
                // full pass writes both the texts and the listeners.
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
        // 66 and 12 are the ids the two setters report through notifyPropertyChanged. Any other id
        // returns false.
        if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.search.bill.BillSearchRequest) variable);
        }
        else if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.search.bill.BillSearchRequest RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            // Bit 0x1 belongs to the request bean and bit 0x2 to the callback, so each setter
            // triggers only its own part of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestBeanEndDate = null;
        com.welbelor.aamvp.bean.search.bill.BillSearchRequest requestBean = mRequestBean;
        java.lang.String requestBeanBeginDate = null;
        android.view.View.OnClickListener callback = mCallback;
        android.view.View.OnClickListener callbackOnClickAndroidViewViewOnClickListener = null;

        // Example: after setCallback alone dirtyFlags is 0x2. Since 0x2 & 0x5 = 0, the date texts
        // are left untouched, while 0x2 & 0x6 = 2 rebinds the listeners.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves both dates null, and those nulls are then written to the text
                // views.
                if (requestBean != null) {
                    // read requestBean.endDate
                    requestBeanEndDate = requestBean.endDate;
                    // read requestBean.beginDate
                    requestBeanBeginDate = requestBean.beginDate;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When callback is null the local stays null and both rows get a null listener.
                // The existing wrapper keeps its old delegate but is no longer attached.
                if (callback != null) {
                    // read (callback)::onClick
                    callbackOnClickAndroidViewViewOnClickListener = (((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both rows share one listener, so a click on either reaches the same callback, with
            // the clicked row as its argument.
            this.billEndDateSelectRL.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.billStartDateSelectRL.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTV, requestBeanEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTV, requestBeanBeginDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * clear it.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the current value. executeBindings only attaches the wrapper after
            // setting a non-null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestBean
        flag 1 (0x2L): callback
    flag mapping end*/
}
