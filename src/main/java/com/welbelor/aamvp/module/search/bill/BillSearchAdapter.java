/*
 * Binds bill search rows to the bill_search_item layout. Each row gets its BillSearchItem and the
 * shared click callback, and rows count as the same item when their bill_id matches.
 */
package com.welbelor.aamvp.module.search.bill;

import com.welbelor.aamvp.bean.search.bill.BillSearchItem;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillSearchItemBinding;

public class BillSearchAdapter extends BaseNewAdapter<BillSearchItemBinding, BillSearchItem> {

    BillSearchAdapter(ItemCallback<BillSearchItem> callback) {
        super(callback);
    }

    @Override
    protected boolean areItemsTheSame(BillSearchItem oldItem, BillSearchItem newItem) {
        // Identity is bill_id alone, so a row whose other fields change is still treated as the
        // same item.
        return oldItem.bill_id == newItem.bill_id;
    }

    @Override
    public void onBindViewHolder(ViewHolder<BillSearchItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        BillSearchItem item = list.get(position);
        holder.binding.setItem(item);
        holder.binding.setCallback(callback);
        // Runs the bindings now so a recycled row shows its new item at once.
        holder.binding.executePendingBindings();
    }

    @Override
    protected int getBindingXml() {
        return R.layout.bill_search_item;
    }
}
