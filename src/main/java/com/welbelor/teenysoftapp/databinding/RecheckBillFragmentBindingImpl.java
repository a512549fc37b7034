/*
 * Binds the fragment's loading flag, recheck id and click listener to its views. Setters set bits
 * in mDirtyFlags (0x1 button, 0x2 isLoading, 0x4 recheckId) and schedule a rebind. invalidateAll
 * sets 0x8, which every mask in executeBindings includes. executeBindings takes and clears the
 * mask, then wires the listener to both buttons. It passes the loading flag or its negation to
 * showHide for the list, loading text and submit button, and makes continueBut visible only when
 * not loading and the recheck id is positive.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecheckBillFragmentBindingImpl extends RecheckBillFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries a binding expression, so no id-only views need a slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public RecheckBillFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root container at 0, then loadingTv, billList, submitBut and continueBut
        // at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecheckBillFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.billList.setTag(null);
        this.continueBut.setTag(null);
        this.loadingTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitBut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            // Unboxes the value, so null throws NullPointerException and a non-Boolean throws
            // ClassCastException; setRecheckId behaves the same with Integer.
            setIsLoading((boolean) variable);
        }
        else if (63 == variableId) {
            setRecheckId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // The loading bit is tested by both the showHide group (0xa) and the continueBut group
            // (0xe).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setRecheckId(int RecheckId) {
        this.mRecheckId = RecheckId;
        synchronized(this) {
            // The recheck id bit is tested only by the 0xe groups, since recheckId affects only
            // continueBut's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set by later setter calls for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener button = mButton;
        OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;
        boolean isLoading = mIsLoading;
        int isLoadingRecheckIdViewVISIBLEViewGONE = 0;
        boolean isLoadingNot6 = false;
        boolean isLoadingNot = false;
        int recheckId = mRecheckId;

        // Runs for the button bit or a full invalidate. A null listener leaves the local wrapper
        // null, so both buttons lose their listener.
        if ((dirtyFlags & 0x9L) != 0) {

                if (button != null) {
                    // read button::onClick
                    buttonOnClickAndroidViewViewOnClickListener = (((mButtonOnClickAndroidViewViewOnClickListener == null) ? (mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mButtonOnClickAndroidViewViewOnClickListener).setValue(button));
                }
        }
        // 0xe covers isLoading, recheckId and a full invalidate. For example, isLoading false with
        // recheckId 5 gives VISIBLE, while recheckId 0 or isLoading true gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {



                // read !isLoading
                isLoadingNot6 = !isLoading;
                // read !isLoading && recheckId > 0
                isLoadingNot = isLoadingNot6 && recheckId > 0;
                // read (!isLoading && recheckId > 0) ? View.VISIBLE : View.GONE
                isLoadingRecheckIdViewVISIBLEViewGONE = isLoadingNot ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only isLoading feeds this group, so the recheckId bit alone does not run it. loadingTv
        // gets the flag, and billList and submitBut get its negation.
        if ((dirtyFlags & 0xaL) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.billList, isLoadingNot6);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.loadingTv, isLoading);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.submitBut, isLoadingNot6);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.continueBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.submitBut.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Set directly from the value computed above, which depends on both isLoading and
            // recheckId.
            this.continueBut.setVisibility(isLoadingRecheckIdViewVISIBLEViewGONE);
        }
    }
    // Listener Impl Classes
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;

        /**
         * Returns null for a null value, so the buttons get no listener instead of a wrapper
         * forwarding to null. The wrapper itself is created once and reused.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); }
    }
}
