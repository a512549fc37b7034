/*
 * Drives a bill detail screen: it loads the bill header and line items through the repository and
 * fills the lists the view has already bound. From the loaded header it chooses the header's
 * right-hand action (edit, reverse or none) and the debit-account breakdown. It also runs the
 * screen's follow-up actions: audit or undo audit, red reversal, printing, sharing, storage choice
 * and the multi-level T9 approval flow. The shared BillDetailRequestBean is both the request key
 * and mutable state: billStates, nextUserID and auditComment are rewritten here. onT9Examine must
 * succeed before onT9ExamineSubmit or selectNextUser, because those read the levelBean, users and
 * isLastLevel it sets.
 */
package com.welbelor.aamvp.module.billdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.ui.popswindow.PopWindowBillPrint;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.bean.bill.BillInfoBean;
import com.welbelor.aamvp.bean.bill.BillProductBean;
import com.welbelor.aamvp.bean.bill.BillResponseBean;
import com.welbelor.aamvp.bean.examine.ExamineT9Bean;
import com.welbelor.aamvp.bean.examine.ExamineT9InfoBean;
import com.welbelor.aamvp.bean.examine.ExamineT9InfoResponse;
import com.welbelor.aamvp.bean.examine.ExamineT9LevelBean;
import com.welbelor.aamvp.bean.examine.ExamineT9Response;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PrintUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.common.view.listdialog.ListTotalDialog;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.BillDetailsDisPatchRepository;
import com.welbelor.aamvp.data.ExamineWebRepository;
import com.welbelor.aamvp.module.cash.create.CashCreateActivity;
import com.welbelor.aamvp.module.clientbill.create.ClientBillCreateActivity;
import com.welbelor.aamvp.module.money.create.BillMoneyCreateActivity;
import com.welbelor.aamvp.module.number.list.SerialNumberListActivity;
import com.welbelor.aamvp.module.pricing.create.PricingCreateActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.BillOpreateCallBack;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.propertyparams.BillDisplay;
import com.welbelor.propertyparams.BillHandle;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class BillDetailPresenter extends HeaderPresenter implements BillDetailContract.Presenter, BaseCallBack<BillResponseBean> {

    /**
     * Request code used when the edit screen is opened from clickRightBut. onActivityResult
     * reloads the bill only for this code.
     */
    private final int BILL_DISPLAY_TO_HEAD = 55;
    private final BillDetailsDisPatchRepository repository;
    private final BillDetailRequestBean billBean;
    private final BillDetailContract.View contentView;
    private final HeaderContract.View headerView;
    /**
     * Handed to the view once in start through bindData. After that it is only cleared and
     * refilled, so the adapter keeps seeing the same list object.
     */
    private ArrayList<BillProductBean> adapterData;
    /**
     * Debit-account rows parsed from the header by getTakeAccount. clickMoneyDetail shows them in
     * a dialog.
     */
    private ArrayList<QryBean> adapterAccountData;
    private final boolean isT6;
    private BillResponseBean responseBean;
    /**
     * Sum of the account amounts in adapterAccountData. It is reset and recomputed on each
     * successful load.
     */
    private double total = 0;
    /**
     * Tri-state that is assigned only in onSuccess. While it is null, clickRightBut does nothing.
     */
    private Boolean isEdit;
    /**
     * Starts as null and is set by onT9Examine. onT9ExamineSubmit reads auditMode from it
     * directly, so a T9 examine load has to have succeeded first.
     */
    private ExamineT9LevelBean levelBean;
    /**
     * Candidate next approvers from the last T9 examine load. It is replaced only when the server
     * returns a non-empty list.
     */
    private ArrayList<ExamineT9Bean> users;
    /**
     * True when the bill's current audit level has reached the configured maximum. It decides
     * whether a next approver is needed.
     */
    private boolean isLastLevel;

    /**
     * Storage sent as the storageID audit parameter. A value of 0 means none chosen, which blocks
     * clickExamineButton for type 74 under T6.
     */
    private int storage_id;
    private String storage_name;

    /**
     * Result code given to setResult when leaving. clickAuditButton switches it to 1100 after a
     * successful handle and then triggers back navigation.
     */
    private int flag = 1099;
    /**
     * First header row of the latest load. openImage does nothing until it is set.
     */
    private BillInfoBean billInfoBean;

    /**
     * Registers itself with both views and reads the T6 flag once. The flag stays fixed for the
     * life of this presenter.
     */
    public BillDetailPresenter(BillDetailRequestBean billBean, BillDetailContract.View contentView, HeaderContract.View headerView, BillDetailsDisPatchRepository repository) {
        this.repository = repository;
        this.billBean = billBean;
        this.contentView = contentView;
        this.headerView = headerView;
        this.isT6 = DBVersionUtils.isT6();

        this.contentView.setPresenter(this);
        this.headerView.setPresenter(this);
        this.users = new ArrayList<>();
    }

    /**
     * Creates both lists before bindData and search. search clears adapterData, and the view must
     * already hold the list that onSuccess fills. For audit entry, billStates 2 labels the button
     * as examine and any other state labels it as undo.
     */
    @Override
    public void start() {
        headerView.showTitle(R.string.bill_detail_title);

        // The print button is added for every bill type except the eight listed here.
        if (billBean.billType != 50 && billBean.billType != 58 && billBean.billType != 60
                && billBean.billType != 62 && billBean.billType != 64 && billBean.billType != 65
                && billBean.billType != 66 && billBean.billType != 67) {
            headerView.showRight2But(R.drawable.print);
        }

        adapterAccountData = new ArrayList<>();
        adapterData = new ArrayList<>();
        contentView.bindData(billBean.billType, adapterData);
        if (billBean.isAudit) {
            contentView.showExamine();
            if (billBean.billStates == 2) {
                contentView.setExamineButtonText(R.string.examine);
            } else {
                contentView.setExamineButtonText(R.string.undo_examine);
            }
            // Storage selection only applies to type 74 audits on T6. Its value is then required
            // before clickExamineButton will submit.
            if (isT6) {
                if (billBean.billType == 74) {
                    contentView.showSelectStorage();
                }
            }
        }

        // Loading starts only after the list is bound, so the items from onSuccess land in the
        // adapter the view uses.
        search();

        /*加载T9流程审核*/
        if (billBean.isT9Audit) {
            contentView.showExamineT9But();
        }
    }

    /**
     * Cancels outstanding repository requests first. It then reports the current flag, list
     * position and billStates back to the opening screen.
     */
    @Override
    public boolean clickBackBut() {
        repository.cancelAll();
        Activity activity = headerView.getActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent();
            activity.setResult(flag, intent);
            intent.putExtra("position", billBean.position);
            intent.putExtra("billstates", billBean.billStates);
        }
        return false;
    }

    /**
     * Acts only once onSuccess has set isEdit. Money, client, pricing and cash bill types open
     * their own create screens for editing. All other types go through the shared
     * DisplayBillProperty bill editor.
     */
    @Override
    public void clickRightBut() {
        super.clickRightBut();
        if (isEdit != null) {//isEdit 只在非审核状态下设置：true 为修改，false 为红冲
            switch (billBean.billType) {
                case 15:
                case 23:
                    if (isEdit) {
                        BillMoneyCreateActivity.open(headerView.getContext(), billBean.billID, billBean.billType);
                    } else {
                        redBill();
                    }
                    return;
                case 64:
                case 65:
                case 66:
                case 67:
                    if (isEdit) {
                        ClientBillCreateActivity.open(headerView.getContext(), billBean.billID, billBean.billType);
                    } else {
                        redBill();
                    }
                    return;
                case 24:
                case 25:
                case 16:
                case 17:
                    if (isEdit) {
                        PricingCreateActivity.open(headerView.getContext(), billBean.billID, billBean.billType);
                    } else {
                        redBill();
                    }
                    return;

                case 60:
                case 62:
                    if (isEdit) {
                        CashCreateActivity.open(headerView.getContext(), billBean.billID, billBean.billType);
                    } else {
                        redBill();
                    }
                    return;
            }
            // Generic edit path: it fills the DisplayBillProperty singleton with a query for this
            // bill type and the current user, then opens the bill head screen (or the stock-take
            // screen for type 50).
            if (isEdit) {
                LoginUser user = SystemCache.getCurrentUser();
                BillDisplay query = new BillDisplay();//设置查询参数
                query.setE_id(StringUtils.getIntFromString(user.getUserID()));
                query.setY_id(StringUtils.getIntFromString(user.getCompanyID()));
                query.setBillnumber("");
                query.setEnddate(TimeUtils.getToday());
                // Together with today as the end date, this fixed early start date lets the query
                // cover the bill whatever its date.
                query.setStartdate("1900-01-01");
                query.setBilltype(billBean.billType);
                DisplayBillProperty.getInstance().setQuery(query);
                Activity activity = headerView.getActivity();
                // If the singleton still holds another bill, iniBill resets it before this bill's
                // type and ID are written.
                if (DisplayBillProperty.getInstance().getBillidx().getBillID() != 0) {
                    DisplayBillProperty.getInstance().iniBill();
                }
                DisplayBillProperty.getInstance().getBillidx().setBilltype(billBean.billType);
                Intent intent;
                if (billBean.billType == 50) {
                    intent = new Intent(activity, EnumCenter.TakeStockBillContent.GetEnumCenterClass());
                } else {
                    intent = new Intent(activity, EnumCenter.BillHead.GetEnumCenterClass());
                }
                DisplayBillProperty.getInstance().getBillidx().setBillID(billBean.billID);
                DisplayBillProperty.getInstance().getBillidx().setLoad(false);
                // Maps the bill type to its function descriptor. Types not listed leave center
                // null, and that null is stored and passed on as is.
                EnumCenter center = null;
                switch (billBean.billType) {
                    case 10://销售单
                        center = EnumCenter.SaleBill;
                        break;
                    case 14:
                        center = EnumCenter.Salsorder;
                        break;
                    case 11://销售退单
                        center = EnumCenter.SaleBillReturn;
                        break;
                    case 20://采购进货单
                        center = EnumCenter.BuyBill;
                        break;
                    case 21://采购退货单
                        center = EnumCenter.BuyReturn;
                        break;
                    case 22://采购订单
                        center = EnumCenter.BuyOrder;
                        break;
                    case 53://配送出库单
                        center = EnumCenter.deliveryOutBill;
                        break;
                    case 44://调拨单
                        center = EnumCenter.TransferBill;
                        break;
                    case 50:
                        center = EnumCenter.PDBill;
                        break;
                    case 162:
                        center = EnumCenter.companyRequestBill;
                        break;
                    case 150:
                        center = EnumCenter.companySentBill;
                        break;
                    case 153:
                        center = EnumCenter.companyReceiveBill;
                        break;
                    case 56:
                        center = EnumCenter.deliveryInBackBill;
                        break;
                }
                CacheCurrentFun.getInstance().setCurrentFun(center);
                intent.putExtra("attributes", center);
                intent.putExtra("BILL_TYPE_INT", billBean.billType);
                // When this screen returns, onActivityResult sees BILL_DISPLAY_TO_HEAD and reloads
                // the detail.
                activity.startActivityForResult(intent, BILL_DISPLAY_TO_HEAD);
            } else {
                redBill();
            }
        }
    }

    /**
     * Asks for confirmation, where resultCode 0 means confirmed, then posts an audit-bill save
     * with status 4. The params go in a fixed order: bill ID, bill type, today's date, user EID,
     * status, storage. On success the screen closes.
     */
    private void redBill() {//红冲
        new SureDialog.Builder(headerView.getContext()).createDialog("确认红冲本单据？", new ItemClickListener() {
            @Override
            public void onItemClick(int position, int resultCode) {
                if (resultCode == 0) {
                    contentView.showLoading();
                    // date4j's "YYYY-MM-DD" pattern gives a four-digit year with two-digit month
                    // and day in the device's default time zone.
                    DateTime nowDateTime = DateTime.now(TimeZone.getDefault());
                    List<String> params = new ArrayList<>();
                    params.add(String.valueOf(billBean.billID));
                    params.add(String.valueOf(billBean.billType));
                    params.add(nowDateTime.format("YYYY-MM-DD"));
                    params.add(String.valueOf(SystemCache.getCurrentUser().getEID()));
                    params.add(String.valueOf(4));//checkStatus  2表示审核通过；3表示取消审核通过审核；4表示红冲
                    params.add("0");//storageID

                    RequestJsonBean billRequest = repository.getBaseRequestJson();
                    billRequest.setEntity(EntityDataType.WebApp_AuditBill.getEntity());
                    billRequest.setAction(EnumServerAction.Save.getAction());
                    billRequest.setDataType(EntityDataType.WebApp_AuditBill.getDataType());
                    billRequest.setBillID(EntityDataType.WebApp_AuditBill.getBillType());
                    // The generated parameter fragment is wrapped in braces so the detail field
                    // forms one JSON object.
                    billRequest.setDetail("{" + ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebApp_AuditBill, params, ServerParams.BillIdx) + "}");
                    repository.billExamine(headerView.getContext(), billRequest, new BaseCallBack<String>() {

                        @Override
                        public void onSuccess(String mEntity) {
                            contentView.showToast(mEntity);
                            contentView.hideLoading();

                            Activity activity = headerView.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }

                        @Override
                        public void onFailure(String httpRsp) {
                            contentView.showToast(httpRsp);
                            contentView.hideLoading();
                        }
                    });
                }
            }
        }).show();
    }

    /**
     * Converts the loaded responseBean into the print model, then opens the print popup over the
     * activity's decor view. The loading indicator is shown and hidden in the same call because
     * the conversion is synchronous.
     */
    @Override
    public void clickRight2But() {
        super.clickRight2But();
        contentView.showLoading();

        //执行转换动作，重新配置参数
        boolean isBill = PrintUtils.saveToBill(responseBean);
        if (isBill) {
            DisplayBillProperty.getInstance().getBillidx().setBillID(billBean.billID);
            Activity activity = headerView.getActivity();
            PopWindowBillPrint pop = new PopWindowBillPrint(activity);
            pop.hidePrintBackground();
            pop.showAtLocation(activity.getWindow().getDecorView());
        } else {
            contentView.showToast("数据转换错误");
        }

        contentView.hideLoading();
    }

    /**
     * Callback for searchBillDetail. It sets the right-hand action from the first header row,
     * rebuilds the account list and total, and appends the item rows.
     */
    @Override
    public void onSuccess(BillResponseBean mEntity) {
        contentView.hideLoading();
        if (mEntity != null) {
            responseBean = mEntity;
            if (mEntity.totalBean != null) {//单据头部信息
                ArrayList<BillInfoBean> rows = mEntity.totalBean.getRows();
                if (rows != null && rows.size() > 0) {
                    billInfoBean = rows.get(0);
                    // For a type 74 audit on T6, the bill's own storage is preselected, so
                    // clickExamineButton passes its storage check without a manual choice.
                    if (isT6 && billBean.isAudit) {
                        if (billBean.billType == 74) {
                            storage_id = billInfoBean.getS_id();
                            storage_name = billInfoBean.getSout_name();
                        }
                    }
                    //加载数据刷新在此方法中
                    contentView.showBillDetail(billInfoBean);

                    // Example: with no audit, billProperty 2, type 10 and header isEdit 1, the
                    // button shows Edit and isEdit is true. With billProperty 0 and isReverse 1 it
                    // shows Reverse, except for types 14 and 22. Otherwise, and always in audit
                    // mode, the button is cleared.
                    if (!billBean.isAudit) {
                        //有编辑则说明是可编辑状态
                        if (billBean.billProperty == 2 && billBean.billType != 74
                                && billInfoBean.getIsEdit() == 1) {//可编辑
                            headerView.showRightTextStringBut(R.string.edit);
                            isEdit = true;
                        } else if (billBean.billProperty == 0 && billInfoBean.getIsReverse() == 1
                                && billBean.billType != 14
                                && billBean.billType != 22) {
                            headerView.showRightTextStringBut(R.string.reverse);
                            isEdit = false;
                        } else {
                            headerView.showRightTextStringBut(0);
                            isEdit = null;
                        }
                    } else {
                        headerView.showRightTextStringBut(0);
                        isEdit = null;
                    }

                    //将记账列表解析加入到集合
                    ArrayList<QryBean> listAccount = getTakeAccount(billInfoBean);
                    adapterAccountData.clear();
                    adapterAccountData.addAll(listAccount);

                    // Reset before summing so a reload does not add to the previous total. Entries
                    // with an empty amount are skipped.
                    total = 0;
                    for (QryBean bean : adapterAccountData) {
                        if (!TextUtils.isEmpty(bean.code)) {
                            total += Double.parseDouble(bean.code);
                        }
                    }
                } else {//单据Header数据为空，可能无法点开，直接关闭
                    /* 如果activity未被关闭则显示错误提示，关闭时不显示*/
                    Activity activity = headerView.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        ToastUtils.showToast("无单据详情");
                        activity.finish();//直接关闭
                        return;
                    }
                }
            }

            //明细信息
            ArrayList<BillProductBean> rows = mEntity.itemBean.getRows();
            if (rows != null) {
                for (BillProductBean bean : rows) {
                    boolean isBatchEmpty = TextUtils.isEmpty(bean.getBatchno());
                    boolean isMakeDateEmpty = TextUtils.isEmpty(bean.getMakedate());
                    if (!isMakeDateEmpty) {
                        isMakeDateEmpty = StringUtils.isDefaultDate(bean.getMakedate());
                    }
                    boolean isValidDateEmpty = TextUtils.isEmpty(bean.getValiddate());
                    if (!isValidDateEmpty) {
                        isValidDateEmpty = StringUtils.isDefaultDate(bean.getValiddate());
                    }
                    // A row counts as batch-empty only when all three hold: its batch number is
                    // blank, its make date is blank or the default date, and its valid date is
                    // blank or the default date.
                    bean.isBatchEmpty = isBatchEmpty && isMakeDateEmpty && isValidDateEmpty;
                }
                adapterData.addAll(rows);
            }

            contentView.notifyDataSetChanged();
        }
    }

    /**
     * Pairs two comma lists from the header by index. For example, names "Cash,Bank" and totals
     * "100,50" give two entries. If the counts differ it returns an empty list. Names that are
     * empty are dropped after pairing, so "Cash,,Bank" with "1,2,3" gives two entries. Java's
     * split drops trailing empty strings, so a trailing comma does not change the count.
     */
    private ArrayList<QryBean> getTakeAccount(BillInfoBean headBean) {
        String actCodes = headBean.getMultia_name();
        String actValue = headBean.getMultia_total();
        ArrayList<QryBean> datas = new ArrayList<>();
        if (!TextUtils.isEmpty(actCodes) && !TextUtils.isEmpty(actValue)) {//都存在字符串
            String trimmedNames = actCodes.trim();
            String[] names = trimmedNames.split(",");
            String trimmedMoneys = actValue.trim();
            String[] moneys = trimmedMoneys.split(",");
            if (names.length != moneys.length) {//长度不一致，跳过数据加载
                return datas;
            }
            QryBean bean;
            for (int i = 0; i < names.length; i++) {
                bean = new QryBean();
                bean.code = NumberUtils.formatMoneyString(moneys[i]);
                bean.name = names[i];
                if (TextUtils.isEmpty(bean.name)) {
                    continue;
                }
                datas.add(bean);
            }
        }
        return datas;
    }

    /**
     * Shows the account rows in a total dialog titled with the debit account string.
     */
    private void showDialog(String totalString, ArrayList<QryBean> datas) {
        new ListTotalDialog.Builder(headerView.getActivity()).createDialog(R.string.debit_account, totalString, datas).show();
    }

    /**
     * Request failure only shows the message and ends loading. The list stays as search cleared
     * it.
     */
    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.hideLoading();

    }

    /**
     * Clears the item list and refreshes the view before requesting, so stale rows disappear while
     * loading. Results arrive in onSuccess on this presenter.
     */
    @Override
    public void search() {
        contentView.showLoading();

        adapterData.clear();//执行清空操作
        contentView.notifyDataSetChanged();
        repository.searchBillDetail(headerView.getContext(), billBean, this);
    }

    /**
     * There is no paging here: asking for more reloads the whole bill.
     */
    @Override
    public void loadMore() {
        search();
    }

    /**
     * Ignored while the view reports the account data as still loading. Otherwise it formats total
     * as money and shows it with the account rows.
     */
    @Override
    public void clickMoneyDetail() {
        if (contentView.isShowAccountLoading()) {
            return;
        }
        showDialog(NumberUtils.getMoneyString(total), adapterAccountData);
    }

    /**
     * Toggles audit state after confirmation. With billStates 2 it sends status 3, with billStates
     * 3 it sends 2, and any other state returns without a dialog. For a type 74 bill on T6, a
     * storage must be chosen first.
     */
    @Override
    public void clickExamineButton() {
        if (storage_id == 0 && billBean.billType == 74 && isT6) {
            contentView.showToast(R.string.bill_storage_error_text);
            return;
        }

        int res = 0;
        if (billBean.billStates == 2) {
            res = R.string.examine_sure;
        } else if (billBean.billStates == 3) {
            res = R.string.examine_sure_undo;
        }

        if (res == 0) {
            return;
        }
        new SureDialog.Builder(headerView.getContext()).createDialog(res, new ItemClickListener() {
            @Override
            public void onItemClick(int position, int resultCode) {
                if (resultCode == 0) {
                    contentView.showLoading();
                    DateTime nowDateTime = DateTime.now(TimeZone.getDefault());
                    List<String> params = new ArrayList<>();
                    params.add(String.valueOf(billBean.billID));
                    params.add(String.valueOf(billBean.billType));
                    params.add(nowDateTime.format("YYYY-MM-DD"));
                    params.add(String.valueOf(SystemCache.getCurrentUser().getEID()));
                    // Sends the opposite status of the current one. The same rule is used below to
                    // update billStates after a successful save.
                    params.add(String.valueOf(billBean.billStates == 2 ? 3 : 2));
                    params.add(String.valueOf(storage_id));//storageID
                    RequestJsonBean billRequest = repository.getBaseRequestJson();
                    billRequest.setEntity(EntityDataType.WebApp_AuditBill.getEntity());
                    billRequest.setAction(EnumServerAction.Save.getAction());
                    billRequest.setDataType(EntityDataType.WebApp_AuditBill.getDataType());
                    billRequest.setBillID(EntityDataType.WebApp_AuditBill.getBillType());
                    billRequest.setDetail("{" + ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebApp_AuditBill, params, ServerParams.BillIdx) + "}");
                    repository.billExamine(headerView.getContext(), billRequest, new BaseCallBack<String>() {

                        @Override
                        public void onSuccess(String mEntity) {
                            contentView.showToast(mEntity);
                            contentView.hideLoading();

                            // Flips the local state only after the server accepts, so the next
                            // click sends the reverse and clickBackBut reports the new state.
                            billBean.billStates = billBean.billStates == 2 ? 3 : 2;
                        }

                        @Override
                        public void onFailure(String httpRsp) {
                            contentView.showToast(httpRsp);
                            contentView.hideLoading();
                        }
                    });
                }
            }
        }).show();
    }

    /**
     * After confirmation, builds a BillHandle flagged for examine and submits it through BaseBill
     * with the handle factory. On success, flag becomes 1100 and back navigation runs, so
     * clickBackBut returns that code.
     */
    @Override
    public void clickAuditButton() {
        new SureDialog.Builder(headerView.getContext()).createDialog(R.string.alert_audit_message, new ItemClickListener() {
            @Override
            public void onItemClick(int position, int resultCode) {
                if (resultCode == 0) {
                    //从打单流程进入
                    Context context = headerView.getContext();
                    BillHandle billhandle = new BillHandle();
                    billhandle.setBillID(billBean.billID);
                    billhandle.setBilltype(billBean.billType);
                    billhandle.setParams("isexamine=1");

                    String pringdown = SystemCache.getCacheConfig(context).getValue(SystemConfigParam.PRINGDOWN);
                    // Boolean.valueOf is true only for "true", ignoring case. A missing or empty
                    // config value, or any other text, turns direct printing off.
                    Boolean isPrint = Boolean.valueOf(TextUtils.isEmpty(pringdown) ? "false" : pringdown);
                    if (isPrint) {//直接打印
                        billhandle.setDirectPrint(1);
                    } else {//不直接打印
                        billhandle.setDirectPrint(0);
                    }

                    DisplayBillProperty.getInstance().setBillhandle(billhandle);
                    BaseBill baseBill = new BaseBill(context, new SubmitBillFactory(SubmitBillFactory.SubmitBillFactory_TYPE_HANDLE));
                    baseBill.handle(new BillOpreateCallBack() {
                        @Override
                        public void Success(int requestCode, Object... obj) {
                            flag = 1100;
                            headerView.getActivity().onBackPressed();
                        }

                        @Override
                        public void SuccessList(int requestCode, List<BillDisplayProperty> list) {

                        }

                        @Override
                        public void Error(int requestCode) {

                        }
                    });
                }
            }
        }).show();
    }

    /**
     * Opens the basic-data picker for storages. Its result comes back under
     * Constant.STORAGE_CALL_BACK.
     */
    @Override
    public void selectStorage() {
        Activity activity = headerView.getActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, QryBasicActivity.class);
            intent.putExtra("QRY_BASIC_DATA_TYPE", "Storage");
            activity.startActivityForResult(intent, Constant.STORAGE_CALL_BACK);
        }
    }

    /**
     * Shows the header's three image IDs. It does nothing until a load has filled billInfoBean.
     */
    @Override
    public void openImage() {
        if (billInfoBean != null) {
            new BillImageDialog.Builder(headerView.getContext()).createDialog(billInfoBean.getImage_id_1(), billInfoBean.getImage_id_2(), billInfoBean.getImage_id_3());
        }
    }

    /**
     * Asks the server for this bill's share link, identified by ID, type and number. The success
     * callback only hides the loading dialog.
     */
    @Override
    public void shareBill() {//查询单据链接
        DialogUtils.showLoading(headerView.getContext(), "整理单据数据中……");
        ExamineWebRepository.getInstance().queryBillUrl(headerView.getContext(), billBean.billID, billBean.billType, billBean.billNumber, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                DialogUtils.hideLoading();
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                contentView.showToast(httpRsp);
            }
        });
    }

    /**
     * Stores the chosen storage for the next audit submission and shows its name.
     */
    @Override
    public void updateStorage(int storageID, String storageName) {
        this.storage_id = storageID;
        this.storage_name = storageName;
        contentView.updateSelectStorage(storageName);
    }

    /**
     * Only the edit screen's request code reloads the bill. Other results are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BILL_DISPLAY_TO_HEAD) {
            search();
        }
    }

    /**
     * Loads the T9 approval history and shows each row as one multi-line entry with operator,
     * date, status and comment. An empty or missing list shows no dialog.
     */
    @Override
    public void onT9ExamineInfo() {
        Context context = headerView.getContext();
        DialogUtils.showLoading(context, R.string.loading);
        repository.billT9ExamineInfo(context, billBean.billID, billBean.billType, new BaseCallBack<ExamineT9InfoResponse>() {
            @Override
            public void onSuccess(ExamineT9InfoResponse mEntity) {
                DialogUtils.hideLoading();
                if (mEntity != null) {
                    ArrayList<ExamineT9InfoBean> rows = mEntity.getRows();
                    if (ListUtils.isNotEmptyList(rows)) {
                        String[] content = new String[rows.size()];
                        for (int i = 0; i < rows.size(); i++) {
                            ExamineT9InfoBean bean = rows.get(i);
                            content[i] = "操作员：" + bean.loginName + "\n审核日期：" + bean.handledate + "\n单据状态：" + bean.BillStatus + "\n审核意见：" + bean.Comment + "\n";
                        }
                        new ListDialog.Builder(headerView.getActivity()).createDialog(R.string.bill_examine_map, content).show();
                    }
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                contentView.showToast(httpRsp);
            }
        });
    }

    /**
     * Loads the approvers and level settings, then works out whether this is the last level and
     * fills billBean.nextUserID before showing the examine panel. levelBean falls back to a fresh
     * default when no level row comes back. The value argument passed to the view is always empty.
     */
    @Override
    public void onT9Examine() {
        Context context = headerView.getContext();
        DialogUtils.showLoading(context, R.string.loading);
        repository.billT9Examine(context, billBean.billID, billBean.billType, new BaseCallBack<ExamineT9Response>() {
            @Override
            public void onSuccess(ExamineT9Response mEntity) {
                DialogUtils.hideLoading();
                if (mEntity != null) {
                    levelBean = new ExamineT9LevelBean();
                    ExamineT9Response.ExamineT9 examineT9 = mEntity.examineT9;
                    if (examineT9 != null) {
                        ArrayList<ExamineT9Bean> userRows = examineT9.getRows();
                        if (ListUtils.isNotEmptyList(userRows)) {
                            users.clear();
                            users.addAll(userRows);
                        }
                    }
                    ExamineT9Response.ExamineT9Level examineT9Level = mEntity.examineT9Level;
                    if (examineT9Level != null) {
                        ArrayList<ExamineT9LevelBean> levelRows = examineT9Level.getRows();
                        if (ListUtils.isNotEmptyList(levelRows) && levelRows.size() >= 1) {
                            levelBean = levelRows.get(0);
                        }
                    }

                    //当前审核级次已达到最大级次即为最后一级
                    isLastLevel = levelBean.billLMaxevel > 0 && billBean.auditleval >= levelBean.billLMaxevel;

                    String title = "";
                    String value = "";
                    String nextUserLabel = "";
                    // Modes 2 and 3 send to all candidates at once: users 5 and 8 give "5,8", and
                    // no users gives "-1". Modes -1, 0 and 1 reset the value to "-1" so the user
                    // has to pick one through selectNextUser. Other modes leave the title empty
                    // and nextUserID unchanged.
                    switch (levelBean.auditMode) {
                        case 2:
                        case 3:
                            //多人多级审核：非最后一级时下级审核人为全部候选人
                            title = StringUtils.getResString(R.string.bill_examine_multuserlevel);
                            if (isLastLevel) {
                                billBean.nextUserID = "-1";
                            } else {
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < users.size(); i++) {
                                    sb.append(users.get(i).User_id).append(",");
                                }
                                billBean.nextUserID = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "-1";
                            }
                            break;
                        case -1:
                        case 0:
                        case 1:
                            if (isLastLevel) {//最大级数
                                title = StringUtils.getResString(R.string.bill_examine_maxlevel);
                                billBean.nextUserID = "-1";
                            } else {//非最大级数
                                title = StringUtils.getResString(R.string.bill_examine_curlevel_colon);
                                billBean.nextUserID = "-1";
                                // Mode 1 with no candidates is titled as the maximum level, since
                                // there is nobody to pick.
                                if (levelBean.auditMode == 1 && users.size() == 0) {
                                    title = StringUtils.getResString(R.string.bill_examine_maxlevel);
                                } else {
                                    nextUserLabel = "请选择审核人";
                                }
                            }
                            break;
                    }
                    contentView.showT9Examine(billBean.auditComment, title, nextUserLabel, value);
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                contentView.showToast(httpRsp);
            }
        });
    }

    /**
     * Blocks submission when a single next approver is needed but none was chosen: not the last
     * level, mode other than 2 or 3, nextUserID still "-1", and at least one candidate. Otherwise
     * it stores the comment on billBean, hides the panel and submits with the level's audit mode.
     */
    @Override
    public void onT9ExamineSubmit(String s) {
        if (!isLastLevel
                && levelBean.auditMode != 2
                && levelBean.auditMode != 3
                && billBean.nextUserID.equals("-1")
                && users.size() > 0) {
            contentView.showToast("请选择下级审核人");
            return;
        }

        billBean.auditComment = s;
        contentView.hideT9Examine();
        Context context = headerView.getContext();
        DialogUtils.showLoading(context, R.string.submitting);
        repository.billT9ExamineSubmit(context, billBean, levelBean.auditMode, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                DialogUtils.hideLoading();
                contentView.showToast(mEntity);
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                contentView.showToast(httpRsp);
            }
        });
    }

    /**
     * Lists candidate login names in the same order as users, so the clicked position indexes
     * users directly. The chosen user's ID becomes billBean.nextUserID for onT9ExamineSubmit.
     */
    @Override
    public void selectNextUser() {
        if (users.size() > 0) {
            String[] content = new String[users.size()];
            for (int i = 0; i < users.size(); i++) {
                content[i] = users.get(i).loginName;
            }
            ListDialog.Builder builder = new ListDialog.Builder(headerView.getContext());
            builder.setOnItemClickListener((parent, view, position, id) -> {
                ExamineT9Bean bean = users.get(position);
                billBean.nextUserID = StringUtils.getIntString(bean.User_id);
                contentView.showT9ExamineNextUser(bean.loginName);
            });
            builder.createDialog(R.string.bill_examine_curlevel, content).show();
        } else {
            contentView.showToast("无下级审核人");
        }
    }

    /**
     * Ignores positions outside the list. It opens the serial-number list only for rows that carry
     * serial numbers, passing the product name, the quantity as a number, the storage name and the
     * raw serial string.
     */
    @Override
    public void onItemClick(int position) {
        if (adapterData.size() > position && position >= 0) {
            BillProductBean bean = adapterData.get(position);
            if (!TextUtils.isEmpty(bean.getSerialNumbers())) {
                SerialNumberListActivity.open(headerView.getContext(), bean.getPname(), StringUtils.getDoubleFromString(bean.getQuantity()), bean.getSname(), bean.getSerialNumbers());
            }
        }
    }
}
