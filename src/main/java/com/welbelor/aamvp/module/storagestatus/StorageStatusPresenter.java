/*
 * Drives the stock-status screen: it keeps the query (filters, sort column and direction), asks
 * StorageRepository for pages and pushes the results into the list and header views. search()
 * always cancels pending requests, clears the list and totals and asks for page 0; loadMore() asks
 * for the page after currentPage. Each success appends rows, updates the totals and decides
 * whether more pages remain. The header's right button opens a StorageDialog built on the same
 * query object, and the updateXxx callbacks forward picked values into that dialog while it is
 * showing.
 */
package com.welbelor.aamvp.module.storagestatus;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.welbelor.aamvp.bean.storage.status.StorageStatusItemBean;
import com.welbelor.aamvp.bean.storage.status.StorageStatusRequestBean;
import com.welbelor.aamvp.bean.storage.status.StorageStatusResponseBean;
import com.welbelor.aamvp.bean.storage.status.StorageStatusTotalBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.StorageRepository;
import com.welbelor.aamvp.module.storageproductinfo.StorageProductInfoActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * 库存状况
 */
public class StorageStatusPresenter extends HeaderPresenter implements StorageStatusContract.Presenter, BaseCallBack<StorageStatusResponseBean>, View.OnClickListener {

    private final StorageStatusContract.View contentView;
    private final HeaderContract.View headerView;
    private final StorageRepository repository;

    /**
     * The one query object reused for every request. It carries the filters and the sortTag/sort
     * pair, and it is handed to the search dialog when that dialog is built.
     */
    private StorageStatusRequestBean queryBean;

    private StorageDialog.Builder builder;
    private StorageDialog mDialog;

    /**
     * The list shown by the view. It is bound once in start() and then only cleared or appended
     * to, so start() must run before any search or callback.
     */
    private ArrayList<StorageStatusItemBean> adapterData;

    /**
     * The last page number the server reported. loadMore requests currentPage + 1, and search
     * resets it to 0.
     */
    private int currentPage = 0;

    public StorageStatusPresenter(StorageStatusContract.View contentView, HeaderContract.View headerView, StorageRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        queryBean = new StorageStatusRequestBean();
        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.storage_product_information);
        headerView.showRightBut(R.drawable.search);

        // The list is created and bound before search(), because search() clears it through
        // resetListView().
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
    public void clickRightBut() {
        builder = new StorageDialog.Builder(headerView.getActivity());
        builder.setNegativeButton(this);
        mDialog = builder.createDialog(queryBean);
        mDialog.show();
    }

    @Override
    public void loadMore() {
        // Loading more is skipped while the loading indicator is shown, so a search or page that
        // is still in progress is not joined by a second request.
        if (contentView.isShowLoading()) return;

        repository.searchStorageStatus(headerView.getContext(), queryBean, currentPage + 1, this);
    }

    @Override
    public void clickName() {
        sort(0);
        contentView.showNameOrder(queryBean.sort);
    }

    @Override
    public void clickNumber() {
        sort(1);
        contentView.showNumberOrder(queryBean.sort);
    }

    @Override
    public void clickQuantity() {
        sort(2);
        contentView.showQuantityOrder(queryBean.sort);
    }

    @Override
    public void clickMoney() {
        sort(3);
        contentView.showMoneyOrder(queryBean.sort);
    }

    /**
     * Runs a three-step cycle per column. Tapping a new column sets sortTag to it with sort 1.
     * Tapping the same column again turns sort 1 into 0. A third tap sets both to -1, which means
     * no sort. For example, tapping name three times gives (0,1), (0,0), then (-1,-1), so the
     * arrow shows down, up, then nothing. The query is then run again from page 0.
     */
    private void sort(int sortTag) {
        cleanOrderIcon();
        if (queryBean.sortTag == sortTag) {
            if (queryBean.sort == 1) {
                queryBean.sort = 0;
            } else if (queryBean.sort == 0) {
                queryBean.sortTag = -1;
                queryBean.sort = -1;
            } else {
                queryBean.sort = 1;
            }
        } else {
            queryBean.sortTag = sortTag;
            queryBean.sort = 1;
        }
        search();
    }

    @Override
    public void updateSupplier(int supplierID, String supplier) {
        // Picked values are passed on only while the dialog is on screen. Otherwise they are
        // dropped, and the builder from the last clickRightBut is not touched.
        if (mDialog != null && mDialog.isShowing())
            builder.updateSupplier(supplierID, supplier);
    }

    @Override
    public void updateCompany(int companyID, String company) {
        if (mDialog != null && mDialog.isShowing())
            builder.updateCompany(companyID, company);
    }

