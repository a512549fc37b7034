/*
 * Loads the paged buyer summary for the purchase report and feeds it to the list view. start
 * builds the request, with itag set to 1, and runs the first search. doSearch clears the shared
 * adapterData and asks for currentPage, and loadMore asks for the page after it. Both calls return
 * through onSuccess, because this presenter is the callback. onSuccess shows the total row,
 * appends the page rows, stores the returned page number and decides whether more pages remain.
 * Tapping a row opens a detail report filtered to that buyer and the current date range.
 */
package com.welbelor.aamvp.module.report.buy.buyer;

import android.content.Intent;

import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.bean.report.buyer.BuyerItemBean;
import com.welbelor.aamvp.bean.report.buyer.BuyerRequestBean;
import com.welbelor.aamvp.bean.report.buyer.BuyerResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.report.ReportActivity;
import com.welbelor.aamvp.module.report.buy.BuyBaseContract;
import com.welbelor.aamvp.module.report.buy.BuyBasePresenter;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class BuyerPresenter extends BuyBasePresenter<ArrayList<BuyerItemBean>> implements BaseCallBack<BuyerResponseBean> {

    /**
     * Null until start runs, so filterSearchResult and getRequestBean need start to have been
     * called first.
     */
    private BuyerRequestBean requestBean;

    public BuyerPresenter(BuyBaseContract.View contentView, HeaderContract.View headerView) {
        super(contentView, headerView);
        // Created here so adapterData is never null, even before start.
        adapterData = new ArrayList<>();
    }

    @Override
    public void initAdapterDataList() {
        adapterData = new ArrayList<>();
    }


    @Override
    public void start() {
        super.start();
        headerView.showTitle(R.string.summation_bayer_title);
        requestBean = new BuyerRequestBean();
        requestBean.itag = 1;
        search();
    }

    @Override
    public void initSortBar() {
        contentView.initSortBar(R.string.buyer, R.string.product_quantity, R.string.discount_money);
    }

    @Override
    public void initOtherSort() {

    }

    @Override
    public void filterSearchResult(FilterSearchBean qryBean) {
        qryBean.toRequestBean(requestBean);
    }

    @Override
    public FilterSearchBean getFilterSearchBean() {
        return FilterSearchBean.newInstance(-5, requestBean);
    }

    @Override
    public ReportRequestBean getRequestBean() {
        return this.requestBean;
    }

    @Override
    public void onItemClick(int position) {
        // Positions past the end are ignored, such as a tap that arrives after doSearch has
        // cleared the list.
        if (adapterData.size() > position) {
            BuyerItemBean itemBean = adapterData.get(position);
            Intent intent = new Intent(headerView.getContext(), ReportActivity.class);
            // The detail filter carries only this buyer's id and name and the summary's date
            // range. No other filter from the current request is passed on.
            FilterSearchBean searchBean = new FilterSearchBean();
            searchBean.e_id = itemBean.getE_id();
            searchBean.e_name = itemBean.getEname();
            searchBean.begindate = requestBean.begindate;
            searchBean.enddate = requestBean.enddate;
            intent.putExtra("REPORT_SEARCH_INTENT", searchBean);
            intent.putExtra("REPORT_SEARCH_INTENT_TAG", 1);
            intent.putExtra("attributes", EnumCenter.BuyReportDetail);
            headerView.getActivity().startActivity(intent);
        }
    }

    @Override
    public void sort1() {
        // Each sort button passes a column number and a fixed code to the inherited
        // updateSortBean. Here column one uses 8.
        updateSortBean(1, 8);
    }

    @Override
    public void sort2() {
        updateSortBean(2, 0);
    }

    @Override
    public void sort3() {
        updateSortBean(3, 6);
    }

    @Override
    public void sort4() {
        //无此功能
    }

    @Override
    public void doSearch() {
        // Clearing first means the next onSuccess replaces the rows instead of appending to them.
        // currentPage is sent unchanged.
        adapterData.clear();
        repository.searchSaleManSummary(headerView.getContext(), requestBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // No next page is requested while a load is showing, so overlapping requests cannot append
        // the same page twice.
        if (contentView.isShowLoading()) {
            return;
        }
        // currentPage is not advanced here. It changes only when onSuccess reads the page number
        // that comes back.
        repository.searchSaleManSummary(headerView.getContext(), requestBean, currentPage + 1, this);
    }

    @Override
    public void onSuccess(BuyerResponseBean mEntity) {
        if (mEntity != null) {
            // Only the first total row is shown. An empty or null total list leaves the previous
            // total on screen.
            ArrayList<ReportTotalBean> rows = mEntity.tableTotal.getRows();
            if (rows != null && rows.size() > 0) {
                contentView.showTotal(rows.get(0));
            }

            BuyerResponseBean.TableItem tableItem = mEntity.tableItem;
            // Storing the page the response reports keeps the next loadMore one page past what
            // actually arrived.
            currentPage = StringUtils.getIntFromString(tableItem.getPage());
            ArrayList<BuyerItemBean> tempRows = tableItem.getRows();
            if (tempRows != null) {
                adapterData.addAll(tempRows);
            }
            // The reported row count is compared with the rows held so far. For example, a count
            // of 45 with 20 rows loaded keeps load-more open, while 20 of 20 finishes it. A count
            // of Integer.MAX_VALUE also finishes paging.
            int pageRowCount = StringUtils.getIntFromString(tableItem.getRowCount());
            if (pageRowCount > adapterData.size() && pageRowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs even for a null response, so the empty view and the loading indicator are always
        // updated. The flag is true when any rows are held.
        boolean isVisible = adapterData.size() > 0;
        contentView.hideEmptyView(isVisible);
        contentView.hideLoading();
    }
}
