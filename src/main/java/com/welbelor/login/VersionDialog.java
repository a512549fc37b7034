/*
 * Presents a new-version notice and lets the user open the download link in a browser or dismiss
 * the notice. The Builder binds the dialog views, fills them from an AndroidBean and handles the
 * buttons. Closing through the cancel button or the close icon stores a version tag based on the
 * "do not show" check box. openBrowser is a static helper that launches a browser chooser for any
 * URL.
 */
package com.welbelor.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welbelor.aamvp.bean.version.AndroidBean;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.teenysoftapp.R;

public class VersionDialog extends Dialog {
    public VersionDialog(Context context) {
        super(context);
    }

    public VersionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // resolveActivity returns null when no installed app can view the URL. In that case a
        // toast asks the user to download a browser instead of starting an intent that nothing
        // could handle.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtils.showToast("请下载浏览器");
        }
    }


    public static class Builder implements View.OnClickListener {
        private final Activity context;
        private VersionDialog dialog;
        private View layout;
        private TextView newVersionTV;
        private TextView currentVersionTV;
        private TextView newServerVersionTV;
        private CheckBox notShowCB;
        private String apkURL;

        /**
         * 默认构造
         *
         * @param context
         */
        public Builder(Activity context) {
            this.context = context;
            // instantiate the dialog with the custom Theme
            dialog = new VersionDialog(context, R.style.Dialog);
            layout = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_new_version, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Saves the link for the download button. create must run before initData because it looks
         * up the text views that initData fills. The dialog is returned without being shown.
         */
        public VersionDialog createDialog(AndroidBean bean) {
            apkURL = bean.getLink();
            create();
            initData(bean);
            return dialog;
        }

        /**
         * Creates the dialog with the set attributes
         */
        private void create() {
            currentVersionTV = layout.findViewById(R.id.currentVersionTV);
            newVersionTV = layout.findViewById(R.id.newVersionTV);
            newServerVersionTV = layout.findViewById(R.id.newServerVersionTV);
            notShowCB = layout.findViewById(R.id.notShowCB);

            layout.findViewById(R.id.cancelBut).setOnClickListener(this);
            layout.findViewById(R.id.downloadBut).setOnClickListener(this);
            layout.findViewById(R.id.dismissIV).setOnClickListener(this);

            dialog.setContentView(layout);
            // The back key can close this dialog, but that path does not go through onClick, so no
            // version tag is stored.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        private void initData(AndroidBean bean) {
            // The current version shown is a fixed string.
            currentVersionTV.setText("4.0.0");
            newVersionTV.setText(bean.getVer());
            newServerVersionTV.setText(bean.getServer());
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancelBut:
                case R.id.dismissIV:
                    // Stores 1 when the check box is ticked and 0 otherwise, then closes the
                    // dialog if it is showing.
                    LocalDataRepository.getInstance(context).setVersionTag(notShowCB.isChecked() ? 1 : 0);
                    if (null != dialog && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.downloadBut:
                    // Opens the saved link but leaves the dialog open and stores no tag.
                    openBrowser(context, apkURL);
                    break;
            }
        }
    }

}
