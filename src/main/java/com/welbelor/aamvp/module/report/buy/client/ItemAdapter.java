/*
 * Adapter for the client rows. It keeps its own typed reference to the list given to the base
 * adapter, returns rows by position, and creates holders that share that same list.
 */
package com.welbelor.aamvp.module.report.buy.client;

import android.content.Context;

import com.welbelor.aamvp.bean.report.client.ClientItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<ClientItemBean> beanList;

    public ItemAdapter(Context context, List<ClientItemBean> mList) {
        super(context, mList);
        this.beanList = mList;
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
