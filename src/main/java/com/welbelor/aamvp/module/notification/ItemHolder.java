/*
 * Inflates a notification row through data binding and fills it with the list entry at a given
 * position.
 */
package com.welbelor.aamvp.module.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welbelor.aamvp.bean.notification.Notification;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.databinding.NotificationItemBinding;

import java.util.List;

public class ItemHolder extends BaseHolder<Notification> {

    private NotificationItemBinding binding;

    public ItemHolder(Context context, List<Notification> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        // bindData writes to the binding stored here, so getInflateView must run on this holder
        // before bindData.
        binding = NotificationItemBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void bindData(int position) {
        // 52 is the generated data binding id of the item variable
        binding.setVariable(52, mLists.get(position));
        // Applies the new value immediately rather than on the next frame.
        binding.executePendingBindings();
    }
}
