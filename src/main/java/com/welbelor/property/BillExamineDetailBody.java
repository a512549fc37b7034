/*
 * One detail line of a bill under review: product code, name, quantity and total, all as text.
 * Each starts as an empty string, so a line without data shows blank.
 */
package com.welbelor.property;

/**
 * 审核单据的明细
 */
public class BillExamineDetailBody {
	private String code = "";
	private String name = "";
	private String quantity = "";
	private String total = "";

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

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}
}
