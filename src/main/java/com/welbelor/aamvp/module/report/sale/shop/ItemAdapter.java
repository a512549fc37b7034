/*
 * Adapts a list of shop summary rows for display: getItem returns the row at an index, and
 * initHolder creates an ItemHolder over the same list.
 */
package com.welbelor.aamvp.module.report.sale.shop;

import android.content.Context;

import com.welbelor.aamvp.bean.report.shop.ShopItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    /**
     * The list also passed to the superclass, kept here so getItem and every new holder read the
     * same rows.
     */
    private List<ShopItemBean> beanList;

    public ItemAdapter(Context context, List<ShopItemBean> beanList) {
        super(context, beanList);
        this.beanList = beanList;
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
