/*
 * Shows a privacy-policy prompt that the user must answer before continuing. A Builder inflates
 * the dialog layout for a Welcome activity and wires three buttons. Decline closes the dialog and
 * finishes the activity. Read opens the policy address, taken from a string resource, in a
 * browser. Agree stores the acceptance flag and hands control back to the activity's goLogin.
 */
package com.welbelor.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.teenysoftapp.R;

public class PrivacyPolicyDialog extends Dialog {


    public PrivacyPolicyDialog(Context context) {
        super(context);
    }

    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder implements View.OnClickListener {
        private final Welcome context;
        private PrivacyPolicyDialog dialog;
        private View layout;

        /**
         * 默认构造
         *
         * @param context
         */
        public Builder(Welcome context) {
            this.context = context;
            // instantiate the dialog with the custom Theme
            dialog = new PrivacyPolicyDialog(context, R.style.Dialog);
            // The inflated layout is attached here and set again as the content view in create, so
            // the same view object is used both times.
            layout = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_privacy_policy_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Wires the buttons and returns the dialog without showing it; the caller must call show.
         */
        public PrivacyPolicyDialog createDialog() {
            create();
            return dialog;
        }

        /**
         * Creates the dialog with the set attributes
         */
        private void create() {
            layout.findViewById(R.id.notUse).setOnClickListener(this);
            layout.findViewById(R.id.read).setOnClickListener(this);
            layout.findViewById(R.id.agree).setOnClickListener(this);
            dialog.setContentView(layout);
            // The back key and outside taps cannot close the dialog, so the three buttons are the
            // only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.notUse:
                    // The dialog is dismissed before the activity finishes so its window does not
                    // outlive the activity.
                    dialog.dismiss();
                    context.finish();
                    break;
                case R.id.read:
                    // If no app can open the address, the error is printed, a toast points the
                    // user to the About screen after login, and the dialog stays open.
                    try {
                        Intent it = new Intent(Intent.ACTION_VIEW);
                        it.setData(Uri.parse(context.getString(R.string.yszc)));
                        context.startActivity(it);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(context, "启动浏览器失败，请登录后在“关于”功能中打开。");
                    }
                    break;
                case R.id.agree:
                    // The stored tag of 1 records acceptance, and it is written before goLogin
                    // runs.
                    LocalDataRepository.getInstance(context).setPrivacyPolicyTag(1);
                    dialog.dismiss();
                    context.goLogin();
                    break;
            }
        }
    }

}
