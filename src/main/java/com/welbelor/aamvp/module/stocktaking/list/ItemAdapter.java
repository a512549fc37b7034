/*
 * List adapter for stocktaking plans that keeps its own reference to the bean list given to the
 * base class, returning rows from it by position and building an ItemHolder over that same list.
 */
package com.welbelor.aamvp.module.stocktaking.list;

import android.content.Context;

import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    private List<StocktakingBean> beanList;

    public ItemAdapter(Context context, List<StocktakingBean> beans) {
        super(context, beans);
        this.beanList = beans;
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
