/*
 * Drives one stocktaking plan's counting screen. It shows the plan's totals, searches products,
 * takes a counted quantity for the chosen product, submits it and then reloads the plan totals
 * from the repository. A search that returns one row shows that product directly, or sends it to
 * the batch screen when it has batches. Several rows open a product picker, whose choice comes
 * back through onActivityResult. The product being counted is kept in stocktakingProductBean.
 * Searching or finishing first submits that pending product, and a successful submit clears it.
 * Quantities arrive as EventBus messages handled on the main thread.
 */
package com.welbelor.aamvp.module.stocktaking.first;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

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
import com.welbelor.aamvp.module.stocktaking.message.CalculatorDoneMessage;
import com.welbelor.aamvp.module.stocktaking.message.QuantityMessage;
import com.welbelor.aamvp.module.stocktaking.message.StocktakingUnitHelper;
import com.welbelor.aamvp.module.stocktaking.products.StocktakingProductsActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as its own callback for product searches, so onSuccess and onFailure below receive
 * the results of repository.searchProducts.
 */
public class StocktakingFirstPresenter extends HeaderPresenter implements StocktakingFirstContract.Presenter, BaseCallBack<StocktakingProductsResponseBean> {
    private final StocktakingFirstContract.View contentView;
    private final HeaderContract.View headerView;
    private final StocktakingRepository repository;
    // 请求数据
    private StocktakingProductsRequestBean requestBean;
    // 盘点计划
    private final StocktakingBean plan;
    // 是否完成盘点
    private final boolean isFinishStocktaking;
    // 当前货品
    private StocktakingProductBean stocktakingProductBean;

    // 构造
    public StocktakingFirstPresenter(StocktakingBean plan, StocktakingFirstContract.View contentView, HeaderContract.View headerView, StocktakingRepository repository) {
        this.plan = plan;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        // Registers this presenter with both views, so clicks in the header and in the content
        // area come back here.
        contentView.setPresenter(this);
        headerView.setPresenter(this);
        requestBean = new StocktakingProductsRequestBean();
        // The search request is tied to this plan's pdidx. pdstatus starts at -1, the same value
        // findProduct and the multi-row picker set; showDone changes it to 1.
        requestBean.pdidx = plan.getPdidx();
        requestBean.pdstatus = -1;
        // Read once here. It decides whether start shows the right header button and whether
        // finishStocktaking does anything at all.
        isFinishStocktaking = DBVersionUtils.isFinishStocktaking();
    }

    @Override
    public void start() {
        headerView.showTitle(plan.getStorage());
        if (isFinishStocktaking) {
            // The button label depends on whether this is the plan's first or second count.
            headerView.showRightTextStringBut(plan.isFirst ? R.string.stocktaking_first_done : R.string.stocktaking_second_done);
        }
        // Shows the plan's totals as they were passed in; updatePlanInfo refreshes them after each
        // submit.
        contentView.showNumbers(plan.getQuantity(), plan.getQuantity_undone(), plan.getQuantity_done());
        if (DBVersionUtils.isHaveSizeColor()) {
            contentView.showColorSize();
        }
    }

    @Override
    public boolean clickBackBut() {
        // Cancels outstanding repository requests so no callback reaches the views after the user
        // leaves.
        repository.cancelAll();
        return false;
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        // If isJustBinding is false, nothing beyond the base-class handling happens.
        if (!FunctionUtils.isJustBinding()) {
            return;
        }
        // A product still being counted is submitted first. Finishing runs only if that submit
        // succeeds. A failed or rejected submit leaves the user on the current product.
        if (stocktakingProductBean != null) {
            submit(new BaseCallBack<String>() {
                @Override
                public void onSuccess(String message) {
                    finishStocktaking();
                }

                @Override
                public void onFailure(String errorMessage) {
                }
            });
        } else {
            finishStocktaking();
        }
    }

