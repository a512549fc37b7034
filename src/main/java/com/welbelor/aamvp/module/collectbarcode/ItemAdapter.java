/*
 * Adapts the presenter's list of unit barcode rows to a list view, keeping its own reference to
 * that same list so that getItem and each ItemHolder always read the current rows.
 */
package com.welbelor.aamvp.module.collectbarcode;

import android.content.Context;

import com.welbelor.aamvp.bean.barcode.UnitBarcodeBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<UnitBarcodeBean> beanList;

    public ItemAdapter(Context context, List<UnitBarcodeBean> lists) {
        super(context, lists);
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
