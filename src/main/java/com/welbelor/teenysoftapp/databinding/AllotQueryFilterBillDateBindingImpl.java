/*
 * Concrete binding for the date-filter layout, which copies the request bean's start and end bill
 * dates into two text views and attaches one shared click callback to both date rows. Setters mark
 * a dirty bit and request a rebind; executeBindings snapshots the bits and updates only the views
 * tied to what changed. The bean's fields are read once per rebind and are not observed. Editing
 * them in place therefore shows nothing until setRequestBean or invalidateAll runs again.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.BR;

public class AllotQueryFilterBillDateBindingImpl extends AllotQueryFilterBillDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id only, so every view in the layout is found through its
        // binding tag, at indexes 0 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public AllotQueryFilterBillDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of tagged views mapped into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AllotQueryFilterBillDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Sets only the invalidate-all bit, so the first pass fills both texts and attaches both
        // listeners.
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
        if (BR.requestBean == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.allot.AllotQueryRequestBean) variable);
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
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.allot.AllotQueryRequestBean RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            // 0x1 falls inside the 0x5 text mask but outside the 0x6 listener mask, so a new bean
            // refreshes the dates without touching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.requestBean);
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
        // Returning false means no observable field feeds this layout, which matches the zero
        // local field count passed to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock stops a setter that runs during the pass
            // from having its bit wiped.
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.allot.AllotQueryRequestBean requestBean = mRequestBean;
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String requestBeanEndbilldate = null;
        java.lang.String requestBeanStartbilldate = null;
        android.view.View.OnClickListener callbackAndroidViewViewOnClickListener = null;

        // For example, after setRequestBean alone the flags are 0x1: 0x1 & 0x5 is nonzero, so both
        // dates are read, while 0x1 & 0x6 is zero, so the listener block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves both strings null, so both text views are set to null.
                if (requestBean != null) {
                    // read requestBean.endbilldate
                    requestBeanEndbilldate = requestBean.endbilldate;
                    // read requestBean.startbilldate
                    requestBeanStartbilldate = requestBean.startbilldate;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null callback leaves the listener null and clears it from both rows. Otherwise
                // the single wrapper is created on first use and retargeted by setValue.
                if (callback != null) {
                    // read callback::onClick
                    callbackAndroidViewViewOnClickListener = (((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.billEndDateSelectRL.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.billStartDateSelectRL.setOnClickListener(callbackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTV, requestBeanEndbilldate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTV, requestBeanStartbilldate);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target yields null, so the rows get no listener instead of an empty wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on both rows pass through this shared wrapper to the most recent callback.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): requestBean
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
