/*
 * Drives the bill summary report: start builds a BillRequestBean from the optional filter and
 * calls search. onSuccess, as the repository callback, appends rows to adapterData and updates the
 * totals, paging and empty state on the content view. doSearch clears the list and fetches
 * currentPage, while loadMore fetches currentPage + 1 unless a load is already showing.
 * requestBean is created only in start, so the filter, request and paging methods expect start to
 * have run first. Tapping a row opens a dialog built from pageList that leads either to the bill
 * detail screen or to the report detail for that bill.
 */
package com.welbelor.aamvp.module.report.sale.bill;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.bean.report.bill.BillItemBean;
import com.welbelor.aamvp.bean.report.bill.BillRequestBean;
import com.welbelor.aamvp.bean.report.bill.BillResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.aamvp.module.report.ReportActivity;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBasePresenter;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class BillPresenter extends SaleBasePresenter<ArrayList<BillItemBean>>
        implements BaseCallBack<BillResponseBean> {

    /**
     * Created in start and null before it; getRequestBean, filterSearchResult, loadMore and
     * doSearch all read this one object.
     */
    private BillRequestBean requestBean;
    /**
     * Optional filter given at construction; when null, start keeps the request bean's own
     * defaults apart from itag.
     */
    private final FilterSearchBean searchBean;
    /**
     * Choices for the row tap dialog, filled by initOtherSort; their ids 0 and 1 select the target
     * screen in onItemClick.
     */
    private ArrayList<QryBean> pageList;

    public BillPresenter(FilterSearchBean searchBean,
                         SaleBaseContract.View<ArrayList<BillItemBean>> contentView,
                         HeaderContract.View headerView) {
        super(contentView, headerView);
        this.searchBean = searchBean;
    }

    @Override
    public void initAdapterDataList() {
        this.adapterData = new ArrayList<>();
    }

    @Override
    public void start() {
        super.start();
        headerView.showTitle(R.string.summation_bill_title);

        requestBean = new BillRequestBean();
        requestBean.itag = 0;

        if (searchBean != null) {

            // Copies the filter into the new request, then shows the request's resulting date
            // range in the header.
            searchBean.toRequestBean(requestBean);

            updateDateTitleSelect(requestBean.begindate, requestBean.enddate);
        }

        search();
    }

    @Override
    public void initOtherSort() {

        Resources resources = headerView.getContext().getResources();

        // The null checks keep repeated calls from adding the same entries again.
        if (sortList == null) {

            sortList = new ArrayList<>();

            ListUtils.add2List(resources,8, R.string.sale_man, sortList);
            ListUtils.add2List(resources,7, R.string.make_report_man, sortList);
            ListUtils.add2List(resources,9, R.string.client_name, sortList);
            ListUtils.add2List(resources,10, R.string.store, sortList);
            ListUtils.add2List(resources,11, R.string.settlement_account, sortList);
            ListUtils.add2List(resources,12, R.string.bill_date, sortList);

            // Shop sorting is offered only when DBVersionUtils.isJC() is false.
            if (!DBVersionUtils.isJC()) {

                ListUtils.add2List(resources, 13, R.string.shop, sortList);
            }
        }

        if (pageList == null) {

            pageList = new ArrayList<>();

            // Ids 0 and 1 match the switch cases in onItemClick.
            ListUtils.add2List(resources, 0, R.string.see_bill_detail, pageList);
            ListUtils.add2List(resources, 1, R.string.see_report_detail, pageList);
        }
    }

    @Override
    public void filterSearchResult(FilterSearchBean qryBean) {

        // Writes the chosen filter into the same request object that later searches and load-more
        // calls send.
        qryBean.toRequestBean(requestBean);
    }

    @Override
    public FilterSearchBean getFilterSearchBean() {

        // Builds a filter bean from the current request state rather than from the constructor's
        // searchBean.
        return FilterSearchBean.newInstance(-8, requestBean);
    }

    @Override
    public ReportRequestBean getRequestBean() {
        return requestBean;
    }

    @Override
    public void loadMore() {

        // While the loading indicator shows, the call returns at once, so no second page request
        // starts during a load.
        if (contentView.isShowLoading()) {

            return;
        }

        // Asks for the page after currentPage; onSuccess then sets currentPage from the page value
        // in the response.
        repository.searchBillSummary(headerView.getContext(), requestBean, currentPage + 1, this);
    }

    @Override
    public void onItemClick(int position) {

        // Positions at or past the end of adapterData are ignored and no dialog opens.
        if (adapterData.size() > position) {

            final BillItemBean bean = adapterData.get(position);

            // Built before the dialog opens and captured as final so the listener can still use it
            // after this method returns.
            final BillDetailRequestBean billRequestBean = new BillDetailRequestBean();
            billRequestBean.billID = bean.getBillid();
            billRequestBean.billNumber = bean.getBillnumber();
            billRequestBean.billType = bean.getBilltype();

            Activity activity = headerView.getActivity();

            ListDialog.Builder builder = new ListDialog.Builder(activity);
            builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // Maps the tapped dialog row to its pageList id; any id other than 0 or 1 does
                    // nothing.
                    int qryId = pageList.get(i).id;

                    switch (qryId) {

                        case 0 :

                            Intent detailIntent = new Intent(headerView.getContext(),
                                    BillDetailActivity.class);
                            detailIntent.putExtra("BILL_BEAN", billRequestBean);
                            headerView.getActivity().startActivity(detailIntent);
                            break;
                        case 1 :

                            Intent intent = new Intent(headerView.getContext(),
                                    ReportActivity.class);

                            FilterSearchBean reportSearchBean = new FilterSearchBean();
                            reportSearchBean.billnumber = bean.getBillnumber();
                            // Both dates become the bill's date after StringUtils.substringDate,
                            // so the detail report covers that single day, narrowed by bill
                            // number.
                            reportSearchBean.enddate = reportSearchBean.begindate = StringUtils.substringDate(bean.getBilldate());

                            intent.putExtra("REPORT_SEARCH_INTENT", reportSearchBean);
                            intent.putExtra("REPORT_SEARCH_INTENT_TAG", 0);
                            intent.putExtra("attributes", EnumCenter.SaleReportDetail);

                            headerView.getActivity().startActivity(intent);
                            break;
                    }
                }
            });
            builder.createDialog(R.string.page_select_title, pageList).show();
        }
    }

    @Override
    public void doSearch() {

        // Clearing first makes a new search replace the list, whereas loadMore keeps existing rows
        // and appends.
        adapterData.clear();

        repository.searchBillSummary(headerView.getContext(), requestBean, currentPage, this);
    }

    @Override
    public void onSuccess(BillResponseBean mEntity) {

        if (mEntity != null) {

            // Only the first total row, when present, is passed to the totals display.
            ArrayList<ReportTotalBean> rows = mEntity.tableTotal.getRows();

            if (rows != null
                    && rows.size() > 0) {

                contentView.showTotal(rows.get(0));
            }

            BillResponseBean.TableItem tableItem = mEntity.tableItem;

            // currentPage follows the server's page value, so the next loadMore asks for that page
            // plus one.
            currentPage = StringUtils.getIntFromString(tableItem.getPage());

            ArrayList<BillItemBean> items = tableItem.getRows();

            if (items != null) {

                adapterData.addAll(items);
            }

            // Example: rowCount 50 with 20 rows loaded keeps load-more enabled, while 20 of 20
            // finishes it; a count equal to Integer.MAX_VALUE also finishes it.
            int i = StringUtils.getIntFromString(tableItem.getRowCount());
            if (i > adapterData.size()
                    && i != Integer.MAX_VALUE) {
                // 允许上拉加载更多
                contentView.resetLoadMore();

            } else {

                contentView.finishLoadMore();
            }

            contentView.notifyDataSetChanged();
        }

        // Runs even when mEntity is null, so the empty view and the loading indicator are updated
        // on every success callback.
        contentView.hideEmptyView(adapterData.size() > 0);

        contentView.hideLoading();
    }
}
