/*
 * Holds one static Bluetooth RFCOMM connection to a printer, and every caller shares it.
 * OpenPrinter opens it, SPPWrite sends bytes over it, and SPPClose releases it and clears both
 * static handles. Failures set ErrorMessage and return false instead of throwing. The
 * three-argument SPPWrite also counts printed lines in conductLength and pads blank lines at sheet
 * boundaries, so it has to be called in print order on one connection.
 */
package com.welbelor.mimeograph;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.welbelor.paramsenum.EnumPrintSelect;
import com.welbelor.property.StampProperty;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 经蓝牙串口（SPP）连接打印机并发送数据；同一时间只连一台。出错时原因记在 ErrorMessage。
 * conductLength 是本张纸已打印的行数，按跨距补空行时用。
 */
public class BtSPP {
	/**
	 * Service UUID that createRfcommSocketToServiceRecord looks up; the printer must offer this
	 * record or connect fails.
	 */
	private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	/**
	 * Shared across print jobs. PrintUnity.print resets it to 0 in its finally block, otherwise
	 * padding would continue from the previous job's count.
	 */
	public static int conductLength = 0;
	public static String ErrorMessage = "";

	private static BluetoothSocket socket;
	private static OutputStream output;

	/**
	 * 连接地址为 address 的打印机，成功返回 true。
	 */
	public static boolean OpenPrinter(String address) {
		ErrorMessage = "";
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null) {
			ErrorMessage = "本机没有蓝牙";
			return false;
		}
		if (!adapter.isEnabled()) {
			ErrorMessage = "请先打开蓝牙";
			return false;
		}
		if (!BluetoothAdapter.checkBluetoothAddress(address)) {
			ErrorMessage = "打印机地址无效";
			return false;
		}
		try {
			BluetoothDevice device = adapter.getRemoteDevice(address);
			// Discovery is cancelled before connect because a running scan slows the RFCOMM
			// connection.
			adapter.cancelDiscovery();
			socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
			socket.connect();
			output = socket.getOutputStream();
			return true;
		} catch (IOException | SecurityException e) {
			e.printStackTrace();
			ErrorMessage = "连接打印机失败";
			// Closes a half-open socket so the static handles are null again before the next
			// attempt.
			SPPClose();
			return false;
		}
	}

	/**
	 * 发送数据，成功返回 true。
	 */
	public static boolean SPPWrite(byte[] data) {
		if (output == null) {
			ErrorMessage = "打印机未连接";
			return false;
		}
		try {
			output.write(data);
			output.flush();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			ErrorMessage = "发送打印数据失败";
			return false;
		}
	}

	/**
	 * 打印一行可选的内容：printSelectName 中没有 enumSelect 时不打印（两者有一个为 null 时总打印）。
	 * 打印后累计行数（小字号时页头页脚按两行算），纸张跨距满时补空行。
	 */
	public static void SPPWrite(byte[] data, String printSelectName, EnumPrintSelect enumSelect) {
		boolean isShow = printSelectName == null || enumSelect == null
				|| printSelectName.contains(enumSelect.getMethodName());
		if (isShow) {
			boolean isSmall = StampProperty.getStampProperty().getTypeTextSize() != 1;
			if (enumSelect != null && isSmall) {
				conductLength += EnumPrintSelect.getTextLength(enumSelect);
			} else {
				conductLength += 1;
			}
			SPPWrite(data);
		}
		// Example with a sheet length of 10: a count of 9 gives r 9, and two blank lines raise it
		// to 11. A count of 10 gives r 0, and one blank line makes it 11. A length of 0 turns
		// padding off.
		int sheetLength = MatrixPrintUnity.getNumberLength();
		if (sheetLength != 0) {
			int r = conductLength % sheetLength;
			if (r == sheetLength - 1) {
				for (int i = 0; i < 2; i++) {
					SPPWrite(" \n".getBytes());
					conductLength += 1;
				}
			} else if (r == 0) {
				SPPWrite(" \n".getBytes());
				conductLength += 1;
			}
		}
	}

	public static void SPPClose() {
		try {
			if (output != null) {
				output.close();
			}
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			output = null;
			socket = null;
		}
	}
}
