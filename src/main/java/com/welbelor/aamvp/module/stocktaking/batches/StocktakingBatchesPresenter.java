/*
 * Drives a screen that lists the batches of one product within a stocktaking plan. Batch pages
 * come from the repository into a list shared with the view. Each batch gets its own copy of the
 * product, so its unit quantities (qty1 to qty4) can be edited on their own. updateTotal keeps the
 * header product's quantity equal to the sum over all rows. Edits arrive as event-bus messages
 * from the list and calculator, and new batches come back from AddBatchActivity through
 * onActivityResult. submit sends every row and closes the activity. start must run before the
 * other calls because it creates the list, and destroy undoes the event-bus registration made in
 * the constructor.
 */
package com.welbelor.aamvp.module.stocktaking.batches;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingBatchBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingBatchResponseBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.bean.stocktakingdetail.SubmitProductAndBatchBean;
import com.welbelor.aamvp.bean.stocktakingdetail.SubmitProductRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.event.CalculatorEventUtils;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.StocktakingRepository;
import com.welbelor.aamvp.module.stocktaking.batch.AddBatchActivity;
import com.welbelor.aamvp.module.stocktaking.message.CalculatorDoneMessage;
import com.welbelor.aamvp.module.stocktaking.message.LongClickMessage;
import com.welbelor.aamvp.module.stocktaking.message.QuantityBatchMessage;
import com.welbelor.aamvp.module.stocktaking.message.QuantityMessage;
import com.welbelor.aamvp.module.stocktaking.message.StocktakingUnitHelper;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as presenter for both the content and the header view, and as the callback for batch page
 * loads. search and loadMore both pass this, so onSuccess and onFailure below handle results of
 * either.
 */
