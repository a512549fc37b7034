/*
 * Lists money bills of one bill type, page by page, from the view model's request. onCreate reads
 * the bill type from the arguments, and onCreateView builds the list, search view and header from
 * it. onViewCreated registers the LiveData observer and puts the bill type into the request. Every
 * query goes through onRefresh, which copies the search text in as bill number, scrolls to the top
 * and calls find; it runs on each resume, after date changes and after searches or scans. Long
 * presses lead to delete checks, taps open the bill in the editor or the detail screen, and the
 * header button starts a new bill.
 */
package com.welbelor.aamvp.module.money.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.money.BillMoneySummaryBean;
import com.welbelor.aamvp.bean.money.BillMoneySummaryRequest;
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
import com.welbelor.aamvp.module.money.create.BillMoneyCreateActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.search.bill.BillSearchHelper;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillMoneyListFragmentBinding;

/**
 * Paged list of money bills filtered by date range and bill number, with refresh, load-more,
 * scan search, delete and open actions.
 */
public class BillMoneyListFragment extends ViewModelFragment implements
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        LoadMoreCallback,
        ItemCallback<BillMoneySummaryBean>,
        SearchView.SearchInterface {

    protected HeaderFragment headerFragment;

    private BillMoneyListFragmentBinding mBinding;
    private BillMoneyListViewModel viewModel;
    private BillMoneyListAdapter adapter;
    private SearchView searchView;

    /**
     * Public, and reused as the argument key for the bill type.
     */
    public static final String TAG = "BillMoneyListFragment";
    private int billType;

    public static BillMoneyListFragment newInstance(int type) {
        BillMoneyListFragment fragment = new BillMoneyListFragment();

        Bundle bundle = new Bundle();
        // The bill type is stored under the TAG key, which onCreate reads back.
        bundle.putInt(TAG, type);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (null != bundle) {
            // A missing argument leaves billType at 0.
            billType = bundle.getInt(TAG, 0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds this fragment as the layout's button handler; onClick reacts to the two date rows.
        mBinding = BillMoneyListFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);

        // Refresh gestures call onRefresh through this fragment's listener.
        initRefreshLayout(mBinding.swipeRefresh, this);
        CheckBillUtils.addLineInRecyclerView(mBinding.dataLV);

        // The fragment is the item callback, so taps and long presses both end in onCallback.
        adapter = new BillMoneyListAdapter(this);
        adapter.setLoadMore(this);
        mBinding.dataLV.setAdapter(adapter);

        // Starts in the empty state until the first result arrives.
        mBinding.setIsNoData(true);

        View mView = mBinding.getRoot();
        // The search view calls search on this fragment.
        searchView = new SearchView(getActivity(), mView, this);
        // The header title comes from the bill type, so billType must already be read in onCreate.
        updateHeader(BillSearchHelper.getBillTypeFullName(billType), R.drawable.pro_add);

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the request survives a rotation.
        viewModel = new ViewModelProvider(this).get(BillMoneyListViewModel.class);
        // Every result, empty failures included, stops the spinner and swaps in the whole list; a
        // null or empty list shows the no-data view.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.setList(list);
            mBinding.setIsNoData(null == list || list.size() == 0);
            mBinding.executePendingBindings();
        });

        // The bill type and the search text are written into the request before every query, so
        // find always sends the current filter.
        viewModel.setBillType(billType);
        // Binds the request object itself, so later edits to its dates show once the binding is
        // refreshed.
        mBinding.setRequestBean(viewModel.getRequestBean());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads once the observer is registered, so its result is not missed, and again on each
        // return, so a bill saved on the screen above is listed (as CashFragment does).
        mBinding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dateBeginLL) {
            // The chosen date is written into the shared request, which onRefresh then sends.
            TimeUtils.showDateDialog(getContext(), (datePicker, i, i1, i2) -> {
                BillMoneySummaryRequest request = viewModel.getRequestBean();
                request.startDate = TimeUtils.getFormatDate(i, i1, i2);
                // There is no explicit flush here, unlike the end date, so the new start date
                // appears on the next frame.
                mBinding.setRequestBean(request);
                // Refreshing straight away means the list follows the new start date without a
                // separate search.
                onRefresh();
            });
        } else if (id == R.id.dateEndLL) {
            TimeUtils.showDateDialog(getContext(), (datePicker, i, i1, i2) -> {
                BillMoneySummaryRequest request = viewModel.getRequestBean();
                request.endDate = TimeUtils.getFormatDate(i, i1, i2);
                mBinding.setRequestBean(request);
                // Binds the new end date at once, before the query starts.
                mBinding.executePendingBindings();
                onRefresh();
            });
        }
    }

    @Override
    public void onRefresh() {
        // Jumps back to the top so the reloaded first page is not shown scrolled down.
        if (adapter.getItemCount() > 0) {
            mBinding.dataLV.scrollToPosition(0);
        }

        // The bill number filter is whatever the search view holds at this moment, empty text
        // included.
        viewModel.setBillNumber(searchView.getText());
        viewModel.find(getContext());
    }

    @Override
    public void loadMore(int page) {
        // The page argument is ignored; the view model tracks its own page index.
        viewModel.findMore(getContext());
    }

    protected void onScanResult(String code) {
        searchView.setText(code);
        // Sets the search text before searching, because onRefresh reads the number from the view
        // and not from the argument.
        search(code);
    }

    /**
     * The number argument is unused; onRefresh reads the text from the search view.
     */
    @Override
    public void search(String number) {
        onRefresh();
    }

    @Override
    public void onCallback(int tag, BillMoneySummaryBean mEntity) {
        // Tag 0 comes from a long press and means delete; any other tag opens the bill.
        if (tag == 0) {
            // When isDeleteDraft returns true, every delete is blocked with the no-permission
            // toast.
            if (DBVersionUtils.isDeleteDraft()) {
                ToastUtils.showToast("无删除权限！");
                return;
            }

            int deleteStatus = mEntity.isDelete;
            // Only bills with isDelete equal to 0 may be deleted.
            if (0 != deleteStatus) {
                ToastUtils.showToast("无删除权限！");
                return;
            }

            // The prompt shows the bill number, so the user confirms the right bill.
            new SureDialog.Builder(getContext())
                    .createDialog("删除单据[" + mEntity.billNumber + "]", (dialog, which) -> {
                        // Only the dialog's first choice, index 0, confirms the delete.
                        if (which == 0)
                            viewModel.deleteBill(getContext(), mEntity.billId, billType);
                    })
                    .show();
        } else {
            int mStatus = mEntity.isEdit;
            // Bills with isEdit equal to 0 reopen in the editor; others open read-only in the
            // detail screen.
            if (0 == mStatus) {
                // Reopens the saved bill in the create screen by id and bill type.
                BillMoneyCreateActivity.open(getContext(), mEntity.billId, billType);
            } else {
                // The detail screen receives the id, number, bill type and the bill's status.
                BillDetailActivity.openDetail(getContext(), mEntity.billId, mEntity.billNumber, billType, mEntity.status);
            }
        }
    }

    @Override
    public void clickRightBut() {
        // Runs the base handling first, then opens an empty create screen for this bill type; the
        // new bill appears on return because onResume reloads.
        super.clickRightBut();
        BillMoneyCreateActivity.open(getContext(), billType);
    }
}
