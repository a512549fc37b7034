/*
 * Search screen for picking bills to recheck. It lists bills from SearchBillViewModel, runs
 * keyword, scan and pull-to-refresh searches, and opens FilterDialog from the header's right
 * button. The view model only exists from onActivityCreated on. That is where the saved filter for
 * the current bill tag is requested, and only after that request is the first search run. A tapped
 * bill is either added through the view model, which answers with a type code, or removed by bill
 * number; the adapter is redrawn after each change.
 */
package com.welbelor.aamvp.module.recheck.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.aamvp.data.db.entity.RecheckBillEntity;
import com.welbelor.aamvp.data.db.model.RecheckBill;
import com.welbelor.aamvp.module.recheck.common.BillClickCallback;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.recheck.common.RecheckConstant;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckBillSelectFragmentBinding;

public class SearchBillFragment extends ViewModelFragment implements SearchView.SearchInterface,
        SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "SearchBillFragment";
    private RecheckBillSelectFragmentBinding mBinding;
    private SearchBillViewModel viewModel;
    private SearchBillAdapter adapter;
    private SearchView searchView;
    /**
     * Kept so that picks routed from the activity reach the open dialog. It is null until the
     * filter is first opened, and until then the update methods do nothing.
     */
    private FilterDialog.Builder builder;

    public static SearchBillFragment newInstance() {
        return new SearchBillFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.search_bill, R.drawable.filter);
        mBinding = RecheckBillSelectFragmentBinding.inflate(inflater, container, false);
        searchView = new SearchView(getActivity(), mBinding.searchBar, this);
        searchView.setHint(getString(R.string.enter_key_word));
        adapter = new SearchBillAdapter(clickCallback);
        mBinding.billList.setAdapter(adapter);
        CheckBillUtils.addLineInRecyclerView(mBinding.billList);
        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(SearchBillViewModel.class);
        viewModel.getBills().observe(this, billList -> {
            if (billList != null) {
                adapter.setList(billList);
            }
            // isLoading is true for a null or empty list and false otherwise; a null list also
            // leaves the adapter's previous list in place.
            mBinding.setIsLoading(billList == null || billList.size() <= 0);
            mBinding.executePendingBindings();
        });
        // The saved filter for this bill tag is requested before the first refresh.
        viewModel.getRequestFilter(RecheckConstant.getBillTag());
        onRefresh();
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        builder = new FilterDialog.Builder(getActivity());
        int bill_tag = RecheckConstant.getBillTag();
        // The returned filter always gets the current bill tag before it is stored. It is then
        // saved or deleted according to its save flag, and a search runs with its search text.
        builder.createDialog(bill_tag, viewModel.getFilterEntity(), entity -> {
            if (entity.bill_tag != bill_tag) {
                entity.bill_tag = bill_tag;
            }
            viewModel.setFilterEntity(entity);
            if (entity.isSave()) {
                viewModel.saveFilter(entity);
            } else {
                viewModel.delFilter(bill_tag);
            }
            search(entity.getSearch_text());
        });
    }

    /**
     * Tag 1 hands the scanned code to the view model's scan search, and tag 2 puts it in the
     * search bar and runs a keyword search. Any other tag is ignored, and empty text only shows a
     * toast.
     */
    public void onScanResult(int search_tag, String scanResult) {
        if (TextUtils.isEmpty(scanResult)) {
            ToastUtils.showToast(getContext(), R.string.san_text_empty);
        } else {
            switch (search_tag) {
                case 1:
                    viewModel.searchBillFromScan(getContext(), scanResult);
                    break;
                case 2:
                    searchView.setText(scanResult);
                    search(scanResult);
                    break;
            }
        }
    }

    @Override
    public void search(String searchContent) {
        viewModel.searchBillFromKey(getContext(), searchContent);
    }

    void updateType(int id, String name) {
        if (builder != null)
            builder.updateType(id, name);

    }

    void updateClient(int id, String name) {
        if (builder != null)
            builder.updateClient(id, name);
    }

    void updateStorage(int id, String name) {
        if (builder != null)
            builder.updateStorage(id, name);
    }

    void updateCompany(int id, String name) {
        if (builder != null)
            builder.updateCompany(id, name);
    }

    private final BillClickCallback clickCallback = new BillClickCallback() {
        @Override
        public void onClick(RecheckBill bill) {
            // Taps are ignored unless the fragment is at least STARTED and the view model exists.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && viewModel != null) {
                final RecheckBillEntity billEntity = (RecheckBillEntity) bill;
                // The stored recheck id is cleared on every tap, whether the bill is being
                // selected or deselected.
                RecheckConstant.deleteRecheckId();//初始化id
                if (!billEntity.selected) {
                    //选择前检测是否可以添加
                    viewModel.addBill(getContext(), billEntity, (type, message) -> {
                        // Type 2 finishes the screen. Type 0 first clears the selection of every
                        // bill in the list, so only this bill stays selected. Any other type just
                        // adds this bill to the selection. Marking and redrawing are done on the
                        // main thread.
                        if (type == 2) {
                            baseFinish();
                        } else {
                            if (type == 0) {
                                for (RecheckBill recheckBill : adapter.getList()) {
                                    recheckBill.setSelected(false);
                                }
                            }
                            ThreadUtils.runMainThread(() -> {
                                billEntity.selected = true;
                                adapter.notifyDataSetChanged();
                            });
                        }
                    });
                } else {
                    // Deselecting needs no check: the flag is cleared, the bill is deleted by its
                    // billNumber, and the list redraws at once.
                    billEntity.selected = false;
                    viewModel.deleteBill(billEntity.billNumber);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public void onRefresh() {
        // The refresh spinner stops at once; the new list arrives later through the observed bills
        // LiveData.
        mBinding.swipeRefresh.setRefreshing(false);
        viewModel.searchBill(getContext());
    }
}
