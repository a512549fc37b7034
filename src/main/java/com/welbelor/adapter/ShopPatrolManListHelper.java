/*
 * Formats patrol-plan fields for display. A status of 2 reads 未完成 (unfinished) and any other value
 * reads 已完成 (finished).
 */
package com.welbelor.adapter;

import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.property.ShopPatrolManListProperty;

public class ShopPatrolManListHelper
{
	public static String getPlanStatue(ShopPatrolManListProperty p)
	{
		return p.getStatue() == 2 ? "未完成" : "已完成";
	}

	public static String getPlanDate(ShopPatrolManListProperty p)
	{
		// Joins the two substringDate results with 至 (to).
		return StringUtils.substringDate(p.getStartDate()) + " 至 " + StringUtils.substringDate(p.getEndDate());
	}
}
