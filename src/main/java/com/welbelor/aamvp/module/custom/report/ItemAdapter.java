/*
 * Adapts report rows, each a list of column strings, for the list view; each holder is an
 * ItemHolder given the same row list and the DefineBean.
 */
package com.welbelor.aamvp.module.custom.report;

import android.content.Context;

import com.welbelor.aamvp.bean.style.DefineBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<ArrayList<String>> beanList;
    private DefineBean module;

    public ItemAdapter(Context context, List<ArrayList<String>> mBean, DefineBean module) {
        super(context, mBean);
        this.beanList = mBean;
        this.module = module;
    }

    @Override
    public Object getItem(int position) {
        // Returns the column strings of the row at that position.
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context, beanList, module);
    }
}
