/*
 * Drives the create and edit screen for a client adjustment bill. It reads the bill id and type
 * from its arguments, asks the view model to load or start the bill, and mirrors the view model's
 * header and body LiveData into the binding and the adapter. Taps on the header open pickers whose
 * results come back through onActivityResult and are written into the bound bill; a changed date,
 * handler or department regenerates the number of a new bill. Line edits and long presses arrive
 * through onCallback. Saving validates with checkBill before the view model posts the bill, and
 * afterwards the form restarts as a new bill.
 */
package com.welbelor.aamvp.module.clientbill.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welbelor.aamvp.bean.client.bill.ClientBillBean;
import com.welbelor.aamvp.bean.client.bill.ClientBillProductBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.utils.EditTextUtils;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.clientbill.product.ClientBillProductActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.search.bill.BillSearchHelper;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ClientBillCreateFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating or editing a receivable or payable adjustment bill (types 64 to 67): a
 * header and one money line per trading unit. billId 0 is a new bill.
 */
public class ClientBillCreateFragment extends ViewModelFragment implements View.OnClickListener, ItemCallback<ClientBillProductBean> {
    public static final String CLIENT_BILL_ID = "CLIENT_BILL_ID";
    public static final String CLIENT_BILL_TYPE = "CLIENT_BILL_TYPE";
    private ClientBillCreateFragmentBinding mBinding;
    private ClientBillCreateViewModel viewModel;
    private ClientBillCreateAdapter adapter;
    /**
     * Toggled by a long press on a line and cleared after the checked lines are removed; the
     * adapter gets its own copy through updateDeleteMode.
     */
    private boolean isDeleteMode = false;
    /**
     * 0 means a new bill; it is reset to 0 after each successful save, so later date or picker
     * changes keep regenerating the number.
     */
    private int billId;
    private int billType;

    public static ClientBillCreateFragment newInstance(int billId, int billType) {
        ClientBillCreateFragment fragment = new ClientBillCreateFragment();
        Bundle args = new Bundle();
        args.putInt(CLIENT_BILL_ID, billId);
        args.putInt(CLIENT_BILL_TYPE, billType);
        fragment.setArguments(args);
        return fragment;
    }

