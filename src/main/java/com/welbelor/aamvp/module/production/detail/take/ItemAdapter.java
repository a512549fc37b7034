/*
 * List adapter for take-detail rows. It keeps the same list it passes to the base adapter, returns
 * items from it by position, and hands that list to each new ItemHolder.
 */
package com.welbelor.aamvp.module.production.detail.take;

import android.content.Context;

import com.welbelor.aamvp.bean.production.detail.TakeDetailBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<TakeDetailBean> beanList;
    private int tag;

    public ItemAdapter(Context context, List<TakeDetailBean> mLists) {
        super(context, mLists);
        this.beanList = mLists;
        this.tag = tag;
    }

    @Override
    public Object getItem(int pos) {
        return beanList.get(pos);
    }

    @Override
    public BaseHolder initHolder() {
        // Each holder shares this list reference, so rows added to it by the presenter show up
        // after the next data-set refresh.
        return new ItemHolder(context, beanList);
    }


}
