/*
 * Binds one BillOrderProductItem to a row whose root LinearLayout holds eight TextViews: name,
 * unit, ordered, done and undone quantities, storage, standard and modal. setItem or setVariable
 * stores the item, raises a dirty bit and requests a rebind. executeBindings later reads the
 * item's fields, formats the four quantity strings with NumberUtils.getQuantityString and writes
 * all eight texts. mDirtyFlags is shared state guarded by synchronized(this): setters and
 * invalidateAll raise bits, and executeBindings takes and clears them in one locked step. The
 * constructor ends with invalidateAll, so the first pass fills every view even if no item was set.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.common.utils.NumberUtils;

public class BillOrderProductItemBindingImpl extends BillOrderProductItemBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates every bound view
     * by its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public BillOrderProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 9 slots, indices 0 to 8. The count must cover the highest index
        // the private constructor reads, here 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BillOrderProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, which is why
        // onFieldChange always returns false. Index 0 becomes itemLL, and indices 1 to 8 become
        // mboundView1 to mboundView8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's binding tag is cleared once its reference is captured, freeing the view's
        // tag. setRootTag then ties the root back to this binding.
        this.itemLL.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Raises the full-invalidate bit so the first executeBindings pass writes all eight views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already hits the 0x3 mask in
                // executeBindings, so a pending item bit would add nothing.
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
        // 47 is the same id setItem reports to property listeners. Any other id leaves the binding
        // unchanged and returns false, telling the caller the variable does not belong to this
        // layout.
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.search.order.BillOrderProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.aamvp.bean.search.order.BillOrderProductItem Item) {
        // The field is written before the dirty bit is raised, so the pass this call triggers
        // reads the new item. Null is accepted; the four plain text fields then receive null.
        this.mItem = Item;
        synchronized(this) {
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
        // Flags are copied and reset under the lock. A setter running during this pass raises
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUnit = null;
        java.lang.String itemOrderQtyStr = null;
        java.lang.String itemModal = null;
        java.lang.String itemStorage = null;
        java.lang.String itemStandard = null;
        com.welbelor.aamvp.bean.search.order.BillOrderProductItem item = mItem;
        java.lang.String itemOrderQty = null;
        java.lang.String itemPName = null;
        java.lang.String itemUndoneQtyStr = null;
        java.lang.String itemUndoneQty = null;
        java.lang.String itemStorageStr = null;
        java.lang.String itemDoneQtyStr = null;
        java.lang.String itemDoneQty = null;

        // Mask 0x3 covers the item bit and the invalidate bit. For example, after setItem alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the fields are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all eight locals stay null, yet the four NumberUtils calls
                // below still run and receive null.
                if (item != null) {
                    // read item.unit
                    itemUnit = item.unit;
                    // read item.order_qty
                    itemOrderQty = item.order_qty;
                    // read item.modal
                    itemModal = item.modal;
                    // read item.storage
                    itemStorage = item.storage;
                    // read item.standard
                    itemStandard = item.standard;
                    // read item.p_name
                    itemPName = item.p_name;
                    // read item.undone_qty
                    itemUndoneQty = item.undone_qty;
                    // read item.done_qty
                    itemDoneQty = item.done_qty;
                }


                // read NumberUtils.getQuantityString(item.order_qty)
                itemOrderQtyStr = NumberUtils.getQuantityString(itemOrderQty);
                // read NumberUtils.getQuantityString(item.storage)
                itemStorageStr = NumberUtils.getQuantityString(itemStorage);
                // read NumberUtils.getQuantityString(item.undone_qty)
                itemUndoneQtyStr = NumberUtils.getQuantityString(itemUndoneQty);
                // read NumberUtils.getQuantityString(item.done_qty)
                itemDoneQtyStr = NumberUtils.getQuantityString(itemDoneQty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Index to field: 1 p_name, 2 unit, 3 order_qty, 4 done_qty, 5 undone_qty, 6 storage,
            // 7 standard, 8 modal. The quantities and storage go in as their formatted strings,
            // not the raw fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemOrderQtyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDoneQtyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemUndoneQtyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemStorageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemModal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
