/*
 * Drives a product-picker list. start either fills the list from rows the caller already has or
 * runs a fresh search. search resets paging and asks the repository for page 0, and loadMore asks
 * for the page after currentPage. Every response lands in onSuccess or onFailure: onSuccess
 * appends rows, moves currentPage to the page the server reports, and switches the footer between
 * more-to-load and finished by comparing the reported row count with the rows held. Tapping a row
 * returns that row to the calling activity and closes it.
 */
package com.welbelor.aamvp.module.stocktaking.products;

import android.app.Activity;
import android.content.Intent;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductsRequestBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductsResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.StocktakingRepository;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * Lists the products a stocktaking search found (or, with status 1, the ones already counted); the
 * tapped one goes back to the caller under "STOCKTAKING_PRODUCT_RESULT_TAG".
 */
public class StocktakingProductsPresenter extends HeaderPresenter implements StocktakingProductsContract.Presenter,
        BaseCallBack<StocktakingProductsResponseBean> {
    private final StocktakingProductsContract.View contentView;
    private final HeaderContract.View headerView;
    private final StocktakingRepository repository;
    private final StocktakingProductsRequestBean requestBean;
    /**
     * Read only once, in start, to seed adapterData; it is never changed here.
     */
    private final ArrayList<StocktakingProductBean> firstRows;
    /**
     * The view is bound to this exact instance once, in start, so it must always be changed in
     * place (clear, addAll) and followed by notifyDataSetChanged; assigning a new list would leave
     * the view showing the old one.
     */
    private final ArrayList<StocktakingProductBean> adapterData = new ArrayList<>();
    /**
     * Page number of the last successful response as the server reported it; loadMore asks for the
     * page after it.
     */
    private int currentPage;

    /**
     * firstRows is the first page the caller already has; null loads it here.
     */
    public StocktakingProductsPresenter(StocktakingProductsRequestBean requestBean, ArrayList<StocktakingProductBean> firstRows,
                                        StocktakingProductsContract.View contentView, HeaderContract.View headerView,
                                        StocktakingRepository repository) {
        this.requestBean = requestBean;
        this.firstRows = firstRows;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        // Both views must hold this presenter before start runs, since start calls into both of
        // them.
        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_product);
        // Bound before the branch so the view holds the list whichever path then fills it.
        contentView.bindData(adapterData);
        if (firstRows == null) {
            search();
        } else {
            // The handed-in rows count as page 0, so the first loadMore asks for page 1.
            currentPage = 0;
            adapterData.clear();
            adapterData.addAll(firstRows);
            // The caller's search may have more pages; the footer asks for them.
            contentView.resetLoadMore();
            contentView.notifyDataSetChanged();
            contentView.hideEmptyView(adapterData.size() > 0);
        }
    }

    @Override
    public void search() {
        // Clearing and notifying before the request keeps the rows of an earlier search off screen
        // while the new page 0 loads.
        currentPage = 0;
        adapterData.clear();
        contentView.notifyDataSetChanged();
        contentView.notShowFooter();
        // Drops requests still pending, such as a load-more, whose rows would otherwise be
        // appended to the new search.
        repository.cancelAll();
        contentView.showLoading();
        repository.searchProducts(headerView.getContext(), requestBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // While the full-screen loading of search is showing, page 0 has not arrived yet, so
        // asking for the next page here would fetch the wrong page.
        if (contentView.isShowLoading()) {
            return;
        }
        // currentPage is not advanced here; it changes only when a response reports its page, so
        // after a failed load-more a retry asks for the same page again.
        repository.searchProducts(headerView.getContext(), requestBean, currentPage + 1, this);
    }

    @Override
    public void onSuccess(StocktakingProductsResponseBean entity) {
        if (entity != null) {
            currentPage = StringUtils.getIntFromString(entity.getPage());
            ArrayList<StocktakingProductBean> rows = entity.getRows();
            if (rows != null) {
                adapterData.addAll(rows);
            }
            int count = StringUtils.getIntFromString(entity.getRowCount());
            // Example: with rowCount 45 and 30 rows held, the footer offers more; once the next
            // page brings the total held to 45, loading is finished.
            if (count > adapterData.size()) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs even for a null response, so the loading indicator always clears and the empty view
        // matches the rows held.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String errorMessage) {
        // Rows and currentPage are kept, so the list stays as it was and the footer can retry.
        contentView.showToast(errorMessage);
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override
    public void onItemClick(int position) {
        Activity activity = headerView.getActivity();
        // A position past the end of the list, for example after search has cleared it, is
        // ignored, as is a tap on an activity that is gone or already finishing.
        if (position < adapterData.size() && activity != null && !activity.isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("STOCKTAKING_PRODUCT_RESULT_TAG", adapterData.get(position));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public boolean clickBackBut() {
        // Cancels pending searches so no response reaches this presenter after the screen is left.
        repository.cancelAll();
        return false;
    }
}
