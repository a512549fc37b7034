/*
 * Drives the overdue screen. It loads pages of overdue clients from the repository into one list
 * shared with the adapter, and keeps the sort and search state in a single request bean. The
 * constructor registers it with both views, and start() binds the empty list, clears the icons and
 * runs the first search. Every search clears the list and totals, cancels pending requests and
 * asks for page 0. loadMore asks for the page after the last one received, and onSuccess appends
 * rows and decides whether more remain.
 */
package com.welbelor.aamvp.module.overdue;

import android.content.Intent;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.overdue.OverdueItemBean;
import com.welbelor.aamvp.bean.overdue.OverdueRequestBean;
import com.welbelor.aamvp.bean.overdue.OverdueResponseBean;
import com.welbelor.aamvp.bean.overdue.OverdueTotalBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.OverdueRepository;
import com.welbelor.aamvp.module.overduedetail.OverdueDetailActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class OverduePresenter extends HeaderPresenter implements OverdueContract.Presenter, BaseCallBack<OverdueResponseBean> {

    private final OverdueContract.View contentView;
    private final HeaderContract.View headerView;
    private ArrayList<OverdueItemBean> adapterData;
    private final OverdueRepository repository;
    /**
     * Page index last reported by the server; loadMore asks for the next one.
     */
    private int currentPage = 0;
    private final OverdueRequestBean requestBean;

    public OverduePresenter(OverdueContract.View itemView,
                            HeaderContract.View headerView,
                            OverdueRepository itemRepository) {

        this.contentView = itemView;
        this.headerView = headerView;
        this.repository = itemRepository;

        itemView.setPresenter(this);
        headerView.setPresenter(this);

        requestBean = new OverdueRequestBean();
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.overdue_search_title);
        adapterData = new ArrayList<>();
        contentView.bindData(adapterData);
        cleanOrderIcon();
        search();
    }

    @Override
    public boolean clickBackBut() {
        repository.cancelAll();
        return false;
    }

    @Override
    public void clickNumber() {
        sort(0);
        contentView.showNumberOrder(requestBean.sort);
    }

    @Override
    public void clickQuantity() {
        sort(1);
        contentView.showQuantityOrder(requestBean.sort);
    }

    @Override
    public void clickMoney() {
        sort(2);
        contentView.showMoneyOrder(requestBean.sort);
    }

    /**
     * Cycles the request sort state. A new column sets sortTag to it with sort 1, and clicking the
     * same column again goes from 1 to 0, then to sortTag and sort -1 (no sort). For example,
     * quantity clicked three times gives (1,1), (1,0), then (-1,-1). Icons are cleared first, so
     * only the clicked column's icon is redrawn by the caller. search() then reloads with empty
     * search text.
     */
    private void sort(int tag) {
        cleanOrderIcon();
        if(requestBean.sortTag == tag) {
            if(requestBean.sort == 1) {
                requestBean.sort = 0;
            }else if(requestBean.sort == 0) {
                requestBean.sortTag = -1;
                requestBean.sort = -1;
            }else {
                requestBean.sort = 1;
            }
        }else {
            requestBean.sortTag = tag;
            requestBean.sort = 1;
        }
        search();
    }

    private void cleanOrderIcon() {
        contentView.showNumberOrder(-1);
        contentView.showQuantityOrder(-1);
        contentView.showMoneyOrder(-1);
    }

    private void search() {
        search("");
    }
    @Override
    public void search(String text) {
        requestBean.searchText = text;
        // Pending requests are cancelled before the list is reset. Loading is shown first, which
        // also makes loadMore return early until this reply arrives.
        repository.cancelAll();
        contentView.showLoading();
        resetListView();
        currentPage = 0;
        repository.searchClients(headerView.getContext(), requestBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Skips while a fresh search is still loading, since currentPage has just been reset to 0
        // and page 0 has not arrived yet.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchClients(headerView.getContext(), requestBean, currentPage + 1, this);
    }

    @Override
    public void onSuccess(OverdueResponseBean responseBean) {
        if (responseBean != null) {
            ArrayList<OverdueTotalBean> totalBeanList = responseBean.tableTotal.getRows();
            // Totals are applied only when the total table holds exactly one row; otherwise the
            // totals already shown stay in place.
            if(totalBeanList != null && totalBeanList.size() == 1) {
                OverdueTotalBean totalBean = totalBeanList.get(0);
                contentView.showClient(NumberUtils.getQuantityString(totalBean.getClientQuantity()));
                contentView.showDealQuantity(NumberUtils.getQuantityString(totalBean.getDealQuantity()));
                contentView.showDealMoney(NumberUtils.formatMoneyString(totalBean.getDealMoney()));
            }

            DataSetBean dataTable = responseBean.tableItem;
            // The server's page number replaces the local counter, so the next loadMore requests
            // that page plus one.
            currentPage = StringUtils.getIntFromString(dataTable.getPage());
            ArrayList<OverdueItemBean> responseList = dataTable.getRows();
            if (responseList != null && responseList.size() > 0) {
                adapterData.addAll(responseList);
            }

            // rowCount is compared with the number of rows held, not with a page count. With
            // rowCount 45, load-more stays open at 40 rows loaded and is finished at 45.
            int totalPage = StringUtils.getIntFromString(dataTable.getRowCount());
            if (totalPage <= adapterData.size()) {
                contentView.finishLoadMore();
            } else {
                contentView.resetLoadMore();
            }
            contentView.notifyDataSetChanged();
        }

        // Runs even for a null response, passing whether the list holds any rows.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String msg) {
        contentView.showToast(msg);
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override
    public void onItemClick(int position) {
        if (adapterData.size() > position) {
            OverdueItemBean bean = adapterData.get(position);
            Intent intent = new Intent(headerView.getContext(), OverdueDetailActivity.class);
            intent.putExtra("OVERDUE_DETAIL", bean);
            headerView.getActivity().startActivity(intent);
        }
    }

    /**
     * Empties the shared list, resets the three totals to "0" and hides the list footer before a
     * new query.
     */
    private void resetListView() {
        adapterData.clear();
        contentView.notifyDataSetChanged();
        contentView.showClient("0");
        contentView.showDealMoney("0");
        contentView.showDealQuantity("0");

        contentView.notShowFooter();
    }
}
