package com.welbelor.aamvp.module.search.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.bean.search.bill.BillSearchItem;
import com.welbelor.aamvp.bean.search.bill.BillSearchRequest;
import com.welbelor.aamvp.bean.search.bill.BillSearchTotal;
import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.search.bill.filter.BillSearchFilterActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillSearchFragmentBinding;

public class BillSearchFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        LoadMoreCallback,
        ItemCallback<BillSearchItem>,
        HeaderContract.Presenter {

    /**
     * Request code for the filter screen; onActivityResult only accepts results that carry this
     * code.
     */
    private final int REQUEST_CODE = 313;
    private BillSearchFragmentBinding mBinding;
    private BillSearchAdapter adapter;
    private BillSearchViewModel viewModel;
    protected HeaderFragment headerFragment;

    public BillSearchFragment() {

    }

    public static BillSearchFragment newInstance() {
        return new BillSearchFragment();
    }

    @Override
    public void start() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = BillSearchFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        // Sort code 0 means no sort; the tabs set codes 1 to 6 through updateSort.
        mBinding.setSelectTip(0);

        initRefreshLayout(mBinding.swipeRefresh, this);

        // The fragment is both the row click callback (onCallback) and the load-more listener
        // (loadMore).
        adapter = new BillSearchAdapter(this);
        adapter.setLoadMore(this);
        mBinding.dataLV.setAdapter(adapter);
        CheckBillUtils.addLineInRecyclerView(mBinding.dataLV);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so it outlives configuration changes for as
        // long as the fragment exists.
        viewModel = new ViewModelProvider(this).get(BillSearchViewModel.class);
        viewModel.getBills().observe(getViewLifecycleOwner(), billOrderItems -> {
            // Every list update stops the refresh spinner, including the empty list set after a
            // failed first page; a null or empty list turns on the no-data view.
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.setList(billOrderItems);
            mBinding.setIsNoData(billOrderItems == null || billOrderItems.size() == 0);
            mBinding.executePendingBindings();
        });
        viewModel.getTotal().observe(getViewLifecycleOwner(), new Observer<BillSearchTotal>() {
            @Override
            public void onChanged(BillSearchTotal billSearchTotalResponse) {
                // With no total, both figures show "0" instead of keeping the previous search's
                // figures on screen.
                if (null == billSearchTotalResponse) {
                    mBinding.setMoney("0");
                    mBinding.setQuantity("0");
                } else {
                    mBinding.setMoney(billSearchTotalResponse.money);
                    mBinding.setQuantity(billSearchTotalResponse.quantity);
                }
                mBinding.executePendingBindings();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Searching in onResume reloads page 0 each time the screen comes back, including right
        // after the filter screen has set a new request.
        mBinding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.dateTab) {
            updateSort(5, 6);
        } else if (i == R.id.quantityTab) {
            updateSort(1, 2);
        } else if (i == R.id.moneyTab) {
            updateSort(3, 4);
        }
    }

    /**
     * 更新顺序类型以及顺序图片
     */
    private void updateSort(int defaultUp, int defaultDown) {
        int selectTip = mBinding.getSelectTip();

        // Each tab cycles its own pair: up, then down, then off. For the quantity tab (1, 2), 0
        // becomes 1, 1 becomes 2 and 2 becomes 0. If another tab's code such as 5 is active, the
        // click starts again at 1.
        if (selectTip == defaultUp) {
            selectTip = defaultDown;
        } else if (selectTip == defaultDown) {
            selectTip = 0;
        } else {
            selectTip = defaultUp;
        }
        // The new code must be in the binding before onRefresh, because onRefresh reads the sort
        // from mBinding.getSelectTip().
        mBinding.setSelectTip(selectTip);
        mBinding.executePendingBindings();
        mBinding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data, or whose extra is not a BillSearchRequest, leaves the current
        // request unchanged.
        if (REQUEST_CODE == requestCode && null != data) {
            Object object = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
            if (object instanceof BillSearchRequest) {
                viewModel.setRequest((BillSearchRequest) object);
            }
        }
    }

    @Override
    public void onCallback(int tag, BillSearchItem mEntity) {
        FragmentActivity activity = getActivity();
        if (null != activity && !activity.isFinishing()) {
            BillDetailRequestBean bean = new BillDetailRequestBean();
            bean.billID = mEntity.bill_id;
            bean.billNumber = mEntity.bill_number;
            bean.billType = mEntity.bill_type;
            // billProperty comes from the current filter, not from the tapped row, so every row
            // opened under the same filter gets the same value.
            bean.billProperty = viewModel.getRequest().bill_status_tag == 1 ? 2 : 0;

            Intent intent = new Intent(activity, BillDetailActivity.class);
            intent.putExtra("BILL_BEAN", bean);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Jumps to the top before the first-page search replaces the list.
        if (adapter.getItemCount() > 0) {
            mBinding.dataLV.scrollToPosition(0);
        }
        viewModel.searchBills(getContext(), mBinding.getSelectTip(), mBinding.swipeRefresh);
    }

    @Override
    public void loadMore(int page) {
        viewModel.searchBillsLoadMore(getContext(), mBinding.getSelectTip(), mBinding.swipeRefresh);
    }

    /**
     * Registers this fragment as the header's presenter, so the header's button clicks arrive at
     * clickRightBut and the other click methods.
     */
    public void setHeaderFragment(HeaderFragment headerFragment) {
        this.headerFragment = headerFragment;
        headerFragment.setPresenter(this);
        this.headerFragment.showTitle("业务查询");
        this.headerFragment.showRightBut(R.drawable.search);
    }

    @Override
    public void clickRightBut() {
        // Passes the current request so the filter screen starts from it; the edited request comes
        // back through onActivityResult under REQUEST_CODE.
        BillSearchFilterActivity.open(getActivity(), viewModel.getRequest(), REQUEST_CODE);
    }

    @Override
    public void clickRight2But() {
    }

    @Override
    public boolean clickBackBut() {
        return false;
    }
}
