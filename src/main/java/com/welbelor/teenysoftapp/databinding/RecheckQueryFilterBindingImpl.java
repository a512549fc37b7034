/*
 * Binds the recheck query filter screen. It maps the layout's views, holds a click callback and a
 * RecheckQueryRequestBean, and copies the bean's fields into text views, radio buttons and a
 * checkbox. Clicks on the pickers and buttons all go to that one callback. The two date sections
 * are included child bindings: this binding hands them the same callback and bean, forwards the
 * lifecycle owner and invalidation to them, and runs their bindings at the end of its own pass.
 * Setters and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots and clears those bits and refreshes just the groups of views the set bits cover.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class RecheckQueryFilterBindingImpl extends RecheckQueryFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps into 38 binding slots; slot 1, the LinearLayout, contains both date
        // layouts, and these land in slots 25 and 26 as child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1,
            new String[] {"recheck_query_filter_recheck_date", "recheck_query_filter_bill_date"},
            new int[] {25, 26},
            new int[] {R.layout.recheck_query_filter_recheck_date, R.layout.recheck_query_filter_bill_date});
        // Views that carry an id but no binding expression are found by id and placed in slots 27
        // to 37.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.billStateName, 27);
        sViewsWithIds.put(R.id.billStateSelectRG, 28);
        sViewsWithIds.put(R.id.typeName, 29);
        sViewsWithIds.put(R.id.billNumberName, 30);
        sViewsWithIds.put(R.id.companyName, 31);
        sViewsWithIds.put(R.id.clientName, 32);
        sViewsWithIds.put(R.id.productName, 33);
        sViewsWithIds.put(R.id.storageName, 34);
        sViewsWithIds.put(R.id.recheckManName, 35);
        sViewsWithIds.put(R.id.billNoteName, 36);
        sViewsWithIds.put(R.id.bottom, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // variables
    private com.welbelor.teenysoftapp.databinding.RecheckQueryFilterBindingImpl.OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;

    public RecheckQueryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 38-slot array using the include and id
        // tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private RecheckQueryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the two included bindings, handled in
        // onFieldChange as fields 0 and 1.
        super(bindingComponent, root, 2
            , (com.welbelor.teenysoftapp.databinding.RecheckQueryFilterBillDateBinding) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (com.welbelor.teenysoftapp.databinding.RecheckQueryFilterRecheckDateBinding) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            );
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding and it is refreshed by executeBindingsOn here.
        setContainedBinding(this.billDate);
        // Clearing each tag removes the marker mapBindings used to find the view, so the view no
        // longer carries it.
        this.billNoteET.setTag(null);
        this.billNoteRL.setTag(null);
        this.billNumberET.setTag(null);
        this.billNumberRL.setTag(null);
        this.billStateRL.setTag(null);
        this.cleanBut.setTag(null);
        this.clientTV.setTag(null);
        this.companyRL.setTag(null);
        this.companyTV.setTag(null);
        this.inRB.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.outRB.setTag(null);
        this.productTV.setTag(null);
        setContainedBinding(this.recheckDate);
        this.recheckManTV.setTag(null);
        this.rememberCB.setTag(null);
        this.scanButIV.setTag(null);
        this.searchBut.setTag(null);
        this.storageTV.setTag(null);
        this.typeTV.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Comes last so the first full bind is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with the single
                // full-refresh bit 0x10, which every section of executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, because a full refresh of this screen must also redraw
        // the date sections.
        recheckDate.invalidateAll();
        billDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either included binding still
        // has work; the lock guards only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recheckDate.hasPendingBindings()) {
            return true;
        }
        if (billDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 12 and 66 change nothing and return false, so a caller can tell the
        // variable is not used by this layout; a value of the wrong type throws ClassCastException
        // at the cast.
        if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener callback) {
        // Bit 0x4 makes the next pass rebuild the click wrapper and reattach the listeners; the
        // rebind is only requested, so several setter calls in a row are applied in one pass.
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean requestBean) {
        // Bit 0x8 makes the next pass re-read every bean field; the fields are read only at bind
        // time, so later edits to the bean show only after another setRequestBean or
        // invalidateAll.
        this.mRequestBean = requestBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to both included bindings so every part of the screen observes with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        recheckDate.setLifecycleOwner(lifecycleOwner);
        billDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is billDate and field 1 is recheckDate; any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBillDate((com.welbelor.teenysoftapp.databinding.RecheckQueryFilterBillDateBinding) object, fieldId);
            case 1 :
                return onChangeRecheckDate((com.welbelor.teenysoftapp.databinding.RecheckQueryFilterRecheckDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBillDate(com.welbelor.teenysoftapp.databinding.RecheckQueryFilterBillDateBinding binding, int fieldId) {
        // Only field id 0, a change of the whole binding, marks it dirty; any other field id
        // returns false and sets nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeRecheckDate(com.welbelor.teenysoftapp.databinding.RecheckQueryFilterRecheckDateBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        com.welbelor.teenysoftapp.databinding.RecheckQueryFilterBindingImpl.OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = null;
        int requestBeanBillTag = 0;
        com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean requestBean = mRequestBean;
        boolean requestBeanShowZeroInt0 = false;
        java.lang.String requestBeanESName = null;
        java.lang.String requestBeanNote = null;
        java.lang.String requestBeanBillNumber = null;
        boolean requestBeanBillTagInt1 = false;
        boolean requestBeanBillTagInt2 = false;
        java.lang.String requestBeanBillTypeName = null;
        java.lang.String requestBeanSName = null;
        java.lang.String requestBeanCName = null;
        java.lang.String requestBeanPName = null;
        java.lang.String requestBeanCompanyName = null;

        // 0x14 is the full-refresh bit 0x10 or the callback bit 0x4, because the wrapper must be
        // rebuilt when either of them changed.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null callback the local listener stays null, so the views below have
                // their click listeners cleared; otherwise one OnClickListenerImpl is created on
                // first use and reused, with only its target swapped.
                if (callback != null) {
                    // read callback::onClick
                    callbackOnClickAndroidViewViewOnClickListener = (((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new com.welbelor.teenysoftapp.databinding.RecheckQueryFilterBindingImpl.OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback));
                }
        }
        // The version checks run only on a full refresh, so a later change in what isT9 or isT9FZ
        // returns has no effect until invalidateAll is called.
        if ((dirtyFlags & 0x10L) != 0) {
                // read DBVersionUtils.isT9()
                if(com.welbelor.aamvp.common.utils.DBVersionUtils.isT9()) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()
                if(com.welbelor.aamvp.common.utils.DBVersionUtils.isT9() || com.welbelor.aamvp.common.utils.DBVersionUtils.isT9FZ()) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // 0x18 is the full-refresh bit 0x10 or the bean bit 0x8.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null bean every text stays null, bill_tag stays 0 and show_zero reads as
                // false, so the text views are cleared and both radio buttons and the checkbox end
                // up unchecked. With a bean whose bill_tag is 2, outRB is checked and inRB
                // unchecked; any value other than 1 or 2 leaves both unchecked.
                if (requestBean != null) {
                    // read requestBean.bill_tag
                    requestBeanBillTag = requestBean.bill_tag;
                    // read requestBean.eName
                    requestBeanESName = requestBean.eName;
                    // read requestBean.show_zero == 1
                    requestBeanShowZeroInt0 = (requestBean.show_zero) == (1);
                    // read requestBean.companyName
                    requestBeanCompanyName = requestBean.companyName;
                    // read requestBean.note
                    requestBeanNote = requestBean.note;
                    // read requestBean.billnumber
                    requestBeanBillNumber = requestBean.billnumber;
                    // read requestBean.billtypeName
                    requestBeanBillTypeName = requestBean.billtypeName;
                    // read requestBean.sName
                    requestBeanSName = requestBean.sName;
                    // read requestBean.cName
                    requestBeanCName = requestBean.cName;
                    // read requestBean.pName
                    requestBeanPName = requestBean.pName;
                }


                // read requestBean.bill_tag == 1
                requestBeanBillTagInt1 = (requestBeanBillTag) == (1);
                // read requestBean.bill_tag == 2
                requestBeanBillTagInt2 = (requestBeanBillTag) == (2);
        }

        // Both included bindings get the raw callback, while this binding's own clickable views
        // get the shared wrapper, so every click reaches the same callback, which receives the
        // clicked view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.billDate.setCallback(callback);
            this.cleanBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.clientTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.companyTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.productTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.recheckDate.setCallback(callback);
            this.recheckManTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.scanButIV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.searchBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.storageTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.typeTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
        // The same bean goes to both date sections, which read their own date fields from it when
        // their bindings run.
        if ((dirtyFlags & 0x18L) != 0) {
            this.billDate.setRequestBean(requestBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNoteET, requestBeanNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberET, requestBeanBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, requestBeanCName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyTV, requestBeanCompanyName);
            // inRB follows bill_tag 1 and outRB follows bill_tag 2; setChecked only writes to the
            // view, so a user tapping a button does not change bill_tag here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inRB, requestBeanBillTagInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.outRB, requestBeanBillTagInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTV, requestBeanPName);
            this.recheckDate.setRequestBean(requestBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recheckManTV, requestBeanESName);
            // rememberCB is checked only when show_zero equals 1; any other value, including 0,
            // unchecks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCB, requestBeanShowZeroInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageTV, requestBeanSName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTV, requestBeanBillTypeName);
        }
        // companyRL is shown when isT9 or isT9FZ returns true, and otherwise set to GONE so it
        // takes no space in the layout.
        if ((dirtyFlags & 0x10L) != 0) {
            // read DBVersionUtils.isT9() || DBVersionUtils.isT9FZ() ? View.VISIBLE : View.GONE
            this.companyRL.setVisibility(((com.welbelor.aamvp.common.utils.DBVersionUtils.isT9() || com.welbelor.aamvp.common.utils.DBVersionUtils.isT9FZ()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Runs the children's own pending updates after they received the callback and bean above,
        // so the whole screen is refreshed in one pass.
        executeBindingsOn(recheckDate);
        executeBindingsOn(billDate);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target listener to which onClick forwards each click.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null when given null, so the caller passes null to setOnClickListener and clears
         * the listener; otherwise it returns this same wrapper with the new target.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ?  null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is read at click time, so swapping it through setValue takes effect on
            // views that already hold this wrapper.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
