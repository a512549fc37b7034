/*
 * Pairs a price field name with the label shown for it. Both start as empty strings.
 */
package com.welbelor.property;

/**
 * 自定义价格名称，price为价格字段名
 */
public class BillPriceName {
	private String name = "";
	private String price = "";

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
