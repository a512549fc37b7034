/*
 * Feeds bill summary rows to a list: getItem reads the list given at construction, and each new
 * ItemHolder receives that same list, so adapter and holders index the same data.
 */
package com.welbelor.aamvp.module.report.sale.bill;

import android.content.Context;

import com.welbelor.aamvp.bean.report.bill.BillItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<BillItemBean> beanList;
    public ItemAdapter(Context context, List<BillItemBean> list) {
        super(context, list);
        beanList = list;
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context,beanList);
    }
}
