/*
 * Declares both sides of the client detail screen: the view shows loading state and a fetched
 * ClientDetailBean, and the presenter handles report, take-pay and information taps plus reloading
 * on resume.
 */
package com.welbelor.aamvp.module.clientdatadetail;

import com.welbelor.aamvp.bean.client.ClientDetailBean;
import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;

public class ClientDetailContract {
    interface View extends ToastBaseView<Presenter> {
        void initInfo(ClientDetailBean clientDetailBean);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void clickReport();

        void clickTakePay();

        void onResume();

        void showInformation();
    }
}
