/*
 * Base adapter for an ExpandableListView whose groups are BaseListBean items from one shared list,
 * which may be null and then counts as empty. Subclasses supply a holder for group rows and one
 * for child rows. Both view methods create a holder only for a new row and reuse it through the
 * view tag. Each group reports exactly one child, and that child row is bound with the group
 * position.
 */
package com.welbelor.aamvp.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.welbelor.aamvp.common.base.BaseListBean;

import java.util.List;

public abstract class BaseExpandableAdapter<T> extends BaseExpandableListAdapter {
    protected final Context context;// 上下文对象

    private List<BaseListBean<T>> mList;

    public BaseExpandableAdapter(Context context, List<BaseListBean<T>> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * 分组数量
     */
    @Override
    public int getGroupCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * 获取分组数据
     */
    @Override
    public Object getGroup(int groupPosition) {
        return mList == null ? null : mList.get(groupPosition);
    }

    /**
     * 获取分组条目的数量
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Both the group index and the child index are range-checked, so a missing bean, a null
        // inner list or an index past the end returns null instead of throwing.
        if (mList != null && mList.size() > groupPosition) {
            BaseListBean bean = mList.get(groupPosition);
            if (bean != null && bean.list != null && bean.list.size() > childPosition) {
                // Returns the child element at childPosition in the group's inner list.
                return mList.get(groupPosition).list.get(childPosition);
            }
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        BaseHolder holder;
        // A new row takes the holder's holderView as its view and stores the holder as its tag;
        // recycled rows get it back from the tag, so setting another tag on these views would
        // break the cast below.
        if (convertView == null) {
            holder = initGroupHolder();
            convertView = holder.holderView;
            convertView.setTag(holder);
        } else {
            holder = (BaseHolder) convertView.getTag();
        }
        holder.bindData(groupPosition);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at one child per group, whatever the size of the bean's list.
        return 1;
    }

    /**
     * 子view条目的显示
     *
     * @param groupPosition 父条目的位置
     * @param childPosition 子条目的位置
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        BaseHolder holder;
        if (convertView == null) {
            holder = initHolder();
            convertView = holder.holderView;
            convertView.setTag(holder);
        } else {
            holder = (BaseHolder) convertView.getTag();
        }
        // Only the group index reaches the holder; childPosition is not passed on.
        holder.bindData(groupPosition);
        return convertView;
    }

    public abstract BaseHolder initGroupHolder();

    public abstract BaseHolder initHolder();
}
