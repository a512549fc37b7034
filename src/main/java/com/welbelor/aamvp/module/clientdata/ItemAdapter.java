/*
 * Adapts the presenter's client list to ItemHolder rows, handing each holder the same list and
 * click listener so a tap reports its row position and tag back to the presenter.
 */
package com.welbelor.aamvp.module.clientdata;

import android.content.Context;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.listener.ItemClickListener;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    /**
     * The same list object the presenter fills and clears, so changes show after
     * notifyDataSetChanged.
     */
    private List<ClientBean> beanList;
    private ItemClickListener clickListener;

    public ItemAdapter(Context context, List<ClientBean> mLists, ItemClickListener clickListener) {
        super(context, mLists);
        this.beanList = mLists;
        this.clickListener = clickListener;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        // Every holder shares this list and listener.
        return new ItemHolder(context, beanList, clickListener);
    }

}
