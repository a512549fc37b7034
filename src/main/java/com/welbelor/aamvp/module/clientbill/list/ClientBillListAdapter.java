/*
 * Binds client bill summaries to data-bound list rows and passes the fragment's item callback into
 * each row. A long press on a row reports index 0 to that callback, and the list fragment treats
 * index 0 as a delete request.
 */
package com.welbelor.aamvp.module.clientbill.list;

import androidx.annotation.NonNull;

import com.welbelor.aamvp.bean.client.bill.ClientBillSummaryBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ClientBillListItemBinding;

public class ClientBillListAdapter extends BaseNewAdapter<ClientBillListItemBinding, ClientBillSummaryBean> {

    public ClientBillListAdapter(ItemCallback<ClientBillSummaryBean> callback) {
        super(callback);
    }

    @Override
    protected boolean areItemsTheSame(ClientBillSummaryBean oldItem, ClientBillSummaryBean newItem) {
        return false;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.client_bill_list_item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ClientBillListItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ClientBillSummaryBean bean = list.get(position);
        holder.binding.setItem(bean);
        holder.binding.setCallback(callback);
        holder.binding.container.setOnLongClickListener(view -> {
            callback.onCallback(0, bean);
            // Returning true consumes the long press so it is not also handled as a click.
            return true;
        });
        // Applies the new item at once so a recycled row does not show its previous bill for a
        // frame.
        holder.binding.executePendingBindings();
    }
}
