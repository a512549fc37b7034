/*
 * Keeps one list instance for the view model's whole life, plus an optional adapter that displays
 * it; updateData refills that same list in place and then asks the adapter to redraw every row.
 */
package com.welbelor.aamvp.module.main.base;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 列表的 ViewModel: 持有列表数据和显示它的适配器, 数据更新后通知适配器
 *
 * @param <T> 条目类型
 * @param <A> 适配器类型
 */
public class BaseListViewModel<T, A extends RecyclerView.Adapter> extends ViewModel {

    private final ArrayList<T> arrayList = new ArrayList<>();
    private A adapter;

    /**
     * 适配器直接使用这个列表, 所以更新时只替换其中的内容
     */
    public ArrayList<T> getArrayList() {
        return arrayList;
    }

    /**
     * A null list just leaves the list empty; with no adapter set yet, nothing is notified.
     */
    public void updateData(ArrayList<T> list) {
        arrayList.clear();
        if (list != null) {
            arrayList.addAll(list);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public A getAdapter() {
        return adapter;
    }

    public void setAdapter(A adapter) {
        this.adapter = adapter;
    }
}
