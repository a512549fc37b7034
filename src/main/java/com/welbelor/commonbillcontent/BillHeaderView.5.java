package com.welbelor.commonbillcontent;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.view.SwitchButton;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.RecordUserActionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.BillOpreateCallBack;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.centerbasic.ProductsBillBatchDialog;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.scancapture.activity.CaptureActivity;
import java.util.ArrayList;
import java.util.List;

public class BillHeaderView implements View.OnClickListener {
    private ArrayList<QryBean> accountList;
    BillHeadAdapter adapter;
    BaseBill base;
    private ProductsBillBatchDialog.Builder builder;
    private boolean isShowCurrentArrears;
    private boolean isShowArrears;
    int billtype;
    BaseActivity context;

    private final TextView jc_bill_tag_select;
    private final TextView t3_account_select;
    private final TextView clientHistoryTV;
    private final LinearLayout organization_select_in;
    private final SwitchButton deliveryAtCostSwitch;
    private final TextView shopTV;
    TextView bill_empname;
    TextView bill_depname;
    TextView bill_date;
    TextView bill_number_name;
    TextView refreshBillNumberTV;
    private final LinearLayout qiankuanLL;
    private final TextView bill_qiankuan;
    private final LinearLayout qiankuanCurrentLL;
    TextView bill_clientname;
    TextView bill_vipname;
    TextView bill_storagename;
    private final TextView bill_organization_name_out;
    private final TextView bill_organization_name_in;
    TextView bill_storagename_in;
    TextView bill_accountname;

    /**** 扫码加单 */
    public void billProductScan() {
        // 是否选择了往来单位
        BillIndex __mainIndex = DisplayBillProperty.getInstance().getBillidx();

        // Contact-unit check. Bill types 37, 48, 49, 12, 50, 58, transfer, delivery-out and
        // delivery-in-back never require a contact unit. Other types are blocked only while C_id
        // is zero or negative.
        if (billtype != 37
                && billtype != 48
                && billtype != 49
                && billtype != 12
                && billtype != 50
                && billtype != 58
                && billtype != EnumCenter.TransferBill.GetBilltype()
                && billtype != EnumCenter.deliveryOutBill.GetBilltype()
                && billtype != EnumCenter.deliveryInBackBill.GetBilltype()
                && __mainIndex.getC_id() <= 0) {

            // On YYT, a type-22 bill with the delivery-at-cost switch on may go ahead with no
            // contact unit. Every other case is stopped here with a toast.
            if (DBVersionUtils.isYYT()
                    && billtype == 22
                    && deliveryAtCostSwitch.isChecked()) {
                // 开关打开时无需往来单位
            } else {
                ToastUtils.showToast("请先选择往来单位！");
                return;
            }
        }

        // T9 版本下 22、14 类单据不检查仓库
        if ((DBVersionUtils.isT9FZ() || DBVersionUtils.isT9()) && billtype != 22 && billtype != 14
                || !DBVersionUtils.isT9FZ() && !DBVersionUtils.isT9()) {
            // Type 12 never needs a warehouse before scanning.
            if (billtype != 12) {
                // Types 44, 53 and 56 need the outbound warehouse specifically. Every other type
                // passes if either the outbound or the inbound warehouse is set.
                if (billtype == 44 ||
                        billtype == 53 ||
                        billtype == 56) {
                    if (__mainIndex.getSout_id() <= 0) {
                        ToastUtils.showToast("请先选择仓库！");
                        return;
                    }
                } else {
                    if (__mainIndex.getSout_id() <= 0 && __mainIndex.getSin_id() <= 0) {
                        // Type 22 on YYT is exempt from the warehouse requirement.
                        if (DBVersionUtils.isYYT() && billtype == 22) {
                            // 无需仓库
                        } else {
                            ToastUtils.showToast("请先选择仓库！");
                            return;
                        }
                    }
                }
            }
        }

        // Type 14 on YYT also needs an outbound organisation. This check runs after the
        // contact-unit and warehouse checks, so those toasts take priority.
        if (billtype == 14) { // 需先选择出库机构
            if (DBVersionUtils.isYYT()) {
                if (__mainIndex.getCout_id() <= 0) {
                    ToastUtils.showToast("请先选择出库机构！");
                    return;
                }
            }

        }

        CaptureActivity.open(context);
    }

