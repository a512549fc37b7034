/*
 * Feeds a list of StorageStatusItemBean rows to the shared BaseAdapter and gives each row an
 * ItemHolder built on the same list, so getItem and the holders read the same rows by position.
 */
package com.welbelor.aamvp.module.storagestatus;

import android.content.Context;

import com.welbelor.aamvp.bean.storage.status.StorageStatusItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    private List<StorageStatusItemBean> beanList;
    public ItemAdapter(Context context, List<StorageStatusItemBean> lists) {
        super(context, lists);
        beanList = lists;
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
