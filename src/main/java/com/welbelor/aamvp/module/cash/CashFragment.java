/*
 * Lists cash bills of one bill type, with date range and bill-number filters, pull-to-refresh and
 * paging. Queries run through CashViewModel. Its LiveData observer pushes each result into
 * CashAdapter and stops the refresh indicator. Every filter change, scan and resume goes through
 * search, which cancels any running load and restarts from page 0. Long-press and row callbacks
 * arrive in onCallback, which allows deleting or editing only for certain bill statuses.
 */
package com.welbelor.aamvp.module.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.cash.CashBillBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.module.cash.create.CashCreateActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.CashFragmentBinding;

public class CashFragment extends ViewModelFragment implements
        LoadMoreCallback, SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, ItemCallback<CashBillBean>,
        SearchView.SearchInterface {

    public static final String TAG = "CashFragment";
    private CashFragmentBinding mBinding;
    private CashAdapter adapter;
    private int billType;
    private CashViewModel viewModel;
    private SearchView searchView;

    public static CashFragment newInstance(int billType) {
        CashFragment fragment = new CashFragment();
        Bundle bundle = new Bundle();
        // The bill type is kept in the arguments under the TAG key, and onCreate reads it back
        // after recreation.
        bundle.putInt(TAG, billType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            billType = arguments.getInt(TAG, 0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Bill type 62 uses the income title; any other type uses the cash cost title.
        updateHeader(billType == 62 ? R.string.income_bill : R.string.cash_cost_bill, R.drawable.pro_add);
        mBinding = CashFragmentBinding.inflate(inflater, container, false);

        // The fragment acts as both the load-more callback and the item callback of the adapter.
        adapter = new CashAdapter(this, this);
        mBinding.list.setAdapter(adapter);
        mBinding.setButton(this);
        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        CheckBillUtils.addLineInRecyclerView(mBinding.list);

        final View view = mBinding.getRoot();
        searchView = new SearchView(getActivity(), view, this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(CashViewModel.class);
        viewModel.setBillType(billType);
        // CashViewModel's first value is null, which leaves the adapter untouched. isLoading is
        // true for a null or empty list. The refresh indicator is stopped on every delivery,
        // success or failure.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                adapter.setList(list);
            }
            mBinding.setRequestBean(viewModel.requestBean);
            mBinding.setIsLoading(list == null || list.size() <= 0);
            mBinding.executePendingBindings();
            mBinding.swipeRefresh.setRefreshing(false);
        });

        // First query; onResume calls search too, so each return to the screen reloads from page
        // 0.
        search();
    }

    @Override
    public void onResume() {
        super.onResume();
        search();
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        // Opens the editor with id 0 for a new bill of this fragment's type.
        getActivity(activity -> CashCreateActivity.open(activity, 0, billType));
    }

    @Override
    public void loadMore(int page) {
        // Skipped while a load is showing the indicator or when the last response said no more
        // rows remain.
        if (!mBinding.swipeRefresh.isRefreshing() && viewModel.isHasMore) {
            mBinding.swipeRefresh.setRefreshing(true);
            viewModel.findMore(getContext());
        }
    }

    @Override
    public void onRefresh() {
        viewModel.find(getContext());
    }

    private void search() {
        // A running load is cancelled through stopLoad before the fresh page-0 query starts, so an
        // older response cannot arrive afterwards.
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
            viewModel.stopLoad();
        }
        // Posted to the view's queue, so the indicator is switched on after the current pass
        // rather than straight away.
        mBinding.swipeRefresh.post(() -> mBinding.swipeRefresh.setRefreshing(true));
        viewModel.find(getContext());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dateBeginLL) {
            TimeUtils.showDateDialog(getContext(), (view, year, month, dayOfMonth) -> {
                // Each picked date is stored formatted in the request, shown through the binding,
                // and the search is rerun from the first page.
                viewModel.requestBean.startDate = TimeUtils.getFormatDate(year, month, dayOfMonth);
                mBinding.setRequestBean(viewModel.requestBean);
                mBinding.executePendingBindings();
                search();
            });
        } else if (id == R.id.dateEndLL) {
            TimeUtils.showDateDialog(getContext(), (view, year, month, dayOfMonth) -> {
                viewModel.requestBean.endDate = TimeUtils.getFormatDate(year, month, dayOfMonth);
                mBinding.setRequestBean(viewModel.requestBean);
                mBinding.executePendingBindings();
                search();
            });
        }
    }

    @Override
    public void onCallback(int tag, CashBillBean bill) {
        // Tag 0 comes from a long press in CashAdapter and leads to deletion; any other tag leads
        // to editing.
        if (tag == 0) {
            //单据删除权限
            if (DBVersionUtils.isDeleteDraft()) {
                ToastUtils.showToast("无删除权限！");
                return;
            }

            // Statuses 0 and 2 refuse with a toast, 1 and 3 ask for confirmation, and any other
            // value does nothing.
            switch (bill.billStatus) {
                case 0:
                    ToastUtils.showToast("单据已完成，不允许删除");
                    break;
                case 3:
                case 1:
                    SureDialog.Builder builder = new SureDialog.Builder(getContext());
                    builder.createDialog("删除单据[" + bill.billNumber + "]", new ItemClickListener() {
                        @Override
                        public void onItemClick(int position, int tag) {
                            // Only the dialog's tag-0 choice deletes; the result is only shown as
                            // a toast, and the list is not reloaded here.
                            if (tag == 0) {
                                viewModel.deleteBill(getContext(), bill.BillID, billType);
                            }
                        }
                    }).show();
                    break;
                case 2:
                    ToastUtils.showToast("单据审核中，不允许删除");
                    break;
            }
        } else {
            // Only status 1 opens the editor with the bill's id; 0, 2 and 3 show a toast, and any
            // other status does nothing.
            switch (bill.billStatus) {
                case 0:
                    ToastUtils.showToast("单据已完成，不允许修改");
                    break;
                case 1:
                    CashCreateActivity.open(getContext(), bill.BillID, billType);
                    break;
                case 2:
                    ToastUtils.showToast("单据审核中，不允许修改");
                    break;
                case 3:
                    ToastUtils.showToast("无编辑草稿权限，不允许修改");
                    break;
            }
        }
    }

    protected void onScanResult(String result) {
        // The scanned text is copied into the search box and then used as the bill-number filter.
        searchView.setText(result);
        search(result);
    }

    @Override
    public void search(String key) {
        // The key replaces any earlier bill-number filter, and the search restarts from page 0.
        viewModel.requestBean.billNumber = key;
        search();
    }
}
