/*
 * Drives the financial list: it owns the request filter, the list data and the current page, and
 * it serves as the callback for repository loads. start creates the request and the list and binds
 * an adapter that shares the list, so later searches only clear or append to that list and ask the
 * view to redraw. search restarts from page 0, loadMore asks for the next page, and onSuccess
 * appends rows and decides from the row count whether more pages remain. The date pickers only
 * change the request, so new dates take effect on the next search.
 */
package com.welbelor.aamvp.module.financial;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;

import com.welbelor.aamvp.bean.financial.BillItemBean;
import com.welbelor.aamvp.bean.financial.FinancialRequestBean;
import com.welbelor.aamvp.bean.financial.FinancialResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.data.FinancialRepository;
import com.welbelor.aamvp.module.payment.PaymentActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class FinancialPresenter extends HeaderPresenter implements FinancialContract.Presenter, BaseCallBack<FinancialResponseBean> {
    protected final FinancialContract.View contentView;
    protected final HeaderContract.View headerView;
    protected final FinancialRepository repository;

    protected FinancialRequestBean requestBean;
    /**
     * Shared with ItemAdapter, so it has to be changed in place rather than replaced, or the
     * adapter would keep showing the old list.
     */
    protected ArrayList<BillItemBean> adapterData;

    /**
     * The page last loaded, as reported in the response; search starts at 0 and loadMore asks for
     * the one after it.
     */
    protected int currentPage;


    protected FinancialPresenter(FinancialContract.View contentView, HeaderContract.View headerView, FinancialRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.fast_financial);
        headerView.showRightBut(R.drawable.icon_add);

        // adapterData and requestBean are first created here, so search and loadMore need start to
        // have run.
        adapterData = new ArrayList<>();
        requestBean = new FinancialRequestBean();

        ItemAdapter adapter = new ItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(adapter);

        contentView.showBeginDate(requestBean.begindate);
        contentView.showEndDate(requestBean.enddate);
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();

        Context context = headerView.getContext();
        context.startActivity(new Intent(context, PaymentActivity.class));
    }

    @Override
    public void search(String text) {
        contentView.showLoading();
        contentView.notShowFooter();
        // The list is emptied and redrawn before the request, so old rows do not stay visible
        // while page 0 loads.
        adapterData.clear();
        contentView.notifyDataSetChanged();

        requestBean.searchText = text;
        contentView.setSearchText(text);
        currentPage = 0;
        repository.getFinancialBills(headerView.getContext(), requestBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Skips the call while a load is showing, so scrolling during a search does not also fetch
        // the next page.
        if (!contentView.isShowLoading()) {
            repository.getFinancialBills(headerView.getContext(), requestBean, currentPage + 1, this);
        }
    }

    @Override
    public void onSuccess(FinancialResponseBean mEntity) {
        if (mEntity != null) {
            // The page comes from the response rather than being counted locally.
            currentPage = StringUtils.getIntFromString(mEntity.getPage());
            if (mEntity.getRows() != null) {
                adapterData.addAll(mEntity.getRows());
            }
            int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
            // For example, a rowCount of 45 with 40 rows loaded keeps load-more open, and once 45
            // are loaded it is finished. A rowCount equal to Integer.MAX_VALUE also finishes it.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }

            contentView.notifyDataSetChanged();
        }
        // Runs even for a null response, so the empty view and loading state still update.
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
    public boolean clickBackBut() {
        // Cancels pending repository requests when back is pressed, then returns false to the
        // caller.
        repository.cancelAll();
        return false;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void selectBeginDate() {
        TimeUtils.showDateDialog(headerView.getContext(), (DatePickerDialog.OnDateSetListener) (view, year, month, day) -> {
            // Only stores and shows the date; the list keeps its current results until the next
            // search.
            requestBean.begindate = TimeUtils.getFormatDate(year, month, day);
            contentView.showBeginDate(requestBean.begindate);
        });
    }

    @Override
    public void selectEndDate() {
        TimeUtils.showDateDialog(headerView.getContext(), (DatePickerDialog.OnDateSetListener) (view, year, month, day) -> {
            requestBean.enddate = TimeUtils.getFormatDate(year, month, day);
            contentView.showEndDate(requestBean.enddate);
        });
    }
}
