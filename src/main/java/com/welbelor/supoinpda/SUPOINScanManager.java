/*
 * Collects barcodes broadcast by many handheld scanner brands and forwards each one to a single
 * AbsScanResult. When FunctionUtils.isBinding() is true, the constructor registers one receiver
 * for all known scan actions. destroy must be called to unregister it and drop the context.
 * setResult swaps the listener and also connects it to the hand scanner. The receiver reads the
 * barcode from the extra each action uses, strips it and calls onScan, or calls onError when
 * nothing usable arrived.
 */
package com.welbelor.supoinpda;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.text.TextUtils;

import com.welbelor.aamvp.common.utils.HandScannerUtils;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.common.StaticCommon;

public class SUPOINScanManager {
    public static final String SUPOIN_NAME = "SUPOIN";
    private static final String ACTION_DISPLAY_SCAN_RESULT = "techain.intent.action.DISPLAY_SCAN_RESULT";
    /**
     * Not final: init may replace it with the action the device scan service reports, and because
     * the field is static the change applies to every instance.
     */
    private static String ACTION_YOU_BO_XUN = "android.intent.ACTION_DECODE_DATA";
    private static final String SCN_CUST_EX_SCODE = "scannerdata";
    private static final String SCN_CUST_ACTION_SCODE = "com.android.server.scannerservice.broadcast";
    private static final String ACTION_XIN_DA_LU = "nlscan.action.SCANNER_RESULT";
    private static final String ACTION_HONEYWELL = "com.honeywell.decode.intent.action.EDIT_DATA";
    private static final String ACTION_SHANG_MI = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String ACTION_I_DATA = "android.intent.action.SCANRESULT";
    private static final String ACTION_SMART = "com.android.scancontext";
    private static final String ACTION_SMART_BACK = "com.android.scanservice.scancontext";
    private static final String ACTION_ENGONUS = "scan.rcv.message";
    private static final String ACTION_CNIST = "com.barcode.sendBroadcast";
    private static final String ACTION_KUAI_MAI = "com.scanner.broadcast";
    private static final String ACTION_AI_MA_SEN = "android.scanservice.action.UPLOAD_BARCODE_DATA";

    public AbsScanResult getResult() {
        return result;
    }

    /**
     * Incoming broadcasts are dropped until a result is set, since the receiver returns early on
     * null.
     */
    public void setResult(AbsScanResult result) {
        this.result = result;
        HandScannerUtils.connectAndListen(result);
    }

    private AbsScanResult result;
    private Context mContext;

