/*
 * Builds a one-button notice dialog: the builder inflates the alert layout, fills a fixed title
 * and the given message, hides the cancel button and makes the confirm button dismiss the dialog.
 * The dialog comes back unshown, so the caller must call show() on it.
 */
package com.welbelor.aamvp.common.view.listdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

/**
 * 提示对话框, 只有一个确定按钮
 */
public class TipsDialog extends Dialog {

    public TipsDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Resolves the string resource with the builder's context and then delegates to the String
         * overload, so both entry points build the same layout.
         */
        public TipsDialog createDialog(int message) {
            return createDialog(context.getString(message));
        }

        public TipsDialog createDialog(String message) {
            final TipsDialog dialog = new TipsDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
            TextView titleTV = layout.findViewById(R.id.dialog_title);
            titleTV.setText(R.string.dialog_title);
            titleTV.setVisibility(View.VISIBLE);
            ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            // GONE removes the cancel button from layout entirely, so it takes up no space, rather
            // than leaving an empty slot.
            layout.findViewById(R.id.btn_cancle).setVisibility(View.GONE);
            Button sureBut = layout.findViewById(R.id.btn_sure);
            sureBut.setText(R.string.dialog_sure);
            sureBut.setOnClickListener(v -> dialog.dismiss());
            // The content fills the window's width and wraps its height to the message length.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}
