/*
 * Supplies employee rows to the list view. getItem reads directly from the list passed in, and
 * every holder it creates gets that same list, so rows show the presenter's later in-place
 * changes.
 */
package com.welbelor.aamvp.module.employeelocation;

import android.content.Context;

import com.welbelor.aamvp.bean.employee.EmployeeBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    /**
     * This is the same list given to the superclass, kept here so getItem and initHolder can use
     * it.
     */
    private List<EmployeeBean> beanList;

    public ItemAdapter(Context context,  List<EmployeeBean> mLists) {
        super(context,mLists);
        beanList=mLists;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context,beanList);
    }
}
