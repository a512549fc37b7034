/*
 * Adapter for the cost-type multi-select list. It wraps the presenter's shared list and gives each
 * MultiSelectHolder that same list, so the holders read rows from the list the presenter updates.
 */
package com.welbelor.aamvp.module.qrybasic.cost;

import android.content.Context;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class MultiSelectAdapter extends BaseAdapter {
    private List<QryBean> beanList;

    public MultiSelectAdapter(Context mContext, List<QryBean> mLists) {
        super(mContext, mLists);
        this.beanList = mLists;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new MultiSelectHolder(context, beanList);
    }
}
