/*
 * Binds the sign fragment layout by mapping its inflated views into fields, holding the isNoData
 * and button values, and deciding which of dataLV and emptyTV receives a true visibility value.
 * Setters set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, then pushes the values to the views. invalidateAll runs at the
 * end of construction and sets the bit that forces every binding to run on the first pass.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class SignFragmentBindingImpl extends SignFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // swipeRefresh is mapped to slot 3 by its view id, not by a tag like the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SignFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root layout, 1 is emptyTV, 2 is dataLV and 3 is
        // swipeRefresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout) bindings[3]
            );
        // Tags are cleared on the tag-mapped views only; the swipe layout in slot 3 was found by
        // id, so it is left alone.
        this.dataLV.setTag(null);
        this.emptyTV.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, leaving only bit 2.
                // executeBindings masks with 0x6, so this bit alone reapplies both visibilities.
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
        // Any id other than 11 or 40 is reported as not set by returning false.
        if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setIsNoData((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
    }
    public void setIsNoData(boolean IsNoData) {
        this.mIsNoData = IsNoData;
        synchronized(this) {
            // Bit 1 marks isNoData. For example, setIsNoData(true) gives flags 0x2, and 0x2 & 0x6
            // is nonzero, so the next pass gives false to dataLV and true to emptyTV.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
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
            // The snapshot and reset happen under the same lock the setters use. A setter that
            // runs during this pass sets fresh bits and schedules another pass, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNoData = mIsNoData;
        boolean dataLVVisibleIntIsNoDataFalseViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // read !isNoData
                dataLVVisibleIntIsNoDataFalseViewGONEViewVISIBLE = !isNoData;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, dataLVVisibleIntIsNoDataFalseViewGONEViewVISIBLE);
            // dataLV always receives the negation of the value emptyTV receives.
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, isNoData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): isNoData
        flag 2 (0x4L): null
    flag mapping end*/
}
