/*
 * Supplies a list of TaskBean rows to the shared BaseAdapter. For each row it creates an
 * ItemHolder that receives the same list and the screen tag, so the row can choose which of its
 * sections to show.
 */
package com.welbelor.aamvp.module.production.task;

import android.content.Context;

import com.welbelor.aamvp.bean.production.task.TaskBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<TaskBean> beanList;
    private int tag;

    public ItemAdapter(Context context, List<TaskBean> beans, int tag) {
        super (context, beans);
        this.beanList = beans;
        this.tag = tag;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context, beanList, tag);
    }
}
