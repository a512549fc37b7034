/*
 * View contract that lets a presenter show toast messages, given either as text or as an int
 * value.
 */
package com.welbelor.aamvp.common.base.contract;

import com.welbelor.aamvp.common.base.BaseView;

public interface ToastBaseView<T> extends BaseView<T> {
    void showToast(String info);
    void showToast(int toastText);
}
