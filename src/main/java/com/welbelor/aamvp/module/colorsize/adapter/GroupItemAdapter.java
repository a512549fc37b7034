/*
 * Expandable-list adapter that gives the same group list to a GroupHolder for each header and to a
 * GroupItemHolder for each group's child grid. Children report themselves not selectable; item
 * clicks come from the grid inside the child view instead.
 */
package com.welbelor.aamvp.module.colorsize.adapter;

import android.content.Context;

import com.welbelor.aamvp.common.adapter.BaseExpandableAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeGroupBean;

import java.util.List;

public class GroupItemAdapter extends BaseExpandableAdapter {

    private List<ColorSizeGroupBean> beanList;

    public GroupItemAdapter(Context mContext, List<ColorSizeGroupBean> beanList) {
        super(mContext, beanList);
        this.beanList = beanList;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public BaseHolder initGroupHolder() {
        return new GroupHolder(context, beanList);
    }

    @Override
    public BaseHolder initHolder() {
        return new GroupItemHolder(context, beanList);
    }
}
