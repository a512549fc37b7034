package com.welbelor.aamvp.common.listener;

/**
 * Generic single-method callback that hands one value of type T to canGo.
 */
public interface ActivityCallback<T> {
    void canGo(T t);
}
