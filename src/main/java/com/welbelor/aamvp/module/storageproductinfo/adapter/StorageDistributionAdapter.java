/*
 * List adapter for StorageDistributionBean rows. It keeps the list it passes to the base class,
 * and initHolder builds each StorageDistributionHolder over that same list, so getItem and the
 * holder read the same list by position.
 */
package com.welbelor.aamvp.module.storageproductinfo.adapter;

import android.content.Context;

import com.welbelor.aamvp.bean.storage.distribution.StorageDistributionBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class StorageDistributionAdapter extends BaseAdapter {
    private List<StorageDistributionBean> beanList;

    public StorageDistributionAdapter(Context context, List<StorageDistributionBean> list) {
        super(context, list);

        this.beanList = list;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new StorageDistributionHolder(context, beanList);
    }
}
