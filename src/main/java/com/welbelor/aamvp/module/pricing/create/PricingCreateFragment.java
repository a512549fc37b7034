/*
 * Builds the screen for creating or editing a pricing bill: the header fields are shown through
 * data binding and the product lines in a list. onCreate reads the bill id and type from the
 * arguments, onCreateView builds the list, and onViewCreated subscribes to the view model's header
 * and body LiveData before asking it to start or load the bill. The client, handler, department
 * and product pickers are separate activities, and their results come back through
 * onActivityResult and are written onto the bound bill. Saving hands the bound bill and the
 * adapter's list to the view model, then starts a fresh bill.
 */
package com.welbelor.aamvp.module.pricing.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.common.localcache.SystemCache;
import com.common.ui.dialog.AccountEditorItemDialogFragment;
import com.welbelor.aamvp.bean.pricing.create.PricingBillBean;
import com.welbelor.aamvp.bean.pricing.create.PricingProductBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.utils.EditTextUtils;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.module.pricing.product.PricingProductActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.search.bill.BillSearchHelper;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.PricingCreateFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the adapter report taps back through onCallback, and the header's right button reaches
 * clickRightBut.
 */
public class PricingCreateFragment extends ViewModelFragment implements View.OnClickListener, ItemCallback<PricingProductBean> {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String PRICING_BILL_ID = "PRICING_BILL_ID";
    public static final String PRICING_BILL_TYPE = "PRICING_BILL_TYPE";
    private PricingCreateFragmentBinding mBinding;
    private PricingCreateViewModel viewModel;
    private PricingCreateAdapter adapter;
    /**
     * While true, tapping a row only toggles its selection, and the right header button removes
     * the selected rows.
     */
    private boolean isDeleteMode = false;

    private int billType;
    /**
     * 0 means a new bill; any other value is an existing bill to load and edit. It is reset to 0
     * after a successful save.
     */
    private int billId;

