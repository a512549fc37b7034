/*
 * Shows store sale figures as a list with a totals row. The user can refresh by swiping or change
 * the filters in a dialog opened from the header's right button. The adapter is built in
 * onCreateView, which must run before onActivityCreated, where the view model is obtained, its two
 * LiveData are observed and the first search starts. The dialog builder is kept in a field so
 * picker results sent on by the activity can reach it. Each search stops any refresh already
 * running before it queries again.
 */
package com.welbelor.aamvp.module.store.sale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.store.StoreRequestBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.store.StoreFilterDialog;
import com.welbelor.property.OrderStore;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.StoreSaleFragmentBinding;

import java.util.ArrayList;

public class StoreSaleFragment extends ViewModelFragment implements SwipeRefreshLayout.OnRefreshListener, SaveCallback<OrderStore> {
    public static final String TAG = "StoreSaleFragment";
    private StoreSaleFragmentBinding mBinding;
    private StoreSaleViewModel viewModel;
    private StoreFilterDialog.Builder builder;
    private StoreSaleAdapter adapter;

    public static StoreSaleFragment newInstance() {
        StoreSaleFragment fragment = new StoreSaleFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When either DBVersionUtils check holds, the header uses the company title, otherwise the
        // store title. Both headers use the search icon as the right button.
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
            updateHeader(R.string.company_sale_status, R.drawable.search);
        } else {
            updateHeader(R.string.store_sale_status, R.drawable.search);
        }
        mBinding = StoreSaleFragmentBinding.inflate(inflater, container, false);
        adapter = new StoreSaleAdapter(this);
        mBinding.list.setAdapter(adapter);

        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        CheckBillUtils.addLineInRecyclerView(mBinding.list);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so requestBean and the last results survive
        // when the fragment is restored. The search below still runs again each time.
        viewModel = new ViewModelProvider(this).get(StoreSaleViewModel.class);
        // Every emission stops the refresh spinner, including the ones the view model sends after
        // a failure or a null response. isLoading is true whenever the list is empty.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
            if (list == null) {
                list = new ArrayList<>();
            }
            adapter.setList(list);
            mBinding.setIsLoading(list.size() == 0);
            mBinding.executePendingBindings();
            mBinding.swipeRefresh.setRefreshing(false);
        });
        viewModel.getLiveDataTotal().observe(getViewLifecycleOwner(), store -> {
            mBinding.setItem(store);
            mBinding.executePendingBindings();
        });

        search();
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        getActivity(activity -> {
            // A new builder is made on each click and given the current filters, and
            // updateRequestBean receives the filters the user chooses.
            builder = new StoreFilterDialog.Builder(getActivity());
            builder.createDialog(viewModel.requestBean, this::updateRequestBean);
        });
    }

    /**
     * 更新搜索参数
     */
    void updateRequestBean(StoreRequestBean requestBean) {
        // Replacing the bean means the new filters apply to this search and every later one,
        // including swipe refreshes.
        viewModel.requestBean = requestBean;
        search();
    }


    @Override
    public void onRefresh() {
        // A swipe has already started the spinner, so only the query is needed here.
        viewModel.search(getContext());
    }

    private void search() {
        // The spinner is stopped and every outstanding repository request is cancelled before the
        // new query starts.
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
            viewModel.stopLoad();
        }

        // The spinner is turned on through a post, so it runs after the current pass. During the
        // first search that is after onActivityCreated returns.
        mBinding.swipeRefresh.post(() -> mBinding.swipeRefresh.setRefreshing(true));
        viewModel.search(getContext());
    }

    /**
     * Does nothing until the filter dialog has been opened at least once.
     */
    void updateStorage(int id, String name) {
        if (builder != null) {
            builder.updateStorage(id, name);
        }
    }

    void updateCompany(int id, String name) {
        if (builder != null) {
            builder.updateCompany(id, name);
        }
    }

    @Override
    public void save(OrderStore bean) {

    }
}
