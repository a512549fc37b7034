/*
 * Pages a client's overdue bills from the repository into one list that the view's adapter shares.
 * start binds that list once, sets the title and runs search. search empties the list and asks for
 * page 0, while loadMore asks for the page after the last one the server reported. Every reply is
 * appended to the same list before the view is told to redraw, and tapping a row opens that bill's
 * detail.
 */
package com.welbelor.aamvp.module.overduedetail;

import com.welbelor.aamvp.bean.overdue.OverdueBillBean;
import com.welbelor.aamvp.bean.overdue.OverdueBillResponseBean;
import com.welbelor.aamvp.bean.overdue.OverdueItemBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.OverdueRepository;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;

import java.util.ArrayList;

/**
 * Pages the overdue bills of the client picked on the overdue list; a tapped bill opens its
 * detail.
 */
public class OverdueDetailPresenter extends HeaderPresenter implements OverdueDetailContract.Presenter,
        BaseCallBack<OverdueBillResponseBean> {

    private final OverdueItemBean client;
    private final OverdueDetailContract.View contentView;
    private final HeaderContract.View headerView;
    private final OverdueRepository repository;
    /**
     * Bound to the view once in start and afterwards only cleared or appended to, never replaced,
     * so the adapter keeps seeing the current rows.
     */
    private final ArrayList<OverdueBillBean> adapterData = new ArrayList<>();
    /**
     * Taken from the page number in each reply rather than counted locally, so a reply for page 2
     * makes the next loadMore ask for page 3.
     */
    private int currentPage = 0;

    public OverdueDetailPresenter(OverdueItemBean client, OverdueDetailContract.View contentView,
                                  HeaderContract.View headerView, OverdueRepository repository) {
        this.client = client;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(client.getCname());
        contentView.bindData(adapterData);
        search();
    }

    @Override
    public void search() {
        currentPage = 0;
        adapterData.clear();
        // The emptied list is shown before the request goes out, so old rows never stay on screen
        // while the new query runs.
        contentView.notifyDataSetChanged();
        contentView.notShowFooter();
        contentView.showLoading();
        repository.searchClientBills(headerView.getContext(), client.getC_id(), currentPage, this);
    }

    @Override
    public void loadMore() {
        // search sets the loading state before its request, so reaching the end of the list during
        // a first-page load does not start a second query.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchClientBills(headerView.getContext(), client.getC_id(), currentPage + 1, this);
    }

    @Override
    public void onSuccess(OverdueBillResponseBean entity) {
        if (entity != null) {
            currentPage = StringUtils.getIntFromString(entity.getPage());
            if (entity.getRows() != null) {
                adapterData.addAll(entity.getRows());
            }
            // Counts every row added since the last search, not just this page's. Example:
            // rowCount "45" with 40 rows held keeps load-more active; once 45 are held, load-more
            // is finished.
            if (StringUtils.getIntFromString(entity.getRowCount()) > adapterData.size()) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs even for a null reply, so the loading state is always cleared and the empty view
        // matches the rows held.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override
    public void onItemClick(int position) {
        // Positions at or past the number of bills are ignored, so only real rows open a detail.
        if (position < adapterData.size()) {
            OverdueBillBean bill = adapterData.get(position);
            BillDetailActivity.openDetail(headerView.getContext(), bill.bill_id, bill.bill_number, bill.bill_type, 0);
        }
    }

    @Override
    public boolean clickBackBut() {
        // The repository is a shared singleton and cancelAll takes no argument, so pressing back
        // cancels every request it has pending.
        repository.cancelAll();
        return false;
    }
}
