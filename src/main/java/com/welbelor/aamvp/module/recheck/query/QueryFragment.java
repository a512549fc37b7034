/*
 * Drives the recheck query list. It builds the list and its swipe-to-refresh control, observes the
 * ViewModel's product list, and starts searches from the date radio buttons, pull-to-refresh,
 * scrolling to the end and filter results. Search criteria live in the ViewModel's request bean,
 * which this fragment edits in place and binds to the layout. Each list the ViewModel posts
 * updates the adapter and stops the spinner, so a search ends only when a value is posted.
 */
package com.welbelor.aamvp.module.recheck.query;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.recheck.query.filter.QueryFilterActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckQueryBinding;

import java.util.ArrayList;

public class QueryFragment extends ViewModelFragment implements RadioGroup.OnCheckedChangeListener, LoadMoreCallback, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "QueryFragment";

    private RecheckQueryBinding mBinding;
    private QueryAdapter adapter;
    private QueryViewModel viewModel;


    public QueryFragment() {
    }

    public static QueryFragment newInstance() {
        return new QueryFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.recheck_query, R.drawable.search);

        mBinding = RecheckQueryBinding.inflate(inflater, container, false);
        adapter = new QueryAdapter(this);
        mBinding.list.setAdapter(adapter);

        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        mBinding.timeRG.setOnCheckedChangeListener(this);
        CheckBillUtils.addLineInRecyclerView(mBinding.list);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(QueryViewModel.class);
        viewModel.getProductLiveData().observe(this, list -> {
            // The checked listener is detached while the request bean is bound, so radio state
            // changed by the binding does not call onCheckedChanged and start another search.
            mBinding.timeRG.setOnCheckedChangeListener(null);
            if (list != null)
                adapter.setList(list);

            mBinding.setRequestBean(viewModel.requestBean);
            // The loading flag is true both before the first result (null) and when a result is
            // empty.
            mBinding.setIsLoading(list == null || list.size() <= 0);

            mBinding.executePendingBindings();
            mBinding.timeRG.setOnCheckedChangeListener(this);
            mBinding.swipeRefresh.setRefreshing(false);
        });
        search();
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        getActivity(activity -> {
            Intent intent = new Intent(activity, QueryFilterActivity.class);
            intent.putExtra("Recheck_Query_Request_Bean", viewModel.requestBean);
            activity.startActivityForResult(intent, QueryActivity.REQUEST_CODE_QUERY_FILTER);
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.todayRB: {
                // Today sets start and end to the same day; yesterday does the same for the
                // previous day; the seven- and thirty-day choices keep today as the end and move
                // the start back from it.
                viewModel.requestBean.start_recheck_date = viewModel.requestBean.end_recheck_date = TimeUtils.getToday();
                search();
                break;
            }
            case R.id.yesterdayRB: {
                viewModel.requestBean.end_recheck_date = viewModel.requestBean.start_recheck_date = TimeUtils.getPreviousToday(TimeUtils.getToday());
                search();
                break;
            }
            case R.id.sevenDaysBeforeRB: {
                viewModel.requestBean.end_recheck_date = TimeUtils.getToday();
                viewModel.requestBean.start_recheck_date = TimeUtils.getPreviousSevenToday(viewModel.requestBean.end_recheck_date);
                search();
                break;
            }
            case R.id.thirtyDaysBeforeRB: {
                viewModel.requestBean.end_recheck_date = TimeUtils.getToday();
                viewModel.requestBean.start_recheck_date = TimeUtils.getPreviousThirtyToday(viewModel.requestBean.end_recheck_date);
                search();
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void loadMore(int page) {
        // Skips the request while any load is in progress, so binding the last row repeatedly
        // sends only one page request.
        if (!mBinding.swipeRefresh.isRefreshing() && viewModel.isHasMore) {
            mBinding.swipeRefresh.setRefreshing(true);
            viewModel.findMore(getContext());
        }
    }


    void updateRequestBean(RecheckQueryRequestBean requestBean) {
        // The filter values are copied into the existing bean because the ViewModel's bean is
        // final and already bound; the empty list clears the old rows before the new search.
        viewModel.requestBean.copyToThis(requestBean);
        viewModel.updateProducts(new ArrayList<>());
        search();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh already shows its own spinner, so this reloads from page 0 without the
        // spinner handling in search.
        viewModel.find(getContext());
    }


    private void search() {
        // A load still running is stopped through the repository's cancelAll before the new one
        // starts.
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
            viewModel.stopLoad();
        }

        // Turning the spinner on is posted to the view's queue, so it takes effect after the
        // current layout pass, including on the first call from onActivityCreated.
        mBinding.swipeRefresh.post(() -> {
            mBinding.swipeRefresh.setRefreshing(true);
        });
        viewModel.find(getContext());
    }
}
