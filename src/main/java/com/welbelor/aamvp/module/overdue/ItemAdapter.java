/*
 * Adapts a list of overdue item beans for a list view. It keeps the same list reference it was
 * given and hands that reference to each ItemHolder it creates, so rows reflect later changes to
 * that list.
 */
package com.welbelor.aamvp.module.overdue;

import android.content.Context;

import com.welbelor.aamvp.bean.overdue.OverdueItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<OverdueItemBean> beanList;
    public ItemAdapter(Context context, List<OverdueItemBean> beanList) {
        super(context, beanList);
        this.beanList = beanList;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context, beanList);
    }

}
