/*
 * Adapts the presenter's list of place beans for the list view, handing items out by position and
 * giving each row a LocateHolder built on the same list.
 */
package com.welbelor.aamvp.module.clientlocate;

import android.content.Context;

import com.welbelor.aamvp.bean.client.LatLngBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class LocateAdapter extends BaseAdapter {
    private List<LatLngBean> beanList;

    public LocateAdapter(Context context, List<LatLngBean> lists) {
        super(context, lists);
        this.beanList = lists;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        // Each holder gets the adapter's list rather than a copy, so rows reflect the presenter's
        // current selection flags.
        return new LocateHolder(context, beanList);
    }
}
