/*
 * Adapts the client summary list to the shared base adapter and gives each row an ItemHolder that
 * reads that same list.
 */
package com.welbelor.aamvp.module.report.sale.client;

import android.content.Context;

import com.welbelor.aamvp.bean.report.client.ClientItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    private List<ClientItemBean> beanList;

    public ItemAdapter(Context context, List<ClientItemBean> mLists) {
        super(context, mLists);
        // Keeps the caller's list itself, not a copy, so rows the presenter appends later reach
        // getItem and the holders.
        this.beanList = mLists;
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
