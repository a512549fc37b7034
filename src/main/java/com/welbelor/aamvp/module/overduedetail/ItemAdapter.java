/*
 * Adapts the list of overdue bills to BaseAdapter. getItem reads the list kept here, and each new
 * row holder gets that same list, so the adapter and its holders index one shared list.
 */
package com.welbelor.aamvp.module.overduedetail;

import android.content.Context;

import com.welbelor.aamvp.bean.overdue.OverdueBillBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

/**
 * Adapter over the presenter's own list of overdue bills.
 */
public class ItemAdapter extends BaseAdapter {

    private final List<OverdueBillBean> beanList;

    public ItemAdapter(Context context, List<OverdueBillBean> beanList) {
        super(context, beanList);
        this.beanList = beanList;
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException, as List.get does.
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context, beanList);
    }
}
