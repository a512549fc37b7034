/*
 * Turns bitmaps into ESC/POS raster bytes. draw2PxPoint192 walks the combined image in 24-pixel
 * strips and asks isDark about each pixel, writing one ESC * line per strip between a zero-spacing
 * command and a default-spacing reset.
 */
package com.welbelor.mimeograph;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/**
 * 把图片转成热敏打印机的位图打印指令（ESC * 33，24 点双密度）。
 */
public class PicFromPrintUtils {

	/**
	 * 几张图片（每张缩放为 192 点宽后传入）从左到右排成一行打印。每 24 行像素为一条，
	 * 每列 3 个字节，字节高位在上，深色像素（灰度小于 128，透明按白色）为 1。打印时行距设为 0，打印完恢复默认行距。
	 */
	public static byte[] draw2PxPoint192(Bitmap... bitmaps) {
		int width = 0;
		int height = 0;
		for (Bitmap bitmap : bitmaps) {
			width += bitmap.getWidth();
			height = Math.max(height, bitmap.getHeight());
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// 行距为 0，条与条之间不留白
		out.write(0x1B);
		out.write(0x33);
		out.write(0x00);
		for (int top = 0; top < height; top += 24) {
			out.write(0x1B);
			out.write(0x2A);
			out.write(33);
			// Width goes out low byte first, then high byte; 384 dots gives 0x80, then 0x01.
			out.write(width & 0xFF);
			out.write((width >> 8) & 0xFF);
			for (Bitmap bitmap : bitmaps) {
				for (int x = 0; x < bitmap.getWidth(); x++) {
					for (int k = 0; k < 3; k++) {
						int b = 0;
						for (int bit = 0; bit < 8; bit++) {
							int y = top + k * 8 + bit;
							// Rows past a shorter bitmap's height stay 0, so that bitmap prints
							// white below its end.
							if (y < bitmap.getHeight() && isDark(bitmap.getPixel(x, y))) {
								b |= 0x80 >> bit;
							}
						}
						out.write(b);
					}
				}
			}
			out.write(0x0A);
		}
		// 恢复默认行距
		out.write(0x1B);
		out.write(0x32);
		return out.toByteArray();
	}

	private static boolean isDark(int color) {
		if (Color.alpha(color) < 128) {
			return false;
		}
		// Integer luminance: pure red (255,0,0) gives 76, so it prints dark.
		int gray = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
		return gray < 128;
	}
}
