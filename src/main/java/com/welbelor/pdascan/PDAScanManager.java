/*
 * Looks up a product by a scanned code. init registers a scan-data receiver on the given context
 * and starts ScanService. The receiver stores the code in codeString and posts to mHandler, and
 * the handler runs query: doPost asks the server for GetData matches, and callback passes the
 * first product, or a failure, to the listener. The code is read from the shared field when the
 * request is built, not carried with the message. Call destroyPDAScan once when done.
 */
package com.welbelor.pdascan;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.jb.rs232.RS232Controller;
import android.os.Handler;
import android.os.Message;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.SearchForBasicProperty;

import java.util.List;

public class PDAScanManager {


    private Context mContext;

    private Query<List<ProductsProperty>> query;
    private OnScanResultListener mScanResultListener;
    private ServerParams queryParams;
    private int mBilltype;


    /**
     * q becomes the lookup's data type and type its bill type; both go into every request that
     * getServerTransData builds.
     */
    public PDAScanManager(Context context, ServerParams q, int type) {
        mContext = context;
        queryParams = q;
        mBilltype = type;
        init();
        query = new Query<List<ProductsProperty>>(mContext, new IQuery<List<ProductsProperty>>() {

            @Override
            public List<ProductsProperty> doPost(int mRequestCode, Object... params) {
                return getdata(mRequestCode, params);
            }

            @Override
            public void callback(int mRequestCode, List<ProductsProperty> results) {
                // With no listener the result is dropped; a null or empty list reports onFailed,
                // and otherwise only the first of up to 30 matches is used.
                if (mScanResultListener != null) {
                    if (results != null && results.size() > 0) {
                        mScanResultListener.onResult(results.get(0));
                    } else {
                        mScanResultListener.onFailed();
                    }
                }
            }
        });
    }
    public  void setOnScanResult(OnScanResultListener listener){
        mScanResultListener = listener;
    }

    /**
     * Ignores params. The request code is passed to getServerTransData, which ignores it too, so
     * each request is built only from the current fields.
     */
    private List<ProductsProperty> getdata(int mRequestCode, Object... params) {
        return ServerManager.getIntance(mContext).setServerTransData(getServerTransData(mRequestCode)).queryArray(ServerName.GetData, ProductsProperty.class);
    }

    SearchForBasicProperty searchForBasicProperty;

    private ServerTransData<SearchForBasicProperty> getServerTransData(int mRequestCode) {
        searchForBasicProperty = new SearchForBasicProperty();
        searchForBasicProperty.setDataType(queryParams);
        searchForBasicProperty.setLoadType("B");
        searchForBasicProperty.setBillType(0);
        searchForBasicProperty.setBillType(mBilltype);
        // Uses the bill's out store unless its id is 0, in which case the in store is used:
        // sout_id 0 with sin_id 5 gives 5, and sout_id 3 gives 3.
        searchForBasicProperty.setS_id(DisplayBillProperty.getInstance().getBillidx().getSout_id() == 0 ? DisplayBillProperty.getInstance().getBillidx().getSin_id() : DisplayBillProperty.getInstance().getBillidx().getSout_id());
        // Integer.valueOf throws NumberFormatException if the company id is not a decimal integer.
        searchForBasicProperty.setY_id(Integer.valueOf(SystemCache.getCurrentUser().getCompanyID()));
        searchForBasicProperty.setC_id(DisplayBillProperty.getInstance().getBillidx().getC_id());
        // The same scanned string goes into the code, name and barcode fields; it is null when the
        // last broadcast had no data extra.
        searchForBasicProperty.setBasicCode(codeString);
        searchForBasicProperty.setBasicName(codeString);
        searchForBasicProperty.setBarcode(codeString);
        searchForBasicProperty.setClassId("");
        ServerTransData<SearchForBasicProperty> serverTransData = ServerTransData.getIntance(mContext, EntityDataType.BasicSelect, searchForBasicProperty, 0);
        serverTransData.setPagesize(30);
        return serverTransData;
    }

    /**
     * 注销设备的扫描
     */
    public void destroyPDAScan() {
        scanSwichIntent = new Intent();
        scanSwichIntent.setAction("com.jb.action.SCAN_SWITCH");
        scanSwichIntent.putExtra("extra", 1);
        mContext.sendBroadcast(scanSwichIntent);
        // A second call would throw here, because the receiver is no longer registered. The port
        // is closed only if initCon, through sendBy433, opened it.
        mContext.unregisterReceiver(scanDataReceiver);
        if (rs232Con != null) {
            rs232Con.Rs232_Close();
        }

    }

    private Intent scanSwichIntent;
    private Intent service;
    /**
     * Message code for a received scan; the handler ignores any other code.
     */
    private final int HANDLER_SHOW_RESULT = 1999;
    /**
     * Each broadcast overwrites this field, so a lookup uses whichever code arrived last.
     */
    private String codeString;
    private String codeId;

    /**
     * 条码扫描控制初始化
     */
    private void init() {
        // 注册接收器
        IntentFilter intentFilterScan = new IntentFilter();
        String action_Get_ScanData = "com.jb.action.GET_SCANDATA";
        intentFilterScan.addAction(action_Get_ScanData);
        mContext.registerReceiver(scanDataReceiver, intentFilterScan);
        // 启动扫描服务程序
        service = new Intent(mContext, ScanService.class);
        mContext.startService(service);
    }

    /**
     * Broadcasts ReleaseCom, opens the port and writes the string's bytes in the platform default
     * charset. It sleeps 200 ms at three points, which blocks the calling thread for about 600 ms.
     */
    private void sendBy433(String data) {
        mContext.sendBroadcast(new Intent("ReleaseCom"));

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        initCon();
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        rs232Con.Rs232_Write(data.getBytes());
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private RS232Controller rs232Con;

    private void initCon() {
        rs232Con = RS232Controller.getInstance();
        rs232Con.Rs232_Open(9600, 8, 'N', 1, null, mContext);
    }

    /**
     * Opens and immediately closes the port, then broadcasts ReLoadCom; if rs232Con is null, only
     * the broadcast is sent.
     */
    private void huanyuan() {
        if (rs232Con != null) {
            rs232Con.Rs232_Open(9600, 8, 'N', 1, null, mContext);
            rs232Con.Rs232_Close();
        }
        mContext.sendBroadcast(new Intent("ReLoadCom"));


    }

    /**
     * 处理扫描接收到的条码
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_SHOW_RESULT) {
                // Shows "null" when the broadcast carried no data extra, and the query still runs
                // with a null code.
                ToastUtils.showToast(codeString + "");
                query.post(0);
                if (codeId == null) {
                }

            }
        }
    };
    /**
     * 接收扫描数据
     */
    private BroadcastReceiver scanDataReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both fields are reset first so that an extra missing from this broadcast cannot
            // leave the previous scan's value in place.
            codeString = null;
            codeId = null;
            if (intent.hasExtra("data")) {
                codeString = intent.getStringExtra("data");
            }
            if (intent.hasExtra("codetype")) {
                codeId = intent.getStringExtra("codetype");
            }

            Message msg = Message.obtain();
            msg.what = HANDLER_SHOW_RESULT;
            mHandler.sendMessage(msg);
        }
    };
    public interface OnScanResultListener {
        void onResult(ProductsProperty properties);

        void onFailed();
    }

}
