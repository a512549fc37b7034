package com.welbelor.aamvp.common.listener;

/**
 * Callback that carries an item's position together with a value of type T.
 */
public interface ItemCallback<T> {
    void onCallback(int position, T t);
}
