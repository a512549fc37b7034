/*
 * Turns four variables (filesShow, auditShow, button, bill) into visibilities, click listeners and
 * text on the views of cash_create_fragment. Setters store the value, set one dirty bit and
 * request a rebind. executeBindings snapshots the bits, derives locals only for the variables that
 * changed, then writes each view group whose mask matches. The bill's fields fill seven TextViews,
 * including a money string with a price symbol and an account count with a "类" suffix. One shared
 * OnClickListenerImpl forwards clicks from nine views to the caller's button listener.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class CashCreateFragmentBindingImpl extends CashCreateFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();

        // Seventeen views that have ids but no expressions take slots 20 to 36 of the 37-slot
        // bindings array; slots 0 to 19 hold the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.line0, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.line3, 23);
        sViewsWithIds.put(R.id.line4, 24);
        sViewsWithIds.put(R.id.line5, 25);
        sViewsWithIds.put(R.id.line6, 26);
        sViewsWithIds.put(R.id.nestedScrollView, 27);
        sViewsWithIds.put(R.id.list, 28);
        sViewsWithIds.put(R.id.addImageIV, 29);
        sViewsWithIds.put(R.id.image1, 30);
        sViewsWithIds.put(R.id.delete1, 31);
        sViewsWithIds.put(R.id.image2, 32);
        sViewsWithIds.put(R.id.delete2, 33);
        sViewsWithIds.put(R.id.image3, 34);
        sViewsWithIds.put(R.id.delete3, 35);
        sViewsWithIds.put(R.id.saveLL, 36);
    }

        private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;
        /**
         * Input bits are 0x1 filesShow, 0x2 auditShow, 0x4 button, 0x8 bill and 0x10 rebind
         * everything. executeBindings also sets higher bits on its local copy only: 0x80/0x100 and
         * 0x20/0x40 for the false/true branch of filesShow and auditShow, and 0x400/0x200 for
         * null/non-null bill.accounts. Starting at -1 sets every bit.
         */
        private long mDirtyFlags = -1L;
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
        private final android.widget.TextView mboundView11;
        private final android.widget.TextView mboundView13;
        private final android.widget.TextView mboundView16;
        private final android.widget.TextView mboundView17;
        private final android.widget.TextView mboundView3;
        private final android.widget.TextView mboundView6;
        private final android.widget.TextView mboundView9;

        public CashCreateFragmentBindingImpl(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root
        ) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 37,

            sIncludes, sViewsWithIds));
        }

        private CashCreateFragmentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
                Object[] bindings
            ) {
            // Passes the views to the superclass by slot, for example slot 29 as addImageIV and
            // slot 19 as auditTV; since many parameters share a type, the order must match the
            // superclass constructor exactly or views are silently swapped.
            super(bindingComponent, root, 0

            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]

            );
            this.auditTV.setTag(null);
            this.billFiles.setTag(null);
            this.billFilesTitle.setTag(null);
            this.draftTV.setTag(null);
            this.employeeLL.setTag(null);
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView11 = (android.widget.TextView) bindings[11];
            this.mboundView11.setTag(null);
            this.mboundView13 = (android.widget.TextView) bindings[13];
            this.mboundView13.setTag(null);
            this.mboundView16 = (android.widget.TextView) bindings[16];
            this.mboundView16.setTag(null);
            this.mboundView17 = (android.widget.TextView) bindings[17];
            this.mboundView17.setTag(null);
            this.mboundView3 = (android.widget.TextView) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView6 = (android.widget.TextView) bindings[6];
            this.mboundView6.setTag(null);
            this.mboundView9 = (android.widget.TextView) bindings[9];
            this.mboundView9.setTag(null);
            this.noteLL.setTag(null);
            this.numberLL.setTag(null);
            this.paymentLL.setTag(null);
            this.refreshBillNumberTV.setTag(null);
            this.selectClientLL.setTag(null);
            this.selectLL.setTag(null);

            setRootTag(root);
            // invalidateAll sets 0x10, which each of the masks 0x11, 0x12, 0x14 and 0x18 includes,
            // so the first pass writes all views.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x10L;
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

        /**
         * Maps ids 28, 2, 11 and 9 to the four setters and returns false otherwise. The boolean
         * casts unbox a Boolean, so null for filesShow or auditShow throws NullPointerException,
         * and a non-Boolean value throws ClassCastException.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (28 == variableId) {
                setFilesShow((boolean) variable);
            }
            else if (2 == variableId) {
                setAuditShow((boolean) variable);
            }
            else if (11 == variableId) {
                setButton((android.view.View.OnClickListener) variable);
            }
            else if (9 == variableId) {
                setBill((com.welbelor.aamvp.bean.cash.CashBillBean) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setFilesShow(boolean FilesShow) {
            this.mFilesShow = FilesShow;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        public void setAuditShow(boolean AuditShow) {
            this.mAuditShow = AuditShow;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        public void setButton(@Nullable android.view.View.OnClickListener Button) {
            this.mButton = Button;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        public void setBill(@Nullable com.welbelor.aamvp.bean.cash.CashBillBean Bill) {
            this.mBill = Bill;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }

        /**
         * Always false because no observable fields are tracked, so a change inside the
         * CashBillBean object shows only after setBill is called again.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        /**
         * Clearing mDirtyFlags inside the lock and working on the local copy lets a setter that
         * runs during this pass queue a fresh rebind rather than lose its bit.
         */
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String billAccountCount = null;
            boolean filesShow = mFilesShow;
            boolean auditShow = mAuditShow;
            android.view.View.OnClickListener button = mButton;
            com.welbelor.aamvp.bean.cash.CashBillBean bill = mBill;
            java.lang.String billCName = null;
            double billTotal = 0;
            java.util.List<com.welbelor.aamvp.bean.cash.CashAccountBean> billAccounts = null;
            java.lang.String billFormatMoney = null;
            OnClickListenerImpl buttonOnClickListener = null;

            boolean billAccountsNull = false;
            int filesShowViewVISIBLEViewGONE = 0;
            java.lang.String billPayment = null;
            java.lang.String billEName = null;
            int auditShowViewVISIBLEViewGONE = 0;
            java.lang.String billNumber = null;
            java.lang.String billAccountCountViewMboundView16Androi = null;
            java.lang.String billNote = null;

            // Runs when filesShow changed or on a full rebind; true gives View.VISIBLE and false
            // gives View.GONE, later applied to both billFiles and billFilesTitle.
            if ((dirtyFlags & 0x11L) != 0) {
                if (filesShow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read filesShow ? View.VISIBLE : View.GONE
                filesShowViewVISIBLEViewGONE = ((filesShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same mapping for auditShow, whose result controls only auditTV.
            if ((dirtyFlags & 0x12L) != 0) {
                if (auditShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read auditShow ? View.VISIBLE : View.GONE
                auditShowViewVISIBLEViewGONE = ((auditShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null button leaves the local null, so all nine clickable views lose their
            // listener; otherwise the one cached wrapper is repointed at the new listener.
            if ((dirtyFlags & 0x14L) != 0) {
                if (button != null) {
                    // reuse one wrapper instance across rebinds
                    buttonOnClickListener = (((mButtonOnClickAndroidViewViewOnClickListener == null) ? (mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mButtonOnClickAndroidViewViewOnClickListener).setValue(button));
                }
            }
            // Reads bill fields only when the bill changed or everything is invalid. A null bill
            // leaves every string null and billTotal 0, yet the money text is still built, so
            // mboundView17 shows price_symbol followed by getMoneyString(0). For a non-null bill
            // the text is price_symbol + getMoneyString(bill.total).
            if ((dirtyFlags & 0x18L) != 0) {
                if(bill != null) {
                    // read bill.payment
                    billPayment = bill.payment;
                    // read bill.c_name
                    billCName = bill.c_name;
                    // read bill.eName
                    billEName = bill.eName;
                    // read bill.total
                    billTotal = bill.total;
                    // read bill.note
                    billNote = bill.note;
                    // read bill.accounts
                    billAccounts = bill.accounts;
                    // read bill.billNumber
                    billNumber = bill.billNumber;
                }


                    // read com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(bill.total)
                    billFormatMoney = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(billTotal);

                    // read (bill.accounts) == (null)
                    billAccountsNull = (billAccounts) == (null);
                // Records whether accounts is null as bit 0x400 or 0x200; only 0x200 is tested
                // afterwards, to decide whether size() may be called.
                if((dirtyFlags & 0x18L) != 0) {
                    if(billAccountsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read @string/price_symbol + (com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(bill.total))
                    billFormatMoney = mboundView17.getResources().getString(R.string.price_symbol) + billFormatMoney;
            }
            // batch finished
                if ((dirtyFlags & 0x200L) != 0) {

                        // read String.valueOf(bill.accounts.size())
                        if(billAccounts != null) {
                                // Reached only when accounts is non-null; for example, three
                                // accounts give "3".
                                billAccountCount = String.valueOf(billAccounts.size());
                        }
                }
                // Builds the account-count label: null accounts (including a null bill) give "0类",
                // and three accounts give "3类".
                if ((dirtyFlags & 0x18L) != 0) {

                        // read ((bill.accounts) == (null) ? "0" : String.valueOf(bill.accounts.size())) +"类"
                        billAccountCountViewMboundView16Androi = ((billAccountsNull) ? ("0") : (billAccountCount)) + "类";
                }
            // All nine clickable views share one listener, so the button callback has to tell them
            // apart by the View it receives.
            if ((dirtyFlags & 0x14L) != 0) {
                this.auditTV.setOnClickListener(buttonOnClickListener);
                this.draftTV.setOnClickListener(buttonOnClickListener);
                this.employeeLL.setOnClickListener(buttonOnClickListener);
                this.noteLL.setOnClickListener(buttonOnClickListener);
                this.numberLL.setOnClickListener(buttonOnClickListener);
                this.paymentLL.setOnClickListener(buttonOnClickListener);
                this.refreshBillNumberTV.setOnClickListener(buttonOnClickListener);
                this.selectClientLL.setOnClickListener(buttonOnClickListener);
                this.selectLL.setOnClickListener(buttonOnClickListener);
            }
            if ((dirtyFlags & 0x12L) != 0) {
                this.auditTV.setVisibility(auditShowViewVISIBLEViewGONE);
            }
            // billFiles and billFilesTitle always share one visibility.
            if ((dirtyFlags & 0x11L) != 0) {
                this.billFiles.setVisibility(filesShowViewVISIBLEViewGONE);
                this.billFilesTitle.setVisibility(filesShowViewVISIBLEViewGONE);
            }
            // The seven bill texts are written only as a group, so refreshing any one bill field
            // on screen needs setBill, which rewrites all seven.
            if ((dirtyFlags & 0x18L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, billEName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, billNote);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, billAccountCountViewMboundView16Androi);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, billFormatMoney);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, billCName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, billNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, billPayment);
            }
        }

    /**
     * Holds the caller's listener so the nine views keep one listener object across rebinds;
     * setValue returns null for a null value, so the views get no listener rather than a wrapper
     * with nothing to forward to.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
