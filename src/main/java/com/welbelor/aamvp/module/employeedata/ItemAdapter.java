/*
 * Adapter for employee info rows. It keeps the same list passed to the base class, which the
 * presenter fills in place, and creates ItemHolder instances that read rows from that list.
 */
package com.welbelor.aamvp.module.employeedata;

import android.content.Context;

import com.welbelor.aamvp.bean.employee.EmployeeQryBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    private List<EmployeeQryBean> beanList;

    public ItemAdapter(Context context, List<EmployeeQryBean> beanList) {
        super(context, beanList);
        this.beanList = beanList;
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself; a position outside the list throws IndexOutOfBoundsException.
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context, beanList);
    }
}
