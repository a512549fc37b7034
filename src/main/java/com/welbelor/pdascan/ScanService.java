/*
 * Runs in the background and owns the scanner's serial port. openCom opens the port with fixed
 * settings and a data listener that passes bytes to onScanData. onScanData collects bytes in
 * buffer until a line end and broadcasts each non-empty code. The receiver registered in onCreate
 * lets other code release the port, take it back, or stop the service. closeCom closes the port
 * and also drops any code that was only half read. START_STICKY asks the system to restart the
 * service if it is killed.
 */
package com.welbelor.pdascan;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.jb.rs232.RS232Controller;
import android.os.Build;
import android.os.IBinder;

/**
 * PDA 扫描头的后台服务：占用扫描头的串口，每读到一个以回车或换行结束的条码就广播
 * "com.jb.action.GET_SCANDATA"（extra "data" 为条码，"codetype" 为串口来源），PDAScan 与 PDAScanManager 接收。
 * 收到 "ReleaseCom" 时让出串口（他人用串口发数据），收到 "ReLoadCom" 时重新占用；
 * 收到 "com.jb.action.SCAN_SWITCH" 且 extra 为 1 时关闭扫描并停止服务。
 */
public class ScanService extends Service {
	public static final String ACTION_GET_SCANDATA = "com.jb.action.GET_SCANDATA";
	/**
	 * 串口读到的条码不带码制，码制统一记为串口来源。
	 */
	private static final String CODETYPE_SERIAL = "rs232";

	private RS232Controller rs232Con;
	/**
	 * Holds the characters of the code still being read. It is cleared on close, so a partial code
	 * is not joined to data read after the port reopens.
	 */
	private final StringBuilder buffer = new StringBuilder();

	private final BroadcastReceiver comReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("ReleaseCom".equals(action)) {
				closeCom();
			} else if ("ReLoadCom".equals(action)) {
				openCom();
			} else if ("com.jb.action.SCAN_SWITCH".equals(action) && intent.getIntExtra("extra", 0) == 1) {
				stopSelf();
			}
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter();
		filter.addAction("ReleaseCom");
		filter.addAction("ReLoadCom");
		filter.addAction("com.jb.action.SCAN_SWITCH");
		// 这些广播也来自其它应用，Android 13 起须注明接收外部广播
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(comReceiver, filter, Context.RECEIVER_EXPORTED);
		} else {
			registerReceiver(comReceiver, filter);
		}
		openCom();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(comReceiver);
		closeCom();
		super.onDestroy();
	}

	private void openCom() {
		// Takes the controller again on every open, because closeCom sets the field to null.
		rs232Con = RS232Controller.getInstance();
		rs232Con.Rs232_Open(9600, 8, 'N', 1, new RS232Controller.OnDataListener() {
			@Override
			public void onData(byte[] data) {
				onScanData(data);
			}
		}, this);
	}

	private void closeCom() {
		if (rs232Con != null) {
			rs232Con.Rs232_Close();
			rs232Con = null;
		}
		buffer.setLength(0);
	}

	/**
	 * 数据可能分几次到达：攒到回车或换行才算一个条码。
	 */
	private synchronized void onScanData(byte[] data) {
		for (byte b : data) {
			// Both CR and LF end a code. A CR LF pair gives one code and then an empty one, and
			// the length check drops the empty one.
			if (b == '\r' || b == '\n') {
				String code = buffer.toString().trim();
				buffer.setLength(0);
				if (code.length() > 0) {
					Intent intent = new Intent(ACTION_GET_SCANDATA);
					intent.putExtra("data", code);
					intent.putExtra("codetype", CODETYPE_SERIAL);
					sendBroadcast(intent);
				}
			} else {
				// Each byte becomes one char with a value from 0 to 255. For example, byte 0xC3
				// becomes char 195 rather than being read as part of multi-byte text.
				buffer.append((char) (b & 0xff));
			}
		}
	}
}
