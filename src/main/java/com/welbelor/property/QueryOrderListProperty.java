/*
 * Carries one row of a bill query result as plain fields with accessors and no logic of its own.
 * Only billid and billtype are ints; amounts such as total and quantity are held as strings, so
 * callers must parse them before doing arithmetic. Every field has a non-null default of 0 or
 * empty text, so an unfilled row reads as blank values rather than nulls.
 */
package com.welbelor.property;

/**
 * 单据查询列表的一行
 */
public class QueryOrderListProperty {
	/**
	 * Stays 0 until set, so a row that was never filled in from a result reports bill id 0.
	 */
	private int billid = 0;
	private String billnumber = "";
	private String billdate = "";
	private int billtype = 0;
	private String billtypename = "";
	private String total = "";
	private String c_name = "";
	private String e_name = "";
	private String billcomment = "";
	private String billstates = "";
	private String quantity = "";

	public int getBillid() {
		return billid;
	}

	public void setBillid(int billid) {
		this.billid = billid;
	}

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

	public int getBilltype() {
		return billtype;
	}

	public void setBilltype(int billtype) {
		this.billtype = billtype;
	}

	public String getBilltypename() {
		return billtypename;
	}

	public void setBilltypename(String billtypename) {
		this.billtypename = billtypename;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getC_name() {
		return c_name;
	}

	public void setC_name(String c_name) {
		this.c_name = c_name;
	}

	public String getE_name() {
		return e_name;
	}

	public void setE_name(String e_name) {
		this.e_name = e_name;
	}

	public String getBillcomment() {
		return billcomment;
	}

	public void setBillcomment(String billcomment) {
		this.billcomment = billcomment;
	}

	public String getBillstates() {
		return billstates;
	}

	public void setBillstates(String billstates) {
		this.billstates = billstates;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
}
