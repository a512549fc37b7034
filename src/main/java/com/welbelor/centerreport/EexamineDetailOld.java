/*
 * Shows a bill detail screen built on BillSearchDetail with native buttons for auditing and
 * posting. iniDataType reads the intent extras and refreshes the notification from the intent. It
 * then labels the audit button and its shared confirmation dialog from billstates, and hides the
 * posting button without the sp_billaudit permission. A confirmed audit sends a server request
 * under code 2011; its reply in EndNetWorkThread flips billstates between 2 and 3. A confirmed
 * posting submits through BaseBill. Both paths end in ResultCloseActivity, which returns flag,
 * position and billstates to the caller.
 */
package com.welbelor.centerreport;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.cache.NotificationUtils;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.BillOpreateCallBack;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.centerbill.BillSearchDetail;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.propertyparams.BillHandle;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class EexamineDetailOld extends BillSearchDetail {

    Button button;
    Button auditbtn;
    int examiniebilltype = 10;
    int position;
    int billstates = 2;
    AlertDialog.Builder builder = null;
    int flag = 0;
    /**
     * One confirmation dialog is shared by all audit-button clicks; its message is chosen once in
     * iniDataType from the starting billstates.
     */
    AlertDialogFragment alert;

    @Override
    public void iniDataType() {
        alert = AlertDialogFragment.newInstance(this.getSupportFragmentManager());
        alert.setTitle(getString(R.string.alert_title));
        setHeaderTitleText("单据明细");
        // 1099 is used when no flag extra exists; it becomes the result code unless a successful
        // posting sets 1100.
        flag = this.getIntent().getIntExtra("flag",1099);
        // Non-empty extras are parsed with Integer.parseInt, so non-numeric text throws; empty or
        // missing ones keep the field defaults.
        if(!TextUtils.isEmpty(this.getIntent().getStringExtra("billtype")))
        {
            examiniebilltype=Integer.parseInt(this.getIntent().getStringExtra("billtype"));
        }
        if(!TextUtils.isEmpty(this.getIntent().getStringExtra("billstates")))
        {
            billstates=Integer.parseInt(this.getIntent().getStringExtra("billstates"));
        }
        if(!TextUtils.isEmpty(this.getIntent().getStringExtra("position")))
        {
            position=Integer.parseInt(this.getIntent().getStringExtra("position"));
        }

        Intent intent = this.getIntent();
        if (intent != null) {
            NotificationUtils.getInstance().updateNotification(intent);
        }

        // Passes the parsed bill type on to BillSearchDetail.
        this.setBilltype(examiniebilltype);
        findViewById(R.id.action).setBackground(null);
        builder = new AlertDialog.Builder(this, 3);
        button = (Button) findViewById(R.id.examineButton);
        auditbtn = (Button) findViewById(R.id.auditButton);
        findViewById(R.id.examinebtn_content).setVisibility(View.VISIBLE);
        // Only states 2 and 3 set a label and a message; any other state keeps the layout's button
        // text and leaves the shared dialog without a message.
        if (billstates == 2) {
            button.setText("审核");
            alert.setMessage("你确认要做审核么！");
        } else if (billstates == 3) {
            button.setText("取消审核");
            alert.setMessage("你确认要取消审核么！");
        }
        // Without sp_billaudit the posting button is hidden and the audit button gets the basic
        // corner background.
        if (!PermissionUtils.checkHasPermission("sp_billaudit")) {
            auditbtn.setVisibility(View.GONE);
            button.setBackgroundResource(R.drawable.corner_ico_basic_bg);
        }
        auditbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Posting is refused with a toast only when the state is 3 and the bill type is 14
                // or 22; every other combination opens the posting confirmation.
                if (billstates == 3
                        && (examiniebilltype == 14 || examiniebilltype == 22)) {
                    ToastUtils.showToast("审核中的订单不允许再次过账处理");
                } else {
                    iniGetBillPassInfo();
                }
            }
        });
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is set again on every click, replacing the previous one on the
                // shared dialog before it is shown.
                alert.setOnDialogCallbackListener(new OnDialogCallbackListener() {

                    @Override
                    public void onSureCallback(Object... params) {
                        Billexamine();

                    }

                    @Override
                    public void onCancleCallback() {
                        alert.dismiss();
                    }

                });
                alert.show();

            }
        });

    }

    /**
     * 过账
     */
    private void iniGetBillPassInfo() {
        // This local alert hides the field, so the posting confirmation is a separate dialog with
        // its own message.
        final AlertDialogFragment alert = AlertDialogFragment
                .newInstance(this.getSupportFragmentManager());
        alert.setTitle(getString(R.string.alert_title));
        alert.setMessage(getString(R.string.alert_audit_message));
        alert.setOnDialogCallbackListener(new OnDialogCallbackListener() {

            @Override
            public void onSureCallback(Object... params) {
                BillHandle billhandle = new BillHandle();
                // The bill id comes from getBillid of BillSearchDetail, not from an extra read
                // here.
                billhandle.setBillID(getBillid());
                billhandle.setBilltype(examiniebilltype);
                billhandle.setParams("isexamine=1");
                // An empty or missing PRINGDOWN value reads as "false", and only "true" in any
                // letter case turns direct printing on.
                boolean pringdown = Boolean.valueOf(TextUtils.isEmpty(SystemCache
                        .getCacheConfig(EexamineDetailOld.this)
                        .getValue(SystemConfigParam.PRINGDOWN)) ? "false"
                        : SystemCache
                        .getCacheConfig(EexamineDetailOld.this)
                        .getValue(SystemConfigParam.PRINGDOWN));
                if (pringdown) {
                    billhandle.setDirectPrint(1);
                } else {
                    billhandle.setDirectPrint(0);
                }
                DisplayBillProperty.getInstance().setBillhandle(billhandle);
                BaseBill billwork = new BaseBill(EexamineDetailOld.this,
                        new SubmitBillFactory(SubmitBillFactory.SubmitBillFactory_TYPE_HANDLE));
                billwork.handle(new BillOpreateCallBack() {

                    @Override
                    public void SuccessList(int resquestcode,
                            List<BillDisplayProperty> result) {

                    }

                    @Override
                    public void Success(int resquestcode, Object... result) {
                        // flag is set before ResultCloseActivity so that 1100 becomes the result
                        // code.
                        flag = 1100;
                        ResultCloseActivity();
                        EexamineDetailOld.this.finish();
                    }

                    @Override
                    public void Error(int resquestcode) {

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
     * 审核
     */
    public void Billexamine() {
        // Parameters go in a fixed order: bill id, bill type, today's date, the current user's
        // EID, the target status and 0 for the audit switch.
        ServerTransParam transParam = getDataHead(EntityDataType.WebApp_AuditBill, EnumServerAction.Save);
        DateTime now = DateTime.now(TimeZone.getDefault());
        List<String> listpara = new ArrayList<String>();
        listpara.add(String.valueOf(getBillid()));//单据id
        listpara.add(String.valueOf(examiniebilltype));//billtype
        listpara.add(now.format("YYYY-MM-DD"));//审核日
        listpara.add(String.valueOf(SystemCache.getCurrentUser().getEID()));//审核人
        // billstates 2 sends 3 and any other state sends 2, e.g. a bill at state 3 sends 2.
        listpara.add(String.valueOf(billstates == 2 ? 3 : 2));//2.审核中3.已审核
        listpara.add(String.valueOf(0));//0.审核，1.取消审核
        transParam.setDetail(ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebApp_AuditBill,
                listpara, ServerParams.BillIdx));

        this.StartNetWorkThread(ServerName.GetData.getFunName(),
                transParam.toString(),
                EnumServerType.PostJosn,
                2011);
    }

    @Override
    public void WindowBackBtn() {
        // Back always sets the result before the base class handles the key.
        ResultCloseActivity();
        super.WindowBackBtn();
    }

    public void ResultCloseActivity() {
        Intent intent = new Intent();
        // The result code is flag; position and billstates are added to the same Intent object
        // passed to setResult.
        setResult(flag, intent);
        intent.putExtra("position", position);
        intent.putExtra("billstates", billstates);
        EexamineDetailOld.this.finish();
    }


    /**
     * 开启网络操作结束
     */
    @Override
    public void EndNetWorkThread(String NetMessage, int Code) {
        super.EndNetWorkThread(NetMessage, Code);
        // 2011 is the code Billexamine used; on that reply the stored state flips, 2 to 3 or 3 to
        // 2, and other values stay as they are, so the caller receives the state after the action.
        if (Code == 2011) {
            if (billstates == 2) {
                billstates = 3;
            } else if (billstates == 3) {
                billstates = 2;
            }
            ResultCloseActivity();
            EexamineDetailOld.this.finish();
            ToastUtils.showToast("操作成功!");
        }
    }


    @Override
    protected void homelistener() {
    }

}
