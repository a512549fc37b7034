/*
 * Binds each money bill of a plan to its row layout and applies the binding at once, so the row is
 * filled before it is drawn.
 */
package com.welbelor.aamvp.module.plan.money;

import com.welbelor.aamvp.bean.plan.TakeMoneyDetailBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.TakeMoneyDetailItemBinding;

/**
 * Money bills counted in a collection plan.
 */
public class TakeMoneyDetailAdapter extends BaseNewAdapter<TakeMoneyDetailItemBinding, TakeMoneyDetailBean> {

    @Override
    protected int getBindingXml() {
        return R.layout.take_money_detail_item;
    }

    @Override
    protected boolean areItemsTheSame(TakeMoneyDetailBean oldItem, TakeMoneyDetailBean newItem) {
        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder<TakeMoneyDetailItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setItem(list.get(position));
        holder.binding.executePendingBindings();
    }
}
