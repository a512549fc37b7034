/*
 * Runs the sale detail report. start() builds a DetailRequestBean from the optional starting
 * filters and sends it through the repository one page at a time, with this class as the callback
 * that receives every page in onSuccess. start() must run first, because it creates requestBean,
 * which the filter, search and paging methods all read. A fresh search clears adapterData before
 * requesting, while loadMore asks for the page after currentPage and appends. onSuccess then uses
 * the reported row count to decide whether more pages remain.
 */
package com.welbelor.aamvp.module.report.sale.detail;

import android.content.res.Resources;

import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.bean.report.detail.DetailItemBean;
import com.welbelor.aamvp.bean.report.detail.DetailRequestBean;
import com.welbelor.aamvp.bean.report.detail.DetailResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBasePresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class DetailPresenter extends SaleBasePresenter<ArrayList<DetailItemBean>> implements BaseCallBack<DetailResponseBean> {
    /**
     * Filters given at construction; may be null, leaving the request with only its defaults.
     */
    private final FilterSearchBean searchBean;
    private DetailRequestBean requestBean;

    public DetailPresenter(FilterSearchBean searchBean,
                           SaleBaseContract.View<ArrayList<DetailItemBean>> contentView,
                           HeaderContract.View headerView) {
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
        headerView.showTitle(R.string.sale_detail_title);

        // A new request on every start(), so filters from an earlier run are dropped; itag is set
        // to 0 before any filters are copied in.
        requestBean = new DetailRequestBean();
        requestBean.itag = 0;
        if (searchBean != null) {
            searchBean.toRequestBean(requestBean);
            updateDateTitleSelect(requestBean.begindate, requestBean.enddate);
        }
        search();
    }

    @Override
    public void initOtherSort() {
        // Built once; later calls keep the existing list. Keys 3 to 13 go in with their labels,
        // but brand is skipped when isYYT() is true and shop when isJC() is true, so the keys can
        // have gaps.
        if (sortList == null) {
            Resources resources = headerView.getContext().getResources();
            sortList = new ArrayList<>();
            ListUtils.add2List(resources, 3, R.string.product_name, sortList);
            ListUtils.add2List(resources, 4, R.string.product_code_title, sortList);
            if (!DBVersionUtils.isYYT()) {
                ListUtils.add2List(resources, 5, R.string.brand, sortList);
            }
            ListUtils.add2List(resources, 6, R.string.discount_money, sortList);
            ListUtils.add2List(resources, 7, R.string.make_report_man, sortList);
            ListUtils.add2List(resources, 8, R.string.sale_man, sortList);
            ListUtils.add2List(resources, 9, R.string.client_name, sortList);
            ListUtils.add2List(resources, 10, R.string.store, sortList);
            ListUtils.add2List(resources, 11, R.string.settlement_account, sortList);
            ListUtils.add2List(resources, 12, R.string.bill_date, sortList);
            if (!DBVersionUtils.isJC()) {
                ListUtils.add2List(resources, 13, R.string.shop, sortList);
            }
        }
    }

    @Override
    public void filterSearchResult(FilterSearchBean qryBean) {
        // Writes into the existing request rather than a new one; requestBean is null until
        // start(), so this relies on start() having run.
        qryBean.toRequestBean(requestBean);
    }

    @Override
    public FilterSearchBean getFilterSearchBean() {
        return FilterSearchBean.newInstance(-6, requestBean);
    }

    @Override
    public ReportRequestBean getRequestBean() {
        return requestBean;
    }

    @Override
    public void doSearch() {
        // Clearing first makes the next onSuccess replace the list instead of appending to the old
        // rows.
        adapterData.clear();
        repository.searchReportDetail(headerView.getContext(), requestBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // While a load is showing, a second page request is dropped so the same next page is not
        // fetched twice.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchReportDetail(headerView.getContext(), requestBean, currentPage + 1, this);
    }

    @Override
    public void onSuccess(DetailResponseBean mEntity) {
        if (mEntity != null) {
            ArrayList<ReportTotalBean> rows = mEntity.tableTotal.getRows();
            if (rows != null && rows.size() > 0) {
                contentView.showTotal(rows.get(0));
            }
            DetailResponseBean.TableItem tableItem = mEntity.tableItem;
            // currentPage is not advanced in loadMore; taking it from the response keeps
            // currentPage + 1 in step with what actually arrived.
            currentPage = StringUtils.getIntFromString(tableItem.getPage());
            ArrayList<DetailItemBean> itemRows = tableItem.getRows();
            if (itemRows != null) {
                adapterData.addAll(itemRows);
            }
            int rowCount = StringUtils.getIntFromString(tableItem.getRowCount());
            // More pages remain only while the reported total exceeds the rows held: rowCount 45
            // with 20 rows loaded resets load-more, while 45 rows loaded finishes it. A rowCount
            // of Integer.MAX_VALUE also ends paging.
            if (rowCount <= adapterData.size() || rowCount == Integer.MAX_VALUE) {
                contentView.finishLoadMore();
            } else {
                contentView.resetLoadMore();
            }
            contentView.notifyDataSetChanged();
        }

        // Runs even for a null response, so loading is hidden and the empty view matches whatever
        // rows are held.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }
}
