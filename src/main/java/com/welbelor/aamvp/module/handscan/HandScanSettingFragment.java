/*
 * Settings screen for a Bluetooth hand scanner. It loads the on/off switch, the chosen device name
 * and the MAC address from a private SharedPreferences file into a data binding, and writes them
 * back when the user changes them. Clicks on the bound rows drive everything: choosing a device
 * opens another activity whose result comes back here, the switch row toggles and saves the flag,
 * and the test row connects or disconnects through HandScannerUtils with this fragment as the scan
 * listener. Scanned text arrives through onScan and stays on screen until the result row clears
 * it.
 */
package com.welbelor.aamvp.module.handscan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.utils.HandScannerUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.mimeograph.BillReport;
import com.welbelor.property.Bluetooth;
import com.welbelor.supoinpda.AbsScanResult;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.HandScanSettingFragmentBinding;

import java.io.Serializable;

/**
 * 手持扫码设备
 */
public class HandScanSettingFragment extends ViewModelFragment implements View.OnClickListener, AbsScanResult {
    public static HandScanSettingFragment newInstance() {
        return new HandScanSettingFragment();
    }

    final static public String TAG_HAND_SCAN_SETTING = "hand_scan_setting";
    final public static String TAG_OPEN = "isOpenHandScan";
    final public static String TAG_DEVICE_NAME = "HandScanDeviceName";
    final public static String TAG_DEVICE_MAC = "HandScanDeviceMac";
    final private static int REQUEST_CODE_HAND_SCAN = 100;
    /**
     * Created during field initialisation from the application instance, so it can be used before
     * the fragment is attached. Every key below lives in this one preferences file.
     */
    final private SharedPreferences sharedPreferences = WelbeLorApplication.getInstance().getSharedPreferences(TAG_HAND_SCAN_SETTING, Context.MODE_PRIVATE);
    private HandScanSettingFragmentBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = HandScanSettingFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scanner helper is initialised before its connection state is read. If it already
        // reports a connection, this fragment registers as the listener so that scans reach this
        // screen.
        HandScannerUtils.init();
        mBinding.setIsOpenScan(sharedPreferences.getBoolean(TAG_OPEN, false));
        mBinding.setDeviceName(sharedPreferences.getString(TAG_DEVICE_NAME, ""));
        mBinding.setDeviceMac(sharedPreferences.getString(TAG_DEVICE_MAC, ""));
        // The last scan result is not persisted, so each new view starts empty.
        mBinding.setResult("");
        boolean connect = HandScannerUtils.isConnect();
        mBinding.setIsConnected(connect);
        mBinding.executePendingBindings();
        if (connect){
            HandScannerUtils.connectAndListen(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is looked up again from the activity layout on every resume, because the
        // activity hands it over only on first creation. After recreation this is the only place
        // the title and presenter get set.
        headerFragment = (HeaderFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.headerFragment);
        this.setHeaderFragment(headerFragment);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bluetoothLL: {
                Intent intent = new Intent(getContext(), BillReport.class);
                intent.putExtra("BLUETOOTH_SELECT_BACK_TAG", true);
                // The picked device comes back in onActivityResult under REQUEST_CODE_HAND_SCAN.
                startActivityForResult(intent, REQUEST_CODE_HAND_SCAN);
            }
            break;
            case R.id.testLL: {
                // A test needs both the switch on and a saved MAC. If either is missing, a toast
                // is shown and the connection state is left unchanged.
                if (!mBinding.getIsOpenScan()) {
                    ToastUtils.showToast("请先开启设备扫码");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.getDeviceMac())) {
                    ToastUtils.showToast("请先选择蓝牙设备");
                    return;
                }
                // Holds the state to switch to, not the current one. When the screen shows
                // disconnected, this is true and a connection is started; otherwise the scanner is
                // torn down.
                boolean isConnected = !mBinding.getIsConnected();
                if (isConnected) {
                    HandScannerUtils.connectAndListen(this);
                } else {
                    HandScannerUtils.destroy();
                }
                mBinding.setIsConnected(isConnected);
                mBinding.executePendingBindings();
            }
            break;
            case R.id.switchLL: {
                boolean isOpenScan = !mBinding.getIsOpenScan();
                mBinding.setIsOpenScan(isOpenScan);
                // Saved at once so that the next onViewCreated restores it.
                submitLocal(TAG_OPEN, isOpenScan);
            }
            break;
            case R.id.resultLL: {
                mBinding.setResult("");
                mBinding.executePendingBindings();
            }
            break;
            default:
                break;
        }
    }

    /**
     * apply() queues the disk write asynchronously, while the in-memory preferences reflect the
     * new value immediately; the String overload below works the same way.
     */
    private void submitLocal(String tag, boolean isOpenScan) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(tag, isOpenScan);
        editor.apply();
    }

    private void submitLocal(String tag, String isOpenScan) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(tag, isOpenScan);
        editor.apply();
    }


    @Override
    public void setHeaderFragment(HeaderFragment headerFragment) {
        this.headerFragment = headerFragment;
        // Makes this fragment the header's presenter and sets the header title.
        this.headerFragment.setPresenter(this);
        this.headerFragment.showTitle("手持扫码设备");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_HAND_SCAN:
                // A cancelled pick or a missing intent leaves the saved device untouched. The
                // instanceof check also rejects a null or foreign extra.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Serializable serializable = data.getSerializableExtra("DEVICE_BEAN");
                    if (serializable instanceof Bluetooth) {
                        Bluetooth bean = (Bluetooth) serializable;
                        mBinding.setDeviceName(bean.getDeviceName());
                        mBinding.setDeviceMac(bean.getBdAddress());
                        // Name and MAC are persisted together, so onViewCreated restores a
                        // matching pair.
                        submitLocal(TAG_DEVICE_NAME, bean.getDeviceName());
                        submitLocal(TAG_DEVICE_MAC, bean.getBdAddress());
                        mBinding.executePendingBindings();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void clickRightBut() {

    }

    @Override
    public void clickRight2But() {

    }

    @Override
    public void onScan(String string) {
        // Scanner callback: each scan replaces the previous result text.
        mBinding.setResult(string);
        mBinding.executePendingBindings();
    }

    @Override
    public void onError() {
    }
}
