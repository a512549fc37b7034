/*
 * Binds BillOrderProductItem rows into the bill_order_product_item layout. It passes no item
 * callback to the base adapter, so each row binding receives only its item.
 */
package com.welbelor.aamvp.module.search.order;

import com.welbelor.aamvp.bean.search.order.BillOrderProductItem;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillOrderProductItemBinding;

public class BillOrderProductAdapter extends BaseNewAdapter<BillOrderProductItemBinding, BillOrderProductItem> {

    BillOrderProductAdapter() {
        super(null);
    }


    @Override
    public void onBindViewHolder(BaseNewAdapter.ViewHolder<BillOrderProductItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        BillOrderProductItem item = list.get(position);
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean areItemsTheSame(BillOrderProductItem oldItem, BillOrderProductItem newItem) {
        // Never reports two rows as the same item, whatever the base adapter compares.
        return false;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.bill_order_product_item;
    }
}
