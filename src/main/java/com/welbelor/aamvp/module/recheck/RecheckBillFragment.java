/*
 * The bills live in the RecheckBillData singleton and reach the list only through its LiveData.
 * Deleting a bill and loading from the server both change that data rather than the adapter. The
 * recheck id is shared through RecheckConstant: loadRecheck and submitBills set it from the
 * server's rows, and onResume reads it back into the binding. Submitting sends every listed bill
 * number with the current tag and id, and opens the product screen once the server returns an id.
 */
package com.welbelor.aamvp.module.recheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.bean.recheck.RecheckBillResponseBean;
import com.welbelor.aamvp.bean.recheck.SubmitBillRequestBean;
import com.welbelor.aamvp.bean.recheck.SubmitBillResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.RecheckRepository;
import com.welbelor.aamvp.data.db.entity.RecheckBillEntity;
import com.welbelor.aamvp.data.db.model.RecheckBill;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.recheck.common.RecheckConstant;
import com.welbelor.aamvp.module.recheck.data.RecheckBillData;
import com.welbelor.aamvp.module.recheck.product.RecheckProductActivity;
import com.welbelor.aamvp.module.recheck.search.SearchBillActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckBillFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bills of the in- or out-warehouse recheck (the bill tag set by the activity): bills are added
 * from the search screen, submitted to open the recheck, and the products are then rechecked. A
 * recheck left open on the server is loaded back and can be continued.
 */
public class RecheckBillFragment extends ViewModelFragment implements View.OnClickListener {
    private static final String TITLE = "TITLE";
    private RecheckBillFragmentBinding mBinding;
    private RecheckBillAdapter adapter;
    private final RecheckRepository repository = RecheckRepository.getInstance();
    private final RecheckBillData billData = RecheckBillData.getInstance();

    public static RecheckBillFragment newInstance(int title) {
        RecheckBillFragment fragment = new RecheckBillFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses title 0 when no arguments were set. The search icon on the right leads to
        // clickRightBut.
        updateHeader(getArguments() == null ? 0 : getArguments().getInt(TITLE), R.drawable.search);
        mBinding = RecheckBillFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        // The row's delete button removes the bill from the shared data, and the observer below
        // then refreshes the list.
        adapter = new RecheckBillAdapter(this::deleteBill);
        mBinding.billList.setAdapter(adapter);
        CheckBillUtils.addLineInRecyclerView(mBinding.billList);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer is tied to the view's lifecycle, so it stops with the view. A null list is
        // shown as empty, and the loading flag is set whenever there are no bills.
        billData.getLiveData().observe(getViewLifecycleOwner(), bills -> {
            adapter.setList(bills == null ? new ArrayList<>() : bills);
            mBinding.setIsLoading(bills == null || bills.size() == 0);
            mBinding.executePendingBindings();
        });
        // Runs each time the activity is created, so the server's open recheck is asked for again
        // after recreation too.
        loadRecheck();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The recheck id changes on the product and result screens.
        mBinding.setRecheckId(RecheckConstant.getRecheckId());
        mBinding.executePendingBindings();
    }

    /**
     * Asks the server for a recheck of this tag left open; its bills replace the local ones.
     */
    private void loadRecheck() {
        Context context = getContext();
        DialogUtils.showLoading(context, R.string.searching);
        repository.getRecheck(context, RecheckConstant.getBillTag(), new BaseCallBack<RecheckBillResponseBean>() {
            @Override
            public void onSuccess(RecheckBillResponseBean bean) {
                DialogUtils.hideLoading();
                ArrayList<RecheckBillEntity> rows = bean == null ? null : bean.getRows();
                // A null response or an empty row list leaves the local bills and the id
                // untouched, with no message.
                if (rows != null && rows.size() > 0) {
                    // Only the first row's recheck id is read and stored for the other screens.
                    RecheckConstant.setRecheckId(rows.get(0).getRecheck_id());
                    // Passes the rows to billData.insertBillBeforeDelete. Its LiveData then drives
                    // the list through the observer.
                    billData.insertBillBeforeDelete(rows);
                    mBinding.setRecheckId(RecheckConstant.getRecheckId());
                    mBinding.executePendingBindings();
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                ToastUtils.showToast(getContext(), httpRsp);
            }
        });
    }

    private void deleteBill(RecheckBill bill) {
        // Deletes by bill number only, so the entity's other fields play no part.
        billData.deleteBill(bill.getBillNumber());
    }

    @Override
    public void clickRightBut() {
        getActivity(activity -> activity.startActivity(new Intent(activity, SearchBillActivity.class)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.continueBut) {
            openProducts();
        } else if (id == R.id.submitBut) {
            submitBills();
        }
    }

    /**
     * Sends the bill numbers, comma separated, and keeps the recheck id the server gives back.
     */
    private void submitBills() {
        // Reads the adapter's list, which holds the last value the LiveData delivered.
        List<? extends RecheckBill> bills = adapter.getList();
        if (bills == null || bills.size() == 0) {
            ToastUtils.showToast(getContext(), R.string.no_bill_information);
            return;
        }
        // Builds the comma-separated list, with no separator before the first number: bills "A1"
        // and "B2" give "A1,B2".
        StringBuilder numbers = new StringBuilder();
        for (RecheckBill bill : bills) {
            if (numbers.length() > 0) {
                numbers.append(",");
            }
            numbers.append(bill.getBillNumber());
        }
        SubmitBillRequestBean requestBean = new SubmitBillRequestBean();
        requestBean.bill_tag = RecheckConstant.getBillTag();
        // Sends the current id as well, which may have been set by loadRecheck or by an earlier
        // submit.
        requestBean.recheck_id = RecheckConstant.getRecheckId();
        requestBean.billnumbers = numbers.toString();
        Context context = getContext();
        DialogUtils.showLoading(context, R.string.submitting);
        repository.submitRecheckBill(context, requestBean, new BaseCallBack<SubmitBillResponseBean>() {
            @Override
            public void onSuccess(SubmitBillResponseBean bean) {
                DialogUtils.hideLoading();
                if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
                    // The id from the first returned row becomes the shared recheck id before the
                    // product screen opens, since that screen reads it from RecheckConstant.
                    RecheckConstant.setRecheckId(bean.getRows().get(0).getRecheck_id());
                    openProducts();
                } else {
                    // Without a returned row the screen stays as it is and only shows a message.
                    ToastUtils.showToast(getContext(), R.string.no_recheck_id);
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                ToastUtils.showToast(getContext(), httpRsp);
            }
        });
    }

    private void openProducts() {
        getActivity(activity -> activity.startActivity(new Intent(activity, RecheckProductActivity.class)));
    }
}
