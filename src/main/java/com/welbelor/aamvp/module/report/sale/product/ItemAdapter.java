/*
 * List adapter for the product sales rows. It hands each row an ItemHolder built on the same list
 * that getItem indexes.
 */
package com.welbelor.aamvp.module.report.sale.product;

import android.content.Context;

import com.welbelor.aamvp.bean.report.goods.GoodsItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<GoodsItemBean> beanList;

    public ItemAdapter(Context context, List<GoodsItemBean> lists) {
        super(context, lists);
        // Holds the caller's list reference directly, shared by getItem and every holder this
        // adapter creates.
        beanList = lists;
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context, beanList);
    }
}
