/*
 * Connects a request bean and a loading flag to the recheck query screen. Each setter stores its
 * value, sets one dirty bit and asks for a rebind. On the next pass, `executeBindings` copies and
 * clears the bits and updates only the views whose bit is set. Bit 0x1 marks the bean, which
 * drives the four date radio buttons. Bit 0x2 marks the loading flag, which swaps the list and the
 * loading text. Bit 0x4 is the full-refresh mark that `invalidateAll` sets. Both masks, 0x5 and
 * 0x6, contain it, so a full refresh updates every view.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

@SuppressWarnings("unchecked")
public class RecheckQueryBindingImpl extends RecheckQueryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, so `mapBindings` still finds
        // them. It puts the radio group in slot 7 and the swipe layout in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeRG, 7);
        sViewsWithIds.put(R.id.swipeRefresh, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecheckQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the slot array, indexes 0 to 8, that `mapBindings` fills from the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecheckQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to match the parent constructor's parameter order. The local field
        // count is 0 because no observable fields are tracked, which is also why `onFieldChange`
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        // Clears the tags the layout used to mark bound views, now that `mapBindings` has located
        // them.
        this.list.setTag(null);
        this.loadingTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sevenDaysBeforeRB.setTag(null);
        this.thirtyDaysBeforeRB.setTag(null);
        this.todayRB.setTag(null);
        this.yesterdayRB.setTag(null);
        setRootTag(root);
        // Runs last so the first pending pass pushes every value into the views, once all fields
        // are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. The field's initial all-ones value, and any
                // bits already set, collapse to 0x4, which both masks in `executeBindings` match.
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
        // 66 and 37 are the variable ids this layout knows. Any other id returns false so the
        // caller can tell the variable does not belong here.
        if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean) variable);
        }
        else if (37 == variableId) {
            // Casting to `boolean` unboxes the object, so a null variable throws
            // `NullPointerException` here.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean RequestBean) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        // `executeBindings` reads the field after taking and clearing the bits.
        this.mRequestBean = RequestBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingList = false;
        boolean requestBeanIsSevenDaysBefore = false;
        boolean requestBeanIsYesterday = false;
        com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean requestBean = mRequestBean;
        boolean isLoading = mIsLoading;
        boolean requestBeanIsThirtyDaysBefore = false;
        boolean requestBeanIsToday = false;

        // If only `setIsLoading` ran, the flags are 0x2, and 0x2 & 0x5 = 0, so the bean is not
        // read and the radio buttons keep their state.
        if ((dirtyFlags & 0x5) != 0) {



                // With a null bean all four locals stay false, so every date radio button is
                // unchecked.
                if (requestBean != null) {
                    // read requestBean.isYesterday
                    requestBeanIsYesterday = requestBean.isYesterday();
                    // read requestBean.isThirtyDaysBefore
                    requestBeanIsThirtyDaysBefore = requestBean.isThirtyDaysBefore();
                    // read requestBean.isToday
                    requestBeanIsToday = requestBean.isToday();
                    // read requestBean.isSevenDaysBefore
                    requestBeanIsSevenDaysBefore = requestBean.isSevenDaysBefore();
                }
        }

        if ((dirtyFlags & 0x6) != 0) {

                // read !isLoading
                isLoadingList = !isLoading;
        }
        if ((dirtyFlags & 0x6) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.list, isLoadingList);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.loadingTv, isLoading);
        }
        if ((dirtyFlags & 0x5) != 0) {

                // All four buttons are set on every bean change, so a bean reporting several of
                // these days as true checks each of them.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sevenDaysBeforeRB, requestBeanIsSevenDaysBefore);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirtyDaysBeforeRB, requestBeanIsThirtyDaysBefore);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.todayRB, requestBeanIsToday);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesterdayRB, requestBeanIsYesterday);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
