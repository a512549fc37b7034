/*
 * Loads the single-product sales summary page by page for the report view. start sets the title,
 * creates the request with itag 0 and runs search. doSearch clears adapterData and asks the
 * repository for currentPage, while loadMore asks for the next page. Both answer through
 * onSuccess. It shows the first total row, appends the page's rows, stores the page the response
 * reports, and decides whether load-more stays open.
 */
package com.welbelor.aamvp.module.report.sale.oneproduct;

import android.content.res.Resources;

import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.bean.report.item.ItemItemBean;
import com.welbelor.aamvp.bean.report.item.ItemRequestBean;
import com.welbelor.aamvp.bean.report.item.ItemResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBasePresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class OneProductPresenter extends
        SaleBasePresenter<ArrayList<ItemItemBean>>
        implements BaseCallBack<ItemResponseBean> {

    /**
     * Created in start, so filterSearchResult, getFilterSearchBean and the search calls all need
     * start to have run first. getRequestBean returns this same object.
     */
    private ItemRequestBean requestBean;

    public OneProductPresenter(SaleBaseContract.View<ArrayList<ItemItemBean>> contentView, HeaderContract.View headerView) {
        super(contentView, headerView);
    }

    @Override
    public void initAdapterDataList() {
        adapterData = new ArrayList<>();
    }

    @Override
    public void start() {
        super.start();
        headerView.showTitle(R.string.summation_one_product_title);

        requestBean = new ItemRequestBean();
        requestBean.itag = 0;

        search();
    }

    @Override
    public void initOtherSort() {
        // Built only on the first call; later calls leave the existing sortList as it is.
        if (sortList == null) {
            Resources res = headerView.getContext().getResources();
            sortList = new ArrayList<>();
            ListUtils.add2List(res, 3, R.string.product_name, sortList);
            ListUtils.add2List(res, 4, R.string.product_code_title, sortList);
            ListUtils.add2List(res, 5, R.string.brand, sortList);
            ListUtils.add2List(res, 6, R.string.discount_money, sortList);
        }
    }

    @Override
    public void filterSearchResult(FilterSearchBean qryBean) {
        // The filter writes into the existing request object, and the next doSearch or loadMore
        // sends it.
        qryBean.toRequestBean(requestBean);
    }

    @Override
    public FilterSearchBean getFilterSearchBean() {
        return FilterSearchBean.newInstance(-12, requestBean);
    }

    @Override
    public ReportRequestBean getRequestBean() {
        return requestBean;
    }

    @Override
    public void doSearch() {
        // Clearing first makes a search replace the rows. loadMore skips this, so its page is
        // added after the rows already held.
        adapterData.clear();

        repository.searchItemSummary(
                headerView.getContext(),
                requestBean,
                currentPage, this);
    }

    @Override
    public void loadMore() {
        // While the view reports it is loading, no further page is requested, so the same page is
        // not fetched and appended twice.
        if (contentView.isShowLoading())
            return;

        repository.searchItemSummary(
                headerView.getContext(),
                requestBean,
                currentPage + 1, this);
    }

    @Override
    public void onSuccess(ItemResponseBean mEntity) {
        if (mEntity != null) {

            ArrayList<ReportTotalBean> totalBeanList = mEntity.tableTotal.getRows();
            if (totalBeanList != null && totalBeanList.size() > 0) {
                contentView.showTotal(totalBeanList.get(0));
            }

            ItemResponseBean.TableItem tableItem = mEntity.tableItem;
            // The page number comes from the response, not the request. After loadMore asks for
            // currentPage + 1, the counter becomes whatever page the response reports.
            currentPage = StringUtils.getIntFromString(tableItem.getPage());

            ArrayList<ItemItemBean> itemList = tableItem.getRows();
            if (itemList != null) {
                adapterData.addAll(itemList);
            }
            int rowCount = StringUtils.getIntFromString(tableItem.getRowCount());
            // Load-more stays open only while the reported row count exceeds the rows held and is
            // not Integer.MAX_VALUE. For example, rowCount 50 with 20 rows held resets load-more,
            // while 20 of 20 finishes it.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE)
                contentView.resetLoadMore();
            else
                contentView.finishLoadMore();
            contentView.notifyDataSetChanged();
        }
        // Runs even when the response is null, so loading always ends and the empty view reflects
        // the rows already held.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }
}
