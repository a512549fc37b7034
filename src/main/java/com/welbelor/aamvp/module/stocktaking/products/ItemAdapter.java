/*
 * Supplies stocktaking product rows to a list view. The adapter keeps the same
 * StocktakingProductBean list it hands to BaseAdapter and returns rows from it in getItem. Each
 * new ItemHolder gets that same list, so holders read whatever the caller later puts into it.
 */
package com.welbelor.aamvp.module.stocktaking.products;

import android.content.Context;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    private List<StocktakingProductBean> beanList;

    public ItemAdapter(Context context, List<StocktakingProductBean> list) {
        super(context, list);
        this.beanList = list;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new com.welbelor.aamvp.module.stocktaking.products.ItemHolder(context, beanList);
    }
}
