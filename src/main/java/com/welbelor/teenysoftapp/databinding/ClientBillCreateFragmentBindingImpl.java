/*
 * Binds a bill-creation screen's views to a bill bean and one shared click listener, and writes
 * edited bill number and comment text back into that bean. Each setter records a dirty bit in
 * mDirtyFlags and asks for a rebind. The rebind then runs executeBindings once, which takes and
 * clears the bits under a lock and refreshes only the view groups that depend on those bits. Click
 * listeners follow the button bit, texts follow the bill bit, and the two text watchers are
 * attached only on a full rebind. Both inverse listeners read mBill when the user types, so they
 * always write into whichever bill is set at that moment.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welbelor.teenysoftapp.R;

/**
 * Extends the abstract layout binding that declares the shared views and the mButton and mBill
 * fields; this class adds the views that have no public field and all update logic.
 */
public class ClientBillCreateFragmentBindingImpl extends ClientBillCreateFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag get fixed slots after the tagged ones (0 to
        // 15), so mapBindings puts the list at index 16 and the refresh text at 17, where the
        // constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataLV, 16);
        sViewsWithIds.put(R.id.refreshBillNumberTV, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLL;
    @NonNull
    private final android.widget.LinearLayout headerLL;
    @NonNull
    private final android.widget.TextView priceTV;
    @NonNull
    private final android.widget.TextView handlerTV;
    @NonNull
    private final android.widget.TextView departmentTV;
    @NonNull
    private final android.widget.TextView billDateTV;
    // variables
    @Nullable
    private com.welbelor.teenysoftapp.databinding.ClientBillCreateFragmentBindingImpl.OnClickListenerImpl buttonClickListener;
    // listeners
    private InverseBindingListener billNumberChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bill.billNumber
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(billNumberET);
            // localize variables for thread safety
            com.welbelor.aamvp.bean.client.bill.ClientBillBean billBean = mBill;
            // With no bill set, the typed text is read but stored nowhere, and the field keeps
            // showing it until the next bill rebind.
            if (billBean != null) {
                billBean.billNumber = callbackArg_0;
            }
        }
    };
    /**
     * Same pattern as the bill-number listener, copying the comment field's text into bill.comment
     * on every text change.
     */
    private InverseBindingListener commentChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bill.comment
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentET);
            // localize variables for thread safety
            com.welbelor.aamvp.bean.client.bill.ClientBillBean bill = mBill;
            if (bill != null) {
                bill.comment = callbackArg_0;
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): bill
        flag 2 (0x4L): all bindings
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills an 18-slot array, indexed by binding tag
     * or by the id mapping above, which the private constructor then casts into view fields.
     */
    public ClientBillCreateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the array casts must match the parent constructor's view parameters; a mismatch
     * fails with a ClassCastException or binds the wrong view.
     */
    private ClientBillCreateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing the tags removes the layout binding markers once mapBindings has used them to
        // find the views, so the views' tags are free for other use.
        this.auditTV.setTag(null);
        this.billDateLL.setTag(null);
        this.billNumberET.setTag(null);
        this.bottomLL.setTag(null);
        this.commentET.setTag(null);
        this.departmentLL.setTag(null);
        this.draftTV.setTag(null);
        this.handlerLL.setTag(null);
        this.rootLL = (android.widget.LinearLayout) bindings[0];
        this.rootLL.setTag(null);
        this.headerLL = (android.widget.LinearLayout) bindings[1];
        this.headerLL.setTag(null);
        this.priceTV = (android.widget.TextView) bindings[13];
        this.priceTV.setTag(null);
        this.handlerTV = (android.widget.TextView) bindings[4];
        this.handlerTV.setTag(null);
        this.departmentTV = (android.widget.TextView) bindings[6];
        this.departmentTV.setTag(null);
        this.billDateTV = (android.widget.TextView) bindings[8];
        this.billDateTV.setTag(null);
        this.productLL.setTag(null);
        this.refreshBillNumberIV.setTag(null);
        // Links the root view to this binding so a later lookup from the view can return this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; until then the views show only what the layout declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone is enough because the 0x5 and 0x6 masks
                // both include it, so every section of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has requested a rebind that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 9 are the same ids these setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setBill((com.welbelor.aamvp.bean.client.bill.ClientBillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        // The field is stored before the dirty bit, and executeBindings reads it only when it
        // runs, so several calls before one rebind apply just the last listener.
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setBill(@Nullable com.welbelor.aamvp.bean.client.bill.ClientBillBean Bill) {
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing fields inside the bill bean does not
        // refresh the views; only setBill or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBillNumber = null;
        android.view.View.OnClickListener button = mButton;
        java.lang.String beanComment = null;
        com.welbelor.aamvp.bean.client.bill.ClientBillBean bean = mBill;
        java.lang.String billTotalMoneyBill = null;
        com.welbelor.teenysoftapp.databinding.ClientBillCreateFragmentBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerButtonJavaLangObjectNullButtonClickListener = null;
        java.lang.String beanHandlerName = null;
        java.lang.String beanBillDate = null;
        double textUtilsBillTotalMoney = 0.;
        java.lang.String beanDepartmentName = null;

        // Mask 0x5 is the button bit (0x1) or the all-bindings bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // When button is null the wrapper is left alone and the local stays null, so the
                // later setOnClickListener calls remove click handling from all seven views.
                if (button != null) {
                    // one click wrapper is reused for every rebind
                    if (buttonClickListener == null) {
                        buttonClickListener = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListenerButtonJavaLangObjectNullButtonClickListener = buttonClickListener.setValue(button);
                }
        }
        // Mask 0x6 is the bill bit or all-bindings; for example setBill alone sets 0x2, and 0x2 &
        // 0x5 is zero, so listeners are skipped while all six texts refresh.
        if ((dirtyFlags & 0x6L) != 0) {



            // With a null bean every string stays null and the total stays 0.0, so the texts are
            // cleared and the price still shows the symbol followed by the formatted zero.
            if (bean != null) {
                // read bill.handlerName
                beanHandlerName = bean.handlerName;
                // read bill.comment
                beanComment = bean.comment;
                // read bill.billNumber
                beanBillNumber = bean.billNumber;
                // read bill.departmentName
                beanDepartmentName = bean.departmentName;
                // read bill.billDate
                beanBillDate = bean.billDate;
                // read bill.totalMoney
                textUtilsBillTotalMoney = bean.totalMoney;
            }


            // read com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(bill.totalMoney)
            billTotalMoneyBill = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(textUtilsBillTotalMoney);


            // read (@string/price_symbol) + (com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(bill.totalMoney))
            billTotalMoneyBill = priceTV.getResources().getString(R.string.price_symbol) + billTotalMoneyBill;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One wrapper serves all seven views; the clicked view is passed to onClick, so the
            // listener must use its id to tell them apart.
            this.auditTV.setOnClickListener(androidViewViewOnClickListenerButtonJavaLangObjectNullButtonClickListener);
            this.billDateLL.setOnClickListener(androidViewViewOnClickListenerButtonJavaLangObjectNullButtonClickListener);
            this.departmentLL.setOnClickListener(androidViewViewOnClickListenerButtonJavaLangObjectNullButtonClickListener);
            this.draftTV.setOnClickListener(androidViewViewOnClickListenerButtonJavaLangObjectNullButtonClickListener);
            this.handlerLL.setOnClickListener(androidViewViewOnClickListenerButtonJavaLangObjectNullButtonClickListener);
            this.productLL.setOnClickListener(androidViewViewOnClickListenerButtonJavaLangObjectNullButtonClickListener);
            this.refreshBillNumberIV.setOnClickListener(androidViewViewOnClickListenerButtonJavaLangObjectNullButtonClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberET, beanBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentET, beanComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTV, billTotalMoneyBill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handlerTV, beanHandlerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTV, beanDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billDateTV, beanBillDate);
        }
        // Watchers are attached only on a full pass and after the texts are set above, so filling
        // the fields on the first pass does not trigger an immediate write-back into the bean.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNumberChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentChangeListener);
        }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the latest listener; replacing it changes behaviour for every view that already
         * has this wrapper attached.
         */
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener to clear clicks.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
