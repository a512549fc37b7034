/*
 * Shows transfer bills from AllotQueryViewModel in a pull-to-refresh list that loads further pages
 * at the end. The binding and adapter are made in onCreateView, so they exist before
 * onActivityCreated creates the view model, observes it and runs the first search. Sort taps,
 * pull-to-refresh and the filter result all change or reuse the view model's request and then
 * search again from page 0. The header button opens the filter screen with that same request.
 */
package com.welbelor.aamvp.module.allot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.allot.AllotBillBean;
import com.welbelor.aamvp.bean.allot.AllotQueryRequestBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.module.allot.filter.AllotQueryFilterActivity;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.AllotQueryFragmentBinding;

/**
 * 调拨单查询: transfer bills sorted by one of two columns and filtered on the filter screen; a bill
 * opens its detail.
 */
public class AllotQueryFragment extends ViewModelFragment implements SwipeRefreshLayout.OnRefreshListener,
        LoadMoreCallback, View.OnClickListener {
    /** 调拨单 */
    private static final int ALLOT_BILL_TYPE = 44;
    private AllotQueryFragmentBinding mBinding;
    private AllotQueryViewModel viewModel;
    private AllotQueryAdapter adapter;

    public static AllotQueryFragment newInstance() {
        return new AllotQueryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.allot_query_title, R.drawable.search);
        mBinding = AllotQueryFragmentBinding.inflate(inflater, container, false);
        adapter = new AllotQueryAdapter(this::openBill);
        adapter.setLoadMore(this);
        mBinding.list.setAdapter(adapter);
        mBinding.sort1LL.setOnClickListener(this);
        mBinding.sort2LL.setOnClickListener(this);
        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        CheckBillUtils.addLineInRecyclerView(mBinding.list);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the request and loaded list live as long as the fragment and
        // are not rebuilt on rotation.
        viewModel = new ViewModelProvider(this).get(AllotQueryViewModel.class);
        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.setList(list);
            // isLoading is true when the list is null or empty, including the null the view model
            // starts with, so an empty reply shows the same state as before the first answer.
            mBinding.setIsLoading(list == null || list.isEmpty());
            mBinding.executePendingBindings();
        });
        mBinding.setRequestBean(viewModel.requestBean);
        search();
    }

    private void search() {
        mBinding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        viewModel.find(getContext());
    }

    @Override
    public void loadMore(int startIndex) {
        // startIndex is not used; the view model keeps its own page number and does nothing when
        // no more pages remain.
        viewModel.findMore(getContext());
    }

    @Override
    public void onClick(View v) {
        // Only sort1LL and sort2LL have this listener, so any id other than sort1LL means column
        // 2. The request is bound again so the sort marks change before the search.
        viewModel.sortBy(v.getId() == R.id.sort1LL ? 1 : 2);
        mBinding.setRequestBean(viewModel.requestBean);
        mBinding.executePendingBindings();
        search();
    }

    private void openBill(AllotBillBean bill) {
        // Type 44 is fixed because every row of this list is a transfer bill.
        BillDetailActivity.openDetail(getContext(), bill.bill_id, bill.bill_number, ALLOT_BILL_TYPE, 0);
    }

    @Override
    public void clickRightBut() {
        getActivity(activity -> AllotQueryFilterActivity.open(activity, viewModel.requestBean));
    }

    /**
     * The filter screen's request, forwarded by the activity.
     */
    void updateRequestBean(AllotQueryRequestBean bean) {
        viewModel.setRequestBean(bean);
        mBinding.setRequestBean(viewModel.requestBean);
        search();
    }
}
