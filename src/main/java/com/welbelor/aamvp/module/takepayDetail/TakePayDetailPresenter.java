/*
 * Drives the take/pay detail screen by loading paged detail rows and a totals row from
 * TakePayRepository for queryBean, then feeding them to the list view and the header. search
 * clears everything and requests page 0, while loadMore requests the page after the last one the
 * server reported. Both requests answer through onSuccess and onFailure on this object. Those
 * callbacks append rows, update the totals and decide whether more pages remain. The search dialog
 * from the header's right button is created with the same query bean and sends its button click
 * back here to rerun the search. Tapping a row opens BillDetailActivity.
 */
package com.welbelor.aamvp.module.takepayDetail;

import android.content.Intent;
import android.view.View;

import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailItemBean;
import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailRequestBean;
import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailResponseBean;
import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailTotalBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.TakePayRepository;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * 往来明细
 */
public class TakePayDetailPresenter extends HeaderPresenter
        implements TakePayDetailContract.Presenter, BaseCallBack<TakePayDetailResponseBean>, View.OnClickListener {

    private final TakePayDetailContract.View contentView;
    private final HeaderContract.View headerView;
    private final TakePayRepository repository;
    private TakePayDetailRequestBean queryBean;
    /**
     * Holds the page number last reported by the server, not a local counter. It is set to 0 by
     * search and overwritten in onSuccess.
     */
    private int currentPage = 0;
    private ArrayList<TakePayDetailItemBean> adapterData;

    public TakePayDetailPresenter(TakePayDetailRequestBean searchCondition, TakePayDetailContract.View contentView,
                                  HeaderContract.View headerView, TakePayRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        this.queryBean = searchCondition;
        // The presenter registers itself with both the content view and the header view.
        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.take_pay_detail_title);
        headerView.showRightBut(R.drawable.search);

        // The one list instance shared with the view's adapter; every later change mutates it in
        // place.
        adapterData = new ArrayList<>();
        contentView.bindData(adapterData);

        search();
    }

    @Override
    public boolean clickBackBut() {
        // Any request still pending in the repository is cancelled when the back button is
        // pressed.
        repository.cancelAll();
        return false;
    }

    private TakePayDetailDialog.Builder builder;

    private TakePayDetailDialog mDialog;

    @Override
    public void clickRightBut() {
        // A new builder and dialog are made on each click, and both are kept so the update methods
        // below can reach the dialog that is open.
        builder = new TakePayDetailDialog.Builder(headerView.getActivity());
        builder.setNegativeButton(this);
        mDialog = builder.createDialog(queryBean);
        mDialog.show();
    }

    @Override
    public void loadMore() {
        // While a search or page load is in progress, further page requests are dropped, so two
        // overlapping responses cannot both append rows.
        if (contentView.isShowLoading()) return;
        repository.searchTakePayDetail(headerView.getContext(), queryBean, currentPage + 1, this);
    }

    @Override
    public void updateDeportment(int id, String name) {
        // mDialog is null until the dialog is first opened, so this check also keeps builder from
        // being used before it exists. Updates are forwarded only while the dialog is visible.
        if (mDialog == null || !mDialog.isShowing()) return;
        builder.updateDeportment(id, name);
    }

    @Override
    public void updateMan(int id, String name) {
        if (mDialog == null || !mDialog.isShowing()) return;
        builder.updateMan(id, name);
    }

    @Override
    public void onSuccess(TakePayDetailResponseBean mEntity) {

        if (mEntity != null) {
            TakePayDetailTotalBean quantity = null;
            // Only the first total row is shown.
            ArrayList<TakePayDetailTotalBean> quantityList = mEntity.tableTotal.getRows();
            if (quantityList != null && quantityList.size() > 0) {
                quantity = quantityList.get(0);
                contentView.showTotal(quantity);
            } else {
                contentView.showTotal(null);
            }

            TakePayDetailResponseBean.TableItem tableItem = mEntity.tableItem;

            // The page number comes from the response, so the next loadMore asks for that page
            // plus one.
            currentPage = StringUtils.getIntFromString(tableItem.getPage());

            ArrayList<TakePayDetailItemBean> itemList = tableItem.getRows();
            if (itemList != null) adapterData.addAll(itemList);

            int rowCount = StringUtils.getIntFromString(tableItem.getRowCount());
            // For example, with rowCount 45 and 20 rows per page, 40 rows after two pages resets
            // load-more, and 45 after the third finishes it. A row count of Integer.MAX_VALUE also
            // ends paging.
            if (rowCount <= adapterData.size() || rowCount == Integer.MAX_VALUE) {
                contentView.finishLoadMore();
            } else {
                contentView.resetLoadMore();
            }

            contentView.notifyDataSetChanged();
        }

        // This also runs for a null response, so the empty view and the loading state are updated
        // either way.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    private void resetListView() {
        adapterData.clear();
        contentView.notifyDataSetChanged();
        contentView.showTotal(null);
        // The footer is hidden until a response decides between finishLoadMore and resetLoadMore.
        contentView.notShowFooter();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        // Rows already loaded stay in place; only the load state and the loading indicator change.
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override
    public void search() {
        contentView.showLoading();

        resetListView();

        currentPage = 0;
        // Page 0 is requested after the list is cleared, so onSuccess appends to an empty list.
        repository.searchTakePayDetail(headerView.getContext(), queryBean, currentPage, this);
    }

    @Override
    public void onItemClick(int position) {
        // Positions past the end of the list are ignored.
        if (adapterData.size() > position) {
            TakePayDetailItemBean itemBean = adapterData.get(position);
            BillDetailRequestBean entity = new BillDetailRequestBean();
            entity.billID = itemBean.getBillID();
            entity.billNumber = itemBean.getBillnumber();
            entity.billType = itemBean.getBillType();

            Intent intent = new Intent(headerView.getContext(), BillDetailActivity.class);
            // The bill's id, number and type are passed under the "BILL_BEAN" extra.
            intent.putExtra("BILL_BEAN", entity);
            headerView.getActivity().startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // This listener is set as the dialog's negative button; only a view with id searchBut
        // starts a new search with queryBean.
        if (v.getId() == R.id.searchBut) {
            search();
        }
    }

}
