/*
 * Adapter for the client list, whose rows are ListItemHolder views. It keeps the same list it
 * passes to the base class, so rows the caller adds to that list appear after a data-set
 * notification. Each holder also gets the column labels that decide which row fields are shown.
 */
package com.welbelor.aamvp.module.qrybasic.clients;

import android.content.Context;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class ListItemAdapter extends BaseAdapter {
    private List<QryBean> beanList;
    private ArrayList<String> fields;

    public ListItemAdapter(ArrayList<String> fields, Context mContext, List<QryBean> mLists) {
        super(mContext, mLists);
        this.fields = fields;
        this.beanList = mLists;

    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new ListItemHolder(fields, context, beanList);
    }

}
