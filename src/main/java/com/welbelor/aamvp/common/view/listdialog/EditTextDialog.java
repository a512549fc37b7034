/*
 * Builds a single-input dialog with a Builder whose flags are read when createDialog runs. The
 * confirm button trims the input, rejects empty text unless it may be empty, optionally dismisses,
 * and reports SURE with the text. The cancel button and the close icon always dismiss and report
 * CANCEL with the current trimmed text. The keyboard is shown once the dialog window appears.
 */
package com.welbelor.aamvp.common.view.listdialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welbelor.aamvp.common.listener.ResultListener;
import com.welbelor.aamvp.common.utils.KeyboardUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.teenysoftapp.R;

/**
 * 输入对话框: 确定回调 (0, 输入内容), 取消回调 (1, 输入内容);
 * 默认不能为空, 可设为只能输入数字(可再允许负数)
 */
public class EditTextDialog extends Dialog {

    /**
     * Result codes passed as the first argument of ResultListener.result.
     */
    public static final int SURE = 0;
    public static final int CANCEL = 1;

    public EditTextDialog(Context context) {
        super(context);
    }

    public EditTextDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private boolean isNumber;
        private boolean isNegativeNumber;
        /**
         * Defaults to false, so an empty confirm shows a toast and keeps the dialog open.
         */
        private boolean isNullable;
        private ResultListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isNumber(boolean isNumber) {
            this.isNumber = isNumber;
            return this;
        }

        public Builder setIsNegativeNumber(boolean isNegativeNumber) {
            this.isNegativeNumber = isNegativeNumber;
            return this;
        }

        public Builder isNullable(boolean isNullable) {
            this.isNullable = isNullable;
            return this;
        }

        public Builder setListener(ResultListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Replaces any listener set earlier; the tip is null, so the tip line is hidden.
         */
        public EditTextDialog createDialog(String title, String content, ResultListener listener) {
            this.listener = listener;
            return createDialog(title, null, content, true);
        }

        /**
         * Both ids must be valid string resources, because getString is called on each.
         */
        public EditTextDialog createDialog(int title, int tip, String content, ResultListener listener) {
            this.listener = listener;
            return createDialog(context.getString(title), context.getString(tip), content, true);
        }

        /**
         * @param isAutoDismiss 为 false 时确定后不关闭, 由监听决定何时关闭
         */
        public EditTextDialog createDialog(String title, String tip, String content, final boolean isAutoDismiss) {
            // Each call creates a new dialog with the Builder's current flags, so flag changes
            // made after this call do not affect the dialog.
            final EditTextDialog dialog = new EditTextDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text_layout, null);
            ((TextView) layout.findViewById(R.id.titleTV)).setText(title);
            TextView tipTV = layout.findViewById(R.id.tipTV);
            tipTV.setText(tip);
            tipTV.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
            final EditText contentET = layout.findViewById(R.id.contentET);
            if (isNumber) {
                // Decimals are always allowed; the signed flag is added only when number input is
                // on, so setIsNegativeNumber alone has no effect.
                int type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                contentET.setInputType(isNegativeNumber ? type | InputType.TYPE_NUMBER_FLAG_SIGNED : type);
            }
            contentET.setText(content);
            // Focusing the field selects the preset content, so typing replaces it.
            contentET.setSelectAllOnFocus(true);

            Button sureBut = layout.findViewById(R.id.sureBut);
            sureBut.setText(R.string.dialog_sure);
            sureBut.setOnClickListener(v -> {
                String text = contentET.getText().toString().trim();
                // Empty means empty after trimming, so whitespace-only input is rejected the same
                // way.
                if (!isNullable && TextUtils.isEmpty(text)) {
                    ToastUtils.showToast(context, R.string.not_null);
                    return;
                }
                // With isAutoDismiss false, the dialog stays open, and the listener must dismiss
                // it, for example after checking the value.
                if (isAutoDismiss) {
                    dialog.dismiss();
                }
                // The Builder's listener field is read at click time, so setListener after
                // creation still takes effect.
                if (listener != null) {
                    listener.result(SURE, text);
                }
            });
            Button cancelBut = layout.findViewById(R.id.cancelBut);
            cancelBut.setText(R.string.dialog_cancel);
            // Shared by the cancel button and the close icon; it dismisses before reporting,
            // unlike the confirm path, which can stay open.
            View.OnClickListener cancel = v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.result(CANCEL, contentET.getText().toString().trim());
                }
            };
            cancelBut.setOnClickListener(cancel);
            layout.findViewById(R.id.dismissIV).setOnClickListener(cancel);

            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Outside taps are ignored, but the back key can still cancel the dialog, and that
            // path calls no listener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnShowListener(d -> {
                contentET.requestFocus();
                // Deferred to the show callback, so the keyboard request is made once the window
                // exists.
                KeyboardUtils.showKeyboard(contentET);
            });
            return dialog;
        }
    }
}
