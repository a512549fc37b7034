/*
 * Concrete binding for the bill-date filter layout. The constructor picks the layout's seven views
 * out of the mapped array by index, clears their tags and schedules a first full bind. Each setter
 * stores its variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the bits under the lock. When the bean changed, it copies the bean's begin and
 * end dates into the two text views; when the callback changed, it puts one reusable click wrapper
 * on both date rows. Bit 0x4 marks a full invalidation, so the first pass runs both branches.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BillOrderFilterBillDateBindingImpl extends BillOrderFilterBillDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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
     * Created lazily on the first non-null callback and then reused; later rebinds only swap the
     * listener it wraps.
     */
    private com.welbelor.teenysoftapp.databinding.BillOrderFilterBillDateBindingImpl.OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public BillOrderFilterBillDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the mapped view array, matching indices 0 through 6 read below; no
        // included layouts or id-only views are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BillOrderFilterBillDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 and 5 are the start and end date rows, 3 and 6 their text views, 0 the root and 1 and
        // 4 two RelativeLayouts held privately. The local field count is 0 because no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held;
        // setRootTag then records this binding on the root view.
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
        // Queues the first executeBindings so the texts and listeners reflect the variables, both
        // still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method below reads or writes mDirtyFlags inside this lock; requestRebind is called
        // outside it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the 0x4 left by invalidateAll, because each one means the
            // views lag behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the ones listed below. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        // 66: requestBean, 12: callback
        if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.search.order.BillOrderRequest) variable);
        }
        else if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.search.order.BillOrderRequest RequestBean) {
        // Example: with no pass pending, the flags go from 0 to 0x1. The next executeBindings
        // finds 0x1 & 0x5 nonzero and updates both texts, but 0x1 & 0x6 is zero, so the click
        // listeners are left alone.
        this.mRequestBean = RequestBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 66 before the rebind is queued.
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
        // No observable fields are registered, so edits made inside the request bean show only
        // after setRequestBean is called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a setter running during this pass sets
            // fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.search.order.BillOrderRequest requestBean = mRequestBean;
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String requestBeanBeginDate = null;
        java.lang.String requestBeanEndDate = null;
        com.welbelor.teenysoftapp.databinding.BillOrderFilterBillDateBindingImpl.OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = null;

        // 0x5 covers the request-bean bit and the full-invalidation bit. A null bean leaves both
        // dates null, which empties both text views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (requestBean != null) {
                    // read requestBean.beginDate
                    requestBeanBeginDate = requestBean.beginDate;
                    // read requestBean.endDate
                    requestBeanEndDate = requestBean.endDate;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null callback leaves the local listener null, so both rows lose their click
                // listener; otherwise the shared wrapper takes the new callback.
                if (callback != null) {
                    // read callback::onClick
                    callbackOnClickAndroidViewViewOnClickListener = (((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new com.welbelor.teenysoftapp.databinding.BillOrderFilterBillDateBindingImpl.OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both rows share one listener, so the callback has to tell them apart from the view
            // passed to onClick.
            this.billEndDateSelectRL.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.billStartDateSelectRL.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTV, requestBeanEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTV, requestBeanBeginDate);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so clearing the callback removes the row listeners
         * instead of installing a wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever callback setValue stored last, so swapping callbacks needs no
            // new listener on the views.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): requestBean
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
