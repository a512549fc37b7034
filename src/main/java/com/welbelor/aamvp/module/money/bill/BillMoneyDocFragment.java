/*
 * Screen for choosing the original bills that a money bill settles. The arguments give the client
 * id and bill type, which are written into the view model's request before the first query;
 * results arrive through LiveData and replace the adapter's list wholesale. Taps toggle a bill in
 * the view model's selection. The sure button commits the selection with finishSelected and
 * finishes with result code 22122210, and the cancel button clears the selection after
 * confirmation. The filter dialog and the search view both feed the same request, and onRefresh
 * always rereads the search text before querying.
 */
package com.welbelor.aamvp.module.money.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.base.SelectEnum;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillMoneyDocFragmentBinding;

/**
 * Picks whole original bills for a money bill that settles by bill; the choice is written to the
 * cached bill and the screen returns result code 22122210.
 */
public class BillMoneyDocFragment extends ViewModelFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreCallback, ItemCallback<BillMoneyProductBean>, SearchView.SearchInterface {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String BILL_MONEY_CLIENT_ID = "BILL_MONEY_CLIENT_ID";
    private static final String BILL_MONEY_BILL_TYPE = "BILL_MONEY_BILL_TYPE";
    private BillMoneyDocFragmentBinding mBinding;
    private BillMoneyDocViewModel viewModel;
    private BillMoneyDocAdapter adapter;
    private SearchView searchView;
    private BillMoneyDocFilterDialog.Builder builder;
    private int clientId, billType;

    public static BillMoneyDocFragment newInstance(int clientId, int billType) {
        BillMoneyDocFragment fragment = new BillMoneyDocFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BILL_MONEY_CLIENT_ID, clientId);
        bundle.putInt(BILL_MONEY_BILL_TYPE, billType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Missing arguments leave both ids at 0.
            clientId = bundle.getInt(BILL_MONEY_CLIENT_ID, 0);
            billType = bundle.getInt(BILL_MONEY_BILL_TYPE, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = BillMoneyDocFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        adapter = new BillMoneyDocAdapter(this);
        adapter.setLoadMore(this);
        mBinding.dataLV.setAdapter(adapter);
        mBinding.setIsNoData(true);
        View root = mBinding.getRoot();
        searchView = new SearchView(getActivity(), root, this);
        // The header's right button opens the filter dialog through clickRightBut.
        updateHeader(R.string.search_bill, R.drawable.search);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model and its request survive a rotation.
        viewModel = new ViewModelProvider(this).get(BillMoneyDocViewModel.class);
        // Every result stops the spinner and redraws all rows; a null or empty list shows the
        // no-data view.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.setList(list);
            adapter.notifyDataSetChanged();
            mBinding.setIsNoData(list == null || list.size() == 0);
            mBinding.executePendingBindings();
        });
        // Client and bill type go into the request before find, so the first query already filters
        // by them.
        BillMoneyProductRequest bean = viewModel.getRequestBean();
        bean.billType = billType;
        bean.clientId = clientId;
        mBinding.setRequestBean(bean);
        mBinding.swipeRefresh.setRefreshing(true);
        viewModel.find(getContext());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelBut) {
            new SureDialog.Builder(getContext()).createDialog("会删除单据中所有单据，确定继续？", (dialog, which) -> {
                if (which == 0) {
                    // Only choice 0 of the sure dialog confirms.
                    viewModel.deleteAllSelected();
                }
            }).show();
        } else if (id == R.id.sureBut) {
            // finishSelected runs even if the activity is already finishing; only the result and
            // finish are skipped then.
            viewModel.finishSelected();
            FragmentActivity activity = getActivity();
            if (null != activity && !activity.isFinishing()) {
                activity.setResult(22122210);
                activity.finish();
            }
        }
    }

    @Override
    public void onRefresh() {
        if (adapter.getItemCount() > 0) {
            mBinding.dataLV.scrollToPosition(0);
        }
        // Overwrites searchKey with the search view's text, so a keyword must be in the search
        // view to take effect.
        viewModel.getRequestBean().searchKey = searchView.getText();
        viewModel.find(getContext());
    }

    @Override
    public void loadMore(int page) {
        viewModel.findMore(getContext());
    }

    /**
     * Puts the code in the search view first, because onRefresh reads the keyword from there.
     */
    protected void onScanResult(String txt) {
        searchView.setText(txt);
        search(txt);
    }

    @Override
    public void search(String keyword) {
        onRefresh();
    }

    /**
     * A tap on a bill toggles it in and out of the selection.
     */
    @Override
    public void onCallback(int tag, BillMoneyProductBean mEntity) {
        if (tag == R.id.container) {
            // Example: tapping an unselected bill makes it selected, sets its selectStatus to
            // selected and adds it via putSelected; a second tap reverses all three.
            mEntity.isSelected = !mEntity.isSelected;
            mEntity.selectStatus = mEntity.isSelected ? SelectEnum.selected : SelectEnum.unselect;
            if (mEntity.isSelected) {
                viewModel.putSelected(mEntity);
            } else {
                viewModel.removeSelected(mEntity);
            }
            // Redraws only that row, found by its position in the adapter's list.
            adapter.notifyItemChanged(adapter.getPosition(mEntity));
        }
    }

    @Override
    public void clickRightBut() {
        // A fresh builder is made each time; the field keeps the latest one so onActivityResult
        // can pass picker results to it.
        builder = new BillMoneyDocFilterDialog.Builder(getActivity());
        builder.createDialog(viewModel.getRequestBean(), callBack -> {
            viewModel.setRequestBean(callBack);
            mBinding.setRequestBean(callBack);
            // Goes through onScanResult so the dialog's keyword is put in the search view;
            // otherwise onRefresh would replace it with the old search text.
            onScanResult(callBack.searchKey);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns its choice as a serializable extra named QRY_BASIC_CALL_BACK.
        Object object = data == null ? null : data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        // Picks made in the filter dialog; ignored when no dialog was opened.
        if (builder == null || !(object instanceof QryBean)) {
            return;
        }
        QryBean callBack = (QryBean) object;
        // Request codes other than these three are ignored.
        switch (requestCode) {
            case Constant.DEPARTMENT_CALL_BACK:
                builder.updateDeportment(callBack.id, callBack.name);
                break;
            case Constant.EMPLOYEE_CALL_BACK:
                builder.updateMaker(callBack.id, callBack.name);
                break;
            case Constant.PRODUCTS_CALL_BACK:
                builder.updateProduct(callBack.id, callBack.name);
                break;
        }
    }
}
