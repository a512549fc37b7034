/*
 * Shows a test dialog where the user enters a printer device ID and a template ID, then sends
 * either a template print of the supplied bill data or an ESC test print through YingMeiTestData.
 * Builder does the work. Its constructor inflates the data-binding layout into a styled Dialog.
 * createDialog must then be called: it stores the bill data, prefills both IDs from local storage,
 * binds the builder as the click handler and shows the dialog. onClick validates the input, saves
 * the IDs and starts the print. The loading dialog it opens is closed by YingMeiTestData's
 * callbacks.
 */
package com.welbelor.aamvp.module.printyingmei.test;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.YingMeiTestDialogBinding;

/**
 * 映美打印机测试
 */
public class YingMeiTestDialog extends Dialog {
    private static final String YING_MEI_TEST_TEMPLATE_ID = "YING_MEI_TEST_TEMPLATE_ID";
    private static final String YING_MEI_TEST_DEVICE_ID = "YING_MEI_TEST_DEVICE_ID";

    public YingMeiTestDialog(Context context) {
        super(context);
    }

    public YingMeiTestDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder implements View.OnClickListener {
        private final YingMeiTestDialogBinding mBinding;
        private final LocalDataRepository localDataRepository;
        private final YingMeiTestData yingMeiRepository;
        private Context context;
        private Dialog dialog;
        /**
         * Holds the bill content passed to printTemplate. It is set only by createDialog, so the
         * template button needs createDialog to have run with non-null data.
         */
        private String billData;

        public Builder(Context context) {
            localDataRepository = LocalDataRepository.getInstance(context);
            yingMeiRepository = YingMeiTestData.getInstance();
            dialog = new Dialog(context, R.style.Dialog);
            this.context = context;
            mBinding = YingMeiTestDialogBinding.inflate((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void createDialog(String billData) {
            this.billData = billData;
            String templateId = localDataRepository.getString(YING_MEI_TEST_TEMPLATE_ID);
            String deviceId = localDataRepository.getString(YING_MEI_TEST_DEVICE_ID);
            // Binds this builder as the layout's click callback, together with the saved IDs and
            // the dialog.
            mBinding.setCallback(this);
            mBinding.setTemplateId(templateId);
            mBinding.setDeviceId(deviceId);
            mBinding.setDialog(dialog);
            dialog.show();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.templateBut:
                    String templateId = mBinding.templateET.getText().toString();
                    String deviceId = mBinding.deviceET.getText().toString();
                    // A template print needs both IDs; if either is empty, a prompt is shown and
                    // nothing is sent.
                    if (!TextUtils.isEmpty(templateId) && !TextUtils.isEmpty(deviceId)) {
                        DialogUtils.showLoading(context, "发送数据中……");
                        // The IDs are saved before sending, so they are prefilled next time even
                        // if the print fails.
                        localDataRepository.setString(YING_MEI_TEST_TEMPLATE_ID, templateId);
                        localDataRepository.setString(YING_MEI_TEST_DEVICE_ID, deviceId);
                        yingMeiRepository.printTemplate(context, deviceId, templateId, billData);
                    } else {
                        ToastUtils.showToast(context, "请输入信息！");
                    }
                    break;
                case R.id.testBut:
                    String deviceIdTest = mBinding.deviceET.getText().toString();
                    if (!TextUtils.isEmpty(deviceIdTest)) {
                        DialogUtils.showLoading(context, "发送数据中……");
                        localDataRepository.setString(YING_MEI_TEST_DEVICE_ID, deviceIdTest);
                        // The ESC test needs only the device ID and passes a paper width of 32 for
                        // laying out the content.
                        yingMeiRepository.printESC(context, deviceIdTest, 32);
                    } else {
                        ToastUtils.showToast(context, "请输入信息！");
                    }
                    break;
            }
        }
    }
}
