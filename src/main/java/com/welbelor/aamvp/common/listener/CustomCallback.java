package com.welbelor.aamvp.common.listener;

/**
 * Generic callback interface that delivers one value of type T through onCallback.
 */
public interface CustomCallback<T> {
    void onCallback(T t);
}
