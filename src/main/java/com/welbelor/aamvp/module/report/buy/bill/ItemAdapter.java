/*
 * Adapter over the bill summary rows; it keeps the same list the presenter fills and hands it to
 * each new ItemHolder, so positions resolve against the current contents.
 */
package com.welbelor.aamvp.module.report.buy.bill;

import android.content.Context;

import com.welbelor.aamvp.bean.report.bill.BillItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<BillItemBean> beanList;

    public ItemAdapter(Context context, List<BillItemBean> mApplyBills) {
        super(context, mApplyBills);
        this.beanList = mApplyBills;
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
