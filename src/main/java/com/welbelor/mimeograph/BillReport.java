/*
 * Picks a Bluetooth printer and prints the current StampProperty document with it. Init lists
 * paired devices, and the search button starts discovery whose ACTION_FOUND broadcasts feed
 * addDevice; devices and the list adapter grow in step so positions match. Tapping a device either
 * returns it to the caller or saves it as the default printer in "printSave". print checks for a
 * document and a saved address, then runs the thermal or matrix printer path on a worker thread.
 * The receiver registered in Init is unregistered in onDestroy, which also stops discovery.
 */
package com.welbelor.mimeograph;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.property.Bluetooth;
import com.welbelor.property.StampProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙打印：列出已配对和搜索到的蓝牙设备，点选的设备存为默认打印机（"printSave" 的 bdAddress、bdName），
 * 打印按钮用默认打印机打印当前单据（StampProperty）。
 * 带 extra "BLUETOOTH_SELECT_BACK_TAG" 为 true 时只选设备：以 RESULT_OK 返回，extra "DEVICE_BEAN" 为所选的 Bluetooth。
 */
public class BillReport extends BaseActivity implements View.OnClickListener {
	boolean selectBack;
	SharedPreferences sharedPreferences;
	TextView printerTV;
	BluetoothAdapter bluetoothAdapter;
	/**
	 * Parallel to adapter: entry i here is the device shown at list row i.
	 */
	final List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();
	ArrayAdapter<String> adapter;

	private final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A null device from the broadcast is ignored by addDevice.
			addDevice((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.billreport);
	}

	@Override
	public void Init() {
		selectBack = getIntent().getBooleanExtra("BLUETOOTH_SELECT_BACK_TAG", false);
		setHeaderTitleText(selectBack ? "选择蓝牙设备" : "蓝牙打印");
		hideHeaderRightbtn();
		sharedPreferences = getSharedPreferences("printSave", Context.MODE_PRIVATE);
		printerTV = (TextView) findViewById(R.id.billreport_printer);
		findViewById(R.id.billreport_print).setOnClickListener(this);
		findViewById(R.id.billreport_search).setOnClickListener(this);
		if (selectBack) {
			printerTV.setVisibility(View.GONE);
			findViewById(R.id.billreport_print).setVisibility(View.GONE);
		}
		// Reads the stored default even in select mode, where the label is hidden.
		showPrinter();
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		ListView list = (ListView) findViewById(R.id.billreport_devices);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectDevice(devices.get(position));
			}
		});
		// Registered before the paired devices are listed, so devices found by a later search
		// reach the same list.
		registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (bluetoothAdapter == null) {
			ToastUtils.showToast("本机没有蓝牙");
		} else if (!bluetoothAdapter.isEnabled()) {
			ToastUtils.showToast("请先打开蓝牙");
		} else {
			try {
				// Paired devices are listed only when Bluetooth is present and switched on;
				// otherwise a toast is shown and the list starts empty.
				for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
					addDevice(device);
				}
			} catch (SecurityException e) {
				ToastUtils.showToast("没有蓝牙权限");
			}
		}
	}

	void showPrinter() {
		String address = sharedPreferences.getString("bdAddress", "");
		printerTV.setText(TextUtils.isEmpty(address) ? "未设置默认打印机"
				: "默认打印机：" + sharedPreferences.getString("bdName", "") + " " + address);
	}

	/**
	 * 同一地址的设备只列一次。
	 */
	void addDevice(BluetoothDevice device) {
		if (device == null) {
			return;
		}
		for (BluetoothDevice item : devices) {
			// Duplicates are detected by address, so a paired device later found again by
			// discovery isn't listed twice.
			if (item.getAddress().equals(device.getAddress())) {
				return;
			}
		}
		devices.add(device);
		// Keeps adapter rows in the same order as devices, which the click handler relies on.
		adapter.add(getName(device) + "\n" + device.getAddress());
	}

	String getName(BluetoothDevice device) {
		try {
			// A missing name, or no permission to read it, shows as an empty first line.
			return device.getName() == null ? "" : device.getName();
		} catch (SecurityException e) {
			return "";
		}
	}

	void selectDevice(BluetoothDevice device) {
		// Stays 0 if reading the type is refused for lack of permission.
		int type = 0;
		try {
			// Discovery is stopped before use because a running scan slows Bluetooth connections.
			bluetoothAdapter.cancelDiscovery();
			type = device.getType();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		if (selectBack) {
			Intent intent = new Intent();
			intent.putExtra("DEVICE_BEAN", new Bluetooth(getName(device), device.getAddress(), type));
			setResult(RESULT_OK, intent);
			finish();
			return;
		}
		// commit writes synchronously, so showPrinter reads the new values right after.
		sharedPreferences.edit().putString("bdAddress", device.getAddress())
				.putString("bdName", getName(device)).commit();
		showPrinter();
		ToastUtils.showToast("已设为默认打印机");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.billreport_search) {
			if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
				ToastUtils.showToast("请先打开蓝牙");
				return;
			}
			try {
				// Results arrive one device at a time through foundReceiver.
				bluetoothAdapter.startDiscovery();
			} catch (SecurityException e) {
				ToastUtils.showToast("没有蓝牙权限");
			}
		} else if (v.getId() == R.id.billreport_print) {
			print();
		}
	}

	/**
	 * 纸张类型 2、3 及以上（110 毫米的 4 除外）用针式打印，其余用热敏小票打印，在子线程中进行。
	 */
	void print() {
		final StampProperty stamp = StampProperty.getStampProperty();
		if (stamp.getDataSet() == null || stamp.getDataSet().size() == 0) {
			ToastUtils.showToast("没有可打印的单据");
			return;
		}
		final String address = sharedPreferences.getString("bdAddress", "");
		if (TextUtils.isEmpty(address)) {
			ToastUtils.showToast("请先选择打印机");
			return;
		}
		// Runs on the UI thread before the worker starts, so print settings are in place before
		// printing begins.
		PrintUnity.getPrintSetUp(stamp, this);
		final StatusBox box = new StatusBox(this);
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Types 2, 3 and 5 or higher go to the matrix printer; types 0, 1 and 4 go to the
				// receipt printer.
				if (stamp.getType() >= 2 && stamp.getType() != 4) {
					MatrixPrintUnity.printA4(address, box, BillReport.this, stamp);
				} else {
					PrintUnity.print(address, box, stamp, BillReport.this);
				}
			}
		}).start();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in Init; unregistering a receiver that was never
		// registered throws.
		unregisterReceiver(foundReceiver);
		if (bluetoothAdapter != null) {
			try {
				bluetoothAdapter.cancelDiscovery();
			} catch (SecurityException e) {
				e.printStackTrace();
			}
		}
		super.onDestroy();
	}
}
