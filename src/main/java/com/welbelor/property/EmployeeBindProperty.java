/*
 * Default settings bound to a handler for one bill type. Each default is kept as an id paired with
 * its name, and the class is Serializable with a fixed serialVersionUID. The three isShow methods
 * decide from billtype alone which selection fields a screen should offer. Type 44 replaces the
 * client and single storage with an out storage and an in storage. Type 60 has no storage at all.
 */
package com.welbelor.property;

import java.io.Serializable;

/**
 * 经手人按单据类型绑定的默认往来单位、仓库、部门
 */
public class EmployeeBindProperty implements Serializable {
	private static final long serialVersionUID = 1L;
	private int billtype = 0;
	private int e_id = 0;
	private String e_name = "";
	private int s_id = 0; // 仓库（调拨时为出库仓库）
	private String s_name = "";
	private int sin_id = 0; // 调入仓库
	private String sin_name = "";
	private int c_id = 0;
	private String c_name = "";
	private int c_type = 0;
	private int d_id = 0;
	private String d_name = "";
	private String comment = "";
	private String dbname = ""; // 账套
	private String price = ""; // 价格字段
	private String pricename = "";

	public int getBilltype() {
		return billtype;
	}

	public void setBilltype(int billtype) {
		this.billtype = billtype;
	}

	public int getE_id() {
		return e_id;
	}

	public void setE_id(int e_id) {
		this.e_id = e_id;
	}

	public String getE_name() {
		return e_name;
	}

	public void setE_name(String e_name) {
		this.e_name = e_name;
	}

	public int getS_id() {
		return s_id;
	}

	public void setS_id(int s_id) {
		this.s_id = s_id;
	}

	public String getS_name() {
		return s_name;
	}

	public void setS_name(String s_name) {
		this.s_name = s_name;
	}

	public int getSin_id() {
		return sin_id;
	}

	public void setSin_id(int sin_id) {
		this.sin_id = sin_id;
	}

	public String getSin_name() {
		return sin_name;
	}

	public void setSin_name(String sin_name) {
		this.sin_name = sin_name;
	}

	public int getC_id() {
		return c_id;
	}

	public void setC_id(int c_id) {
		this.c_id = c_id;
	}

	public String getC_name() {
		return c_name;
	}

	public void setC_name(String c_name) {
		this.c_name = c_name;
	}

	public int getC_type() {
		return c_type;
	}

	public void setC_type(int c_type) {
		this.c_type = c_type;
	}

	public int getD_id() {
		return d_id;
	}

	public void setD_id(int d_id) {
		this.d_id = d_id;
	}

	public String getD_name() {
		return d_name;
	}

	public void setD_name(String d_name) {
		this.d_name = d_name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getDbname() {
		return dbname;
	}

	public void setDbname(String dbname) {
		this.dbname = dbname;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPricename() {
		return pricename;
	}

	public void setPricename(String pricename) {
		this.pricename = pricename;
	}

	/**
	 * 同价调拨单没有往来单位
	 */
	public boolean isShowClient() {
		// Only type 44 hides the client. Every other type shows it, including 0 before billtype is
		// set.
		return billtype != 44;
	}

	/**
	 * 同价调拨单选调出、调入仓库，现金费用单不选仓库
	 */
	public boolean isShowStorage() {
		// Type 60 gives false, so no storage is shown. Type 44 also gives false here, but
		// isShowStorageOut returns true for it.
		return billtype != 44 && billtype != 60;
	}

	/**
	 * True only for type 44, where s_id is the out storage and sin_id is the in storage.
	 */
	public boolean isShowStorageOut() {
		return billtype == 44;
	}
}
