package com.welbelor.aamvp.common.listener;

/**
 * Click callback for a child inside an item, carrying its index, child index, position and value.
 */
public interface ItemChildCallback<T> {
    void onItemChildClick(int index, int childIndex, int position, T t);
}
