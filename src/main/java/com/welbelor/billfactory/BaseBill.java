/*
 * Runs bill operations against the server and reacts to their results. Each public action posts an
 * operation code and the caller's callback through one of three Query objects. doPost stores that
 * callback in the shared mcallback field, getServerTransData turns the code into the matching
 * payload built from sumbit, and callback reports the outcome through mcallback. A successful
 * save-type operation records the returned bill ID, may print the bill and usually clears the
 * submission, while a failed one can be stored locally. clear releases everything and must come
 * last.
 */
package com.welbelor.billfactory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.datasubtrans.ServerTransData;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.utils.crash.AppCrashHandler;
import com.common.utils.crash.CrashDataBean;
import com.common.utils.email.EmailUtils;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.cache.LocalBillUtils;
import com.welbelor.aamvp.data.db.entity.BillEntity;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.mimeograph.MatrixPrintUnity;
import com.welbelor.mimeograph.PrintUnity;
import com.welbelor.mimeograph.StatusBox;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.property.StampProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class BaseBill implements BillInterface
{
    /**
     * Operation codes travel as the Query request code. getServerTransData picks the payload from
     * them, and they are passed back unchanged to the callback methods.
     */
    public static final int BILLOPREATE_SAVE = 1;
    public static final int BILLOPREATE_DEL = 2;
    public static final int BILLOPREATE_UPDATE = 3;
    public static final int BILLOPREATE_QUERY = 4;
    public static final int BILLOPREATE_DISPLAY = 5;
    public static final int BILLOPREATE_DISPATCH = 6;
    public static final int BILLOPREATE_Handle = 7;
    /**
     * All three queries share this field, and every doPost with a non-null callback replaces it,
     * so results go to whichever callback was posted most recently.
     */
    BillOpreateCallBack mcallback;
    SubmitBillFactory sumbit;
    Context context;
    /**
     * Serves save, handle, delete and update, which all return an Integer from SetData.
     */
    Query<Integer> opreate;
    Query<DisplayBillProperty> display;
    Query<List<BillDisplayProperty>> disquery;

    public BaseBill(Context context, SubmitBillFactory sumbit)
    {
        this.sumbit = sumbit;
        this.context = context;
        iniopreate();
    }

    private void iniopreate()
    {
        opreate = new Query<>(context, new IQuery<Integer>()
        {
            @Override
            public Integer doPost(final int requestCode, final Object... params)
            {
                // The callback is set here, before the server call, so callback() below can reach
                // it. A null params[0] keeps the previous callback.
                if (params[0] != null)
                {
                    setOncallback((BillOpreateCallBack) params[0]);
                }
                return ServerManager.getIntance(context)
                        .setServerTransData(getServerTransData(requestCode))
                        .exec(ServerName.SetData);
            }

            @Override
            public void callback(int requestCode, Integer result)
            {
                // Zero and positive results count as success and are taken as the bill ID. Null or
                // a negative number is a failure, so -1, for example, goes to Error.
                if (result != null && result >= 0)
                {
                    // Writing the ID into the shared BillIndex makes it visible to anything that
                    // reads DisplayBillProperty afterwards.
                    BillIndex index = DisplayBillProperty.getInstance().getBillidx();
                    if (index != null) {
                        index.setBillID(result);
                    }
                    ToastUtils.showToast(R.string.tip_success);
                    print(context);// 打印单据
                    // 先保存再打印时只重置标记，不清空单据
                    if (PermissionUtils.checkHasPermission("1013") && (null != index && index.isSaveBeforePrint))
                    {
                        index.isSaveBeforePrint = false;
                    }else{
                        iniBill();
                    }
                    if (getMcallback() != null)
                    {
                        getMcallback().Success(requestCode, result);
                    }
                }
                else
                {
                    // Error is reported before any local save is attempted, and a failed local
                    // save never reaches the callback.
                    if (getMcallback() != null)
                    {
                        getMcallback().Error(requestCode);
                    }
                    // 提交失败时保存到本地
                     if (PermissionUtils.checkHasPermission("sp_local_bill")) {
                        saveBillToDatabase();
                    }
                }
            }
        });

        disquery = new Query<>(context, new IQuery<List<BillDisplayProperty>>()
        {

            @Override
            public List<BillDisplayProperty> doPost(int requestCode, Object... params)
            {
                if (params[0] != null)
                {
                    setOncallback((BillOpreateCallBack) params[0]);
                }
                return ServerManager.getIntance(context)
                        .setServerTransData(getServerTransData(requestCode))
                        .queryArray(ServerName.GetData, BillDisplayProperty.class);
            }

            @Override
            public void callback(int requestCode, List<BillDisplayProperty> result)
            {
                // Only null counts as failure here. An empty list still goes to SuccessList.
                if (result == null)
                {
                    if (getMcallback() != null)
                    {
                        getMcallback().Error(requestCode);
                    }
                }
                else
                {
                    if (getMcallback() != null)
                    {
                        getMcallback().SuccessList(requestCode, result);
                    }
                }
            }
        });


        // display and dispatch share this query, and the code decides whether BillDisplay or
        // BillDisPatch data is requested.
        display = new Query<>(context, new IQuery<DisplayBillProperty>()
        {
            @Override
            public DisplayBillProperty doPost(int requestCode, Object... params)
            {
                if (params[0] != null)
                {
                    setOncallback((BillOpreateCallBack) params[0]);
                }
                return ServerManager.getIntance(context)
                        .setServerTransData(getServerTransData(requestCode))
                        .queryBill(ServerName.GetData);
            }

            @Override
            public void callback(int requestCode, DisplayBillProperty result)
            {
                if (result == null)
                {
                    if (getMcallback() != null)
                    {
                        getMcallback().Error(requestCode);
                    }
                }
                else
                {
                    if (getMcallback() != null)
                    {
                        // The whole DisplayBillProperty arrives as the first varargs element of
                        // Success.
                        getMcallback().Success(requestCode, result);
                    }
                }
            }
        });
    }

    @SuppressLint("NewApi")
    public void print(final Context cxt)
    {
        /* 读取打印相关的参数 */
        SharedPreferences printshare = cxt.getSharedPreferences("printSave", Context.MODE_PRIVATE);
        // The saved printaway setting is converted by StaticCommon.StringToInt, and a result of 0
        // turns printing off entirely.
        int printSate = StaticCommon.StringToInt(printshare.getString("printaway", ""));
        if (printSate == 0)
        {
            return;
        }
        final StampProperty stamp = StampProperty.getStampProperty();
        // Printing happens only when the shared stamp's billprint flag is 1. The flag is reset
        // afterwards, so one request prints only once.
        if (stamp.getBillprint() == 1)
        {
            final String bdAddress = printshare.getString("bdAddress", "");
            if (TextUtils.isEmpty(bdAddress))
            {
                ToastUtils.showToast("你还未设置默认的打印机设备，请去打印界面设置");
            }
            else
            {
                /****************** 初始化打印需要的类 *************** */
                final StatusBox mStatusBox = new StatusBox(cxt);
                // Printing runs on a new thread. The StatusBox is created beforehand on the
                // calling thread and handed in.
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Types 2, 3 and 5 and above go to the A4 matrix printer, while 0, 1, 4
                        // and negative types use PrintUnity. For example, type 4 prints through
                        // PrintUnity and type 3 through printA4.
                        if (stamp.getType() >= 2 && stamp.getType() != 4)
                        {
                            MatrixPrintUnity.printA4(
                                    bdAddress,
                                    mStatusBox,
                                    cxt,
                                    stamp);
                        }
                        else
                        {
                            PrintUnity.print(bdAddress, mStatusBox, stamp, cxt);
                        }
                    }
                }).start();
            }
            // The flag is cleared even when no printer address was set, so that bill's print
            // request is dropped rather than retried.
            stamp.setBillprint(0);
        }
    }

    @Override
    public void save(BillOpreateCallBack callBack)
    {
        opreate.postOnCode(BILLOPREATE_SAVE, callBack);
    }

    @Override
    public void handle(BillOpreateCallBack callBack)
    {
        opreate.postOnCode(BILLOPREATE_Handle, callBack);
    }

    @Override
    public void delete(BillOpreateCallBack callBack)
    {
        opreate.postOnCode(BILLOPREATE_DEL, callBack);
    }

    @Override
    public void query(BillOpreateCallBack callBack)
    {
        // query alone uses disquery, the only path that returns a list.
        disquery.postOnCode(BILLOPREATE_QUERY, callBack);
    }

    @Override
    public void update(BillOpreateCallBack callBack)
    {
        opreate.postOnCode(BILLOPREATE_UPDATE, callBack);
    }

    @Override
    public void display(BillOpreateCallBack callBack)
    {
        display.postOnCode(BILLOPREATE_DISPLAY, callBack);
    }

    @Override
    public void dispatch(BillOpreateCallBack callBack)
    {
        // dispatch shares the display query but requests BillDisPatch data.
        display.postOnCode(BILLOPREATE_DISPATCH, callBack);
    }

    @Override
    public void iniBill()
    {
        if (sumbit != null)
        {
            // Clears only the submission data. The callbacks and queries stay usable.
            sumbit.clear();
        }
    }

    private BillOpreateCallBack getMcallback()
    {
        return mcallback;
    }

    public void setOncallback(BillOpreateCallBack mcallback)
    {
        this.mcallback = mcallback;
    }

    private ServerTransData<SubmitBillFactory> getServerTransData(
            int BILLOPREATE)
    {
        ServerTransData<SubmitBillFactory> mServerTransData = null;
        // Save and update build the same BillAdd payload, and query and display both send
        // BillDisplay. The two display-style kinds also get a page size of 0. Any other code
        // leaves the result null.
        switch (BILLOPREATE)
        {
            case BILLOPREATE_SAVE:
            case BILLOPREATE_UPDATE:
                mServerTransData = ServerTransData
                        .getIntance(context, EntityDataType.BillAdd, sumbit, 0);
                break;
            case BILLOPREATE_DEL:
                mServerTransData = ServerTransData
                        .getIntance(context, EntityDataType.BillDel, sumbit, 0);
                break;
            case BILLOPREATE_Handle:
                mServerTransData = ServerTransData
                        .getIntance(context, EntityDataType.BillHandle, sumbit, 0);
                break;
            case BILLOPREATE_QUERY:
            case BILLOPREATE_DISPLAY:
                mServerTransData = ServerTransData
                        .getIntance(context, EntityDataType.BillDisplay, sumbit, 0);
                mServerTransData.setPagesize(0);
                break;
            case BILLOPREATE_DISPATCH:
                mServerTransData = ServerTransData
                        .getIntance(context, EntityDataType.BillDisPatch, sumbit, 0);
                mServerTransData.setPagesize(0);
                break;
        }
        return mServerTransData;
    }

    /**
     * Afterwards every query field and sumbit are null, so calling save, query or any other action
     * fails. Call this only when the bill is finished with.
     */
    public void clear()
    {
        if (opreate != null)
        {
            opreate.clear();
        }
        opreate = null;
        disquery = null;
        if (display != null)
        {
            display.clear();
        }
        display = null;
        mcallback = null;
        context = null;
        sumbit = null;
    }

    /**
     * 通过邮件发送设备信息和单据数据
     */
    public void sendEmail(Context context) {
        DialogUtils.showLoading(context,"发送中……");
        // The work runs on the thread pool. The loading dialog shown on the caller's thread is
        // hidden on the main thread once the email is sent.
        ThreadUtils.runThreadPool(() -> {
            StringBuilder sb = new StringBuilder();
            Map<String, String> map = AppCrashHandler.deviceInfo(context);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                sb.append(key).append("=").append(value).append("\n");
            }
            // The body is device info as key=value lines, then two blank lines, then the same
            // payload a save would send, built fresh from sumbit.
            sb.append("\n").append("\n")
                    .append(getServerTransData(BILLOPREATE_SAVE).getSendData());
            EmailUtils.sendEmail(new CrashDataBean("", "", sb.toString(), "客户问题单据处理"));
            ThreadUtils.runMainThread(() -> DialogUtils.hideLoading());
        });
    }

    /**
     * 本地保存
     */
    private void saveBillToDatabase() {
        try {
            // Nothing is stored without submission data or a bill number. A null index or any
            // other exception is caught and only printed.
            if (null == sumbit) return;
            BillIndex billIndex = DisplayBillProperty.getInstance().billidx;
            if (TextUtils.isEmpty(billIndex.getBillnumber())) return;
            BillEntity entity = new BillEntity();
            entity.setBill_id(billIndex.getBillID());
            entity.setBill_type(billIndex.getBilltype());
            entity.setBill_number(billIndex.getBillnumber());
            entity.setBill_date(billIndex.getBilldate());
            entity.setSubmit_time(Calendar.getInstance().getTimeInMillis());
            entity.setQuantity(StringUtils.getIntFromString(billIndex.getQuantity()));
            entity.setTotal_money(StringUtils.getDoubleFromString(billIndex.getYsmoney()));
            entity.setClient_id(billIndex.getC_id());
            entity.setClient(billIndex.getC_name());
            // The submission's toString is wrapped in braces before storing, and the submit time
            // is the current epoch milliseconds.
            entity.setDetail("{" + sumbit.toString() + "}");
            LocalBillUtils.getInstance().insert(entity);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
