/*
 * Shared helpers for the print classes: they decide which items are printed and wrap bold text in
 * printer commands. Both addList overloads add an item to the output list only when the selection
 * string names it. The content, and never the head, is wrapped in BOLD_START and BOLD_END when the
 * bold string names it too.
 */
package com.welbelor.mimeograph;

import android.text.TextUtils;

import com.welbelor.paramsenum.EnumPrintSelect;

import java.util.List;

/**
 * 打印类的公共部分：打印项/加粗项的判断，加粗指令的拼接。
 * BOLD_START、BOLD_END 是各打印类按自己打印机的指令设好的加粗开始、结束指令。
 */
public class BasePrint {
	/**
	 * Static and shared by every subclass, so the commands last assigned by any print class apply
	 * to all of them until changed.
	 */
	protected static String BOLD_START = "";
	protected static String BOLD_END = "";

	/**
	 * 选项字符串（打印项或加粗项）中是否有该项；选项为空时没有。
	 */
	protected static boolean isContains(String selectName, EnumPrintSelect printSelect) {
		// Matching is a substring test on the item's method name inside the selection string.
		return !TextUtils.isEmpty(selectName) && selectName.contains(printSelect.getMethodName());
	}

	/**
	 * 文本前后加上加粗开始、结束指令。
	 */
	static String appendBoldCommand(String str) {
		return BOLD_START + str + BOLD_END;
	}

	/**
	 * sb 中已有的内容前后加上加粗开始、结束指令。
	 */
	protected static void appendBoldCommand(StringBuilder sb) {
		// Inserting at index 0 and then appending wraps everything already in the builder, not
		// just the last piece.
		sb.insert(0, BOLD_START).append(BOLD_END);
	}

	/**
	 * 选中打印的项才加入 list；该项要加粗时只加粗内容。
	 */
	static void addList(String strBold, String selectName, List<String> list, EnumPrintSelect printSelect, String str) {
		// An empty head makes this the same as the overload with a title, minus the title.
		addList(strBold, selectName, list, printSelect, "", str);
	}

	/**
	 * 同上，内容前加标题 head（标题不加粗）。
	 */
	static void addList(String strBold, String selectName, List<String> list, EnumPrintSelect printSelect,
			String head, String str) {
		// An item not selected for printing is skipped even if it is listed as bold.
		if (isContains(selectName, printSelect)) {
			if (isContains(strBold, printSelect)) {
				str = appendBoldCommand(str);
			}
			list.add(head + str);
		}
	}
}
