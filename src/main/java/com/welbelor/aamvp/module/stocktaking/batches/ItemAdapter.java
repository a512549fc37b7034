/*
 * List adapter for batch rows that use the unit-based layout. It keeps the same bean list it
 * passes to the base class, hands that list to each new ItemHolder, and looks up items by index in
 * it.
 */
package com.welbelor.aamvp.module.stocktaking.batches;

import android.content.Context;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingBatchBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    private List<StocktakingBatchBean> beanList;
    public ItemAdapter(Context context, List<StocktakingBatchBean> dataList) {
        super(context, dataList);
        beanList = dataList;
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context, beanList);
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }
}
