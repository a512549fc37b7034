package com.welbelor.aamvp.common.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Holder that inflates its view once at construction and later binds items from a shared list.
 */
public abstract class BaseListHolder<T> {
    public View holderView;// 将视图与holder关联
    public List<T> mLists;

    public BaseListHolder(Context context, List<T> lists) {
        this.mLists = lists;
        // Runs a subclass override from the constructor, so subclass fields are not yet set when
        // it runs.
        this.holderView = getInflateView(context);
    }

    /**
     * 获取布局xml
     *
     * @param context 上下文
     * @return 布局
     */
    public abstract View getInflateView(Context context);

    /**
     * @param position 条目的位置
     * @param index    子条目的位置
     */
    public abstract void bindData(int position, int index);
}
