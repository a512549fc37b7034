/*
 * Data holder for one row of a bill list, mixing numeric ids and amounts with display names. Every
 * field has a non-null default, so an unfilled row gives empty names and zero amounts.
 */
package com.welbelor.property;

/**
 * 单据列表的一行
 */
public class BillDisplayProperty {
	/**
	 * The Integer ids default to 0, not null, so unboxing them does not fail on an unfilled row.
	 */
	private Integer billid = 0;
	private int billtype = 0;
	private String billnumber = "";
	private String billdate = "";
	private int billflag = 0; // -1离线未上传 -2离线已上传 0未处理 1审核中 2已完成 4已审核 5已审核未完成
	private Integer c_id = 0;
	private String c_name = "";
	private Integer e_id = 0;
	private String e_name = "";
	/**
	 * Quantity and total are doubles here, while the detail classes keep amounts as strings.
	 */
	private double quantity = 0;
	private double total = 0;

	public Integer getBillid() {
		return billid;
	}

	public void setBillid(Integer billid) {
		this.billid = billid;
	}

	public int getBilltype() {
		return billtype;
	}

	public void setBilltype(int billtype) {
		this.billtype = billtype;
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

	public int getBillflag() {
		return billflag;
	}

	public void setBillflag(int billflag) {
		this.billflag = billflag;
	}

	public Integer getC_id() {
		return c_id;
	}

	public void setC_id(Integer c_id) {
		this.c_id = c_id;
	}

	public String getC_name() {
		return c_name;
	}

	public void setC_name(String c_name) {
		this.c_name = c_name;
	}

	public Integer getE_id() {
		return e_id;
	}

	public void setE_id(Integer e_id) {
		this.e_id = e_id;
	}

	public String getE_name() {
		return e_name;
	}

	public void setE_name(String e_name) {
		this.e_name = e_name;
	}

	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {
		this.total = total;
	}
}
