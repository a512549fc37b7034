/*
 * Binds each line of a client bill to a row showing its 1-based number, its delete-mode state and
 * an editable money field, and reports row events to the ItemCallback given at construction. Edits
 * to the money field are written straight into the row's bean. The list the adapter holds
 * therefore carries the typed amounts, and the fragment reads it back with getList when saving.
 * Delete mode is one flag shared by all rows and is applied on the next bind.
 */
package com.welbelor.aamvp.module.clientbill.create;

import com.welbelor.aamvp.bean.client.bill.ClientBillProductBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.utils.EditTextUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ClientBillCreateItemBinding;

/**
 * Lines of a client bill, one per trading unit, each with its money.
 */
public class ClientBillCreateAdapter extends BaseNewAdapter<ClientBillCreateItemBinding, ClientBillProductBean> {

    /**
     * Read only during bind, so a change shows once the caller redraws the rows.
     */
    private boolean isDeleteMode = false;

    public ClientBillCreateAdapter(ItemCallback<ClientBillProductBean> callback) {
        super(callback);
    }

    @Override
    protected boolean areItemsTheSame(ClientBillProductBean oldItem, ClientBillProductBean newItem) {
        return false;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.client_bill_create_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ClientBillCreateItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ClientBillProductBean bean = list.get(position);
        holder.binding.setItem(bean);
        holder.binding.setIndex(position + 1);
        holder.binding.setCallback(callback);
        holder.binding.setDeleteMode(isDeleteMode);
        // Code 0 reports a long press on the row.
        holder.binding.container.setOnLongClickListener(v -> {
            callback.onCallback(0, bean);
            return true;
        });

        // The old watcher goes first, so filling the field of a recycled row does not write into
        // the previous row's bean.
        EditTextUtils.deleteTextWatcher(holder.binding.moneyET);
        holder.binding.moneyET.setText(NumberUtils.getMoneyString(bean.money));
        EditTextUtils.updateTextWatcher(holder.binding.moneyET, (index, text) -> {
            // The typed text is converted by NumberUtils.getMoneyString and stored on the bean
            // captured when this row was bound.
            bean.money = NumberUtils.getMoneyString(text);
            // Code -1 tells the callback an amount changed so the total can be recalculated.
            callback.onCallback(-1, bean);
        });
        holder.binding.executePendingBindings();
    }

    public void setDeleteMode(boolean deleteMode) {
        this.isDeleteMode = deleteMode;
    }
}
