/*
 * Drives the product list of one stocktaking plan. Searches and load-more pages go through
 * StocktakingRepository with this presenter as the callback, and onSuccess appends the rows to
 * adapterData, the list the fragment's adapter shows. Tapping a row either opens the calculator
 * dialog or launches StocktakingBatchesActivity. Quantities come back as EventBus messages, and a
 * submitted quantity reruns the search and refreshes the plan's counts. start must run before
 * search, item taps or any response, because it creates adapterData.
 */
package com.welbelor.aamvp.module.stocktaking.second;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.bean.stocktakingdetail.PlanInfoResponseBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingInfoBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductsRequestBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductsResponseBean;
import com.welbelor.aamvp.bean.stocktakingdetail.SubmitProductAndBatchBean;
import com.welbelor.aamvp.bean.stocktakingdetail.SubmitProductRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.EditTextDialog;
import com.welbelor.aamvp.data.StocktakingRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.stocktaking.batches.StocktakingBatchesActivity;
import com.welbelor.aamvp.module.stocktaking.message.CalculatorDialog;
import com.welbelor.aamvp.module.stocktaking.message.CalculatorDoneMessage;
import com.welbelor.aamvp.module.stocktaking.message.QuantityMessage;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StocktakingSecondPresenter extends HeaderPresenter implements
        StocktakingSecondContract.Presenter,
        BaseCallBack<StocktakingProductsResponseBean> {
    private final StocktakingSecondContract.View contentView;
    private final HeaderContract.View headerView;
    private final StocktakingRepository repository;
    /**
     * Created in start. After that it is only cleared and appended to, because the fragment's
     * adapter holds this same instance.
     */
    private ArrayList<StocktakingProductBean> adapterData;
    /**
     * Carries the plan id, the done filter and the last search text, and is reused by every search
     * and load-more request.
     */
    private StocktakingProductsRequestBean requestBean;
    /**
     * Done/undone filter, which search maps to pdstatus 1 or 0.
     */
    private boolean isDone = false;
    /**
     * Page index reported by the last response; loadMore asks for the page after it.
     */
    private int currentPage = 0;
    /**
     * Read once at construction. It enables the right header button and the finish dialog.
     */
    private final boolean isFinishStocktaking;
    private final StocktakingBean plan;

    public StocktakingSecondPresenter(StocktakingBean bean,
                                      StocktakingSecondContract.View contentView,
                                      HeaderContract.View headerView,
                                      StocktakingRepository repository) {
        this.plan = bean;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        this.contentView.setPresenter(this);

        this.headerView.setPresenter(this);
        requestBean = new StocktakingProductsRequestBean();
        requestBean.pdidx = bean.getPdidx();
        // pdstatus 0 matches the initial isDone false, the undone filter.
        requestBean.pdstatus = 0;

        isFinishStocktaking = DBVersionUtils.isFinishStocktaking();

    }

    @Override
    public void start() {
        // The counts shown first are the ones stored on the plan, and updatePlanInfo refreshes
        // them later.
        headerView.showTitle(plan.getStorage());
        if (isFinishStocktaking) {
            // The button label depends on whether this is the plan's first or second count.
            headerView.showRightTextStringBut(plan.isFirst ? R.string.stocktaking_first_done :
                    R.string.stocktaking_second_done);
        }
        contentView.showNumbers(plan.getQuantity(), plan.getQuantity_undone());
        // The empty list is bound before any search, so results only need to be added and followed
        // by notifyDataSetChanged.
        adapterData = new ArrayList<>();
        contentView.bindData(adapterData);
    }

    @Override
    public boolean clickBackBut() {
        // Cancels pending repository requests before leaving the screen.
        repository.cancelAll();
        return false;
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        // Nothing happens unless FunctionUtils.isJustBinding() and isFinishStocktaking are both
        // true.
        if (!FunctionUtils.isJustBinding()) {
            return;
        }
        if (isFinishStocktaking) {
            new EditTextDialog.Builder(headerView.getContext())
                    .createDialog(R.string.is_finish_stocktaking, R.string.enter_bill_note, "",
                            (which, note) -> {
                                // Only which == 0 submits; any other value sends nothing.
                                if (which == 0) {
                                    Context context = headerView.getContext();
                                    DialogUtils.showLoading(context,
                                            R.string.submitting);
                                    // Finishes the plan with the entered note. On success the
                                    // returned message is shown and the activity closes unless it
                                    // is already finishing. On failure the loading dialog is
                                    // hidden and the screen stays open.
                                    repository.finishStocktaking(context,
                                            requestBean.pdidx, 0, note,
                                            new BaseCallBack<String>() {

                                                @Override
                                                public void onSuccess(String mEntity) {
                                                    contentView.showToast(mEntity);
                                                    DialogUtils.hideLoading();
                                                    Activity activity = headerView.getActivity();
                                                    if (activity != null && !activity.isFinishing()) {
                                                        activity.finish();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String mMSg) {
                                                    contentView.showToast(mMSg);
                                                    DialogUtils.hideLoading();
                                                }
                                            });
                                }
                            }).show();
        }
    }

    @Override
    public void clickUndone() {
        // Switching the filter keeps the current search text and restarts from page 0.
        isDone = false;
        search(requestBean.searchText);
    }

    @Override
    public void clickDone() {
        isDone = true;
        search(requestBean.searchText);
    }

    @Override
    public void onItemClick(int position) {
        // Positions past the end are ignored, for example a tap after a new search has cleared the
        // list.
        if (adapterData.size() > position) {
            StocktakingProductBean bean = adapterData.get(position);
            if (bean != null) {
                showOneProduct(position, bean);
            }
        }
    }

    @Override
    public void search(String mText) {
        // Resets to page 0, clears the shown rows and cancels pending requests before asking for
        // the new first page. The loading dialog shown here is hidden in onSuccess or onFailure.
        Context context = headerView.getContext();
        requestBean.pdstatus = isDone ? 1 : 0;
        currentPage = 0;
        requestBean.searchText = mText;
        contentView.setSearchText(mText);
        adapterData.clear();
        contentView.notifyDataSetChanged();
        contentView.notShowFooter();
        repository.cancelAll();
        DialogUtils.showLoading(context, R.string.searching);
        repository.searchProducts(context, requestBean, currentPage,
                this);
    }


    @Override
    public void loadMore() {
        // Skips while a load is already showing. Otherwise it requests the page after currentPage,
        // for example page 3 once page 2 has arrived. currentPage itself advances only in
        // onSuccess.
        if (contentView.isShowLoading()) {
            return;
        }
        Context context = headerView.getContext();
        repository.searchProducts(context, requestBean, currentPage + 1,
                this);
    }

    @Override
    public void onSuccess(StocktakingProductsResponseBean mEntity) {
        DialogUtils.hideLoading();
        if (mEntity != null) {
            // currentPage follows the page number the response reports, not the one that was
            // requested.
            currentPage = StringUtils.getIntFromString(mEntity.getPage());
            ArrayList<StocktakingProductBean> products = mEntity.getRows();
            if (products != null) {
                adapterData.addAll(products);
            }
            // Example: a rowCount of 45 with 20 rows held keeps load-more enabled. Once 45 rows
            // are held, or when rowCount is Integer.MAX_VALUE, load-more is finished.
            int sheets = StringUtils.getIntFromString(mEntity.getRowCount());
            if (sheets > adapterData.size()
                    && sheets != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }

            contentView.notifyDataSetChanged();
        }
        int size = adapterData.size();
        // Runs for a null response too, so the empty view and the loading state are updated either
        // way.
        contentView.hideEmptyView(size > 0);
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String mMsg) {
        // Rows already loaded stay; only the message and the loading indicators change.
        contentView.showToast(mMsg);
        contentView.hideLoading();
        DialogUtils.hideLoading();
    }

    private void updatePlanInfo() {
        // Fetches the plan's counts and writes them into plan as well as onto the screen, so plan
        // matches what is shown.
        repository.updateStocktakingInfo(headerView.getContext(), plan.getPdidx(),
                new BaseCallBack<PlanInfoResponseBean>() {

                    @Override
                    public void onSuccess(PlanInfoResponseBean mEntity) {
                        if (mEntity != null) {
                            ArrayList<StocktakingInfoBean> beans = mEntity.getRows();
                            // Only a response with exactly one row is applied; zero rows or
                            // several rows leave the counts unchanged.
                            if (beans != null && beans.size() == 1) {
                                StocktakingInfoBean bean = beans.get(0);
                                plan.setQuantity(bean.getQuantity());
                                plan.setQuantity_undone(bean.getQuantity_undone());
                                contentView.showNumbers(bean.getQuantity(),
                                        bean.getQuantity_undone());
                                // A changed billstatus is reported with a toast.
                                if (bean.getBillstatus() != plan.getBillstatus()) {
                                    contentView.showToast(headerView.getContext().getResources()
                                            .getString(R.string.plan_change));
                                }
                            }
                        }
                        // The loading dialog is hidden whether or not the counts were applied.
                        DialogUtils.hideLoading();
                    }

                    @Override
                    public void onFailure(String mMsg) {
                        contentView.showToast(mMsg);
                        DialogUtils.hideLoading();
                    }
                });
    }

    private void enterQuantity(double quantity, int position) {
        // The row position goes to the dialog, and the QuantityMessage and CalculatorDoneMessage
        // handlers below find the row by the position their message carries.
        new CalculatorDialog.Builder(headerView.getContext())
                .createDialog(this, R.string.submit, quantity, position).show();
    }

    // call on any thread , UI thread for all
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProductQuantity(QuantityMessage quantity) {
        // Ignores null messages, negative positions and positions beyond the current list. Only
        // the in-memory bean changes here; nothing is sent to the repository.
        if (quantity == null || quantity.position <= -1) {
            return;
        }
        int position = quantity.position;
        Double data = quantity.data;
        if (adapterData.size() > position) {
            StocktakingProductBean bean = adapterData.get(position);
            if (bean != null) {
                bean.setQuantity(data);
                contentView.notifyDataSetChanged();
            }
        }
    }

    /**
     * Submits the quantity currently held on the row's bean, for example the value set by
     * updateProductQuantity, and applies the same isJustBinding and position checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitProductQuantity(CalculatorDoneMessage quantity) {
        if (!FunctionUtils.isJustBinding()) {
            return;
        }

        if (quantity == null || quantity.position <= -1) {
            return;
        }
        int position = quantity.position;
        if (adapterData.size() > position) {
            StocktakingProductBean productBean = adapterData.get(position);
            if (productBean != null) {
                // A negative quantity is rejected with a toast before any request; zero is
                // allowed.
                if (productBean.getQuantity() < 0) {
                    ToastUtils.showToast(headerView.getContext(),
                            "盘点数量不能小于零！");
                    return;
                }
                Context context = headerView.getContext();
                DialogUtils.showLoading(context, R.string.submitting);
                SubmitProductRequestBean submitRequest = new SubmitProductRequestBean();
                // The request carries one entry built from the plan and this product.
                submitRequest.beans.add(
                        new SubmitProductAndBatchBean(plan, productBean)
                );
                repository.submitStocktakingProduct(context,
                        submitRequest,
                        new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String mEntity) {
                                DialogUtils.hideLoading();
                                // On success the current query reruns from page 0 so the list
                                // reflects the submit, and the plan counts are refreshed.
                                search(requestBean.searchText);
                                updatePlanInfo();
                            }

                            @Override
                            public void onFailure(String mMsg) {
                                contentView.showToast(mMsg);
                                DialogUtils.hideLoading();

                            }
                        });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent is ignored, even for the batch request code.
        if (data == null) {
            return;
        }
        if (requestCode == Constant.STOCKTAKING_BATCH_REQUEST_CODE) {
            updatePlanInfo();
        }
    }

    private void showOneProduct(int position, StocktakingProductBean productBean) {
        // 不是绑定设备则不处理
        if (!FunctionUtils.isJustBinding()) {
            return;
        }
        // When is_show_batch is 0 the quantity is edited directly in the calculator. Any other
        // value opens the batch screen with the product and the plan, and its result returns
        // through onActivityResult, which refreshes the counts.
        if (productBean.getIs_show_batch() == 0) {
            enterQuantity(productBean.getQuantity(), position);
        } else {
            Activity activity = headerView.getActivity();
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent(activity, StocktakingBatchesActivity.class);
                intent.putExtra("STOCKTAKING_BATCH_TAG", productBean);
                intent.putExtra("STOCKTAKING_PLAN_TAG", plan);
                activity.startActivityForResult(intent,
                        Constant.STOCKTAKING_BATCH_REQUEST_CODE);
            }
        }
    }
}