public class StocktakingBatchesPresenter extends HeaderPresenter implements StocktakingBatchesContract.Presenter,
        BaseCallBack<StocktakingBatchResponseBean> {
    private final StocktakingBatchesContract.View contentView;
    private final HeaderContract.View headerView;
    private final StocktakingRepository repository;

    // 进入页面的参数
    private final StocktakingBean plan;
    private final StocktakingProductBean product;
    /**
     * Null until start runs. The view is bound to this same instance, so every change is made in
     * place and followed by notifyDataSetChanged.
     */
    private ArrayList<StocktakingBatchBean> adapterData;
    /**
     * Last page number reported by the server. search resets it to 0, loadMore asks for
     * currentPage + 1, and only onSuccess advances it, from the response.
     */
    private int currentPage = 0;
    /**
     * Records the row and unit index chosen in the last plain clickItem; itemUnit starts at unit
     * 1.
     */
    private int itemPosition = 0;
    private int itemUnit = 1;

    public StocktakingBatchesPresenter(StocktakingBean plan,
                                       StocktakingProductBean product,
                                       StocktakingBatchesContract.View contentView,
                                       HeaderContract.View headerView,
                                       StocktakingRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        this.plan = plan;
        this.product = product;

        contentView.setPresenter(this);
        headerView.setPresenter(this);
        try {
            CalculatorEventUtils.getInstance().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        headerView.showTitle(plan.getStorage());
        // The add-batch button is shown only when DBVersionUtils.isHaveSizeColor() returns false.
        if (!DBVersionUtils.isHaveSizeColor()) {
            headerView.showRightBut(R.drawable.icon_add);
        }

        // The list is created here, so any load result or item event that arrives before start
        // would find adapterData null.
        adapterData = new ArrayList<>();
        contentView.bindData(adapterData);
        contentView.updateProduct(product);

        search();
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        Activity activity = headerView.getActivity();
        // Skips the launch if the activity is gone or closing.
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, AddBatchActivity.class);
            intent.putExtra("STOCKTAKING_BATCH_TAG", product);
            intent.putExtra("STOCKTAKING_STORAGE_TAG", plan.getS_id());
            // The new batch comes back to onActivityResult under this request code, in the
            // STOCKTAKING_BATCH_TAG extra.
            activity.startActivityForResult(intent, Constant.STOCKTAKING_NEW_BATCH_REQUEST_CODE);
        }
    }

    @Override
    public boolean clickBackBut() {
        // Drops pending requests so no load result reaches this presenter after leaving. Returning
        // false leaves the back handling to the caller.
        repository.cancelAll();
        return false;
    }

    private void enterQuantity(double data, int position) {
        // Opens the calculator with the sure label, the starting value and the row position being
        // edited.
        contentView.getCalculatorLL().initData(this, R.string.sure, data, position);
    }

    @Override
    public void onItemClick(int position) {
        // Ignores positions past the end of the list.
        if (adapterData.size() > position) {
            StocktakingBatchBean item = adapterData.get(position);
            if (item != null) {
                enterQuantity(item.getQuantity(), position);
            }
        }
    }

    @Override
    public void search() {
        // Cancels requests still in flight before the list is cleared, so a late page from an
        // earlier load is not appended to the fresh list.
        repository.cancelAll();
        contentView.showLoading();

        resetListView();
        currentPage = 0;
        repository.getStocktakingProductBatches(headerView.getContext(), product.getP_id(), plan.getPdidx(),
                plan.getS_id(), currentPage, this);
    }

    @Override
    public void submit() {
        Context context = headerView.getContext();
        SubmitProductRequestBean requestBean = new SubmitProductRequestBean();
        // Each row's quantity is recomputed from its unit fields before it is checked. The first
        // negative row aborts the whole submit with a toast and nothing is sent, though rows
        // before it already hold their recomputed quantities.
        for (StocktakingBatchBean item : adapterData) {
            StocktakingUnitHelper.productSubmitQuantity(item.product);
            item.setQuantity(item.product.getQuantity());
            if (item.getQuantity() < 0) {
                ToastUtils.showToast(headerView.getContext(), "盘点数量不能小于零！");
                return;
            }
            // One entry per batch, each pairing the plan and the header product with that row.
            requestBean.beans.add(new SubmitProductAndBatchBean(plan, product, item));
        }

        // The loading dialog is hidden in both the success and the failure callback.
        DialogUtils.showLoading(context, R.string.submitting);
        repository.submitStocktakingProduct(context, requestBean, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                contentView.showToast(mEntity);
                DialogUtils.hideLoading();

                Activity activity = headerView.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    Intent data = new Intent();
                    // Returns result code 32 with an empty intent and then finishes, only if the
                    // activity is still alive.
                    activity.setResult(32, data);
                    activity.finish();
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                contentView.showToast(httpRsp);
                DialogUtils.hideLoading();
            }
        });
    }

    @Override
    public void loadMore() {
        // 数据正在加载时不重复请求
        if (contentView.isShowLoading()) {
            return;
        }

        // currentPage is not changed here; the next page number is read back from the response in
        // onSuccess.
        repository.getStocktakingProductBatches(headerView.getContext(), product.getP_id(), plan.getPdidx(),
                plan.getS_id(), currentPage + 1, this);
    }

    @Override
    public void onSuccess(StocktakingBatchResponseBean entity) {
        if (entity != null) {
            currentPage = StringUtils.getIntFromString(entity.getPage());

            ArrayList<StocktakingBatchBean> rowsItem = entity.getRows();
            if (rowsItem != null) {
                for (StocktakingBatchBean item : rowsItem) {
                    // 每个批次使用商品的独立副本
                    item.product = GsonUtils.copy(product, StocktakingProductBean.class);
                    // Seeds unit 1 with the batch's loaded quantity, so updateTotal's
                    // recomputation from unit fields starts from it. The other unit fields come
                    // from the copied header product.
                    item.product.qty1 = item.getQuantity();
                }
                adapterData.addAll(rowsItem);
                // Sums over all rows held, not only this page.
                updateTotal(adapterData);
            }

            int rowCount = StringUtils.getIntFromString(entity.getRowCount());
            // Load-more stays enabled while the server count exceeds the rows held. For example, a
            // rowCount of 45 with 20 rows held calls resetLoadMore, and with 45 held it calls
            // finishLoadMore. A count equal to Integer.MAX_VALUE also finishes.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }

        // Runs even when entity is null; true is passed while any row is held.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    /**
     * Recomputes every given row's quantity from its unit fields and stores the sum on the header
     * product. Every caller passes the full list, so the header holds the total of all held rows.
     */
    private void updateTotal(ArrayList<StocktakingBatchBean> rowsItem) {
        // Example: two rows whose products compute to 2.5 and 1 give a total of 3.5. That total is
        // stored on the header product and shown by the view.
        double total = 0;
        for(StocktakingBatchBean item : rowsItem) {
            StocktakingUnitHelper.productSubmitQuantity(item.product);
            total = StringUtils.getAddDouble(total, item.product.getQuantity());
            item.setQuantity(item.product.getQuantity());
        }
        product.setQuantity(total);
        contentView.updateTotal(total);
    }

    /**
     * Clears the shared list in place, refreshes the view and hides the load-more footer.
     */
    private void resetListView() {
        adapterData.clear();
        contentView.notifyDataSetChanged();
        contentView.notShowFooter();
    }

    @Override
    public void onFailure(String httpRsp) {
        // The rows already held stay in the list; only the error state and the toast are shown.
        contentView.showToast(httpRsp);
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An intent without data, for example from a cancelled AddBatchActivity, changes nothing.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case Constant.STOCKTAKING_NEW_BATCH_REQUEST_CODE:
                Serializable serializable = data.getSerializableExtra("STOCKTAKING_BATCH_TAG");
                if(serializable instanceof StocktakingBatchBean) {
                    StocktakingBatchBean batchesBean = (StocktakingBatchBean) serializable;
                    boolean isEdit = false;
                    // A returned batch matches an existing row when their toString values are
                    // equal, and the first match is merged.
                    String tag = batchesBean.toString();

                    // i ends as the index of the merged row, so the list scrolls to it.
                    int i = 0;
                    for(StocktakingBatchBean item : adapterData) {
                        if(tag.equals(item.toString())) {
                            // The returned quantity is added to item.product.qty1 as well, since
                            // the following updateTotal recomputes quantity from the product's unit
                            // fields.
                            item.setQuantity(item.getQuantity() + batchesBean.getQuantity());
                            item.product.qty1 += batchesBean.getQuantity();
                            isEdit = true;
                            break;
                        }
                        i++;
                    }

                    // With no match, the batch is added at the top with its own product copy,
                    // seeded as in onSuccess. i is reset to 0 so the scroll targets the new row.
                    if(!isEdit) {
                        i = 0;
                        batchesBean.product = GsonUtils.copy(product, StocktakingProductBean.class);
                        batchesBean.product.qty1 = batchesBean.getQuantity();
                        adapterData.add(0, batchesBean);
                    }

                    contentView.notifyDataSetChanged();

                    boolean isShowEmpty = adapterData.size() > 0;
                    contentView.hideEmptyView(isShowEmpty);
                    if(isShowEmpty) {
                        contentView.scrollToPosition(i);
                    }
                    // Recomputes every row and the header total after the merge or insert.
                    updateTotal(adapterData);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void destroy() {
        try {
            // Undoes the constructor's event-bus registration so the presenter stops receiving
            // messages after the screen is gone.
            CalculatorEventUtils.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's long-click is not consumed here; deletion is handled by the
        // LongClickMessage subscriber below.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public boolean onItemLongClick(LongClickMessage message) {
        final int position = message.position;
        // Only the dialog choice with which == 0 removes the row. The removed batch is then left
        // out of submit, and the total is recomputed without it.
        new SureDialog.Builder(headerView.getContext()).createDialog("删除的批次将不会提交，确定删除？", (dialog, which) -> {
            if(which == 0) {
                adapterData.remove(position);
                updateTotal(adapterData);

                contentView.notifyDataSetChanged();
            }
        }).show();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProductQuantity(QuantityMessage message) {
        if(message == null) {
            return;
        }

        int position = message.position;
        if(position <= -1) {
            return;
        }

        // The value is boxed; it is unboxed only when assigned to a unit field.
        Double data = message.data;
        if(adapterData.size() > position) {
            StocktakingBatchBean itemData = adapterData.get(position);
            if (itemData != null) {
                StocktakingProductBean productBean = itemData.product;
                switch (itemData.selectIndex) {
                    case 1:
                        productBean.qty1 = data;
                        break;
                    case 2:
                        productBean.qty2 = data;
                        break;
                    case 3:
                        productBean.qty3 = data;
                        break;
                    case 4:
                        productBean.qty4 = data;
                        break;
                    default:
                        break;
                }

                contentView.notifyDataSetChanged();
                updateTotal(adapterData);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doneProductQuantity(CalculatorDoneMessage message) {

    }

    /**
     * Handles two kinds of message. A unit-change message re-spreads the row's quantity over its
     * units, and a plain click selects one unit cell for calculator input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickItem(QuantityBatchMessage message) {
        int position = message.position;
        if(position <= -1) {
            return;
        }

        if(adapterData.size() > position) {
            StocktakingBatchBean itemData = adapterData.get(position);
            if (itemData != null) {
                if(message.changeUnit) { // 显示比例换算的数据，用于切换比例
                    // After conversion the calculator reopens on the selected unit's new value, or
                    // is hidden when no unit is selected (selectIndex 0).
                    StocktakingUnitHelper.changeUnitQuantity(itemData.product, message.qty1, message.qty2, message.qty3, message.qty4);
                    contentView.notifyDataSetChanged();
                    updateTotal(adapterData);
                    if(itemData.selectIndex != 0) {
                        double quantity = 0;
                        switch (itemData.selectIndex) {
                            case 1:
                                quantity = itemData.product.qty1;
                                break;
                            case 2:
                                quantity = itemData.product.qty2;
                                break;
                            case 3:
                                quantity = itemData.product.qty3;
                                break;
                            case 4:
                                quantity = itemData.product.qty4;
                                break;
                            default:
                                break;
                        }

                        enterQuantity(quantity, position);
                    } else {
                        contentView.getCalculatorLL().setVisibility(View.GONE);
                    }
                } else {
                    // Clears the selection on every row first, so only one unit cell in the list
                    // is selected at a time.
                    for(StocktakingBatchBean item : adapterData) {
                        item.selectIndex = 0;
                    }

                    contentView.notifyDataSetChanged();

                    itemPosition = position;
                    itemUnit = message.unitIndex;
                    // The row now shows the chosen unit as selected, and later QuantityMessage
                    // values are written to that unit field.
                    itemData.selectIndex = itemUnit;

                    enterQuantity(message.data, position);
                }
            }
        }
    }
}
