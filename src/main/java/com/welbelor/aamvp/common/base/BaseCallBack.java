/*
 * Callback that reports either a typed result or an error message.
 */
package com.welbelor.aamvp.common.base;

public interface BaseCallBack<T> {
    void onSuccess(T result);

    void onFailure(String error);
}
