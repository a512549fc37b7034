/*
 * Turns the device's scan-data broadcasts into listener callbacks. The constructor registers a
 * receiver and starts ScanService; each broadcast becomes a Message, and the handler beeps and
 * calls the listener. The listener and beep are static and shared by all instances. getInstance
 * creates a new instance on every call, and onFree on any one of them clears the listener and beep
 * for all.
 */
package com.welbelor.pdascan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

/**
 * function:PDA扫描条码,对PDA设备的条码数据进行统一管理
 */
public class PDAScan {
    /**
     * 监听扫描的统一接口
     */
    private static onPDAScanListener monPDAScanListener;
    /**
     * 扫描失败的handle标识
     */
    private static final int Scan_Receive_Resule_Failed_Code = 1;
    /**
     * 扫描成功的handle标识
     */
    private static final int Scan_Receive_Resule_Success_Code = 2;
    /**
     * handle,配合BeepManager使用
     */
    private mHandler handler;

    /**
     * 注册接收器所用的Context,回收资源时用于注销
     */
    private Context mContext;

    /**
     * Static so that the static handler class can reach it; each new instance replaces it.
     */
    private static BeepManager beep;

    public static PDAScan getInstance(Context Context) {
        return new PDAScan(Context.getApplicationContext());
    }

    /**
     * 注册扫描接收器并启动扫描服务
     */
    private PDAScan(Context Context) {
        IntentFilter intentFilterScan = new IntentFilter();
        // 扫描头发送数据的Action
        String action_Get_ScanData = "com.jb.action.GET_SCANDATA";
        intentFilterScan.addAction(action_Get_ScanData);
        // The receiver is registered on the application context and unregistered in onFree.
        Context.registerReceiver(scanDataReceiver, intentFilterScan);
        mContext = Context;
        // The Handler's implicit no-argument super constructor binds it to the Looper of the
        // thread running this constructor, so build the instance on a thread that has a Looper.
        handler = new mHandler(Context);
        Context.startService(new Intent(Context, ScanService.class));
        beep = new BeepManager(Context, true, false);
    }

    /**
     * 回收资源
     */
    public void onFree() {
        // Drops scans still queued, so none are delivered after onFree.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Nulling mContext makes a second onFree skip unregisterReceiver, which would otherwise
        // throw because the receiver is already unregistered.
        if (mContext != null) {
            mContext.unregisterReceiver(scanDataReceiver);
            mContext = null;
        }
        monPDAScanListener = null;
        beep = null;
    }

    /**
     * 获得扫描的回调函数
     */
    public static onPDAScanListener getonPDAScanListener() {
        return monPDAScanListener;
    }

    /**
     * 监听扫描
     */
    public void setonPDAScanListener(onPDAScanListener monPDAScanListener) {
        PDAScan.monPDAScanListener = monPDAScanListener;
    }

    private static class mHandler extends Handler {
        private WeakReference<Context> mOuter;

        public mHandler(Context Outer) {
            mOuter = new WeakReference<Context>(Outer);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The beep plays for failed and successful scans alike, and even when no listener is
            // set.
            if (beep != null) {
                beep.play();
            }
            if (getonPDAScanListener() != null) {
                switch (msg.what) {
                    case Scan_Receive_Resule_Failed_Code:
                        getonPDAScanListener().onFailed();
                        break;
                    case Scan_Receive_Resule_Success_Code:
                        getonPDAScanListener().onSuccess(msg.obj + "");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 扫描的接口回调
     */
    public interface onPDAScanListener {
        /**
         * 扫描失败
         */
        void onFailed();

        /**
         * 扫描成功
         */
        void onSuccess(String code);
    }

    /**
     * 扫描数据接收器
     */
    private BroadcastReceiver scanDataReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Message msg = Message.obtain();
            msg.what = Scan_Receive_Resule_Success_Code;
            // A scan counts as a success only when both the codetype and data extras are
            // non-empty; otherwise onFailed is called and no data is sent.
            if (!TextUtils.isEmpty(intent.getStringExtra("codetype")) && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
                msg.what = Scan_Receive_Resule_Success_Code;
                msg.obj = intent.getStringExtra("data");
            } else {
                msg.what = Scan_Receive_Resule_Failed_Code;
            }
            handler.sendMessage(msg);
        }
    };

}
