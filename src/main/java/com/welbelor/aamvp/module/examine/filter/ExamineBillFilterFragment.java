/*
 * Edits an ExamineBillRequest filter and returns it to the host activity. The request comes from
 * the arguments and is pushed into ExamineBillFilterViewModel. Each edit (picker results, dates,
 * status radios, scanned bill number) mutates the view model's request in place and re-emits it,
 * so the observer redraws the radio group and the data binding. The requestBean field and the view
 * model's request are kept as the same object, which is why the search button can simply return
 * the field. Picker screens are started with request codes 274, 275 and 28, and onActivityResult
 * routes their results back by code.
 */
package com.welbelor.aamvp.module.examine.filter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welbelor.aamvp.bean.examine.ExamineBillRequest;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ExamineBillFilterFragmentBinding;

import java.io.Serializable;

public class ExamineBillFilterFragment extends ViewModelFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public static final String QUERY_REQUEST_BEAN = "QUERY_REQUEST_BEAN";

    private ExamineBillFilterViewModel viewModel;
    private ExamineBillFilterFragmentBinding mBinding;
    private ExamineBillRequest requestBean;

    /**
     * Wraps the request in arguments so it survives recreation. A null request is stored as-is and
     * replaced in onCreate.
     */
    public static ExamineBillFilterFragment newInstance(ExamineBillRequest requestBean) {
        ExamineBillFilterFragment fragment = new ExamineBillFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(QUERY_REQUEST_BEAN, requestBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(QUERY_REQUEST_BEAN);
            if (serializable instanceof ExamineBillRequest) {
                requestBean = (ExamineBillRequest) serializable;
            }
        }
        // Guarantees a non-null request for the view model, so later in-place edits through
        // getRequestBean do not meet null.
        if (requestBean == null) {
            requestBean = new ExamineBillRequest();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        updateHeader(R.string.bill_examine__filter_title, 0);
        mBinding = ExamineBillFilterFragmentBinding.inflate(inflater, container, false);
        // The binding routes its click handlers to onClick, and radio changes arrive at
        // onCheckedChanged.
        mBinding.setCallback(this);
        mBinding.billStateSelectRG.setOnCheckedChangeListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ExamineBillFilterViewModel.class);
        // The lambda's requestBean shadows the field, so its null fallback only changes what gets
        // bound, not the field or the view model.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), requestBean -> {
            if (requestBean == null) {
                requestBean = new ExamineBillRequest();
            }
            // Maps status to a radio: 1 checks undone, 2 checks done, and any other value such as
            // 0 clears the group with check(-1). Checking a radio fires onCheckedChanged, whose
            // equality guards stop it from emitting again.
            switch (requestBean.billStatus) {
                case 1:
                    mBinding.billStateSelectRG.check(R.id.undone);
                    break;
                case 2:
                    mBinding.billStateSelectRG.check(R.id.done);
                    break;
                default:
                    mBinding.billStateSelectRG.check(-1);
                    break;
            }
            mBinding.setRequestBean(requestBean);
            mBinding.executePendingBindings();
        });
        // On first creation the view model holds null and this is the first push into the live
        // data; a recreated screen keeps the request the surviving view model already holds.
        ExamineBillRequest current = viewModel.getLiveData().getValue();
        if (current == null) {
            viewModel.updateFilter(requestBean);
        } else {
            // After either branch, the field and the view model share one object, so edits made
            // through getRequestBean show up in what searchBut returns.
            requestBean = current;
        }
    }

    public void onScanResult(String code) {
        // An empty or null scan only shows a toast and leaves the bill number unchanged.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getContext(), R.string.san_text_empty);
            return;
        }
        // Relies on onActivityCreated having already given the view model a request.
        viewModel.updateBillNumber(code);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.billTypeTV:
                selectBillType();
                break;
            case R.id.clientTV:
                selectClient();
                break;
            case R.id.manTV:
                selectEmployee();
                break;
            case R.id.startDateSelectRL:
                selectBeginDate();
                break;
            case R.id.endDateSelectRL:
                selectEndDate();
                break;
            case R.id.cleanBut:
                // Replaces both the field and the view model's request with a fresh one, so they
                // remain one object and the observer redraws every input from its defaults.
                requestBean = new ExamineBillRequest();
                viewModel.updateFilter(requestBean);
                break;
            case R.id.searchBut:
                // Returns the edited request with RESULT_OK under QUERY_REQUEST_BEAN, the same key
                // the activity uses, and closes the screen.
                getActivity(activity -> {
                    Intent intent = new Intent();
                    intent.putExtra(QUERY_REQUEST_BEAN, requestBean);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                });
                break;
            default:
        }
    }

    /**
     * 选择结束日期
     */
    private void selectEndDate() {
        TimeUtils.showDateDialog(getContext(), (DatePickerDialog.OnDateSetListener) (view, year, month, day) -> {
            // The date goes straight into the shared request, and updateFilter then re-emits it so
            // the binding shows the new value.
            viewModel.getRequestBean().endBillDate = TimeUtils.getFormatDate(year, month, day);
            viewModel.updateFilter();
        });
    }

    /**
     * 选择起始日期
     */
    private void selectBeginDate() {
        TimeUtils.showDateDialog(getContext(), (DatePickerDialog.OnDateSetListener) (view, year, month, day) -> {
            viewModel.getRequestBean().startBillDate = TimeUtils.getFormatDate(year, month, day);
            viewModel.updateFilter();
        });
    }

    /**
     * 选择经办人
     */
    private void selectEmployee() {
        getActivity(activity -> {
            Intent intent = new Intent(activity, QryBasicActivity.class);
            intent.putExtra("QRY_BASIC_DATA_TYPE", "employees");
            // onActivityResult matches request code 275 to update the employee. Codes 274 and 28
            // pair the same way with client and bill type.
            ExamineBillFilterFragment.this.startActivityForResult(intent, 275);
        });
    }

    /**
     * 选择往来客户
     */
    private void selectClient() {
        getActivity(activity -> {
            Intent intent = new Intent(activity, QryBasicActivity.class);
            intent.putExtra("QRY_BASIC_DATA_TYPE", "clients");
            ExamineBillFilterFragment.this.startActivityForResult(intent, 274);
        });
    }

    /**
     * 选择单据类型
     */
    private void selectBillType() {
        getActivity(activity -> {
            Intent intent = new Intent(activity, QryBasicActivity.class);
            intent.putExtra("QRY_BASIC_DATA_TYPE", "BillTypeName");
            intent.putExtra("QRY_BASIC_BILL_TYPE", 3);
            ExamineBillFilterFragment.this.startActivityForResult(intent, 28);
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.undone:
                // The guard stops a loop: the observer checks this radio after every emit, which
                // calls back here, and without the guard each emit would trigger another.
                if (viewModel.getRequestBean().billStatus != 1) {
                    viewModel.getRequestBean().billStatus = 1;
                    viewModel.updateFilter();
                }
                break;
            case R.id.done:
                if (viewModel.getRequestBean().billStatus != 2) {
                    viewModel.getRequestBean().billStatus = 2;
                    viewModel.updateFilter();
                }
                break;
            // Clearing the group reports -1, which lands here and changes nothing, so a cleared
            // status only comes from the request itself.
            default:
        }
    }

    /**
     * Each update method writes id and name together and then re-emits, so the stored id and the
     * bound text stay in step.
     */
    public void updateClient(int id, String name) {
        viewModel.getRequestBean().cId = id;
        viewModel.getRequestBean().cName = name;
        viewModel.updateFilter();
    }

    public void updateEmployee(int id, String name) {
        viewModel.getRequestBean().eId = id;
        viewModel.getRequestBean().eName = name;
        viewModel.updateFilter();
    }

    public void updateBillType(int id, String name) {
        viewModel.getRequestBean().billType = id;
        viewModel.getRequestBean().billTypeName = name;
        viewModel.updateFilter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Whether anything is applied depends only on a QryBean being present under
        // QRY_BASIC_CALL_BACK, so a picker closed without one changes nothing.
        if (data == null) {
            return;
        }
        Serializable serializable = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (!(serializable instanceof QryBean)) {
            return;
        }
        QryBean qry = (QryBean) serializable;

        // For example, a client picked after selectClient comes back with code 274, and its id and
        // name go to cId and cName.
        switch (requestCode) {
            case 274:
                updateClient(qry.id, qry.name);
                break;
            case 275:
                updateEmployee(qry.id, qry.name);
                break;
            case 28:
                updateBillType(qry.id, qry.name);
                break;
            default:
        }
    }
}
