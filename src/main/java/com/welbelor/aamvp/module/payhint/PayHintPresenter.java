/*
 * Drives a pay-code payment. start shows the title and total, clickScan opens the scanner, and
 * setScanCode checks the scanned code's type against the request's pay_type before submitting a
 * deal through the repository. Replies return to onSuccess: on "success" it finishes the activity
 * with the reply, and on "close" or "fail" it shows a tip. On "wait" it shows a blocking dialog
 * and schedules checkDeal seven seconds later through the handler, and that reply lands in
 * onSuccess again. The loop runs until another result or a failure arrives, or until clickBackBut
 * clears queued messages and cancels requests.
 */
package com.welbelor.aamvp.module.payhint;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.welbelor.aamvp.bean.payment.PayBodyBean;
import com.welbelor.aamvp.bean.payment.PayResponseDataBean;
import com.welbelor.aamvp.bean.payment.PaymentRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PayCodeUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.view.listdialog.TipsDialog;
import com.welbelor.aamvp.data.FinancialRepository;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;

import java.util.UUID;

public class PayHintPresenter extends HeaderPresenter implements PayHintContract.Presenter,
        BaseCallBack<PayResponseDataBean> {

    private final PayHintContract.View contentView;
    private final HeaderContract.View headerView;

    private final FinancialRepository repository;
    /**
     * setScanCode reads this without a null check, so it must be non-null before any scan arrives;
     * the activity only builds the presenter with a non-null bean.
     */
    private PaymentRequestBean paymentRequestBean;
    /**
     * Created on the first "wait" reply and cleared by dismissLoadingDialog, so a later wait
     * sequence builds a fresh dialog.
     */
    private PayLoadingDialog payLoadingDialog;
    // Polls the deal state again for the id carried in the message
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The id was stored by the "wait" branch of onSuccess, and checkDeal reports back to
            // this presenter, so each poll re-enters onSuccess. The handler is bound to the looper
            // of the thread that builds the presenter.
            final String id = (String) msg.obj;
            repository.checkDeal(id, PayHintPresenter.this);
            return false;
        }
    });

    public PayHintPresenter(PaymentRequestBean paymentRequestBean,
                     PayHintContract.View contentView, HeaderContract.View headerView, FinancialRepository repository) {
        this.paymentRequestBean = paymentRequestBean;

        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        // Both views hold this presenter, so either can call back into it.
        this.contentView.setPresenter(this);
        this.headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.scan_get_money);
        if (paymentRequestBean != null) {
            // Skipped when there is no request, leaving the total text as laid out.
            contentView.updateTotalMoney(NumberUtils.getMoneyString(paymentRequestBean.total));
        }
    }

    /**
     * Pending requests are cancelled so no callback arrives after leaving; messages already queued
     * on the handler are removed as well.
     */
    @Override
    public boolean clickBackBut() {
        handler.removeCallbacksAndMessages(null);
        repository.cancelAll();
        return false;
    }

    @Override
    public void clickScan() {
        Activity activity = headerView.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Nothing opens when the activity is missing or finishing.
        CaptureActivity.open(activity);
    }

    @Override
    public void setScanCode(String scanCode) {
        int type = PayCodeUtils.getPayType(scanCode);
        // pay_type 3 accepts either of the two code types
        boolean b =
                (type == 1 || type == 2)
                        &&
                        (paymentRequestBean.pay_type == type || paymentRequestBean.pay_type == 3);

        // Example: pay_type 1 accepts only a code of type 1, and pay_type 3 with a type-2 code
        // passes. Any code type other than 1 or 2 fails whatever pay_type is.
        if (b) {
            contentView.showLoading();
            PayBodyBean payBodyBean = new PayBodyBean();
            // Each submission gets a fresh trade number: a random UUID with hyphens removed, 32
            // hex characters, so a rescan creates a separate deal.
            payBodyBean.outTradeNo = UUID.randomUUID().toString().replace("-", "");
            payBodyBean.authCode = scanCode;
            payBodyBean.subject = "示例公司—E小步—快速结算";
            payBodyBean.totalAmount = StringUtils.getDoubleString(paymentRequestBean.total);
            // The shop field carries the request's clientID as a decimal string.
            payBodyBean.shop = String.valueOf(paymentRequestBean.clientID);
            repository.submitDeal(payBodyBean, this);
        } else {
            // A mismatched or unrecognised code shows a tip naming the request's payMethodName; no
            // request is sent and the loading overlay is not shown.
            new TipsDialog.Builder(headerView.getContext())
                    .createDialog("请扫描“" + paymentRequestBean.payMethodName + "”平台的支付码！")
                    .show();
        }
    }

    @Override
    public void onSuccess(final PayResponseDataBean payResponseDataBean) {
        // A null reply returns before hideLoading, so the overlay keeps its current state.
        if (payResponseDataBean == null) {
            return;
        }
        // Runs for every non-null reply, including each "wait" poll, so during polling the overlay
        // gives way to PayLoadingDialog.
        contentView.hideLoading();
        // A result outside these four strings matches no case: the overlay is hidden and no
        // further poll is scheduled.
        switch (payResponseDataBean.result) {
            case "success":
                contentView.showToast(R.string.pay_done);
                Intent data = new Intent();
                // The reply goes back to the caller as an extra under PAY_HINT_CALL_BACK_CLASS,
                // with Constant.PAY_SUCCESS_RESULT_CODE as the result code.
                data.putExtra("PAY_HINT_CALL_BACK_CLASS", payResponseDataBean);
                Activity activity = headerView.getActivity();
                // If the activity is gone or finishing, no result is set.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.setResult(Constant.PAY_SUCCESS_RESULT_CODE, data);
                activity.finish();
                break;
            case "close":
                dismissLoadingDialog();
                showTips(R.string.pay_close_tips);
                break;
            case "fail":
                dismissLoadingDialog();
                showTips(R.string.pay_failed_tips);
                break;
            case "wait":
                // Repeated wait replies reuse the open dialog instead of stacking new ones.
                if (payLoadingDialog == null) {
                    payLoadingDialog = new PayLoadingDialog.Builder(headerView.getContext()).createDialog();
                    payLoadingDialog.show();
                }
                Message msg = handler.obtainMessage();
                msg.obj = payResponseDataBean.id;
                // Each wait reply queues one check 7000 ms later with that reply's id.
                handler.sendMessageDelayed(msg, 7 * 1000);
                break;
        }
    }

    private void dismissLoadingDialog() {
        if (payLoadingDialog != null) {
            payLoadingDialog.dismiss();
            payLoadingDialog = null;
        }
    }

    private void showTips(int resId) {
        new TipsDialog.Builder(headerView.getContext())
                .createDialog(resId)
                .show();
    }

    @Override
    public void onFailure(String bodyString) {
        // The failure body text becomes the tip message unchanged, and then the loading overlay is
        // hidden.
        new TipsDialog.Builder(headerView.getContext())
                .createDialog(bodyString)
                .show();
        contentView.hideLoading();
    }
}
