/*
 * Adapts the presenter's list of completion records for display, creating an ItemHolder for each
 * row that reads from the same list.
 */
package com.welbelor.aamvp.module.production.detail.done;

import android.content.Context;

import com.welbelor.aamvp.bean.production.detail.DoneDetailBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private int tag;
    private List<DoneDetailBean> beanList;


    /**
     * Keeps the presenter's list reference, so getItem and every holder see rows the presenter
     * adds or removes.
     */
    public ItemAdapter(Context context, List<DoneDetailBean> beanList) {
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
        return new ItemHolder(context, beanList);
    }

}
