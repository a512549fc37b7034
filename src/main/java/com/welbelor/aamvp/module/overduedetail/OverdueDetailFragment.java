/*
 * Shows one client's overdue bills as a pull-to-refresh list that pages in more rows as it
 * scrolls. It holds no data itself: it binds whatever list the presenter gives and sends refreshes
 * and taps back to it.
 */
package com.welbelor.aamvp.module.overduedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.overdue.OverdueBillBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * List of one client's overdue bills.
 */
public class OverdueDetailFragment extends LoadMoreListPresenterFragment<OverdueDetailContract.Presenter>
        implements OverdueDetailContract.View {

    public static OverdueDetailFragment newInstance() {
        return new OverdueDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the notification screen's layout, which provides the emptyTV, swiperefresh and
        // dataLV ids this fragment looks up.
        View view = inflater.inflate(R.layout.notification_fragment, container, false);
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();
        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);
        contentLV.setOnItemClickListener(this);
        // Registering the fragment as scroll listener ties the list's scrolling to the inherited
        // load-more handling.
        contentLV.setScrollChangedListener(this);
        return view;
    }

    @Override
    public void bindData(ArrayList<OverdueBillBean> list) {
        setAdapter(new ItemAdapter(getContext(), list));
    }

    @Override
    public void onRefresh() {
        // The base refresh handling runs first, then search clears the list and starts a new
        // first-page query.
        super.onRefresh();
        presenter.search();
    }
}
