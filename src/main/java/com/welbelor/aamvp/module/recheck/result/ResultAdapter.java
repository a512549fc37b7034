/*
 * Binds the list of products whose rechecked quantity differs to rows of
 * recheck_result_product_item, showing each product with its 1-based position; the list and row
 * creation are kept by BaseNewAdapter.
 */
package com.welbelor.aamvp.module.recheck.result;

import com.welbelor.aamvp.bean.recheck.RecheckProductBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckResultProductItemBinding;

/**
 * Products whose rechecked quantity differs from the bills.
 */
public class ResultAdapter extends BaseNewAdapter<RecheckResultProductItemBinding, RecheckProductBean> {

    @Override
    protected int getBindingXml() {
        return R.layout.recheck_result_product_item;
    }

    @Override
    protected boolean areItemsTheSame(RecheckProductBean oldItem, RecheckProductBean newItem) {
        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder<RecheckResultProductItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setProduct(list.get(position));
        // The number shown is position + 1, so the first row reads 1.
        holder.binding.indexTV.setText(String.valueOf(position + 1));
        // Bindings run at once so a recycled row shows this product, not the previous one, when it
        // is drawn.
        holder.binding.executePendingBindings();
    }
}
