/*
 * Shows a pageable, sortable list of bill summaries for one bill type. The fragment observes the
 * view model's LiveData to fill the adapter. Every filter change updates the shared request bean
 * and calls onRefresh, which reloads from page 0. Sort tabs, the date pickers, scan results and
 * the filter dialog all feed that bean. The dialog's employee, client and department picks return
 * through onActivityResult and are passed to the Builder kept in the builder field. Tapping a row
 * opens the bill detail.
 */
package com.welbelor.aamvp.module.bill.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryBean;
import com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryRequest;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.search.bill.BillSearchHelper;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillSearchListFragmentBinding;

import java.util.List;

public class BillSearchListFragment extends ViewModelFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreCallback, ItemCallback<BillSearchListSummaryBean> {
    private BillSearchListFragmentBinding mBinding;
    private BillSearchListViewModel viewModel;
    private BillSearchListAdapter adapter;
    /**
     * Holds the most recent dialog so results from picker screens can reach it; stays null until
     * the right button is first clicked.
     */
    private BillSearchListDialog.Builder builder;
    /**
     * Also used as the argument key for the bill type.
     */
    public static final String TAG = "PricingListFragment";
    private int billType;
    protected HeaderFragment headerFragment;

    public static BillSearchListFragment newInstance(int billType) {
        BillSearchListFragment fragment = new BillSearchListFragment();
        Bundle args = new Bundle();
        args.putInt(TAG, billType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Defaults to 0 when the arguments lack the key.
            billType = args.getInt(TAG, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = BillSearchListFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);

        initRefreshLayout(mBinding.swipeRefresh, this);

        CheckBillUtils.addLineInRecyclerView(mBinding.dataLV);

        adapter = new BillSearchListAdapter(this);
        adapter.setLoadMore(this);
        mBinding.dataLV.setAdapter(adapter);
        // The empty state shows until the first LiveData emission says otherwise.
        mBinding.setIsNoData(true);
        updateHeader(BillSearchHelper.getBillTypeFullName(billType), R.drawable.search);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the request bean and loaded rows are kept while the fragment
        // itself survives.
        viewModel = new ViewModelProvider(this).get(BillSearchListViewModel.class);
        LiveData<List<BillSearchListSummaryBean>> liveData = viewModel.getLiveData();
        // Each emission replaces the whole list. A null or empty list ends the spinner and shows
        // the empty state.
        liveData.observe(getViewLifecycleOwner(), summaryBeans -> {
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.setList(summaryBeans);
            mBinding.setIsNoData(summaryBeans == null || summaryBeans.size() == 0);
            mBinding.executePendingBindings();
        });

        // Must come before the first find so the initial query carries the bill type.
        viewModel.setBillType(billType);

        // Tip 2 is what the date tab shows for sortUp 0.
        mBinding.setSelectTip(2);

        mBinding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.dateBeginLL) {// 展示开始时间对话框
            TimeUtils.showDateDialog(getContext(), (view, year, month, dayOfMonth) -> {
                BillSearchListSummaryRequest requestBean = viewModel.getRequestBean();
                String dateString = TimeUtils.getFormatDate(year, month, dayOfMonth);
                requestBean.startDate = dateString;
                onRefresh();
            });
        } else if (resId == R.id.dateEndLL) {// 展示结束时间对话框
            TimeUtils.showDateDialog(getContext(), (view, year, month, dayOfMonth) -> {
                BillSearchListSummaryRequest requestBean = viewModel.getRequestBean();
                String dateString = TimeUtils.getFormatDate(year, month, dayOfMonth);
                requestBean.endDate = dateString;
                mBinding.executePendingBindings();
                onRefresh();
            });
        } else if (resId == R.id.dateTab) {// 点击了日期标签
            BillSearchListSummaryRequest requestBean = viewModel.getRequestBean();
            if (requestBean.sortTag != 0) {
                requestBean.sortTag = 0;
                requestBean.sortUp = 0;
            } else {
                requestBean.sortUp = requestBean.sortUp == 0 ? 1 : 0;
            }
            mBinding.setSelectTip(requestBean.sortUp != 0 ? 1 : 2);
            onRefresh();
        } else if (resId == R.id.quantityTab) {// 点击了数量标签
            BillSearchListSummaryRequest requestBean = viewModel.getRequestBean();
            if (requestBean.sortTag != 1) {
                requestBean.sortTag = 1;
                requestBean.sortUp = 0;
            } else {
                requestBean.sortUp = requestBean.sortUp != 0 ? 0 : 1;
            }
            mBinding.setSelectTip(requestBean.sortUp == 0 ? 4 : 3);
            onRefresh();
        } else if (resId == R.id.moneyTab) {// 点击了金额标签
            BillSearchListSummaryRequest requestBean = viewModel.getRequestBean();
            if (requestBean.sortTag != 2) {
                requestBean.sortTag = 2;
                requestBean.sortUp = 0;
            } else {
                requestBean.sortUp = requestBean.sortUp != 0 ? 0 : 1;
            }
            mBinding.setSelectTip(requestBean.sortUp == 0 ? 6 : 5);
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Jumps to the top before reloading from page 0, but only when rows are showing.
        if (adapter.getItemCount() > 0) mBinding.dataLV.scrollToPosition(0);
        viewModel.find(getContext());
    }

    @Override
    public void loadMore(int pageIndex) {
        // The page argument is ignored; the view model tracks the next page itself.
        viewModel.findMore(getContext());
    }

    /**
     * The scanned text becomes the bill number filter, and the list reloads.
     */
    protected void onScanResult(String result) {
        BillSearchListSummaryRequest requestBean = viewModel.getRequestBean();
        requestBean.billNumber = result;
        onRefresh();
    }

    /**
     * callbackType is not checked, so every adapter callback, including long press type 0, opens
     * the detail.
     */
    @Override
    public void onCallback(int callbackType, BillSearchListSummaryBean mEntity) {
        BillDetailActivity.openDetail(getContext(), mEntity.billId, mEntity.billNumber,
                billType, mEntity.status);
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        // A new Builder replaces the previous one each time. Its callback swaps in the edited
        // request and reloads.
        getActivity(context -> {
            builder = new BillSearchListDialog.Builder(getActivity());
            builder.createDialog(viewModel.getRequestBean(), request -> {
                viewModel.setRequestBean(request);
                onRefresh();
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result, or no dialog to receive it, returns early.
        if (data == null || builder == null) {
            return;
        }
        // Request codes other than these three are ignored.
        switch (requestCode) {
            case Constant.EMPLOYEE_CALL_BACK: {// 基础资料查询-经手人
                QryBean qryBean = (QryBean) (data.getSerializableExtra("QRY_BASIC_CALL_BACK"));
                builder.updateHandler(qryBean.id, qryBean.name);
                break;
            }
            case Constant.CLIENT_CALL_BACK: {// 基础资料查询-客户
                QryBean qryBean = (QryBean) (data.getSerializableExtra("QRY_BASIC_CALL_BACK"));
                builder.updateClient(qryBean.id, qryBean.name);
                break;
            }
            case Constant.DEPARTMENT_CALL_BACK: {// 基础资料查询-部门
                QryBean qryBean = (QryBean) (data.getSerializableExtra("QRY_BASIC_CALL_BACK"));
                builder.updateDepartment(qryBean.id, qryBean.name);
                break;
            }
        }
    }
}
