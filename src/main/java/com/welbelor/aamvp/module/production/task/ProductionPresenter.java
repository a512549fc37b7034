/*
 * Drives the production task list. start registers on the production event bus, sets up the
 * header, binds an adapter over adapterData and opens the search page. The search result returns
 * through the activity into search(TaskRequestBean), which clears the list and requests page 0.
 * onSuccess appends each response's rows, updates the totals and decides whether another page
 * exists; loadMore asks for currentPage + 1. Row taps arrive as ProcessClickMessage events and
 * open the detail page. onDestroy must undo the bus registration made in start.
 */
package com.welbelor.aamvp.module.production.task;

import android.app.Activity;
import android.content.Intent;

import com.welbelor.aamvp.bean.production.task.TaskBean;
import com.welbelor.aamvp.bean.production.task.TaskRequestBean;
import com.welbelor.aamvp.bean.production.task.TaskResponseBean;
import com.welbelor.aamvp.bean.production.task.TaskTotalBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.event.ProductionEventUtils;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.ProductionRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.production.detail.DetailActivity;
import com.welbelor.aamvp.module.production.messages.ProcessClickMessage;
import com.welbelor.aamvp.module.production.search.SearchActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductionPresenter extends HeaderPresenter implements ProductionContract.Presenter,
        BaseCallBack<TaskResponseBean> {

    private final boolean isSelectMode;
    private final HeaderContract.View headerView;
    private final ProductionContract.View contentView;
    private final ProductionRepository repository;
    /**
     * Holds the criteria of the last search. search_type starts as the screen tag, but a search
     * replaces the whole bean, and the replacement's search_type is then used when opening the
     * detail page.
     */
    private TaskRequestBean queryBean;
    /**
     * This is the page number reported by the last response, not a count of requests.
     */
    private int currentPage = 0;
    /**
     * Created in start and handed to the adapter as its list, so rows added or cleared here appear
     * after notifyDataSetChanged.
     */
    private ArrayList<TaskBean> adapterData;

    public ProductionPresenter(int tag, ProductionContract.View view, HeaderContract.View headerView,
                               ProductionRepository repository) {
        this.contentView = view;
        this.headerView = headerView;
        this.repository = repository;
        queryBean = new TaskRequestBean();
        queryBean.search_type = tag;
        isSelectMode = false;
        view.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void start() {
        ProductionEventUtils.getDefault().register(this);
        int title = ProductionUtils.getProductionTitle(queryBean.search_type, contentView);
        headerView.showTitle(title);
        headerView.showRightBut(R.drawable.search);
        adapterData = new ArrayList<>();
        ItemAdapter adapter = new ItemAdapter(headerView.getContext(), adapterData, queryBean.search_type);
        contentView.bindData(adapter);
        // No request is made here: the list stays empty until the search page returns and triggers
        // the first search.
        clickRightBut();
        contentView.showSelectAllBut(isSelectMode);
    }

    @Override
    public boolean clickBackBut() {
        // Pending repository requests are cancelled when the user backs out of the screen.
        repository.cancelAll();
        return false;
    }

    @Override
    public void clickRightBut() {
        if (!FunctionUtils.isJustJCBinding()) {
            return;
        }
        Activity activity = headerView.getActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, SearchActivity.class);
            // The current criteria go to the search page under the same key the activity later
            // reads the edited criteria from.
            intent.putExtra("PRODUCTION_SEARCH_TAG", queryBean);
            activity.startActivityForResult(intent, Constant.PRODUCTION_SEARCH_CALL_BACK);
        }
    }

    @Override
    public void loadMore() {
        // While the loading state is showing, a second page request is not sent.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchProductionTask(headerView.getContext(), queryBean, currentPage+1, this);
    }

    @Override
    public void onSuccess(TaskResponseBean mEntity) {
        if (mEntity != null) {
            // Totals are updated only when the response has a totals table. If that table has no
            // rows, the totals are reset through showTotal(null).
            if (mEntity.tableTotal != null) {
                ArrayList<TaskTotalBean> totalBeans = mEntity.tableTotal.getRows();
                if (totalBeans != null && totalBeans.size() > 0) {
                    TaskTotalBean taskTotalBean = totalBeans.get(0);
                    contentView.showTotal(taskTotalBean);
                } else {
                    contentView.showTotal(null);
                }
            }
            TaskResponseBean.TableItem tableItem = mEntity.tableItem;
            // The page number and the row count arrive as text, and getIntFromString converts them
            // to ints.
            currentPage = StringUtils.getIntFromString(tableItem.getPage());
            ArrayList<TaskBean> taskBeans = tableItem.getRows();
            if (taskBeans != null) {
                adapterData.addAll(taskBeans);
            }
            int rowSize = StringUtils.getIntFromString(tableItem.getRowCount());
            // rowSize is the total row count across all pages. With 45 rows and 20 loaded, the
            // footer resets for another page; with 45 loaded, loading finishes. Integer.MAX_VALUE
            // also ends loading.
            if (rowSize <= adapterData.size() || rowSize == Integer.MAX_VALUE) {//无下页
                contentView.finishLoadMore();
            } else {//有下页
                contentView.resetLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // This runs even for a null response, so the empty view and loading state are settled
        // either way.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
        // Counts all loaded rows, not only this page. When exactly one task exists, its detail
        // page opens at once with the add flag set.
        if (adapterData.size() == 1) {//只有一条
            TaskBean taskBean = adapterData.get(0);
            Activity activity = headerView.getActivity();
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra("PRODUCTION_TASK_SHOW_ADD_TYPE", true);
                intent.putExtra("PRODUCTION_TASK_DETAIL_TYPE", queryBean.search_type);
                intent.putExtra("PRODUCTION_TASK_DETAIL_TAG", taskBean);
                activity.startActivityForResult(intent, 0);
            }
        }
    }

    private void resetListView() {
        adapterData.clear();
        contentView.notifyDataSetChanged();
        contentView.showTotal(null);
        contentView.notShowFooter();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        // Rows already loaded are kept; only the message, the error state and the loading state
        // change.
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override
    public void search() {
        search(queryBean);
    }

    @Override
    public void search(TaskRequestBean queryBean) {
        if (!FunctionUtils.isJustJCBinding()) {
            return;
        }
        this.queryBean = queryBean;
        contentView.showLoading();
        resetListView();
        // A new search starts from page 0, and later pages follow from the response's page number.
        currentPage = 0;
        repository.searchProductionTask(headerView.getContext(), queryBean, currentPage, this);
    }

    @Override
    public void clickCancelBut() {
        // Each selection button only changes isSelected on the loaded rows and then redraws; with
        // no rows it does nothing.
        if (adapterData != null && adapterData.size() > 0) {
            for (TaskBean taskBean : adapterData) {
                taskBean.isSelected = false;
            }
            contentView.notifyDataSetChanged();
        }
    }

    @Override
    public void clickInvertBut() {
        if (adapterData != null && adapterData.size() > 0) {
            for (TaskBean taskBean : adapterData) {
                taskBean.isSelected = !taskBean.isSelected;
            }
            contentView.notifyDataSetChanged();
        }
    }

    @Override
    public void clickSelectAllBut() {
        if (adapterData != null && adapterData.size() > 0) {
            for (TaskBean taskBean : adapterData) {
                taskBean.isSelected = true;
            }
            contentView.notifyDataSetChanged();
        }
    }

    /**
     * Direct list item clicks are not used; row taps arrive instead as bus events in the overload
     * below.
     */
    @Override
    public void onItemClick(int position) {}

    /**
     * Delivered on the main thread from the bus ItemHolder posts to. Positions outside the current
     * list are ignored, for example position 5 when only 3 rows are loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(ProcessClickMessage tagMessage) {
        if (tagMessage != null ) {
            int position = tagMessage.position;
            if (position < 0 || adapterData.size() <= position) {
                return;
            }
            TaskBean taskBean = adapterData.get(position);
            if (isSelectMode) {//选中
                taskBean.isSelected = true;
                ArrayList<TaskBean> beanList = new ArrayList<>();
                for (TaskBean bean: adapterData) {
                    if (bean.isSelected) {
                        beanList.add(bean);
                    }
                }
                if (beanList.size() > 1) {
                    beanList.remove(taskBean);
                    TaskBean allTaskBean = taskBean.copyData();
                    for (TaskBean bean: beanList ) {
                        allTaskBean.setBillid(allTaskBean.getBillid() + "," + bean.getBillid());
                        allTaskBean.setRole_id(allTaskBean.getRole_id() + "," + bean.getRole_id());
                        allTaskBean.setTask_number(allTaskBean.getTask_number() + "," + bean.getTask_number());
                        allTaskBean.setProcess_code(allTaskBean.getProcess_code() + "," + bean.getProcess_code());
                        allTaskBean.setProcess_number(allTaskBean.getProcess_number() + "," + bean.getProcess_number());
                        allTaskBean.setSmb_id(allTaskBean.getSmb_id() + "," + bean.getSmb_id());
                    }
                    taskBean = allTaskBean;
                }
            }
            // The detail page receives the search type and the tapped task, without the add flag
            // that the single-result path sets.
            Activity activity = headerView.getActivity();
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra("PRODUCTION_TASK_DETAIL_TYPE", queryBean.search_type);
                intent.putExtra("PRODUCTION_TASK_DETAIL_TAG", taskBean);
                activity.startActivityForResult(intent, 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        // This matches the register call in start; without it the bus would keep a reference to
        // this presenter after the screen is gone.
        ProductionEventUtils.getDefault().unregister(this);
    }
}
