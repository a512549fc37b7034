/*
 * Shows a confirmation dialog with a text field for a note. Confirming dismisses the dialog first
 * and then passes the trimmed note to the callback. Cancel and the close icon only dismiss the
 * dialog. The dialog is returned unshown, and the caller must show it.
 */
package com.welbelor.aamvp.common.view.listdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.teenysoftapp.R;

/**
 * 巡访确认对话框: 显示确认文字, 可输入备注, 确定时回调备注(可为空)
 */
public class VisitDialog extends Dialog {

    public VisitDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public VisitDialog createDialog(String content, final ClassCallback<String> callback) {
            final VisitDialog dialog = new VisitDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text_layout, null);
            ((TextView) layout.findViewById(R.id.titleTV)).setText(R.string.dialog_title);
            ((TextView) layout.findViewById(R.id.tipTV)).setText(content);
            // Kept final so the confirm listener reads the field's text at click time, not at
            // build time.
            final EditText contentET = layout.findViewById(R.id.contentET);
            contentET.setHint(R.string.note_info);
            Button sureBut = layout.findViewById(R.id.sureBut);
            sureBut.setText(R.string.dialog_sure);
            // Dismiss runs before the callback, so the callback always sees a closed dialog. A
            // blank note such as "   " arrives as "", never null. With a null callback the button
            // just closes the dialog.
            sureBut.setOnClickListener(v -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.callback(contentET.getText().toString().trim());
                }
            });
            Button cancelBut = layout.findViewById(R.id.cancelBut);
            cancelBut.setText(R.string.dialog_cancel);
            // Neither cancel nor the close icon reports anything to the callback, so the callback
            // runs only when the user confirms.
            cancelBut.setOnClickListener(v -> dialog.dismiss());
            layout.findViewById(R.id.dismissIV).setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}
