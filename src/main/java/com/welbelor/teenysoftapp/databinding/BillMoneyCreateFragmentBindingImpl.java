/*
 * Binds a BillMoneyBean and one click listener to the bill-creation form, using dirty-flag bits to
 * refresh only what changed. setButton and setBill store their value, set a bit and request a
 * rebind, and executeBindings later snapshots and clears the bits. It then reads the bean, formats
 * both money amounts and pushes texts, radio states and listeners to the views. On the initial
 * pass it also installs text watchers that copy edits in the bill-number and comment boxes back
 * into whichever bean is current.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

public class BillMoneyCreateFragmentBindingImpl extends BillMoneyCreateFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 23 to 25, after the 0 to 22
        // slots of the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.billRG, 23);
        sViewsWithIds.put(R.id.dataLV, 24);
        sViewsWithIds.put(R.id.refreshBillNumberTV, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private com.welbelor.teenysoftapp.databinding.BillMoneyCreateFragmentBindingImpl.OnClickListenerImpl buttonClickListener;

    public BillMoneyCreateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 26-slot array, indices 0 to 25, that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BillMoneyCreateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched; each slot is cast to the view
        // type expected at that index.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[25]
            );
        // Each bound view's tag is reset to null once mapping has consumed it, leaving tags free
        // for the app's own use.
        this.accountLL.setTag(null);
        this.auditTV.setTag(null);
        this.billDateLL.setTag(null);
        this.billNumberET.setTag(null);
        this.billRB.setTag(null);
        this.bottomLL.setTag(null);
        this.clientLL.setTag(null);
        this.commentET.setTag(null);
        this.departmentLL.setTag(null);
        this.draftTV.setTag(null);
        this.handlerLL.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productLL.setTag(null);
        this.productRB.setTag(null);
        this.refreshBillNumberIV.setTag(null);
        // setRootTag links the root view back to this binding so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Marks the initial pass pending so the first executeBindings pushes everything and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed so the all-ones starting value collapses to the single
                // initial-binding bit, which the 0x5 and 0x6 masks both cover.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pending change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 11 and 9 are the binding ids of the "button" and "bill" variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setBill((com.welbelor.aamvp.bean.money.create.BillMoneyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            // Bit 0x1 selects only the listener block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's button property react before the rebind runs.
        notifyPropertyChanged(11);
        // The rebind is scheduled, not run now, so several setter calls in a row coalesce into one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setBill(@Nullable com.welbelor.aamvp.bean.money.create.BillMoneyBean Bill) {
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener button = mButton;
        com.welbelor.aamvp.bean.money.create.BillMoneyBean bill = mBill;
        OnClickListenerImpl buttonOnClick = null;
        java.lang.String mBillBillNumber = null;
        double mBillAccountTotalMoney = 0.0;
        double mBillTotalMoney = 0.0;
        java.lang.String totalMoneyText = null;
        java.lang.String mBillAccountNames = null;
        java.lang.String mBillHandlerName = null;
        java.lang.String mBillClientName = null;
        boolean mBillIsRow = false;
        java.lang.String mBillDepartmentName = null;
        boolean mBillIsRowNot = false;
        java.lang.String mBillBillDate = null;
        java.lang.String accountTotalMoneyText = null;
        java.lang.String mBillComment = null;

        // This reads mBill when the edit happens, not when it is created, so text goes into
        // whichever bean is current; with no bean the edit is dropped.
        androidx.databinding.InverseBindingListener billNumberETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back to bill.billNumber
                java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(billNumberET);
                com.welbelor.aamvp.bean.money.create.BillMoneyBean bill = mBill;
                if (bill != null) {
                    bill.billNumber = text;
                }
            }
        };
        androidx.databinding.InverseBindingListener commentETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back to bill.comment
                java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentET);
                com.welbelor.aamvp.bean.money.create.BillMoneyBean bill = mBill;
                if (bill != null) {
                    bill.comment = text;
                }
            }
        };
        // 0x5 covers a new button or the initial pass. For example, after setButton the flags are
        // 0x1, so 0x1 AND 0x5 is nonzero and the listener is rewrapped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (button != null) {
                if (buttonClickListener == null) {
                    buttonClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null delegate; here the delegate is non-null, so
                // this returns the wrapper itself.
                buttonOnClick = buttonClickListener.setValue(button);
            }
        }
        // 0x6 covers a new bill or the initial pass. After setBill alone the flags are 0x2, so the
        // views are refreshed here but the listener and watcher blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bill != null) {
                    mBillBillNumber = bill.billNumber;
                    mBillHandlerName = bill.handlerName;
                    mBillClientName = bill.clientName;
                    mBillIsRow = bill.isRow;
                    mBillDepartmentName = bill.departmentName;
                    mBillBillDate = bill.billDate;
                    mBillAccountTotalMoney = bill.accountTotalMoney;
                    mBillAccountNames = bill.accountNames;
                    mBillComment = bill.comment;
                    mBillTotalMoney = bill.totalMoney;
                }
            // If bill is null the amount stays 0.0 and is still formatted, so the account total
            // never shows empty.
            accountTotalMoneyText = NumberUtils.getMoneyString(mBillAccountTotalMoney);
            // The total is the price-symbol string resource followed by the formatted amount, so
            // the symbol shows even when the amount is 0.0.
            totalMoneyText = mboundView20.getResources().getString(R.string.price_symbol) + NumberUtils.getMoneyString(mBillTotalMoney);
            // Both radio buttons are driven from isRow: productRB is checked when it is true and
            // billRB when it is false, so a null bill checks billRB.
            mBillIsRowNot = !mBillIsRow;
        }
        // If button is null, buttonOnClick stays null and every listed view has its click listener
        // removed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.accountLL.setOnClickListener(buttonOnClick);
            this.auditTV.setOnClickListener(buttonOnClick);
            this.billDateLL.setOnClickListener(buttonOnClick);
            this.billRB.setOnClickListener(buttonOnClick);
            this.clientLL.setOnClickListener(buttonOnClick);
            this.departmentLL.setOnClickListener(buttonOnClick);
            this.draftTV.setOnClickListener(buttonOnClick);
            this.handlerLL.setOnClickListener(buttonOnClick);
            this.productLL.setOnClickListener(buttonOnClick);
            this.productRB.setOnClickListener(buttonOnClick);
            this.refreshBillNumberIV.setOnClickListener(buttonOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberET, mBillBillNumber);
            // The two radio buttons always get opposite checked states from the same flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.billRB, mBillIsRowNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentET, mBillComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mBillHandlerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mBillDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mBillBillDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, totalMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mBillClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mBillAccountNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, accountTotalMoneyText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.productRB, mBillIsRow);
        }
        // Watchers are installed only on the initial pass; later passes leave the first watchers
        // in place, and those read mBill at edit time.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNumberETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentETandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate so the caller can clear listeners instead of installing
         * a wrapper that would fail on click.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the original view, so the delegate can still tell which view
            // was pressed.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): bill
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
