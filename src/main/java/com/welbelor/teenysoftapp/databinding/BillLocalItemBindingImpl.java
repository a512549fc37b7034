/*
 * Fills one bill row from a BillEntity and routes taps on four views to a BillLocalItemCallback.
 * setBill and setCallback store their reference, set a dirty bit under the lock and request a
 * rebind. executeBindings then copies the bill's fields into the text views, the checkbox and the
 * visibility of deleteLL, and it attaches click listeners only on a full invalidate. The
 * constructor builds each listener once, with this binding and a source id that selects a case in
 * _internalCallbackOnClick. That method reads mBill and mCallback at click time, so replacing the
 * callback needs no view update.
 */
package com.welbelor.teenysoftapp.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class BillLocalItemBindingImpl extends BillLocalItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @SuppressLint("unchecked")
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressLint("unshecked")
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four row containers are found by id, in slots 12 to 15: R.id.row1LL maps to
        // slot 12 and is passed on as bindings[12]. Slots 0 to 11 have no entry here, and the
        // constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row1LL, 12);
        sViewsWithIds.put(R.id.row2LL, 13);
        sViewsWithIds.put(R.id.row3LL, 14);
        sViewsWithIds.put(R.id.row4LL, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text views with no public handle, filled in executeBindings: 1 client, 2 bill_id as text, 3
     * bill_number, 4 quantity, 5 submit_time through TimeUtils.getFormatTime, 6 total_money.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each listener's number ends in its source id: 41 for dataTV (1), 42 for deleteTV (2), 43 for
     * submitTV (3), 44 for deleteLL (4).
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;

    public BillLocalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 sizes the bindings array for slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private BillLocalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the fields, not the slots: dataTV comes from bindings[7] and
        // selectedRB from bindings[11].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Views found without an id entry have their tags cleared now that they are mapped;
        // setRootTag then links root to this binding.
        this.dataTV.setTag(null);
        this.deleteLL.setTag(null);
        this.deleteTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.selectedRB.setTag(null);
        this.submitTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 3);
        // All four listeners must exist before invalidateAll, because only its 0x4 bit makes
        // executeBindings attach them.
        mCallback42 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 matches both the 0x6 check and the listener check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x1 from setCallback, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 9 are the ids setCallback and setBill also pass to notifyPropertyChanged. An
        // object of the wrong type throws ClassCastException, while null is accepted and clears
        // the reference.
        if (12 == variableId) {
            setCallback((com.welbelor.aamvp.module.bill.BillLocalItemCallback) variable);
        }
        else if (9 == variableId) {
            setBill((com.welbelor.aamvp.data.db.entity.BillEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.welbelor.aamvp.module.bill.BillLocalItemCallback Callback) {
        // Bit 0x1 matches no check in executeBindings, so the views stay as they are. The new
        // callback takes effect on the next tap, because click handling reads mCallback at that
        // moment.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setBill(@Nullable com.welbelor.aamvp.data.db.entity.BillEntity Bill) {
        // Bit 0x2 matches the 0x6 checks, so every text, the checkbox and deleteLL visibility are
        // rewritten, but the listeners are not reattached.
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base class, so nothing is observed and no field
        // change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a setter that runs during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.module.bill.BillLocalItemCallback callback = mCallback;
        java.lang.String billBillNumber = null;
        long billSubmitTime = 0;
        java.lang.String billQuantityJavaLangStringBillQuantity = null;
        java.lang.String billBillNumberBillId = null;
        java.lang.String billSubmitTimeJavaLangStringBillSubmitTime = null;
        boolean billIsSelectMode = false;
        java.lang.String billClient = null;
        int billQuantity = 0;
        int billBillId = 0;
        double billTotalMoney = 0;
        java.lang.String billTotalMoneyJavaLangStringBillTotalMoney = null;
        java.lang.String billQuantityJavaLangStringBillQuantity1 = null;
        java.lang.String billSubmitTimeJavaLangStringBillSubmitTime1 = null;
        int BillSelectModeViewVISIBLEViewGONE = 0;
        boolean BillIsSelected = false;
        com.welbelor.aamvp.data.db.entity.BillEntity bill = mBill;

        // 0x6 means a new bill or a full invalidate. When bill is null every local keeps its
        // default: bill_id and quantity show as "0", total_money as "0.0", the client text is set
        // from null, the box is unchecked and deleteLL is GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bill != null) {
                    // read bill.bill_id
                    billBillId = bill.getBill_id();
                    // read bill.isSelectMode
                    billIsSelectMode = bill.isSelectMode;
                    // read bill.bill_number
                    billBillNumber = bill.getBill_number();
                    // read bill.submit_time
                    billSubmitTime = bill.getSubmit_time();
                    // read bill.quantity
                    billQuantity = bill.getQuantity();
                    // read bill.client
                    billClient = bill.getClient();
                    // read bill.isSelected
                    BillIsSelected = bill.isSelected;
                    // read bill.total_money
                    billTotalMoney = bill.getTotal_money();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(billIsSelectMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read String.valueOf(bill.bill_id)
                billBillNumberBillId = java.lang.String.valueOf(billBillId);


                // read bill.isSelectMode?View.VISIBLE:View.GONE
                BillSelectModeViewVISIBLEViewGONE = (billIsSelectMode) ? (android.view.View.VISIBLE) : android.view.View.GONE;
                // read com.welbelor.aamvp.common.utils.TimeUtils.getFormatTime(bill.submit_time)
                billSubmitTimeJavaLangStringBillSubmitTime = com.welbelor.aamvp.common.utils.TimeUtils.getFormatTime(billSubmitTime);
                // read String.valueOf(bill.quantity)
                billQuantityJavaLangStringBillQuantity = java.lang.String.valueOf(billQuantity);
                // read String.valueOf(bill.total_money)
                billTotalMoneyJavaLangStringBillTotalMoney = java.lang.String.valueOf(billTotalMoney);
        }
        // Example: a bill with quantity 3, total_money 12.5 and isSelectMode true gives "3",
        // "12.5" and a visible deleteLL, while isSelected sets the checkbox.
        if ((dirtyFlags & 0x6L) != 0) {

            billQuantityJavaLangStringBillQuantity1 = billQuantityJavaLangStringBillQuantity;
            // read com.welbelor.aamvp.common.utils.TimeUtils.getFormatTime(bill.submit_time)
            billSubmitTimeJavaLangStringBillSubmitTime1 = billSubmitTimeJavaLangStringBillSubmitTime;
            this.deleteLL.setVisibility(BillSelectModeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billClient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, billBillNumberBillId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, billBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, billQuantityJavaLangStringBillQuantity1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, billSubmitTimeJavaLangStringBillSubmitTime1);
            // read String.valueOf(bill.total_money)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, billTotalMoneyJavaLangStringBillTotalMoney);
            // read bill.isSelected
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectedRB, BillIsSelected);
        }
        // Listeners are attached only on a full invalidate; they never need replacing because they
        // read mBill and mCallback when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.dataTV.setOnClickListener(mCallback41);
            this.deleteLL.setOnClickListener(mCallback44);
            this.deleteTV.setOnClickListener(mCallback42);
            this.submitTV.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is the id each listener was built with: 1 dataTV, 2 deleteTV, 3 submitTV, 4
        // deleteLL; any other id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // bill
                com.welbelor.aamvp.data.db.entity.BillEntity bill = mBill;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.welbelor.aamvp.module.bill.BillLocalItemCallback callback = mCallback;



                // With no callback the tap is dropped; the bill is passed on even when it is null.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // The view id tells the single receiver which of the four views was tapped.
                    callback.onClick(com.welbelor.teenysoftapp.R.id.submitTV, bill);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bill
                com.welbelor.aamvp.data.db.entity.BillEntity bill = mBill;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.welbelor.aamvp.module.bill.BillLocalItemCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClick(com.welbelor.teenysoftapp.R.id.deleteTV, bill);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // callback
                com.welbelor.aamvp.module.bill.BillLocalItemCallback callback = mCallback;
                // bill
                com.welbelor.aamvp.data.db.entity.BillEntity bill = mBill;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // deleteLL and deleteTV report different ids, so the receiver can tell them
                    // apart.
                    callback.onClick(com.welbelor.teenysoftapp.R.id.deleteLL, bill);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // bill
                com.welbelor.aamvp.data.db.entity.BillEntity bill = mBill;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.welbelor.aamvp.module.bill.BillLocalItemCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClick(com.welbelor.teenysoftapp.R.id.dataTV, bill);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bill
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): bill.isSelectMode?View.VISIBLE:View.GONE
        flag 4 (0x10L): bill.isSelectMode?View.VISIBLE:View.GONE
    flag mapping end*/
}
