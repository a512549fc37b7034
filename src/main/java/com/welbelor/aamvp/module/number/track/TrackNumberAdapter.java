/*
 * Binds each TrackNumberBean in the adapter's list to a row inflated from track_number_item, and
 * gives every row the same shared item callback.
 */
package com.welbelor.aamvp.module.number.track;

import com.welbelor.aamvp.bean.number.TrackNumberBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.TrackNumberItemBinding;

/**
 * 序列号追踪的结果适配器
 *
 */
public class TrackNumberAdapter extends BaseNewAdapter<TrackNumberItemBinding, TrackNumberBean> {

    public TrackNumberAdapter(ItemCallback<TrackNumberBean> mCallback) {
        super(mCallback);
    }

    @Override
    public void onBindViewHolder(ViewHolder<TrackNumberItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        TrackNumberBean data = list.get(position);
        holder.binding.setItem(data);
        holder.binding.setCallback(callback);
        // Applies the new item and callback to the row views right away, so a recycled row does
        // not briefly show the previous item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    protected int getBindingXml() {
        return R.layout.track_number_item;
    }

    @Override
    protected boolean areItemsTheSame(TrackNumberBean oldItem, TrackNumberBean newItem) {
        return false;
    }
}
