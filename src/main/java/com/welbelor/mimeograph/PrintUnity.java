/*
 * Runs a whole Bluetooth receipt job. print opens the shared BtSPP connection, merges the saved
 * settings into the StampProperty, has EscPrintHelper build the job as a Base64 string, then
 * decodes it and sends it in one write. The finally block always resets the line counter, closes
 * the connection and dismisses the status box, even after a failed connect.
 */
package com.welbelor.mimeograph;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.welbelor.aamvp.module.printyingmei.test.EscPrintHelper;
import com.welbelor.property.StampProperty;

/**
 * 热敏小票打印（58、80、110 毫米纸）：按打印设置排好单据的 ESC/POS 数据，经蓝牙发给打印机。
 */
public class PrintUnity extends BasePrint {

	/**
	 * 常用的 ESC/POS 指令。
	 */
	public static final byte[][] byteCommands = {
			{0x1b, 0x40},// 0 复位打印机
			{0x1b, 0x61, 0x00},// 1 左对齐
			{0x1b, 0x61, 0x01},// 2 居中
			{0x1b, 0x61, 0x02},// 3 右对齐
			{0x1d, 0x21, 0x00},// 4 字体不放大
			{0x1d, 0x21, 0x01},// 5 倍高
			{0x1d, 0x21, 0x10},// 6 倍宽
			{0x1d, 0x21, 0x11},// 7 倍高倍宽
			{0x1b, 0x45, 0x00},// 8 取消加粗
			{0x1b, 0x45, 0x01},// 9 加粗
			{0x1b, 0x2d, 0x00},// 10 取消下划线
			{0x1b, 0x2d, 0x01},// 11 下划线
			{0x1b, 0x32},// 12 默认行距
			{0x1b, 0x33, 0x00},// 13 行距为 0
			{0x1d, 0x56, 0x42, 0x00},// 14 走纸并切纸
			{0x0a},// 15 换行
	};

	/**
	 * 打印单据：连接 address 的打印机，合并打印设置后按纸宽排版发送，最后断开。过程和错误显示在 box 中。
	 */
	public static void print(String address, StatusBox box, StampProperty stampProperty, Context context) {
		try {
			if (box != null) {
				box.show("连接蓝牙设备中...");
			}
			// On failure the specific reason stays in BtSPP.ErrorMessage, and the box shows a
			// fixed message instead.
			if (!BtSPP.OpenPrinter(address)) {
				if (box != null) {
					box.showToast("连接失败,请休息一下在试试");
				}
				return;
			}
			if (box != null) {
				box.show("正在打印...");
			}
			getPrintSetUp(stampProperty, context);
			String job = EscPrintHelper.print(stampProperty, context, MatrixPrintUnity.getTextLength());
			// A failed write reports BtSPP's reason; a null box silences it.
			if (!BtSPP.SPPWrite(Base64.decode(job, Base64.NO_WRAP)) && box != null) {
				box.showToast(BtSPP.ErrorMessage);
			}
		} finally {
			BtSPP.conductLength = 0;
			BtSPP.SPPClose();
			if (box != null) {
				box.Close();
			}
		}
	}

	/**
	 * 把保存的打印设置（"printSave"）合并到 stampProperty 并返回它。
	 */
	public static StampProperty getPrintSetUp(StampProperty stampProperty, Context context) {
		return EscPrintHelper.getPrintSetUp(stampProperty, context);
	}

	/**
	 * 合计数量：所有商品数量之和。
	 */
	public static String getProductNumber(StampProperty stampProperty) {
		return EscPrintHelper.getProductNumber(stampProperty);
	}

	/**
	 * 单据日期只留年月日（四位年份开头的 yyyy-MM-dd），去掉时间；空值返回空串。
	 */
	public static String StringtoFour(String date) {
		if (TextUtils.isEmpty(date)) {
			return "";
		}
		// Cuts at the first space, or else at the first 'T', so "yyyy-MM-dd HH:mm:ss" and
		// "yyyy-MM-ddTHH:mm:ss" both give "yyyy-MM-dd". A cut at position 0, or no separator,
		// returns the string unchanged.
		int end = date.indexOf(' ');
		if (end < 0) {
			end = date.indexOf('T');
		}
		return end > 0 ? date.substring(0, end) : date;
	}
}
