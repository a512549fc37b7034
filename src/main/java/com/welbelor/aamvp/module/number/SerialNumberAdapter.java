/*
 * Binds the rows of serial numbers, one SerialNumberBean per row. Each bound row gets its own
 * SerialNumberOneAdapter over that bean's list. The inner adapter carries the row position, so a
 * tap on one code reaches childCallback with both the row position and the code position.
 */
package com.welbelor.aamvp.module.number;

import com.welbelor.aamvp.bean.number.SerialNumberBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.ItemChildCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.SerialNumberQuantityItemBinding;

/**
 * 序列号列表: 每行一个 SerialNumberBean, 行内的各个序列号由 SerialNumberOneAdapter 显示;
 * 行的清除按钮回调 callback, 行内序列号的点击和长按回调 childCallback(行位置, 序列号位置, 标识, 序列号)
 */
public class SerialNumberAdapter extends BaseNewAdapter<SerialNumberQuantityItemBinding, SerialNumberBean> {

    private final ItemChildCallback<String> childCallback;
    /**
     * Passed to every row binding; it is read only at bind time, so a change shows only after the
     * list is bound again.
     */
    private boolean isGoneDelete = false;

    public SerialNumberAdapter(ItemCallback<SerialNumberBean> callback, ItemChildCallback<String> childCallback) {
        super(callback);
        this.childCallback = childCallback;
    }

    public void setGoneDelete(boolean goneDelete) {
        this.isGoneDelete = goneDelete;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.serial_number_quantity_item;
    }

    /**
     * Items match only when they are the same object, so the fragment's new copy of the row list
     * still lines up with the same beans.
     */
    @Override
    protected boolean areItemsTheSame(SerialNumberBean oldItem, SerialNumberBean newItem) {
        return oldItem == newItem;
    }

    @Override
    public void onBindViewHolder(ViewHolder<SerialNumberQuantityItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        SerialNumberBean bean = list.get(position);
        holder.binding.setItem(bean);
        holder.binding.setIsGoneDelete(isGoneDelete);
        holder.binding.setCallback(callback);

        // A new inner adapter is made on every bind, with the row position as it is now; after
        // rows are removed, the positions are only right again once the list is re-bound.
        SerialNumberOneAdapter adapter = new SerialNumberOneAdapter(position, childCallback);
        adapter.setList(bean.list);
        holder.binding.setAdapter(adapter);
        holder.binding.dataLV.setAdapter(adapter);
        holder.binding.executePendingBindings();
    }
}
