/*
 * Adapter for the selectable employee list. It keeps the list the presenter fills and creates
 * ListItemHolder instances that read from that same list.
 */
package com.welbelor.aamvp.module.employeedata;

import android.content.Context;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ListItemAdapter extends BaseAdapter {
    private List<QryBean> beanList;

    public ListItemAdapter(Context context, List<QryBean> beanList) {
        super(context, beanList);
        this.beanList = beanList;
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean at the position; an out-of-range position throws
        // IndexOutOfBoundsException.
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new ListItemHolder(context, beanList);
    }
}
