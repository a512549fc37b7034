/*
 * Pairs a print configuration key with the string that means enabled; the only constant,
 * PRINGDOWN, maps key "PRINTDOWN" to "true".
 */
package com.welbelor.t3;

public enum SystemConfigPrint {
	PRINGDOWN("PRINTDOWN","true");
	String config ;
	String yesvalue;
	private SystemConfigPrint(String config,String yesvalue) {
		setConfig(config);
		setYesvalue(yesvalue);
	}
	public String getConfig() {
		return config;
	}
	public void setConfig(String config) {
		this.config = config;
	}
	public String getYesvalue() {
		return yesvalue;
	}
	public void setYesvalue(String yesvalue) {
		this.yesvalue = yesvalue;
	}
}
