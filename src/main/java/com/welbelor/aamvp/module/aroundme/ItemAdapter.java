/*
 * List adapter for the around-me clients, built on the presenter's shared list so rows follow its
 * contents after a refresh.
 */
package com.welbelor.aamvp.module.aroundme;

import android.content.Context;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<ClientBean> orderBeanList;

    public ItemAdapter(Context context, List<ClientBean> orderBeanList) {
        super(context, orderBeanList);

        this.orderBeanList = orderBeanList;
    }

    @Override
    public Object getItem(int position) {
        return orderBeanList.get(position);
    }

    /**
     * Each holder receives the same list and reads its row by position.
     */
    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context, orderBeanList);
    }
}
