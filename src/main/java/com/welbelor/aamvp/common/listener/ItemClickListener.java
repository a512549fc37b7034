package com.welbelor.aamvp.common.listener;

/**
 * Click listener that receives an index and a position for a tapped item.
 */
public interface ItemClickListener {
    void onItemClick(int index, int position);
}
