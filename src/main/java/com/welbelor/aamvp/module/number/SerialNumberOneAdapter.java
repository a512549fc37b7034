/*
 * Shows the codes of one row and sends taps and long presses on them to the childCallback. Each
 * call carries the parent row position given at construction and the code position captured at
 * bind time. A tap passes the tag from the binding, and a long press passes tag 0.
 */
package com.welbelor.aamvp.module.number;

import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemChildCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.SerialNumberOneItemBinding;

/**
 * 一行中的各个序列号: 点击回调 R.id.serialNumberTV(编辑), 长按回调 0(删除), 同时带上所在行的位置
 */
public class SerialNumberOneAdapter extends BaseNewAdapter<SerialNumberOneItemBinding, String> {

    /**
     * This row's position in the outer list, passed as the first argument of every callback.
     */
    private final int fatherPosition;
    private final ItemChildCallback<String> childCallback;

    public SerialNumberOneAdapter(int fatherPosition, ItemChildCallback<String> childCallback) {
        super();
        this.fatherPosition = fatherPosition;
        this.childCallback = childCallback;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.serial_number_one_item;
    }

    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        // Codes are compared by value, so two rows holding equal codes match each other.
        return oldItem.equals(newItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder<SerialNumberOneItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        String serialNumber = list.get(position);
        holder.binding.setSerialNumber(serialNumber);
        if (childCallback != null) {
            // position is the value captured at bind time, so it is only correct until the list
            // changes and is bound again.
            holder.binding.setCallback((tag, data) -> childCallback.onItemChildClick(fatherPosition, position, tag, data));
            holder.binding.serialNumberTV.setOnLongClickListener(v -> {
                // Returning true uses up the long press, so no tap callback follows it.
                childCallback.onItemChildClick(fatherPosition, position, 0, serialNumber);
                return true;
            });
        }
        holder.binding.executePendingBindings();
    }
}
