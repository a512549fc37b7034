/*
 * Drives the screen for creating or editing a money bill of one bill type: a header (client,
 * handler, department, date, number, settlement accounts) plus a list of product or document
 * lines. Data flows one way from BillMoneyCreateViewModel's header and body LiveData into the data
 * binding and the BillMoneyCreateAdapter, while user edits go back through viewModel.updateBill or
 * updateBillTotal. The bound bill (mBinding.getBill()) is the shared working copy that every
 * handler reads and mutates. Picks made in other activities come back through onActivityResult,
 * and before opening the line editors the bill is cached so it can be reloaded when they return.
 * Saving validates the bill first, then resets the screen to a fresh new bill.
 */
package com.welbelor.aamvp.module.money.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.common.localcache.SystemCache;
import com.common.ui.dialog.AccountEditorItemDialogFragment;
import com.welbelor.aamvp.bean.money.create.BillMoneyBean;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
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
import com.welbelor.aamvp.module.money.bill.BillMoneyDocActivity;
import com.welbelor.aamvp.module.money.product.BillMoneyProductActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.search.bill.BillSearchHelper;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillMoneyCreateFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class BillMoneyCreateFragment extends ViewModelFragment implements View.OnClickListener,
        ItemCallback<BillMoneyProductBean>, RadioGroup.OnCheckedChangeListener {
    /**
     * Argument keys read back in onCreate; a bill id of 0 means a new bill rather than an edit.
     */
    public static final String BILL_MONEY_BILL_ID = "BILL_MONEY_BILL_ID";
    public static final String BILL_MONEY_BILL_TYPE = "BILL_MONEY_BILL_TYPE";
    private BillMoneyCreateFragmentBinding mBinding;
    private BillMoneyCreateViewModel viewModel;

    /**
     * 0 while creating a new bill; it is also reset to 0 after any successful save, so the screen
     * then behaves as a new bill (title aside, which is set only once in onCreateView).
     */
    private int billId;
    private int billType;

    /**
     * Both values go into the fragment's arguments rather than fields, so they are read again in
     * onCreate after the fragment is recreated.
     */
    public static BillMoneyCreateFragment newInstance(int billID, int billType) {
        BillMoneyCreateFragment fragment = new BillMoneyCreateFragment();
        Bundle args = new Bundle();
        args.putInt(BILL_MONEY_BILL_ID, billID);
        args.putInt(BILL_MONEY_BILL_TYPE, billType);
        fragment.setArguments(args);
        return fragment;
    }

    protected void onScanResult(String result) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their default of 0, which makes the screen a new bill
        // of type 0.
        Bundle args = getArguments();
        if (args != null) {
            billId = args.getInt(BILL_MONEY_BILL_ID, 0);
            billType = args.getInt(BILL_MONEY_BILL_TYPE, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = BillMoneyCreateFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        CheckBillUtils.addLineInRecyclerView(mBinding.dataLV);
        adapter = new BillMoneyCreateAdapter(this);
        mBinding.dataLV.setAdapter(adapter);
        updateTitle();
        EditTextUtils.setFilters(mBinding.billNumberET);
        EditTextUtils.setFilters(mBinding.commentET);
        // The submit (audit) button is shown only to users with the "sp_billaudit" permission; the
        // draft button stays available regardless.
        if (PermissionUtils.checkHasPermission("sp_billaudit")) {
            mBinding.auditTV.setVisibility(View.VISIBLE);
        } else {
            mBinding.auditTV.setVisibility(View.GONE);
        }
        // This listener is detached and reattached around every programmatic bind, so that only
        // user taps reach onCheckedChanged.
        mBinding.billRG.setOnCheckedChangeListener(this);
        return mBinding.getRoot();
    }

    /**
     * Picks the "new" or "edit" title format from billId, filling in the full name of the bill
     * type.
     */
    private void updateTitle() {
        String mBillTypeName = BillSearchHelper.getBillTypeFullName(billType);
        String headTitle;
        if (billId == 0) {
            headTitle = String.format(getString(R.string.new_bill_format), mBillTypeName);
        } else {
            headTitle = String.format(getString(R.string.edit_bill_format), mBillTypeName);
        }
        updateHeader(headTitle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BillMoneyCreateViewModel.class);
        // A null header, for example the ViewModel's initial value, is replaced by an empty bill
        // of this type so the layout always has a bill to bind.
        viewModel.getHeaderLiveData().observe(getViewLifecycleOwner(), bill -> {
            if (bill == null) {
                bill = new BillMoneyBean(billType);
            }
            // Binding the bill updates the radio group from bill.isRow; without detaching the
            // listener, that would fire onCheckedChanged and could pop the clear-lines dialog on
            // every refresh.
            mBinding.billRG.setOnCheckedChangeListener(null);
            mBinding.setBill(bill);
            mBinding.executePendingBindings();
            mBinding.billRG.setOnCheckedChangeListener(this);
        });
        viewModel.getBodyLiveData().observe(getViewLifecycleOwner(), products -> {
            if (products == null) {
                products = new ArrayList<>();
            }
            // The adapter's row mode is taken from the currently bound bill before the list is
            // set, so rows render as product lines or document lines as appropriate.
            BillMoneyBean bill = mBinding.getBill();
            if (bill != null) {
                adapter.setRow(bill.isRow);
            }
            adapter.setList(products);
        });
        // Starts loading only after both observers are registered, so the first published header
        // and body are not missed.
        viewModel.initBill(getContext(), billId, billType);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clientLL) {
            // 选择客户
            BillMoneyBean bill = mBinding.getBill();
            // Lines belong to the chosen client, so changing client with existing lines first asks
            // to discard them; cancelling leaves both client and lines unchanged.
            if (ListUtils.isNotEmptyList(bill.products)) {
                new SureDialog.Builder(getContext()).createDialog(R.string.delete_all_products,
                        (dialog, which) -> {
                    // A `which` of 0 is treated as confirmation: the lines are cleared and totals
                    // republished before the client picker opens.
                    if (which == 0) {
                        bill.products = new ArrayList<>();
                        viewModel.updateBill(bill);
                        QryBasicActivity.open(getActivity(), "clients",
                                billType, Constant.CLIENT_CALL_BACK);
                    }
                }).show();
            } else {
                QryBasicActivity.open(getActivity(), "clients",
                        billType, Constant.CLIENT_CALL_BACK);
            }
        } else if (id == R.id.productLL) {
            // Lines can only be added after a client is chosen; checkClient shows the prompt
            // itself.
            if (checkClient()) return;
            // 选择商品
            seekProduct(null);
        } else if (id == R.id.accountLL) {
            // 结算账户
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The shared DisplayBillProperty instance is reinitialised with this bill type and
                // the current user's employee id before the account dialog opens.
                DisplayBillProperty bp = DisplayBillProperty.getInstance();
                bp.iniData();
                bp.billidx.setBilltype(billType);
                bp.billidx.setInputman(StringUtils.getIntFromString(SystemCache.getCurrentUser().getEID()));
                AccountEditorItemDialogFragment diag = AccountEditorItemDialogFragment
                        .newInstance(activity.getSupportFragmentManager());
                diag.setZeroUp(false);
                diag.setOnCallbackListener(new AccountEditorItemDialogFragment.OnEditorItemCallbackListener() {
                    @Override
                    public void onSureCallback(String aname, String aid, String total, double atotal) {
                        // Stores the dialog's comma-separated account ids and per-account amounts
                        // exactly as returned; saveBill later splits them into account beans, and
                        // checkBill compares atotal against the line total.
                        BillMoneyBean bill = mBinding.getBill();
                        bill.accountIds = aid;
                        bill.accountNames = aname;
                        bill.accountMoneys = total;
                        bill.accountTotalMoney = atotal;
                        mBinding.setBill(bill);
                        mBinding.executePendingBindings();
                    }

                    @Override
                    public void onCancleCallback() {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
                BillMoneyBean bill = mBinding.getBill();
                // Preloads the dialog with the accounts and amounts already on the bill, so
                // reopening it edits rather than replaces them.
                diag.setDefaultValue(bill.accountIds, bill.accountMoneys);
                diag.show();
                diag.setTitle(getString(R.string.bill_account), Gravity.CENTER);
            }
        } else if (id == R.id.handlerLL) {
            // 选择经办人
            // The bill number is regenerated in onActivityResult, after the pick is applied.
            QryBasicActivity.open(getActivity(), "employees",
                    billType, Constant.EMPLOYEE_CALL_BACK);
        } else if (id == R.id.departmentLL) {
            // 选择部门
            QryBasicActivity.open(getActivity(), "department",
                    billType, Constant.DEPARTMENT_CALL_BACK);
        } else if (id == R.id.billDateLL) {
            // 日期选择
            TimeUtils.showDateDialog(getContext(), (DatePicker view, int year, int month, int dayOfMonth) -> {
                // After the date changes, a new bill also gets a fresh number, because the number
                // depends on the date.
                BillMoneyBean bill = mBinding.getBill();
                bill.billDate = TimeUtils.getFormatDate(year, month, dayOfMonth);
                mBinding.setBill(bill);
                mBinding.executePendingBindings();
                autoUpdateBillNumber();
            });
        } else if (id == R.id.refreshBillNumberIV || id == R.id.refreshBillNumberTV) {
            // 刷新单号
            viewModel.updateBillDate(billType, mBinding.getBill());
            // The number is fetched asynchronously by updateBillDate, so this toast appears before
            // the new number arrives.
            ToastUtils.showToast(R.string.bill_number_refreshed);
        } else if (id == R.id.draftTV) {
            // 暂存
            if (checkBill()) return;
            // false saves as a draft; the audit button below passes true to post the bill.
            saveBill(false);
        } else if (id == R.id.auditTV) {
            // 提交
            if (checkBill()) return;
            saveBill(true);
        }
    }

    /**
     * On success the server message is shown and the screen restarts as a new bill of the same
     * type; on failure the current input stays, so the user can retry.
     */
    private void saveBill(boolean isPost) {
        viewModel.saveBill(getContext(), isPost, mBinding.getBill(),
                adapter.getList(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String mEntity) {
                        ToastUtils.showToast(mEntity);
                        // 清空单据数据
                        billId = 0;
                        // A zero billId makes initBill build an empty bill and request a fresh
                        // number instead of reloading the saved one.
                        viewModel.initBill(getContext(), billId, billType);
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        ToastUtils.showToast(httpRsp);
                    }
                });
    }

    /**
     * Returns true when the bill must not be saved, after showing the first problem found; the
     * checks run in order: client, bill number, handler, at least one line, a non-zero settlement
     * total, a settlement total covering totalMoney, then per-line limits.
     */
    private boolean checkBill() {
        if (checkClient()) return true;
        BillMoneyBean bill = mBinding.getBill();
        if (TextUtils.isEmpty(bill.billNumber)) {
            ToastUtils.showToast(R.string.bill_billnumber_error_text);
            return true;
        }
        if (bill.handlerId == 0) {
            ToastUtils.showToast(R.string.bill_emp_error_text);
            return true;
        }
        List<BillMoneyProductBean> products = adapter.getList();
        if (ListUtils.isEmptyList(products)) {
            ToastUtils.showToast(R.string.bill_qty_iszero_text);
            return true;
        }
        if (bill.accountTotalMoney == 0) {
            ToastUtils.showToast("请录入结算金额");
            return true;
        }
        // For example, lines totalling 150 with accounts totalling 100 are rejected, while 150
        // against 200 passes.
        if (bill.accountTotalMoney < bill.totalMoney) {
            ToastUtils.showToast("结算金额不够，不能进行结算");
            return true;
        }
        // Product-row bills limit each line's quantity to its unsettled quantity; document bills
        // limit each line's money to its unsettled money.
        boolean isRow = bill.isRow;
        int index = 0;
        for (BillMoneyProductBean product : products) {
            // Incremented before the checks, so the line number in the message is 1-based.
            index++;
            if (isRow) {
                if (product.quantitySet > product.quantityUndone) {
                    ToastUtils.showToast("第" + index + "行商品不能超过未结数量");
                    return true;
                }
            } else {
                if (product.moneySet > product.moneyUndone) {
                    ToastUtils.showToast("第" + index + "行商品不能超过未结金额");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true (blocked) when there is no bound bill yet or no client is chosen, showing the
     * prompt; a false return means callers may proceed.
     */
    private boolean checkClient() {
        BillMoneyBean bill = mBinding.getBill();
        if (bill == null || bill.clientId == 0) {
            ToastUtils.showToast(R.string.client_select);
            return true;
        }
        return false;
    }

    /**
     * Only new bills have their number regenerated automatically; an edited bill keeps its
     * existing number. The regeneration goes through the refresh view's click handler, so the
     * "refreshed" toast shows as well.
     */
    private void autoUpdateBillNumber() {
        if (billId == 0) {
            mBinding.refreshBillNumberTV.callOnClick();
        }
    }

    /**
     * When true, row taps do not open the editor, rows show selection boxes, and the title bar's
     * right button deletes the selected rows.
     */
    private boolean isDeleteMode = false;

    /**
     * The adapter overloads `position` as an event code: -1 means a value changed, 0 toggles
     * delete mode starting from this row, and the view ids deleteCB and container mean a checkbox
     * tap and a row tap.
     */
    @Override
    public void onCallback(int position, BillMoneyProductBean mEntity) {
        if (position == -1) {
            // Recomputes totalMoney from every line's moneySet and republishes the header.
            viewModel.updateBillTotal(mBinding.getBill());
        } else if (position == 0) {
            // Entering or leaving delete mode clears every selection and then marks the pressed
            // row, so that row starts out selected.
            isDeleteMode = !isDeleteMode;
            for (BillMoneyProductBean product : adapter.getList()) {
                product.isSelected = false;
            }
            mEntity.isSelected = true;
            updateDeleteMode();
        } else if (position == R.id.deleteCB) {
            mEntity.isSelected = !mEntity.isSelected;
            // Only the tapped row is redrawn, found by its position in the adapter's list.
            adapter.notifyItemChanged(adapter.getPosition(mEntity));
        } else if (position == R.id.container) {
            if (isDeleteMode) return;
            // Row taps open the line editor for that line, but only outside delete mode.
            seekProduct(mEntity);
        }
    }

    /**
     * Opens the product editor (with the line, or null for a new one) for product-row bills, or
     * the document picker for document bills; both need a client.
     */
    private void seekProduct(BillMoneyProductBean product) {
        BillMoneyBean bill = mBinding.getBill();
        if (bill.clientId == 0) {
            ToastUtils.showToast(getString(R.string.select_please) + getString(R.string.client_data_title));
            return;
        }
        // 单据信息缓存
        viewModel.cacheBill(bill);
        // The header is cached before leaving so onActivityResult can reload it, with any lines
        // the editor added, through viewModel.loadBill.
        if (bill.isRow) {
            BillMoneyProductActivity.open(getActivity(), bill.clientId, billType, product);
        } else {
            BillMoneyDocActivity.open(getActivity(), bill.clientId, billType);
        }
    }

    private BillMoneyCreateAdapter adapter;

    /**
     * When request and result codes both equal one of the two shared values used by the line
     * editors, the cached bill is reloaded; otherwise any QryBean under "QRY_BASIC_CALL_BACK" is
     * applied as the client, handler or department pick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 22122214
                && resultCode == 22122214)
                || (requestCode == 22122210
                    && resultCode == 22122210)) {
            // 刷新单据
            viewModel.loadBill(billType);
        } else if (data != null) {
            // A missing extra or an unknown request code leaves the bill untouched, apart from the
            // rebind.
            QryBean bean = (QryBean) data
                    .getSerializableExtra("QRY_BASIC_CALL_BACK");
            if (null != bean) {
                BillMoneyBean bill = mBinding.getBill();
                switch (requestCode) {
                    case Constant.CLIENT_CALL_BACK:
                        // 客户
                        bill.clientId = bean.id;
                        bill.clientName = bean.name;
                        break;
                    case Constant.EMPLOYEE_CALL_BACK:
                        // 经办人
                        bill.handlerId = bean.id;
                        bill.handlerName = bean.name;
                        break;
                    case Constant.DEPARTMENT_CALL_BACK:
                        // 部门
                        bill.departmentId = bean.id;
                        bill.departmentName = bean.name;
                        break;
                    default:
                        break;
                }
                mBinding.setBill(bill);
                mBinding.executePendingBindings();
                // The bill number depends on handler and department, so picking either one
                // regenerates it for a new bill; a client pick does not.
                if (requestCode == Constant.EMPLOYEE_CALL_BACK || requestCode == Constant.DEPARTMENT_CALL_BACK) {
                    autoUpdateBillNumber();
                }
            }
        }
    }

    /**
     * Does nothing outside delete mode; otherwise it removes the selected rows from the adapter's
     * list and always leaves delete mode.
     */
    @Override
    public void clickRightBut() {
        if (isDeleteMode) {
            List<BillMoneyProductBean> delList = new ArrayList<>();
            List<BillMoneyProductBean> products = adapter.getList();
            if (ListUtils.isNotEmptyList(products)) {
                for (BillMoneyProductBean product : products) {
                    if (product.isSelected) {
                        delList.add(product);
                    }
                }
            }
            // With nothing selected the list is kept as it is, but delete mode still ends below.
            if (delList.size() > 0) {
                products.removeAll(delList);
                adapter.setList(products);
                adapter.notifyDataSetChanged();
            }
            isDeleteMode = false;
            updateDeleteMode();
        }
    }

    /**
     * Pushes delete mode to the adapter, shows the delete label on the right button or clears it
     * with 0, and recomputes totals, since lines may have just been removed.
     */
    private void updateDeleteMode() {
        adapter.setDeleteMode(isDeleteMode);
        updateRightTextStringBut(isDeleteMode ? R.string.del : 0);
        viewModel.updateBillTotal(mBinding.getBill());
        adapter.notifyDataSetChanged();
    }

    /**
     * 按产品或按单
     * @param group RadioGroup
     * @param checkedId checkId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switches the bill between per-product lines (productRB) and per-document lines; the two
        // kinds of line are incompatible, so existing lines force a confirmation first.
        boolean row = checkedId == R.id.productRB;
        if (adapter.getItemCount() > 0) {
            new SureDialog.Builder(getContext()).createDialog("会删除单据中所选，确定继续？", (dialog, which) -> {
                // On confirmation the lines are cleared, the new mode is stored on the bill, and
                // the totals and empty list are republished.
                if (which == 0)  {
                    BillMoneyBean bill = mBinding.getBill();
                    bill.products.clear();
                    bill.isRow = row;
                    adapter.setRow(row);
                    viewModel.updateBill(bill);
                    adapter.setList(bill.products);
                    adapter.notifyDataSetChanged();
                    mBinding.setBill(bill);
                    mBinding.executePendingBindings();
                } else {
                    // Cancelling restores the previous radio button, the opposite of `row`, with
                    // the listener detached, so the restore does not reopen this dialog.
                    mBinding.billRG.setOnCheckedChangeListener(null);
                    mBinding.billRG.check(row ? R.id.billRB : R.id.productRB);
                    mBinding.billRG.setOnCheckedChangeListener(this);
                }
            }).show();
        } else {
            BillMoneyBean bill = mBinding.getBill();
            bill.isRow = row;
            adapter.setRow(row);
            viewModel.updateBill(bill);
            mBinding.setBill(bill);
            mBinding.executePendingBindings();
        }
    }
}
