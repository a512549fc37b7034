/*
 * Names system settings by key; the one constant, NegativeStock, holds "negativestock", which
 * getSysname returns.
 */
package com.welbelor.paramsenum;

public class SystemConfig {

	/**
	 * 系统设置是否允许负库存出库
	 */
	public final static SystemConfig NegativeStock = new SystemConfig(
			"negativestock");

	private String sysname;

	public String getSysname() {
		return sysname;
	}

	public void setSysname(String sysname) {
		this.sysname = sysname;
	}

	private SystemConfig(String Sysname) {
		this.setSysname(Sysname);
	}

}
