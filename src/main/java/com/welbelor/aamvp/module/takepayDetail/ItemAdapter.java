/*
 * Connects the detail rows to the shared BaseAdapter: items come by position from the list given
 * to the base class, and an ItemHolder draws each row.
 */
package com.welbelor.aamvp.module.takepayDetail;

import android.content.Context;

import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<TakePayDetailItemBean> beanList;

    public ItemAdapter(Context context, List<TakePayDetailItemBean> dateList) {
        super(context, dateList);
        this.beanList = dateList;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    /**
     * Every holder gets the same list reference, so rows added to it later are visible at bind
     * time.
     */
    @Override
    public BaseHolder initHolder() {
        return new ItemHolder(context, beanList);
    }

}
