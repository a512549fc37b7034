/*
 * Binds a list of selectable items to rows, giving every row holder the same list so each holder
 * reaches its item by position.
 */
package com.welbelor.aamvp.module.qrybasic.print;

import android.content.Context;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class SelectItemAdapter<T extends SelectItemInterface> extends BaseAdapter {
    private List<T> beanList;

    public SelectItemAdapter(Context context, List<T> mList) {
        super(context, mList);
        beanList = mList;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        return new SelectItemHolder<>(context, beanList);
    }
}
