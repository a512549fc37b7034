/*
 * Displays a custom report as a pull-to-refresh, load-more list of string rows drawn by
 * ItemAdapter, with a scrollable total area whose container is hidden when there is no total.
 * Refresh runs the presenter's query again with its current conditions.
 */
package com.welbelor.aamvp.module.custom.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.style.DefineBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class CustomReportFragment extends LoadMoreListPresenterFragment<CustomReportContract.Presenter> implements CustomReportContract.View {
    private TextView totalTV;

    public static CustomReportFragment newInstance() {
        return new CustomReportFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_report_fragment, container, false);

        totalTV = (TextView) view.findViewById(R.id.totalTV);
        // ScrollingMovementMethod lets totals of several lines scroll inside the text view.
        totalTV.setMovementMethod(new ScrollingMovementMethod());

        //数据为空时的视图
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);

        //下拉刷新
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();

        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);

        // Only scroll changes are wired here; report rows have no item click handling.
        contentLV.setScrollChangedListener(this);

        return view;
    }

    /**
     * Left empty because the presenter binds through the two-argument bindData.
     */
    @Override
    public void bindData(Object adapter) {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        presenter.search();
    }

    @Override
    public void bindData(ArrayList<ArrayList<String>> beanList, DefineBean module) {
        // The adapter keeps the presenter's own row list, so rows added later appear after
        // notifyDataSetChanged.
        ItemAdapter adapter = new ItemAdapter(getContext(), beanList, module);
        super.setAdapter(adapter);
    }

    @Override
    public void setTotal(String text) {
        if (null != totalTV) {
            // Switching the parent's visibility hides the whole total area, not just the text;
            // null and empty both count as no total.
            if (TextUtils.isEmpty(text)) {
                ((View) totalTV.getParent()).setVisibility(View.GONE);
            } else {
                ((View) totalTV.getParent()).setVisibility(View.VISIBLE);
                totalTV.setText(text);
            }
        }
    }
}
