/*
 * Loads the product sales summary page by page for the report view. start sets the title, builds
 * the request with itag 0 and runs search. doSearch clears adapterData and asks for currentPage,
 * while loadMore asks for the page after it. Both answer through onSuccess. It shows the first
 * total row, appends the page's rows, records the page the response reports, and opens or closes
 * load-more.
 */
package com.welbelor.aamvp.module.report.sale.product;

import android.content.res.Resources;

import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.bean.report.goods.GoodsItemBean;
import com.welbelor.aamvp.bean.report.goods.GoodsRequestBean;
import com.welbelor.aamvp.bean.report.goods.GoodsResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBasePresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ProductPresenter extends
        SaleBasePresenter<ArrayList<GoodsItemBean>>
        implements BaseCallBack<GoodsResponseBean> {

    /**
     * Created in start, so filtering, getFilterSearchBean and searching all need start to run
     * first. getRequestBean hands out this same object.
     */
    private GoodsRequestBean requestBean;

    public ProductPresenter(SaleBaseContract.View<ArrayList<GoodsItemBean>> contentView, HeaderContract.View headerView) {
        super(contentView, headerView);
    }

    @Override
    public void initAdapterDataList() {
        adapterData = new ArrayList<>();
    }

    @Override
    public void start() {
        super.start();
        headerView.showTitle(R.string.summation_product_title);

        requestBean = new GoodsRequestBean();
        requestBean.itag = 0;

        search();
    }

    @Override
    public void initOtherSort() {
        // Built only on the first call; later calls keep the existing sortList.
        if (sortList == null) {
            Resources res = headerView.getContext().getResources();
            sortList = new ArrayList<>();
            ListUtils.add2List(res, 3, R.string.product_name, sortList);
            ListUtils.add2List(res, 4, R.string.product_code_title, sortList);
            // The brand entry is left out when DBVersionUtils.isYYT is true, so the list then
            // holds three entries and the discount entry follows the product code.
            if (!DBVersionUtils.isYYT()) {
                ListUtils.add2List(res, 5, R.string.brand, sortList);
            }
            ListUtils.add2List(res, 6, R.string.discount_money, sortList);

        }
    }

    @Override
    public void filterSearchResult(FilterSearchBean qryBean) {
        // The filter writes into the existing request object, so the next search or loadMore sends
        // it.
        qryBean.toRequestBean(requestBean);
    }

    @Override
    public FilterSearchBean getFilterSearchBean() {
        return FilterSearchBean.newInstance(-7, requestBean);
    }

    @Override
    public ReportRequestBean getRequestBean() {
        return requestBean;
    }

    @Override
    public void doSearch() {
        // Clearing first makes a search replace the rows. loadMore skips this, so its page is
        // appended to the rows already held.
        adapterData.clear();
        repository.searchGoodsSummary(headerView.getContext(), requestBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // No further page is requested while the view reports it is loading, so one page is not
        // appended twice.
        if (contentView.isShowLoading())
            return;

        repository.searchGoodsSummary(headerView.getContext(), requestBean, currentPage + 1, this);
    }

    @Override
    public void onSuccess(GoodsResponseBean mEntity) {
        if (mEntity != null) {
            ArrayList<ReportTotalBean> totalBeanList = mEntity.tableTotal.getRows();
            if (totalBeanList != null && totalBeanList.size() > 0) {
                contentView.showTotal(totalBeanList.get(0));
            }

            GoodsResponseBean.TableItem tableItem = mEntity.tableItem;
            // currentPage follows the page the response reports, so a loadMore that asked for
            // currentPage + 1 advances the counter only when the response arrives.
            currentPage = StringUtils.getIntFromString(tableItem.getPage());

            ArrayList<GoodsItemBean> itemList = tableItem.getRows();
            if (itemList != null) {
                adapterData.addAll(itemList);
            }
            int rowCount = StringUtils.getIntFromString(tableItem.getRowCount());
            // Load-more stays open only while the reported row count is above the rows held and is
            // not Integer.MAX_VALUE. For example, rowCount 50 with 20 held resets it, and 20 of 20
            // finishes it.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE)
                contentView.resetLoadMore();
            else
                contentView.finishLoadMore();
            contentView.notifyDataSetChanged();
        }
        // Runs even for a null response, so loading always ends and the empty view matches the
        // rows already held.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }
}