    public SUPOINScanManager(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        // With binding off no receiver is registered, and destroy checks the same flag to skip
        // unregistering.
        if (!FunctionUtils.isBinding()) return;
        IntentFilter filter = new IntentFilter(SCN_CUST_ACTION_SCODE);
        // Asks the device scan service for its configured output action; any exception is printed
        // and the default action is kept.
        try {
            final int[] keysVals = {200000, 200002};
            ScanManager mScanManager = new ScanManager();
            String[] results;
            results = mScanManager.getParameterString(keysVals);
            // Only a non-empty first value replaces the default action.
            if (results != null && results[0] != null && !results[0].equals("")) {
                ACTION_YOU_BO_XUN = results[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        filter.addAction(ACTION_YOU_BO_XUN);// 有柏训
        filter.addAction(ACTION_XIN_DA_LU);// 信达录返回
        filter.addAction(ACTION_DISPLAY_SCAN_RESULT);
        filter.addAction(ACTION_HONEYWELL);// ACTION_HONEYWELL,
        filter.addAction(ACTION_SHANG_MI);// 商米
        filter.addAction(ACTION_I_DATA);
        filter.addAction(ACTION_SMART);// 斯玛特
        filter.addAction(ACTION_SMART_BACK);// 斯玛特
        filter.addAction(ACTION_ENGONUS);//ENGONUS
        filter.addAction(ACTION_CNIST);//ACTION_CNIST
        filter.addAction(ACTION_KUAI_MAI);//ACTION_KUAI_MAI
        filter.addAction(ACTION_AI_MA_SEN);//ACTION_AI_MA_SEN
        mContext.registerReceiver(receiver, filter);

        if (HandScannerUtils.isOpenHandScan()) {
            HandScannerUtils.init();
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) return;
            if (result == null) return;
            String barcode = "";
            // Matched ignoring case, unlike the other actions; the payload arrives as raw bytes
            // with a separate length.
            if (action.equalsIgnoreCase(ACTION_YOU_BO_XUN)) {
                byte[] barocode = intent.getByteArrayExtra("barocode");
                int barcodelen = intent.getIntExtra("length", 0);
                barcode = bytesToBarcode(barocode, barcodelen);

            } else if (action.equals(ACTION_XIN_DA_LU)) {
                barcode = intent.getStringExtra("SCAN_BARCODE1");
                String barcodeA = intent.getStringExtra("SCAN_BARCODE2");
                String sst = intent.getStringExtra("SCAN_STATE");
                // The first barcode wins and the second is a fallback, both only when the state is
                // "ok"; any other state forces an empty barcode and so leads to onError.
                if ("ok".equals(sst)) {
                    if (TextUtils.isEmpty(barcode)) {
                        if (!TextUtils.isEmpty(barcodeA)) {
                            barcode = barcodeA;
                        }
                    }
                } else {
                    barcode = "";
                }

            } else if (action.equals(ACTION_SHANG_MI) || action.equals(ACTION_KUAI_MAI) ||
                    action.equals(ACTION_HONEYWELL)) {
                barcode = intent.getStringExtra("data");
            } else if (action.equals(ACTION_I_DATA)) {
                barcode = intent.getStringExtra("value");
            } else if (action.equals(SCN_CUST_ACTION_SCODE)) {
                barcode = intent.getStringExtra(SCN_CUST_EX_SCODE);
            } else if (action.equals(ACTION_DISPLAY_SCAN_RESULT)) {
                barcode = intent.getStringExtra("decode_data");
            } else if (action.equals(ACTION_SMART)) {
                barcode = intent.getStringExtra("Scan_context");
            } else if (action.equals(ACTION_SMART_BACK)) {
                barcode = intent.getStringExtra("Scan_context");
            } else if (action.equals(ACTION_ENGONUS)) {
                byte[] barocode = intent.getByteArrayExtra("barocode");
                int barcodelen = intent.getIntExtra("length", 0);
                barcode = bytesToBarcode(barocode, barcodelen);
            }else if (action.equals(ACTION_CNIST)) {
                barcode = intent.getStringExtra("BARCODE");
            }else if (action.equals(ACTION_AI_MA_SEN)) {
                barcode = intent.getStringExtra("barcode");
            } else {
                result.onError();
                return;
            }
            // A null or empty barcode becomes onError; otherwise it is passed through
            // StaticCommon.replaceBlank before onScan.
            if (!TextUtils.isEmpty(barcode)) {
                result.onScan(StaticCommon.replaceBlank(barcode));
            } else {
                result.onError();
            }
        }
    };

    /**
     * Decodes with the platform default charset and never reads past the array. For example, 10
     * bytes with a reported length of 12 give 10 characters, and a null array or length 0 gives an
     * empty string, which the receiver turns into onError.
     */
    private static String bytesToBarcode(byte[] data, int length) {
        if (data == null || length <= 0) {
            return "";
        }
        return new String(data, 0, Math.min(length, data.length));
    }

    /**
     * Must run on the same manager that registered the receiver; it checks the binding flag again
     * to decide whether there is a receiver to remove.
     */
    public void destroy() {
        if (!FunctionUtils.isBinding()) {
            mContext = null;
            return;
        }
        mContext.unregisterReceiver(receiver);
        mContext = null;
    }
}
