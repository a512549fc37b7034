/*
 * Keeps its own copy of the item list and builds a CardStackView.ViewHolder for each position when
 * asked. CardStackView.setAdapter calls attach, and from then on updateData and
 * notifyDataSetChanged make the view run refresh; refresh reads getItemCount and calls createView
 * for every position. Before attach, notifying does nothing.
 */
package com.zalrimex.cardstack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * CardStackView 的数据适配器：子类建卡片的 ViewHolder 并绑定数据；数据变了用 updateData 刷新卡片堆。
 */
public abstract class StackAdapter<T> {
    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<T> mData = new ArrayList<>();
    private CardStackView mStackView;

    public StackAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * 复制一份数据，调用方之后对列表的改动要再调 updateData 才显示。
     */
    public void setData(List<T> data) {
        // A null list becomes an empty list; because the list is copied, later changes to the
        // caller's list do not show until updateData is called.
        mData = data == null ? new ArrayList<T>() : new ArrayList<>(data);
    }

    public void updateData(List<T> data) {
        setData(data);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Until attach has run there is no view to refresh, so this call does nothing.
        if (mStackView != null) {
            mStackView.refresh();
        }
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public int getItemViewType(int position) {
        return 0;
    }

    void attach(CardStackView stackView) {
        mStackView = stackView;
    }

    CardStackView.ViewHolder createView(ViewGroup parent, int position) {
        // The view type comes from getItemViewType, which returns 0 unless a subclass overrides
        // it; position is stored before bindView is called, so the holder already knows its
        // position when it is bound.
        CardStackView.ViewHolder holder = onCreateView(parent, getItemViewType(position));
        holder.position = position;
        bindView(getItem(position), position, holder);
        return holder;
    }

    protected abstract CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);
}