    /**** 添加 */
    public void billProductAdd() {
        // 是否选择了往来单位
        BillIndex __mainIndex = DisplayBillProperty.getInstance().getBillidx();

        // Same contact-unit rule as in billProductScan. Keep the two in step when changing the
        // excluded types.
        if (billtype != 37
                && billtype != 48
                && billtype != 49
                && billtype != 12
                && billtype != 50
                && billtype != 58
                && billtype != EnumCenter.TransferBill.GetBilltype()
                && billtype != EnumCenter.deliveryOutBill.GetBilltype()
                && billtype != EnumCenter.deliveryInBackBill.GetBilltype()
                && __mainIndex.getC_id() <= 0) {

            if (DBVersionUtils.isYYT()
                    && billtype == 22
                    && deliveryAtCostSwitch.isChecked()) {
                // 开关打开时无需往来单位
            } else {
                ToastUtils.showToast("请先选择往来单位！");
                return;
            }
        }

        // T9 版本下 22、14 类单据不检查仓库
        if ((DBVersionUtils.isT9FZ() || DBVersionUtils.isT9()) && billtype != 22 && billtype != 14
                || !DBVersionUtils.isT9FZ() && !DBVersionUtils.isT9()) {
            // Unlike scanning, manual adding also lets type 162 skip the warehouse check.
            if (billtype != 12 && billtype != 162) {
                if (billtype == 44 ||
                        billtype == 53 ||
                        billtype == 56) {
                    if (__mainIndex.getSout_id() <= 0) {
                        ToastUtils.showToast("请先选择仓库！");
                        return;
                    }
                } else {
                    if (__mainIndex.getSout_id() <= 0 && __mainIndex.getSin_id() <= 0) {
                        if (DBVersionUtils.isYYT() && billtype == 22) {
                            // 无需仓库
                        } else {
                            ToastUtils.showToast("请先选择仓库！");
                            return;
                        }
                    }
                }
            }
        }

        if (billtype == 14) { // 需先选择出库机构
            if (DBVersionUtils.isYYT()) {
                if (__mainIndex.getCout_id() <= 0) {
                    ToastUtils.showToast("请先选择出库机构！");
                    return;
                }
            }
        }

        // Opens the product picker in mode 100 for this bill type. Request code 100 is what the
        // activity result handler receives.
        Intent intent = new Intent(context, EnumCenter.productsNew.GetEnumCenterClass());
        intent.putExtra("flag", 100);
        intent.putExtra("attributes", EnumCenter.products);
        intent.putExtra("EnumCenter", EnumCenter.getEnumCenterOfBillType(billtype));
        context.startActivityForResult(intent, 100);
    }

    // 保存
    public void saveBill() {
        BillIndex _billidx = DisplayBillProperty.getInstance().getBillidx();

        // On YYT, type-14 bills get Field5 "2" on every save, both for new bills and for updates.
        if (DBVersionUtils.isYYT() && billtype == 14) {
            _billidx.setField5("2");
        }

        // A BillID of 0 marks a bill that is not yet stored, so it is inserted. Any other value
        // updates the existing bill.
        if (_billidx.getBillID() == 0) {
            // 新增
            base = new BaseBill(context, new SubmitBillFactory(2));
            base.save(new opreateCall());
        } else {
            // 更新
            base = new BaseBill(context, new SubmitBillFactory(2));
            base.update(new opreateCall());
        }
    }

