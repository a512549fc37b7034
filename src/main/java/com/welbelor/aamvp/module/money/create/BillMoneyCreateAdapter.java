/*
 * Binds bill money product rows to bill_money_create_item, with one editable field that holds
 * either a settlement quantity or a settlement amount depending on isRow. Each edit is written
 * into the bound bean and reported through the callback with code -1. A long press on a row
 * reports code 0.
 */
package com.welbelor.aamvp.module.money.create;

import android.widget.TextView;

import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.utils.EditTextUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillMoneyCreateItemBinding;

public class BillMoneyCreateAdapter extends BaseNewAdapter<BillMoneyCreateItemBinding, BillMoneyProductBean> {

    /**
     * Both flags are read only when a row is bound, so changing them affects rows as they are next
     * bound.
     */
    private boolean isDeleteMode = false, isRow = false;


    public BillMoneyCreateAdapter(ItemCallback<BillMoneyProductBean> callback) {
        super(callback);
    }


    @Override
    protected boolean areItemsTheSame(BillMoneyProductBean oldItem, BillMoneyProductBean newItem) {
        // Returning false for every pair means no old item is ever matched with a new one.
        return false;
    }


    @Override
    protected int getBindingXml() {
        return R.layout.bill_money_create_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<BillMoneyCreateItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        BillMoneyProductBean bean = list.get(position);
        holder.binding.setItem(bean);
        // Row numbers shown start at 1.
        holder.binding.setIndex(position + 1);
        holder.binding.setCallback(callback);
        holder.binding.setDeleteMode(isDeleteMode);
        holder.binding.setIsRow(isRow);
        holder.binding.container.setOnLongClickListener(v -> {
            callback.onCallback(0, bean);
            return true;
        });

        // The watcher from the row's previous binding is removed before setText, and the new one
        // is attached after it. This way, filling in the stored value is not reported as an edit
        // and does not write into another bean.
        EditTextUtils.deleteTextWatcher(holder.binding.enterNumberET);
        holder.binding.enterNumberET.setHint(isRow ? R.string.settlement_quantity : R.string.label_settle_money);
        ((TextView) holder.binding.row2LL.findViewById(R.id.enterNumberTitleTV)).setText(isRow ? R.string.settlement_quantity : R.string.label_settle_money);
        holder.binding.enterNumberET.setText(isRow ? NumberUtils.getQuantityString(bean.quantitySet) : NumberUtils.getMoneyString(bean.moneySet));
        EditTextUtils.updateTextWatcher(holder.binding.enterNumberET,(index,editText)->{
            if (isRow) {
                // In quantity mode, the parsed quantity is stored and the bean's total is then
                // recomputed through updateTotal.
                bean.quantitySet = NumberUtils.getQuantityDouble(editText);
                bean.updateTotal();
            } else {//按整单输入
                // In amount mode, the value is stored as a formatted money string.
                bean.moneySet = NumberUtils.getMoneyString(editText);
            }
            callback.onCallback(-1, bean);

        });


        holder.binding.executePendingBindings();
    }

    public void setDeleteMode(boolean deleteMode) {
        this.isDeleteMode = deleteMode;
    }

    public void setRow(boolean row) {
        this.isRow = row;
    }




}
