/*
 * Runs the settlement screen for a T3 balance bill: Init reads the amounts, bill header, body rows
 * and per-row check flags from the launching Intent, then picks the payment mode from the sign of
 * paytotal. Spinner choices set PayMode and either open a member-card dialog or request an account
 * list; each server request carries a code, and EndNetWorkThread switches on that code to fill the
 * card panel (1), show the account picker (2), confirm a sign-in (4) or close after saving (10).
 * The confirm button sends header, detail rows and a handle step as one JSON payload. ResultClose
 * reports the outcome to the caller through the RESULT extra.
 */
package com.welbelor.t3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.acitivity.BaseActivityManger;
import com.welbelor.common.CurrentLocation;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.T3_BalanceBill_Body_ProductsProperty;
import com.welbelor.property.T3_BalanceBill_Header_ProductsProperty;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;
import com.welbelor.widgetpaint.LineEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T3BalanceResult extends BaseActivity {
    Context context;

    CurrentLocation mlocation;

    /**
     * Payment mode sent as the seventh header field: 0 when nothing is payable, 1 for spinner
     * position 0, 2 for the member card, 3 or 4 for positions 2 and 3, and 5 for an online refund.
     */
    private int PayMode = 1;

    private CheckBox probadcheck;
    private Spinner balancetype;
    private EditText t3balancetotal;
    private Button sure, cancel, completemark;

    private T3_BalanceBill_Header_ProductsProperty dataheader;
    private T3_BalanceBill_Body_ProductsProperty databody;
    /**
     * Body rows keyed by list position from 0; the save loop reads keys 0 to size-1, so the keys
     * must be contiguous.
     */
    private Map<Integer, Object> ListViewdata;
    /**
     * One flag per body row at the same index; 1 is sent as "0", 0 as "1".
     */
    private List<Integer> IsCheck;
    /**
     * ysmoney and ssmoney start equal and always move together when the bad-products box is
     * toggled; pstotal is the amount that box removes or restores.
     */
    private double CheckQty, paytotal = 0, payline = 0, ysmoney = 0, ssmoney = 0, pstotal = 0;
    private ArrayList<String> Balancedata;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivityManger.getInstance().addActivity(this);
    }

    @Override
    public void IniView() {
        setContentView(R.layout.t3_balance_billresult);
    }

    @Override
    public void Init() {
        this.context = this;

        // Any missing numeric extra falls back to 0, which with paytotal means the zero-payment
        // branch below.
        ysmoney = getIntent().getDoubleExtra("ysmoney", 0);
        pstotal = getIntent().getDoubleExtra("pstotal", 0);
        paytotal = getIntent().getDoubleExtra("paytotal", 0);
        payline = getIntent().getDoubleExtra("payline", 0);
        ssmoney = ysmoney;
        dataheader = (T3_BalanceBill_Header_ProductsProperty) getIntent().getSerializableExtra("billheader");
        ListViewdata = (Map<Integer, Object>) getIntent().getSerializableExtra("billbody");
        IsCheck = (List<Integer>) getIntent().getSerializableExtra("IsCheck");
        CheckQty = getIntent().getDoubleExtra("CheckQty", 0);

        // Spinner positions 0 to 3 map onto PayMode in ItemSelectedListener, so the order of these
        // four labels must match that switch.
        Balancedata = new ArrayList<String>();
        Balancedata.add("现        金");
        Balancedata.add("储值账户");
        Balancedata.add("银行户头");
        Balancedata.add("网上转账");

        t3balancetotal = (EditText) findViewById(R.id.t3balancetotal);
        t3balancetotal.setText(String.valueOf(paytotal));

        probadcheck = (CheckBox) findViewById(R.id.t3_products_bad);

        sure = (Button) findViewById(R.id.sure);
        cancel = (Button) findViewById(R.id.cancel);

        completemark = (Button) findViewById(R.id.completemark);

        balancetype = (Spinner) findViewById(R.id.t3_balancetype);
        balancetype = (Spinner) findViewById(R.id.t3_balancetype);


        // A negative total allows only a refund: the spinner is disabled, its list is replaced by
        // a single entry so position 0 is the only choice, and PayMode is forced to 5.
        if (paytotal < 0) {
            findViewById(R.id.t3_balancetype).setEnabled(false);
            findViewById(R.id.t3vipcardbalance).setVisibility(View.GONE);
            findViewById(R.id.t3balancebank_content).setVisibility(View.GONE);
            findViewById(R.id.t3balancereturn_content).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.t3balancereturn)).setText("在线退款");
            Balancedata = new ArrayList<String>();
            Balancedata.add("在线退款");
            PayMode = 5;
        } else if (paytotal == 0) {
            findViewById(R.id.t3_balancetype).setEnabled(false);
            findViewById(R.id.t3vipcardbalance).setVisibility(View.GONE);
            findViewById(R.id.t3balancebank_content).setVisibility(View.GONE);
            findViewById(R.id.t3balancereturn_content).setVisibility(View.GONE);
            PayMode = 0;
        }

        // The bad-products option is offered only when no quantity was checked and payline is
        // positive.
        if (CheckQty == 0 && payline > 0)
            findViewById(R.id.t3_products_bad_content).setVisibility(View.VISIBLE);

        // Built from whichever list the branches above left, so in refund mode the adapter holds
        // one entry.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, Balancedata);

        adapter.setDropDownViewResource(R.layout.t3_dropdownliststyle);
        balancetype.setAdapter(adapter);

        // Listeners are attached only after the adapter and PayMode are set, because the spinner's
        // initial selection reaches ItemSelectedListener.
        iniListener();
    }

    /**
     * Fields of the member-card dialog, assigned each time that dialog is built so a scan result
     * can be written into the current one.
     */
    EditText t3vipcardno, t3vipcardpass;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3) {
            String scanResult = data.getStringExtra("resultbarcode");
            // Pressing a dialog button closes the member-card dialog, so it is shown again before
            // the scanned number is filled in and focus moves to the password field.
            alertDialog.show();
            t3vipcardno.setText(scanResult);
            t3vipcardpass.requestFocus();
        } else {
            balancetype.setSelection(0);
            ToastUtils.showToast( "退出了会员卡扫描");
        }
    }

    /**
     * Stores the card id in object_id so the next save sends it, and shows the card's number,
     * holder name and remaining balance.
     */
    void inivip(String cardid, String cardno, String name, String total) {
        object_id = cardid;
        ((TextView) findViewById(R.id.t3balancecardno)).setText(cardno);
        ((TextView) findViewById(R.id.t3balancecardname)).setText(name);
        ((TextView) findViewById(R.id.t3balancecardtotal)).setText(total);
    }

    /**
     * Id of the chosen member card or account, sent as the last header field; stays "0" when
     * neither was picked.
     */
    String object_id = "0";

    /**
     * The same IniListener instance serves all three buttons and the checkbox, so its fields are
     * shared between their clicks.
     */
    void iniListener() {
        IniListener initlistener = new IniListener();
        sure.setOnClickListener(initlistener);
        cancel.setOnClickListener(initlistener);
        completemark.setOnClickListener(initlistener);

        balancetype.setOnItemSelectedListener(new ItemSelectedListener());
        probadcheck.setOnClickListener(initlistener);

        mlocation = new CurrentLocation(context);
    }

    /**
     * Holds whichever dialog was built last, either the member-card dialog or the account picker;
     * both onActivityResult and the picker's click handler act on it.
     */
    AlertDialog alertDialog;

    @Override
    public void EndNetWorkErrorThread(int Code) {
        super.EndNetWorkErrorThread(Code);
        // Code 1 is the member-card lookup; when it fails the spinner returns to position 0 so
        // PayMode is not left at 2.
        if (Code == 1) {
            balancetype.setSelection(0);
        }
    }

    /**
     * Parallel lists filled from the same response rows, so index i in banksdata is the display
     * name for the id at index i in banksvalue.
     */
    List<String> banksdata, banksvalue;

    @Override
    public void EndNetWorkThread(String Message, int Code) {
        super.EndNetWorkThread(Message, Code);
        // The response is parsed into row maps before the switch, so every code, including those
        // that ignore the rows, goes through the parse.
        List<Map<String, String>> list = new JosnFactory(Message, true).GetJsonForAllListMap();
        switch (Code) {
            case 1:
                findViewById(R.id.t3vipcardbalance).setVisibility(View.VISIBLE);
                findViewById(R.id.t3balancereturn_content).setVisibility(View.GONE);
                // Only the first returned row is used as the member card.
                inivip(list.get(0).get("_id"), list.get(0).get("_code"), list.get(0).get("_name"), list.get(0).get("remaindermoney"));
                break;
            case 2:
                LayoutInflater factory = LayoutInflater.from(this);
                View layout = factory.inflate(R.layout.t3_bank_select, null);
                alertDialog = new AlertDialog.Builder(context, 3).setView(layout).create();
                alertDialog.show();

                ListView bankselect = (ListView) layout.findViewById(R.id.List_bankselect);
                // New lists on each response, so a second account request replaces the earlier
                // choices.
                banksdata = new ArrayList<String>();
                banksvalue = new ArrayList<String>();
                for (int i = 0; i < list.size(); i++) {
                    banksdata.add(list.get(i).get("_name"));
                    banksvalue.add(list.get(i).get("_id"));
                }
                bankselect.setAdapter(new ArrayAdapter(context, R.layout.t3_dropdownliststyle, banksdata));
                bankselect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked position indexes both lists, giving the account id for the
                        // save and its name for the label.
                        object_id = banksvalue.get(position);
                        ((TextView) findViewById(R.id.t3balancebank)).setText(banksdata.get(position));

                        if (alertDialog != null)
                            alertDialog.dismiss();
                    }
                });
                break;
            case 0:
                break;
            case 3:
                break;
            case 4:
                ToastUtils.showToast( "签到完成");
                break;
            case 10:
                ToastUtils.showToast( "结算完成");
                // Code 10 answers the save sent by the confirm button; the screen closes with
                // RESULT 1.
                ResultClose(1);
                break;
        }
    }

    /**
     * Handles the confirm, cancel, complete-sign-in and bad-products clicks; josn and Data are
     * reused and rebuilt on every click.
     */
    class IniListener implements View.OnClickListener {
        ServerTransParam servertransparam;
        List<String> Data;
        String josn = "";

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sure:

                    // Save request with the header's bill id; its detail is the combined JSON
                    // built below.
                    servertransparam = getDataHead(EntityDataType.SaleOrder, EnumServerAction.Save);
                    servertransparam.setBillID(dataheader.getBillid());

                    Map<Integer, List<String>> paramsbady = new HashMap<Integer, List<String>>();
                    // Each row sends bill id, product id, price, shipped quantity, shipped total,
                    // smb id and row guid, then a flag from IsCheck.
                    for (int position = 0; position < ListViewdata.size(); position++) {
                        Data = new ArrayList<String>();
                        databody = (T3_BalanceBill_Body_ProductsProperty) ListViewdata.get(position);
                        Data.add(databody.getBillid());
                        Data.add(databody.getP_id());
                        Data.add(databody.getPrice());
                        Data.add(databody.getFhquantity());
                        Data.add(databody.getFhtotal());
                        Data.add(databody.getSmb_id());
                        Data.add(databody.getRowguid());

                        // The stored flag is inverted: checked (1) sends "0", unchecked (0) sends
                        // "1"; any other value appends nothing, leaving that row with seven
                        // fields.
                        if (IsCheck.get(position) == 1) {
                            Data.add("0");
                        } else if (IsCheck.get(position) == 0) {
                            Data.add("1");
                        }
                        paramsbady.put(position, Data);
                    }
                    // Rows become one JSON fragment here; the header fragment is then placed in
                    // front of it.
                    josn = ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebAPP_BillT3DingDrfSave, paramsbady, ServerParams.BillDrf);

                    // Header fields in server order: bill id, bill type, checked quantity,
                    // receivable, received, comment, pay mode, pay total, then object_id.
                    Data = new ArrayList<String>();
                    Data.add(dataheader.getBillid());
                    Data.add(dataheader.getBillType());
                    Data.add(String.valueOf(CheckQty));
                    Data.add(String.valueOf(ysmoney));
                    Data.add(String.valueOf(ssmoney));
                    Data.add(dataheader.getT3_balance_billcomment());
                    Data.add(String.valueOf(PayMode));
                    Data.add(String.valueOf(paytotal));
                    Data.add(object_id);
                    // the bill header goes before the detail rows
                    josn = ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebAPP_BillT3DingIdxSave, Data, ServerParams.BillIdx) + "," + josn;

                    // The third fragment, a handle step for the same bill with an empty second
                    // field, is appended after the rows.
                    Data = new ArrayList<String>();
                    Data.add(dataheader.getBillid());
                    Data.add("");
                    josn += "," + ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebAPP_BillT3DingHandle, Data, ServerParams.BillHandle);


                    servertransparam.setDetail(josn);
                    // Posted with code 10, so the reply reaches case 10 in EndNetWorkThread.
                    StartNetWorkThread(ServerName.SetData.getFunName(), servertransparam.toString(), EnumServerType.PostJosn, 10);
                    break;
                case R.id.cancel:
                    ResultClose(0);
                    break;
                case R.id.t3_products_bad:
                    if (probadcheck.isChecked()) {
                        // Checking removes pstotal and unchecking adds it back; for example
                        // paytotal 100 and pstotal 30 gives 70 when checked and 100 again when
                        // cleared, with ysmoney and ssmoney shifted the same way.
                        paytotal = paytotal - pstotal;
                        ssmoney = ysmoney = ysmoney - pstotal;
                    } else {
                        paytotal = paytotal + pstotal;
                        ssmoney = ysmoney = ysmoney + pstotal;
                    }
                    break;
                case R.id.completemark: {
                    // Sign-in needs network and a resolved address; an empty address only shows a
                    // wait message and sends nothing.
                    if (SystemCache.NetStatus) {
                        try {
                            if (mlocation.GetLocationAdress().length() == 0) {
                                ToastUtils.showToast( "获取签到地址获取中！请稍后签到！");
                            } else {
                                servertransparam = getDataHead(EntityDataType.T3SignMap, EnumServerAction.Save);

                                // Sign-in fields: bill id, longitude, latitude, address, an empty
                                // field, and the current user's EID.
                                Data = new ArrayList<String>();
                                Data.add(dataheader.getBillid());
                                Data.add(mlocation.GetLongitude());
                                Data.add(mlocation.GetLatitude());
                                Data.add(mlocation.GetLocationAdress());
                                Data.add("");
                                Data.add(SystemCache.getCurrentUser().getEID());
                                josn = ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebAPP_InsSignMap, Data, ServerParams.BillIdx);

                                servertransparam.setBillID(dataheader.getBillid());
                                servertransparam.setDetail(josn);
                                // Code 4 routes the reply to the sign-in toast in
                                // EndNetWorkThread.
                                StartNetWorkThread(ServerName.SetData.getFunName(), servertransparam.toString(), EnumServerType.PostJosn, 4);
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        new StaticCommon(context).CheckNetWorkStatue();
                        ToastUtils.showToast( "无可用网络，获取地址失败！");
                    }
                }
                break;
            }
        }
    }

    ;

    /**
     * Maps a spinner position to a payment mode and opens the input that mode needs.
     */
    class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            switch (position) {
                case 0:
                    // Keeps a refund (5) or zero-payment (0) mode when the initial or only
                    // selection arrives, instead of overwriting it with 1.
                    if (PayMode == 5 || PayMode == 0)
                        break;
                    PayMode = 1;
                    findViewById(R.id.t3vipcardbalance).setVisibility(View.GONE);
                    findViewById(R.id.t3balancebank_content).setVisibility(View.GONE);
                    findViewById(R.id.t3balancereturn_content).setVisibility(View.GONE);
                    break;
                //会员卡
                case 1:
                    // PayMode is set before the card is checked; a failed lookup or cancel resets
                    // the spinner, which then sets 1.
                    PayMode = 2;
                    LayoutInflater factory = LayoutInflater.from(context);
                    final View dialogview = factory.inflate(R.layout.t3_vip_dialog, null);
                    t3vipcardno = (LineEditText) dialogview.findViewById(R.id.t3vipcardno);
                    t3vipcardpass = (LineEditText) dialogview.findViewById(R.id.t3vippas);
                    alertDialog = new AlertDialog.Builder(context, 3)
                            .setView(dialogview)
                            .setPositiveButton(com.welbelor.teenysoftapp.R.string.dialog_sure, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    CharSequence cardno = ((LineEditText) dialogview.findViewById(R.id.t3vipcardno)).getText();
                                    CharSequence cardpassno = ((LineEditText) dialogview.findViewById(R.id.t3vippas)).getText();

                                    // An empty card number only shows a message; the dialog has
                                    // already closed, so the user must pick the option again.
                                    if (cardno.length() == 0) {
                                        ToastUtils.showToast( "会员卡号不允许为空！");
                                        return;
                                    } else {
                                        ServerTransParam servertransparam = getDataHead(EntityDataType.T3VipLoad, EnumServerAction.Query);
                                        List<String> Data = new ArrayList<String>();
                                        Data.add(cardno.toString());
                                        Data.add(cardpassno.toString());
                                        // The amount to pay is sent with the card number and
                                        // password so the server checks the card against it.
                                        Data.add(String.valueOf(paytotal));
                                        servertransparam.setDetail(ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebAPP_CheckVip, Data, ServerParams.BillIdx));
                                        StartNetWorkThread(ServerName.GetData.getFunName(), servertransparam.toString(), EnumServerType.PostJosn, 1);
                                    }
                                }
                            })
                            .setNeutralButton(R.string.dialog_scan, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the scanner; its result arrives in onActivityResult.
                                    CaptureActivity.open(T3BalanceResult.this);
                                }
                            })
                            .setNegativeButton(com.welbelor.teenysoftapp.R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    balancetype.setSelection(0);
                                }
                            }).create();
                    alertDialog.show();
                    break;
                case 2:
                case 3:
                    // Position 2 gives PayMode 3 and position 3 gives 4; both fetch the same
                    // account list, whose reply (code 2) opens the picker.
                    PayMode = position + 1;
                    ServerTransParam servertransparam = getDataHead(EntityDataType.BasicSelect, EnumServerAction.Query);

                    Map<String, String> servertransdata = new HashMap<String, String>();
                    servertransdata.put(ServerParams.BasicDataType.getParamName(), ServerParams.T3Account.getParamName());
                    servertransparam.setDetail(ServerGetTransParam.GetBasic_ParamsForJson(BillOperaionParams.WebAPP_Qry_Basic, servertransdata));
                    StartNetWorkThread(ServerName.GetData.getFunName(), servertransparam.toString(), EnumServerType.PostJosn, 2);
                    findViewById(R.id.t3vipcardbalance).setVisibility(View.GONE);
                    findViewById(R.id.t3balancebank_content).setVisibility(View.VISIBLE);
                    findViewById(R.id.t3balancereturn_content).setVisibility(View.GONE);
                    break;

            }
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    public void WindowBackBtn() {
        super.WindowBackBtn();
        ResultClose(0);
    }

    /**
     * The outcome travels only in the RESULT extra (1 saved, 0 cancelled); the activity result
     * code itself is always 0.
     */
    void ResultClose(int RESULTCODE) {
        Intent intent = new Intent();
        intent.putExtra("RESULT", RESULTCODE);
        setResult(0, intent);
        finish();
    }
}
