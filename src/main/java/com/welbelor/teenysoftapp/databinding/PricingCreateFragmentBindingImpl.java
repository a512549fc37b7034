/*
 * Keeps the pricing form in step with a PricingBillBean and a click handler. setButton and setBill
 * store their value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, while invalidateAll
 * sets 0x4, meaning everything. executeBindings takes the flags under the lock and updates only
 * the groups whose bits are set: click listeners for 0x5, bill texts for 0x6, and the two text
 * watchers for 0x4 alone. In the other direction, the watchers copy what the user types into
 * billNumberET and commentET straight into the current bill's fields.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class PricingCreateFragmentBindingImpl extends PricingCreateFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // dataLV and refreshBillNumberTV have ids but no binding tags, so their slots 21 and 22
        // come from this table; every other slot is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataLV, 21);
        sViewsWithIds.put(R.id.refreshBillNumberTV, 22);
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
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener billNumberETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bill.billNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(billNumberET);
            // bill != null
            boolean billJavaLangObjectNull = false;
            // bill
            com.welbelor.aamvp.bean.pricing.create.PricingBillBean bill = mBill;



            billJavaLangObjectNull = (bill) != (null);
            if (billJavaLangObjectNull) {
                // The field is written directly, so no property change is signalled and no rebind
                // follows this edit.
                bill.billNumber = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Same write-back as for billNumberET, reading commentET into bill.comment.
     */
    private androidx.databinding.InverseBindingListener commentETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bill.comment
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentET);
            // bill
            com.welbelor.aamvp.bean.pricing.create.PricingBillBean bill = mBill;
            // bill != null
            boolean billJavaLangObjectNull = false;



            billJavaLangObjectNull = (bill) != (null);
            if (billJavaLangObjectNull) {
                bill.comment = ((java.lang.String) callbackArg_0);
            }
        }
    };

    public PricingCreateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 0 to 20 hold tagged views, and 21 and 22 the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PricingCreateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each constructor argument is picked by slot index, for example 5 for accountLL, 15 for
        // billNumberET and 20 for auditTV; dataLV and refreshBillNumberTV are not tagged by this
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[22]
            );
        this.accountLL.setTag(null);
        this.auditTV.setTag(null);
        this.billDateLL.setTag(null);
        this.billNumberET.setTag(null);
        this.bottomLL.setTag(null);
        this.clientLL.setTag(null);
        this.commentET.setTag(null);
        this.departmentLL.setTag(null);
        this.draftTV.setTag(null);
        this.handlerLL.setTag(null);
        // The mboundView fields are tagged views without ids, kept private because only their
        // texts are bound.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productLL.setTag(null);
        this.refreshBillNumberIV.setTag(null);
        // Links this binding to the root view so a later bind on that view finds it.
        setRootTag(root);
        // Schedules the first full bind, which is when the text watchers get attached, since that
        // step depends on bit 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, as 0x4 on its own already makes every group in
                // executeBindings run.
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
        // 11 and 9 are the ids accepted for button and bill; any other id returns false to report
        // that nothing was set.
        if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setBill((com.welbelor.aamvp.bean.pricing.create.PricingBillBean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first, and requestRebind defers executeBindings instead of
        // running it inside this call.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setBill(@Nullable com.welbelor.aamvp.bean.pricing.create.PricingBillBean Bill) {
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together lets a setter called during this pass schedule another
            // rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener button = mButton;
        com.welbelor.aamvp.bean.pricing.create.PricingBillBean bill = mBill;
        java.lang.String billAccountNames = null;
        java.lang.String billDiffText = null;
        java.lang.String billBillDate = null;
        java.lang.String billBillNumber = null;
        java.lang.String priceSymbolBillDiffText = null;
        java.lang.String billDepartmentName = null;
        double billAccountTotalMoney = 0.0;
        double BillShowTotalMoneyDiff = 0.0;
        boolean buttonJavaLangObjectNull = false;
        java.lang.String billClientName = null;
        java.lang.String billHandlerName = null;
        java.lang.String mboundView7AndroidTextDoubleToString = null;
        android.view.View.OnClickListener buttonJavaLangObjectNullButtonOnClickAndroidViewViewOnClickListener = null;
        java.lang.String billComment = null;

        // A null button yields a null listener, which clears all clicks. Otherwise one
        // OnClickListenerImpl is created on first use and kept in
        // mButtonOnClickAndroidViewViewOnClickListener. Each later rebind only points it at the
        // new button, and setValue returns that same wrapper.
        if ((dirtyFlags & 0x5L) != 0) {



                // read button == null
                buttonJavaLangObjectNull = ((button) == (null));

                // read button == null ? null : button::onClick
                buttonJavaLangObjectNullButtonOnClickAndroidViewViewOnClickListener = (buttonJavaLangObjectNull) ? (android.view.View.OnClickListener)null : (((mButtonOnClickAndroidViewViewOnClickListener == null) ? (mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mButtonOnClickAndroidViewViewOnClickListener).setValue(button));
        }
        // All bill values are read in one place, so a new bill or a full invalidation refreshes
        // every bill text together.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bill every string stays null and both amounts stay 0.0, and those
                // zeros are still passed to NumberUtils.getMoneyString.
                if (bill != null) {
                    // read bill.handlerName
                    billHandlerName = bill.handlerName;
                    // read bill.comment
                    billComment = bill.comment;
                    // read bill.billNumber
                    billBillNumber = bill.billNumber;
                    // read bill.clientName
                    billClientName = bill.clientName;
                    // read bill.accountTotalMoney
                    billAccountTotalMoney = bill.accountTotalMoney;
                    // read bill.accountNames
                    billAccountNames = bill.accountNames;
                    // read bill.departmentName
                    billDepartmentName = bill.departmentName;
                    // read bill.showTotalMoneyDiff()
                    BillShowTotalMoneyDiff = bill.showTotalMoneyDiff();
                    // read bill.billDate
                    billBillDate = bill.billDate;
                }


                // read NumberUtils.getMoneyString(bill.accountTotalMoney)
                mboundView7AndroidTextDoubleToString = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(billAccountTotalMoney);

                // read NumberUtils.getMoneyString(bill.showTotalMoneyDiff())
                billDiffText = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(BillShowTotalMoneyDiff);

                // read mboundView18.getResources().getString(R.string.price_symbol)
                priceSymbolBillDiffText = mboundView18.getResources().getString(R.string.price_symbol) + billDiffText;
        }
        // The same listener, or null, goes to nine views: the six picker rows, the draft and audit
        // buttons and the refresh icon.
        if ((dirtyFlags & 0x5L) != 0) {

            this.accountLL.setOnClickListener(buttonJavaLangObjectNullButtonOnClickAndroidViewViewOnClickListener);
            this.auditTV.setOnClickListener(buttonJavaLangObjectNullButtonOnClickAndroidViewViewOnClickListener);
            this.billDateLL.setOnClickListener(buttonJavaLangObjectNullButtonOnClickAndroidViewViewOnClickListener);
            this.clientLL.setOnClickListener(buttonJavaLangObjectNullButtonOnClickAndroidViewViewOnClickListener);
            this.departmentLL.setOnClickListener(buttonJavaLangObjectNullButtonOnClickAndroidViewViewOnClickListener);
            this.draftTV.setOnClickListener(buttonJavaLangObjectNullButtonOnClickAndroidViewViewOnClickListener);
            this.handlerLL.setOnClickListener(buttonJavaLangObjectNullButtonOnClickAndroidViewViewOnClickListener);
            this.productLL.setOnClickListener(buttonJavaLangObjectNullButtonOnClickAndroidViewViewOnClickListener);
            this.refreshBillNumberIV.setOnClickListener(buttonJavaLangObjectNullButtonOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when it already shows the same
            // text, so an unchanged field is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberET, billBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentET, billComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, billDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, billBillDate);
            // The difference line is the price_symbol string followed by the formatted
            // showTotalMoneyDiff(); if that formats as 12.50, the text is the symbol then 12.50.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, priceSymbolBillDiffText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, billClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, billAccountNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidTextDoubleToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, billHandlerName);
        }
        // Runs only on a full invalidation, normally the first bind. A later setBill does not
        // reattach the watchers, but they read mBill at edit time, so they write into whichever
        // bill is current.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNumberETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentETandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
       public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The handler that clicks are forwarded to, replaced through setValue on each rebind with
         * a non-null button.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller gets either this wrapper or no listener
            // from a single expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, which is how the shared handler learns
            // which of the nine views was tapped.
            this.value.onClick(arg0);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
