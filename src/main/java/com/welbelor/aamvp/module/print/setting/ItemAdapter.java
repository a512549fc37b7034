/*
 * Adapts a list of print templates to the list view, giving each row an ItemHolder over the same
 * list.
 */
package com.welbelor.aamvp.module.print.setting;

import android.content.Context;

import com.welbelor.aamvp.bean.print.PrintModelBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<PrintModelBean> beanList;

    public ItemAdapter(Context context, List<PrintModelBean> mLists) {
        super(context, mLists);
        // Keeps the caller's list itself, so in-place changes made by the presenter show after
        // notifyDataSetChanged.
        this.beanList = mLists;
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
