/*
 * Data holder for one row of the bill detail query. Every field, quantity and price included, is
 * kept as text. Each starts as an empty string rather than null, so a partly filled row still
 * reads as blank values.
 */
package com.welbelor.property;

/**
 * 单据明细查询的结果行
 */
public class BillDetailProperty {
	/**
	 * The empty-string defaults mean getters never return null unless a setter is given null.
	 */
	private String billnumber = ""; // 单据编号
	private String billdate = ""; // 单据日期
	private String cname = ""; // 往来单位
	private String pcode = ""; // 商品编号
	private String pname = ""; // 商品名称
	private String quantity = ""; // 基本数量
	private String buyprice = ""; // 基本价格

	public String getBillnumber() {
		return billnumber;
	}

	public void setBillnumber(String billnumber) {
		this.billnumber = billnumber;
	}

	public String getBilldate() {
		return billdate;
	}

	public void setBilldate(String billdate) {
		this.billdate = billdate;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getPcode() {
		return pcode;
	}

	public void setPcode(String pcode) {
		this.pcode = pcode;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getBuyprice() {
		return buyprice;
	}

	public void setBuyprice(String buyprice) {
		this.buyprice = buyprice;
	}
}
