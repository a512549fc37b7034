/*
 * Binds each collection plan to its row layout together with the callback passed in, so buttons in
 * the row can report their item back to the list's owner.
 */
package com.welbelor.aamvp.module.plan.money;

import com.welbelor.aamvp.bean.plan.TakeMoneyBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.TakeMoneyItemBinding;

/**
 * Money collection plans, one per client; a row's comment can be saved and its detail opened.
 */
public class TakeMoneyAdapter extends BaseNewAdapter<TakeMoneyItemBinding, TakeMoneyBean> {

    public TakeMoneyAdapter(ItemCallback<TakeMoneyBean> callback) {
        super(callback);
    }

    @Override
    protected int getBindingXml() {
        return R.layout.take_money_item;
    }

    @Override
    protected boolean areItemsTheSame(TakeMoneyBean oldItem, TakeMoneyBean newItem) {
        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder<TakeMoneyItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setItem(list.get(position));
        // The same callback is set on every row; the row layout decides which view id it reports,
        // and the fragment's onCallback checks that id.
        holder.binding.setCallback(callback);
        holder.binding.executePendingBindings();
    }
}
