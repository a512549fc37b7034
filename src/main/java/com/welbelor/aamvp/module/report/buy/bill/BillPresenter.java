/*
 * Drives the bill summary report. It keeps one BillRequestBean, fills it from an optional starting
 * filter and from FilterActivity results, and passes it to the repository for page 0 on search and
 * for the next page on load more. Each response is appended to the shared list along with its
 * total row and paging state. Tapping a row opens a dialog that leads to the bill detail or to a
 * one-day detail report for that bill.
 */
package com.welbelor.aamvp.module.report.buy.bill;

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
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.aamvp.module.report.ReportActivity;
import com.welbelor.aamvp.module.report.buy.BuyBaseContract;
import com.welbelor.aamvp.module.report.buy.BuyBasePresenter;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class BillPresenter extends BuyBasePresenter<ArrayList<BillItemBean>> implements BaseCallBack<BillResponseBean> {

    /**
     * Created in start(), so getRequestBean, getFilterSearchBean and the sort methods need start()
     * to have run.
     */
    private BillRequestBean requestBean;
    private final FilterSearchBean searchBean;
    /**
     * Choices shown when a row is tapped; entry ids 0 and 1 select the target screen in
     * onItemClick.
     */
    private ArrayList<QryBean> pageList;

    public BillPresenter(FilterSearchBean searchBean, BuyBaseContract.View contentView, HeaderContract.View headerView) {
        super(contentView, headerView);
        this.searchBean = searchBean;
    }

    @Override
    public void initAdapterDataList() {
        adapterData = new ArrayList<>();
    }

    @Override
    public void start() {
        // Runs first so the list is bound and both sort lists exist before the request is built
        // and searched.
        super.start();
        headerView.showTitle(R.string.summation_bill_title);
        requestBean = new BillRequestBean();
        requestBean.itag = 1;
        // A starting filter overrides the blank request's fields, and the date buttons are set to
        // match its range.
        if (searchBean != null) {
            searchBean.toRequestBean(requestBean);
            updateDateTitleSelect(requestBean.begindate, requestBean.enddate);
        }
        search();
    }

    @Override
    public void initSortBar() {
        contentView.initSortBar(R.string.supplier_name_text, R.string.product_quantity, R.string.buyer, R.string.other);
    }

    @Override
    public void initOtherSort() {
        Resources resources = headerView.getContext().getResources();
        // Each list is built once; later calls keep the existing entries and their sort marks. The
        // ids 10 to 12 become the request's sortTag when picked in the sort dialog.
        if (sortList == null) {
            sortList = new ArrayList<>();
            ListUtils.add2List(resources, 10, R.string.store, sortList);
            ListUtils.add2List(resources, 11, R.string.settlement_account, sortList);
            ListUtils.add2List(resources, 12, R.string.bill_date, sortList);
        }
        if (pageList == null) {
            pageList = new ArrayList<>();
            ListUtils.add2List(resources, 0, R.string.see_bill_detail, pageList);
            ListUtils.add2List(resources, 1, R.string.see_report_detail, pageList);
        }
    }

    @Override
    public void filterSearchResult(FilterSearchBean mFilterSearchBean) {
        mFilterSearchBean.toRequestBean(requestBean);
    }

    @Override
    public FilterSearchBean getFilterSearchBean() {
        return FilterSearchBean.newInstance(-4, requestBean);
    }

    @Override
    public ReportRequestBean getRequestBean() {
        return requestBean;
    }

    @Override
    public void loadMore() {
        // Skips paging while a fresh search is loading, so a page request cannot overlap the page
        // 0 request.
        if(contentView.isShowLoading()){
            return;
        }
        repository.searchBillSummary(headerView.getContext(), requestBean, currentPage + 1, this);
    }

    @Override
    public void onItemClick(int position) {
        // Ignores positions past the loaded rows.
        if (adapterData.size() > position) {
            final BillItemBean bean = adapterData.get(position);
            final BillDetailRequestBean billRequestBean = new BillDetailRequestBean();
            billRequestBean.billID = bean.getBillid();
            billRequestBean.billNumber = bean.getBillnumber();
            billRequestBean.billType = bean.getBilltype();
            Activity activity = headerView.getActivity();
            ListDialog.Builder mBuilder = new ListDialog.Builder(activity);
            mBuilder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    int pageId = pageList.get(position).id;
                    switch (pageId) {
                        case 0:
                            Intent intent = new Intent(headerView.getContext(), BillDetailActivity.class);
                            intent.putExtra("BILL_BEAN", billRequestBean);
                            headerView.getActivity().startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(headerView.getContext(), ReportActivity.class);
                            FilterSearchBean filterSearchBean = new FilterSearchBean();
                            filterSearchBean.billnumber = bean.getBillnumber();
                            // Limits the detail report to this bill's number on its bill date,
                            // used as both start and end.
                            filterSearchBean.enddate = filterSearchBean.begindate = StringUtils.substringDate(bean.getBilldate());
                            intent.putExtra("REPORT_SEARCH_INTENT", filterSearchBean);
                            intent.putExtra("REPORT_SEARCH_INTENT_TAG", 0);
                            intent.putExtra("attributes", EnumCenter.BuyReportDetail);
                            headerView.getActivity().startActivity(intent);
                            break;
                    }
                }
            });
            mBuilder.createDialog(R.string.page_select_title, pageList).show();
        }
    }

    @Override
    public void sort1() {
        // Bar position 1 with sort key 9; sort2 and sort3 pass positions 2 and 3 with keys 0 and
        // 8.
        updateSortBean(1, 9);
    }

    @Override
    public void sort2() {
        updateSortBean(2, 0);
    }


    @Override
    public void sort3() {
        updateSortBean(3, 8);
    }

    @Override
    public void doSearch() {
        // Clears the list before requesting currentPage, which search() has set to 0.
        adapterData.clear();
        repository.searchBillSummary(headerView.getContext(), requestBean, currentPage, this);
    }

    @Override
    public void onSuccess(BillResponseBean mEntity) {
        if (mEntity != null) {
            // Only the first total row is shown; an empty or missing total leaves the total that
            // search() cleared.
            ArrayList<ReportTotalBean> rows = mEntity.tableTotal.getRows();
            if (rows != null && rows.size() > 0) {
                contentView.showTotal(rows.get(0));
            }
            BillResponseBean.TableItem tableItem = mEntity.tableItem;
            // The page number comes from the response, so the next loadMore asks for the page
            // after the one actually returned.
            currentPage = StringUtils.getIntFromString(tableItem.getPage());
            ArrayList<BillItemBean> items = tableItem.getRows();
            if (items != null) {
                adapterData.addAll(items);
            }
            // More rows on the server than loaded means another page exists: rowCount 45 with 20
            // rows loaded re-enables load more, while 20 of 20 finishes it. A count of
            // Integer.MAX_VALUE also finishes it.
            int count = StringUtils.getIntFromString(tableItem.getRowCount());
            if (count > adapterData.size() && count != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs even for a null response, so the empty view and the spinner always match the
        // current list.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }


}
