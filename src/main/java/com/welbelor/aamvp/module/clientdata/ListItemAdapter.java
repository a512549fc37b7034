/*
 * Adapts the presenter's client list to ListItemHolder rows; unlike ItemAdapter it gives the
 * holders no click listener.
 */
package com.welbelor.aamvp.module.clientdata;

import android.content.Context;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ListItemAdapter extends BaseAdapter {
    /**
     * The same list object the presenter changes, so updates show after notifyDataSetChanged.
     */
    private List<ClientBean> beanList;

    public ListItemAdapter(Context context, List<ClientBean> mLists) {
        super(context, mLists);
        this.beanList = mLists;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new ListItemHolder(context, beanList);
    }

}
