/*
 * Shows the financial bill list with a search box and start and end date selectors, built on the
 * shared load-more list fragment. It only wires views and forwards user actions to the presenter.
 * Loading, paging and date state live in FinancialPresenter, which calls back through the View
 * methods to fill the list and the date labels.
 */
package com.welbelor.aamvp.module.financial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.teenysoftapp.R;

public class FinancialFragment extends LoadMoreListPresenterFragment<FinancialContract.Presenter> implements FinancialContract.View, SearchView.SearchInterface, View.OnClickListener {
    private TextView startDateTV;
    private TextView endDateTV;
    private SearchView searchView;

    public static FinancialFragment newInstance() {
        return new FinancialFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.financial_fragment, container, false);

        LinearLayout endDateSelectRL = root.findViewById(R.id.endDateSelectRL);
        endDateSelectRL.setOnClickListener(this);

        Button searchBut = root.findViewById(R.id.searchBut);
        searchBut.setOnClickListener(this);

        endDateTV = root.findViewById(R.id.endDateTV);

        LinearLayout startDateSelectRL = root.findViewById(R.id.startDateSelectRL);
        startDateSelectRL.setOnClickListener(this);

        startDateTV = root.findViewById(R.id.startDateTV);

        // The base class's emptyTV, swipeLayout and contentLV are assigned here, and swipeLayout
        // has to be set before initRefreshLayout runs.
        emptyTV = root.findViewById(R.id.emptyTV);
        swipeLayout = root.findViewById(R.id.swiperefresh);
        initRefreshLayout();

        contentLV = root.findViewById(R.id.dataLV);

        // The search view's scan entry is hidden; scanned codes reach the list through the
        // activity's onScanResult instead.
        searchView = new SearchView(getActivity(), root, this);
        searchView.setHideScan();

        // Item clicks and scroll changes go to the base class's handlers.
        contentLV.setOnItemClickListener(this);

        contentLV.setScrollChangedListener(this);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs a fresh search on every resume, so returning from another screen reloads page 0
        // with the current text. The presenter must already be set, which the activity does in
        // onCreate.
        presenter.search(searchView.getText());
    }

    @Override
    public void bindData(BaseAdapter adapter) {
        setAdapter(adapter);
    }

    @Override
    public void search(String searchText) {
        presenter.search(searchText);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts the search from page 0 with whatever text is in the box.
        super.onRefresh();

        presenter.search(searchView.getText());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.startDateSelectRL:
                presenter.selectBeginDate();
                break;
            case R.id.endDateSelectRL:
                presenter.selectEndDate();
                break;
            case R.id.searchBut:
                presenter.search(searchView.getText());
                break;
        }
    }

    @Override
    public void showBeginDate(String text) {
        startDateTV.setText(text);
    }

    @Override
    public void showEndDate(String text) {
        endDateTV.setText(text);
    }

    @Override
    public void setSearchText(String text) {
        searchView.setText(text);
    }
}
