package com.welbelor.aamvp.common.listener;

/**
 * Generic single-method callback that hands one value of type T to save.
 */
public interface SaveCallback<T> {
    void save(T t);
}
