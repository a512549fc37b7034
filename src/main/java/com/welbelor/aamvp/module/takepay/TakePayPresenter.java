/*
 * Runs a paged, sortable list screen with a totals row. It builds one request from an optional
 * filter, runs searches through the repository, and appends each returned page to the list bound
 * to the view. search() always cancels pending calls, clears the list and restarts at page 0.
 * loadMore() asks for the page after the last one the server reported. Column taps cycle a sort on
 * the shared request and search again. A filter dialog is opened from the header, and tapping a
 * row opens the detail screen with the current filters.
 */
package com.welbelor.aamvp.module.takepay;

import android.content.Intent;
import android.view.View;

import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.takepay.TakePayItemBean;
import com.welbelor.aamvp.bean.takepay.TakePayRequestBean;
import com.welbelor.aamvp.bean.takepay.TakePayResponseBean;
import com.welbelor.aamvp.bean.takepay.TakePayTotalBean;
import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailRequestBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.TakePayRepository;
import com.welbelor.aamvp.module.takepayDetail.TakePayDetailActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * Serves as presenter for both the content view and the header view, and receives its own
 * repository results through BaseCallBack.
 */
public class TakePayPresenter extends HeaderPresenter implements
        TakePayContract.Presenter, BaseCallBack<TakePayResponseBean>, View.OnClickListener {

    private final TakePayContract.View contentView;
    private final HeaderContract.View headerView;
    private final TakePayRepository repository;
    private ArrayList<TakePayItemBean> adapterData;
    private TakePayDialog.Builder builder;
    private TakePayDialog mDialog;
    /**
     * The single request object used by every search; sort() changes it in place, and the filter
     * dialog's builder is handed this same instance.
     */
    private TakePayRequestBean queryBean;
    /**
     * Page index from the last successful response; search() sets it to 0 and loadMore() requests
     * currentPage + 1.
     */
    private int currentPage = 0;

    public TakePayPresenter(FilterSearchBean searchBean, TakePayContract.View contentView,
                            HeaderContract.View headerView, TakePayRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        queryBean = new TakePayRequestBean();
        if (searchBean != null) {
            queryBean.c_id = searchBean.c_id;
            queryBean.c_name = searchBean.c_name;
        }
        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.take_pay_title);
        headerView.showRightBut(R.drawable.search);
        // A new list is created and bound here, so start() must run before any result arrives,
        // because onSuccess and resetListView use adapterData.
        adapterData = new ArrayList<>();
        contentView.bindData(adapterData);
        cleanOrderIcon();
        search();
    }

    @Override
    public boolean clickBackBut() {
        // Pending searches are cancelled so no result lands after leaving the screen.
        repository.cancelAll();
        return false;
    }

    @Override
    public void clickRightBut() {
        builder = new TakePayDialog.Builder(headerView.getActivity());
        builder.setNegativeButton(this);
        mDialog = builder.createDialog(queryBean);
        mDialog.show();
    }

    @Override
    public void loadMore() {
        // While a full search is loading, load-more requests are skipped so a later page cannot be
        // appended to a list that is being rebuilt.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchTakePay(headerView.getContext(),
                queryBean, currentPage + 1, this);
    }

    @Override
    public void updateClient(int id, String name) {
        // Picks that arrive while the dialog is not showing are dropped.
        if (mDialog != null && mDialog.isShowing()) {
            builder.updateClient(id, name);
        }
    }

    @Override
    public void updateDeportment(int id, String name) {
        if (mDialog != null && mDialog.isShowing()) {
            builder.updateDeportment(id, name);
        }
    }

    @Override
    public void updateMan(int id, String name) {
        if (mDialog != null && mDialog.isShowing()) {
            builder.updateMan(id, name);
        }
    }

    private void cleanOrderIcon() {
        // A value of -1 hides the sort arrow, which matches the "no sort" state that sort() can
        // set.
        contentView.showPaidOrder(-1);
        contentView.showPayOrder(-1);
        contentView.showTakeOrder(-1);
        contentView.showTokenOrder(-1);
    }

    @Override
    public void onSuccess(TakePayResponseBean mEntity) {
        if (mEntity != null) {
            // Only the first totals row is shown; a null or empty totals list clears the totals
            // display.
            ArrayList<TakePayTotalBean> total = mEntity.tableTotal.getRows();
            if (total != null && total.size() > 0) {
                TakePayTotalBean totalBean = total.get(0);
                contentView.showTotal(totalBean);
            } else {
                contentView.showTotal(null);
            }
            TakePayResponseBean.TableItem tableItem = mEntity.tableItem;
            // The page number comes from the server's page value, not from a counter kept here.
            currentPage = StringUtils.getIntFromString(tableItem.getPage());
            ArrayList<TakePayItemBean> data = tableItem.getRows();
            if (data != null) {
                adapterData.addAll(data);
            }
            int rowCount = StringUtils.getIntFromString(tableItem.getRowCount());
            // More pages exist while the server's row count is above the rows held, e.g. 45 rows
            // with 40 loaded calls resetLoadMore, and 45 with 45 calls finishLoadMore; a count of
            // Integer.MAX_VALUE is treated as no more pages.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs even when the response is null, so the empty view and loading state still update.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    private void resetListView() {
        adapterData.clear();
        contentView.notifyDataSetChanged();
        contentView.showTotal(null);
        contentView.notShowFooter();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override
    public void search() {
        // Cancelling before the list is cleared keeps a late page from an earlier query from being
        // appended to the new results.
        repository.cancelAll();
        contentView.showLoading();
        resetListView();
        currentPage = 0;
        repository.searchTakePay(headerView.getContext(), queryBean, currentPage, this);
    }

    @Override
    public void clickToken() {
        // Tags 0 to 3 select the token, paid, take and pay columns; the icon is drawn after sort()
        // has updated queryBean.sort.
        sort(0);
        contentView.showTokenOrder(queryBean.sort);
    }

    @Override
    public void clickPaid() {
        sort(1);
        contentView.showPaidOrder(queryBean.sort);
    }

    @Override
    public void clickTake() {
        sort(2);
        contentView.showTakeOrder(queryBean.sort);
    }

    @Override
    public void clickPay() {
        sort(3);
        contentView.showPayOrder(queryBean.sort);
    }

    /**
     * Cycles one column's sort. When the same column is tapped, 1 becomes 0, 0 switches sorting
     * off (tag and sort both -1), and any other value becomes 1. Tapping a different column
     * selects it with sort 1. Example: tapping the paid column three times gives (1,1), then
     * (1,0), then (-1,-1).
     */
    private void sort(int tag) {
        // All arrows are cleared first, so only the column the caller redraws shows one.
        cleanOrderIcon();
        if (queryBean.sortTag == tag) {
            if (queryBean.sort == 1) {
                queryBean.sort = 0;
            } else if (queryBean.sort == 0) {
                queryBean.sortTag = -1;
                queryBean.sort = -1;
            } else {
                queryBean.sort = 1;
            }
        } else {
            queryBean.sortTag = tag;
            queryBean.sort = 1;
        }
        // Every sort change starts a new search from page 0.
        search();
    }

    @Override
    public void onItemClick(int position) {
        // The bounds check ignores a position left over from a list that has since been cleared.
        if (adapterData.size() > position) {
            TakePayItemBean bean = adapterData.get(position);
            // The detail request takes c_id from the tapped row, and the date range, department
            // and employee from the current list filter.
            TakePayDetailRequestBean requestBean = new TakePayDetailRequestBean();
            requestBean.c_id = bean.getC_id();
            requestBean.begindate = queryBean.begindate;
            requestBean.enddate = queryBean.enddate;
            requestBean.deportment_id = queryBean.deportment_id;
            requestBean.deportment_name = queryBean.deportment_name;
            requestBean.e_id = queryBean.e_id;
            requestBean.e_name = queryBean.e_name;
            Intent intent = new Intent(headerView.getContext(), TakePayDetailActivity.class);
            // This key must match the one TakePayDetailActivity reads.
            intent.putExtra("TAKE_PAY_DETAIL", requestBean);
            headerView.getActivity().startActivity(intent);
        }
    }

    /**
     * The filter dialog's builder gets this presenter as its button listener; a click on a view
     * with id searchBut runs a new search with queryBean.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchBut:
                search();
                break;
            default:
                break;
        }
    }

}
