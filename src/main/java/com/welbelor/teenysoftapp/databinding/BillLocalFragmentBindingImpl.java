/*
 * Drives the bill_local_fragment views from two flags: isLoading switches between billList and
 * loadingTv, and isSelectMode shows or hides buttonLL. The constructor maps the layout's views
 * into a 19-slot array, hands them to the base class, and marks everything dirty so the first pass
 * sets every view. Each setter stores its value, ORs its bit into mDirtyFlags under the object
 * lock, notifies the property and asks for a rebind. executeBindings later takes and clears the
 * flags in one locked step and touches only the views whose bits are set.
 */
package com.welbelor.teenysoftapp.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

/**
 * Concrete binding. Loading shows either the list or the empty text, never both, and select mode
 * toggles the button row.
 */
public class BillLocalFragmentBindingImpl extends BillLocalFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the private constructor casts
        // that slot back: R.id.lineStart goes to slot 4, read as bindings[4] and passed as the
        // lineStart argument. Slots 0 to 3 (outer ConstraintLayout, loadingTv, billList, buttonLL)
        // have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineStart, 4);
        sViewsWithIds.put(R.id.lineEnd, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.startLL, 7);
        sViewsWithIds.put(R.id.startDateTV, 8);
        sViewsWithIds.put(R.id.startTimeTV, 9);
        sViewsWithIds.put(R.id.endLL, 10);
        sViewsWithIds.put(R.id.endDateTV, 11);
        sViewsWithIds.put(R.id.endTimeTV, 12);
        sViewsWithIds.put(R.id.clientLL, 13);
        sViewsWithIds.put(R.id.deleteAllTV, 14);
        sViewsWithIds.put(R.id.clientTV, 15);
        sViewsWithIds.put(R.id.selectAllTV, 16);
        sViewsWithIds.put(R.id.unSelectTV, 17);
        sViewsWithIds.put(R.id.deleteTV, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BillLocalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 sizes the bindings array: slots 0 through 18, each cast to its view in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private BillLocalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // The views in slots 0 to 3 have no entry in sViewsWithIds, so their tags are cleared once
        // they have been found; setRootTag then links root to this binding.
        this.billList.setTag(null);
        this.buttonLL.setTag(null);
        this.loadingTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both the 0x5 and 0x6 checks, so a
                // full pass refreshes all three views.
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
        // 43 and 37 are the same ids the setters send through notifyPropertyChanged; any other id
        // returns false. The (boolean) cast unboxes, so null throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        if (43 == variableId) {
            setIsSelectMode((boolean) variable);
        }
        else if (37 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelectMode(boolean IsSelectMode) {
        // The pass reads mIsSelectMode when it runs, so several calls made before it produce one
        // update with the last value.
        this.mIsSelectMode = IsSelectMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 checks, so a change to loading leaves buttonLL alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
        // Copying and zeroing under one lock means a setter that runs during this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelectMode = mIsSelectMode;
        boolean isLoading = mIsLoading;
        int isSelectModeButtonLLViewGONEViewVISIBLE = 0;
        boolean isLoadingRecyclerViewIsLoadingFalseIsLoadingTrue = false;

        // 0x5 is isSelectMode (0x1) or a full invalidate (0x4); setIsSelectMode(true) yields
        // VISIBLE for buttonLL, and false yields GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (isSelectMode) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
                        isSelectModeButtonLLViewGONEViewVISIBLE = (isSelectMode) ? (android.view.View.VISIBLE) : android.view.View.GONE;
        }
        // 0x6 means isLoading changed or a full invalidate is pending. The list gets the inverse
        // of isLoading, so exactly one of the list and the empty text is shown.
        if ((dirtyFlags & 0x6L) != 0) {



            if (isLoading) {
                    isLoadingRecyclerViewIsLoadingFalseIsLoadingTrue = false;
            }
            else {
                    isLoadingRecyclerViewIsLoadingFalseIsLoadingTrue = true;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after only setIsLoading(true) the flags are 0x2, so billList gets false and
            // loadingTv gets true, while the 0x5 block below is skipped.
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.billList, isLoadingRecyclerViewIsLoadingFalseIsLoadingTrue);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.loadingTv, isLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonLL.setVisibility(isSelectModeButtonLLViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelectMode
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): isSelectMode?View.VISIBLE:View.GONE
        flag 4 (0x10L): isSelectMode?View.VISIBLE:View.GONE
    flag mapping end*/
}
