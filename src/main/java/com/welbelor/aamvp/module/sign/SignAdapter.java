/*
 * Binds sign records to sign_item rows through data binding. Each row gets its record and the item
 * callback, so a tap on a row reaches whoever created the adapter.
 */
package com.welbelor.aamvp.module.sign;

import com.welbelor.aamvp.bean.sign.SignBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.SignItemBinding;

/**
 * Sign-in and sign-out records.
 */
public class SignAdapter extends BaseNewAdapter<SignItemBinding, SignBean> {

    public SignAdapter(ItemCallback<SignBean> callback) {
        super(callback);
    }

    @Override
    protected int getBindingXml() {
        return R.layout.sign_item;
    }

    @Override
    protected boolean areItemsTheSame(SignBean oldItem, SignBean newItem) {
        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder<SignItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setItem(list.get(position));
        holder.binding.setCallback(callback);
        // executePendingBindings applies the new record now rather than on the next frame, so a
        // recycled row does not briefly show the previous record.
        holder.binding.executePendingBindings();
    }
}
