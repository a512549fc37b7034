/*
 * Shows each kept BillEntity as a bill_local_item row and hands row clicks to the
 * BillLocalItemCallback, which BillLocalFragment implements.
 */
package com.welbelor.aamvp.module.bill;

import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.data.db.entity.BillEntity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillLocalItemBinding;

/**
 * Bills kept on the device when their submission failed.
 */
public class BillLocalAdapter extends BaseNewAdapter<BillLocalItemBinding, BillEntity> {

    private final BillLocalItemCallback itemCallback;

    BillLocalAdapter(BillLocalItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.bill_local_item;
    }

    @Override
    protected boolean areItemsTheSame(BillEntity oldItem, BillEntity newItem) {
        // A bill counts as the same item only when its id and both flags match. A change of
        // selection or mode therefore makes it a different item.
        return oldItem.getId() == newItem.getId() && oldItem.isSelected == newItem.isSelected
                && oldItem.isSelectMode == newItem.isSelectMode;
    }

    @Override
    public void onBindViewHolder(ViewHolder<BillLocalItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setBill(list.get(position));
        holder.binding.setCallback(itemCallback);
        // Applied at once so the row shows this bill now, not on the next frame.
        holder.binding.executePendingBindings();
    }
}
