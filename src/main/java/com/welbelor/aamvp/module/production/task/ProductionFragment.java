/*
 * Shows the production task list with pull-to-refresh and load-more, a totals row, an optional
 * title row and a select-all bar. It only renders and forwards: a refresh or a button tap goes to
 * the presenter, and the presenter pushes back the adapter, the totals and the bar visibility
 * through the ProductionContract.View methods.
 */
package com.welbelor.aamvp.module.production.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.production.task.TaskTotalBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

public class ProductionFragment extends LoadMoreListPresenterFragment<ProductionContract.Presenter>
        implements ProductionContract.View, View.OnClickListener {

    private LinearLayout deleteModeLL, title;
    private TextView quantityDoTV, quantityDoneTV, quantityTaskTV, quantityDoTitleTV,
            quantityDoneTitleTV, quantityTaskTitleTV;

    public static ProductionFragment newInstance() {
        return new ProductionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.production_task_fragment, container, false);
        Button cancelBut = root.findViewById(R.id.cancelBut);
        Button invertBut = root.findViewById(R.id.invertBut);
        Button selectAllBut = root.findViewById(R.id.selectAllBut);
        deleteModeLL = root.findViewById(R.id.deleteModeLL);
        title = root.findViewById(R.id.title);
        quantityDoTV = root.findViewById(R.id.quantityDoTV);
        quantityDoTitleTV = root.findViewById(R.id.quantityDoTitleTV);
        quantityDoneTV = root.findViewById(R.id.quantityDoneTV);
        quantityDoneTitleTV = root.findViewById(R.id.quantityDoneTitleTV);
        quantityTaskTV = root.findViewById(R.id.quantityTaskTV);
        quantityTaskTitleTV = root.findViewById(R.id.quantityTaskTitleTV);
        // emptyTV, swipeLayout and contentLV are fields inherited from the base list fragment and
        // are filled here, so initRefreshLayout is called only after swipeLayout is assigned.
        emptyTV = root.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) root.findViewById(R.id.swiperefresh);
        initRefreshLayout();
        contentLV = (LoadMoreListView) root.findViewById(R.id.dataLV);
        contentLV.setScrollChangedListener(this);
        cancelBut.setOnClickListener(this);
        invertBut.setOnClickListener(this);
        selectAllBut.setOnClickListener(this);
        return root;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull-to-refresh reruns the current criteria. The presenter clears the loaded rows and
        // requests page 0 again.
        presenter.search();
    }

    @Override
    public void bindData(ItemAdapter adapter) {
        setAdapter(adapter);
    }

    @Override
    public void showTotal(TaskTotalBean taskTotalBean) {
        // A null bean resets all three counts to "0". The presenter sends null when the response
        // has an empty totals table and when a new search clears the list.
        if (taskTotalBean != null) {
            quantityTaskTV.setText(taskTotalBean.getQuantity_task());
            quantityDoneTV.setText(taskTotalBean.getQuantity_done());
            quantityDoTV.setText(taskTotalBean.getQuantity_do());
        } else {
            quantityTaskTV.setText("0");
            quantityDoneTV.setText("0");
            quantityDoTV.setText("0");
        }
    }

    @Override
    public void updateTotalTitle(int tag, int item, int item1) {
        // A tag of 0 hides the title row. Any other value, together with item and item1, is passed
        // to setText(int), which loads each one as a string resource id for the three titles.
        switch (tag) {
            case 0:
                title.setVisibility(View.GONE);
                break;
            default:
                quantityTaskTitleTV.setText(tag);
                quantityDoneTitleTV.setText(item);
                quantityDoTitleTV.setText(item1);
                title.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showSelectAllBut(boolean b) {
        // The null check covers calls that arrive before onCreateView has inflated the bar.
        if (deleteModeLL != null) {
            deleteModeLL.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come before a presenter is attached are ignored.
        if (presenter == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.cancelBut:
                presenter.clickCancelBut();
                break;

            case R.id.invertBut:
                presenter.clickInvertBut();
                break;

            case R.id.selectAllBut:
                presenter.clickSelectAllBut();
                break;
        }
    }
}
