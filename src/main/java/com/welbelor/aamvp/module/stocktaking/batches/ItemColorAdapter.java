/*
 * List adapter for batch rows that use the color and size layout. It keeps the same bean list it
 * passes to the base class, hands that list to each new ItemColorHolder, and looks up items by
 * index in it.
 */
package com.welbelor.aamvp.module.stocktaking.batches;

import android.content.Context;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingBatchBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemColorAdapter extends BaseAdapter {
    private List<StocktakingBatchBean> beanList;
    public ItemColorAdapter(Context context, List<StocktakingBatchBean> dataList) {
        super(context, dataList);
        beanList = dataList;
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemColorHolder(context, beanList);
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }
}
