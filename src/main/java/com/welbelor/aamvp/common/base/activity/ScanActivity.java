/*
 * Header activity that passes barcode scans to one subclass callback, onScanResult. On each resume
 * it listens either to the built-in PDA scanner, when DBVersionUtils reports a PDA, or else to a
 * hand scanner if that is enabled. The PDA manager is destroyed on pause. Scans from either
 * source, and a barcode returned by another activity for request code 3, first show a toast with
 * the text and then reach onScanResult.
 */
package com.welbelor.aamvp.common.base.activity;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.HandScannerUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.supoinpda.AbsScanResult;
import com.welbelor.supoinpda.SUPOINScanManager;

public abstract class ScanActivity extends HeaderActivity implements AbsScanResult {
    private SUPOINScanManager manager;

    public final static int PDA = 1;
    public final static int CAMERA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    //region 扫描
    private void iniPDAScan() {
        if (DBVersionUtils.isPDA()) {
            manager = new SUPOINScanManager(this);
            manager.setResult(this);
        } else if (HandScannerUtils.isOpenHandScan()) {
            HandScannerUtils.init();
            HandScannerUtils.connectAndListen(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (manager != null) {
            manager.destroy();
            manager = null;
        }
        // The static HandScannerUtils.RESULT is cleared on every pause, whichever scanner was in
        // use.
        HandScannerUtils.RESULT = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        iniPDAScan();
    }


    @Override
    public void onScan(String result) {
        onScanCallBack(result);
    }

    @Override
    public void onError() {
        ToastUtils.showToast(this, "PDA扫描失败");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK ends here, so a cancelled scan never reads the
        // intent.
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            case 3:
                String result = data.getStringExtra("resultbarcode");
                onScanCallBack(result);
                break;
        }
    }

    private void onScanCallBack(String result) {
        ToastUtils.showToast(this, "扫描结果：" + result);
        onScanResult(result);
    }

    protected abstract void onScanResult(String result);

    //endregion
}
