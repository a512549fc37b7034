/*
 * Drives the detail report list. start builds a DetailRequestBean from the optional incoming
 * filter and runs the first search. doSearch and loadMore fetch pages through the repository with
 * this presenter as the callback, and onSuccess appends the returned rows to the shared
 * adapterData list and decides whether more pages remain. requestBean is only created in start, so
 * filterSearchResult, getFilterSearchBean, getRequestBean and both fetch methods depend on start
 * having run first. The sort bar and the extra sort list pass fixed numeric codes and label
 * strings to the base presenter.
 */
package com.welbelor.aamvp.module.report.buy.detail;

import android.content.res.Resources;

import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.bean.report.detail.DetailItemBean;
import com.welbelor.aamvp.bean.report.detail.DetailRequestBean;
import com.welbelor.aamvp.bean.report.detail.DetailResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.report.buy.BuyBaseContract;
import com.welbelor.aamvp.module.report.buy.BuyBasePresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class DetailPresenter extends BuyBasePresenter<ArrayList<DetailItemBean>> implements
        BaseCallBack<DetailResponseBean> {

    /**
     * One request object is kept for the presenter's lifetime. Filters and sorts change it in
     * place, and each fetch sends its current state.
     */
    private DetailRequestBean requestBean;
    /**
     * May be null when the screen is opened without a preset filter.
     */
    private final FilterSearchBean searchBean;

    public DetailPresenter(FilterSearchBean searchBean, BuyBaseContract.View<ArrayList<DetailItemBean>> view, HeaderContract.View headerView) {
        super(view, headerView);
        this.searchBean = searchBean;
    }

    @Override
    public void initAdapterDataList() {
        this.adapterData = new ArrayList<>();
    }

    @Override
    public void start() {
        super.start();
        headerView.showTitle(R.string.buy_detail_title);
        requestBean = new DetailRequestBean();
        requestBean.itag = 1;//采购明细
        // Without an incoming filter, the request keeps the defaults of a fresh DetailRequestBean
        // and the date title is left unchanged.
        if (null != searchBean) {
            searchBean.toRequestBean(requestBean);
            updateDateTitleSelect(requestBean.begindate, requestBean.enddate);
        }
        search();
    }

    @Override
    public void initSortBar() {
        contentView.initSortBar(
                R.string.product_name,
                R.string.product_quantity,
                R.string.discount_money,
                R.string.other);
    }

    @Override
    public void initOtherSort() {
        // The list is built only on the first call; later calls keep it as is. Each entry pairs a
        // numeric code with a label resource.
        if (sortList == null) {
            Resources resources = headerView.getContext().getResources();
            sortList = new ArrayList<>();
            ListUtils.add2List(resources, 4, R.string.product_code_title, sortList);
            ListUtils.add2List(resources, 8, R.string.buyer, sortList);
            ListUtils.add2List(resources, 9, R.string.supplier_client_name, sortList);
            ListUtils.add2List(resources, 10, R.string.store, sortList);
            ListUtils.add2List(resources, 11, R.string.settlement_account, sortList);
            ListUtils.add2List(resources, 12, R.string.bill_date, sortList);
        }
    }

    @Override
    public void filterSearchResult(FilterSearchBean qryBean) {
        // Only copies the chosen filter into the existing request; no fetch starts here.
        qryBean.toRequestBean(requestBean);
    }

    @Override
    public FilterSearchBean getFilterSearchBean() {
        return FilterSearchBean.newInstance(-1, requestBean);
    }

    @Override
    public ReportRequestBean getRequestBean() {
        return requestBean;
    }

    @Override
    public void sort1() {
        updateSortBean(1, 3);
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
    public void doSearch() {
        // Rows are cleared before the fetch, so the response fills an empty list instead of
        // extending the old one.
        adapterData.clear();
        repository.searchReportDetail(headerView.getContext(), requestBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Skipped while the loading indicator is shown, so another page is not requested during a
        // running fetch. currentPage is not advanced here; onSuccess reads the page number back
        // from the response.
        if (contentView.isShowLoading()) return;
        repository.searchReportDetail(headerView.getContext(), requestBean, currentPage + 1, this);
    }

    @Override
    public void onSuccess(DetailResponseBean mEntity) {
        if (null != mEntity) {
            // tableTotal and tableItem are read without null checks, so a non-null response must
            // carry both.
            ArrayList<ReportTotalBean> totals = mEntity.tableTotal.getRows();
            if (null != totals && totals.size() > 0) {
                contentView.showTotal(totals.get(0));
            }
            DetailResponseBean.TableItem tableItem = mEntity.tableItem;
            // The page number reported by the server becomes the new currentPage, and the next
            // loadMore asks for the page after it.
            currentPage = StringUtils.getIntFromString(tableItem.getPage());
            ArrayList<DetailItemBean> items = tableItem.getRows();
            if (null != items) {
                adapterData.addAll(items);
            }
            //判断是否已加载完
            int rows = StringUtils.getIntFromString(tableItem.getRowCount());
            // More pages remain only while the reported total exceeds the loaded rows. For
            // example, with a total of 45 and pages of 20, after two pages 45 > 40 and loading is
            // reset; after the third page 45 is not greater than 45, so loading finishes. A total
            // equal to Integer.MAX_VALUE also finishes loading.
            if (rows > adapterData.size() && rows != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // This runs even for a null response, so the empty view and loading indicator always
        // reflect the current row count.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }
}
