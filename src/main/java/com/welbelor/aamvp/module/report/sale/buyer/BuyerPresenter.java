/*
 * Drives the per-employee sales summary report. start sets the title, builds a fresh request and
 * searches. doSearch and loadMore send that request through the repository with this object as the
 * callback, and onSuccess merges each returned page into adapterData, the list the fragment's
 * adapter shows. requestBean is shared state: filters are copied into it, item clicks read its
 * date range, and both search paths send it. currentPage is taken from each response so that
 * loadMore can ask for the following page.
 */
package com.welbelor.aamvp.module.report.sale.buyer;

import android.content.Intent;
import android.content.res.Resources;

import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.bean.report.buyer.BuyerItemBean;
import com.welbelor.aamvp.bean.report.buyer.BuyerRequestBean;
import com.welbelor.aamvp.bean.report.buyer.BuyerResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.report.ReportActivity;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBasePresenter;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class BuyerPresenter extends SaleBasePresenter<ArrayList<BuyerItemBean>> implements BaseCallBack<BuyerResponseBean> {
    /**
     * Created in start, so any method reading it needs start to have run first, or it is still
     * null.
     */
    private BuyerRequestBean requestBean;

    public BuyerPresenter(SaleBaseContract.View<ArrayList<BuyerItemBean>> contentView, HeaderContract.View headerView) {
        super(contentView, headerView);
    }

    @Override
    public void initAdapterDataList() {
        adapterData = new ArrayList<>();
    }

    @Override
    public void start() {
        super.start();

        headerView.showTitle(R.string.summation_sale_title);
        // A new request on each start drops filters from an earlier run. It must exist before
        // search, because doSearch sends it.
        requestBean = new BuyerRequestBean();
        requestBean.itag = 0;
        search();
    }

    @Override
    public void initOtherSort() {
        // Built only once; later calls keep the existing list.
        if (sortList == null) {
            Resources resources = headerView.getContext().getResources();

            sortList = new ArrayList<>();
            ListUtils.add2List(resources, 6, R.string.discount_money, sortList);
            ListUtils.add2List(resources, 8, R.string.sale_man, sortList);
        }
    }
    @Override
    public void filterSearchResult(FilterSearchBean qryBean) {
        // Copies the chosen filters into the live request; this method starts no search itself.
        qryBean.toRequestBean(requestBean);
    }

    @Override
    public FilterSearchBean getFilterSearchBean() {
        // Gives the filter screen a bean seeded with the current request, so it opens with the
        // filters now in effect.
        return FilterSearchBean.newInstance(-10, requestBean);
    }

    @Override
    public ReportRequestBean getRequestBean() {
        return requestBean;
    }

    @Override
    public void onItemClick(int position) {
        // Positions at or past the end of the list are ignored, e.g. index 5 with 5 rows loaded.
        if (adapterData.size() > position) {
            BuyerItemBean buyerItemBean = adapterData.get(position);
            Intent intent = new Intent(headerView.getContext(), ReportActivity.class);
            //打开所选职员在当前日期范围内的销售明细
            FilterSearchBean bean = new FilterSearchBean();
            // The detail filter carries only the employee and the current date range, so other
            // filters in effect here are not passed on.
            bean.e_id = buyerItemBean.getE_id();
            bean.e_name = buyerItemBean.getEname();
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
        // Clears first so a new search replaces the rows instead of appending; onSuccess adds the
        // returned rows.
        adapterData.clear();
        repository.searchSaleManSummary(headerView.getContext(), requestBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Skips while loading is shown, so a second page request cannot go out before the first
        // answers.
        if (contentView.isShowLoading()) {
            return;
        }
        // currentPage is not advanced here; onSuccess sets it from the response, e.g. a response
        // page of "2" makes the next call ask for page 3.
        repository.searchSaleManSummary(headerView.getContext(), requestBean, (currentPage + 1), this);
    }

    @Override
    public void onSuccess(BuyerResponseBean mEntity) {
        if (mEntity != null) {
            //合计赋值=========================================
            ArrayList<ReportTotalBean> tableTotalList = mEntity.tableTotal.getRows();
            // Only the first total row is shown.
            if (tableTotalList != null && tableTotalList.size() > 0)
                contentView.showTotal(tableTotalList.get(0));

            //详细赋值===================================================
            BuyerResponseBean.TableItem tableItem = mEntity.tableItem;
            currentPage = StringUtils.getIntFromString(tableItem.getPage());

            ArrayList<BuyerItemBean> list = tableItem.getRows();
            if (list != null)
                adapterData.addAll(list);

            int totalCount = StringUtils.getIntFromString(tableItem.getRowCount());
            // Paging stays open while the server count exceeds the rows held: a rowCount of "45"
            // with 20 rows resets load-more, and with 45 rows it finishes. A count of
            // Integer.MAX_VALUE is treated as having no more pages.
            if (totalCount > adapterData.size() && totalCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            }else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }

        // Runs even when the response is null, so the empty view and the loading state are updated
        // on every callback.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

}
