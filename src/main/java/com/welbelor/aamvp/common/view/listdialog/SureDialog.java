/*
 * Builds a yes/no dialog with a fixed title and a given message. Both buttons dismiss and then
 * report to an optional ItemClickListener. The overload with button texts builds the standard
 * dialog first, then relabels or hides the buttons through the dialog's own findViewById.
 */
package com.welbelor.aamvp.common.view.listdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.teenysoftapp.R;

/**
 * 确认对话框: 确定回调 (0, 0), 取消回调 (1, 1), 之后关闭; 监听为 null 时按钮只关闭对话框
 */
public class SureDialog extends Dialog {

    /**
     * The SURE or CANCEL value is passed as both arguments of onItemClick.
     */
    public static final int SURE = 0;
    public static final int CANCEL = 1;

    public SureDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SureDialog createDialog(int message, ItemClickListener listener) {
            // The message id must be a valid string resource.
            return createDialog(context.getString(message), listener);
        }

        /**
         * @param cancel 取消按钮文字, 为 0 时不显示取消按钮
         * @param sure   确定按钮文字
         */
        public SureDialog createDialog(String message, int cancel, int sure, ItemClickListener listener) {
            // The base dialog already has its content view set, so the lookups below on the dialog
            // find its buttons.
            SureDialog dialog = createDialog(message, listener);
            Button cancelBut = dialog.findViewById(R.id.btn_cancle);
            if (cancel == 0) {
                cancelBut.setVisibility(View.GONE);
            } else {
                cancelBut.setText(cancel);
            }
            ((Button) dialog.findViewById(R.id.btn_sure)).setText(sure);
            return dialog;
        }

        public SureDialog createDialog(String message, final ItemClickListener listener) {
            final SureDialog dialog = new SureDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
            TextView titleTV = layout.findViewById(R.id.dialog_title);
            // The title is always the fixed dialog_title text; only the message varies.
            titleTV.setText(R.string.dialog_title);
            titleTV.setVisibility(View.VISIBLE);
            ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            Button sureBut = layout.findViewById(R.id.btn_sure);
            sureBut.setText(R.string.dialog_sure);
            sureBut.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(SURE, SURE);
                }
            });
            Button cancelBut = layout.findViewById(R.id.btn_cancle);
            cancelBut.setText(R.string.dialog_cancel);
            cancelBut.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(CANCEL, CANCEL);
                }
            });
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Outside taps are ignored, but the back key still cancels the dialog, and that path
            // calls no listener.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
