/*
 * Adapter for detail rows. It keeps its own reference to the row list, returns rows from it by
 * position, and gives each new ItemHolder that same list.
 */
package com.welbelor.aamvp.module.report.buy.detail;

import android.content.Context;

import com.welbelor.aamvp.bean.report.detail.DetailItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<DetailItemBean> beanList;

    public ItemAdapter(Context context, List<DetailItemBean> lists) {
        super(context, lists);
        this.beanList = lists;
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
