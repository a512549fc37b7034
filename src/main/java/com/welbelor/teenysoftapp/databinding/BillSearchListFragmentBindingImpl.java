package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.common.adapter.BindingAdapters;
import com.welbelor.aamvp.module.search.bill.BillSearchHelper;
import com.welbelor.teenysoftapp.R;

/**
 * Binds the bill search list layout: a list, an empty-state text and three sortable tabs (date,
 * quantity, money) whose bold state and sort icon follow the selected sort type.
 */
public class BillSearchListFragmentBindingImpl extends BillSearchListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression but with an id are listed here, mapped to their
        // slot in the bindings array; the other slots come from bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sortLL, 12);
        sViewsWithIds.put(R.id.swipeRefresh, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView dateTV;
    @NonNull
    private final android.widget.ImageView dateSortIV;
    @NonNull
    private final android.widget.TextView quantityTV;
    @NonNull
    private final android.widget.ImageView quantitySortIV;
    @NonNull
    private final android.widget.TextView moneyTV;
    @NonNull
    private final android.widget.ImageView moneySortIV;
    // listeners
    private OnClickListenerImpl mButtonOnClickListener;

    public BillSearchListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total number of view slots, 0 to 13; the slot indexes used below must stay
        // within it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BillSearchListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout) bindings[13]
            );
        this.dataLV.setTag(null);
        this.dateTab.setTag(null);
        this.emptyTV.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateTV = (android.widget.TextView) bindings[2];
        this.dateTV.setTag(null);
        this.dateSortIV = (android.widget.ImageView) bindings[3];
        this.dateSortIV.setTag(null);
        this.quantityTV = (android.widget.TextView) bindings[5];
        this.quantityTV.setTag(null);
        this.quantitySortIV = (android.widget.ImageView) bindings[6];
        this.quantitySortIV.setTag(null);
        this.moneyTV = (android.widget.TextView) bindings[8];
        this.moneyTV.setTag(null);
        this.moneySortIV = (android.widget.ImageView) bindings[9];
        this.moneySortIV.setTag(null);
        this.moneyTab.setTag(null);
        this.quantityTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag one above every variable flag; the 0x21, 0x24 and 0x30 masks in
                // executeBindings all include it, so a full invalidation rebinds every group.
                mDirtyFlags = 0x20L;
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
        // Ids 60 and 49 are accepted here but their setters only store the value and raise no
        // dirty flag, so changing quantity or money alone never triggers a rebind.
        if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setSelectTip((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setMoney((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setIsNoData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            // Flag 0x1 marks the click listener; together with 0x20 it forms the 0x21 mask that
            // rewires the three tab listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable java.lang.String Quantity) {
        this.mQuantity = Quantity;
    }
    @Override
    public void setSelectTip(int SelectTip) {
        this.mSelectTip = SelectTip;
        synchronized(this) {
            // Flag 0x4 marks the selected sort type and drives the bold text and sort icons
            // through the 0x24 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable java.lang.String Money) {
        this.mMoney = Money;
    }
    @Override
    public void setIsNoData(boolean IsNoData) {
        this.mIsNoData = IsNoData;
        synchronized(this) {
            // Flag 0x10 marks the empty state; the 0x30 mask toggles the list and the empty text
            // as opposite pairs.
            mDirtyFlags |= 0x10L;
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
            // Copying and clearing the flags under the lock lets a setter called during the bind
            // raise a fresh flag that the next pass sees instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnClickListenerImpl buttonOnClickListener = null;
        android.view.View.OnClickListener button = mButton;
        int selectTip = mSelectTip;
        boolean isNoData = mIsNoData;
        int dateSortImage = 0;
        int quantitySortImage = 0;
        int moneySortImage = 0;
        boolean dateBold = false;
        boolean quantityBold = false;
        boolean moneyBold = false;
        boolean showData = false;

        if ((dirtyFlags & 0x21L) != 0) {
            // With a null button, buttonOnClickListener stays null and the tabs get their click
            // listeners cleared.
            if (button != null) {
                // read button::onClick
                if (mButtonOnClickListener == null) {
                    mButtonOnClickListener = new OnClickListenerImpl();
                }
                buttonOnClickListener = mButtonOnClickListener.setValue(button);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // each tab owns an ascending/descending pair of sort types and is bold while either is selected
            quantitySortImage = BillSearchHelper.sortImage(selectTip, 3, 4);
            dateSortImage = BillSearchHelper.sortImage(selectTip, 1, 2);
            moneySortImage = BillSearchHelper.sortImage(selectTip, 5, 6);
            dateBold = selectTip == 1 || selectTip == 2;
            quantityBold = selectTip == 3 || selectTip == 4;
            moneyBold = selectTip == 5 || selectTip == 6;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read !isNoData
            showData = !isNoData;
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.showHide(this.dataLV, showData);
            BindingAdapters.showHide(this.emptyTV, isNoData);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.dateTab.setOnClickListener(buttonOnClickListener);
            this.moneyTab.setOnClickListener(buttonOnClickListener);
            this.quantityTab.setOnClickListener(buttonOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setBold(this.dateTV, dateBold);
            BindingAdapters.setImageResource(this.dateSortIV, dateSortImage);
            BindingAdapters.setBold(this.quantityTV, quantityBold);
            BindingAdapters.setImageResource(this.quantitySortIV, quantitySortImage);
            BindingAdapters.setBold(this.moneyTV, moneyBold);
            BindingAdapters.setImageResource(this.moneySortIV, moneySortImage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate keeps a wrapper from being set that would throw
            // on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
