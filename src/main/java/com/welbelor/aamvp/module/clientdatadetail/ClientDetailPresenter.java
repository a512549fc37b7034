/*
 * Drives the client detail screen. It loads one client's details by id from
 * ClientDetailRepository, passes them to the content view, and turns taps into launches of the
 * report, take-pay and client-edit screens. The constructor registers it as presenter of both the
 * content and header views. Each onResume shows loading and requests the data with this object as
 * callback. onSuccess stores the single returned record in clientDetailBean, which the click
 * handlers need, and both callbacks hide loading. Back cancels all pending repository requests.
 */
package com.welbelor.aamvp.module.clientdatadetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbelor.aamvp.bean.client.ClientDetailBean;
import com.welbelor.aamvp.bean.client.ClientDetailResponseBean;
import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.view.listdialog.TipsDialog;
import com.welbelor.aamvp.data.ClientDetailRepository;
import com.welbelor.aamvp.module.report.ReportActivity;
import com.welbelor.aamvp.module.takepay.TakePayActivity;
import com.welbelor.centerbasic.BasicClientAddAcitivity;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ClientDetailPresenter extends HeaderPresenter implements ClientDetailContract.Presenter, BaseCallBack<ClientDetailResponseBean> {
    private final ClientDetailContract.View contentView;
    private final ClientDetailRepository repository;
    private final HeaderContract.View headerView;
    /**
     * Read once at construction; it decides both whether start shows the edit button and whether
     * clickRightBut does anything.
     */
    private final boolean isEditClient;
    private int clientID;
    /**
     * Null until a fetch returns exactly one row; report and take-pay taps do nothing while it is
     * null.
     */
    private ClientDetailBean clientDetailBean;

    public ClientDetailPresenter(final int clientID, final ClientDetailContract.View contentView,
                                 final HeaderContract.View headerView, final ClientDetailRepository repository) {
        this.clientID = clientID;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        this.contentView.setPresenter(this);
        this.headerView.setPresenter(this);
        isEditClient = PermissionUtils.checkHasPermission("editClient");
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.client_detail);
        if (isEditClient)
            headerView.showRightTextStringBut(R.string.edit);
    }

    @Override
    public void onResume() {
        contentView.showLoading();
        repository.getClientDetail(headerView.getContext(), clientID, this);
    }

    @Override
    public boolean clickBackBut() {
        repository.cancelAll();
        return false;
    }

    @Override
    public void onSuccess(ClientDetailResponseBean mEntity) {
        if (mEntity != null) {
            ArrayList<ClientDetailBean> clientDetailBeans = mEntity.getRows();
            // Only a result with exactly one row is shown; zero or several rows leave the previous
            // bean and views unchanged, though loading is still hidden below.
            if (clientDetailBeans != null && clientDetailBeans.size() == 1) {
                clientDetailBean = clientDetailBeans.get(0);
                contentView.initInfo(clientDetailBean);
            }
        }
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String httpRsp) {
        // The failure text is shown as a toast, and any details loaded earlier stay on screen.
        contentView.showToast(httpRsp);
        contentView.hideLoading();
    }

    @Override
    public void clickReport() {
        // Permission "067" gates this action, and without it a toast is shown. With it, the report
        // opens for this client and today only: begindate and enddate are both
        // TimeUtils.getToday(), passed along with tag 2 and EnumCenter.SaleReportDetail as
        // attributes. Nothing starts if the activity is gone or finishing.
        if (PermissionUtils.checkHasPermission("067")) {
            Activity activity = headerView.getActivity();
            if (activity != null && !activity.isFinishing() && clientDetailBean != null) {
                Intent intent = new Intent(activity, ReportActivity.class);
                FilterSearchBean filterSearchBean = new FilterSearchBean();
                filterSearchBean.c_id = clientDetailBean.getClient_id();
                filterSearchBean.c_name = clientDetailBean.getName();
                filterSearchBean.begindate = TimeUtils.getToday();
                filterSearchBean.enddate = filterSearchBean.begindate;
                intent.putExtra("REPORT_SEARCH_INTENT", filterSearchBean);
                intent.putExtra("REPORT_SEARCH_INTENT_TAG", 2);
                intent.putExtra("attributes", EnumCenter.SaleReportDetail);
                activity.startActivity(intent);
            }
        } else {
            contentView.showToast(R.string.no_permission_check_sale_report);
        }
    }

    @Override
    public void clickTakePay() {
        // Same gating as clickReport but with permission "068"; the take-pay screen gets only the
        // client id and name, with no date range.
        if (PermissionUtils.checkHasPermission("068")) {
            Activity activity = headerView.getActivity();
            if (activity != null && !activity.isFinishing() && clientDetailBean != null) {
                Intent intent = new Intent(activity, TakePayActivity.class);
                FilterSearchBean filterSearchBean = new FilterSearchBean();
                filterSearchBean.c_id = clientDetailBean.getClient_id();
                filterSearchBean.c_name = clientDetailBean.getName();
                intent.putExtra("REPORT_SEARCH_INTENT", filterSearchBean);
                activity.startActivity(intent);
            }
        } else {
            contentView.showToast(R.string.no_permission_check_take_pay);
        }
    }

    @Override
    public void showInformation() {
        new TipsDialog.Builder(headerView.getContext()).createDialog(R.string.client_information).show();
    }

    @Override
    public void clickRightBut() {
        // The edit screen receives the current clientDetailBean under client_info_tag. It opens
        // only if editing was allowed when the presenter was built and the header has a context.
        super.clickRightBut();
        if (isEditClient) {
            Context context = headerView.getContext();
            if (context != null) {
                Intent intent = new Intent(context, BasicClientAddAcitivity.class);
                intent.putExtra("client_info_tag", clientDetailBean);
                context.startActivity(intent);
            }
        }
    }
}
