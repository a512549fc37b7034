/*
 * Adapter for sale detail rows: it keeps the list it was given, returns rows from it by position
 * and passes that same list to each new ItemHolder to bind from.
 */
package com.welbelor.aamvp.module.report.sale.detail;

import android.content.Context;

import com.welbelor.aamvp.bean.report.detail.DetailItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    private List<DetailItemBean> beanList;

    public ItemAdapter(Context context, List<DetailItemBean> beanList) {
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
