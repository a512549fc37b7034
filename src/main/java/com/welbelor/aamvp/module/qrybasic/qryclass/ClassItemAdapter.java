/*
 * Wraps a list of QryClassBean rows for display, returning rows by position and creating the
 * ClassItemHolder that draws each one.
 */
package com.welbelor.aamvp.module.qrybasic.qryclass;

import android.content.Context;

import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ClassItemAdapter extends BaseAdapter {
    private List<QryClassBean> beanList;

    public ClassItemAdapter(Context context, List<QryClassBean> mLists) {
        super(context, mLists);
        beanList = mLists;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        // The holder gets the same list the adapter holds, so rows appended to it by a presenter
        // reach bindData.
        return new ClassItemHolder(context, beanList);
    }
}
