/*
 * Lists the kinds of basic data that can be synced, each with a Chinese display label, and looks
 * constants up or filters them by that label.
 */
package com.welbelor.syncdata;

import java.util.ArrayList;
import java.util.List;

public enum SyncDataEnum {
	Products("商品资料"), Clients("往来单位"), Storages("仓库资料"), Employees("职员资料"), Department(
			"部门资料"), Account("科目资料"), Authorize("用户权限"), BuyPriceHis("采购价格跟踪"), SalePriceHis(
			"销售价格跟踪"), Storehouse("库存信息"),Color("颜色"),Size("尺码");

	public String getName() {
		return name;
	}

	private String name;

	SyncDataEnum(String name) {
		this.name = name;
	}

	/**
	 * 通过中文名称获取对应的枚举项，找不到时返回 null
	 */
	static public SyncDataEnum getSyncDataEnumByName(String name) {
		// Scans the constants in declaration order and compares labels with equals, so a null or
		// unknown argument matches nothing and yields null.
		for (SyncDataEnum sde : SyncDataEnum.values()) {
			if (sde.getName().equals(name))
				return sde;
		}
		return null;
	}

	static public List<SyncDataEnum> NotT6AndT9FzSyncDataEnum() {
		List<SyncDataEnum> list = new ArrayList<SyncDataEnum>();
		for (SyncDataEnum data : SyncDataEnum.values()) {
			// Filters by label, not by constant, so Color and Size are left out and the rest keep
			// declaration order.
			if (!(data.getName().equals("颜色") || data.getName().equals("尺码")))
				list.add(data);
		}
		return list;
	}
}
