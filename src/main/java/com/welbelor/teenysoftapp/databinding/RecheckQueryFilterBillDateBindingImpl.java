/*
 * Binds a request bean's start and end bill dates into two text views and routes clicks on both
 * date rows to one callback. Setters store the value, set a dirty bit (0x1 bean, 0x2 callback) and
 * request a rebind. `invalidateAll` sets 0x4, which both masks (0x5, 0x6) include.
 * `executeBindings` takes and clears the bits, then updates only the matching views. The callback
 * is wrapped in a cached `OnClickListenerImpl`, so a rebind swaps the target inside the same
 * wrapper instead of creating a new listener.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class RecheckQueryFilterBillDateBindingImpl extends RecheckQueryFilterBillDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view here carries a binding tag, so none needs a lookup by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView4;
    // listeners
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;

    public RecheckQueryFilterBillDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, indexes 0 to 6, that `mapBindings` fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecheckQueryFilterBillDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 5 for the end row, 2 for the start row, 6 for the end text and 3 for the
        // start text. Slots 0, 1 and 4 are layout containers kept only in this class.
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
                // Replaces the flags with the full-refresh bit, which matches both masks.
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
        // 66 and 12 are the variable ids accepted here. Other ids return false.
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
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding before scheduling the rebind.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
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
            // Copying and clearing under the lock makes a setter that runs during this pass set a
            // new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestBeanEndbilldate = null;
        com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean requestBean = mRequestBean;
        java.lang.String requestBeanStartbilldate = null;
        android.view.View.OnClickListener callback = mCallback;
        com.welbelor.teenysoftapp.databinding.RecheckQueryFilterBillDateBindingImpl.OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = null;

        // If only the callback changed, the flags are 0x2, and 0x2 & 0x5 = 0, so the date texts
        // are not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves both strings null.
                if (requestBean != null) {
                    // read requestBean.endbilldate
                    requestBeanEndbilldate = requestBean.endbilldate;
                    // read requestBean.startbilldate
                    requestBeanStartbilldate = requestBean.startbilldate;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // For a null callback the local stays null, so both rows get a null listener and lose
            // the previous one.
            if (callback != null) {
                // read callback::onClick
                if (mCallbackOnClickAndroidViewViewOnClickListener == null) {
                    mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // `setValue` returns the wrapper itself for a non-null callback, and the same
                // instance is reused on every pass.
                callbackOnClickAndroidViewViewOnClickListener = mCallbackOnClickAndroidViewViewOnClickListener.setValue(callback);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.billEndDateSelectRL.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.billStartDateSelectRL.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null string reaches the `TextView` as null text, which it shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTV, requestBeanEndbilldate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTV, requestBeanStartbilldate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to, replaced on each rebind that carries a
         * callback.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so callers attach nothing instead of a wrapper with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the original view, so the callback can tell the start row
            // from the end row.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
