/*
 * Binds a RecheckBill, a loading flag, an isT3 flag and one shared click listener onto the recheck
 * result screen's views. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the view groups whose
 * mask matches. The constructor fills the superclass view fields from the array that mapBindings
 * returns, then calls invalidateAll so the first pass writes every view. Bill text goes to three
 * text views, isT3 drives the four packer and sender views, and isLoading switches loadingTv
 * against productList. The listener is wrapped in OnClickListenerImpl before it is handed to six
 * views.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class RecheckResultFragmentBindingImpl extends RecheckResultFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 12 to 14 of the
        // bindings array, so the superclass can still expose them as fields; the 15 passed to
        // mapBindings is the array size that covers slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.storageNameTV, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mButtonOnClickListener;

    public RecheckResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RecheckResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // track; each argument is taken from a fixed slot, so this order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.billTypeNameTV.setTag(null);
        this.clientTV.setTag(null);
        this.doneBut.setTag(null);
        this.loadingTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packerNameTV.setTag(null);
        this.packerTV.setTag(null);
        this.productList.setTag(null);
        this.recheckBut.setTag(null);
        this.senderNameTV.setTag(null);
        this.senderTV.setTag(null);
        this.storageTV.setTag(null);
        setRootTag(root);
        // Sets only the 0x10 bit, which every mask in executeBindings includes, so the first pass
        // writes all views using false flags and a null bill and listener until the setters supply
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 sits inside each mask (0x11, 0x12, 0x14, 0x18), so
                // this single bit forces every block, and any pending per-variable bits are
                // covered by it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the one that the matching setter passes to notifyPropertyChanged. Any
        // other id returns false, so the caller can tell the variable does not belong to this
        // layout. A null for either boolean id fails on unboxing, and a value of the wrong type
        // fails on the cast.
        if (45 == variableId) {
            setIsT3((boolean) variable);
        }
        else if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (9 == variableId) {
            setBill((com.welbelor.aamvp.data.db.model.RecheckBill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsT3(boolean IsT3) {
        // The field is written before the dirty bit, so the pass scheduled by requestRebind reads
        // the new value; the other three setters keep the same order.
        this.mIsT3 = IsT3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBill(@Nullable com.welbelor.aamvp.data.db.model.RecheckBill Bill) {
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so a setter that runs
        // during this pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isT3 = mIsT3;
        android.view.View.OnClickListener button = mButton;
        boolean isLoading = mIsLoading;
        java.lang.String bindingBillTypeName = null;
        java.lang.String bindingBillClient = null;
        java.lang.String bindingBillStorage = null;
        com.welbelor.aamvp.data.db.model.RecheckBill bill = mBill;
        OnClickListenerImpl buttonOnClickListener = null;
        boolean isLoadingFalse = false;

        // Example: after setButton alone the flags are 0x2; 0x2 & 0x12 is non-zero here, while
        // 0x14, 0x18 and 0x11 give zero, so only the listener views change.
        if ((dirtyFlags & 0x12L) != 0) {
            // read button != null
            if(button != null) {
                // One wrapper instance is kept and reused, and setValue swaps its delegate. When
                // button is null the local stays null, so the six views below receive a null
                // listener.
                if (this.mButtonOnClickListener == null) {
                    this.mButtonOnClickListener = new OnClickListenerImpl();
                }
                // read (button)::onClick
                buttonOnClickListener = this.mButtonOnClickListener.setValue(button);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read !isLoading
            isLoadingFalse = !isLoading;
        }
        // With a null bill the three strings stay null, so the text views are emptied rather than
        // keeping their old text.
        if ((dirtyFlags & 0x18L) != 0) {
                if (bill != null) {
                    // read bill.billTypeName
                    bindingBillTypeName = bill.getBillTypeName();
                    // read bill.storage
                    bindingBillStorage = bill.getStorage();
                    // read bill.client
                    bindingBillClient = bill.getClient();
                }
        }
        // isT3 is passed for all four packer and sender views, labels and values alike.
        if ((dirtyFlags & 0x11L) != 0) {
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.packerNameTV, isT3);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.packerTV, isT3);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.senderNameTV, isT3);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.senderTV, isT3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTypeNameTV, bindingBillTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, bindingBillClient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageTV, bindingBillStorage);
        }
        // The same wrapper serves both buttons and the four packer and sender views, so the
        // supplied listener must tell them apart by the View it receives.
        if ((dirtyFlags & 0x12L) != 0) {
            this.doneBut.setOnClickListener(buttonOnClickListener);
            this.packerNameTV.setOnClickListener(buttonOnClickListener);
            this.packerTV.setOnClickListener(buttonOnClickListener);
            this.recheckBut.setOnClickListener(buttonOnClickListener);
            this.senderNameTV.setOnClickListener(buttonOnClickListener);
            this.senderTV.setOnClickListener(buttonOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.loadingTv, isLoading);
            // productList is given the negation of the flag given to loadingTv, so the two views
            // always receive opposite values.
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.productList, isLoadingFalse);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so the caller attaches no wrapper at all instead of
         * one that would forward to null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the delegate set by the most recent setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isT3
        flag 1 (0x2L): button
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): bill
        flag 4 (0x10L): null
    flag mapping end*/
}
