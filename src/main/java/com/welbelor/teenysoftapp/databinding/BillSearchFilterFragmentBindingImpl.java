/*
 * Keeps a bill search filter form in step with a BillSearchRequest bean and a click listener
 * through Android data binding. setCallback and setRequestBean store a value, mark a dirty bit and
 * request a rebind. executeBindings later copies bean fields into the text views, check boxes and
 * radio buttons, and hands the listener to the clickable views. Four inverse listeners carry user
 * edits from the note, number and standard fields and the remember box back into the bean. An
 * included date layout binding receives the same bean and callback, and is invalidated, checked
 * for pending work and executed together with this one.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welbelor.aamvp.bean.search.bill.BillSearchRequest;
import com.welbelor.teenysoftapp.R;

public class BillSearchFilterFragmentBindingImpl extends BillSearchFilterFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table of 40 entries. The view at slot 1 holds an included layout whose binding
        // lands in slot 27, which is why the constructor casts bindings[27] to
        // BillSearchFilterBillDateBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"bill_search_filter_bill_date"},
            new int[] {27},
            new int[] {R.layout.bill_search_filter_bill_date});
        // Views that have an id but no binding expression are found by id and put in slots 28 to
        // 39. The superclass constructor picks them up from there, e.g. bindings[38] and
        // bindings[37].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.billTypeName, 28);
        sViewsWithIds.put(R.id.billStateName, 29);
        sViewsWithIds.put(R.id.billStateSelectRG, 30);
        sViewsWithIds.put(R.id.companyName, 31);
        sViewsWithIds.put(R.id.clientName, 32);
        sViewsWithIds.put(R.id.productName, 33);
        sViewsWithIds.put(R.id.manName, 34);
        sViewsWithIds.put(R.id.dName, 35);
        sViewsWithIds.put(R.id.standardName, 36);
        sViewsWithIds.put(R.id.billNumberName, 37);
        sViewsWithIds.put(R.id.billNoteName, 38);
        sViewsWithIds.put(R.id.bottom, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.welbelor.teenysoftapp.databinding.BillSearchFilterBillDateBinding mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView111;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

            private InverseBindingListener billNoteETandroidTextAttrChanged = new InverseBindingListener() {
                // Runs when billNoteET's text changes, because executeBindings installs it as that
                // field's text watcher. It copies the current text into requestBean.bill_comment,
                // so the bean holds what the user typed without a rebind.
                @Override
                public void onChange() {
                    // Inverse of requestBean.bill_comment
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(billNoteET);
                    // localize variables for thread safety
                    // requestBean
                    BillSearchRequest requestBean = mRequestBean;

                    boolean requestBeanJavaLangObjectNull = false;
                    // requestBean != null
                    requestBeanJavaLangObjectNull = (requestBean) != (null);
                    // With no bean set the edit is dropped and lives only in the view.
                    if (requestBeanJavaLangObjectNull) {




                        // Only the field is assigned and no property change is raised, so this
                        // edit does not schedule executeBindings again.
                        requestBean.bill_comment = ((java.lang.String) (callbackArg_0));
                    }
                }
            };
            /**
             * Same path as the note listener, applied to billNumberET and bill_number.
             */
            private InverseBindingListener billNumberETandroidTextAttrChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of requestBean.bill_number
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(billNumberET);
                    // localize variables for thread safety
                    // requestBean
                    BillSearchRequest requestBean = mRequestBean;

                    boolean requestBeanJavaLangObjectNull = false;
                    // requestBean != null
                    requestBeanJavaLangObjectNull = (requestBean) != (null);
                    if (requestBeanJavaLangObjectNull) {




                        requestBean.bill_number = ((java.lang.String) (callbackArg_0));
                    }
                }
            };
            /**
             * Reads the checked state of rememberCB rather than text. It is installed through
             * CompoundButtonBindingAdapter.setListeners, so it fires on each check change.
             */
            private InverseBindingListener rememberCBandroidCheckedAttrChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of requestBean.remember
                    boolean callbackArg_0 = rememberCB.isChecked();
                    // localize variables for thread safety
                    // requestBean
                    BillSearchRequest requestBean = mRequestBean;

                    boolean requestBeanJavaLangObjectNull = false;
                    // requestBean != null
                    requestBeanJavaLangObjectNull = (requestBean) != (null);
                    // A null bean leaves remember unchanged even though the box toggled.
                    if (requestBeanJavaLangObjectNull) {




                        requestBean.remember = ((boolean) (callbackArg_0));
                    }
                }
            };
            /**
             * Copies standardET's text into requestBean.standard under the same null rule as the
             * other listeners.
             */
            private InverseBindingListener standardETandroidTextAttrChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of requestBean.standard
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(standardET);
                    // localize variables for thread safety
                    // requestBean
                    BillSearchRequest requestBean = mRequestBean;

                    boolean requestBeanJavaLangObjectNull = false;
                    // requestBean != null
                    requestBeanJavaLangObjectNull = (requestBean) != (null);
                    if (requestBeanJavaLangObjectNull) {




                        requestBean.standard = ((java.lang.String) (callbackArg_0));
                    }
                }
            };


    // Tracks which bindings need to be re-executed.
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings walks the root view using sIncludes and sViewsWithIds, and fills a 40-entry
     * array that the private constructor reads by slot.
     */
    public BillSearchFilterFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields to the superclass, which matches onFieldChange never
     * reporting a change. Every slot index here must agree with the two static tables.
     */
    private BillSearchFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[26]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[17]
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
        this.companyTV.setTag(null);
        this.deportmentTV.setTag(null);
        this.drf.setTag(null);
        this.examine.setTag(null);
        this.manTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.welbelor.teenysoftapp.databinding.BillSearchFilterBillDateBinding) bindings[27];
        // Registered as a contained binding. Its rebinds are also driven from invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.productTV.setTag(null);
        this.rememberCB.setTag(null);
        this.scanButIV.setTag(null);
        this.searchBut.setTag(null);
        this.standardET.setTag(null);
        this.standardRL.setTag(null);
        // Tags the root with this binding. invalidateAll then schedules the first full bind with
        // bit 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x4, the full-rebind bit. The callback test uses mask
                // 0x5 (0x1|0x4) and the bean test uses mask 0x6 (0x2|0x4), so this one bit reruns
                // every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind here also rebinds the date section.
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
        // With no dirty bit of its own, this binding still reports pending work if the include has
        // any.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 12 and 66 route to setCallback and setRequestBean. Any other id returns
        // false, so the caller knows it was not handled.
        if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.search.bill.BillSearchRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 0x1. The views change only when the requested rebind runs
     * executeBindings.
     */
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Setting a bean marks bit 0x2, so the next pass rereads every bean field into the views. The
     * inverse listeners use the new bean at once, since they read mRequestBean each time they
     * fire.
     */
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.search.bill.BillSearchRequest RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the include uses the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changing bean fields in code does not rebind by
        // itself. Such changes show up only after setRequestBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter called during
        // this pass therefore marks bits for a following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestBeanBillComment = null;
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String requestBeanBillTypeName = null;
        int requestBeanBillStatusTag = 0;
        java.lang.String requestBeanHandlerName = null;
        boolean requestBeanExamine = false;
        java.lang.String requestBeanStandard = null;
        boolean requestBeanRemember = false;
        java.lang.String requestBeanDepartmentName = null;
        boolean requestBeanIsDRF = false;
        java.lang.String requestBeanBillNumber = null;
        java.lang.String requestBeanClientName = null;
        java.lang.String requestBeanCompanyName = null;
        java.lang.String requestBeanProductName = null;
        // Bean and callback are each read once, and every branch below uses these locals.
        com.welbelor.aamvp.bean.search.bill.BillSearchRequest requestBean = mRequestBean;
        int requestBeanBillTypeTag = 0;
        OnClickListenerImpl callbackAndroidViewViewOnClickListener = null;
        boolean isT9FZ = false;
        boolean isT9 = false;
        boolean isT9OrT9FZ = false;
        int isT9OrT9FZViewVISIBLEViewGONE = 0;

        // The single OnClickListenerImpl is reused and pointed at the current callback. With a
        // null callback the local stays null, and the views' click listeners are set to null
        // below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (callback != null) {
                    if (mCallbackOnClickAndroidViewViewOnClickListener == null) {
                        mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // read callback::onClick
                    callbackAndroidViewViewOnClickListener = mCallbackOnClickAndroidViewViewOnClickListener.setValue(callback);
                }
        }
        // bill_status_tag picks the radio button: 2 checks examine, 1 checks drf, and any other
        // value checks neither. The type text comes from
        // BillSearchHelper.getBillTypeFullName(bill_type_tag).
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean the locals keep their defaults: all texts null, remember false
                // and both tags 0. Both radio buttons are then unchecked, and the type text is
                // whatever getBillTypeFullName returns for 0.
                if (requestBean != null) {
                    // read requestBean.standard
                    requestBeanStandard = requestBean.standard;
                    // read requestBean.handler_name
                    requestBeanHandlerName = requestBean.handler_name;
                    // read requestBean.remember
                    requestBeanRemember = requestBean.remember;
                    // read requestBean.department_name
                    requestBeanDepartmentName = requestBean.department_name;
                    // read requestBean.bill_status_tag
                    requestBeanBillStatusTag = requestBean.bill_status_tag;
                    // read requestBean.bill_number
                    requestBeanBillNumber = requestBean.bill_number;
                    // read requestBean.client_name
                    requestBeanClientName = requestBean.client_name;
                    // read requestBean.bill_comment
                    requestBeanBillComment = requestBean.bill_comment;
                    // read requestBean.company_name
                    requestBeanCompanyName = requestBean.company_name;
                    // read requestBean.product_name
                    requestBeanProductName = requestBean.product_name;
                    // read requestBean.bill_type_tag
                    requestBeanBillTypeTag = requestBean.bill_type_tag;
                }


                // read requestBeanBillStatusTag == 2
                requestBeanExamine = (requestBeanBillStatusTag) == (2);
                // read requestBeanBillStatusTag == 1
                requestBeanIsDRF = (requestBeanBillStatusTag) == (1);
                // read BillSearchHelper.getBillTypeFullName(requestBeanBillTypeTag)
                requestBeanBillTypeName = com.welbelor.aamvp.module.search.bill.BillSearchHelper.getBillTypeFullName(requestBeanBillTypeTag);
        }
        // DBVersionUtils is queried only on a full rebind (bit 0x4), not when only the bean or the
        // callback changed.
        if ((dirtyFlags & 0x4L) != 0) {
                // read DBVersionUtils.isT9FZ()
                isT9FZ = com.welbelor.aamvp.common.utils.DBVersionUtils.isT9FZ();
            // Bits 0x40 and 0x20 go only into the local copy and record which branch was taken;
            // 0x20 gates the isT9 read below.
            if((dirtyFlags & 0x4L) != 0) {
                if(isT9FZ) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
            // isT9 is read only when isT9FZ is false. For example, isT9FZ true leaves isT9 false,
            // yet isT9OrT9FZ is still true.
            if ((dirtyFlags & 0x20L) != 0) {
                    // read DBVersionUtils.isT9(), only needed when isT9FZ() is false
                    isT9 = com.welbelor.aamvp.common.utils.DBVersionUtils.isT9();
            }
        if ((dirtyFlags & 0x4L) != 0) {
                    // read isT9FZ ? true : isT9
                    isT9OrT9FZ = isT9FZ ? true : isT9;
            if((dirtyFlags & 0x4L) != 0) {
                if(isT9OrT9FZ) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isT9OrT9FZ ? View.VISIBLE : View.GONE
                isT9OrT9FZViewVISIBLEViewGONE = isT9OrT9FZ ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Pushes bean values into the views. Because this runs on each bean change, calling
        // setRequestBean overwrites whatever the user had typed in these fields.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNoteET, requestBeanBillComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberET, requestBeanBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTypeTV, requestBeanBillTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, requestBeanClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyTV, requestBeanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deportmentTV, requestBeanDepartmentName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.drf, requestBeanIsDRF);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.examine, requestBeanExamine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manTV, requestBeanHandlerName);
            // The include gets the same bean object, so both layouts read and write one request.
            this.mboundView11.setRequestBean(requestBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTV, requestBeanProductName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCB, requestBeanRemember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardET, requestBeanStandard);
        }
        // Text watchers and the check listener are attached only on a full rebind. They stay valid
        // across bean swaps because each reads mRequestBean when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNoteET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNoteETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNumberETandroidTextAttrChanged);
            // mboundView7 is VISIBLE when isT9FZ or isT9 is true and GONE otherwise, and stays
            // that way until the next full rebind.
            this.mboundView7.setVisibility(isT9OrT9FZViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberCB, (android.widget.CompoundButton.OnCheckedChangeListener)null, rememberCBandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.standardET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, standardETandroidTextAttrChanged);
        }
        // All the clickable views share one wrapper, while the include receives the raw callback
        // through its own setter.
        if ((dirtyFlags & 0x5L) != 0) {
            this.billTypeTV.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.cleanBut.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.clientTV.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.companyTV.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.deportmentTV.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.manTV.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.mboundView11.setCallback(callback);
            this.productTV.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.scanButIV.setOnClickListener(callbackAndroidViewViewOnClickListener);
            this.searchBut.setOnClickListener(callbackAndroidViewViewOnClickListener);
        }
        // Runs the include's pending bindings in this same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so callers install no listener rather than a wrapper with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click. value is non-null whenever this wrapper is installed, because
            // setValue returns null otherwise.
            this.value.onClick(arg0);
        }
    }
}
