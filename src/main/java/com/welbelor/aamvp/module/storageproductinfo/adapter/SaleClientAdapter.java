/*
 * List adapter for SaleClientBean rows. It keeps the list it passes to the base class, and
 * initHolder builds each SaleClientHolder over that same list, so getItem and bindData index one
 * shared list by position.
 */
package com.welbelor.aamvp.module.storageproductinfo.adapter;

import android.content.Context;

import com.welbelor.aamvp.bean.storage.product.SaleClientBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class SaleClientAdapter extends BaseAdapter {
    private List<SaleClientBean> beanList;

    public SaleClientAdapter(Context context, List<SaleClientBean> list) {
        super(context, list);

        beanList = list;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new SaleClientHolder(context, beanList);
    }
}
