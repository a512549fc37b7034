package com.welbelor.aamvp.common.listener;

/**
 * Callback invoked with the start index from which to load more.
 */
public interface LoadMoreCallback {
    void loadMore(int startIndex);
}
