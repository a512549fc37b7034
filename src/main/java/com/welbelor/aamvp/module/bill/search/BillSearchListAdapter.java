/*
 * Binds each summary bean and the shared ItemCallback into a bill_search_list_item data-binding
 * row, with layout inflation and list storage handled by BaseNewAdapter.
 */
package com.welbelor.aamvp.module.bill.search;

import com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillSearchListItemBinding;

public class BillSearchListAdapter extends BaseNewAdapter<BillSearchListItemBinding, BillSearchListSummaryBean> {
    public BillSearchListAdapter(ItemCallback<BillSearchListSummaryBean> callback) {
        super(callback);
    }

    @Override
    protected boolean areItemsTheSame(BillSearchListSummaryBean oldItem, BillSearchListSummaryBean newItem) {
        // With false returned, no old item ever matches a new one.
        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder<BillSearchListItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        BillSearchListSummaryBean mEntity = list.get(position);
        holder.binding.setItem(mEntity);
        holder.binding.setCallback(callback);
        // A long press reports callback type 0 and returns true to consume the event.
        holder.binding.container.setOnLongClickListener(v -> {
            callback.onCallback(0, mEntity);
            return true;
        });
        // Applies the new item at once, so a recycled row never shows the previous bean.
        holder.binding.executePendingBindings();
    }

    @Override
    protected int getBindingXml() {
        return R.layout.bill_search_list_item;
    }
}
