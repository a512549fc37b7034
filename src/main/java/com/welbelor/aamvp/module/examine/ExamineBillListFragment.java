/*
 * Shows the examine bill list and drives its queries through ExamineBillListViewModel. Searches
 * start from onActivityCreated, pull-to-refresh, a sort-header tap or a new filter bean. Each sets
 * the spinner and calls find, and bindings on the last row call findMore for the next page. Every
 * list the view model publishes goes through one observer, which updates the adapter and the
 * bindings and stops the spinner. Tapping a row opens BillWebActivity with that bill's fields.
 */
package com.welbelor.aamvp.module.examine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.examine.ExamineBillBean;
import com.welbelor.aamvp.bean.examine.ExamineBillRequest;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.module.examine.filter.ExamineBillFilterActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.web.BillWebActivity;
import com.welbelor.service.NotificationProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ExamineBillListFragmentBinding;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @describe：审核单列表fragment
 */

public class ExamineBillListFragment extends ViewModelFragment implements LoadMoreCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ItemCallback<ExamineBillBean> {
    private ExamineBillListViewModel viewModel;

    private ExamineBillListFragmentBinding mBinding;

    private ExamineBillListAdapter adapter;

    public static ExamineBillListFragment newInstance() {
        return new ExamineBillListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The right header button set here is the search icon, and tapping it calls clickRightBut,
        // which opens the filter screen.
        updateHeader(R.string.bill_examine_title, R.drawable.search);

        mBinding = ExamineBillListFragmentBinding.inflate(inflater, container, false);

        // The fragment serves as both the load-more callback and the row click callback.
        adapter = new ExamineBillListAdapter(this, this);
        mBinding.list.setAdapter(adapter);
        mBinding.sort1LL.setOnClickListener(this);
        mBinding.sort2LL.setOnClickListener(this);
        mBinding.sort3LL.setOnClickListener(this);

        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        CheckBillUtils.addLineInRecyclerView(mBinding.list);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment, so requestBean, the page state and the last
        // list survive a configuration change. The observer is tied to the view lifecycle and is
        // removed when the view is destroyed.
        viewModel = new ViewModelProvider(this).get(ExamineBillListViewModel.class);
        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
            // The initial null value leaves the adapter untouched, but the bindings are still
            // refreshed.
            if (list != null) {
                adapter.setList(list);
            }

            mBinding.setRequestBean(viewModel.requestBean);
            // Also true when a search returns no rows.
            mBinding.setIsLoading(list == null || list.size() <= 0);
            mBinding.executePendingBindings();

            // Every publication, including the empty list from a failed request, ends the spinner;
            // loadMore and search read it to tell whether a load is running.
            mBinding.swipeRefresh.setRefreshing(false);
        });

        // Runs on every onActivityCreated, so a recreated screen queries page 0 again.
        search();
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        // The filter screen starts from the current request bean; its result comes back through
        // either the activity's or this fragment's onActivityResult, and both end in
        // updateRequestBean.
        getActivity(activity -> ExamineBillFilterActivity.open(ExamineBillListFragment.this, viewModel.requestBean));
    }

    @Override
    public void loadMore(int page) {
        // The spinner doubles as the in-flight flag, so repeated binds of the last row start only
        // one page request. The page argument is unused because the view model keeps its own page
        // index.
        if (!mBinding.swipeRefresh.isRefreshing() && viewModel.isHasMore) {
            mBinding.swipeRefresh.setRefreshing(true);
            viewModel.findMore(getContext());
        }
    }

    /**
     * 重新请求数据
     */
    void updateRequestBean(ExamineBillRequest bean) {
        viewModel.requestBean = bean;
        // Publishing an empty list first clears the old rows through the adapter's diff before the
        // new query's results arrive.
        viewModel.updateLiveData(new ArrayList<>());
        search();
    }

    @Override
    public void onRefresh() {
        // The layout has already shown the spinner for the pull gesture, so only page 0 is
        // reloaded.
        viewModel.find(getContext());
    }

    /**
     * 重新请求
     */
    private void search() {
        // A visible spinner means a request is in flight; it is cancelled so its late result
        // cannot overwrite the new query.
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
            viewModel.stopLoad();
        }

        // Posted to the view's queue, so the spinner is turned on after the current frame.
        mBinding.swipeRefresh.post(() -> mBinding.swipeRefresh.setRefreshing(true));
        viewModel.find(getContext());
    }

    @Override
    public void onClick(View v) {
        // Tapping a new column selects it with sort 1; tapping the same column flips sort. For
        // example, sortTag 2 with sort 1 becomes sort 0 when sort2LL is tapped again, and becomes
        // sortTag 3 with sort 1 when sort3LL is tapped.
        int sortTag = viewModel.requestBean.sortTag;
        int sort = viewModel.requestBean.sort;

        // 切换排序列时默认为1，同一列再次点击则在0和1之间切换
        switch (v.getId()) {
            case R.id.sort1LL:
                if (sortTag != 1) {
                    sortTag = 1;
                    sort = 1;
                } else {
                    sort = sort == 0 ? 1 : 0;
                }
                break;
            case R.id.sort2LL:
                if (sortTag != 2) {
                    sortTag = 2;
                    sort = 1;
                } else {
                    sort = sort == 0 ? 1 : 0;
                }
                break;
            case R.id.sort3LL:
                if (sortTag != 3) {
                    sortTag = 3;
                    sort = 1;
                } else {
                    sort = sort == 0 ? 1 : 0;
                }
                break;
            default:
                // Clicks from other views return here without starting a search.
                return;
        }

        viewModel.requestBean.sortTag = sortTag;
        viewModel.requestBean.sort = sort;
        search();
    }

    @Override
    public void onCallback(int tag, ExamineBillBean mEntity) {
        getActivity(activity -> {
            NotificationProperty property = new NotificationProperty();
            property.noteType = 1;
            property.setBillid(mEntity.billId);
            property.setBilltype(mEntity.billType);
            property.setBillnumber(mEntity.billNumber);
            property.audit = mEntity.audit;
            property.posting = mEntity.posting;
            property.billUrl = mEntity.billUrl;

            BillWebActivity.open(getContext(), property);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles request code 10066 with RESULT_OK and the "QUERY_REQUEST_BEAN" key, a separate
        // path from the activity's code 10010 with result 270.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 10066) {
            Serializable serializable = data.getSerializableExtra("QUERY_REQUEST_BEAN");
            if (serializable instanceof ExamineBillRequest) {
                updateRequestBean((ExamineBillRequest) serializable);
            }
        }
    }
}
