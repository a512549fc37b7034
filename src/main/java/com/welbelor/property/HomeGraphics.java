/*
 * One home-page chart entry with a title, a type, a function and a spare field. All are strings
 * that start empty, so an unset entry reads as blank text rather than null.
 */
package com.welbelor.property;

/**
 * 首页图表配置项
 */
public class HomeGraphics {
	private String title = "";
	private String type = "";
	private String funciton = ""; // 功能
	private String byzd = ""; // 备用字段

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFunciton() {
		return funciton;
	}

	public void setFunciton(String funciton) {
		this.funciton = funciton;
	}

	public String getByzd() {
		return byzd;
	}

	public void setByzd(String byzd) {
		this.byzd = byzd;
	}
}
