/*
 * Adapts a list of Notification beans for a list view. It creates an ItemHolder for rows and
 * returns entries by position.
 */
package com.welbelor.aamvp.module.notification;

import android.content.Context;

import com.welbelor.aamvp.bean.notification.Notification;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<Notification> beanList;

    public ItemAdapter(Context context, List<Notification> beanList) {
        super(context, beanList);
        this.beanList = beanList;
    }

    @Override
    public BaseHolder initHolder() {
        // The holder receives the same list object, so the adapter and holder both read the
        // caller's current contents.
        return new ItemHolder(context, beanList);
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

}
