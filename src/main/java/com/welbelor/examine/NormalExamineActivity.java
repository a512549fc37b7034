/*
 * Lists bills waiting for audit and lets the user audit a picked bill, view its details and see
 * its linked bills. Pages of BillExamineProperty rows come from getData through
 * getServerTransData, which turns the filter in queryOrder into a request, and
 * refreshTableCompleted stores them in dataset. Tapping a row sets selectPosition and enables the
 * satellite menu, and each menu action reads dataset at that index. The results are cached on the
 * row and shown in one of three popups. Submitting or passing an audit clears the selection and
 * reloads from page zero.
 */
package com.welbelor.examine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.common.dataintance.BeanUtils;
import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.satellitemenu.SatelliteMenu;
import com.common.satellitemenu.SatelliteMenuItem;
import com.common.server.ServerManager;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.common.ui.popswindow.DataPopupItem;
import com.common.ui.popswindow.DataPopupWindow;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.cache.NotificationUtils;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.BillOpreateCallBack;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.popwindow.BillExamineDetailpopwindow;
import com.welbelor.popwindow.BillExamineMappopwindow;
import com.welbelor.popwindow.BillExaminepopwindow;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.property.BillExamineAuditLevelInfoProperty;
import com.welbelor.property.BillExamineCurAuditInfoProperty;
import com.welbelor.property.BillExamineDetailBody;
import com.welbelor.property.BillExamineDetailHead;
import com.welbelor.property.BillExamineMapProperty;
import com.welbelor.property.BillExamineProperty;
import com.welbelor.propertyparams.BillExamine;
import com.welbelor.propertyparams.BillExamineAudit;
import com.welbelor.propertyparams.BillHandle;
import com.welbelor.propertyparams.QueryOrderList;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerModel;
import com.welbelor.webserver.ServerOperate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NormalExamineActivity extends PulltofreshActivity<BillExamineProperty>{

    private NormalExamineAdapter adapter;
    /**
     * Lists the next-level auditors of the selected bill; its items are built in iniSetNextAudit,
     * and a click copies the picked auditor into the audit popup.
     */
    private DataPopupWindow datapop;//下级审核人选择

    private QueryOrderList queryOrder;//过滤条件
    private SatelliteMenu menu;//弹出菜单
    private final int menuid1 = 1;//审核
    private final int menuid2 = 2;//详单
    private final int menuid3 = 3;//关联
    private final int menuid4 = 4;//通过
    private BillExamineMappopwindow examinemappop;//单据关联
    private BillExaminepopwindow examinepop;//单据审核
    private BillExamineDetailpopwindow examinedetailpop;//单据明细
    /**
     * Request codes for the per-bill lookups: -6 for audit levels, -5 for linked bills, -4 for
     * bill details. They are kept apart from the paging codes 1, -1 and 2 so that
     * getServerTransData can tell them apart in one switch.
     */
    private final int NormalExamine_LOADLEVELINFO = -6;
    private final int NormalExamine_LOADLEVELMAPINFO = -5;
    private final int NormalExamine_LOADBILLDETAILINFO = -4;
    /**
     * Holds every loaded page in order. The adapter's positions index into this list, and so does
     * selectPosition.
     */
    private List<BillExamineProperty> dataset;
    private NormalExamineFilterDialog.Builder builder;
    /**
     * Index in dataset of the row the menu acts on, or -1 when no row is picked. Every path that
     * resets it to -1 also disables the menu's main button, which keeps the menu actions from
     * indexing dataset with -1.
     */
    private int selectPosition = -1;

    @Override
    public void IniView() {
        setContentView(R.layout.bill_examine);
    }

    @Override
    public void onBackPressed(){
        // Runs the back hook, which is empty here, before the default back handling finishes the
        // activity.
        WindowBackBtn();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryOrder = new QueryOrderList();
        // This value is sent as both the flag and the bill-state field of every list request, so
        // the first load shows pending bills until the filter dialog changes it.
        queryOrder.billstates = 1;//默认待审核
    }

    @Override
    public void Init() {
        super.Init();
        Intent intent = getIntent();
        if (intent != null) {
            // Passes the launching intent on, so that a notification which opened this screen can
            // be updated.
            NotificationUtils.getInstance().updateNotification(intent);
        }
        dataset = new ArrayList<>();
        inimenu();
        // No row is picked yet, so the menu stays inert until a list click enables it.
        menu.setMainCanClick(false);
        menu.setMainImage(R.drawable.icon_menu_uncenter);

        // 标题右侧菜单
        showHeaderRightbtn();
        // The filter dialog edits queryOrder in place. Its negative button reloads the list with
        // the edited filter, and the builder is kept so that onActivityResult can fill in picker
        // results.
        setHeaderRight(R.drawable.menu_right_search_selector, view ->{
            builder = new NormalExamineFilterDialog.Builder(NormalExamineActivity.this);
            builder.setNegativeButton(v -> SearchtoFresh());
            builder.createDialog(queryOrder).show();
        });

        // 弹出框
        serverOperate = new ServerOperate(new ServerModel());
        examinemappop = new BillExamineMappopwindow(this, getWindow().getDecorView());
        examinepop = new BillExaminepopwindow(this, getWindow().getDecorView());
        examinedetailpop = new BillExamineDetailpopwindow(this, getWindow().getDecorView());
        //审核单据
        examinepop.setOnBillExamineListener(new BillExaminepopwindow.onBillExamineListener() {
            @Override
            public void onCallBack(int BillExamine, final BillExamineProperty bepro) {
                switch (BillExamine) {
                    // Submit. Under audit modes 2 and 3, or at the last level, no successor is
                    // needed. In any other case, a bill that offers auditors but still has next
                    // user "-1" is stopped here.
                    case 1:
                        // 如果不是最后一个审核人，且不是不论顺序审核，验证是否选择下级审核人
                        if (!bepro.isLastLevel()
                                && bepro.getAuditMode() != 2 && bepro.getAuditMode() != 3
                                && (bepro.getNextUserID().equals("-1") && bepro.getAuditList().size() > 0)) {
                            ToastUtils.showToast("请选择下级审核人");
                            return;
                        }
                        // Sends the audit record from getAuditTransData to SetData. A result of
                        // zero or more counts as success. A negative result leaves the popup open
                        // and the selection unchanged.
                        new Query<>(NormalExamineActivity.this, new IQuery<Integer>() {
                            @Override
                            public Integer doPost(int requestCode, Object... params) {
                                return ServerManager.getIntance(NormalExamineActivity.this)
                                        .setServerTransData(getAuditTransData(bepro))
                                        .exec(ServerName.SetData);
                            }
                            @Override
                            public void callback(int requestCode, Integer result) {
                                if (result >= 0) {
                                    ToastUtils.showToast(R.string.bill_examine_success);
                                    // Resets the chosen successor to "0" with an empty name, so
                                    // the next bill opened in this popup does not carry over the
                                    // old choice.
                                    examinepop.setNextUser("0", "");
                                    examinepop.dismiss();
                                    selectPosition = -1;
                                    menu.setMainCanClick(false);
                                    menu.setMainImage(R.drawable.icon_menu_uncenter);
                                    menu.menuClose();
                                    SearchtoFresh();
                                }
                            }
                        }).post();
                        break;
                    case 2:
                        examinepop.dismiss();
                        break;
                    // Opens the successor list, which iniSetNextAudit has filled when the bill
                    // offered any auditors.
                    case 3:
                        // 下级审核人
                        datapop.showAtBottom();
                        break;
                }
            }
        });
        //下级审核人
        datapop = new DataPopupWindow(this, getWindow().getDecorView());
        datapop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because iniSetNextAudit stores each
                // BillExamineAuditLevelInfoProperty as the value of its popup item.
                BillExamineAuditLevelInfoProperty property = (BillExamineAuditLevelInfoProperty) datapop.mData.get(position).getValue();
                examinepop.setNextUser(property.getUser_id() + "", property.getLoginName());
                datapop.dismiss();
            }
        });
    }

    @Override
    public ListView setListView() {
        return findViewById(R.id.info_list);
    }

    @Override
    public boolean isCanPullUp() {
        // Pull-up loading is turned off. Further pages come instead from the adapter's auto
        // load-more, which calls getData(2).
        return false;
    }

    /**
     * 设置审核提交的数据(审核人、意见)
     */
    private ServerTransData<BillExamineAudit> getAuditTransData(BillExamineProperty billExamine) {
        // Builds the audit record for the selected row, so selectPosition must be a valid index.
        // The levels come from the row's audit level, as set by iniGetBillAuditLevelInfo: for a
        // level of 2, the current level is sent as 1 and the wanted level as 2.
        BillExamineAudit audit = new BillExamineAudit();
        audit.setUserid(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
        audit.setBillid(billExamine.getBillid());
        audit.setBilltype(billExamine.getBilltype());
        audit.setNextUserID(billExamine.getNextUserID());
        audit.setAduitComment(billExamine.getCurauditComment());

        // 当前通过不通过： 通过为0  不通过为1
        audit.setFlag(0);
        // 审核流程（1、逐级审核；2、不论顺序；3、多级审核；4、逐级审核提交到顶【自动通过】）
        audit.setAuditMode(billExamine.getAuditMode());
        // 当前的审核等级
        audit.setCurAuditLevel(dataset.get(selectPosition).getAuditleval() - 1);
        // 提交意见后状态, 目前审核的等级
        audit.setWantAuditLevel(dataset.get(selectPosition).getAuditleval());
        // 直接审核标志【审核意见提交按钮使用】
        audit.setDirectAudit(0);
        // 获取客户端IP
        audit.setIp(StaticCommon.getLocalIpAddress());
        // pageindex is sent along only because the common transport envelope takes a page index.
        return ServerTransData.getIntance(this, EntityDataType.BillExamineAudit, audit, pageindex);
    }

    @Override
    public void refreshTableCompleted(int requestCode, List<BillExamineProperty> result) {
        // Codes 1 and -1 are full reloads, so the old rows and the selection are dropped. Code 2
        // is a next page, so its rows are appended to what is already there.
        if (requestCode == 1 || requestCode == -1) {
            dataset.clear();
            selectPosition = -1;
            menu.setMainCanClick(false);
            menu.setMainImage(R.drawable.icon_menu_uncenter);
        }
        dataset.addAll(result);
        if (adapter == null) {
            // Built on the first result only. Its load-more calls getData(2), which advances
            // pageindex by one page.
            adapter = new NormalExamineAdapter(this, dataset) {
                @Override
                public List<BillExamineProperty> GetMore(Object... obj) {
                    return getData(2);
                }
            };
            adapter.setAutoToLoadMore(true);
            getlistview().setAdapter(adapter);
            getlistview().setOnItemClickListener((parent, view, position, id) -> {
                BillExamineProperty bill = null;
                try {
                    // A position the adapter cannot resolve leaves bill null, so the tap does
                    // nothing.
                    bill = adapter.getProperty(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bill != null) {
                    // The picked row is the one the menu's actions work on.
                    selectPosition = position;
                    menu.setMainCanClick(true);
                    menu.setMainImage(R.drawable.icon_menu_center);
                    BillDetailActivity.open(this, bill);
                }
            });
        } else {
            // 刷新adapter
            adapter.setDataSet(dataset);
            // Later pages reuse the same adapter and hand it the shared dataset again.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public List<BillExamineProperty> getData(int requestCode, Object... obj) {
        // Runs the request built for requestCode, so one method serves reloads, next pages and
        // per-bill lookups alike, and parses the reply as bill rows.
        return ServerManager.getIntance(this).setServerTransData(getServerTransData(requestCode))
                .queryArray(ServerName.GetData, BillExamineProperty.class);
    }

    /**
     * 设置后台传递的参数
     */
    private ServerTransData<BillExamine> getServerTransData(int requestCode) {
        BillExamine billExamine = new BillExamine();
        billExamine.setUserid(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
        // Type 0 asks for the bill list. The switch below sets other types for the per-bill
        // lookups, which also replace the bill id and type with those of the selected row.
        billExamine.setType(0);
        billExamine.setFlag(queryOrder.billstates);
        billExamine.setBilltype(queryOrder.billtype);
        billExamine.setBillid(0);
        billExamine.setE_id(queryOrder.e_id);
        billExamine.setC_id(queryOrder.c_id);
        billExamine.setS_id(queryOrder.s_id);
        billExamine.setP_id(queryOrder.p_id);
        billExamine.setD_id(queryOrder.d_id);
        billExamine.setStartdate(queryOrder.startdate);
        billExamine.setEnddate(queryOrder.enddate);
        billExamine.setBillnumber(queryOrder.bill_number);
        billExamine.setNote(queryOrder.bill_comment);
        billExamine.setStandard(queryOrder.standard);
        billExamine.setBillstates(queryOrder.billstates);

        switch (requestCode) {
            case NormalExamine_LOADLEVELINFO:
            case NormalExamine_LOADLEVELMAPINFO:
                // Type 1 returns audit level data and type 2 returns linked bills. Both read the
                // selected row, so selectPosition must be valid.
                billExamine.setType(requestCode == NormalExamine_LOADLEVELINFO ? 1 : 2);
                billExamine.setBillid(dataset.get(selectPosition).getBillid());
                billExamine.setBilltype(dataset.get(selectPosition).getBilltype());
                break;
            case NormalExamine_LOADBILLDETAILINFO:
                billExamine.setType(3);
                billExamine.setBillid(dataset.get(selectPosition).getBillid());
                billExamine.setBilltype(dataset.get(selectPosition).getBilltype());
                break;
            case 1:
            case -1:
                // A reload starts again at page zero and reopens the adapter for load-more.
                pageindex = 0;
                if (adapter != null)
                    adapter.setcompleted(false);
                break;
            case 2:
                // Each load-more moves one page forward, so the first load-more after a reload
                // asks for page 1.
                pageindex++;
                if (adapter != null)
                    adapter.setcompleted(false);
                break;
        }
        // Every request carries pageindex. For the per-bill lookups this is whatever page the list
        // last reached.
        return ServerTransData.getIntance(this, EntityDataType.BillExamine, billExamine, pageindex);
    }

    /**
     * 从服务器获取的信息
     */
    ServerOperate serverOperate;
    /**
     * Raw JSON reply of the last direct post, written by the doPost of the audit level and detail
     * lookups and parsed there.
     */
    String result;
    /**
     * The selected bill's max level, current level and mode, parsed from block 1 of the audit
     * level reply and copied onto the row.
     */
    BillExamineCurAuditInfoProperty curAuditInfo;

    /**
     * 初始化菜单
     */
    private void inimenu() {
        menu = this.findViewById(R.id.menu);
        List<SatelliteMenuItem> items = new ArrayList<>();
        // Items are added as linked bills, details and audit. Their ids are the menuid constants
        // that the click switch dispatches on.
        items.add(new SatelliteMenuItem(menuid3, R.drawable.icon_menu_find));
        items.add(new SatelliteMenuItem(menuid2, R.drawable.icon_menu_detail));
        items.add(new SatelliteMenuItem(menuid1, R.drawable.icon_menu_examine));
        menu.addItems(items);
        menu.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {
            @Override
            public void eventOccured(int id) {
                switch (id) {
                    case menuid1:
                        iniGetBillAuditLevelInfo();
                        break;
                    case menuid2:
                        iniGetBillDetailInfo();
                        break;
                    case menuid3:
                        iniGetBillAuditLevelMapInfo();
                        break;
                    case menuid4:
                        iniGetBillPassInfo();
                        break;
                }
            }
        });
    }

    /**
     * 通过
     */
    private void iniGetBillPassInfo() {
        // Asks for confirmation and then submits the selected bill through the bill factory's
        // handle path with "isexamine=1", instead of sending an audit record.
        AlertDialogFragment alert = AlertDialogFragment.newInstance(getSupportFragmentManager());
        alert.setTitle(getString(R.string.alert_title));
        alert.setMessage(getString(R.string.alert_audit_message));
        alert.setOnDialogCallbackListener(new OnDialogCallbackListener() {
            @Override
            public void onSureCallback(Object... objects) {
                BillHandle billhandle = new BillHandle();
                billhandle.setBillID(dataset.get(selectPosition).getBillid());
                billhandle.setBilltype(dataset.get(selectPosition).getBilltype());
                billhandle.setParams("isexamine=1");
                // A missing or empty PRINGDOWN setting counts as "false". Any other value goes
                // through Boolean.valueOf, so only "true" in any letter case turns direct print
                // on.
                boolean isDirectPrint = Boolean.valueOf(TextUtils.isEmpty(SystemCache.getCacheConfig(NormalExamineActivity.this).getValue(SystemConfigParam.PRINGDOWN)) ? "false" : SystemCache.getCacheConfig(NormalExamineActivity.this).getValue(SystemConfigParam.PRINGDOWN));
                billhandle.setDirectPrint(isDirectPrint ? 1 : 0);
                // The handle is placed in the shared DisplayBillProperty instance, and the
                // BaseBill call on the next line then takes it up from there.
                DisplayBillProperty.getInstance().setBillhandle(billhandle);
                new BaseBill(NormalExamineActivity.this, new SubmitBillFactory(SubmitBillFactory.SubmitBillFactory_TYPE_HANDLE))
                        .handle(new BillOpreateCallBack() {
                            @Override
                            public void SuccessList(int resquestcode, List<BillDisplayProperty> list) {
                            }

                            @Override
                            public void Error(int resquestcode) {
                            }

                            @Override
                            public void Success(int resquestcode, Object... obj) {
                                // After a successful pass the same reset runs as after a submitted
                                // audit: no selection, inert menu, and a reload from page zero.
                                selectPosition = -1;
                                menu.setMainCanClick(false);
                                menu.setMainImage(R.drawable.icon_menu_uncenter);
                                menu.menuClose();
                                SearchtoFresh();
                            }
                        });
            }

            @Override
            public void onCancleCallback() {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * 获取审核信息，后台对接型
     */
    private void iniGetBillAuditLevelInfo() {
        // A max level of zero or below means this row's audit data has not been loaded, so it is
        // fetched; otherwise the cached auditor list is reused. If the server reports a max level
        // of zero, the fetch repeats on the next open and appends to the list again.
        if (dataset.get(selectPosition).getMaxauditleval() <= 0) {
            new Query<>(this, new IQuery<List<BillExamineAuditLevelInfoProperty>>() {
                @SuppressWarnings("unchecked")
                @Override
                public List<BillExamineAuditLevelInfoProperty> doPost(int requestCode, Object... obj) {
                    try {
                        // Posts directly to the GetData endpoint with the type 1 request and keeps
                        // the text, because the reply holds two blocks: block 0 holds the auditors
                        // and block 1 the current audit info.
                        result = serverOperate.doPost(SystemCache.getInstance(NormalExamineActivity.this).getHttpurl()
                                        + ServerName.GetData.getFunName(),
                                getServerTransData(requestCode).getSendData(), "application/json");

                        // 当前审核员信息(最大等级、当前等级、审核模式)
                        curAuditInfo = BeanUtils.json2beans(result, BillExamineCurAuditInfoProperty.class, 1).get(0);
                        // These fields feed the submit check and getAuditTransData: the max level
                        // marks the row as loaded, and the mode and current level decide whether a
                        // successor is required and which levels are sent.
                        dataset.get(selectPosition).setMaxauditleval(curAuditInfo.getBillLMaxevel());
                        dataset.get(selectPosition).setAuditMode(curAuditInfo.getAuditMode());
                        dataset.get(selectPosition).setAuditleval(curAuditInfo.getBillLCurevel());

                        // 审核人信息
                        return BeanUtils.json2beans(result, BillExamineAuditLevelInfoProperty.class, 0);
                    } catch (Exception e) {
                        // Any failure in the post or the parse, including an empty block 1, gives
                        // null. The callback still opens the popup, without auditors.
                        return null;
                    }
                }

                @Override
                public void callback(int requestCode, List<BillExamineAuditLevelInfoProperty> result) {
                    // Auditors are appended to the row's list, so on a first load the list holds
                    // exactly what the server returned.
                    if (result != null && result.size() > 0) {
                        dataset.get(selectPosition).getAuditList().addAll(result);
                    }

                    iniSetNextAudit();
                    //显示在右边
                    examinepop.showAtRight();
                }
            }).post(NormalExamine_LOADLEVELINFO);
        } else {
            // Data is already cached on the row, so the popup opens without a request.
            iniSetNextAudit();
            //显示在右边
            examinepop.showAtRight();
        }
    }

    /**
     * 设置下级审核人信息
     */
    public void iniSetNextAudit() {
        // The successor list is replaced only when the bill has auditors. Otherwise datapop keeps
        // whatever an earlier bill put in it, while the audit popup always gets the current row.
        if (dataset.get(selectPosition).getAuditList().size() > 0) {
            List<BillExamineAuditLevelInfoProperty> auditList = dataset.get(selectPosition).getAuditList();
            List<DataPopupItem> list = new ArrayList<>();
            for (int i = 0; i < auditList.size(); i++) {
                DataPopupItem item = new DataPopupItem();
                item.setTitle(auditList.get(i).getLoginName());
                item.setValue(auditList.get(i));
                list.add(item);
            }
            datapop.setData(list);
        }
        //设置数据
        examinepop.setBillExamineModel(dataset.get(selectPosition));
    }

    /**
     * 获取关联信息单据对象
     */
    private void iniGetBillAuditLevelMapInfo() {
        // An empty linked list counts as not loaded, so a bill with no linked bills is fetched
        // again on each open.
        if (dataset.get(selectPosition).getAuditListMap().size() <= 0) {
            new Query<>(this, new IQuery<List<BillExamineMapProperty>>() {
                @Override
                public List<BillExamineMapProperty> doPost(int requestCode, Object... obj) {
                    return ServerManager.getIntance(NormalExamineActivity.this)
                            .setServerTransData(getServerTransData(requestCode))
                            .queryArray(ServerName.GetData, BillExamineMapProperty.class);
                }
                @Override
                public void callback(int requestCode, List<BillExamineMapProperty> result) {
                    // Non-null results are appended to the row's cached list, which is then handed
                    // to the popup and reused on later opens.
                    if (result != null) {
                        dataset.get(selectPosition).getAuditListMap().addAll(result);
                    }
                    //设置数据
                    examinemappop.setBillExamineMapList(dataset.get(selectPosition).getAuditListMap());
                    //显示在右边
                    examinemappop.showAtRight();
                }
            }).post(NormalExamine_LOADLEVELMAPINFO);
        } else {
            //设置数据
            examinemappop.setBillExamineMapList(dataset.get(selectPosition).getAuditListMap());
            //显示在右边
            examinemappop.showAtRight();
        }
    }

    /**
     * 获取单据详情
     */
    private void iniGetBillDetailInfo() {
        // A null header means the details were never loaded or an earlier load failed, and in both
        // cases the type 3 request is sent again.
        if (dataset.get(selectPosition).getDetailhead() == null) {
            new Query<>(this, new IQuery<List<BillExamineDetailBody>>() {
                @SuppressWarnings("unchecked")
                @Override
                public List<BillExamineDetailBody> doPost(int requestCode, Object... obj) {
                    try {
                        result = serverOperate.doPost(SystemCache.getInstance(NormalExamineActivity.this).getHttpurl()
                                        + ServerName.GetData.getFunName(),
                                getServerTransData(requestCode).getSendData(), "application/json");
                        // 第一个是头部信息
                        dataset.get(selectPosition).setDetailhead(
                                BeanUtils.json2beans(result, BillExamineDetailHead.class, 0).get(0));
                        // Block 0 of the reply gives the header, using its first entry, and block
                        // 1 gives the body lines. If block 0 is empty, the get(0) above throws and
                        // the header stays null.
                        dataset.get(selectPosition).setDetailbody(BeanUtils.json2beans(result, BillExamineDetailBody.class, 1));
                        // Parses block 1 once more to return it, so the callback receives a list
                        // separate from the one stored on the row.
                        return BeanUtils.json2beans(result, BillExamineDetailBody.class, 1);
                    } catch (Exception e) {
                        // On any failure the callback gets null and opens the popup without new
                        // data.
                        return null;
                    }
                }

                @Override
                public void callback(int requestCode, List<BillExamineDetailBody> result) {
                    if (result != null) {
                        examinedetailpop.setBillExamineData(dataset.get(selectPosition).getDetailhead(), result);
                    }
                    examinedetailpop.showAtRight();
                }
            }).post(NormalExamine_LOADBILLDETAILINFO);
        } else {
            examinedetailpop.setBillExamineData(dataset.get(selectPosition).getDetailhead(), dataset.get(selectPosition).getDetailbody());
            examinedetailpop.showAtRight();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results matter only once the filter dialog has been opened, since builder is set
        // only by the search button.
        if (data == null || builder == null) {
            return;
        }
        QryBean bean = null;
        Serializable serial = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        // A missing extra or one of another type is ignored, so only a QryBean's id and name reach
        // the dialog.
        if (serial instanceof QryBean) {
            bean = (QryBean) serial;
        }
        if (bean == null) {
            return;
        }
        // The request code tells which filter field the picker was opened for. Each case writes
        // the picked id and name into that field of the dialog.
        switch (requestCode) {
            case Constant.STORAGE_CALL_BACK:
                builder.updateStorage(bean.id, bean.name);
                break;
            case Constant.PRODUCTS_CALL_BACK:
                builder.updateProduct(bean.id, bean.name);
                break;
            case Constant.EMPLOYEE_CALL_BACK:
                builder.updateMan(bean.id, bean.name);
                break;
            case Constant.CLIENT_CALL_BACK:
                builder.updateClient(bean.id, bean.name);
                break;
            // Request code 28 is routed to the bill-type field of the filter.
            case 28:
                builder.updateBillType(bean.id, bean.name);
                break;
            case Constant.DEPARTMENT_CALL_BACK:
                builder.updateDeportment(bean.id, bean.name);
                break;
        }
    }

    /**
     * Left empty, so the call in onBackPressed adds nothing to the default back behaviour.
     */
    @Override
    public void WindowBackBtn() {
    }
}
