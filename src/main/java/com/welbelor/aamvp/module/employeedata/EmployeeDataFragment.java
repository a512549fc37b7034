/*
 * Paged list fragment for the employee screen. It inflates the basic query layout and hands its
 * empty label, refresh layout and list view to the base class. It then relays search box input and
 * pull-to-refresh to whichever presenter the activity attached. The presenter owns the rows; the
 * fragment only shows the adapter passed to bindData.
 */
package com.welbelor.aamvp.module.employeedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.teenysoftapp.R;

public class EmployeeDataFragment extends LoadMoreListPresenterFragment<EmployeeDataContract.Presenter> implements
        EmployeeDataContract.View, SearchView.SearchInterface {

    private SearchView searchView;

    public static EmployeeDataFragment newInstance() {
        return new EmployeeDataFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.qry_basic_fragment, container, false);
        // These fields belong to the base class; swipeLayout must be assigned before
        // initRefreshLayout runs.
        emptyTV = (TextView) root.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) root.findViewById(R.id.swiperefresh);
        initRefreshLayout();
        contentLV = (LoadMoreListView) root.findViewById(R.id.dataLV);
        // The SearchView gets this fragment as its SearchInterface, so text it submits comes back
        // through search(String).
        searchView = new SearchView(getActivity(), root, this);
        // Clicks and scroll changes go to handlers in the base class, which drive item selection
        // and load-more.
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);
        return root;
    }

    @Override
    public void bindData(BaseAdapter adapter) {
        setAdapter(adapter);
    }

    @Override
    public void search(String strQry) {
        presenter.search(strQry);
    }

    /**
     * Refresh reruns the query with the current search box text; in both presenters that clears
     * the rows and starts again from page 0.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.search(searchView.getText());
    }
}
