/*
 * Binds each product of a pricing bill to a pricing_create_item row, handing the layout the bean,
 * its row number, the bill type, the shared callback and the delete-mode flag. Bill type and
 * delete mode are plain fields set by the owner, so a row shows a new value only when it is next
 * bound.
 */
package com.welbelor.aamvp.module.pricing.create;

import com.welbelor.aamvp.bean.pricing.create.PricingProductBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.PricingCreateItemBinding;

public class PricingCreateAdapter extends BaseNewAdapter<PricingCreateItemBinding, PricingProductBean> {

    private boolean isDeleteMode = false;
    private int billType;

    public PricingCreateAdapter(ItemCallback<PricingProductBean> callback) {
        super(callback);
    }

    @Override
    protected boolean areItemsTheSame(PricingProductBean oldItem, PricingProductBean newItem) {
        // Always false, so every item counts as changed and every row is rebound on each update.
        return false;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.pricing_create_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<PricingCreateItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        PricingProductBean bean = list.get(position);
        holder.binding.setItem(bean);
        // Numbers start at 1: the row at position 0 shows 1.
        holder.binding.setIndex(position + 1);
        holder.binding.setBillType(billType);
        holder.binding.setCallback(callback);
        holder.binding.setDeleteMode(isDeleteMode);
        // Code 0 reports a long press on the row.
        holder.binding.container.setOnLongClickListener(v -> {
            // The listener captures this position's bean and is set again on every bind, so a
            // recycled row reports its current bean and not the one it showed before; returning
            // true consumes the press.
            callback.onCallback(0, bean);
            return true;
        });
        holder.binding.executePendingBindings();
    }

    /**
     * Takes effect only on rows bound after the call.
     */
    public void setDeleteMode(boolean deleteMode) {
        this.isDeleteMode = deleteMode;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }
}
