/*
 * Edits the header and product list of the bill held in the DisplayBillProperty singleton, after
 * refusing to open when that bill has no index. BillHeaderView renders the bill, and one
 * BillViewClickListener routes every header tap to a picker activity, an editor dialog or the
 * price popup. Picker results come back through onActivityResult, which writes each selection into
 * the view by request code. For bill type 14 on the YYTnoQX database, products are locked on the
 * server after editing and unlocked when deleted. Leaving with products asks for confirmation and
 * may restore or delete a server draft before the screen closes.
 */
package com.welbelor.commonbillcontent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.media.R;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.ui.dialog.AccountEditorItemDialogFragment;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.CaldroidDialogFragment;
import com.common.ui.dialog.EditorDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.common.ui.popswindow.BillHeadPriceListPopWindow;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.aamvp.bean.payment.PayResponseDataBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.crop.Crop;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.listener.ResultListener;
import com.welbelor.aamvp.common.utils.BillUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.PriceUtils;
import com.welbelor.aamvp.common.utils.RecordUserActionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.common.view.listdialog.TipsDialog;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.centerreport.SaleSearch;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.employeebind.SqlLiteEmployeeBind;
import com.welbelor.paramsenum.BillPriceType;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.BillPriceName;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.EmployeeBindProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.scancapture.activity.CaptureActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * State kept here is the bill type, the shared bill, the view and the lazily built dialogs. Each
 * dialog is created on its first use, reused on later taps and dismissed and nulled in onDestroy.
 */
public class BillHeader extends BaseActivity {
    /**
     * 来自 Intent 的 YYT_RESET_BILL；为 1 时放弃制单不恢复草稿。
     */
    private int yytResetBill = 0;

    /**
     * Reference to the DisplayBillProperty singleton, captured at the start of onCreate. onDestroy
     * nulls this reference, while the singleton itself stays as it is.
     */
    private DisplayBillProperty bill;
    /**
     * Set in onCreate from the bill index, or in Init from ReceivedBillInfo while it is still 0.
     * Nearly every branch below tests it to choose pickers, required fields and locking rules.
     */
    public int billtype;

    /**
     * Owns the product adapter, the totals text and every header setter. Init creates it once, and
     * onDestroy clears it and sets it to null, so the lifecycle callbacks and async callbacks
     * check it for null first.
     */
    private BillHeaderView cv;

    /**
     * Created on the first date tap with Callistener attached, then reused for later taps.
     */
    private CaldroidDialogFragment dialogCaldroidFragment;
    /**
     * Multi-account editor, built on first use by iniAccount. Each time it opens, its defaults are
     * reloaded from the bill index.
     */
    private AccountEditorItemDialogFragment editordialog;
    /**
     * The comment, bill-number, discount and summary editors. Each is built once by its ini method
     * and refilled from the bill index every time it is shown.
     */
    private EditorDialogFragment commentalertDialog;
    private EditorDialogFragment billnumberalertDialog;
    private EditorDialogFragment dispricedialog;
    private EditorDialogFragment summaryalertDialog;


    /**
     * Stays null until the price-name query returns and builds it. Until then, each price tap
     * starts inipricepopwindow again.
     */
    private BillHeadPriceListPopWindow pricepopwindow;
    /**
     * The async price-name query started by inipricepopwindow. onDestroy clears it and sets it to
     * null.
     */
    Query<List<BillPriceName>> queryprice;

    /**
     * Callback passed to BillUtils.lockProducts after products are edited on a bill of type 14 on
     * YYTnoQX. On success it redraws the list and totals. On failure it lets the user either retry
     * or drop the products that did not lock.
     */
    private BaseCallBack<String> baseCallBack = new BaseCallBack<String>() {
        @Override
        public void onSuccess(String mEntity) {
            // The refresh runs on the UI thread, whichever thread delivers this callback.
            runOnUiThread(() -> {
                // 刷新界面
                cv.adapter.notifyDataSetChanged();
                cv.iniBill_totaltext();
            });
        }

        @Override
        public void onFailure(String httpRsp) {
            // The dialog shows the server's reason and offers two choices: confirm locks again,
            // cancel removes the products that failed to lock.
            SureDialog dialog = new SureDialog.Builder(BillHeader.this).createDialog(
                    "锁定商品失败！\n原因：" + httpRsp + "\n" + "确定：重新锁定。\n" + "取消：删除锁定失败商品。"
                    , (dialogInterface, which) -> {
                        // Choice 0 passes this same callback back to lockProducts, so repeated
                        // failures bring the dialog up again. Any other choice goes on to remove
                        // products.
                        if (which == 0) {
                            BillUtils.lockProducts(BillHeader.this, baseCallBack);
                        } else {
                            // 手动删除未锁定的商品
                            ArrayList<ProductsProperty> deleted = new ArrayList<>();
                            ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().dataset;
                            if (dataset != null) {
                                for (ProductsProperty property : dataset) {
                                    // A product whose isUpdated flag is still false is taken to be
                                    // one that failed to lock and is marked for removal.
                                    if (!property.isUpdated)
                                        deleted.add(property);
                                }
                            }
                            if (dataset != null) {
                                // removeAll matches entries by equals. Products that locked are
                                // left in place.
                                dataset.removeAll(deleted);
                            }
                            runOnUiThread(() -> {
                                // 刷新界面
                                cv.adapter.notifyDataSetChanged();
                                cv.iniBill_totaltext();
                            });
                        }
                    });
            dialog.show();
        }
    };

