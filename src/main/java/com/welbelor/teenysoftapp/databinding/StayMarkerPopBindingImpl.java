/*
 * Fills the stay-marker popup's text views from one StayPointBean. setItem marks bit 0 and
 * requests a rebind, and invalidateAll marks bit 1. executeBindings reads and clears the bits
 * under the lock, then writes start, end, duration and duration name when either bit was set.
 * lineTV is mapped into a field but is never written by this code.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class StayMarkerPopBindingImpl extends StayMarkerPopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lineTV is found by view id in slot 5, so it is not tag-cleared below and gets no
        // binding.
        sViewsWithIds.put(R.id.lineTV, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StayMarkerPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 is durationNameTV, 2 is durationTV, 3 is startTV,
        // 4 is endTV and 5 is lineTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StayMarkerPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (durationName, duration, end, line,
        // start), not slot order, which is why slots 4, 5 and 3 come last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.durationNameTV.setTag(null);
        this.durationTV.setTag(null);
        this.endTV.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit. The executeBindings mask 0x3 includes it, so the
                // first pass writes all four texts even before any item is set.
                mDirtyFlags = 0x2L;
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
        // Only id 47 is accepted; any other id returns false without touching state.
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.StayPointBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.aamvp.bean.StayPointBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, flags 0x1 & 0x3 is nonzero, so the next pass rewrites all four texts
            // from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.StayPointBean item = mItem;
        java.lang.String itemStart = null;
        java.lang.String itemDurationName = null;
        java.lang.String itemEnd = null;
        java.lang.String itemDuration = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so every text view is given null text.
                if (item != null) {
                    // read item.start
                    itemStart = item.start;
                    // read item.durationName
                    itemDurationName = item.durationName;
                    // read item.end
                    itemEnd = item.end;
                    // read item.duration
                    itemDuration = item.duration;
                }
        }
        // This uses the same mask as the read above, so values are only written when they were
        // freshly read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationNameTV, itemDurationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTV, itemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTV, itemEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTV, itemStart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
