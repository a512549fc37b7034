/*
 * Adapts a caller-owned list for ListView or GridView: getCount reads the list on every call, and
 * getView builds a row once through initHolder, stores the holder as the view's tag and, when the
 * view is recycled, takes the holder back from that tag before binding the position.
 */
package com.welbelor.aamvp.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ListView/GridView 的适配器: 直接用传入的列表(不复制), 条目视图由子类的 Holder 生成和绑定, 复用时取视图的 tag
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    protected final Context context;// 上下文对象
    protected List<T> mList;

    public BaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list reads as empty instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseHolder holder;
        if (convertView == null) {
            holder = initHolder();
            convertView = holder.holderView;
            convertView.setTag(holder);
        } else {
            holder = (BaseHolder) convertView.getTag();
        }
        holder.bindData(position);
        return convertView;
    }

    /**
     * 生成条目的 Holder
     */
    public abstract BaseHolder initHolder();
}
