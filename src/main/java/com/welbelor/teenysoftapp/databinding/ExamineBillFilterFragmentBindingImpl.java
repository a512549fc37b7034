/*
 * Binds the examine bill filter layout. It pushes ExamineBillRequest fields into text views and an
 * included date layout, puts the click callback on five views and on the included binding, and
 * writes EditText edits back into the bean. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits under lock, runs only the matching blocks, then
 * lets the nested dateLayout binding flush its own work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each forwarded to that nested binding.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class ExamineBillFilterFragmentBindingImpl extends ExamineBillFilterFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 slots cover indices 0 to 25. The included date_select_layout_binding sits inside
        // the view at index 1, and its binding is stored at slot 15, which the constructor casts
        // to DateSelectLayoutBindingBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"date_select_layout_binding"},
            new int[] {15},
            new int[] {com.welbelor.teenysoftapp.R.layout.date_select_layout_binding});
        // Views found by id that carry no expressions are placed at slots 16 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.billTypeName, 16);
        sViewsWithIds.put(R.id.billStateName, 17);
        sViewsWithIds.put(R.id.billStateSelectRG, 18);
        sViewsWithIds.put(R.id.undone, 19);
        sViewsWithIds.put(R.id.done, 20);
        sViewsWithIds.put(R.id.clientName, 21);
        sViewsWithIds.put(R.id.manName, 22);
        sViewsWithIds.put(R.id.billNumberName, 23);
        sViewsWithIds.put(R.id.billNoteName, 24);
        sViewsWithIds.put(R.id.bottom, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.widget.RelativeLayout mboundView5;
    @Nullable
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener billNoteETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // On each text change in billNoteET, the current text is copied into requestBean.note. If
        // no bean is set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of requestBean.note
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(billNoteET);
            // requestBean != null
            boolean requestBeanJavaLangObjectNull = false;
            // requestBean
            com.welbelor.aamvp.bean.examine.ExamineBillRequest requestBean = mRequestBean;



            requestBeanJavaLangObjectNull = ((requestBean) != (null));
            if (requestBeanJavaLangObjectNull) {




                requestBean.note = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener billNumberETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for billNumberET into requestBean.billNumber. mRequestBean is read when
        // the change happens, so edits go to whichever bean is current.
        @Override
        public void onChange() {
            // Inverse of requestBean.billNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(billNumberET);
            // requestBean != null
            boolean requestBeanJavaLangObjectNull = false;
            // requestBean
            com.welbelor.aamvp.bean.examine.ExamineBillRequest requestBean = mRequestBean;



            requestBeanJavaLangObjectNull = ((requestBean) != (null));
            if (requestBeanJavaLangObjectNull) {




                requestBean.billNumber = callbackArg_0;
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExamineBillFilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ExamineBillFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case, id 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (com.welbelor.teenysoftapp.databinding.DateSelectLayoutBindingBinding) bindings[15]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.RadioButton) bindings[19]
            );
        this.billNoteET.setTag(null);
        this.billNoteRL.setTag(null);
        this.billNumberET.setTag(null);
        this.billNumberRL.setTag(null);
        this.billStateRL.setTag(null);
        this.billTypeRL.setTag(null);
        this.billTypeTV.setTag(null);
        this.cleanBut.setTag(null);
        this.clientTV.setTag(null);
        setContainedBinding(this.dateLayout);
        this.manTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.searchBut.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first pass attach the two text watchers and also
        // invalidates dateLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated as well, so its views refresh on the next pass too.
        dateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock, and the nested binding is asked
        // afterwards, outside the lock. Pending work in either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 12 and 66 are handled. Any other id returns false and leaves the state
        // unchanged.
        if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.examine.ExamineBillRequest) variable);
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
            // For example, a new callback alone gives flags 0x2. Then 0x2 & 0xc = 0, so no text is
            // reset, and 0x2 & 0xa = 2, so the listeners are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.examine.ExamineBillRequest RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            // Bit 0x4 reruns the text block, which replaces all five text views and both dates
            // with the new bean's values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is routed to dateLayout, and every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDateLayout((com.welbelor.teenysoftapp.databinding.DateSelectLayoutBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateLayout(com.welbelor.teenysoftapp.databinding.DateSelectLayoutBindingBinding DateLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. No block in executeBindings tests 0x1, so
        // the bit only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 is a dateLayout change, 0x2 the callback, 0x4 the requestBean and 0x8 a full
        // invalidation. The field's all-ones start value is overwritten by the constructor's
        // invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are snapshotted and cleared under the lock, a setter called during
            // this pass sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String requestBeanNote = null;
        java.lang.String requestBeanCName = null;
        java.lang.String requestBeanStartBillDate = null;
        java.lang.String requestBeanEndBillDate = null;
        java.lang.String requestBeanEName = null;
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String requestBeanBillNumber = null;
        java.lang.String requestBeanBillTypeName = null;
        com.welbelor.aamvp.bean.examine.ExamineBillRequest requestBean = mRequestBean;
        OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = null;

        // With a null bean every string stays null, so all five text views and both dates are
        // cleared.
        if ((dirtyFlags & 0xcL) != 0) {



                if (requestBean != null) {
                    // read requestBean.note
                    requestBeanNote = requestBean.note;
                    // read requestBean.cName
                    requestBeanCName = requestBean.cName;
                    // read requestBean.startBillDate
                    requestBeanStartBillDate = requestBean.startBillDate;
                    // read requestBean.endBillDate
                    requestBeanEndBillDate = requestBean.endBillDate;
                    // read requestBean.eName
                    requestBeanEName = requestBean.eName;
                    // read requestBean.billNumber
                    requestBeanBillNumber = requestBean.billNumber;
                    // read requestBean.billTypeName
                    requestBeanBillTypeName = requestBean.billTypeName;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // One OnClickListenerImpl is reused. For a null callback setValue yields null, so
                // the five views below lose their listeners.
                if (callback != null) {
                    // read callback::onClickAndroidViewViewOnClickListener
                    callbackOnClickAndroidViewViewOnClickListener = (((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNoteET, requestBeanNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberET, requestBeanBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTypeTV, requestBeanBillTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, requestBeanCName);
            // The dates go through the nested binding's setters, and they reach its views when
            // executeBindingsOn runs at the end.
            this.dateLayout.setBeginDate(requestBeanStartBillDate);
            this.dateLayout.setEndDate(requestBeanEndBillDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manTV, requestBeanEName);
        }
        // The watchers are attached only on a full invalidation. The listener objects never
        // change, so setter bits have no need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNoteET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNoteETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNumberETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.billTypeTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.cleanBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.clientTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            // The nested binding receives the raw callback rather than the wrapper, so a null
            // callback reaches it as null.
            this.dateLayout.setCallback(callback);
            this.manTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.searchBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
        // Runs last so the nested binding applies the dates and callback set above in the same
        // pass.
        executeBindingsOn(dateLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear listeners, and keeps onClick
            // from being reached with no delegate.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
