package com.welbelor.aamvp.common.listener;

/**
 * Generic single-method callback that passes one value of type T.
 */
public interface ClassCallback<T> {
    void callback(T t);
}
