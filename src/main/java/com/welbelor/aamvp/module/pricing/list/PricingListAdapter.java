/*
 * Binds pricing bill summaries into rows of the pricing_list_item layout, handing each row its
 * bean and the shared item callback. A long press on a row reports tag 0 with that row's bean
 * through the same callback that the layout's own bindings receive.
 */
package com.welbelor.aamvp.module.pricing.list;

import androidx.annotation.NonNull;

import com.welbelor.aamvp.bean.pricing.PricingBillSummaryBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.PricingListItemBinding;

public class PricingListAdapter extends BaseNewAdapter<PricingListItemBinding, PricingBillSummaryBean> {

    public PricingListAdapter(ItemCallback<PricingBillSummaryBean> callback) {
        super(callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<PricingListItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        PricingBillSummaryBean mEntity = list.get(position);

        holder.binding.setItem(mEntity);
        holder.binding.setCallback(callback);

        // A long press always reports tag 0, which the callback treats as a delete request;
        // returning true consumes the press so no click follows.
        holder.binding.container.setOnLongClickListener(view -> {
            callback.onCallback(0, mEntity);
            return true;
        });

        // Flushes the bindings now so that recycled rows do not briefly show the previous bean.
        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean areItemsTheSame(PricingBillSummaryBean oldItem, PricingBillSummaryBean newItem) {
        return false;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.pricing_list_item;
    }

}
