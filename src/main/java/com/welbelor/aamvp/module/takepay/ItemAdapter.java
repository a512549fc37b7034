/*
 * Adapts take/pay row beans to the shared list adapter base. It keeps its own reference to the
 * same list that it passes up, so getItem and every new row holder index the same data.
 */
package com.welbelor.aamvp.module.takepay;

import android.content.Context;

import com.welbelor.aamvp.bean.takepay.TakePayItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<TakePayItemBean> beanList;

    public ItemAdapter(Context context, List<TakePayItemBean> beanList) {
        super(context, beanList);
        this.beanList = beanList;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        // Each holder gets the adapter's list and context, so bindData(position) reads from the
        // same list that getItem uses.
        return new ItemHolder(context, beanList);
    }
}
