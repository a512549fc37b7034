/*
 * Shows the attendance records in a swipe-to-refresh list with load-more paging. SignViewModel
 * holds the query and the list, and the fragment observes its LiveData. A refresh, any bound
 * button or a new filter reloads from the first page, while reaching the list's end asks for the
 * next page. The header's right button opens SignDialog on the view model's query. The employee
 * picker's result comes back through onActivityResult and is passed to that dialog's builder.
 */
package com.welbelor.aamvp.module.sign;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.sign.SignBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.SignFragmentBinding;

/**
 * 考勤查询: sign-in and sign-out records by date range, employee and type.
 */
public class SignFragment extends ViewModelFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreCallback, ItemCallback<SignBean> {
    private SignFragmentBinding mBinding;
    private SignViewModel viewModel;
    private SignAdapter adapter;
    /**
     * Kept after the dialog opens, so a later employee result can reach the same dialog.
     */
    private SignDialog.Builder builder;

    public static SignFragment newInstance() {
        return new SignFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.sign_title, R.drawable.search);
        mBinding = SignFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        CheckBillUtils.addLineInRecyclerView(mBinding.dataLV);
        adapter = new SignAdapter(this);
        adapter.setLoadMore(this);
        mBinding.dataLV.setAdapter(adapter);
        // The empty state is shown until the first result arrives.
        mBinding.setIsNoData(true);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the query and the loaded records outlive a rebuilt view.
        viewModel = new ViewModelProvider(this).get(SignViewModel.class);
        // Every result, success or failure, stops the refresh spinner and replaces the whole list.
        // A failed first page arrives as an empty list, so the empty state shows.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.setList(list);
            mBinding.setIsNoData(list == null || list.isEmpty());
            mBinding.executePendingBindings();
        });
        // The first load starts once the view is ready. The spinner is shown by hand because
        // setRefreshing does not call onRefresh.
        mBinding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        viewModel.find(getContext());
    }

    @Override
    public void loadMore(int startIndex) {
        // startIndex is not used. The view model tracks its own page and ignores the call when no
        // rows remain.
        viewModel.findMore(getContext());
    }

    @Override
    public void onClick(View v) {
        // Every view that routes clicks here reloads from the first page.
        onRefresh();
    }

    /**
     * A record's address is shown in full.
     */
    @Override
    public void onCallback(int tag, SignBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.address)) {
            new SureDialog.Builder(getContext()).createDialog(bean.address, null).show();
        }
    }

    @Override
    public void clickRightBut() {
        builder = new SignDialog.Builder(getActivity());
        builder.createDialog(viewModel.requestBean, bean -> {
            // The dialog's bean replaces the query before the reload, so the search runs with the
            // new filter from page 0.
            viewModel.requestBean = bean;
            mBinding.swipeRefresh.setRefreshing(true);
            onRefresh();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns its choice as a serialized QryBean under "QRY_BASIC_CALL_BACK". A
        // missing intent or any other object is ignored.
        Object object = data == null ? null : data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (requestCode == Constant.EMPLOYEE_CALL_BACK && builder != null && object instanceof QryBean) {
            builder.updateEmployee(((QryBean) object).id, ((QryBean) object).name);
        }
    }
}
