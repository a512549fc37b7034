/*
 * Drives a client list whose rows open a sales report: start titles the header, binds an
 * ItemAdapter over its own row list and loads page 0 with empty text. search clears the rows and
 * requests page 0 by text alone, with no class filter, and onSuccess appends pages and sets the
 * load-more state from the row count. A tapped row, if permission "067" is held, opens
 * ReportActivity filtered to that client for today; address and locate taps open a map or
 * ClientNearActivity. It starts no activity for a result, so forwarded results are ignored.
 */
package com.welbelor.aamvp.module.clientdata;

import android.app.Activity;
import android.content.Intent;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.bean.client.ClientsResponseBean;
import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.clientneardetail.ClientNearActivity;
import com.welbelor.aamvp.module.report.ReportActivity;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ClientDataPresenter extends HeaderPresenter
        implements ClientDataContract.Presenter, BaseCallBack<ClientsResponseBean>, ItemClickListener {

    /**
     * Tags ItemHolder reports with each tap to say which part of the row was touched.
     */
    public static final int TAG_ADDRESS_CLICK = 1;
    public static final int TAG_LOCATE_CLICK = 2;
    public static final int TAG_ITEM_CLICK = 3;

    protected final HeaderContract.View headerView;
    protected final ClientDataContract.View contentView;
    protected final QryBasicRepository repository;
    protected String searchText = "";
    protected int currentPage;
    /**
     * Created in start and shared with ItemAdapter, so rows are added and cleared in place and
     * then announced with notifyDataSetChanged.
     */
    protected ArrayList<ClientBean> adapterData;

    public ClientDataPresenter(ClientDataContract.View contentView,
                               HeaderContract.View headerView,
                               QryBasicRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override public void onSuccess(ClientsResponseBean mEntity) {
        if (mEntity != null) {
            // Paging follows the page number in the response; loadMore asks for the next one.
            currentPage = StringUtils.getIntFromString(mEntity.getPage());
            ArrayList<ClientBean> mList = mEntity.getRows();
            if (mList != null) {
                adapterData.addAll(mList);
            }
            int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
            // For example, rowCount 30 with 20 rows held keeps load-more open; at 30 rows, or when
            // rowCount is Integer.MAX_VALUE, finishLoadMore is called.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Also runs for a null response, keeping the empty view and spinner in step with the rows
        // held.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override public boolean clickBackBut() {
        // Stops outstanding searches when the user backs out of the screen.
        repository.cancelAll();
        return false;
    }

    @Override public void start() {
        headerView.showTitle(R.string.client_data_title);

        adapterData = new ArrayList<>();
        ItemAdapter adapter = new ItemAdapter(headerView.getContext(), adapterData, this);
        contentView.bindData(adapter);

        search("");
    }

    @Override public void search(String searchString) {
        // Clears the rows and resets paging to page 0 before asking for the new text.
        contentView.notShowFooter();
        adapterData.clear();
        contentView.notifyDataSetChanged();

        searchText = searchString;
        currentPage = 0;
        contentView.showLoading();
        repository.searchClients(headerView.getContext(), searchText, currentPage, this);
    }

    @Override public void onItemClick(int position) {
        // Without permission "067" a row tap does nothing.
        if (PermissionUtils.checkHasPermission("067")) {
            Activity activity = headerView.getActivity();
            // The activity must still be alive and the position inside the current rows, since a
            // tap can land after a new search emptied the list.
            if (activity != null && !activity.isFinishing() && adapterData.size() > position) {
                ClientBean bean = adapterData.get(position);
                Intent intent = new Intent(activity, ReportActivity.class);
                FilterSearchBean filterSearchBean = new FilterSearchBean();
                // The report filter names one client, with begin and end date both today, so the
                // report covers that client for today only.
                filterSearchBean.c_id = StringUtils.getStringToInt(bean.getC_id());
                filterSearchBean.c_name = bean.getClientName();
                filterSearchBean.begindate = TimeUtils.getToday();
                filterSearchBean.enddate = filterSearchBean.begindate;
                intent.putExtra("REPORT_SEARCH_INTENT", filterSearchBean);
                // ReportActivity receives the filter together with tag 2 and the SaleReportDetail
                // attribute.
                intent.putExtra("REPORT_SEARCH_INTENT_TAG", 2);
                intent.putExtra("attributes", EnumCenter.SaleReportDetail);
                activity.startActivity(intent);
            }
        }
    }

    @Override public void loadMore() {
        // No next page is asked for while a fresh search is loading.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchClients(headerView.getContext(), searchText, currentPage + 1, this);
    }

    @Override public void onItemClick(int position, int tag) {
        if (adapterData.size() <= position) {
            return;
        }
        ClientBean bean = adapterData.get(position);
        switch (tag) {
            case TAG_ADDRESS_CLICK:
                MapUtils.startNativeBaidu(headerView.getContext(), bean.contactAddress);
                break;
            case TAG_LOCATE_CLICK:
                Intent intent = new Intent(headerView.getContext(), ClientNearActivity.class);
                intent.putExtra("CLIENT_NEAR", bean);
                headerView.getActivity().startActivity(intent);
                break;
            case TAG_ITEM_CLICK:
                // A plain row tap goes through the permission-checked onItemClick above.
                onItemClick(position);
                break;
        }
    }

    /**
     * Left empty because this presenter starts no activity for a result.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
