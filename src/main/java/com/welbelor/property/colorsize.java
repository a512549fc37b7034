/*
 * Holds a code, a display name and a color value for a product option, all strings that start
 * empty.
 */
package com.welbelor.property;

/**
 * 商品的颜色、尺码
 */
public class colorsize {
	private String code = "";
	private String name = "";
	private String color = ""; // 颜色值，如#FF0000

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
