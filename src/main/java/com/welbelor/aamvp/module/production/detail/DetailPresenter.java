/*
 * Base presenter for each production detail type, holding the task, the detail type, both views,
 * the repository and the list data behind the adapter. start() sets up the header, including the
 * title, background and visible rows, and computes the undone quantity for the stage. It then
 * calls search(), which clears the list and resets paging. Subclasses supply the element type T
 * and handle scans, paging, the employee-picker result and item clicks. The int-based click
 * callbacks from the view are bounds-checked and mapped onto those typed callbacks.
 */
package com.welbelor.aamvp.module.production.detail;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import com.welbelor.aamvp.bean.production.task.TaskBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.data.ProductionRepository;
import com.welbelor.aamvp.module.production.task.ProductionUtils;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public abstract class DetailPresenter<T> extends HeaderPresenter implements DetailContract.Presenter {
    protected final DetailContract.View contentView;
    protected final HeaderContract.View headerView;
    protected final ProductionRepository repository;

    /**
     * Page counter for loadMore; search() sets it back to 0.
     */
    protected int currentPage = 0;
    protected boolean showAdd;
    protected TaskBean taskBean;
    protected int search_type;
    /**
     * Shared with the adapter that subclasses bind, so clearing it here empties the visible list
     * after notifyDataSetChanged.
     */
    protected ArrayList<T> adapterData;

    public DetailPresenter(int search_type, boolean showAdd, TaskBean taskBean, DetailContract.View contentView, HeaderContract.View headerView, ProductionRepository repository) {
        this.search_type = search_type;
        this.showAdd = showAdd;
        this.taskBean = taskBean;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        // Registering with both views here means constructing the presenter is enough to connect
        // it to the screen.
        this.contentView.setPresenter(this);
        this.headerView.setPresenter(this);
        adapterData = new ArrayList<>();
    }

    @Override
    public void start() {
        Resources resources=headerView.getContext().getResources();
        //多个任务单qty就不准无法显示
        if(taskBean.getBillid().contains(","))
            contentView.updateHeaderBG(resources.getColor(R.color.background_color));
        // The title is the stage's production title string, looked up from search_type, with a
        // fixed suffix appended.
        headerView.showTitle(resources.getString(ProductionUtils.getProductionTitle(search_type,null))+"明细");
        contentView.updateUI(search_type);
        // Undone is the total minus the amount already through this stage. For example, on a sent
        // screen with quantity 100 and quantity_sent 30, it is 70. The note and take-material
        // types keep 0.
        double quantity_undone=0;
        switch (search_type){
            case ProductionUtils.PRODUCTION_TASK_SENT:
                quantity_undone=taskBean.getQuantity()-taskBean.getQuantity_sent();
                break;
            case ProductionUtils.PRODUCTION_TASK_DONE:
                quantity_undone=taskBean.getQuantity()-taskBean.getQuantity_done();
                break;
            case ProductionUtils.PRODUCTION_TASK_IN_STORAGE:
                quantity_undone=taskBean.getQuantity()-taskBean.getQuantity_storage();
                break;
        }
        contentView.showHeader(taskBean,quantity_undone);
        // The initial load runs through search(), so the first page starts from an empty list and
        // page 0.
        search();
    }

    @Override
    public boolean clickBackBut() {
        // Cancels every pending repository request when leaving via the header back button.
        repository.cancelAll();
        return false;
    }

    /**
     * Clears the data, redraws the list and hides the load-more footer, so stale rows never stay
     * visible during a new search.
     */
    private void resetListView(){
        adapterData.clear();
        contentView.notifyDataSetChanged();
        contentView.notShowFooter();
    }

    /**
     * Shows the message, switches the list to its error state and then stops the loading
     * indicator.
     */
    public void onFailure(String result) {
        contentView.showToast(result);
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override
    public abstract void onScanResult(String result);

    @Override
    public void search() {
        // The loading indicator is shown before the list is cleared, so the screen is never blank
        // without feedback.
        contentView.showLoading();
        resetListView();
        currentPage = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the employee-picker result is handled; its QRY_BASIC_CALL_BACK extra is cast to
        // QryBean and passed on, and other request codes are ignored.
        if (requestCode == Constant.PRODUCTION_EMPLOYEE_CALL_BACK) {
            QryBean param = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
            employeeResult(param);
        }
    }

    /*职员选择后回调*/
    public abstract void employeeResult(QryBean qryBean);

    @Override
    public void onItemClick(int position) {
        // Positions at or beyond the data size, such as a footer row at index size, are ignored.
        // With 5 items, position 5 does nothing.
        if(adapterData.size()>position)
            onItemClick(adapterData.get(position));
    }

    public abstract void onItemClick(T t);

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if(adapterData.size()>position)
            onItemLongClick(adapterData.get(position));
        // Reports the long press as consumed even when the position is out of range and nothing is
        // called.
        return true;
    }

    public abstract void onItemLongClick(T t);

    @Override
    public abstract void loadMore();
}
