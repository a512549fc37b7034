/*
 * Closed set of keys for the local config table. The private constructor makes the four static
 * instances the only values there can be. Each one holds a parameter name, its table and a
 * readable comment, and callers read these back through the getters.
 */
package com.welbelor.paramsenum;

/**
 * 本地config表中的参数
 */
public class ConfigParams {

	/**
	 * 功能中心列数
	 */
	public final static ConfigParams center_column = new ConfigParams(
			"center_column", "config", "功能中心列数");
	/**
	 * 记住的账套
	 */
	public final static ConfigParams center_remenberaccount = new ConfigParams(
			"center_remenberaccount", "config", "记住账套");
	/**
	 * 记住的用户名
	 */
	public final static ConfigParams center_remenberusercode = new ConfigParams(
			"center_remenberusercode", "config", "记住用户名");
	/**
	 * 记住的密码
	 */
	public final static ConfigParams center_remenberuserpass = new ConfigParams(
			"center_remenberuserpass", "config", "记住密码");

	private String paramname;
	private String paramtablename;
	private String paramcomment;

	public String getParamname() {
		return paramname;
	}

	public String getParamtablename() {
		return paramtablename;
	}

	public String getParamcomment() {
		return paramcomment;
	}

	/**
	 * Private, so no key beyond the four constants can be made. All four use the table name
	 * config.
	 */
	private ConfigParams(String paramname, String paramtablename,
			String paramcomment) {
		this.paramname = paramname;
		this.paramtablename = paramtablename;
		this.paramcomment = paramcomment;
	}

}
