/*
 * Binds money bill summaries into bill_money_list_item rows through data binding; the layout
 * receives the item and the callback, while the long-press listener is attached in code on each
 * bind.
 */
package com.welbelor.aamvp.module.money.list;

import androidx.annotation.NonNull;

import com.welbelor.aamvp.bean.money.BillMoneySummaryBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillMoneyListItemBinding;

/**
 * Lists money bill summaries; a tap goes through the bound callback, and a long press asks for
 * deletion.
 */
public class BillMoneyListAdapter extends BaseNewAdapter<BillMoneyListItemBinding, BillMoneySummaryBean> {

    public BillMoneyListAdapter(ItemCallback<BillMoneySummaryBean> callback) {
        super(callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<BillMoneyListItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The long-press lambda captures this bean, so every bind must set a new listener or a
        // recycled row would report its old bill.
        BillMoneySummaryBean mEntity = list.get(position);

        holder.binding.setItem(mEntity);
        // Shared by all rows; it must not be null, since the long press calls it without a check.
        holder.binding.setCallback(callback);

        // A long press reports tag 0, which the fragment treats as a delete request; returning
        // true stops the click from firing as well.
        holder.binding.container.setOnLongClickListener(view -> {
            callback.onCallback(0, mEntity);
            return true;
        });

        // Binds at once so recycled rows never show the previous item for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean areItemsTheSame(BillMoneySummaryBean oldItem, BillMoneySummaryBean newItem) {
        // Never reports two items as the same, so a diff treats every row as replaced.
        return false;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.bill_money_list_item;
    }

}
