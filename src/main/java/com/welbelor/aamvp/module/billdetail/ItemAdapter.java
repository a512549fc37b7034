/*
 * Adapter that lists BillProductBean rows and creates an ItemHolder for each row, passing it the
 * list and bill type.
 */
package com.welbelor.aamvp.module.billdetail;

import android.content.Context;

import com.welbelor.aamvp.bean.bill.BillProductBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<BillProductBean> beanList;
    private final int billType;

    public ItemAdapter(Context context, List<BillProductBean> beanList, int billType) {
        super(context, beanList);
        // The list is kept as a field and also passed to super, so getItem and initHolder share
        // it. Changes to the list show up in both.
        this.beanList = beanList;
        this.billType = billType;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context, beanList, billType);
    }
}
