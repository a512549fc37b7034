/*
 * Binds each client bill product row to the client item layout, handing the row bean and the
 * shared item callback to data binding so that taps reach the fragment's onCallback.
 */
package com.welbelor.aamvp.module.clientbill.product;

import com.welbelor.aamvp.bean.client.bill.ClientBillProductBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ClientBillClientItemBinding;

public class ClientBillProductAdapter extends BaseNewAdapter<ClientBillClientItemBinding, ClientBillProductBean> {
    public ClientBillProductAdapter(ItemCallback<ClientBillProductBean> callback) {
        super(callback);
    }

    @Override
    protected boolean areItemsTheSame(ClientBillProductBean oldItem, ClientBillProductBean newItem) {
        return false;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.client_bill_client_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ClientBillClientItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ClientBillProductBean entity = list.get(position);
        ClientBillClientItemBinding binding = holder.binding;
        binding.setItem(entity);
        binding.setCallback(callback);
        // Applies the bindings right away so that a row reused while scrolling does not show the
        // previous bean for a frame.
        binding.executePendingBindings();
    }
}
