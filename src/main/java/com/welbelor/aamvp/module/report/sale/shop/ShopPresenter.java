/*
 * Loads the paged sales summary per shop and feeds it to the content view. start sets the header
 * title, creates the request with itag 0 and searches. doSearch clears adapterData and asks the
 * repository for currentPage, while loadMore asks for the next page; both hand the response to
 * onSuccess through this callback. onSuccess shows the first total row, appends the rows, stores
 * the page the server returns and decides whether more pages remain. Tapping a row opens
 * ReportActivity with a sale-detail filter for that shop over the same date range.
 */
package com.welbelor.aamvp.module.report.sale.shop;

import android.content.Intent;

import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.bean.report.shop.ShopItemBean;
import com.welbelor.aamvp.bean.report.shop.ShopRequestBean;
import com.welbelor.aamvp.bean.report.shop.ShopResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.report.ReportActivity;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBasePresenter;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ShopPresenter extends SaleBasePresenter<ArrayList<ShopItemBean>> implements BaseCallBack<ShopResponseBean> {
    public ShopPresenter(SaleBaseContract.View<ArrayList<ShopItemBean>> contentView, HeaderContract.View headerView) {
        super(contentView, headerView);
    }

    /**
     * Created in start. filterSearchResult, getFilterSearchBean, getRequestBean and onItemClick
     * all read it, so they need start to have run first.
     */
    private ShopRequestBean requestBean;

    @Override
    public void initAdapterDataList() {
        adapterData = new ArrayList<>();
    }

    @Override
    public void start() {
        super.start();
        headerView.showTitle(R.string.summation_shop_title);
        requestBean = new ShopRequestBean();
        requestBean.itag = 0;
        search();
    }

    @Override
    public void initOtherSort() {
        sortList = new ArrayList<>();
    }

    @Override
    public void filterSearchResult(FilterSearchBean filterSearchBean) {
        // Copies the chosen filter values into the existing request rather than replacing it, so
        // settings such as itag stay in place.
        filterSearchBean.toRequestBean(requestBean);
    }

    @Override
    public FilterSearchBean getFilterSearchBean() {
        return FilterSearchBean.newInstance(-11, requestBean);
    }

    @Override
    public ReportRequestBean getRequestBean() {
        return requestBean;
    }

    @Override
    public void onItemClick(int position) {
        // Positions at or past the end of adapterData are ignored, so a tap that is out of range
        // does nothing.
        if (adapterData.size() > position) {
            ShopItemBean bean = adapterData.get(position);
            Intent intent = new Intent(headerView.getContext(), ReportActivity.class);
            FilterSearchBean searchBean = new FilterSearchBean();
            searchBean.posid = bean.getPosid();
            searchBean.posName = bean.getPosname();
            // The detail report inherits this report's begin and end dates.
            searchBean.begindate = requestBean.begindate;
            searchBean.enddate = requestBean.enddate;
            intent.putExtra("REPORT_SEARCH_INTENT", searchBean);
            intent.putExtra("REPORT_SEARCH_INTENT_TAG", 1);
            intent.putExtra("attributes", EnumCenter.SaleReportDetail);
            headerView.getActivity().startActivity(intent);
        }
    }

    @Override
    public void doSearch() {
        adapterData.clear();
        repository.searchSalePosSummary(headerView.getContext(), requestBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // While the view is still showing its loading state, a second page request is skipped, so
        // the same page is not fetched twice.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchSalePosSummary(headerView.getContext(), requestBean, currentPage + 1, this);
    }

    @Override
    public void onSuccess(ShopResponseBean mEntity) {
        if (mEntity != null) {
            ArrayList<ReportTotalBean> totalBeans = mEntity.tableTotal.getRows();
            if (totalBeans != null && totalBeans.size() > 0) {
                ReportTotalBean totalBean = totalBeans.get(0);
                contentView.showTotal(totalBean);
            }
            ShopResponseBean.TableItem tableItem = mEntity.tableItem;
            // currentPage is taken from the page the server reports. For example, after a reply
            // with page "2", loadMore requests page 3.
            currentPage = StringUtils.getIntFromString(tableItem.getPage());
            ArrayList<ShopItemBean> list = tableItem.getRows();
            if (list != null) {
                adapterData.addAll(list);
            }
            int rowCount = StringUtils.getIntFromString(tableItem.getRowCount());
            // More data remains only while rowCount exceeds the rows already held. For example,
            // rowCount 45 with 40 rows resets load-more, while 40 of 40 finishes it. A rowCount of
            // Integer.MAX_VALUE also finishes it.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs even when mEntity is null, so the empty view and the loading indicator are updated
        // in every case.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void sort4() {
        updateSortBean(0, 13);
    }

}
