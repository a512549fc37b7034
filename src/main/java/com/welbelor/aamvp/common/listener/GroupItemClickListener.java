package com.welbelor.aamvp.common.listener;

/**
 * Listener that receives an id, a position and a level for a clicked item.
 */
public interface GroupItemClickListener {
    void onItemClick(int id, int position, int level);
}
