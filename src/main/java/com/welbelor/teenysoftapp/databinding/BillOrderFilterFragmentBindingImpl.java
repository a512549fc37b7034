/*
 * Binds the bill-order filter form to a BillOrderRequest in both directions. executeBindings
 * copies the bean's texts and flags into text views, edit fields and check boxes, and
 * InverseBindingListener instances write edits and check changes straight back into the same bean.
 * The callback and bean setters set bits in mDirtyFlags and schedule a rebind. executeBindings
 * then redoes only the groups whose bits are set, and hands the bean and callback to the included
 * bill-date binding. A full invalidation also decides the company row's visibility from
 * DBVersionUtils and attaches the write-back listeners.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.aamvp.bean.search.order.BillOrderRequest;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.teenysoftapp.R;

/**
 * Concrete binding over the layout's 49 bound views; the superclass holds the public view fields,
 * mCallback and mRequestBean that this class reads and writes.
 */
public class BillOrderFilterFragmentBindingImpl extends BillOrderFilterFragmentBinding  {

    /**
     * Describes the one included layout: slot 1 (the LinearLayout mboundView1) holds the
     * bill_order_filter_bill_date layout, and that layout's binding lands in slot 34 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no binding expression to bindings-array slots 35
     * to 48, so mapBindings can still hand them to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must match the 49 passed to mapBindings in the constructor: slots 0–33 are the
        // tagged views whose tags the constructor clears, 34 is the include, and 35–48 are the
        // id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(1, 
            new String[] {"bill_order_filter_bill_date"},
            new int[] {34},
            new int[] {R.layout.bill_order_filter_bill_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.billTypeName, 35);
        sViewsWithIds.put(R.id.billTypeSelectRG, 36);
        sViewsWithIds.put(R.id.billStateName, 37);
        sViewsWithIds.put(R.id.billStateSelectRG, 38);
        sViewsWithIds.put(R.id.companyName, 39);
        sViewsWithIds.put(R.id.clientClassName, 40);
        sViewsWithIds.put(R.id.clientName, 41);
        sViewsWithIds.put(R.id.productClassName, 42);
        sViewsWithIds.put(R.id.productName, 43);
        sViewsWithIds.put(R.id.manName, 44);
        sViewsWithIds.put(R.id.dName, 45);
        sViewsWithIds.put(R.id.billNumberName, 46);
        sViewsWithIds.put(R.id.billNoteName, 47);
        sViewsWithIds.put(R.id.bottom, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container into which the included bill-date layout is placed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included bill-date layout. This class forwards invalidation, the lifecycle
     * owner, the request bean and the callback to it, and runs its bindings at the end of
     * executeBindings.
     */
    @NonNull
    private final com.welbelor.teenysoftapp.databinding.BillOrderFilterBillDateBinding mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    // listeners
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener billNoteETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text. The bean is read into a local once, and when no bean
            // is set the edit is dropped rather than stored anywhere.
            String text = TextViewBindingAdapter.getTextString(billNoteET);
            BillOrderRequest requestBean = mRequestBean;
            if (requestBean != null) {
                requestBean.bill_comment = text;
            }
        }
    };
    private InverseBindingListener billNumberETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the bill-number field: the current text goes into bill_number of
            // whichever bean is set at the moment of the change.
            String text = TextViewBindingAdapter.getTextString(billNumberET);
            BillOrderRequest requestBean = mRequestBean;
            if (requestBean != null) {
                requestBean.bill_number = text;
            }
        }
    };
    private InverseBindingListener buyRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each check listener copies the button's new checked state into one boolean of the
            // bean, here isOrderBill. With a null bean the change is ignored and the button keeps
            // a state the bean does not hold.
            boolean checked = buyRB.isChecked();
            BillOrderRequest requestBean = mRequestBean;
            if (requestBean != null) {
                requestBean.isOrderBill = checked;
            }
        }
    };
    private InverseBindingListener companyRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = companyRB.isChecked();
            BillOrderRequest requestBean = mRequestBean;
            if (requestBean != null) {
                requestBean.isCompanyBill = checked;
            }
        }
    };
    private InverseBindingListener doneRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = doneRB.isChecked();
            BillOrderRequest requestBean = mRequestBean;
            if (requestBean != null) {
                requestBean.isDone = checked;
            }
        }
    };
    private InverseBindingListener drftRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = drftRB.isChecked();
            BillOrderRequest requestBean = mRequestBean;
            if (requestBean != null) {
                requestBean.isDrft = checked;
            }
        }
    };
    private InverseBindingListener forceRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = forceRB.isChecked();
            BillOrderRequest requestBean = mRequestBean;
            if (requestBean != null) {
                requestBean.isForce = checked;
            }
        }
    };
    private InverseBindingListener overRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = overRB.isChecked();
            BillOrderRequest requestBean = mRequestBean;
            if (requestBean != null) {
                requestBean.isOver = checked;
            }
        }
    };
    private InverseBindingListener rememberCBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // rememberCB is a CheckBox but follows the same pattern, writing its state into
            // remember.
            boolean checked = rememberCB.isChecked();
            BillOrderRequest requestBean = mRequestBean;
            if (requestBean != null) {
                requestBean.remember = checked;
            }
        }
    };
    private InverseBindingListener saleRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = saleRB.isChecked();
            BillOrderRequest requestBean = mRequestBean;
            if (requestBean != null) {
                requestBean.isSaleBill = checked;
            }
        }
    };
    private InverseBindingListener undoneRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = undoneRB.isChecked();
            BillOrderRequest requestBean = mRequestBean;
            if (requestBean != null) {
                requestBean.isUndone = checked;
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BillOrderFilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 49-slot array using sIncludes and
        // sViewsWithIds. The private constructor then unpacks that array by slot. For example,
        // slot 47 (the TextView passed second) is the view with id billNoteName from
        // sViewsWithIds, while slot 30 (the EditText passed first) is a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private BillOrderFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. This binding therefore registers no
        // observers on the bean and learns of bean changes only through setRequestBean or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.Button) bindings[33]
            , (android.widget.CheckBox) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.billNoteET.setTag(null);
        this.billNoteRL.setTag(null);
        this.billNumberET.setTag(null);
        this.billNumberRL.setTag(null);
        this.billStateRL.setTag(null);
        this.billTypeRL.setTag(null);
        this.buyRB.setTag(null);
        this.cleanBut.setTag(null);
        this.clientClassTV.setTag(null);
        this.clientTV.setTag(null);
        this.companyRB.setTag(null);
        this.companyTV.setTag(null);
        this.deportmentTV.setTag(null);
        this.doneRB.setTag(null);
        this.drftRB.setTag(null);
        this.forceRB.setTag(null);
        this.manTV.setTag(null);
        // Container views with no public field are kept privately; mboundView0 is the root layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.welbelor.teenysoftapp.databinding.BillOrderFilterBillDateBinding) bindings[34];
        // Records this binding as the container of the included bill-date binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.overRB.setTag(null);
        this.productClassTV.setTag(null);
        this.productTV.setTag(null);
        this.rememberCB.setTag(null);
        this.saleRB.setTag(null);
        this.scanButIV.setTag(null);
        this.searchBut.setTag(null);
        this.undoneRB.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full binding. This replaces the all-ones initial value of
        // mDirtyFlags with 0x4 before any bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings treats it as covering both the
                // callback group (mask 0x5) and the bean group (mask 0x6), and only this bit
                // triggers the visibility check and listener attachment. Assigning rather than
                // OR-ing drops pending 0x1 or 0x2 bits, which 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it also rebinds fully on the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included bill-date binding still has
        // work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids matched here are the ones each setter passes to notifyPropertyChanged. Any other
        // id returns false so the caller knows this layout has no such variable, and a value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.search.order.BillOrderRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. On the next executeBindings, 0x1 & 0x5 is nonzero, so the callback is
     * rewrapped and reattached to every clickable view and to the included binding. Meanwhile 0x1
     * & 0x6 is zero, so bean-driven views are left untouched.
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
     * Sets bit 0x2. On the next pass, 0x2 & 0x6 is nonzero, so every field of the new bean is
     * pushed into the views, while 0x2 & 0x5 is zero, so click listeners stay as they are.
     * Write-back listeners read mRequestBean at change time, so they switch to the new bean
     * without being reattached.
     */
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.search.order.BillOrderRequest RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is nothing observed, so no field change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a setter that runs while bindings
        // execute sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every bean-derived local defaults to false or null, so when mRequestBean is null a
        // bean-group pass clears each text and unchecks each button.
        boolean requestBeanDrft = false;
        boolean requestBeanForce = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestBeanIsOrderBill = false;
        java.lang.String requestBeanBillNumber = null;
        java.lang.String requestBeanBillComment = null;
        java.lang.String requestBeanClientName = null;
        java.lang.String requestBeanClientClassName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestBeanIsSaleBill = false;
        boolean oRequestBeanIsCompanyBill = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestBeanOver = false;
        // Read once into locals so the whole pass uses one callback and one bean even if a setter
        // runs meanwhile.
        android.view.View.OnClickListener callback = mCallback;
        com.welbelor.aamvp.bean.search.order.BillOrderRequest requestBean = mRequestBean;
        java.lang.String requestBeanDepartmentName = null;
        java.lang.String requestBeanHandlerName = null;
        java.lang.String requestBeanCompanyName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestBeanUndone = false;
        java.lang.String requestBeanProductName = null;
        java.lang.String requestBeanProductClassName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestBeanRemember = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestBeanDone = false;
        OnClickListenerImpl callbackOnClickListener = null;
        boolean t9FZ = false;
        boolean t9 = false;
        int companyVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // One OnClickListenerImpl is cached and rewrapped around the current callback.
                // When callback is null, callbackOnClickListener stays null and the views below
                // get a null listener, which removes their click handling.
                if (callback != null) {
                    if (mCallbackOnClickAndroidViewViewOnClickListener == null) {
                        mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    callbackOnClickListener = mCallbackOnClickAndroidViewViewOnClickListener.setValue(callback);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (requestBean != null) {
                    // read requestBean.isDrft
                    requestBeanDrft = requestBean.isDrft;
                    // read requestBean.isForce
                    requestBeanForce = requestBean.isForce;
                    // read requestBean.isSaleBill
                    androidxDatabindingViewDataBindingSafeUnboxRequestBeanIsSaleBill = requestBean.isSaleBill;
                    // read requestBean.isOver
                    androidxDatabindingViewDataBindingSafeUnboxRequestBeanOver = requestBean.isOver;
                    // read requestBean.client_class_name
                    requestBeanClientClassName = requestBean.client_class_name;
                    // read requestBean.department_name
                    requestBeanDepartmentName = requestBean.department_name;
                    // read requestBean.isOrderBill
                    androidxDatabindingViewDataBindingSafeUnboxRequestBeanIsOrderBill = requestBean.isOrderBill;
                    // read requestBean.bill_number
                    requestBeanBillNumber = requestBean.bill_number;
                    // read requestBean.isDone
                    androidxDatabindingViewDataBindingSafeUnboxRequestBeanDone = requestBean.isDone;
                    // read requestBean.company_name
                    requestBeanCompanyName = requestBean.company_name;
                    // read requestBean.product_name
                    requestBeanProductName = requestBean.product_name;
                    // read requestBean.bill_comment
                    requestBeanBillComment = requestBean.bill_comment;
                    // read requestBean.client_name
                    requestBeanClientName = requestBean.client_name;
                    // read requestBean.remember
                    androidxDatabindingViewDataBindingSafeUnboxRequestBeanRemember = requestBean.remember;
                    // read requestBean.product_class_name
                    requestBeanProductClassName = requestBean.product_class_name;
                    // read requestBean.isCompanyBill
                    oRequestBeanIsCompanyBill = requestBean.isCompanyBill;
                    // read requestBean.isUndone
                    androidxDatabindingViewDataBindingSafeUnboxRequestBeanUndone = requestBean.isUndone;
                    // read requestBean.handler_name
                    requestBeanHandlerName = requestBean.handler_name;
                }
        }
        // the company options are shown only for T9 and T9FZ databases
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, so the outcome is fixed until the next invalidateAll.
            // Bit 0x20 is set only when isT9FZ is false, so isT9 is queried only in that case.
            t9FZ = DBVersionUtils.isT9FZ();
            if (t9FZ) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            t9 = DBVersionUtils.isT9();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (t9FZ) {
                // With isT9FZ true, the company row shows without isT9 being called; with both
                // checks false, it is GONE.
                t9 = true;
            }
            dirtyFlags |= t9 ? 0x10L : 0x8L;
            companyVisibility = t9 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Pushes bean values into the views. These adapters' setText and setChecked leave a
            // view alone when the value already matches, so text echoed back from a field's own
            // edit is not re-set while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNoteET, requestBeanBillComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberET, requestBeanBillNumber);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.buyRB, androidxDatabindingViewDataBindingSafeUnboxRequestBeanIsOrderBill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientClassTV, requestBeanClientClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, requestBeanClientName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.companyRB, oRequestBeanIsCompanyBill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyTV, requestBeanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deportmentTV, requestBeanDepartmentName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.doneRB, androidxDatabindingViewDataBindingSafeUnboxRequestBeanDone);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.drftRB, requestBeanDrft);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.forceRB, requestBeanForce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manTV, requestBeanHandlerName);
            // The included bill-date binding gets the same bean, so both layouts edit one
            // BillOrderRequest.
            this.mboundView11.setRequestBean(requestBean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.overRB, androidxDatabindingViewDataBindingSafeUnboxRequestBeanOver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productClassTV, requestBeanProductClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTV, requestBeanProductName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCB, androidxDatabindingViewDataBindingSafeUnboxRequestBeanRemember);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saleRB, androidxDatabindingViewDataBindingSafeUnboxRequestBeanIsSaleBill);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.undoneRB, androidxDatabindingViewDataBindingSafeUnboxRequestBeanUndone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Write-back listeners are attached only on a full rebind. They then stay in place and
            // read mRequestBean on each change, so replacing the bean needs no reattachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNoteET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNoteETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNumberETandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.buyRB, (android.widget.CompoundButton.OnCheckedChangeListener)null, buyRBandroidCheckedAttrChanged);
            // companyRB and its row mboundView12 share the visibility decided above.
            this.companyRB.setVisibility(companyVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.companyRB, (android.widget.CompoundButton.OnCheckedChangeListener)null, companyRBandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.doneRB, (android.widget.CompoundButton.OnCheckedChangeListener)null, doneRBandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.drftRB, (android.widget.CompoundButton.OnCheckedChangeListener)null, drftRBandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.forceRB, (android.widget.CompoundButton.OnCheckedChangeListener)null, forceRBandroidCheckedAttrChanged);
            this.mboundView12.setVisibility(companyVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.overRB, (android.widget.CompoundButton.OnCheckedChangeListener)null, overRBandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberCB, (android.widget.CompoundButton.OnCheckedChangeListener)null, rememberCBandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.saleRB, (android.widget.CompoundButton.OnCheckedChangeListener)null, saleRBandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.undoneRB, (android.widget.CompoundButton.OnCheckedChangeListener)null, undoneRBandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All these views share one click listener; the callback receives the clicked view and
            // is the only place they are told apart.
            this.cleanBut.setOnClickListener(callbackOnClickListener);
            this.clientClassTV.setOnClickListener(callbackOnClickListener);
            this.clientTV.setOnClickListener(callbackOnClickListener);
            this.companyTV.setOnClickListener(callbackOnClickListener);
            this.deportmentTV.setOnClickListener(callbackOnClickListener);
            this.manTV.setOnClickListener(callbackOnClickListener);
            // The included binding receives the raw callback, not the wrapper.
            this.mboundView11.setCallback(callback);
            this.productClassTV.setOnClickListener(callbackOnClickListener);
            this.productTV.setOnClickListener(callbackOnClickListener);
            this.scanButIV.setOnClickListener(callbackOnClickListener);
            this.searchBut.setOnClickListener(callbackOnClickListener);
        }
        // Runs the included binding's own pending work after this pass has handed it the bean and
        // callback.
        executeBindingsOn(mboundView11);
    }
    /**
     * Wrapper installed as the click listener. setValue returns the wrapper for a non-null
     * delegate and null otherwise, so a null callback clears the views' listeners instead of
     * installing a wrapper with nothing to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the callback most recently given to setValue.
            this.value.onClick(arg0);
        }
    }
}