    // 完成盘点
    private void finishStocktaking() {
        // When finishing is not enabled, this method does nothing, even though clickRightBut may
        // have already submitted a product.
        if (isFinishStocktaking) {
            EditTextDialog.Builder builder = new EditTextDialog.Builder(headerView.getContext());
            // Allows an empty note, so the user can confirm without typing anything.
            builder.isNullable(true);
            builder.createDialog(R.string.is_finish_stocktaking, R.string.enter_bill_note, "", (which, text) -> {
                // Only which == 0 sends the finish request; any other choice just closes the
                // dialog.
                if (which == 0) {
                    Context context = headerView.getContext();
                    DialogUtils.showLoading(context, R.string.submitting);
                    // Sends the plan id, a fixed 0 and the note text entered in the dialog.
                    repository.finishStocktaking(
                            context,
                            requestBean.pdidx,
                            0,
                            text,
                            new BaseCallBack<String>() {
                                @Override
                                public void onSuccess(String message) {
                                    contentView.showToast(message);
                                    DialogUtils.hideLoading();
                                    Activity activity = headerView.getActivity();
                                    // The screen closes only on success, and only if its activity
                                    // is still alive.
                                    if (activity != null && !activity.isFinishing()) {
                                        activity.finish();
                                    }
                                }

                                @Override
                                public void onFailure(String errorMessage) {
                                    contentView.showToast(errorMessage);
                                    DialogUtils.hideLoading();
                                }
                            });
                }
            }).show();
        }
    }

    // 搜索货品
    @Override
    public void search(String text) {
        // Same submit-first rule as clickRightBut: a pending product must be saved before its
        // screen state is replaced by the new search.
        if (stocktakingProductBean != null) {
            submit(new BaseCallBack<String>() {
                @Override
                public void onSuccess(String message) {
                    findProduct(text);
                }

                @Override
                public void onFailure(String errorMessage) {
                }
            });
        } else {
            findProduct(text);
        }
    }

    // 接口请求
    private void findProduct(String text) {
        Context context = headerView.getContext();
        // pdstatus is reset here because showDone may have left it at 1.
        requestBean.searchText = text;
        requestBean.pdstatus = -1;
        contentView.setSearchText(text);
        DialogUtils.showLoading(context, R.string.searching);
        // The result comes back to this class's onSuccess or onFailure.
        repository.searchProducts(context, requestBean, 0, this);
    }

