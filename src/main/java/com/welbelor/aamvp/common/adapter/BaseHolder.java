/*
 * Base for row holders: each constructor keeps the shared list and at most one extra, then
 * immediately builds the row view through getInflateView; bindData later reads mLists at a
 * position and fills that view.
 */
package com.welbelor.aamvp.common.adapter;

import android.content.Context;
import android.view.View;

import com.welbelor.aamvp.bean.style.DefineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表条目的 Holder: 构造时生成视图(getInflateView), 之后按位置从共用的列表绑定数据;
 * 构造的附加参数(tag、defineBean、fields)在生成视图之前保存, getInflateView 里可以用
 */
public abstract class BaseHolder<T> {
    public View holderView;// 将视图与holder关联
    public List<T> mLists;
    /**
     * Left at 0 or null unless the matching constructor is used.
     */
    protected int tag;
    protected DefineBean defineBean;
    protected ArrayList<String> fields;

    public BaseHolder(Context context, List<T> lists) {
        this.mLists = lists;
        // getInflateView runs before subclass field initializers and constructor bodies, so it may
        // use only the fields assigned above it, never the subclass's own state.
        this.holderView = getInflateView(context);
    }

    public BaseHolder(Context context, List<T> lists, int tag) {
        this.mLists = lists;
        this.tag = tag;
        this.holderView = getInflateView(context);
    }

    public BaseHolder(Context context, List<T> lists, DefineBean defineBean) {
        this.mLists = lists;
        this.defineBean = defineBean;
        this.holderView = getInflateView(context);
    }

    public BaseHolder(Context context, List<T> lists, ArrayList<String> fields) {
        this.mLists = lists;
        this.fields = fields;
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
     */
    public abstract void bindData(int position);
}
