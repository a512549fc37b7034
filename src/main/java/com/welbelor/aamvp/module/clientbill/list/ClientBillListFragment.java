/*
 * Shows one bill type's client bills in a pull-to-refresh list with paging, a bill-number search
 * box and start and end date filters. The bill type arrives through the fragment arguments and is
 * written into the view model's shared request object. Every refresh copies the search text into
 * that request before asking the view model for page zero. The view model's live list drives the
 * adapter and the empty-state flag, item callbacks choose between deleting, editing and viewing a
 * bill, and the header's right button opens bill creation.
 */
package com.welbelor.aamvp.module.clientbill.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.client.bill.ClientBillSummaryBean;
import com.welbelor.aamvp.bean.client.bill.ClientBillSummaryRequest;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.aamvp.module.clientbill.create.ClientBillCreateActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.search.bill.BillSearchHelper;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ClientBillListFragmentBinding;

public class ClientBillListFragment extends ViewModelFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreCallback, ItemCallback<ClientBillSummaryBean>, SearchView.SearchInterface {

    public static final String TAG = "ClientBillListFragment";

    private SearchView searchView;
    protected HeaderFragment headerFragment;

    private ClientBillListFragmentBinding mBinding;
    private ClientBillListAdapter adapter;
    private ClientBillListViewModel viewModel;
    /**
     * Bill type read from the arguments; 0 when no arguments were given.
     */
    private int billType;

    /**
     * 必须提供一个空参的构造函数，当fragment销毁的时候，创建的时候会通过反射获取空参的构造器
     */
    public ClientBillListFragment() {
    }

    /**
     * @param billType 单据类型
     * @return 单据列表fragment
     */
    public static ClientBillListFragment newInstance(int billType) {
        ClientBillListFragment fragment = new ClientBillListFragment();
        Bundle bundle = new Bundle();
        //以键值对的形式把数据保存在Bundle里面
        bundle.putInt(TAG, billType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取Bundle里面传递过来的参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            billType = bundle.getInt(TAG, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ClientBillListFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        initRefreshLayout(mBinding.swipeRefresh, this);
        CheckBillUtils.addLineInRecyclerView(mBinding.dataLV);
        // The fragment serves as both the row callback and the load-more listener of the adapter.
        adapter = new ClientBillListAdapter(this);
        adapter.setLoadMore(this);
        mBinding.dataLV.setAdapter(adapter);
        mBinding.setIsNoData(true);
        View content = mBinding.getRoot();
        searchView = new SearchView(getActivity(), content, this);
        updateHeader(BillSearchHelper.getBillTypeFullName(billType), R.drawable.pro_add);
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so its request object and list survive
        // configuration changes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(ClientBillListViewModel.class);
        // Every posted list, including the initial null, stops the refresh spinner and replaces
        // the adapter's rows; a null or empty list shows the empty state.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.setList(list);
            mBinding.setIsNoData(list == null || list.size() == 0);
            mBinding.executePendingBindings();
        });
        // The bill type must be set before the first query below, because the request object
        // carries it to the repository.
        viewModel.setBillType(billType);
        // The binding shows the same request object that the view model sends, so the date pickers
        // below edit it in place.
        mBinding.setRequestBean(viewModel.getRequestBean());
        mBinding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dateBeginLL) { // 弹出开始时间时间选择
            TimeUtils.showDateDialog(getContext(), (view1, year, month, dayOfMonth) -> {
                ClientBillSummaryRequest requestBean = viewModel.getRequestBean();
                // Picking a date changes the shared request, rebinds it and reloads from the first
                // page.
                requestBean.startDate = TimeUtils.getFormatDate(year, month, dayOfMonth);
                mBinding.setRequestBean(requestBean);
                onRefresh();
            });
        } else if (id == R.id.dateEndLL) { // 结束时间时间选择
            TimeUtils.showDateDialog(getContext(), (view1, year, month, dayOfMonth) -> {
                ClientBillSummaryRequest requestBean = viewModel.getRequestBean();
                requestBean.endDate = TimeUtils.getFormatDate(year, month, dayOfMonth);
                mBinding.setRequestBean(requestBean);
                mBinding.executePendingBindings();
                onRefresh();
            });
        }
    }

    @Override
    public void onRefresh() {
        // Scrolls back to the top only when rows exist, since the new first page replaces them.
        if (adapter.getItemCount() > 0) {
            mBinding.dataLV.scrollToPosition(0);
        }
        // The bill-number filter always comes from the search box, so any refresh, whether pulled,
        // triggered by a date change or by a scan, keeps the current search.
        viewModel.setBillNumber(searchView.getText());
        viewModel.find(getContext());
    }

    @Override
    public void loadMore(int current) {
        // The position argument is ignored; the view model picks the next page itself and does
        // nothing when no rows remain.
        viewModel.findMore(getContext());
    }

    protected void onScanResult(String text) {
        // The scanned text goes into the search box first because the refresh reads the filter
        // from there, not from the argument.
        searchView.setText(text);
        search(text);
    }

    @Override
    public void search(String text) {
        onRefresh();
    }


    @Override
    public void onCallback(int index, ClientBillSummaryBean mEntity) {
        // Index 0 is the long-press delete request from the adapter; any other index opens the
        // bill.
        if (index == 0) {
            // Deletion is refused when the database-version check says so, or when the bill's
            // isDelete flag is non-zero.
            if (DBVersionUtils.isDeleteDraft()) {
                ToastUtils.showToast("无删除权限！");
                return;
            } else if (mEntity.isDelete != 0) {
                ToastUtils.showToast("无删除权限！");
                return;
            }
            // 删除单据
            SureDialog.Builder builder = new SureDialog.Builder(getContext());
            String beanName = "删除单据[" + mEntity.billNumber + "]";
            builder.createDialog(beanName, (dialog, which) -> {
                // Only a which of 0 from the confirm dialog deletes; on success the view model
                // reloads the first page.
                if (which == 0) { // 确认删除
                    viewModel.deleteBill(getContext(), mEntity.billId, billType);
                }
            }).show();
        } else {
            // An isEdit of 0 opens the bill in the editor; any other value opens the detail
            // screen.
            if (mEntity.isEdit == 0) { // 打开单据编辑界面
                ClientBillCreateActivity.open(getContext(), mEntity.billId, billType);
            } else { // 进入单据详情里面
                BillDetailActivity.openDetail(getContext(), mEntity.billId, mEntity.billNumber, billType, mEntity.status);
            }

        }
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        // Opens the create screen with only the bill type, unlike the edit path, which also passes
        // a bill id.
        ClientBillCreateActivity.open(getContext(), billType);
    }
}