    @Override
    public void updateStorage(int storageID, String storage) {
        if (mDialog != null && mDialog.isShowing())
            builder.updateStorage(storageID, storage);
    }

    @Override
    public void updateProducts(int productID, String products) {
        if (mDialog != null && mDialog.isShowing())
            builder.updateProduct(productID, products);
    }

    @Override
    public void updateSeason(int seasonID, String season) {
        if (mDialog != null && mDialog.isShowing())
            builder.updateSeason(seasonID, season);
    }

    @Override
    public void updateClass(String classID, String className) {
        if (mDialog != null && mDialog.isShowing())
            builder.updateClass(classID, className);
    }

    @Override
    public void updateBrand(int brandID, String brand) {
        if (mDialog != null && mDialog.isShowing())
            builder.updateBrand(brandID, brand);
    }

    private void cleanOrderIcon() {
        contentView.showNameOrder(-1);
        contentView.showNumberOrder(-1);
        contentView.showQuantityOrder(-1);
        contentView.showMoneyOrder(-1);
    }

    @Override
    public void onSuccess(StorageStatusResponseBean responseBean) {
        // A null response skips all table handling, but the empty view and loading indicator are
        // still updated below.
        if (responseBean != null) {
            // table (商品-数量、金额)
            ArrayList<StorageStatusTotalBean> rows = responseBean.tableTotal.getRows();
            if (rows != null && rows.size() > 0) {
                StorageStatusTotalBean bean = rows.get(0);
                // Only the first totals row is read. The money total shows "-" instead of the cost
                // when cost display is off.
                if (DBVersionUtils.isShowCost())
                    contentView.showMoney(NumberUtils.formatMoneyString(bean.getCosttotal()));
                else
                    contentView.showMoney("-");
                contentView.showQuantity(NumberUtils.getQuantityString(bean.getQuantity()));
                contentView.showTake(NumberUtils.getQuantityString(bean.getTake()));
            }
            StorageStatusResponseBean.TableItem tableItem = responseBean.tableItem;
            // table1 (商品列表)
            currentPage = StringUtils.getIntFromString(tableItem.getPage());
            ArrayList<StorageStatusItemBean> items = tableItem.getRows();
            if (items != null) adapterData.addAll(items);
            // 是否还能加载更多
            int rowCount = StringUtils.getIntFromString(tableItem.getRowCount());
            // More pages remain while the server's rowCount is above the rows held. For example,
            // rowCount 45 with 20 loaded resets load-more, and at 45 loaded it finishes. A
            // rowCount of Integer.MAX_VALUE is treated as no more pages.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }

            contentView.notifyDataSetChanged();
        }

        // The empty view is driven by the whole accumulated list, not by this page alone.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    private void resetListView() {
        // The totals are reset to "0" and the footer is hidden, so the screen shows a blank state
        // until the new response arrives.
        adapterData.clear();
        contentView.notifyDataSetChanged();

        contentView.showMoney("0");
        contentView.showQuantity("0");
        contentView.showTake("0");
        contentView.notShowFooter();

    }

    @Override
    public void onFailure(String msg) {
        contentView.showToast(msg);
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override
    public void search() {
        // Pending requests are cancelled before the list is cleared, so the page 0 result of the
        // current query is the one that fills the emptied list.
        repository.cancelAll();
        contentView.showLoading();
        resetListView();
        currentPage = 0;
        repository.searchStorageStatus(headerView.getContext(), queryBean, currentPage, this);
    }

    @Override
    public void onItemClick(int pos) {
        if (adapterData.size() > pos) {
            StorageStatusItemBean item = adapterData.get(pos);
            // 查询时选了仓库的话，详情页显示所选的仓库
            if (queryBean != null && queryBean.chvparams != null &&
                    !TextUtils.isEmpty(queryBean.chvparams.storeHouse) && queryBean.chvparams.storeHouseID != 0) {
                item.storeHouseID = queryBean.chvparams.storeHouseID;
                item.storeHouse = queryBean.chvparams.storeHouse;
            }

            Intent intent = new Intent(headerView.getContext(), StorageProductInfoActivity.class);
            // The item is passed whole under the key "STORAGE_PRODUCT", so it must be storable as
            // an Intent extra.
            intent.putExtra("STORAGE_PRODUCT", item);
            headerView.getActivity().startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // This listener is given to the dialog as its negative button. Only a click on searchBut
        // runs the query with the filters edited in the dialog.
        if (v.getId() == R.id.searchBut) {
            search();
        }
    }

}
