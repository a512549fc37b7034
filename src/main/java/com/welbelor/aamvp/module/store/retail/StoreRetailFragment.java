/*
 * Shows the retail figures for the current filter: a list of per-store rows fed by the ViewModel's
 * list LiveData, and a totals item bound from its totals LiveData. A search runs on creation, on
 * pull-to-refresh, and after the filter dialog returns a new request bean. Picker results that
 * arrive through the activity go to whichever dialog builder is open. The ViewModel, scoped to
 * this fragment, holds the request bean, so the filter outlives the view.
 */
package com.welbelor.aamvp.module.store.retail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.store.StoreRequestBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.store.StoreFilterDialog;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.StoreRetailFragmentBinding;

/**
 * 门店零售状况: retail figures per store with a totals row; the rows can be shown or hidden.
 */
public class StoreRetailFragment extends ViewModelFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private StoreRetailFragmentBinding mBinding;
    private StoreRetailViewModel viewModel;
    /**
     * Builder of the last dialog opened; it stays null until the right button is first tapped, and
     * picker results are dropped until then.
     */
    private StoreFilterDialog.Builder builder;
    private StoreRetailAdapter adapter;

    public static StoreRetailFragment newInstance() {
        return new StoreRetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both of these database versions show the company title instead of the store title.
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
            updateHeader(R.string.company_retail_status, R.drawable.search);
        } else {
            updateHeader(R.string.store_retail_status, R.drawable.search);
        }
        mBinding = StoreRetailFragmentBinding.inflate(inflater, container, false);
        mBinding.setCallback(this);
        adapter = new StoreRetailAdapter();
        mBinding.list.setAdapter(adapter);
        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        CheckBillUtils.addLineInRecyclerView(mBinding.list);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(StoreRetailViewModel.class);
        // An empty result sets isLoading just as a null list does, and every publish, including
        // the empty list sent on failure, ends the refresh spinner.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
            adapter.setList(list);
            mBinding.setIsLoading(list == null || list.isEmpty());
            mBinding.executePendingBindings();
            mBinding.swipeRefresh.setRefreshing(false);
        });
        viewModel.getLiveDataTotal().observe(getViewLifecycleOwner(), total -> {
            mBinding.setItem(total);
            mBinding.executePendingBindings();
        });
        // Started after both observers are registered, so the first results reach them.
        search();
    }

    /**
     * The detail button shows or hides the rows of the stores under the totals.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.showDetailTV) {
            mBinding.list.setVisibility(mBinding.list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void clickRightBut() {
        getActivity(activity -> {
            builder = new StoreFilterDialog.Builder(activity);
            // The dialog edits a copy of viewModel.requestBean; the ViewModel's bean is replaced
            // only when search is tapped.
            builder.createDialog(viewModel.requestBean, this::updateRequestBean);
        });
    }

    void updateRequestBean(StoreRequestBean requestBean) {
        viewModel.requestBean = requestBean;
        search();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh already shows its own spinner, so it skips the reset done in search.
        viewModel.search(getContext());
    }

    private void search() {
        // A refresh still running is stopped and its query cancelled first, so a result for the
        // old filter cannot arrive after the new search starts.
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
            viewModel.stopLoad();
        }
        // Posted so that the spinner is started after the current UI pass, which also covers the
        // call from onActivityCreated.
        mBinding.swipeRefresh.post(() -> mBinding.swipeRefresh.setRefreshing(true));
        viewModel.search(getContext());
    }

    /**
     * Does nothing when no filter dialog has been built.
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
}
