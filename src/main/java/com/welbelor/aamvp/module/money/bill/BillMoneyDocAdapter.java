/*
 * Binds each original bill and the shared item callback into bill_money_doc_item rows; the
 * fragment acts only on taps that report the container id.
 */
package com.welbelor.aamvp.module.money.bill;

import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillMoneyDocItemBinding;

/**
 * Original bills that a money bill can settle as a whole; a tap on a row toggles it.
 */
public class BillMoneyDocAdapter extends BaseNewAdapter<BillMoneyDocItemBinding, BillMoneyProductBean> {

    public BillMoneyDocAdapter(ItemCallback<BillMoneyProductBean> callback) {
        super(callback);
    }

    @Override
    protected boolean areItemsTheSame(BillMoneyProductBean oldItem, BillMoneyProductBean newItem) {
        // Always false, so no two items ever count as the same one.
        return false;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.bill_money_doc_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<BillMoneyDocItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setItem(list.get(position));
        holder.binding.setCallback(callback);
        // Applies the bindings now, so a recycled row shows its new bill at once instead of on the
        // next frame.
        holder.binding.executePendingBindings();
    }
}
