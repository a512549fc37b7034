/*
 * List adapter for flat colour or size items. Each row is an ItemHolder showing the item's name,
 * and getItem returns that name string, not the bean.
 */
package com.welbelor.aamvp.module.colorsize.adapter;

import android.content.Context;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<ColorSizeBean> beanList;

    public ItemAdapter(Context mContext, List<ColorSizeBean> beanList) {
        super(mContext, beanList);
        this.beanList = beanList;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position).name;
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context, beanList);
    }

}
