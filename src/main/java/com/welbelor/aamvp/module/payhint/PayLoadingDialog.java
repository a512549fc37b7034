/*
 * Builds the non-cancelable dialog the presenter shows while a payment is waiting. Builder
 * inflates the layout into a dialog styled with R.style.Dialog. createDialog then sets that view
 * as content and blocks back-key and outside-touch cancelling, so only a dismiss() call closes it.
 */
package com.welbelor.aamvp.module.payhint;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.teenysoftapp.R;

public class PayLoadingDialog extends Dialog {

    public PayLoadingDialog(Context context) {
        super(context);
    }

    public PayLoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private View layout;
        private PayLoadingDialog dialog;

        public Builder(Context context) {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new PayLoadingDialog(context, R.style.Dialog);
            // Inflated with a null parent, so the layout's root parameters are not applied; the
            // explicit MATCH_PARENT width and WRAP_CONTENT height below stand in for them.
            layout = inflater.inflate(R.layout.dialog_pay_confirm_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public PayLoadingDialog createDialog() {
            // Every call configures and returns the same dialog built in the constructor.
            create();
            return dialog;
        }

        private void create() {
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
