/*
 * Static state shared by the picture screens. clear gives tempSelectBitmap a new list instead of
 * emptying the old one, so any list held from before clear is left as it was.
 */
package com.welbelor.picture.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照界面共用的已选图片：tempSelectBitmaplist 每个网格一组（0 自己的，1 竞品的），
 * tempSelectBitmap 是当前操作的那一组，NoScrollGridIndex 是它在 tempSelectBitmaplist 中的位置。
 */
public class Bimp {
	public static List<List<ImageItem>> tempSelectBitmaplist = new ArrayList<List<ImageItem>>();
	public static List<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
	public static int NoScrollGridIndex = 0;

	/**
	 * 清空所有已选图片，并回到第一组。
	 */
	public static void clear() {
		tempSelectBitmaplist.clear();
		tempSelectBitmap = new ArrayList<ImageItem>();
		NoScrollGridIndex = 0;
	}
}
