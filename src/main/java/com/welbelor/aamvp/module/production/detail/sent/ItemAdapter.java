/*
 * List adapter for sent-detail rows: it keeps the same list it hands to BaseAdapter, returns
 * entries from it by position, and builds each row's ItemHolder over that list.
 */
package com.welbelor.aamvp.module.production.detail.sent;

import android.content.Context;

import com.welbelor.aamvp.bean.production.detail.SentDetailBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter  extends BaseAdapter {

    private List<SentDetailBean> beanList;
    private int tag;

    public ItemAdapter(Context context, List<SentDetailBean> beanList) {
        super(context, beanList);
        this.beanList = beanList;
        this.tag = tag;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        // Each holder receives the whole list and picks its own entry by position in bindData.
        return new ItemHolder(context, beanList);
    }

}
