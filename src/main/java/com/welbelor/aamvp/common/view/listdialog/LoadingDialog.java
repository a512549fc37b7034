/*
 * Builds a blocking progress dialog showing one message. The caller shows and dismisses it.
 */
package com.welbelor.aamvp.common.view.listdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

/**
 * 加载中对话框: 转圈加文字, 不能由用户取消
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialog createDialog(int message) {
            // The message id must be a valid string resource, because it is resolved here.
            return createDialog(context.getString(message));
        }

        public LoadingDialog createDialog(String message) {
            LoadingDialog dialog = new LoadingDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            ((TextView) layout.findViewById(R.id.t3vippas_title)).setText(message);
            dialog.setContentView(layout);
            // Not cancelable, so neither the back key nor an outside tap closes it; only the
            // caller's dismiss does.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
