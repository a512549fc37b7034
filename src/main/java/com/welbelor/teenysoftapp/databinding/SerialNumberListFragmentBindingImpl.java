/*
 * Keeps the list layout's views in step with three values: a name, a storage string and a no-data
 * flag. Each setter stores its value, sets one bit in mDirtyFlags (0x1, 0x2 or 0x4) and schedules
 * a rebind. executeBindings takes and clears those bits and updates only the dependent views; bit
 * 0x8 forces all of them. The no-data flag switches between the list and the empty-state text.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class SerialNumberListFragmentBindingImpl extends SerialNumberListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only swipeRefresh is looked up by id, and it goes into slot 5, so mapBindings is given 6
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SerialNumberListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SerialNumberListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout) bindings[5]
            );
        // The views located through binding tags have their tags reset to null. swipeRefresh is
        // left unchanged.
        this.dataLV.setTag(null);
        this.emptyTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTV.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x8, which every mask in executeBindings
        // includes.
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
        // Returns false for any id other than the three this layout uses.
        if (50 == variableId) {
            setName((String) variable);
        }
        else if (73 == variableId) {
            setStorage((String) variable);
        }
        else if (40 == variableId) {
            setIsNoData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 refreshes nameTV. The same store, mark, notify and rebind order applies to the other
     * two setters.
     */
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes mboundView2.
     */
    public void setStorage(@Nullable String Storage) {
        this.mStorage = Storage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x4 toggles the list and the empty-state text.
     */
    public void setIsNoData(boolean IsNoData) {
        this.mIsNoData = IsNoData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during this pass
        // schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String storage = mStorage;
        boolean isNoData = mIsNoData;
        boolean notIsNoData = false;

        // Mask 0xc is the no-data bit or a full refresh. For example, setIsNoData(true) sets 0x4,
        // and 0x4 & 0xc is non-zero, so notIsNoData becomes false.
        if ((dirtyFlags & 0xcL) != 0) {
            // read !isNoData
            notIsNoData = !isNoData;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // dataLV receives the negated flag and emptyTV the flag itself, so the two views
            // always get opposite values.
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, notIsNoData);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, isNoData);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa: storage changed or full refresh. The storage text goes into mboundView2,
            // not nameTV.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storage);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9: name changed or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
