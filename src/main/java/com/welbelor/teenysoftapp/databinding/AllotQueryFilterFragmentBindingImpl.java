/*
 * Implements the filter layout binding. It maps the inflated view tree into an indexed array,
 * passes the widgets to the parent constructor, and pushes values from the request bean and click
 * listener into them. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under a lock, then updates only the widget
 * groups whose inputs changed. The bill-date section is a child binding, and invalidation, pending
 * checks, lifecycle owner, bean, callback and execution are all forwarded to it. Widget clicks
 * reach the caller's listener through one reused OnClickListenerImpl wrapper.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.welbelor.aamvp.bean.allot.AllotQueryRequestBean;
import com.welbelor.teenysoftapp.R;

public class AllotQueryFilterFragmentBindingImpl extends AllotQueryFilterFragmentBinding  {

    /**
     * Describes the single included layout. View index 1, the LinearLayout, hosts
     * allot_query_filter_bill_date, whose binding lands in bindings slot 25. The 37 is the size of
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions get slots 26 to 36, after the expression-bound views.
     * For example, the constructor reads billStateName from slot 26 and bottom from slot 36.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"allot_query_filter_bill_date"},
            new int[] {25},
            new int[] {R.layout.allot_query_filter_bill_date});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.billStateName, 26);
        sViewsWithIds.put(R.id.billStateSelectRG, 27);
        sViewsWithIds.put(R.id.billNumberName, 28);
        sViewsWithIds.put(R.id.storageOutName, 29);
        sViewsWithIds.put(R.id.storageInName, 30);
        sViewsWithIds.put(R.id.dName, 31);
        sViewsWithIds.put(R.id.clientName, 32);
        sViewsWithIds.put(R.id.manName, 33);
        sViewsWithIds.put(R.id.productName, 34);
        sViewsWithIds.put(R.id.billNoteName, 35);
        sViewsWithIds.put(R.id.bottom, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout at slot 1 that contains the included bill-date layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * The child binding comes from slot 25, not slot 11, despite its field name.
     */
    @NonNull
    private final com.welbelor.teenysoftapp.databinding.AllotQueryFilterBillDateBinding mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;

    public AllotQueryFilterFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 37-slot array, using the include and id tables
        // built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private AllotQueryFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields matches onFieldChange always returning false, so no observable
        // field is ever watched. Each bindings index must line up with the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag each bound view carried so mapBindings could find it, which leaves that
        // tag free for other use.
        this.billNoteET.setTag(null);
        this.billNoteRL.setTag(null);
        this.billNumberET.setTag(null);
        this.billNumberRL.setTag(null);
        this.billStateRL.setTag(null);
        this.cleanBut.setTag(null);
        this.clientTV.setTag(null);
        this.deportmentTV.setTag(null);
        this.drf.setTag(null);
        this.examine.setTag(null);
        this.manTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.welbelor.teenysoftapp.databinding.AllotQueryFilterBillDateBinding) bindings[25];
        // Registers the included binding as a child, so it is tracked together with this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.productTV.setTag(null);
        this.rememberCB.setTag(null);
        this.scanButIV.setTag(null);
        this.searchBut.setTag(null);
        this.storageInTV.setTag(null);
        this.storageOutTV.setTag(null);
        // Records this binding on the root view, so a later bind or lookup on the same view can
        // return it.
        setRootTag(root);
        // Makes the first executeBindings pass push every value, even before any setter has been
        // called.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4. Both masks used in executeBindings (0x5 and 0x6) contain that
     * bit, so the next pass refreshes the listeners and the bean fields alike. The child is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps the variable ids 12 and 66 to the typed setters and returns false for any other id. A
     * variable of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: callback, 66: requestBean
        if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.allot.AllotQueryRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setRequestBean(@Nullable AllotQueryRequestBean RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * The child gets the same owner so any lifecycle-aware data in the bill-date section follows
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String requestBeanE_name = null;
        java.lang.String requestBeanBillnumber = null;
        java.lang.String requestBeanNote = null;
        boolean requestBeanBillStatus1 = false;
        android.view.View.OnClickListener callback = mCallback;
        com.welbelor.aamvp.bean.allot.AllotQueryRequestBean requestBean = mRequestBean;
        boolean requestBeanRemember = false;
        java.lang.String requestBeanDName = null;
        java.lang.String requestBeanCName = null;
        java.lang.String requestBeanSOutName = null;
        java.lang.String requestBeanSInName = null;
        int requestBeanBillStatus = 0;
        java.lang.String requestBeanPName = null;
        boolean requestBeanBillStatus2 = false;
        OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 means the callback changed or an invalidate-all is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null callback the wrapper stays null, so the click listeners are set to
                // null below and clicks on those widgets do nothing.
                if (callback != null) {
                    // read callback::onClick
                    callbackOnClickAndroidViewViewOnClickListener = mCallbackOnClickAndroidViewViewOnClickListener;
                    if (callbackOnClickAndroidViewViewOnClickListener == null) {
                        callbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mCallbackOnClickAndroidViewViewOnClickListener = callbackOnClickAndroidViewViewOnClickListener;
                    }
                    // setValue returns the wrapper itself for a non-null listener, so the same
                    // instance is attached again with the new target.
                    callbackOnClickAndroidViewViewOnClickListener = callbackOnClickAndroidViewViewOnClickListener.setValue(callback);
                }
        }
        // Mask 0x6 means the bean changed or an invalidate-all is pending.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the defaults, which are null text, unchecked boxes and a
                // status of 0. In that case the fields are emptied and neither status radio button
                // is checked.
                if (requestBean != null) {
                    // read requestBean.e_name
                    requestBeanE_name = requestBean.e_name;
                    // read requestBean.billnumber
                    requestBeanBillnumber = requestBean.billnumber;
                    // read requestBean.note
                    requestBeanNote = requestBean.note;
                    // read requestBean.remember
                    requestBeanRemember = requestBean.remember;
                    // read requestBean.d_name
                    requestBeanDName = requestBean.d_name;
                    // read requestBean.c_name
                    requestBeanCName = requestBean.c_name;
                    // read requestBean.s_out_name
                    requestBeanSOutName = requestBean.s_out_name;
                    // read requestBean.s_in_name
                    requestBeanSInName = requestBean.s_in_name;
                    // read requestBean.bill_status
                    requestBeanBillStatus = requestBean.bill_status;
                    // read requestBean.p_name
                    requestBeanPName = requestBean.p_name;
                }


                // read (requestBean.bill_status) == (1)
                requestBeanBillStatus1 = (requestBeanBillStatus) == (1);
                // read (requestBean.bill_status) == (2)
                requestBeanBillStatus2 = (requestBeanBillStatus) == (2);
        }
        // Same mask as the block above. All reads finish before any widget is written.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNoteET, requestBeanNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberET, requestBeanBillnumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, requestBeanCName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deportmentTV, requestBeanDName);
            // A bill_status of 1 checks drf, and 2 checks examine. Any other value, such as 0 or
            // 3, leaves both unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.drf, requestBeanBillStatus1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.examine, requestBeanBillStatus2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manTV, requestBeanE_name);
            // The child gets the bean even when it is null, so its date fields are cleared along
            // with the rest.
            this.mboundView11.setRequestBean(requestBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTV, requestBeanPName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCB, requestBeanRemember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageInTV, requestBeanSInName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageOutTV, requestBeanSOutName);
        }
        // drf, examine and rememberCB get no click listener here, only their checked state above.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cleanBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.clientTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.deportmentTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.manTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            // The child gets the raw listener instead of the wrapper, and applies it in its own
            // binding pass.
            this.mboundView11.setCallback(callback);
            this.productTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.scanButIV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.searchBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.storageInTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.storageOutTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
        // Runs the child's pending bindings after it has received the new bean and callback, so
        // the date section updates in the same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target. The caller then attaches null, so this wrapper is
            // never attached with an empty value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is attached, because setValue hands it out
            // only in that case.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): requestBean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
