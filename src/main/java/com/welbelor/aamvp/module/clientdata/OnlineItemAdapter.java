/*
 * Adapts a list of ClientBean records to rows built by OnlineItemHolder. Each holder gets the same
 * list and click listener, so row taps reach the caller with their position.
 */
package com.welbelor.aamvp.module.clientdata;

import android.content.Context;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.listener.ItemClickListener;

import java.util.List;

public class OnlineItemAdapter extends BaseAdapter {
    private ItemClickListener clickListener;
    /**
     * Same list object passed to the superclass; getItem indexes it directly, so an out-of-range
     * position throws.
     */
    private List<ClientBean> beanList;

    public OnlineItemAdapter(Context context, List<ClientBean> beanList, ItemClickListener clickListener) {
        super(context, beanList);
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new OnlineItemHolder(context, beanList, clickListener);
    }
}
