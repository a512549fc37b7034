/*
 * Supplies a list of note records to the shared list adapter. It returns each record by position
 * and creates an ItemHolder for each row, built on the same list.
 */
package com.welbelor.aamvp.module.production.detail.note;

import android.content.Context;

import com.welbelor.aamvp.bean.production.detail.NoteDetailBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private List<NoteDetailBean> beanList;
    private int tag;

    public ItemAdapter(Context context, List<NoteDetailBean> beanList) {
        super(context, beanList);
        this.beanList = beanList;
        tag = this.tag;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        // The holder receives the adapter's own list, which its bindData indexes by position, so
        // it reads the same records that getItem returns.
        return new ItemHolder(context, beanList);
    }
}
