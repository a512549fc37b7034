/*
 * Shows one app-wide loading dialog and hides it, doing the view work through
 * ThreadUtils.runMainThread. The last dialog created is kept in a static field. Each show first
 * asks hideLoading to drop whatever that field holds, then builds a new dialog from the given
 * text, a string resource, or the default loading string.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;

import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.view.listdialog.LoadingDialog;
import com.welbelor.teenysoftapp.R;

public class DialogUtils {
    /**
     * Shared by all callers; hideLoading dismisses it when it is showing and then sets it to null.
     */
    private static LoadingDialog dialog;

    public static void showLoading(Context context, String msg) {
        ThreadUtils.runMainThread(() -> {
            LoadingDialog.Builder builder = initBuilder(context);
            if (builder == null) return;
            dialog = builder.createDialog(msg);
            dialog.show();
        });
    }

    public static void showLoading(Context context, int resId) {
        ThreadUtils.runMainThread(() -> {
            LoadingDialog.Builder builder = initBuilder(context);
            if (builder == null) return;
            dialog = builder.createDialog(resId);
            dialog.show();
        });
    }

    public static void showLoading(Context context) {
        ThreadUtils.runMainThread(() -> {
            LoadingDialog.Builder builder = initBuilder(context);
            if (builder == null) return;
            dialog = builder.createDialog(R.string.loading);
            dialog.show();
        });
    }

    /**
     * A null context yields null, and the caller then shows nothing.
     */
    private static LoadingDialog.Builder initBuilder(Context context) {
        if (context == null) return null;
        hideLoading();
        return new LoadingDialog.Builder(context);
    }

    public static void hideLoading() {
        ThreadUtils.runMainThread(() -> {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        });
    }
}
