/*
 * Shows the batch rows for the p_id and s_id carried in its StorageProductBatchBean argument.
 * onCreateView reads the argument and wires up the adapter and swipe refresh. onActivityCreated
 * then gets the view model, observes its list, copies the bean's ids into the request and starts
 * the first search. Paging runs in a loop: the adapter calls loadMore at the last row, the view
 * model fetches the next page and posts the merged list, and the observer hands that list to the
 * adapter and ends the refresh spinner. A pull to refresh restarts from page 0.
 */
package com.welbelor.aamvp.module.storageproductinfo.batch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.number.list.SerialNumberListActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.StorageProductBatchFragmentBinding;

import java.io.Serializable;

public class StorageProductBatchFragment extends ViewModelFragment implements LoadMoreCallback, SwipeRefreshLayout.OnRefreshListener, ItemCallback<StorageProductBatchBean> {

    public static final String TAG = "AllotQueryFragment";

    private static final String STORAGE_PRODUCT_BATCH_TAG = "STORAGE_PRODUCT_BATCH_TAG";

    private StorageProductBatchBean batchBean;

    private StorageProductBatchViewModel viewModel;
    private StorageProductBatchAdapter adapter;
    private StorageProductBatchFragmentBinding mBinding;

    public static StorageProductBatchFragment newInstance(StorageProductBatchBean bean) {
        StorageProductBatchFragment fragment = new StorageProductBatchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(STORAGE_PRODUCT_BATCH_TAG, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(STORAGE_PRODUCT_BATCH_TAG);
            // When the activity passes a null bean, getSerializable yields null, which fails this
            // check, so batchBean becomes an empty StorageProductBatchBean instead.
            if (serializable instanceof StorageProductBatchBean) {
                batchBean = (StorageProductBatchBean) serializable;
            } else {
                batchBean = new StorageProductBatchBean();
            }
        }

        updateHeader(R.string.product_storage_batch, 0);

        mBinding = StorageProductBatchFragmentBinding.inflate(inflater, container, false);

        adapter = new StorageProductBatchAdapter(this, this);
        // The flag is copied once here, and the adapter reads it on every bind.
        adapter.isGoneSaleableQuantity = batchBean.isGoneSaleableQuantity;

        mBinding.list.setAdapter(adapter);

        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        CheckBillUtils.addLineInRecyclerView(mBinding.list);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(StorageProductBatchViewModel.class);

        // Observing with the view's lifecycle stops updates when the view is destroyed, and a
        // re-created view registers again.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
            // A null list, which is the view model's starting value, leaves the adapter as it is.
            if (list != null) {
                adapter.setList(list);
            }

            // isLoading is set true for a null or empty list, such as the empty list a failed
            // first page posts, and false once rows exist.
            mBinding.setIsLoading(list == null || list.size() <= 0);
            mBinding.executePendingBindings();

            // Every post ends the spinner, and that also lets loadMore through again, since
            // loadMore checks isRefreshing.
            mBinding.swipeRefresh.setRefreshing(false);
        });
        // This must run before search, so the first request carries the bean's p_id and s_id.
        viewModel.initRequestData(batchBean);

        mBinding.setBatchBean(batchBean);
        mBinding.executePendingBindings();

        search();
    }

    @Override
    public void loadMore(int page) {
        // isRefreshing serves as the busy flag: a load already running, or no further page, makes
        // this call do nothing. The page argument goes unused, because the view model tracks the
        // page index itself.
        if (!mBinding.swipeRefresh.isRefreshing() && viewModel.isHasMore) {
            mBinding.swipeRefresh.setRefreshing(true);

            viewModel.findMore(getContext());
        }
    }

    private void search() {
        // A load that is still running is cancelled through stopLoad before the new search starts
        // from page 0.
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
            viewModel.stopLoad();
        }
        // Turning the spinner on is posted to the view's queue so it happens once the layout is
        // attached, while the request starts right away.
        mBinding.swipeRefresh.post(() -> mBinding.swipeRefresh.setRefreshing(true));
        viewModel.find(getContext());
    }

    @Override
    public void onRefresh() {
        // The swipe gesture already shows the spinner, so only the first page is requested again,
        // and the observer turns the spinner off.
        viewModel.find(getContext());
    }

    @Override
    public void onCallback(int tag, StorageProductBatchBean mEntity) {
        // Only taps on the serial-number view are handled, and the quantity text is parsed into a
        // double for the list screen.
        if (tag == R.id.serialNumberTV) {
            SerialNumberListActivity.open(getContext(), mEntity.p_name,
                    StringUtils.getDoubleFromString(mEntity.quantity), mEntity.s_name, mEntity.serialNumbers);
        }
    }
}
