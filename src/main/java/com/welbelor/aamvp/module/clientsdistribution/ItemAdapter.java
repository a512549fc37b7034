/*
 * Adapts the store list for the list view. getItem reads straight from the held list, and each
 * holder is built over that same list, so rows see changes made to it.
 */
package com.welbelor.aamvp.module.clientsdistribution;

import android.content.Context;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<ClientBean> beanList;

    public ItemAdapter(Context context, List<ClientBean> beanList) {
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