    /**
     * Runs its guards before super.onCreate. It closes the screen when the shared bill has no
     * index, or when the bill type is 50 and FunctionUtils.isJustBinding() is false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Logs the user action so later traces show the screen was entered.
        RecordUserActionUtils.recordAction("开单onCreate");
        bill = DisplayBillProperty.getInstance();
        BillIndex billidx = bill.getBillidx();
        // With no bill index there is nothing to edit, so the activity finishes at once.
        if (billidx == null) {
            finish();
            return;
        }
        // Bill type 50 is allowed only when FunctionUtils.isJustBinding() returns true.
        if (billidx.getBilltype() == 50 && !FunctionUtils.isJustBinding()) {
            finish();
            return;
        }
        // The type is stored before super.onCreate runs, and Init then keeps this value because it
        // is no longer 0.
        billtype = billidx.getBilltype();
        super.onCreate(savedInstanceState);
        // A long press on the title offers to send the current bill through BaseBill.sendEmail
        // with a SubmitBillFactory(2). The title id comes from the imported androidx.media R
        // class.
        findViewById(R.id.title).setOnLongClickListener(v -> {

            SureDialog dialog = new SureDialog.Builder(this).createDialog(
                    "是否将本单信息发送给开发人员？",
                    (dialogInterface, which) -> {
                        if (which == 0) {
                            // Sends only when the first choice (0) is picked. Other choices just
                            // close the dialog.
                            new BaseBill(BillHeader.this, new SubmitBillFactory(2)).sendEmail(this);
                        }
                    });
            dialog.show();
            // Returning false reports the long click as not consumed.
            return false;
        });
    }


    @Override
    protected void onPause() {
        // Calls cv.destroyPda on pause, which pairs with the iniPda call in onResume. The null
        // check covers a pause that comes before Init has built the view.
        super.onPause();
        RecordUserActionUtils.recordAction("开单onPause");
        if (cv != null) cv.destroyPda();
    }

    @Override
    protected void onResume() {
        // Calls cv.iniPda again each time the screen comes back to the front.
        super.onResume();
        RecordUserActionUtils.recordAction("开单onResume");
        if (cv != null) cv.iniPda();
    }

    /**
     * Sets the layout and reads YYT_RESET_BILL from the launch intent. When there is no intent or
     * no extra, yytResetBill keeps its default of 0, which quitActivity treats as allowing a draft
     * restore.
     */
    @Override
    public void IniView() {
        setContentView(com.welbelor.teenysoftapp.R.layout.bill_headcontent);
        Intent intent = getIntent();
        if (null != intent) {
            yytResetBill = intent.getIntExtra("YYT_RESET_BILL", 0);
        }
    }

    /**
     * Handles clicks for every header view and dispatches on the view id. The prointent field is
     * shared by all cases, and the storage confirmation callback assigns it later, after the
     * dialog is confirmed.
     */
    public class BillViewClickListener implements View.OnClickListener {
        Intent prointent = null;

        @Override
        public void onClick(View v) {
            // The translate animation pair is applied before any case runs, including back and
            // clicks that end up doing nothing.
            BillHeader.this.overridePendingTransition(com.welbelor.teenysoftapp.R.anim.activity_translate_in,
                    com.welbelor.teenysoftapp.R.anim.activity_translate_out);
            switch (v.getId()) {
                case com.welbelor.teenysoftapp.R.id.back:
                    quitActivity();
                    break;
                // The action button has two roles. In delete mode it removes the marked products;
                // otherwise it opens bill dispatch, after the checks below pass.
                case com.welbelor.teenysoftapp.R.id.action:
                    // 删除模式下，点击 [删除]将删除已标记商品。
                    if (cv.adapter != null && cv.adapter.isdel) {
                        RecordUserActionUtils.recordAction("开单删除模式下，点击删除");
                        // Products the adapter marked for deletion while delete mode was on.
                        ArrayList<ProductsProperty> delP_id = cv.adapter.getDelP_id();
                        // Only type 14 on YYTnoQX unlocks the products on the server. The ids are
                        // joined with a trailing comma, so ids 5 and 9 become "5,9,". The local
                        // list is trimmed right away, without waiting for DelCallBack.
                        if (DBVersionUtils.isYYTnoQX() && billtype == 14) {
                            StringBuffer param = new StringBuffer();
                            for (ProductsProperty l : delP_id) {
                                param.append(l.getId());
                                param.append(",");
                            }
                            // An empty selection produces an empty buffer, so no unlock request is
                            // sent.
                            if (param.length() > 0) {
                                DelCallBack delCallBack1 = new DelCallBack(BillHeader.this);
                                delCallBack1.setIDs(param.toString());
                                BillUtils.unlockProducts(BillHeader.this, param.toString(), delCallBack1);
                            }
                        }
                        // Each marked product is removed from the shared dataset by object, not by
                        // position.
                        for (int i = 0; i < delP_id.size(); i++) {
                            DisplayBillProperty.getInstance().removeDataSetForProperty(delP_id.get(i));

                        }
                        // Leaves delete mode and puts the header back to its dispatch label with
                        // actionb visible, in the same way the back key does.
                        cv.adapter.setIsDel(false);
                        cv.adapter.notifyDataSetChanged();
                        cv.iniBill_totaltext();
                        setHeaderRightText(BillHeader.this.getString(com.welbelor.teenysoftapp.R.string.bill_dispatch));
                        findViewById(com.welbelor.teenysoftapp.R.id.actionb).setVisibility(View.VISIBLE);
                        // Returning here keeps a delete tap from also starting dispatch.
                        return;
                    }

                    //往来公司为必填
                    if ((billtype == 150
                            || billtype == 153) &&
                            DisplayBillProperty.getInstance().getBillidx().getC_id() == 0) {
                        // Types 150 and 153 cannot open dispatch until a company is picked, which
                        // means C_id must be non-zero.
                        ToastUtils.showToast(BillHeader.this, "请选择往来公司！");
                        return;
                    }

                    // Type 150 also needs an out-warehouse, Sout_id, before dispatch.
                    if (billtype == 150) {
                        if (DisplayBillProperty.getInstance().getBillidx().getSout_id() == 0) {
                            ToastUtils.showToast(BillHeader.this, "请选择仓库！");
                            return;
                        }
                    }

                    //点击调单跳转页面
                    RecordUserActionUtils.recordAction("开单点击调单");
                    // The mapped dispatch type goes into a static field before launch, and the
                    // dispatch screen reads it from there. The chosen bill id comes back as the
                    // result code under BILLDISPATCH_TYPE.
                    BillDispatch.BillDispatch_BILLTYPE = StaticCommon.getDisPatchBillType(billtype);
                    prointent = new Intent(BillHeader.this, EnumCenter.BillDispatch.GetEnumCenterClass());
                    prointent.putExtra("flag", 120);
                    prointent.putExtra("attributes", EnumCenter.BillDispatch);
                    prointent.putExtra("EnumCenter", rec);
                    BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLDISPATCH_TYPE);
                    break;
                // Types 162, 150 and 153 pick a company as the client. That result arrives under
                // BILLSELECT_COMPANY_BACK_IN_TYPE, and onActivityResult sends it to
                // setClient_select for these types. All other types open the client list.
                case com.welbelor.teenysoftapp.R.id.client_select:
                    if (billtype == 162 || billtype == 150 || billtype == 153) {
                        prointent = new Intent(BillHeader.this, EnumCenter.company.GetEnumCenterClass());
                        prointent.putExtra("flag", 106);
                        prointent.putExtra("attributes", EnumCenter.company);
                        prointent.putExtra("EnumCenter", rec);
                        BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLSELECT_COMPANY_BACK_IN_TYPE);
                    } else {
                        prointent = new Intent(BillHeader.this, EnumCenter.clients.GetEnumCenterClass());
                        prointent.putExtra("flag", 101);
                        prointent.putExtra("attributes", EnumCenter.clients);
                        prointent.putExtra("EnumCenter", rec);
                        BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE);
                        RecordUserActionUtils.recordAction("开单选往来单位");
                    }
                    break;

