/*
 * List adapter for the single-product sales rows; getItem and every ItemHolder it creates read the
 * same list.
 */
package com.welbelor.aamvp.module.report.sale.oneproduct;

import android.content.Context;

import com.welbelor.aamvp.bean.report.item.ItemItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<ItemItemBean> beanList;

    public ItemAdapter(Context context, List<ItemItemBean> lists) {
        super(context, lists);
        // Keeps a reference to the caller's list rather than building a new one, so getItem
        // indexes exactly what the holders bind.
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
