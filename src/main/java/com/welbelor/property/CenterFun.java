/*
 * One group in the function center: a title with an icon, display flags and a list of
 * CenterFunChild items. divider and foldtype are kept as string codes rather than booleans.
 */
package com.welbelor.property;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能中心的一组功能
 */
public class CenterFun {
	private String icon = "";
	private String divider = "0"; // 1显示分隔
	private String name = "";
	private String foldtype = ""; // down展开
	/**
	 * Starts as an empty list. setChild can replace it with any list, including null.
	 */
	private List<CenterFunChild> child = new ArrayList<>();

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDivider() {
		return divider;
	}

	public void setDivider(String divider) {
		this.divider = divider;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFoldtype() {
		return foldtype;
	}

	public void setFoldtype(String foldtype) {
		this.foldtype = foldtype;
	}

	public List<CenterFunChild> getChild() {
		return child;
	}

	public void setChild(List<CenterFunChild> child) {
		this.child = child;
	}
}
