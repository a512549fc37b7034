/*
 * Adapts the presenter's shared list of nearby clients for the ListView, and each row is bound by
 * an ItemHolder that gets the same list and the overdue flag.
 */
package com.welbelor.aamvp.module.clientneardetail;

import android.content.Context;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    private List<ClientBean> beanList;
    private boolean isOverdue;

    public ItemAdapter(Context context, List<ClientBean> beanList, boolean isOverdue) {
        super(context, beanList);

        this.beanList = beanList;
        this.isOverdue = isOverdue;
    }

    @Override
    public Object getItem(int index) {
        return (beanList.get(index));
    }

    @Override
    public BaseHolder initHolder() {
        // Every holder receives the same list, so the rows read the beans that the presenter
        // updates.
        return new ItemHolder(context, beanList, isOverdue);
    }
}
