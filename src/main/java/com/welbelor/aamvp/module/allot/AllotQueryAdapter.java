/*
 * Binds transfer bills to list rows through data binding, giving each row its bill, the tap
 * callback and the T6 flag.
 */
package com.welbelor.aamvp.module.allot;

import com.welbelor.aamvp.bean.allot.AllotBillBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.AllotQueryItemBinding;

/**
 * Transfer bills; a tap hands the bill to the callback.
 */
public class AllotQueryAdapter extends BaseNewAdapter<AllotQueryItemBinding, AllotBillBean> {

    private final SaveCallback<AllotBillBean> saveCallback;

    AllotQueryAdapter(SaveCallback<AllotBillBean> saveCallback) {
        this.saveCallback = saveCallback;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.allot_query_item;
    }

    @Override
    protected boolean areItemsTheSame(AllotBillBean oldItem, AllotBillBean newItem) {
        // Two rows count as the same bill when bill_id matches, whatever their other values.
        return oldItem.bill_id == newItem.bill_id;
    }

    @Override
    public void onBindViewHolder(ViewHolder<AllotQueryItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setItem(list.get(position));
        holder.binding.setCallback(saveCallback);
        // The T6 flag is read again at every bind, so rows follow the current database version.
        // executePendingBindings then applies the values at once rather than on the next frame, so
        // a recycled row does not briefly show the old bill.
        holder.binding.setIsT6(DBVersionUtils.isT6());
        holder.binding.executePendingBindings();
    }
}