    // 保存
    public void saveBillWithPayment(String bankId, String tradeNo, String amount) {
        // The bank id is matched against each account's pay_type. If no account matches, or
        // accountList is null, no payment data is recorded, but the bill is still saved below.
        int _bankId = StringUtils.getIntFromString(bankId);
        QryBean find = null;
        if (accountList != null) {
            for (QryBean account : accountList) {
                if (account.pay_type == _bankId) {
                    find = account;
                    break;
                }
            }
        }

        if (find != null) {
            BillIndex billidx = DisplayBillProperty.getInstance().getBillidxJustClass();
            boolean isContain = false;
            String multia_id = billidx.getMultia_id();
            // Empty items are skipped, so a leading comma does no harm. For example, multia_id
            // ",5,7" with account id 7 counts as already present.
            for (String item : multia_id.split(",")) {
                if (!TextUtils.isEmpty(item) && item.equalsIgnoreCase(String.valueOf(find.id))) {
                    isContain = true;
                    break;
                }
            }

            if (!isContain) {
                // New accounts are appended with a leading separator. An empty multia_id becomes
                // ",7", and the name and total lists grow the same way so their positions stay
                // aligned.
                billidx.setMultia_id(billidx.getMultia_id() + "," + find.id);
                billidx.setMultia_name(billidx.getMultia_name() + "," + find.name);
                billidx.setMultia_total(billidx.getMultia_total() + "," + amount);
                // On T9/T9FZ, type-14 bills keep every payment by appending the trade number, the
                // account and a note entry.
                if ((DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && billtype == 14) { // 交易流水号和账户以,分隔追加
                    billidx.tradeNo = billidx.tradeNo + "," + tradeNo;
                    billidx.accountID = billidx.accountID + "," + find.id;
                    String note = "," + find.name + "," + amount + "," + tradeNo;
                    billidx.setNote(billidx.getNote() + note);
                } else {
                    // Other cases keep only the latest trade number and account, while the note
                    // still accumulates every payment.
                    billidx.tradeNo = tradeNo;
                    billidx.accountID = String.valueOf(find.id);
                    billidx.setNote(billidx.getNote() + "," + find.name + "," + amount + "," + tradeNo);
                }

            } else {

                // An account that is already listed is only updated on T9/T9FZ for type 14.
                // Elsewhere, a repeat account leaves billidx unchanged apart from the save.
                if ((DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && billtype == 14) { // 交易流水号和账户以,分隔追加
                    billidx.tradeNo = billidx.tradeNo + "," + tradeNo;
                    billidx.accountID =
                            billidx.accountID + "," + find.id;
                    String note = "," + find.name + "," + amount + "," + tradeNo;
                    billidx.setNote(billidx.getNote() + note);

                    // 已有该账户时，把金额累加到该账户上
                    String[] multiaIDs = billidx.getMultia_id().split(",");
                    for (int i = 0; i < multiaIDs.length; i++) {
                        String item = multiaIDs[i];
                        if (!TextUtils.isEmpty(item) && item.equalsIgnoreCase(String.valueOf(find.id))) {
                            String[] multiaTotal = billidx.getMultia_total().split(",");
                            // Totals are only updated when the id and total lists have equal
                            // length. split drops trailing empty strings, so mismatched lists
                            // leave the totals untouched rather than risk writing to the wrong
                            // index.
                            if (multiaIDs.length == multiaTotal.length) {
                                multiaTotal[i] = StringUtils.getAddString(multiaTotal[i], amount);
                                StringBuilder builder = new StringBuilder();
                                for (String string : multiaTotal) {
                                    builder.append(string).append(",");
                                }

                                if (builder.length() > 0) {
                                    // Drops the separator added after the last total.
                                    builder.deleteCharAt(builder.length() - 1);
                                }

                                billidx.setMultia_total(builder.toString());
                            }
                            break;
                        }

                    }
                }
            }
        }

        // Saves whether or not a matching account was found.
        saveBill();

    }

    // 编号
    public void setBill_number(String number) {
        bill_number_name.setText(number);
        DisplayBillProperty.getInstance().getBillidxJustClass().setBillnumber(number);

    }

    // 会员选择
    public void setVip_select(CommonBillHeaderProperty vip) {
        bill_vipname.setText(vip.get_name());
        DisplayBillProperty.getInstance().getBillidxJustClass().setVIPCardID(vip.get_id());
        DisplayBillProperty.getInstance().getBillidxJustClass().setVIPCardName(vip.get_name());
        // Only a positive card id counts as a member. An id of 0 or below switches the bill back
        // to retail prices.
        boolean isVip = vip.get_id() > 0;

        // 如果选中了会员卡，全部商品都用会员价
        if (isVip) {
            setBill_pricetext("会员价", "vipprice");
        } else {
            setBill_pricetext("零售价", "retailprice");
        }
        // Line prices are only recomputed when an adapter exists. Without one, only the header
        // price label changes.
        if (adapter != null) {
            ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().getDataset();
            if (dataset != null && dataset.size() > 0) {

                for (ProductsProperty productsProperty : dataset) {
                    if (isVip) {
                        productsProperty.pricename = "会员价";
                        productsProperty.setPrice(productsProperty.getVipprice());
                    } else {
                        productsProperty.pricename = "零售价";
                        productsProperty.setPrice(productsProperty.getRetailprice());
                    }

                    // The discounted price is rebuilt from the new price. For example, discount
                    // 0.9 on price 100 gives 90.
                    productsProperty.setDiscountprice(productsProperty.getDiscount()
                            * productsProperty.getPrice());
                }
            }
            adapter.notifyDataSetChanged();
            iniBill_totaltext();
        }

    }

    // 客户选择
    public void setClient_select(CommonBillHeaderProperty clients) {
        bill_clientname.setText(clients.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setC_id(clients.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setC_name(clients.getName());
        // 欠款显示
        if (billtype != 162 &&
                billtype != 150 &&
                billtype != 153 &&
                isShowArrears) {
            qiankuanLL.setVisibility(View.VISIBLE);
        }

        if (isShowCurrentArrears) {
            qiankuanCurrentLL.setVisibility(View.VISIBLE);
        }
        // The previous debt is stored in money format before the totals are recomputed, which may
        // read it.
        DisplayBillProperty.getInstance().getBillidxJustClass().setBeforeDebtMoney(NumberUtils.getMoneyString(clients.getQiankuan()));
        bill_qiankuan.setText(NumberUtils.getMoneyString(clients.getQiankuan()));
        iniBill_totaltext();

        // Client history is offered only on type-10 bills with a real client, where id 0 means
        // none.
        if (billtype == 10 && clients.getId() != 0) {
            clientHistoryTV.setVisibility(View.VISIBLE);
        } else {
            clientHistoryTV.setVisibility(View.GONE);
        }

        //联系人配置
        setBillContactPerson(clients.getContact_personal());

        // The phone number is preferred, with phone as the fallback. The address is handled the
        // same way, using the differently spelled getter.
        String phoneNumber = clients.getPhone_number();
        if (!TextUtils.isEmpty(phoneNumber)) {
            setBillContactPhone(phoneNumber);
        } else {
            setBillContactPhone(clients.getPhone());
        }

        String address = clients.getAddress();
        if (!TextUtils.isEmpty(address)) {
            setBillContactAddress(address);
        } else {
            setBillContactAddress(clients.getAdress());
        }


    }

    // 操作人员
    public void setEmp_select(CommonBillHeaderProperty emp) {
        bill_empname.setText(emp.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setE_id(emp.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setE_name(emp.getName());
        // 新单据刷新编号
        if (DisplayBillProperty.getInstance().getBillidxJustClass().getBillID() == 0) {
            refreshBillNumberTV.callOnClick();
        }
    }

    // 部门
    public void setDep_select(CommonBillHeaderProperty dep) {

        // A department id of 0 falls back to the logged-in user's department. Note this modifies
        // the passed object.
        if (dep.getId() == 0) {
            LoginUser _user = SystemCache.getCurrentUser();
            dep.setId(StringUtils.getIntFromString(_user.getDepId()));
            dep.setName(_user.getDepName());
        }

        bill_depname.setText(dep.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setDep_id(dep.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setDep_name(dep.getName());
        // 新单据刷新编号
        if (DisplayBillProperty.getInstance().getBillidxJustClass().getBillID() == 0) {
            refreshBillNumberTV.callOnClick();
        }

    }


    // 时间
    public void setDate_select(String date, boolean b) {
        // An empty date is ignored, so the previous date stays.
        if (TextUtils.isEmpty(date)) {
            return;
        }
        String date_selectS = date;
        // Only the first 10 characters are kept, which drops any time part after the date.
        if (date.length() > 10) {
            date_selectS = date.substring(0, 10);

        }

        bill_date.setText(date_selectS);
        BillIndex billIndex = DisplayBillProperty.getInstance().getBillidxJustClass();
        billIndex.setBilldate(date_selectS);

        // 需要时，新单据按业务时间刷新单号
        if (b) {
            if (billIndex.getBillID() == 0) {
                refreshBillNumberTV.callOnClick();
            }
        }

    }

    // 账户选择
    public void setAccount_select(String name, String id, String total) {
        bill_accountname.setText(name);
        // This replaces the whole account list, discarding any accounts added by
        // saveBillWithPayment.
        DisplayBillProperty.getInstance().getBillidx().setMultia_id(id);
        DisplayBillProperty.getInstance().getBillidx().setMultia_name(name);
        DisplayBillProperty.getInstance().getBillidx().setMultia_total(total);
    }

    public void setStorage_select(CommonBillHeaderProperty storage) {
        bill_storagename.setText(storage.getName());

        DisplayBillProperty.getInstance().getBillidxJustClass().setSout_id(storage.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setSout_name(storage.getName());
        // 非调拨单，自动赋值转入仓库
        if (billtype != EnumCenter.TransferBill.GetBilltype() &&
                billtype != EnumCenter.deliveryOutBill.GetBilltype() && billtype != EnumCenter.deliveryInBackBill.GetBilltype()) {
            setStorage_selectIn(storage);
        }

    }

    // 转入仓库选择
    public void setStorage_selectIn(CommonBillHeaderProperty storage) {
        bill_storagename_in.setText(storage.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setSin_id(storage.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setSin_name(storage.getName());
    }

    public void setShop(QryBean storage) {
        shopTV.setText(storage.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setShopId(storage.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setShopName(storage.getName());
    }

    /**
     * 交易类型
     */
    public void setJcBillTag(QryBean storage) {

        // A null selection is replaced by an empty bean so that the label and ids are cleared
        // rather than left stale.
        if (storage == null) {
            storage = new QryBean();
        }
        jc_bill_tag_select.setText(storage.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setJc_bill_tag_id(storage.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setJc_bill_tag_name(storage.getName());
    }

    /**
     * 账号选择
     */
    public void setT3Account(QryBean storage) {

        if (storage == null) {
            storage = new QryBean();
        }
        t3_account_select.setText(storage.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setA_id(storage.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setA_name(storage.getName());
    }

    public void setCompany_selectIn(CommonBillHeaderProperty company) {
        bill_organization_name_in.setText(company.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setCin_id(company.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setCin_name(company.getName());

    }

    public void setCompany_selectOut(CommonBillHeaderProperty company) {
        bill_organization_name_out.setText(company.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setCout_id(company.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setCout_name(company.getName());
        // 转入机构不显示时，转入机构与转出机构相同
        if (organization_select_in.getVisibility() == View.GONE) {
            DisplayBillProperty.getInstance().getBillidxJustClass().setCin_id(company.getId());
            DisplayBillProperty.getInstance().getBillidxJustClass().setCin_name(company.getName());
        }

    }

    /**
     * 保存结果回调
     */
    private class opreateCall implements BillOpreateCallBack {

        @Override
        public void Success(int resquestcode, Object... result) {
            // Marks the operation as done and resets the audit state before refreshing.
            isopreated = true;
            isAudit = false;
            RecordUserActionUtils.recordAction("开单保存完成");
            // The number is refreshed before setDisplayData so the next bill shows a new number.
            refreshBillNumberTV.callOnClick(); // 保存完毕刷新单号
            setDisplayData();

            DialogUtils.hideLoading();
        }

        @Override
        public void Error(int resquestcode) {
            DialogUtils.hideLoading();

            // Failures also set isopreated, so the operation counts as finished either way.
            isopreated = true;
        }

        @Override
        public void SuccessList(int resquestcode, List<BillDisplayProperty> result) {
        }

    }
}
