/*
 * Shows the result of a recheck and lets the user pick a sender and packer, then either redo or
 * finish the recheck. ResultViewModel holds the product list and the chosen people. The fragment
 * observes the list, fills the adapter and the names, and starts the load once the activity
 * exists. Picker results come back through the host activity into onActivityResult, which writes
 * the pick into the view model and redraws the names. Both actions end by setting a result code on
 * the host activity and finishing it.
 */
package com.welbelor.aamvp.module.recheck.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.recheck.common.RecheckConstant;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckResultFragmentBinding;

/**
 * Result of a recheck: the products that still differ from the bills. The recheck can be cleared
 * and done again (result 557) or finished with its sender and packer (result 558).
 */
public class ResultFragment extends ViewModelFragment implements View.OnClickListener {
    private RecheckResultFragmentBinding mBinding;
    private ResultViewModel viewModel;
    private ResultAdapter adapter;

    public static ResultFragment newInstance() {
        return new ResultFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.recheck_result);
        mBinding = RecheckResultFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        mBinding.setIsT3(DBVersionUtils.isT3());
        adapter = new ResultAdapter();
        mBinding.productList.setAdapter(adapter);
        CheckBillUtils.addLineInRecyclerView(mBinding.productList);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the chosen sender,
        // packer and product list survive a configuration change.
        viewModel = new ViewModelProvider(this).get(ResultViewModel.class);
        // The observer is registered before getProductsResult is called, so a list delivered by
        // that load reaches the adapter; the view lifecycle owner stops updates once the view is
        // destroyed.
        viewModel.getProductLiveData().observe(getViewLifecycleOwner(), list -> {
            adapter.setList(list);
            // The loading flag is true for both a null and an empty list, so an empty result looks
            // the same as one not yet loaded.
            mBinding.setIsLoading(list == null || list.size() == 0);
            mBinding.executePendingBindings();
        });
        // Names are read from the view model, so after re-creation the sender and packer picked
        // earlier are shown again.
        showPeople();
        viewModel.updateResultCommon(mBinding);
        viewModel.getProductsResult(getContext());
    }

    private void showPeople() {
        mBinding.senderNameTV.setText(viewModel.sender_name);
        mBinding.packerNameTV.setText(viewModel.packer_name);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.senderTV || id == R.id.senderNameTV) {
            // Sender and packer open the same employee picker and differ only in request code,
            // which onActivityResult uses to tell which person was picked.
            getActivity(activity -> QryBasicActivity.open(activity, "employees", 0, Constant.EMPLOYEE_CALL_BACK));
        } else if (id == R.id.packerTV || id == R.id.packerNameTV) {
            getActivity(activity -> QryBasicActivity.open(activity, "employees", 0, 25));
        } else if (id == R.id.recheckBut) {
            viewModel.recheckProducts(getContext(), new BaseCallBack<String>() {
                @Override
                public void onSuccess(String message) {
                    // The loading indicator is hidden on both outcomes of the recheck, before the
                    // toast.
                    DialogUtils.hideLoading();
                    ToastUtils.showToast(getContext(), message);
                    finishWith(RecheckConstant.PRODUCT_RECHECK_RESET_RESULT_CODE);
                }

                @Override
                public void onFailure(String httpRsp) {
                    DialogUtils.hideLoading();
                    ToastUtils.showToast(getContext(), httpRsp);
                }
            });
        } else if (id == R.id.doneBut) {
            viewModel.recheckFinish(getContext(), new BaseCallBack<String>() {
                @Override
                public void onSuccess(String message) {
                    ToastUtils.showToast(getContext(), message);
                    finishWith(RecheckConstant.PRODUCT_RECHECK_FINISH_RESULT_CODE);
                }

                @Override
                public void onFailure(String httpRsp) {
                    ToastUtils.showToast(getContext(), httpRsp);
                }
            });
        }
    }

    private void finishWith(int resultCode) {
        // The result is set before finish so it is delivered to the caller along with the closing
        // activity.
        getActivity(activity -> {
            activity.setResult(resultCode);
            activity.finish();
        });
    }

    /**
     * Picks of the sender (24) and packer (25), forwarded by the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data, as from a picker left without a choice, both people stay unchanged.
        if (data == null) {
            return;
        }
        Object object = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (object instanceof QryBean) {
            QryBean bean = (QryBean) object;
            // The request code alone picks the field: EMPLOYEE_CALL_BACK fills the sender, 25 the
            // packer; any other code changes neither but still redraws the names.
            if (requestCode == Constant.EMPLOYEE_CALL_BACK) {
                viewModel.sender_id = bean.id;
                viewModel.sender_name = bean.name;
            } else if (requestCode == 25) {
                viewModel.packer_id = bean.id;
                viewModel.packer_name = bean.name;
            }
            showPeople();
        }
    }
}
