/*
 * List adapter for OneBean rows. It keeps the list it passes to the base class, and initHolder
 * builds each OneHolder over that same list, so getItem and the holder's bindData read the same
 * list by position.
 */
package com.welbelor.aamvp.module.storageproductinfo.adapter;

import android.content.Context;

import com.welbelor.aamvp.bean.storage.distribution.OneBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class OneAdapter extends BaseAdapter {
    private List<OneBean> beanList;

    public OneAdapter(Context context, List<OneBean> list) {
        super(context, list);

        beanList = list;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new OneHolder(context, beanList);
    }
}
