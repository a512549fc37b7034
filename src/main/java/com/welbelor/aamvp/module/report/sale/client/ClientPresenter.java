/*
 * Drives the per-client sales summary report. start sets the title and a client-name sort label,
 * builds a fresh request, applies any filters given at construction, and searches. doSearch and
 * loadMore send the request through the repository with this object as the callback, and onSuccess
 * merges each page into adapterData, the fragment's list. requestBean is shared by filtering, item
 * clicks and both search paths. currentPage comes from each response so loadMore can ask for the
 * next page.
 */
package com.welbelor.aamvp.module.report.sale.client;

import android.content.Intent;

import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.bean.report.client.ClientItemBean;
import com.welbelor.aamvp.bean.report.client.ClientRequestBean;
import com.welbelor.aamvp.bean.report.client.ClientResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.report.ReportActivity;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBasePresenter;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ClientPresenter extends SaleBasePresenter<ArrayList<ClientItemBean>> implements BaseCallBack<ClientResponseBean> {
    /**
     * Filters supplied by the creator. When it is null, the first search uses an unfiltered
     * request.
     */
    private final FilterSearchBean searchBean;
    /**
     * Created in start, so any method reading it needs start to have run first.
     */
    private ClientRequestBean requestBean;

    public ClientPresenter(FilterSearchBean searchBean, SaleBaseContract.View<ArrayList<ClientItemBean>> contentView, HeaderContract.View headerView) {
        super(contentView, headerView);
        this.searchBean = searchBean;
    }

    @Override
    public void initAdapterDataList() {
        adapterData = new ArrayList<>();
    }

    @Override
    public void start() {
        super.start();

        headerView.showTitle(R.string.summation_client_title);
        // Labels the fourth sort column; sort4 below supplies the sort for it.
        contentView.setSort4TV(R.string.client_name);

        requestBean = new ClientRequestBean();
        requestBean.itag = 0;

        if (searchBean != null) {
            // Applied before search so the first query already honours the passed filters.
            searchBean.toRequestBean(requestBean);
        }
        search();
    }

    @Override
    public void initOtherSort() {
    }

    @Override
    public void sort4() {
        // Passes fixed values to updateSortBean for the client-name column.
        updateSortBean(0, 9);
    }

    @Override
    public void filterSearchResult(FilterSearchBean qryBean) {
        // Copies the chosen filters into the live request; this method starts no search itself.
        qryBean.toRequestBean(requestBean);
    }

    @Override
    public FilterSearchBean getFilterSearchBean() {
        return FilterSearchBean.newInstance(-9, requestBean);
    }

    @Override
    public ReportRequestBean getRequestBean() {
        return requestBean;
    }

    @Override
    public void onItemClick(int position) {
        // Positions at or past the end of the list are ignored, e.g. index 5 with 5 rows loaded.
        if (adapterData.size() > position) {
            ClientItemBean clientItemBean = adapterData.get(position);
            Intent intent = new Intent(headerView.getContext(), ReportActivity.class);
            //打开所选客户在当前日期范围内的销售明细
            FilterSearchBean bean = new FilterSearchBean();
            // The detail filter carries only the client and the current date range; any other
            // filters in effect here are dropped.
            bean.c_id = clientItemBean.getC_id();
            bean.c_name = clientItemBean.getCname();
            bean.begindate = requestBean.begindate;
            bean.enddate = requestBean.enddate;
            intent.putExtra("REPORT_SEARCH_INTENT", bean);
            intent.putExtra("REPORT_SEARCH_INTENT_TAG", 1);
            intent.putExtra("attributes", EnumCenter.SaleReportDetail);
            headerView.getActivity().startActivity(intent);
        }
    }

    @Override
    public void doSearch() {
        // Clears first so a new search replaces the rows; onSuccess adds the returned rows.
        adapterData.clear();
        repository.searchClientSummary(headerView.getContext(), requestBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Skips while loading is shown, so page requests do not overlap.
        if (contentView.isShowLoading()) {
            return;
        }
        // onSuccess advances currentPage from the response, e.g. a response page of "3" makes the
        // next call ask for page 4.
        repository.searchClientSummary(headerView.getContext(), requestBean, (currentPage + 1), this);
    }

    @Override
    public void onSuccess(ClientResponseBean mEntity) {
        if (mEntity != null) {
            //合计赋值=========================================
            ArrayList<ReportTotalBean> tableTotalList = mEntity.tableTotal.getRows();
            if (tableTotalList != null && tableTotalList.size() > 0)
                contentView.showTotal(tableTotalList.get(0));

            //详细赋值===================================================
            ClientResponseBean.TableItem tableItem = mEntity.tableItem;
            currentPage = StringUtils.getIntFromString(tableItem.getPage());

            ArrayList<ClientItemBean> list = tableItem.getRows();
            if (list != null)
                adapterData.addAll(list);

            int totalCount = StringUtils.getIntFromString(tableItem.getRowCount());
            // A rowCount of "30" with 10 rows held resets load-more; with 30 rows it finishes. A
            // count of Integer.MAX_VALUE is treated as having no more pages.
            if (totalCount > adapterData.size() && totalCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            }else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }

        // Runs even for a null response, so the empty view and the loading state always update.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

}
