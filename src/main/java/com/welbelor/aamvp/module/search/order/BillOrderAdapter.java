/*
 * Binds BillOrderItem rows into the bill_order_item layout. Each row binding gets its item and the
 * shared item callback, so a tap reaches the owner. Two rows count as the same item when their
 * bill_id values match.
 */
package com.welbelor.aamvp.module.search.order;

import com.welbelor.aamvp.bean.search.order.BillOrderItem;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillOrderItemBinding;

public class BillOrderAdapter extends BaseNewAdapter<BillOrderItemBinding, BillOrderItem> {

    BillOrderAdapter(ItemCallback<BillOrderItem> callback) {
        super(callback);
    }

    @Override
    protected boolean areItemsTheSame(BillOrderItem oldItem, BillOrderItem newItem) {
        return oldItem.bill_id == newItem.bill_id;
    }

    @Override
    public void onBindViewHolder(ViewHolder<BillOrderItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // list is inherited from the base adapter, and the base onBindViewHolder runs first.
        BillOrderItem item = list.get(position);
        holder.binding.setItem(item);
        holder.binding.setCallback(callback);
        // Applies the bound values now rather than on the next frame, so a recycled row never
        // shows the previous item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    protected int getBindingXml() {
        return R.layout.bill_order_item;
    }
}
