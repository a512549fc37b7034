/*
 * Drives the stocktaking plan list. start and search clear the shared row list and request page 0
 * with the current request bean, while loadMore asks for the page after the last one received.
 * onSuccess appends rows and sets the load-more footer, and onSuccess or onFailure hides the
 * loading indicator. Header clicks change the sort fields in the same request bean, which persists
 * across searches.
 */
package com.welbelor.aamvp.module.stocktaking.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.bean.stocktaking.StocktakingRequestBean;
import com.welbelor.aamvp.bean.stocktaking.StocktakingResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.StocktakingRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.stocktaking.first.StocktakingFirstActivity;
import com.welbelor.aamvp.module.stocktaking.second.StocktakingSecondActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * 盘点列表界面逻辑
 **/
public class StocktakingPresenter extends HeaderPresenter implements StocktakingContract.Presenter,
        BaseCallBack<StocktakingResponseBean> {

    private final StocktakingContract.View contentView;
    private final HeaderContract.View headerView;
    /**
     * Page number from the last successful response; search resets it to 0, and loadMore requests
     * the next one.
     */
    private int currentPage = 0;
    /**
     * This is the same list object the fragment's adapter wraps, so rows are changed in place;
     * only start replaces it and binds the new list.
     */
    private ArrayList<StocktakingBean> adapterData;
    private final StocktakingRepository repository;
    private StocktakingRequestBean requestBean;

    public StocktakingPresenter(StocktakingContract.View contentView,
                                HeaderContract.View headerView,StocktakingRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        this.contentView.setPresenter(this);
        this.headerView.setPresenter(this);
        requestBean = new StocktakingRequestBean();
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.stocktaking_plan);
        adapterData = new ArrayList<>();
        contentView.bindData(adapterData);
        cleanOrderIcon();
        search("");
    }

    @Override
    public boolean clickBackBut() {
        repository.cancelAll();
        return false;
    }

    private void cleanOrderIcon(){
        contentView.showNameOrder(-1);
        contentView.showStorageOrder(-1);
        contentView.showStatusOrder(-1);
    }

    @Override
    public void onItemClick(int position) {
        if (!FunctionUtils.isJustBinding())
            return;

        if (adapterData.size() <= position)
            return;

        StocktakingBean bean = adapterData.get(position);

        if (null == bean)
            return;

        // plans with bill status 0 cannot be opened
        int billStatus = bean.getBillstatus();
        if (0 == billStatus)
            return;

        final Activity ac = headerView.getActivity();
        if (null == ac || ac.isFinishing())
            return;

        Intent intent;
        // Status 1 or 3 opens the first-stage screen, and any other nonzero status, such as 2 or
        // 4, opens the second. StocktakingActivity answers any returning result by calling start.
        switch (billStatus) {
            case 1:
            case 3:
                intent = new Intent(headerView.getContext(), StocktakingFirstActivity.class);
                intent.putExtra("STOCKTAKING_PLAN_TAG", bean);
                ac.startActivityForResult(intent, 30);
                break;
            default:
                intent = new Intent(headerView.getContext(), StocktakingSecondActivity.class);
                intent.putExtra("STOCKTAKING_PLAN_TAG", bean);
                ac.startActivityForResult(intent, 30);
                break;
        }
    }

    @Override
    public void search(String text) {
        requestBean.searchText = text;
        contentView.setSearchText(text);
        // Pending requests are cancelled before the list is cleared, so paging restarts from an
        // empty list at page 0 with the new text and the current sort.
        repository.cancelAll();
        contentView.showLoading();
        resetListView();
        currentPage = 0;
        repository.getStocktakingPlans(headerView.getContext(), requestBean,
                currentPage, this);
    }

    @Override
    public void loadMore() {
        // The loading indicator stays up from a search until its response or failure, so a
        // scroll-triggered load during that time is skipped.
        if (contentView.isShowLoading())
            return;

        repository.getStocktakingPlans(headerView.getContext(), requestBean,
                currentPage + 1, this);
    }

    @Override
    public void onSuccess(StocktakingResponseBean mEntity) {
        if (null != mEntity) {
            currentPage = StringUtils.getIntFromString(mEntity.getPage());
            ArrayList<StocktakingBean> newBeans = mEntity.getRows();

            if (null != newBeans) {
                Context context = headerView.getContext();
                if (null == context)
                    return;

                // Rows are prepared with the context before they are added; ItemHolder later reads
                // their status and color fields.
                for (StocktakingBean bean : newBeans) {
                    bean.initString(context);
                }

                adapterData.addAll(newBeans);
            }

            int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
            // More pages remain only while the reported total exceeds the rows held. With rowCount
            // 45 and 40 rows, the footer is reset for another load; with 45 rows, it is finished.
            // A total of Integer.MAX_VALUE counts as no more pages.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE){
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }

            contentView.notifyDataSetChanged();
        }
        contentView.hideEmptyView(adapterData.size() > 0);

        contentView.hideLoading();
    }

    private void resetListView(){
        adapterData.clear();
        contentView.notifyDataSetChanged();
        contentView.notShowFooter();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override
    public void clickName() {
        sort(1);
        contentView.showNameOrder(requestBean.sort);
    }

    @Override
    public void clickStorage() {
        sort(2);
        contentView.showStorageOrder(requestBean.sort);
    }

    @Override
    public void clickStatus() {
        sort(3);
        contentView.showStatusOrder(requestBean.sort);
    }

    // repeated clicks on the same column cycle the order 1 -> 0 -> -1 (none)
    private void sort(int sortTag) {
        // All three icons are cleared first; the calling clickX then shows the icon for its own
        // column only.
        cleanOrderIcon();

        // Trace for the name column (tag 1): the first click sets tag 1 and sort 1, the second
        // sets sort 0, and the third sets both tag and sort to -1. A fourth click finds tag -1, so
        // it starts over at 1. Clicking another column restarts at sort 1 for that column.
        if (requestBean.sortTag == sortTag) {
            if (requestBean.sort == 1){
                requestBean.sort = 0;
            } else if (requestBean.sort == 0) {
                requestBean.sortTag = -1;
                requestBean.sort = -1;
            } else {
                requestBean.sort = 1;
            }
        } else {
            requestBean.sortTag = sortTag;
            requestBean.sort = 1;
        }

        search(requestBean.searchText);
    }
}
