/*
 * One bill in an audit query result. id and type identify the bill, and the rest is display data.
 * quantity and total are doubles, and billstates is a string code.
 */
package com.welbelor.property;

/**
 * 审核查询的单据
 */
public class BillExamineOrderList {
	/**
	 * Bill id, which stays 0 until set from the query.
	 */
	private int id = 0;
	private int type = 0; // 单据类型
	private String tname = ""; // 单据名称
	private String bnum = ""; // 单据编号
	private String date = "";
	private String cname = "";
	private String ename = "";
	private String bcom = ""; // 备注
	/**
	 * The amounts are numeric here, unlike the string amounts in BillExamineDetailHead, so they
	 * can be summed or formatted directly.
	 */
	private double total = 0;
	private double quantity = 0;
	private String billstates = ""; // 0完成 2未审 3已审

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTname() {
		return tname;
	}

	public void setTname(String tname) {
		this.tname = tname;
	}

	public String getBnum() {
		return bnum;
	}

	public void setBnum(String bnum) {
		this.bnum = bnum;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getEname() {
		return ename;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

	public String getBcom() {
		return bcom;
	}

	public void setBcom(String bcom) {
		this.bcom = bcom;
	}

	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public String getBillstates() {
		return billstates;
	}

	public void setBillstates(String billstates) {
		this.billstates = billstates;
	}
}
