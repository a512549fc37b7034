/*
 * Adapts the presenter's list of financial bill items for the list view. The list is held by
 * reference, so clearing or appending to it and then notifying the adapter changes what is shown.
 * Each new holder gets that same list.
 */
package com.welbelor.aamvp.module.financial;

import android.content.Context;

import com.welbelor.aamvp.bean.financial.BillItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    private List<BillItemBean> beanList;

    public ItemAdapter(Context context, List<BillItemBean> beanList) {
        super(context, beanList);
        this.beanList = beanList;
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