    /**
     * Pass billId 0 to open a blank bill.
     */
    public static PricingCreateFragment newInstance(int billId, int billType) {
        PricingCreateFragment fragment = new PricingCreateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PRICING_BILL_ID, billId);
        bundle.putInt(PRICING_BILL_TYPE, billType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = PricingCreateFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        CheckBillUtils.addLineInRecyclerView(mBinding.dataLV);
        adapter = new PricingCreateAdapter(this);
        // billType is already set here because onCreate runs before onCreateView.
        adapter.setBillType(billType);
        mBinding.dataLV.setAdapter(adapter);
        updateTitle();
        EditTextUtils.setFilters(mBinding.billNumberET);
        EditTextUtils.setFilters(mBinding.commentET);
        // The audit button is shown only to users who hold the "sp_billaudit" permission; the
        // draft button stays either way.
        if (PermissionUtils.checkHasPermission("sp_billaudit")) {
            mBinding.auditTV.setVisibility(View.VISIBLE);
        } else mBinding.auditTV.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives 0, so the screen falls back to a new bill.
            billId = bundle.getInt(PRICING_BILL_ID, 0);
            billType = bundle.getInt(PRICING_BILL_TYPE, 0);
        }
    }

    private void updateTitle() {
        String billTypeFullName = BillSearchHelper.getBillTypeFullName(billType);
        String titleName;
        // For example, billId 0 gives the new_bill_format title and 42 gives the edit_bill_format
        // title, each filled with the full bill type name.
        if (billId == 0) {
            titleName = String.format(getString(R.string.new_bill_format), billTypeFullName);
        } else {
            titleName = String.format(getString(R.string.edit_bill_format), billTypeFullName);
        }
        updateHeader(titleName);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PricingCreateViewModel.class);
        // The view model seeds the header with null, so the first emission is null; a blank bean
        // is bound instead because the click handlers read mBinding.getBill() and use its fields
        // directly.
        viewModel.getHeaderLiveData().observe(getViewLifecycleOwner(), bean -> {
            if (bean == null) {
                bean = new PricingBillBean(billType);
            }
            mBinding.setBill(bean);
            mBinding.executePendingBindings();
        });
        viewModel.getBodyLiveData().observe(getViewLifecycleOwner(), list -> {
            if (list == null) {
                list = new ArrayList<>();
            }
            adapter.setList(list);
        });
        // Called after both observers are registered, so the new or loaded bill reaches the
        // binding.
        viewModel.initBill(getContext(), billId, billType);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.clientLL) {
            PricingBillBean bill = mBinding.getBill();
            // If the bill already has product lines, the user must confirm first. Confirming
            // (which == 0) empties the lines and pushes the bill through updateBill, which resets
            // the total to 0, before the client picker opens. Cancelling changes nothing.
            if (ListUtils.isNotEmptyList(bill.products)) {
                new SureDialog.Builder(getContext()).createDialog(R.string.delete_all_products, (dialog, which) -> {
                    if (which == 0) {
                        bill.products = new ArrayList<>();
                        viewModel.updateBill(bill);
                        QryBasicActivity.open(getActivity(), "clients", billType, Constant.CLIENT_CALL_BACK);
                    }
                }).show();
            } else QryBasicActivity.open(getActivity(), "clients", billType, Constant.CLIENT_CALL_BACK);
        } else if (id == R.id.productLL) {
            // checkClient returns true when no client is chosen; passing null to seekProduct
            // starts a new line.
            if (checkClient()) return;
            seekProduct(null);
        } else if (id == R.id.accountLL) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                DisplayBillProperty instance = DisplayBillProperty.getInstance();
                // The shared DisplayBillProperty instance is reset, then given the bill type and
                // the current user's EID parsed to an int before the dialog opens.
                instance.iniData();
                instance.billidx.setBilltype(billType);
                instance.billidx.setInputman(StringUtils.getIntFromString(SystemCache.getCurrentUser().getEID()));
                AccountEditorItemDialogFragment editDialog = AccountEditorItemDialogFragment.newInstance(activity.getSupportFragmentManager());
                editDialog.setZeroUp(false);
                editDialog.setOnCallbackListener(new AccountEditorItemDialogFragment.OnEditorItemCallbackListener() {
                    @Override
                    public void onSureCallback(String aname, String aid, String total, double alltotal) {
                        // The dialog returns the account ids and amounts as strings. saveBill
                        // later splits each string on commas and pairs the parts by position.
                        PricingBillBean bill = mBinding.getBill();
                        bill.accountIds = aid;
                        bill.accountNames = aname;
                        bill.accountMoneys = total;
                        bill.accountTotalMoney = alltotal;
                        mBinding.setBill(bill);
                        mBinding.executePendingBindings();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onCancleCallback() {

                    }
                });
                PricingBillBean bill = mBinding.getBill();
                // The current selection is prefilled, so reopening the dialog edits the existing
                // accounts.
                editDialog.setDefaultValue(bill.accountIds, bill.accountMoneys);
                editDialog.show();
                editDialog.setTitle(getString(R.string.bill_account), Gravity.CENTER);
            }
        } else if (id == R.id.handlerLL) {
            QryBasicActivity.open(getActivity(), "employees", billType, Constant.EMPLOYEE_CALL_BACK);
            // For a new bill, picking a handler, department or date can change the generated bill
            // number, so a refresh is triggered. The picker result arrives later, in
            // onActivityResult, so the refresh for handler and department runs there.
        } else if (id == R.id.departmentLL) {
            QryBasicActivity.open(getActivity(), "department", billType, Constant.DEPARTMENT_CALL_BACK);
        } else if (id == R.id.billDateLL) {
            TimeUtils.showDateDialog(getContext(), (view1, year, month, dayOfMonth) -> {
                PricingBillBean bill = mBinding.getBill();
                bill.billDate = TimeUtils.getFormatDate(year, month, dayOfMonth);
                mBinding.setBill(bill);
                mBinding.executePendingBindings();
                // A new date can change a new bill's generated number.
                autoUpdateBillNumber();
            });
        } else if (id == R.id.refreshBillNumberIV || id == R.id.refreshBillNumberTV) {
            // Requests a number for the bill's current date, department and handler.
            // autoUpdateBillNumber also reaches this line through callOnClick, so the toast shows
            // on automatic refreshes too.
            viewModel.updateBillDate(billType, mBinding.getBill());
            ToastUtils.showToast(R.string.bill_number_refreshed);
        } else if (id == R.id.draftTV) {
            // checkBill returns true when the bill is invalid. Draft saves with post false and
            // audit with post true, which become handle types 2 and 3 in the view model.
            if (checkBill()) return;
            saveBill(false);
        } else if (id == R.id.auditTV) {
            if (checkBill()) return;
            saveBill(true);
        }
    }

    @Override
    public void onCallback(int id, PricingProductBean item) {
        // Id 0 toggles delete mode, clears every row's selection and preselects the row that
        // raised it.
        if (id == 0) {
            isDeleteMode = !isDeleteMode;
            for (PricingProductBean bean : adapter.getList()) {
                bean.isSelected = false;
            }
            item.isSelected = true;
            updateDeleteMode();
        } else if (id == R.id.deleteCB) {
            item.isSelected = !item.isSelected;
            // Only the changed row is redrawn.
            adapter.notifyItemChanged(adapter.getPosition(item));
        } else if (id == R.id.container) {
            if (!isDeleteMode) {
                // Outside delete mode a row tap opens the product screen to edit that line.
                seekProduct(item);
            }
        }
    }

    private void seekProduct(PricingProductBean item) {
        PricingBillBean bill = mBinding.getBill();
        if (bill.clientId == 0) {
            ToastUtils.showToast(getString(R.string.select_please) + getString(R.string.client_data_title));
            return;
        }
        // The bill is cached locally before leaving. When the product screen returns with request
        // and result code 221124, onActivityResult reloads it from this cache through loadBill.
        viewModel.cacheBill(bill);
        PricingProductActivity.open(getActivity(), bill.clientId, billType, item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A matching 221124 pair reloads the cached bill, and updateBill recomputes its total. Any
        // other result that carries data is treated as a picker result.
        if (requestCode == 221124 && resultCode == 221124) {
            viewModel.loadBill(billType);
        } else if (data != null) {
            // Pickers return a QryBean under "QRY_BASIC_CALL_BACK"; a result without one is
            // ignored.
            QryBean entity = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
            if (entity != null) {
                PricingBillBean bill = mBinding.getBill();
                switch (requestCode) {
                    case Constant.EMPLOYEE_CALL_BACK:
                        bill.handlerId = entity.id;
                        bill.handlerName = entity.name;
                        break;
                    case Constant.CLIENT_CALL_BACK:
                        bill.clientId = entity.id;
                        bill.clientName = entity.name;
                        break;
                    case Constant.DEPARTMENT_CALL_BACK:
                        bill.departmentId = entity.id;
                        bill.departmentName = entity.name;
                        break;
                }
                mBinding.setBill(bill);
                mBinding.executePendingBindings();
                // Only the handler and department feed the bill number, so a client change does
                // not refresh it.
                if (requestCode == Constant.EMPLOYEE_CALL_BACK || requestCode == Constant.DEPARTMENT_CALL_BACK) {
                    autoUpdateBillNumber();
                }
            }
        }
    }

    protected void onScanResult(String resultCode) {

    }

    private void saveBill(boolean post) {
        viewModel.saveBill(getContext(), post, mBinding.getBill(), adapter.getList(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                ToastUtils.showToast(mEntity);
                // After a successful save the screen is reused: billId goes back to 0 and initBill
                // publishes a blank bill with a freshly requested number.
                billId = 0;
                viewModel.initBill(getContext(), billId, billType);
            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(httpRsp);
            }
        });
    }

    /**
     * Checks run in this order: client, bill number, handler, at least one line. The first failure
     * shows its toast and returns true.
     */
    private boolean checkBill() {
        if (checkClient()) return true;
        PricingBillBean bill = mBinding.getBill();
        if (TextUtils.isEmpty(bill.billNumber)) {
            ToastUtils.showToast(R.string.bill_billnumber_error_text);
            return true;
        }
        if (bill.handlerId == 0) {
            ToastUtils.showToast(R.string.bill_emp_error_text);
            return true;
        }
        if (ListUtils.isEmptyList(adapter.getList())) {
            ToastUtils.showToast(R.string.bill_qty_iszero_text);
            return true;
        }
        return false;
    }

    private boolean checkClient() {
        PricingBillBean bill = mBinding.getBill();
        // True when there is no bound bill or no client id.
        if (bill == null || bill.clientId == 0) {
            ToastUtils.showToast(R.string.client_select);
            return true;
        }
        return false;
    }

    private void autoUpdateBillNumber() {
        // Only new bills get an automatic refresh; an edited bill keeps its number.
        if (billId == 0) {
            mBinding.refreshBillNumberTV.callOnClick();
        }
    }

    @Override
    public void clickRightBut() {
        // Selected rows are removed from the adapter's own list and the list is set back. Delete
        // mode ends even when nothing was selected.
        if (isDeleteMode) {
            List<PricingProductBean> deletes = new ArrayList<>();
            List<PricingProductBean> list = adapter.getList();
            if (ListUtils.isNotEmptyList(list)) {
                for (PricingProductBean bean : list) {
                    if (bean.isSelected) deletes.add(bean);
                }
            }
            if (deletes.size() > 0) {
                list.removeAll(deletes);
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
            isDeleteMode = false;
            updateDeleteMode();
        }
    }

    private void updateDeleteMode() {
        adapter.setDeleteMode(isDeleteMode);
        // The right button shows the delete label while in delete mode and gets 0 otherwise.
        updateRightTextStringBut(isDeleteMode ? R.string.del : 0);
        adapter.notifyDataSetChanged();
    }
}
