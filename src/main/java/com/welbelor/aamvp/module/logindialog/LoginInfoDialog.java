/*
 * DialogFragment whose dialog is built by the nested Builder from LoginDialogBinding. The login
 * button runs LoginHelper.login; on success it shows a toast and dismisses the dialog, while a
 * failure only shows a toast so the user can retry. Any dismissal finishes the host activity
 * without an exit animation, so LoginDialogActivity closes together with the dialog.
 */
package com.welbelor.aamvp.module.logindialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.LoginDialogBinding;

public class LoginInfoDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Builder builder = new Builder(getContext());
        Dialog dialog = builder.createDialog();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // The guard skips a detached fragment and an activity that is already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Inflates the dialog layout once in the constructor. createDialog then binds the click
     * handler and the dialog into the layout and sets the cancel rules.
     */
    public static class Builder implements View.OnClickListener {
        private final LoginDialogBinding mBinding;
        private Dialog dialog;
        private Context context;

        public Builder(Context context) {
            this.dialog = new Dialog(context, R.style.Dialog);
            this.context = context;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mBinding = LoginDialogBinding.inflate(inflater, null, false);
            // Full width, with height following the content.
            this.dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Dialog createDialog() {
            mBinding.setCallback(this);
            mBinding.setDialog(dialog);
            // Back cancels the dialog, but a touch outside it does not.
            this.dialog.setCancelable(true);
            this.dialog.setCanceledOnTouchOutside(false);
            return this.dialog;
        }

        @Override
        public void onClick(View v) {
            // Only the login button is handled. The dialog is dismissed only through onSuccess,
            // which in turn finishes the host activity.
            if (v.getId() == R.id.loginBut) {
                LoginHelper.login(context, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String entity) {
                        ToastUtils.showToast(context, entity);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtils.showToast(context, errorMsg);
                    }
                });
            }
        }

        public Dialog getDialog() {
            return dialog;
        }
    }
}
