/*
 * Shows a dialog for binding this device and submits the request. The Builder inflates the
 * data-binding layout into a plain Dialog. createDialog fills in the pass card, device number and
 * database product type, then shows the dialog. onClick sends the device number and product held
 * in the binding to BindingRepository. The dialog is dismissed only after a successful request;
 * after a failure it stays open.
 */
package com.welbelor.mainfragment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.BindingRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BindingDeviceDialogBinding;

public class BindingDeviceDialog extends Dialog {
    public BindingDeviceDialog(Context context) {
        super(context);
    }

    public BindingDeviceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Set as the binding's callback, so clicks from the layout arrive in onClick.
     */
    public static class Builder implements View.OnClickListener {
        private Context context;
        private Dialog dialog;
        private final  BindingDeviceDialogBinding mBinding;

        public Builder(Context context) {
            dialog = new Dialog(context, R.style.Dialog);
            this.context = context;
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mBinding =BindingDeviceDialogBinding.inflate(layoutInflater, null, false);
            dialog.addContentView(mBinding.getRoot(), new
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Without a card from the current IP property, a toast is shown and the dialog is never
         * displayed.
         */
        public void createDialog() {
            mBinding.setCallback(this);
            mBinding.setDialog(dialog);
            RemberIPProperty remberIPProperty = SystemCache.getInstance(WelbeLorApplication.getInstance()).getCurrentIPProperty();
            String card = "";
            if (remberIPProperty != null && !TextUtils.isEmpty(remberIPProperty.getCard())) {
                card = remberIPProperty.getCard();
            }
            if (TextUtils.isEmpty(card)) {
                ToastUtils.showToast(WelbeLorApplication.getInstance(), "无通行证！");
                return;
            }
            String deviceNumber = FunctionUtils.getUniqueID();
            // The product name is derived from the current user's database version.
            String product = DBVersionUtils.getDBType(SystemCache.getCurrentUser().getDBVer());
            mBinding.setCard(card);
            mBinding.setDeviceNumber(deviceNumber);
            mBinding.setProduct(product);
            dialog.show();
        }

        @Override
        public void onClick(View view) {
            // Only the bind button is handled; any other view id is ignored.
            if(view.getId() == R.id.bindingBut){
                DialogUtils.showLoading(context,"提交申请中……");
                // Values are read back from the binding rather than recomputed, so they match what
                // the dialog displayed.
                BindingRepository.getInstance().bindingDevice(mBinding.getDeviceNumber(), mBinding.getProduct(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String mEntity) {
                        ToastUtils.showToast(context, mEntity);
                        DialogUtils.hideLoading();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        DialogUtils.hideLoading();
                        if (TextUtils.isEmpty(httpRsp)) {
                            ToastUtils.showToast(context, "绑定失败！");
                        } else {

                            ToastUtils.showToast(context, httpRsp);
                        }
                    }
                });
            }
        }
    }
}
