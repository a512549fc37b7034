/*
 * Drives a list layout with three sort tabs. Three variables are stored by their setters: a click
 * listener, a selected tip and a no-data flag. Each setter marks its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, then updates only the
 * views whose inputs changed. The listener is wrapped in one reusable OnClickListenerImpl shared
 * by dateTab, moneyTab and quantityTab. The tip picks the three sort images through
 * BillOrderHelper.sortImage and which of order1, order2 and order3 is bold, while the no-data flag
 * toggles dataLV against emptyTV.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class BillOrderFragmentBindingImpl extends BillOrderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are found by id and placed at the given
     * slots of the bindings array (13 to 15), after the tagged views in slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalLL, 13);
        sViewsWithIds.put(R.id.sortLL, 14);
        sViewsWithIds.put(R.id.swipeRefresh, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These sort images, one per tab, have no id and are reachable only through these fields;
     * executeBindings fills them from sortImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;

    public BillOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the array mapBindings fills, covering slots 0 to 15, and each cast in
        // the private constructor relies on that slot holding that view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BillOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call passes 0 local observable fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[13]
            );
        // Clearing the tags removes the binding markers that mapBindings has just read.
        this.dataLV.setTag(null);
        this.dateTab.setTag(null);
        this.emptyTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.moneyTab.setTag(null);
        this.order1.setTag(null);
        this.order2.setTag(null);
        this.order3.setTag(null);
        this.quantityTab.setTag(null);
        this.timeLL.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and each mask below pairs it with one variable's
                // bit: 0x9 for button, 0xa for tip, 0xc for no-data. Assigning 0x8 instead of
                // OR-ing loses nothing, since 0x8 already reaches every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so bindings count as pending until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged, and an unknown id
        // returns false and changes nothing. A null value for the tip or no-data id throws when
        // unboxed to int or boolean.
        if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (71 == variableId) {
            setSelectTip((int) variable);
        }
        else if (40 == variableId) {
            setIsNoData((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        // Each setter stores the value, sets its own dirty bit under the lock, notifies observers
        // and then schedules a rebind rather than touching views, so several setters in a row are
        // applied in one later pass.
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSelectTip(int SelectTip) {
        this.mSelectTip = SelectTip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setIsNoData(boolean IsNoData) {
        this.mIsNoData = IsNoData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs while views
            // are being updated sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener button = mButton;
        OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;

        // With a null button listener no wrapper is used, and the three tabs receive a null
        // listener further down.
        if ((dirtyFlags & 0x9L) != 0) {
            if (button != null) {
                // reuse one listener wrapper and point it at the current button listener
                OnClickListenerImpl listenerImpl = mButtonOnClickAndroidViewViewOnClickListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl();
                    mButtonOnClickAndroidViewViewOnClickListener = listenerImpl;
                }
                // For a non-null listener setValue returns the wrapper itself, so all three tabs
                // share one wrapper object that is reused across rebinds.
                buttonOnClickAndroidViewViewOnClickListener = listenerImpl.setValue(button);
            }
        }

        int selectTipInt12;
        int selectTipInt34;
        int selectTipInt56;
        boolean select2Select3Select4View;
        boolean select12Select2;
        boolean select5Select6;

        if ((dirtyFlags & 0xaL) != 0) {
            // sortImage gets the current tip plus one pair of tip values per tab (1 and 2, 3 and
            // 4, 5 and 6), and its result is used only as an image resource below.
            selectTipInt12 = com.welbelor.aamvp.module.search.order.BillOrderHelper.sortImage(mSelectTip, 1, 2);
            select2Select3Select4View = mSelectTip == 3;
            select12Select2 = mSelectTip == 1;
            select5Select6 = mSelectTip == 5;
            selectTipInt34 = com.welbelor.aamvp.module.search.order.BillOrderHelper.sortImage(mSelectTip, 3, 4);
            selectTipInt56 = com.welbelor.aamvp.module.search.order.BillOrderHelper.sortImage(mSelectTip, 5, 6);
            // Bits 0x10 to 0x200 are set on the local copy only, recording which way each first
            // comparison went so the later blocks know whether a second comparison is needed.
            if ((dirtyFlags & 0xaL) != 0) {
                if (select2Select3Select4View) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (select12Select2) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (select5Select6) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        else {
                selectTipInt12 = 0;
                selectTipInt34 = 0;
                selectTipInt56 = 0;
                select12Select2 = false;
                select2Select3Select4View = false;
                select5Select6 = false;
        }

        boolean notIsNoData;
        boolean selectTip62;
        boolean selectTip1Select2;
        boolean selectTip2otherButton;
        boolean selectTip6Select6;

        if ((dirtyFlags & 0xcL) != 0) {
            notIsNoData = !mIsNoData;
        }
        else {
                notIsNoData = false;
        }

        // Reached only when the tip is not 1 (bit 0x40), so order1 is bold for tip 1 or 2.
        // Likewise 0x100 tests tip 4 after tip 3 failed, and 0x10 tests tip 6 after tip 5 failed.
        if ((dirtyFlags & 0x40L) != 0) {
                selectTip1Select2 = mSelectTip == 2;
        }
        else {
                selectTip1Select2 = false;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                selectTip2otherButton = mSelectTip == 4;
        }
        else {
                selectTip2otherButton = false;
        }
        // read mSelectTip == 6
        if ((dirtyFlags & 0x10L) != 0) {
                selectTip6Select6 = mSelectTip == 6;
        }
        else {
                selectTip6Select6 = false;
        }

        // Example: tip 4 sets 0x100, 0x40 and 0x10, and then tip==4 is true while tip==2 and
        // tip==6 are false, so only order2 turns bold. A tip outside 1 to 6, such as 0, leaves all
        // three plain.
        if ((dirtyFlags & 0xaL) != 0) {
            if (select5Select6) {
                selectTip62 = true;
            }
            else {
                    selectTip62 = selectTip6Select6;
            }
            if (select12Select2) {
                    selectTip1Select2 = true;
            }
            if (select2Select3Select4View) {
                    selectTip2otherButton = true;
            }
        }
        else {
                selectTip62 = false;
                selectTip1Select2 = false;
                selectTip2otherButton = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // dataLV and emptyTV always receive opposite flags, so exactly one of the pair is
            // asked to show.
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, notIsNoData);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, mIsNoData);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.dateTab.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.moneyTab.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.quantityTab.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.welbelor.aamvp.common.adapter.BindingAdapters.setImageResource(this.mboundView10, selectTipInt56);
            com.welbelor.aamvp.common.adapter.BindingAdapters.setImageResource(this.mboundView4, selectTipInt12);
            com.welbelor.aamvp.common.adapter.BindingAdapters.setImageResource(this.mboundView7, selectTipInt34);
            com.welbelor.aamvp.common.adapter.BindingAdapters.setBold(this.order1, (selectTip1Select2));
            com.welbelor.aamvp.common.adapter.BindingAdapters.setBold(this.order2, (selectTip2otherButton));
            com.welbelor.aamvp.common.adapter.BindingAdapters.setBold(this.order3, selectTip62);
        }
    }

    /**
     * Returns false because no observable fields are registered, so none can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards clicks to whatever listener was last passed to setValue, which lets a new button
     * listener take effect without allocating a new wrapper.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is attached, because executeBindings
            // attaches it only after setValue with a non-null listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
