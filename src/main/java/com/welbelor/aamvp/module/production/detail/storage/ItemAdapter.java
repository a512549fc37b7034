/*
 * Supplies storage detail rows to a list view. getItem reads the bean list by position, and
 * initHolder hands that same list to each new ItemHolder, so holders bind rows from the exact list
 * the presenter adds to and removes from.
 */
package com.welbelor.aamvp.module.production.detail.storage;

import android.content.Context;

import com.welbelor.aamvp.bean.production.detail.StorageDetailBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<StorageDetailBean> beanList;
    private int tag;

    public ItemAdapter(Context mContext, List<StorageDetailBean> beans) {
        super(mContext, beans);
        this.beanList = beans;
    }

    @Override
    public Object getItem(int position) {
        // Reads the list kept here rather than asking the base class, so the position passed in
        // must be within the list's current size.
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context, beanList);
    }
}