    protected void onScanResult(String result) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            billId = args.getInt(CLIENT_BILL_ID, 0);
            // Without arguments both stay 0, so the screen starts a new bill of type 0.
            billType = args.getInt(CLIENT_BILL_TYPE, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ClientBillCreateFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        CheckBillUtils.addLineInRecyclerView(mBinding.dataLV);
        adapter = new ClientBillCreateAdapter(this);
        mBinding.dataLV.setAdapter(adapter);
        String billTypeName = BillSearchHelper.getBillTypeFullName(billType);
        // The title depends on billId: 0 picks the new-bill format and any other id the edit
        // format, both filled with the bill type's full name.
        updateHeader(String.format(getString(billId == 0 ? R.string.new_bill_format : R.string.edit_bill_format), billTypeName));
        EditTextUtils.setFilters(mBinding.billNumberET);
        EditTextUtils.setFilters(mBinding.commentET);
        // Saving as submitted through auditTV is offered only to users holding the sp_billaudit
        // permission.
        mBinding.auditTV.setVisibility(PermissionUtils.checkHasPermission("sp_billaudit") ? View.VISIBLE : View.GONE);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ClientBillCreateViewModel.class);
        // A null bill is replaced by an empty one of this type, so mBinding.getBill() is non-null
        // once this observer has fired; onClick, checkBill and the picker results rely on that.
        viewModel.getHeaderLiveData().observe(getViewLifecycleOwner(), bill -> {
            mBinding.setBill(bill == null ? new ClientBillBean(billType) : bill);
            mBinding.executePendingBindings();
        });
        viewModel.getBodyLiveData().observe(getViewLifecycleOwner(), products ->
                adapter.setList(products == null ? new ArrayList<>() : products));
        viewModel.initBill(getContext(), billId, billType);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.productLL) {
            // The bill is cached so the unit picker's choice can be merged back through loadBill.
            viewModel.cacheBill(mBinding.getBill());
            ClientBillProductActivity.open(getActivity(), "", billType);
        } else if (id == R.id.handlerLL) {
            // The request codes let onActivityResult tell which field the picked QryBean fills.
            QryBasicActivity.open(getActivity(), "employees", billType, Constant.EMPLOYEE_CALL_BACK);
        } else if (id == R.id.departmentLL) {
            QryBasicActivity.open(getActivity(), "department", billType, Constant.DEPARTMENT_CALL_BACK);
        } else if (id == R.id.billDateLL) {
            TimeUtils.showDateDialog(getContext(), (view, year, month, dayOfMonth) -> {
                ClientBillBean bill = mBinding.getBill();
                // The date goes into the bound bill before the number is regenerated, because the
                // number is requested with the bill's billDate.
                bill.billDate = TimeUtils.getFormatDate(year, month, dayOfMonth);
                mBinding.setBill(bill);
                mBinding.executePendingBindings();
                autoUpdateBillNumber();
            });
        } else if (id == R.id.refreshBillNumberIV || id == R.id.refreshBillNumberTV) {
            // Requests a number built from the bill's date, department and handler; it is set on
            // the header LiveData when getBillNumber calls back.
            viewModel.updateBillDate(billType, mBinding.getBill());
            ToastUtils.showToast(R.string.bill_number_refreshed);
        } else if (id == R.id.draftTV) {
            // checkBill returns true when the bill is invalid, so the save is skipped.
            if (checkBill()) return;
            saveBill(false);
        } else if (id == R.id.auditTV) {
            if (checkBill()) return;
            saveBill(true);
        }
    }

    private void saveBill(boolean isPost) {
        // The adapter's list is sent as the body because it holds the amounts typed into each row.
        viewModel.saveBill(getContext(), isPost, mBinding.getBill(), adapter.getList(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String message) {
                ToastUtils.showToast(message);
                // After a save the form starts a new bill.
                billId = 0;
                // initBill with id 0 builds a fresh bill and requests a new number, replacing the
                // saved bill on screen.
                viewModel.initBill(getContext(), billId, billType);
            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(httpRsp);
            }
        });
    }

    /**
     * Returns true, after a toast, when the bill must not be saved: no number, no handler, no
     * line, or a line without money.
     */
    private boolean checkBill() {
        ClientBillBean bill = mBinding.getBill();
        if (TextUtils.isEmpty(bill.billNumber)) {
            ToastUtils.showToast(R.string.bill_billnumber_error_text);
            return true;
        }
        if (bill.handlerId == 0) {
            ToastUtils.showToast(R.string.bill_emp_error_text);
            return true;
        }
        List<ClientBillProductBean> products = adapter.getList();
        if (ListUtils.isEmptyList(products)) {
            ToastUtils.showToast(R.string.bill_qty_iszero_text);
            return true;
        }
        // index counts rows from 1, so the toast names the row as the user sees it; a zero amount
        // on the third line reports row 3.
        int index = 0;
        for (ClientBillProductBean product : products) {
            index++;
            // Only an exact zero is rejected; negative amounts pass.
            if (product.money == 0) {
                ToastUtils.showToast("第" + index + "行金额不能为零");
                return true;
            }
        }
        return false;
    }

    /**
     * Only a new bill gets its number regenerated.
     */
    private void autoUpdateBillNumber() {
        if (billId == 0) {
            // Clicking the button reuses onClick's refresh path, so the number regenerates and the
            // refreshed toast shows as well.
            mBinding.refreshBillNumberTV.callOnClick();
        }
    }

    /**
     * -1: a line's money changed; 0: a long press toggles delete mode; a view id: a tap on it.
     */
    @Override
    public void onCallback(int id, ClientBillProductBean item) {
        if (id == -1) {
            viewModel.updateBillTotal(mBinding.getBill());
        } else if (id == 0) {
            // A long press on any row flips the mode and marks only that row as checked, so delete
            // mode starts with the pressed line selected; leaving the mode the same way also
            // leaves that line checked.
            isDeleteMode = !isDeleteMode;
            for (ClientBillProductBean bean : adapter.getList()) {
                bean.isSelected = false;
            }
            item.isSelected = true;
            updateDeleteMode();
        } else if (id == R.id.deleteCB) {
            // Only this row is redrawn, since only its check state changed.
            item.isSelected = !item.isSelected;
            adapter.notifyItemChanged(adapter.getPosition(item));
        }
    }

    /**
     * In delete mode the right button removes the checked lines.
     */
    @Override
    public void clickRightBut() {
        if (isDeleteMode) {
            List<ClientBillProductBean> deletes = new ArrayList<>();
            for (ClientBillProductBean bean : adapter.getList()) {
                if (bean.isSelected) deletes.add(bean);
            }
            ClientBillBean bill = mBinding.getBill();
            // A copy of the adapter's list is trimmed, so the adapter keeps its list until
            // updateBill publishes the new body; removeAll matches beans by equals.
            bill.products = new ArrayList<>(adapter.getList());
            bill.products.removeAll(deletes);
            // updateBill recomputes the total from the remaining lines and posts them as the body.
            viewModel.updateBill(bill);
            isDeleteMode = false;
            updateDeleteMode();
        }
    }

    private void updateDeleteMode() {
        adapter.setDeleteMode(isDeleteMode);
        // The right button is labelled Del only in delete mode; otherwise 0 is passed as the text
        // resource.
        updateRightTextStringBut(isDeleteMode ? R.string.del : 0);
        // A full refresh is needed because every row shows the mode.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The unit picker signals success by returning its request code as the result code.
        if (requestCode == ClientBillProductActivity.CLIENT_BILL_PRODUCT_SELECT_DONE
                && resultCode == ClientBillProductActivity.CLIENT_BILL_PRODUCT_SELECT_DONE) {
            // The cached copy becomes the header, so header fields changed after cacheBill are
            // replaced by their cached values.
            viewModel.loadBill(billType);
        } else if (data != null) {
            // Other results are used only when they carry a QryBean under QRY_BASIC_CALL_BACK; the
            // request code then decides whether it fills the handler or the department.
            Object object = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
            if (object instanceof QryBean) {
                QryBean bean = (QryBean) object;
                ClientBillBean bill = mBinding.getBill();
                if (requestCode == Constant.EMPLOYEE_CALL_BACK) {
                    bill.handlerId = bean.id;
                    bill.handlerName = bean.name;
                } else if (requestCode == Constant.DEPARTMENT_CALL_BACK) {
                    bill.departmentId = bean.id;
                    bill.departmentName = bean.name;
                }
                mBinding.setBill(bill);
                mBinding.executePendingBindings();
                autoUpdateBillNumber();
            }
        }
    }
}