                // The shop list comes from QryBasicActivity, and the result returns as a QryBean
                // under SHOP_CALL_BACK.
                case com.welbelor.teenysoftapp.R.id.shopLL:
                    RecordUserActionUtils.recordAction("开单选门店");
                    QryBasicActivity.open(BillHeader.this, "shop", billtype, Constant.SHOP_CALL_BACK);
                    break;
                // Company picker, whose result is handled together with the client result,
                // including the price-mode rules.
                case com.welbelor.teenysoftapp.R.id.company_select:
                    prointent = new Intent(BillHeader.this, EnumCenter.company.GetEnumCenterClass());
                    prointent.putExtra("flag", 106);
                    prointent.putExtra("attributes", EnumCenter.company);
                    prointent.putExtra("EnumCenter", rec);
                    BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLSELECTCOMPANYBACK_TYPE);
                    RecordUserActionUtils.recordAction("开单选公司");
                    break;
                // Department picker. The result lands in setDep_select.
                case com.welbelor.teenysoftapp.R.id.dep_select:
                    RecordUserActionUtils.recordAction("开单选部门");
                    prointent = new Intent(BillHeader.this, EnumCenter.department.GetEnumCenterClass());
                    prointent.putExtra("flag", 102);
                    prointent.putExtra("attributes", EnumCenter.department);
                    prointent.putExtra("EnumCenter", rec);
                    BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLSELECTDEPBACK_TYPE);
                    break;

                // Employee picker. The result lands in setEmp_select.
                case com.welbelor.teenysoftapp.R.id.emp_select:
                    RecordUserActionUtils.recordAction("开单选职员");
                    prointent = new Intent(BillHeader.this, EnumCenter.employee.GetEnumCenterClass());
                    prointent.putExtra("flag", 103);
                    prointent.putExtra("attributes", EnumCenter.employee);
                    prointent.putExtra("EnumCenter", rec);
                    BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLSELECTEMPBACK_TYPE);
                    break;
                // Warehouse choice follows several rules. Type 58 is refused. On T6, type 10 needs
                // an out-organization first. Types 50 and 58 ask before replacing a warehouse that
                // is already set. All other types filter the list by the out-organization id.
                case com.welbelor.teenysoftapp.R.id.storage_select:
                    if (billtype == 58) {
                        ToastUtils.showToast("动态盘点单不允许修改仓库");
                        break;
                    }
                    // On T6, type 10 filters warehouses by the out-organization id (Cout_id), so a
                    // value of 0 or less stops here. Choosing a new out-organization also resets
                    // the warehouse in onActivityResult.
                    if (DBVersionUtils.isT6() && billtype == 10 && DisplayBillProperty.getInstance().getBillidx().getCout_id() <= 0) {
                        ToastUtils.showToast("请先选择机构！");
                        break;
                    }
                    RecordUserActionUtils.recordAction("开单选仓库");
                    if (billtype == 50 || billtype == 58) {
                        // A Sin_id above 0 means a warehouse is already set. Changing it clears
                        // the product body, so the user is asked first.
                        if (DisplayBillProperty.getInstance().getBillidx().getSin_id() > 0) {
                            final AlertDialogFragment dialog = AlertDialogFragment.newInstance(getSupportFragmentManager());
                            dialog.setTitle(getString(com.welbelor.teenysoftapp.R.string.alert_title));
                            dialog.setMessage("修改仓库将清空表体商品信息!");
                            dialog.setOnDialogCallbackListener(new OnDialogCallbackListener() {
                                @Override
                                public void onSureCallback(Object... params) {
                                    // The products are cleared before the picker opens, so they
                                    // stay cleared even if the picker is then cancelled.
                                    DisplayBillProperty.getInstance().getDataset().clear();
                                    cv.adapter.notifyDataSetChanged();
                                    prointent = new Intent(BillHeader.this, EnumCenter.storages.GetEnumCenterClass());
                                    prointent.putExtra("flag", 104);
                                    prointent.putExtra("attributes", EnumCenter.storages);
                                    prointent.putExtra("EnumCenter", rec);
                                    BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLSELECTSTORAGEBACK_TYPE);
                                }

                                @Override
                                public void onCancleCallback() {
                                }
                            });
                            dialog.show();
                            break;
                        }
                        // First warehouse choice for types 50 and 58: no confirmation is needed
                        // and no posId filter is sent.
                        prointent = new Intent(BillHeader.this, EnumCenter.storages.GetEnumCenterClass());
                        prointent.putExtra("flag", 104);
                        prointent.putExtra("attributes", EnumCenter.storages);
                        prointent.putExtra("EnumCenter", rec);
                        BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLSELECTSTORAGEBACK_TYPE);
                        break;
                    }
                    prointent = new Intent(BillHeader.this, EnumCenter.storages.GetEnumCenterClass());
                    prointent.putExtra("flag", 104);
                    prointent.putExtra("attributes", EnumCenter.storages);
                    prointent.putExtra("EnumCenter", rec);
                    // posId is the out-organization id as text, so 12 is sent as "12" and an unset
                    // id as "0".
                    prointent.putExtra("posId", DisplayBillProperty.getInstance().getBillidx().getCout_id() + "");
                    BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLSELECTSTORAGEBACK_TYPE);
                    break;

                // The in-warehouse list is filtered by the in-organization id, Cin_id.
                case com.welbelor.teenysoftapp.R.id.storage_select_in:
                    RecordUserActionUtils.recordAction("开单选入库");
                    prointent = new Intent(BillHeader.this, EnumCenter.storages.GetEnumCenterClass());
                    prointent.putExtra("flag", 104);
                    prointent.putExtra("attributes", EnumCenter.storages);
                    prointent.putExtra("EnumCenter", rec);
                    prointent.putExtra("posId", DisplayBillProperty.getInstance().getBillidx().getCin_id() + "");
                    BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLSELECTSTORAGEBACKIN_TYPE);
                    break;
                case com.welbelor.teenysoftapp.R.id.date_select:
                    // Editing the date needs the editBillDate permission.
                    if (PermissionUtils.checkHasPermission("editBillDate")) {
                        RecordUserActionUtils.recordAction("开单选日期");
                        // The calendar opens unless the type is 50 or 58 and the user's database
                        // version equals the lowercased JC name. In that case the tap is silently
                        // ignored.
                        if (!(billtype == 50 || billtype == 58) ||
                                !SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase())) {
                            iniCaldroid();
                        }
                    } else {
                        ToastUtils.showToast("无修改单据日期权限");
                    }
                    break;
                // Multi-account editor. On confirm it also sets the paid amount.
                case com.welbelor.teenysoftapp.R.id.account_select:
                    RecordUserActionUtils.recordAction("开单选账户");
                    iniAccount();
                    break;
                // Member card picker. The result lands in setVip_select.
                case com.welbelor.teenysoftapp.R.id.vipcard_select:
                    prointent = new Intent(BillHeader.this, EnumCenter.vipcard.GetEnumCenterClass());
                    prointent.putExtra("flag", 121);
                    prointent.putExtra("attributes", EnumCenter.vipcard);
                    prointent.putExtra("EnumCenter", rec);
                    BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLSELECT_VIPCARD_TYPE);
                    RecordUserActionUtils.recordAction("开单选会员");
                    break;
                // The four price labels share one popup. The first tap only starts the async
                // query, and the popup shows itself once the names arrive.
                case com.welbelor.teenysoftapp.R.id.bill_pricetext:
                case com.welbelor.teenysoftapp.R.id.bill_pricetext_down:
                case com.welbelor.teenysoftapp.R.id.bill_headerpricetext:
                case com.welbelor.teenysoftapp.R.id.bill_headerpricetext_down:
                    RecordUserActionUtils.recordAction("开单选价格方式");
                    if (pricepopwindow == null) {
                        inipricepopwindow();
                    } else {
                        pricepopwindow.showAtBottom();
                    }
                    break;
                // Edits the note. Newlines are stripped and text with special characters is
                // rejected.
                case com.welbelor.teenysoftapp.R.id.bill_comment:
                    RecordUserActionUtils.recordAction("开单编辑备注");
                    inicomment();
                    break;
                // Edits the bill number, unless the disableBillNumber permission blocks it.
                case com.welbelor.teenysoftapp.R.id.bill_number_select: {
                    RecordUserActionUtils.recordAction("开单选编号");
                    inibillnumber();
                }
                break;
                // Edits the summary with the same checks as the note.
                case com.welbelor.teenysoftapp.R.id.bill_summary:
                    RecordUserActionUtils.recordAction("开单编辑摘要");
                    iniSummary();
                    break;
                // Edits the discount amount using a numeric dialog.
                case com.welbelor.teenysoftapp.R.id.bill_disprice:
                    RecordUserActionUtils.recordAction("开单编辑折让价格");
                    inidispricedialog();
                    break;
                case com.welbelor.teenysoftapp.R.id.organization_select_out:
                    RecordUserActionUtils.recordAction("开单选择出库机构");
                    // On YYT and YYTQX the out-organization can be changed only with the
                    // yyt_company_select permission. Returning here has the same effect as break.
                    if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX()) && !PermissionUtils.checkHasPermission("yyt_company_select")) {
                        ToastUtils.showToast("无修改权限");
                        return;
                    }
                    prointent = new Intent(BillHeader.this, EnumCenter.company.GetEnumCenterClass());
                    prointent.putExtra("flag", 106);
                    prointent.putExtra("attributes", EnumCenter.company);
                    prointent.putExtra("EnumCenter", rec);
                    BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLSELECT_COMPANY_BACK_OUT_TYPE);
                    break;
                // In-organization picker. The result shares BILLSELECT_COMPANY_BACK_IN_TYPE with
                // client selection for types 162, 150 and 153.
                case com.welbelor.teenysoftapp.R.id.organization_select_in:
                    RecordUserActionUtils.recordAction("开单选择入库机构");
                    prointent = new Intent(BillHeader.this, EnumCenter.company.GetEnumCenterClass());
                    prointent.putExtra("flag", 106);
                    prointent.putExtra("attributes", EnumCenter.company);
                    prointent.putExtra("EnumCenter", rec);
                    BillHeader.this.startActivityForResult(prointent, WelbeLorProperty.BILLSELECT_COMPANY_BACK_IN_TYPE);
                    break;
                case com.welbelor.teenysoftapp.R.id.refreshBillNumberTV:
                    RecordUserActionUtils.recordAction("开单选编号");
                    // Asks the server for a fresh number using the type, date, department and
                    // employee. On YYT, type 22 with the change-plan box checked asks with type 26
                    // instead.
                    int billType = cv.billtype;
                    BillIndex billIndex = DisplayBillProperty.getInstance().getBillidxJustClass();
                    if (DBVersionUtils.isYYT() && cv.billtype == 22 && cv.isCheckChangePlan()) {
                        billType = 26;
                    }
                    DBVersionUtils.getBillNumber(billType, billIndex.getBilldate(), billIndex.getDep_id(), billIndex.getE_id(), new ClassCallback<String>() {
                        @Override
                        public void callback(String bean) {
                            // The reply can arrive after onDestroy has set cv to null, so the
                            // number is written only while the view still exists.
                            if (cv != null) {
                                cv.setBill_number(bean);
                            }
                        }
                    });
                    break;
                case com.welbelor.teenysoftapp.R.id.t3_account_select_LL:
                    RecordUserActionUtils.recordAction("开单选账户");
                    // The T3 account picker uses request code 277, which onActivityResult passes
                    // to setT3Account.
                    Intent intent = new Intent(BillHeader.this, QryBasicActivity.class);
                    intent.putExtra("QRY_BASIC_DATA_TYPE", "account");
                    intent.putExtra("QRY_BASIC_DATA_BILL_TYPE", billtype);
                    BillHeader.this.startActivityForResult(intent, 277);
                    break;
                case com.welbelor.teenysoftapp.R.id.jc_bill_tag_select_LL: {
                    RecordUserActionUtils.recordAction("开单选单据类型");
                    // The JC bill tag picker. Its QryBean result lands in setJcBillTag.
                    QryBasicActivity.open(BillHeader.this, "billTag", billtype, WelbeLorProperty.JC_BILL_TAG_CALL_BACK);
                    break;
                }
                case com.welbelor.teenysoftapp.R.id.clientHistoryTV:
                    BillIndex index = DisplayBillProperty.getInstance().getBillidxJustClass();
                    // Sales history opens only when the bill index exists and a client is set
                    // (C_id non-zero). Otherwise the tap does nothing.
                    if (index != null && index.getC_id() != 0)
                        SaleSearch.open(BillHeader.this, index.getC_id(), index.getC_name());
                    break;
                case com.welbelor.teenysoftapp.R.id.bill_address:  // 单据详细编辑
                case com.welbelor.teenysoftapp.R.id.bill_phone:
                case com.welbelor.teenysoftapp.R.id.bill_person:
                    // Contact phone, person and address can be edited only on T9 and T9FZ. On
                    // other databases these taps do nothing.
                    if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
                        if (v.getId() == com.welbelor.teenysoftapp.R.id.bill_phone) {
                            RecordUserActionUtils.recordAction("开单编辑电话");
                            showEditDialog("联系人电话", bill.getBillidx().getContactPhone(),
                                    (requestCode, s) -> cv.setBillContactPhone(s));
                        } else if (v.getId() == com.welbelor.teenysoftapp.R.id.bill_person) {
                            RecordUserActionUtils.recordAction("开单编辑联系人");
                            showEditDialog("联系人", bill.getBillidx().getContactPerson(),
                                    (requestCode, s) -> cv.setBillContactPerson(s));
                        } else {
                            RecordUserActionUtils.recordAction("开单编辑联系人地址");
                            showEditDialog("联系人地址", bill.getBillidx().getContactAddress(),
                                    (requestCode, s) -> cv.setBillContactAddress(s));
                        }
                    }
                    break;
                default:
                    break;
            }

        }

        /**
         * Shows an EditorDialogFragment prefilled with the current value. On confirm, text flagged
         * by StaticCommon.isConSpeCharacters is rejected with a toast. Otherwise it is passed to
         * the listener with request code 0.
         */
        private void showEditDialog(String title, String message, final ResultListener listener) {
            EditorDialogFragment editorDialogFragment = EditorDialogFragment.getInstance(getSupportFragmentManager());
            editorDialogFragment.setOnDialogCallbackListener(new OnDialogCallbackListener() {
                @Override
                public void onSureCallback(Object... params) {
                    // String concatenation turns a null first parameter into the text "null".
                    String result = params[0] + "";
                    if (StaticCommon.isConSpeCharacters(result))
                        ToastUtils.showToast("包含特殊字符,添加备注失败！");
                    else listener.result(0, result);
                }

                @Override
                public void onCancleCallback() {

                }
            });
            editorDialogFragment.setTitle(title);
            editorDialogFragment.setMessage(message);
            editorDialogFragment.show();
        }
    }

    /**
     * 取消
     */
    private void quitActivity() {
        // With products on the bill, leaving needs confirmation (tag 0). For type 14 on YYTnoQX it
        // then either restores the saved draft or deletes the shopping bill before closing. With
        // an empty bill it sets the result from cv and finishes at once, without marking the bill
        // as operated.
        if (bill.dataset != null && bill.dataset.size() > 0) {
            new SureDialog.Builder(this).createDialog("单据中存在商品，是否放弃制单？", new ItemClickListener() {
                @Override
                public void onItemClick(int position, int tag) {
                    if (tag == 0) {
                        if (DBVersionUtils.isYYTnoQX() && billtype == 14) {
                            try {
                                // A non-zero BillID means a saved bill is being edited. Unless
                                // YYT_RESET_BILL was 1, the old draft is restored on the server
                                // instead of deleted.
                                if (bill.getBillidxJustClass().getBillID() != 0 && yytResetBill != 1) {
                                    /**
                                     * 恢复草稿
                                     */
                                    BillUtils.resetOldBill(BillHeader.this, new BaseCallBack<String>() {
                                        @Override
                                        public void onSuccess(String mEntity) {
                                            TipsDialog dialog = new TipsDialog.Builder(BillHeader.this).createDialog("恢复草稿成功！");
                                            // The screen closes only after the user dismisses the
                                            // success tip.
                                            dialog.setOnDismissListener(dialogInterface -> {
                                                closeActivity();
                                            });
                                            dialog.show();
                                        }

                                        @Override
                                        public void onFailure(String httpRsp) {
                                            new SureDialog.Builder(BillHeader.this).createDialog(
                                                    httpRsp + "/n是否继续退出？",
                                                    (dialogInterface, which) -> {
                                                        // Choice 1 closes anyway. Any other choice leaves
                                                        // the user on the screen.
                                                        if (which == 1) {
                                                            closeActivity();
                                                        }
                                                    }
                                            ).show();
                                        }
                                    });
                                    // Returning here keeps closeActivity below from running before
                                    // the restore reply arrives.
                                    return;
                                }
                                /**
                                 * 删除草稿
                                 */
                                BillUtils.deleteShoppingBill(BillHeader.this);
                            } catch (Exception e) {
                                // A failure while restoring or deleting is only printed, and
                                // closeActivity still runs.
                                e.printStackTrace();
                            }
                        }
                        closeActivity();
                    }
                }
            }).show();
        } else {
            try {
                // WindowBackBtn sets the result from cv.isopreated before finish. This path never
                // sets the flag itself.
                WindowBackBtn();
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            RecordUserActionUtils.recordAction("开单返回");
        }
    }

    /**
     * Marks the bill as operated, so WindowBackBtn reports RESULT_OK to the caller, then finishes
     * and logs the return.
     */
    private void closeActivity() {
        try {
            cv.isopreated = true;
            WindowBackBtn();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecordUserActionUtils.recordAction("开单返回");
    }

    /**
     * Needs ReceivedBillInfo, and finishes with a toast when it is missing. It builds the view
     * once, sets a "修改" or "新增" title from BillID, and applies any employee binding to the current
     * user. It then shows or hides the dispatch button and wires back and action to one listener.
     */
    @Override
    public void Init() {
        if (ReceivedBillInfo == null) {
            ToastUtils.showToast(this, "缺少必要信息进行开单，请重启应用，谢谢。");
            finish();
            return;
        }
        BillViewClickListener billviewclicklisntener = new BillViewClickListener();
        // Used only when onCreate has not already set the type from the bill index.
        if (billtype == 0)
            billtype = ReceivedBillInfo.GetBilltype();
        // The guard keeps the existing view and its state if Init runs again.
        if (cv == null) {
            cv = new BillHeaderView(this);
            cv.setOnClick(billviewclicklisntener);
            cv.setBilltype(billtype);
        }

        BillIndex billidx = bill.getBillidxJustClass();
        // A BillID of 0 means a new bill. Only a new bill gets its name set from ReceivedBillInfo.
        if (billidx.getBillID() != 0) {
            setHeaderTitleText("修改" + ReceivedBillInfo.GetName());
        } else {
            setHeaderTitleText("新增" + ReceivedBillInfo.GetName());
            billidx.setBillName(ReceivedBillInfo.GetName());
        }

        /**
         * 员工-业务员绑定
         */
        LoginUser currentUser = SystemCache.getCurrentUser();
        // Looks up the binding by bill type, the user's EID parsed as an int, and the account
        // database. When no binding is found, the user's existing embind is left unchanged.
        EmployeeBindProperty employeeBind = SqlLiteEmployeeBind.getInstance(getApplicationContext()).getEmployeeBind(billtype,
                StringUtils.getIntFromString(currentUser.getEID()), currentUser.getAccDB());
        if (employeeBind != null) {
            currentUser.setEmbind(employeeBind);
        }

        // 无对应调单类型或单据类型为 50、58、49 时隐藏调单按钮
        if (StaticCommon.getDisPatchBillType(billtype) == 0 || billtype == 50 || billtype == 58 || billtype == 49) {
            // The button is hidden when getDisPatchBillType returns 0, or when the type is 50, 58
            // or 49.
            hideHeaderRightbtn();
        } else {
            setHeaderRightText(getString(com.welbelor.teenysoftapp.R.string.bill_dispatch), billviewclicklisntener);
        }

        // Each view is looked up before attaching the listener, so a layout without it is skipped.
        if (findViewById(com.welbelor.teenysoftapp.R.id.back) != null)
            findViewById(com.welbelor.teenysoftapp.R.id.back).setOnClickListener(billviewclicklisntener);
        if (findViewById(com.welbelor.teenysoftapp.R.id.action) != null)
            findViewById(com.welbelor.teenysoftapp.R.id.action).setOnClickListener(billviewclicklisntener);
    }

    /**
     * The request-code checks below are separate ifs rather than an else chain. Most branches read
     * data without a null check, so they depend on the launched screen returning an intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_CANCELED stops everything here, so a cancelled product edit does not trigger
        // locking. Because dispatch sends the bill id as the result code, a result code of 0 never
        // reaches the dispatch branch.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        if (WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE == requestCode && Activity.RESULT_OK == resultCode && null != data) {

            Serializable serializable = data.getSerializableExtra("PRODUCTS_EDITOR_PROPERTY_TAG");

            // The instanceof check also rejects a missing extra, because null is never an
            // instance.
            if (serializable instanceof ProductsEditorProperty) {

                ProductsEditorProperty productsEditorProperty = (ProductsEditorProperty) serializable;

                // 更新商品信息
                if (null != cv) cv.updateProduct(productsEditorProperty);

            }

        }

        // This runs for any non-cancelled product return, even one without data. Type 14 on
        // YYTnoQX locks products through baseCallBack; other setups just redraw.
        if (WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE == requestCode) {
            // 商品编辑返回后锁定商品或刷新列表
            if (DBVersionUtils.isYYTnoQX() && billtype == 14) {
                BillUtils.lockProducts(this, baseCallBack);
            } else {
                cv.adapter.notifyDataSetChanged();
                cv.iniBill_totaltext();
            }
        }

        if (CaptureActivity.REQUEST_CODE == requestCode) {
            // Shows the scanned code, then lets the view look up the matching product.
            String barcode = data.getStringExtra("resultbarcode");
            ToastUtils.showToast("条码：" + barcode);
            cv.findProductByCode(barcode);
        }
        if (Constant.SHOP_CALL_BACK == requestCode) {
            QryBean r = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
            //门店
            cv.setShop(r);
        }
        // Client or company chosen. For types 14, 10 and 11 the price mode follows the selection's
        // price field, limited by the user's comma-separated Limit_Price list.
        if (WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE == requestCode || WelbeLorProperty.BILLSELECTCOMPANYBACK_TYPE == requestCode) {
            CommonBillHeaderProperty r = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
            cv.setClient_select(r);
            if (billtype == 14 || billtype == 10 || billtype == 11) {
                String id = r.getPricefield();
                String name = r.getPricename();
                String limitPrice = SystemCache.getCurrentUser().getLimit_Price();
                boolean isEmpty = TextUtils.isEmpty(limitPrice);
                List<String> vlist = new ArrayList<>();
                if (!isEmpty) {
                    vlist = Arrays.asList(limitPrice.split(","));
                }
                // A blank price field or name falls back to the default price mode.
                if (TextUtils.isEmpty(id.trim()) || TextUtils.isEmpty(name.trim())) {
                    cv.setBill_pricetext(BillPriceType.defaultprice.getName(), BillPriceType.defaultprice.getPrice());
                } else {
                    if (DBVersionUtils.isT3() || DBVersionUtils.isT6() || DBVersionUtils.isT9() || DBVersionUtils.isT9FZ() || DBVersionUtils.isJC()) {
                        // On T3, T6, T9, T9FZ and JC, the client's field is used only when there
                        // is no limit or the list contains it. For example, a limit of "p1,p2"
                        // with field "p3" gives the default price mode. Other databases always use
                        // the client's field, lowercased.
                        if (isEmpty || vlist.contains(id.trim())) {
                            cv.setBill_pricetext(name, id.toLowerCase());
                        } else {
                            cv.setBill_pricetext(BillPriceType.defaultprice.getName(), BillPriceType.defaultprice.getPrice());
                        }
                    } else {
                        cv.setBill_pricetext(name, id.toLowerCase());
                    }
                }
            }
        }
        if (WelbeLorProperty.BILLSELECT_COMPANY_BACK_IN_TYPE == requestCode) {
            CommonBillHeaderProperty r = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
            // Types 162, 150 and 153 treat the in-organization company as the client. Other types
            // set it as the in-organization.
            if (billtype != 162 && billtype != 150 && billtype != 153) {
                // 调入机构
                cv.setCompany_selectIn(r);
            } else {
                cv.setClient_select(r);
            }
        }
        if (WelbeLorProperty.BILLSELECT_COMPANY_BACK_OUT_TYPE == requestCode) {
            CommonBillHeaderProperty r = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
            // 调出机构
            cv.setCompany_selectOut(r);
            // On T6, type 10 filters warehouses by the out-organization, so choosing an
            // out-organization resets the warehouse to an empty selection.
            if (DBVersionUtils.isT6() && billtype == 10) {
                cv.setStorage_select(new CommonBillHeaderProperty());
            }

        }
        if (WelbeLorProperty.BILLSELECTDEPBACK_TYPE == requestCode) {
            CommonBillHeaderProperty r = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
            //部门
            cv.setDep_select(r);
        }
        if (WelbeLorProperty.BILLSELECTEMPBACK_TYPE == requestCode) {
            CommonBillHeaderProperty r = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
            //职员
            cv.setEmp_select(r);
        }
        if (WelbeLorProperty.BILLSELECTSTORAGEBACK_TYPE == requestCode) {
            CommonBillHeaderProperty r = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
            //仓库
            cv.setStorage_select(r);
        }
        if (WelbeLorProperty.BILLSELECTSTORAGEBACKIN_TYPE == requestCode) {
            CommonBillHeaderProperty r = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
            //仓库
            cv.setStorage_selectIn(r);
        }
        if (WelbeLorProperty.BILLSELECT_VIPCARD_TYPE == requestCode) {
            CommonBillHeaderProperty r = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
            //会员
            cv.setVip_select(r);
        }

        // Dispatch sends the chosen bill id as the result code, and it is stored as both BillID
        // and Order_id. For example, 345 sets both fields to 345 before iniDisPatchBill reloads
        // the view.
        if (WelbeLorProperty.BILLDISPATCH_TYPE == requestCode) {
            // 将返回的billID保存到 Order_ID
            int billID = resultCode;
            BillIndex billidx = bill.getBillidxJustClass();
            billidx.setBillID(billID);
            billidx.setOrder_id(billID);
            cv.iniDisPatchBill();
        }
        // Result of the T3 account picker started with request code 277.
        if (277 == requestCode) {
            QryBean bean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
            cv.setT3Account(bean);
        }
        if (WelbeLorProperty.JC_BILL_TAG_CALL_BACK == requestCode) {
            QryBean bean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
            cv.setJcBillTag(bean);
        }
        // Crop and image-pick results are passed to the view, which handles them itself.
        if (Crop.REQUEST_CROP == requestCode || Constant.REQUEST_CODE_PICK_IMAGE == requestCode) {
            if (cv != null) {
                cv.onActivityResult(requestCode, resultCode, data);
            }
        }

        // 支付回调
        if (requestCode == Constant.PAY_HINT_TAG_CALL_BACK) {
            // Only a success code that carries a PayResponseDataBean with a non-empty tradeNo
            // saves the bill. The save uses payType as text, tradeNo and totalAmount. Every other
            // outcome ends in the failure toast.
            if (resultCode == Constant.PAY_SUCCESS_RESULT_CODE) {
                Serializable serializableExtra = data.getSerializableExtra("PAY_HINT_CALL_BACK_CLASS");
                if (serializableExtra instanceof PayResponseDataBean) {
                    PayResponseDataBean bean = (PayResponseDataBean) serializableExtra;
                    if (!TextUtils.isEmpty(bean.tradeNo)) {
                        cv.saveBillWithPayment(String.valueOf(bean.payType), bean.tradeNo, bean.totalAmount);
                        // Returning here skips the failure toast after a successful payment.
                        return;
                    }
                }
            }
            // 支付失败
            ToastUtils.showToast(this, com.welbelor.teenysoftapp.R.string.pay_failed_tips);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves delete mode, clearing the marks without removing any products.
        // Otherwise it goes through the same quit flow as the back button. Either way the key
        // press is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (cv.adapter != null && cv.adapter.isdel) {
                cv.adapter.setIsDel(false);

                cv.adapter.getDelP_id().clear();
                cv.adapter.notifyDataSetChanged();
                findViewById(com.welbelor.teenysoftapp.R.id.actionb).setVisibility(View.VISIBLE);
                setHeaderRightText(BillHeader.this.getString(com.welbelor.teenysoftapp.R.string.bill_dispatch));
                return true;
            }
            quitActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called before finish. RESULT_OK tells the caller the bill was operated on, which
     * closeActivity marks. All other exits report RESULT_CANCELED.
     */
    @Override
    public void WindowBackBtn() {
        if (cv.isopreated) {
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }

    }


    /**
     * 账户dialog
     */
    private void iniAccount() {

        // Built once. Confirming writes the account name, id and total, and formats the combined
        // total as the paid amount with NumberUtils.getMoneyString.
        if (editordialog == null) {
            editordialog = AccountEditorItemDialogFragment.newInstance(getSupportFragmentManager());
            editordialog.setOnCallbackListener(new AccountEditorItemDialogFragment.OnEditorItemCallbackListener() {
                @Override
                public void onSureCallback(String aname, String aid, String total, double alltotal) {
                    cv.setAccount_select(aname, aid, total);
                    cv.setSs_money(NumberUtils.getMoneyString(alltotal));
                }

                @Override
                public void onCancleCallback() {

                }

                @Override
                public void onCompleted() {

                }
            });
        }

        // Defaults are reloaded on each open from Multia_id and Multia_total, so the dialog shows
        // the current accounts. The title is applied after show.
        editordialog.setDefaultValue(bill.getBillidx().getMultia_id(), bill.getBillidx().getMultia_total());
        editordialog.show();
        editordialog.setTitle(BillHeader.this.getString(com.welbelor.teenysoftapp.R.string.bill_account), Gravity.CENTER);
    }

    /**
     * 日历dialog
     */
    final CaldroidListener Callistener = new CaldroidListener() {

        @Override
        public void onSelectDate(Date date, View view) {
            // Formats the date as zero-padded year-month-day text in the default locale and time
            // zone, writes it to the view, then closes the calendar.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String datetmp = sdf.format(date);
            cv.setDate_select(datetmp, true);
            if (dialogCaldroidFragment != null)
                dialogCaldroidFragment.dismiss();
        }

        @Override
        public void onChangeMonth(int month, int year) {
        }

        @Override
        public void onLongClickDate(Date date, View view) {
        }

        @Override
        public void onCaldroidViewCreated() {
        }

    };

    /**
     * Creates the calendar on first use, then opens it at the bill's current date each time.
     */
    private void iniCaldroid() {
        if (dialogCaldroidFragment == null) {
            dialogCaldroidFragment = new CaldroidDialogFragment(getSupportFragmentManager());
            dialogCaldroidFragment.setOnCaldroidListener(Callistener);
        }
        dialogCaldroidFragment.setDate(bill.getBillidx().getBilldate());
        dialogCaldroidFragment.show();
    }

    private void inibillnumber() {
        // Holding the disableBillNumber permission blocks editing the number.
        if (PermissionUtils.checkHasPermission("disableBillNumber")) {
            ToastUtils.showToast("无修改单据编号权限");
            return;
        }
        if (billnumberalertDialog == null) {
            billnumberalertDialog = EditorDialogFragment.getInstance(getSupportFragmentManager());
            billnumberalertDialog.setOnDialogCallbackListener(new OnDialogCallbackListener() {
                @Override
                public void onSureCallback(Object... params) {
                    // Empty input is refused. Text with special characters is refused separately.
                    // Any other text becomes the bill number.
                    if (TextUtils.isEmpty(params[0] + "")) {
                        ToastUtils.showToast("单据编号不允许为空！修改失败！");
                        return;
                    }

                    if (StaticCommon.isConSpeCharacters(params[0] + "")) {
                        ToastUtils.showToast("包含特殊字符,修改单据编号失败！");
                    } else
                        cv.setBill_number(params[0] + "");
                }

                @Override
                public void onCancleCallback() {

                }
            });

        }
        billnumberalertDialog.setTitle(BillHeader.this.getString(com.welbelor.teenysoftapp.R.string.bill_number));
        // Prefilled with the current bill number each time the dialog opens.
        billnumberalertDialog.setMessage(bill.getBillidx().getBillnumber());
        billnumberalertDialog.show();
    }

    /**
     * Runs only while the popup is null. doPost fetches BillPriceName rows from GetData. The
     * callback normalizes them with PriceUtils.checkPricesName, builds the popup over the decor
     * view and shows it. If building fails, the popup stays null and the next tap queries again.
     */
    private void inipricepopwindow() {
        if (pricepopwindow == null) {
            queryprice = new Query<List<BillPriceName>>(BillHeader.this, new IQuery<List<BillPriceName>>() {

                @Override
                public List<BillPriceName> doPost(int requestCode, Object... params) {
                    ServerManager sm = ServerManager.getIntance(BillHeader.this);
                    sm.setServerTransData(getServerTransData(requestCode));
                    return sm.queryArray(ServerName.GetData, BillPriceName.class);
                }

                @Override
                public void callback(int requestCode, List<BillPriceName> result) {

                    PriceUtils.checkPricesName(result);
                    try {
                        pricepopwindow = new BillHeadPriceListPopWindow(BillHeader.this,
                                BillHeader.this.getWindow().getDecorView(), result);

                        pricepopwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                // Each popup item holds a BillPriceType, whose name and price key
                                // are written to the view before the popup closes.
                                BillPriceType k = (BillPriceType) pricepopwindow
                                        .getDataPopupItem(position).getValue();
                                cv.setBill_pricetext(k.getName(), k.getPrice());
                                pricepopwindow.dismiss();
                            }
                        });
                        pricepopwindow.showAtBottom();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            queryprice.post();
        }
    }

    /**
     * Request for price names: data type BasicPriceName, load type "B", bill type 0, and Y_id
     * parsed from the user's company id. The requestcode argument is not read.
     */
    private ServerTransData<SearchForBasicProperty> getServerTransData(int requestcode) {
        SearchForBasicProperty searchdatabasicproperty = new SearchForBasicProperty();
        searchdatabasicproperty.setDataType(ServerParams.BasicPriceName);
        searchdatabasicproperty.setLoadType("B");
        searchdatabasicproperty.setBillType(0);
        searchdatabasicproperty.setY_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));

        ServerTransData<SearchForBasicProperty> strd = ServerTransData.getIntance(BillHeader.this,
                EntityDataType.BasicSelect, searchdatabasicproperty, 0);
        // Page size is set to 0.
        strd.setPagesize(0);
        return strd;
    }

    /**
     * Summary editor. Confirmed text with special characters is rejected. Otherwise newlines are
     * removed, so "a\nb" becomes "ab".
     */
    private void iniSummary() {
        if (summaryalertDialog == null) {
            summaryalertDialog = EditorDialogFragment.getInstance(getSupportFragmentManager());
            summaryalertDialog.setOnDialogCallbackListener(new OnDialogCallbackListener() {
                @Override
                public void onSureCallback(Object... params) {
                    String result = params[0] + "";
                    if (StaticCommon.isConSpeCharacters(result))
                        ToastUtils.showToast("包含特殊字符,添加备注失败！");
                    else
                        cv.setbill_summarytext(result.replace("\n", ""));
                }

                @Override
                public void onCancleCallback() {

                }
            });
        }
        summaryalertDialog.setTitle("摘要");
        summaryalertDialog.setMessage(bill.getBillidx().getSummary());
        summaryalertDialog.show();
    }

    /**
     * Note editor with the same rules as the summary. It is prefilled from the bill's note.
     */
    private void inicomment() {
        if (commentalertDialog == null) {
            commentalertDialog = EditorDialogFragment.getInstance(getSupportFragmentManager());
            commentalertDialog.setOnDialogCallbackListener(new OnDialogCallbackListener() {
                @Override
                public void onSureCallback(Object... params) {
                    String result = params[0] + "";
                    if (StaticCommon.isConSpeCharacters(result))
                        ToastUtils.showToast("包含特殊字符,添加备注失败！");
                    else
                        cv.setBill_commenttext(result.replace("\n", ""));
                }

                @Override
                public void onCancleCallback() {

                }
            });
        }
        commentalertDialog.setTitle(BillHeader.this.getString(com.welbelor.teenysoftapp.R.string.bill_comment));
        commentalertDialog.setMessage(bill.getBillidx().getNote());
        commentalertDialog.show();
    }

    /**
     * Discount editor restricted to decimal input. Its value is passed to the view without the
     * special-character check. It is prefilled as text, so 12.5 shows as "12.5".
     */
    private void inidispricedialog() {
        if (dispricedialog == null) {
            dispricedialog = EditorDialogFragment.getInstance(getSupportFragmentManager());
            dispricedialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            dispricedialog.setOnDialogCallbackListener(new OnDialogCallbackListener() {
                @Override
                public void onSureCallback(Object... params) {
                    cv.setBill_disprice(params[0] + "");
                }

                @Override
                public void onCancleCallback() {

                }
            });
        }
        dispricedialog.setTitle(BillHeader.this.getString(com.welbelor.teenysoftapp.R.string.bill_disprice));
        // setIcoShow is switched on for this dialog.
        dispricedialog.setIcoShow(true);
        dispricedialog.setMessage(bill.getBillidx().getDisprice() + "");
        dispricedialog.show();
    }

    @Override
    protected void onDestroy() {
        // Cleanup dismisses and nulls each dialog and popup, clears the view, the query and the
        // BlueTouchPrint cache, and drops the bill reference. Everything sits in one try block, so
        // an exception skips the remaining steps, but super.onDestroy still runs.
        try {
            if (editordialog != null) editordialog.dismiss();
            editordialog = null;

            if (commentalertDialog != null) commentalertDialog.dismiss();
            commentalertDialog = null;

            if (billnumberalertDialog != null) billnumberalertDialog.dismiss();
            billnumberalertDialog = null;

            if (dispricedialog != null) dispricedialog.dismiss();
            dispricedialog = null;

            if (pricepopwindow != null) pricepopwindow.dismiss();
            pricepopwindow = null;

            if (cv != null) cv.clear();
            cv = null;

            if (queryprice != null) queryprice.clear();
            queryprice = null;

            // 清除 BlueTouchPrint 缓存
            BlueTouchPrint.getInstance(this).clear();

            dialogCaldroidFragment = null;

            bill = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // Redraws the product list when the screen restarts, if the view and adapter still exist.
        super.onRestart();

        RecordUserActionUtils.recordAction("开单onRestart");

        // 重启再刷新下列表
        if (cv != null && cv.adapter != null) cv.adapter.notifyDataSetChanged();
    }
}
