/*
 * One entry in the function center. Fields marked @Expose are the ones Gson reads and writes when
 * it is set to honor that annotation. often has no such mark, so it stays local and is not written
 * out.
 */
package com.welbelor.property;

import com.google.gson.annotations.Expose;

/**
 * 功能中心的一个功能
 */
public class CenterFunChild {
	@Expose
	private String icon = "";
	@Expose
	private String iconbg = ""; // 图标背景
	@Expose
	private String text = ""; // 功能名称，对应EnumCenter
	@Expose
	private String type = "";
	@Expose
	private int billtype = 0;
	@Expose
	private String byzd = ""; // 备用字段
	@Expose
	private String permission = ""; // 权限编号
	/**
	 * Defaults to false. An entry read from JSON under that Gson setting therefore starts as not
	 * frequently used until the setter is called.
	 */
	private boolean often = false; // 是否常用功能

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getIconbg() {
		return iconbg;
	}

	public void setIconbg(String iconbg) {
		this.iconbg = iconbg;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getBilltype() {
		return billtype;
	}

	public void setBilltype(int billtype) {
		this.billtype = billtype;
	}

	public String getByzd() {
		return byzd;
	}

	public void setByzd(String byzd) {
		this.byzd = byzd;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public boolean isoften() {
		return often;
	}

	public void setoften(boolean often) {
		this.often = often;
	}
}
