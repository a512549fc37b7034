/*
 * Shows toasts through ToastUtils using the fragment's Context. When getContext returns null, as
 * it does while the fragment is detached, the message is silently skipped.
 */
package com.welbelor.aamvp.common.base.fragment;

import android.content.Context;

import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.aamvp.common.utils.ToastUtils;

public class ToastFragment extends BaseFragment {

    public void showToast(String toastText) {
        Context context = getContext();
        if (context != null) {
            ToastUtils.showToast(context, toastText);
        }
    }

    public void showToast(int toastText) {
        Context context = getContext();
        if (context != null) {
            ToastUtils.showToast(context, toastText);
        }
    }
}
