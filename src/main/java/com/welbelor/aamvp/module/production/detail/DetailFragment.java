/*
 * Renders the production-task detail screen: a header with task fields, an optional done summary
 * row, a paged list, and new and save buttons. All user input is passed straight to the presenter.
 * Taps on the list go through the base list fragment, while long presses and the two buttons go
 * through this class's listeners. The presenter drives the display through the DetailContract.View
 * methods: updateUI picks which header rows show for the detail type, and showHeader and
 * showDoneDetail fill the text fields. The list content arrives as an adapter through bindData.
 */
package com.welbelor.aamvp.module.production.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.production.detail.DoneTotalBean;
import com.welbelor.aamvp.bean.production.task.TaskBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.aamvp.module.production.task.ProductionUtils;
import com.welbelor.teenysoftapp.R;

/**
 * The presenter field used by the listeners below is set through setPresenter, which the
 * DetailPresenter constructor calls.
 */
public class DetailFragment extends LoadMoreListPresenterFragment<DetailContract.Presenter> implements DetailContract.View, AdapterView.OnItemLongClickListener, View.OnClickListener {
    private LinearLayout header;
    private LinearLayout taskDoneLL;
    private LinearLayout twoLL;

    private TextView processTV;
    private TextView quantityTitleTV;
    private TextView quantityTV;
    private TextView codeTV;
    private TextView productionTypeTV;
    private TextView statusTV;
    private TextView taskNumberTV;
    /**
     * Overlay toggled by showFreezing and hideFreezing, separate from the pull-to-refresh loading
     * state.
     */
    private RelativeLayout freezingPB;
    private TextView quantitySentTV;
    private TextView employeeTV;
    private TextView dateTV;
    private TextView dateDoneTV;
    private TextView sentPersonTV;

    public static DetailFragment newInstance() {
        return new DetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.production_task_detail_fragment, container, false);
        header = (LinearLayout) view.findViewById(R.id.header);
        taskDoneLL = (LinearLayout) view.findViewById(R.id.taskDoneLL);
        quantitySentTV = (TextView) view.findViewById(R.id.quantitySentTV);
        dateDoneTV = (TextView) view.findViewById(R.id.dateDoneTV);
        employeeTV = (TextView) view.findViewById(R.id.employeeTV);
        sentPersonTV = (TextView) view.findViewById(R.id.sentPersonTV);
        dateTV = (TextView) view.findViewById(R.id.dateTV);
        twoLL = (LinearLayout) view.findViewById(R.id.twoLL);
        statusTV = (TextView) view.findViewById(R.id.statusTV);
        processTV = (TextView) view.findViewById(R.id.processTV);
        productionTypeTV = (TextView) view.findViewById(R.id.productionTypeTV);
        codeTV = (TextView) view.findViewById(R.id.codeTV);
        quantityTV = (TextView) view.findViewById(R.id.quantityTV);
        quantityTitleTV = (TextView) view.findViewById(R.id.quantityTitleTV);
        taskNumberTV = (TextView) view.findViewById(R.id.taskNumberTV);
        freezingPB = (RelativeLayout) view.findViewById(R.id.LoadingPB);
        Button newBut = (Button) view.findViewById(R.id.newBut);
        newBut.setOnClickListener(this);
        Button saveBut = (Button) view.findViewById(R.id.saveBut);
        saveBut.setOnClickListener(this);
        // emptyTV, swipeLayout and contentLV are fields of the base list fragment, so they must be
        // assigned here before it can manage the list and refresh states.
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        // Called after swipeLayout is assigned, since the base setup works on that field.
        initRefreshLayout();
        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);
        // The fragment itself is passed as item-click and scroll listener; those callbacks are
        // supplied by the base class, which routes taps to the presenter's onItemClick(int).
        contentLV.setOnItemClickListener(this);
        contentLV.setOnItemLongClickListener(this);
        contentLV.setScrollChangedListener(this);
        return view;
    }

    @Override
    public void onRefresh() {
        // The loading indicator is hidden right after the base refresh handling instead of staying
        // visible while data reloads.
        super.onRefresh();
        hideLoading();
    }

    @Override
    public void bindData(BaseAdapter adapter) {
        // The presenter builds the adapter over its own adapterData list and hands it here once.
        setAdapter(adapter);
    }

    @Override
    public void updateUI(int type) {
        // Views are only ever hidden here, never made visible again, so each type starts from the
        // layout's defaults. Types not listed leave the layout unchanged.
        switch (type) {
            case ProductionUtils.PRODUCTION_TASK_SENT:
                taskDoneLL.setVisibility(View.GONE);
                quantityTitleTV.setText(R.string.quantity_do);
                break;
            case ProductionUtils.PRODUCTION_TASK_IN_STORAGE:
                taskDoneLL.setVisibility(View.GONE);
                quantityTitleTV.setText(R.string.quantity_do_storage);
                break;
            case ProductionUtils.PRODUCTION_TAKE_MATERIAL:
                taskDoneLL.setVisibility(View.GONE);
                quantityTitleTV.setText(R.string.quantity_do_take_material);
                break;
            // The only type that keeps taskDoneLL visible, so the fields filled by showDoneDetail
            // appear only on the done screen.
            case ProductionUtils.PRODUCTION_TASK_DONE:
                quantityTitleTV.setText(R.string.quantity_do_sent);
                break;
            // Both note types hide the quantity row, the second row and the done summary, leaving
            // just the task identity and status fields.
            case ProductionUtils.PRODUCTION_NOTE_TASK_START:
            case ProductionUtils.PRODUCTION_NOTE_TASK_DONE:
                quantityTitleTV.setVisibility(View.GONE);
                quantityTV.setVisibility(View.GONE);
                twoLL.setVisibility(View.GONE);
                taskDoneLL.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void updateHeaderBG(int color) {
        header.setBackgroundColor(color);
    }

    @Override
    public void showHeader(TaskBean taskBean,double quantity_undone) {
        taskNumberTV.setText(taskBean.getTask_number());
        // The quantity shown is the task bean's own undone quantity formatted by NumberUtils,
        // under the title chosen in updateUI.
        quantityTV.setText(NumberUtils.getQuantityString(taskBean.getQuantity_undone()));
        codeTV.setText(taskBean.getCode());
        productionTypeTV.setText(taskBean.getType());
        processTV.setText(taskBean.getProcess());
        statusTV.setText(taskBean.getStatus());
    }

    @Override
    public void showDoneDetail(DoneTotalBean doneTotalBean) {
        // A null summary leaves any previously shown values in place.
        if(doneTotalBean!=null){
            dateTV.setText(doneTotalBean.date);
            sentPersonTV.setText(doneTotalBean.senter);
            employeeTV.setText(doneTotalBean.employee);
            dateDoneTV.setText(doneTotalBean.date_done);
            quantitySentTV.setText(doneTotalBean.quantity);
        }
    }

    @Override
    public void showFreezing() {
        freezingPB.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFreezing() {
        freezingPB.setVisibility(View.GONE);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning the presenter's result lets it consume the long press so no normal click
        // follows; DetailPresenter always consumes it.
        return presenter.onItemLongClick(parent, view, position, id);
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener and are told apart by view id; clicks from any other
        // view are ignored.
        int id = view.getId();
        if (id == R.id.newBut) {
            presenter.clickNewButton();
        } else if (id == R.id.saveBut) {
            presenter.clickSaveButton();
        }
    }

}
