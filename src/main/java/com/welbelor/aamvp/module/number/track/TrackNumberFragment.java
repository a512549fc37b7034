/*
 * Looks up tracking records for a serial number that is typed in, scanned, or returned from the
 * filter screen, and pages through the results. Every entry path ends in onRefresh, which copies
 * the number into requestBean and asks TrackNumberViewModel for page zero; loadMore asks for the
 * next page. Results come back only through the LiveData observer, which stops the spinner,
 * replaces the adapter list and sets the empty state.
 */
package com.welbelor.aamvp.module.number.track;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.number.TrackNumberBean;
import com.welbelor.aamvp.bean.number.TrackNumberRequest;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.EditTextUtils;
import com.welbelor.aamvp.module.number.track.filter.TrackNumberFilterActivity;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.TrackNumberFragmentBinding;

import java.io.Serializable;

/**
 * 序列号追踪界面
 *
 */
public class TrackNumberFragment extends ViewModelFragment implements View.OnClickListener,
        ItemCallback<TrackNumberBean>, LoadMoreCallback, SwipeRefreshLayout.OnRefreshListener {

    private TrackNumberFragmentBinding mBinding;
    private TrackNumberViewModel viewModel;
    private TrackNumberAdapter adapter;
    /**
     * The request is kept across searches so conditions set on the filter screen stay in force;
     * only serial_number is overwritten from the text field before each query.
     */
    private TrackNumberRequest requestBean = new TrackNumberRequest();

    public static TrackNumberFragment newInstance() {
        return new TrackNumberFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TrackNumberFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        initRefreshLayout(mBinding.swipeRefresh, this);
        adapter = new TrackNumberAdapter(this);
        adapter.setLoadMore(this);
        mBinding.dataLV.setAdapter(adapter);
        mBinding.serialNumberET.setText("");
        // Pressing the keyboard's done action runs the same refresh path as a pull.
        EditTextUtils.setOnEditorActionDone(mBinding.serialNumberET, integer -> {
            mBinding.swipeRefresh.setRefreshing(true);
            onRefresh();
        });
        mBinding.setIsNoData(true);
        return mBinding.getRoot();
    }

    /**
     * Called by the hosting activity; it needs onCreateView to have run already, because mBinding
     * is used here without a check.
     */
    public void onScanResult(String result) {
        mBinding.serialNumberET.setText(result);
        mBinding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is created here, before the first onRefresh below, because onRefresh and
        // loadMore call it directly.
        viewModel = new ViewModelProvider(this).get(TrackNumberViewModel.class);
        viewModel.getQuantity().observe(getViewLifecycleOwner(), list -> {
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.setList(list);
            // A null list, which is what the view model holds before any answer arrives, also
            // counts as no data.
            mBinding.setIsNoData(list == null || list.size() == 0);
            mBinding.executePendingBindings();
        });
        mBinding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void setHeaderFragment(HeaderFragment headerFragment) {
        this.headerFragment = headerFragment;
        this.headerFragment.setPresenter(this);
        this.headerFragment.showTitle("序列号跟踪");
        this.headerFragment.showRightBut(R.drawable.search);
    }

    @Override
    public boolean clickBackBut() {
        return false;
    }

    @Override
    public void clickRightBut() {
        getActivity(activity -> {
            // The current text is saved into the request first so the filter screen receives the
            // latest number along with the other conditions.
            requestBean.serial_number = mBinding.getSerialNumber();
            TrackNumberFilterActivity.open(TrackNumberFragment.this, requestBean);
        });
    }

    @Override
    public void clickRight2But() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.scanIB) {
            /*跳转至二维码界面*/
            getActivity(CaptureActivity::open);
        }
    }

    @Override
    public void loadMore(int index) {
        // The index argument is not used; the view model keeps its own page counter and only
        // fetches when it has recorded that more rows exist.
        viewModel.searchBillsLoadMore(getContext(), requestBean);
    }

    @Override
    public void onCallback(int tag, TrackNumberBean mEntity) {

    }

    @Override
    public void onRefresh() {
        // Scrolls back to the top before a new first-page query so the replaced list is not shown
        // at an old scroll position.
        if (adapter.getItemCount() > 0) {
            mBinding.dataLV.scrollToPosition(0);
        }
        requestBean.serial_number = mBinding.getSerialNumber();
        viewModel.searchBills(getContext(), requestBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // 筛选界面返回的查询条件
        if (requestCode == 371 && resultCode == 370) {
            Serializable serializableExtra = data.getSerializableExtra("TRACK_NUMBER_REQUEST");
            if (serializableExtra instanceof TrackNumberRequest) {
                requestBean = (TrackNumberRequest) serializableExtra;
                // The returned serial number is written back into the binding before the search,
                // because onRefresh reads the number from the binding and would otherwise
                // overwrite the returned value.
                mBinding.setSerialNumber(requestBean.serial_number);
                mBinding.executePendingBindings();
                mBinding.swipeRefresh.setRefreshing(true);
                onRefresh();
            }
        }
    }
}