    @Override
    public void onSuccess(StocktakingProductsResponseBean entity) {
        DialogUtils.hideLoading();
        // A null response, null rows or zero rows only hides the loading dialog, so nothing
        // changes on screen.
        if (entity != null) {
            ArrayList<StocktakingProductBean> rowList = entity.getRows();
            if (rowList != null) {
                int size = rowList.size();
                if (size > 0) {
                    // With one row, that product is shown at once; with, say, three rows, the
                    // picker opens instead.
                    if (size == 1) {
                        showOneProduct(rowList.get(0));
                    } else {
                        Activity activity = headerView.getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            Intent intent = new Intent(activity, StocktakingProductsActivity.class);
                            // The picker gets the request with pdstatus -1, together with the rows
                            // already fetched.
                            requestBean.pdstatus = -1;
                            intent.putExtra("STOCKTAKING_PRODUCTS_TAG", requestBean);
                            intent.putExtra("STOCKTAKING_PRODUCTS_REQUEST_TAG", rowList);
                            activity.startActivityForResult(intent, Constant.STOCKTAKING_SELECT_PRODUCT_REQUEST_CODE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        contentView.showToast(errorMessage);
        DialogUtils.hideLoading();
    }

    // 显示一个货品
    private void showOneProduct(StocktakingProductBean productBean) {
        int isBatch = productBean.getIs_show_batch();
        // Zero means the product is counted on this screen; any other value routes it to the batch
        // screen along with the plan.
        if (isBatch == 0) {
            // Seeds the first unit's slot with the current quantity, so the calculator opens on
            // the existing count.
            productBean.qty1 = productBean.getQuantity();
            updateProductUI(productBean);
        } else {
            Activity activity = headerView.getActivity();
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent(activity, StocktakingBatchesActivity.class);
                intent.putExtra("STOCKTAKING_BATCH_TAG", productBean);
                intent.putExtra("STOCKTAKING_PLAN_TAG", plan);
                activity.startActivityForResult(intent, Constant.STOCKTAKING_BATCH_REQUEST_CODE);
            }
        }
    }

    // 盘点一个货品提交的数据
    @Override
    public void submit(final BaseCallBack<String> callBack) {
        // Both early returns skip the callback, so a caller waiting on it, such as search or
        // clickRightBut, stops there.
        if (!FunctionUtils.isJustBinding()) {
            return;
        }
        if (stocktakingProductBean == null) {
            return;
        }
        // The view writes the entered quantities into the bean first, then the helper runs on it.
        // This order matters because the check below reads the result through getQuantity.
        contentView.saveProductAllQuantity(stocktakingProductBean);
        StocktakingUnitHelper.productSubmitQuantity(this.stocktakingProductBean);
        // Only negative totals are rejected, with a toast and no request; zero is allowed.
        if (this.stocktakingProductBean.getQuantity() < 0) {
            ToastUtils.showToast(headerView.getContext(), "盘点数量不能小于零！");
            return;
        }
        Context context = headerView.getContext();
        DialogUtils.showLoading(context, R.string.submitting);
        // This local request shadows the search request field and holds a single entry pairing the
        // plan with the product.
        final SubmitProductRequestBean requestBean = new SubmitProductRequestBean();
        requestBean.beans.add(new SubmitProductAndBatchBean(plan, stocktakingProductBean));
        repository.submitStocktakingProduct(context, requestBean, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String message) {
                DialogUtils.hideLoading();
                // Clears the current product and hides the submit button, then reloads totals, and
                // only then hands control to the caller's continuation.
                updateProductUI(null);
                updatePlanInfo();
                if (callBack != null) {
                    callBack.onSuccess(message);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                contentView.showToast(errorMessage);
                DialogUtils.hideLoading();
            }
        });
    }

    // 刷新盘点计划的信息
    private void updatePlanInfo() {
        // No loading dialog is shown here; the hide calls in both callbacks only close one left
        // open by a caller.
        Context context = headerView.getContext();
        repository.updateStocktakingInfo(context, plan.getPdidx(), new BaseCallBack<PlanInfoResponseBean>() {
            @Override
            public void onSuccess(PlanInfoResponseBean entity) {
                if (entity != null) {
                    ArrayList<StocktakingInfoBean> list = entity.getRows();
                    // Totals are applied only when exactly one info row comes back; otherwise the
                    // old numbers stay on screen.
                    if (list != null && list.size() == 1) {
                        StocktakingInfoBean bean = list.get(0);
                        updatePlanInfo(bean);
                    }
                }
                DialogUtils.hideLoading();
            }

            @Override
            public void onFailure(String errorMessage) {
                contentView.showToast(errorMessage);
                DialogUtils.hideLoading();
            }
        });
    }

    // 刷新盘点计划的数量界面
    private void updatePlanInfo(StocktakingInfoBean infoBean) {
        // Updates the shared plan object, so later screens opened with this plan see the new
        // counts.
        plan.setQuantity(infoBean.getQuantity());
        plan.setQuantity_undone(infoBean.getQuantity_undone());
        plan.setQuantity_done(infoBean.getQuantity_done());
        contentView.showNumbers(plan.getQuantity(), plan.getQuantity_undone(), plan.getQuantity_done());
        // A billstatus that differs from the plan's own triggers a warning toast. The counts above
        // are still applied.
        if (infoBean.getBillstatus() != plan.getBillstatus()) {
            contentView.showToast(headerView.getContext().getResources().getString(R.string.plan_change));
        }
    }

    // 输入数量
    @Override
    public void enterQuantity(double qty) {
        // Opens the calculator bound to this presenter, starting from the given quantity.
        contentView.getCalculatorLL().initData(this, R.string.clean_product, qty);
    }

    @Override
    public void showDone() {
        Activity activity = headerView.getActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, StocktakingProductsActivity.class);
            // Unlike a search, no rows are passed along. pdstatus stays 1 in the field until the
            // next findProduct.
            requestBean.pdstatus = 1;
            intent.putExtra("STOCKTAKING_PRODUCTS_TAG", requestBean);
            activity.startActivityForResult(intent, Constant.STOCKTAKING_SELECT_PRODUCT_REQUEST_CODE);
        }
    }

    // 多单位下保存盘点数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProductQuantity(final QuantityMessage message) {
        // Ignored when there is no current product, a null message or null data.
        if (stocktakingProductBean != null && message != null) {
            Double qty = message.data;
            if (qty != null) {
                int unitIndex = contentView.getUnitIndex();
                // The view's unit index picks the quantity slot, for example index 2 with data 5.0
                // sets qty2 to 5.0. Any other index leaves the bean unchanged but still updates
                // the display.
                switch (unitIndex) {
                    case 1:
                        stocktakingProductBean.qty1 = qty;
                        break;
                    case 2:
                        stocktakingProductBean.qty2 = qty;
                        break;
                    case 3:
                        stocktakingProductBean.qty3 = qty;
                        break;
                    case 4:
                        stocktakingProductBean.qty4 = qty;
                        break;
                    default:
                }
                contentView.updateProductQuantity(StringUtils.getDoubleString(qty));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitProductQuantity(final CalculatorDoneMessage message) {
        // Clears the current product and hides the submit button; no submit request is made here.
        updateProductUI(null);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent intent) {
        // A null intent is ignored for both request codes.
        if (intent == null) {
            return;
        }
        switch (requestCode) {
            case Constant.STOCKTAKING_SELECT_PRODUCT_REQUEST_CODE:
                Parcelable parcelableExtra = intent.getParcelableExtra("STOCKTAKING_PRODUCT_RESULT_TAG");
                if (parcelableExtra != null) {
                    // The instanceof check guards the cast, so a missing or foreign extra is
                    // skipped.
                    if (parcelableExtra instanceof StocktakingProductBean) {
                        StocktakingProductBean product = (StocktakingProductBean) parcelableExtra;
                        showOneProduct(product);
                    }
                }
                break;
            case Constant.STOCKTAKING_BATCH_REQUEST_CODE:
                // Returning from the batch screen only reloads plan totals; the current product is
                // left as is.
                updatePlanInfo();
                break;
            default:
        }
    }

    // 刷新货品界面
    private void updateProductUI(StocktakingProductBean productBean) {
        // The field is set before the view is updated, so view callbacks triggered by
        // updateProduct already see the new product.
        stocktakingProductBean = productBean;
        contentView.updateProduct(productBean);
        boolean isUpdate = false;
        if (stocktakingProductBean != null) {
            isUpdate = true;
        }
        // 显示提交按钮
        contentView.showSubmitButton(isUpdate);
        // 弹出计算器
        if (isUpdate) {
            // A non-null product always opens the calculator on its quantity, completing the chain
            // showOneProduct, updateProductUI, enterQuantity.
            enterQuantity(stocktakingProductBean.getQuantity());
        }
    }

    @Override
    public void destroy() {
        // Drops the search request and the current product when the screen is torn down.
        requestBean = null;
        stocktakingProductBean = null;
    }

    // 切换单位显示多单位数量界面
    @Override
    public void changeUnitQuantity(double qty1, double qty2, double qty3, double qty4) {
        // Reads the current product's fields directly, so it expects a product to be set. The
        // helper updates the bean, and the view then shows all four unit quantities from it.
        StocktakingUnitHelper.changeUnitQuantity(stocktakingProductBean, qty1, qty2, qty3, qty4);
        contentView.updateProductAllQuantity(stocktakingProductBean.qty1, stocktakingProductBean.qty2, stocktakingProductBean.qty3, stocktakingProductBean.qty4);
    }
}
