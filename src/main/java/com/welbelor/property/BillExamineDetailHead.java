/*
 * Header of a bill under review. Once loaded, it is stored in BillExamineProperty.detailhead. Only
 * billtype is numeric. The names and amounts are kept as strings that start empty.
 */
package com.welbelor.property;

/**
 * 审核单据的表头
 */
public class BillExamineDetailHead {
	private int billtype = 0;
	private String billnumber = "";
	private String billdate = "";
	/**
	 * Only names are kept for the related parties and places, with no matching id fields. This
	 * header can therefore be shown but not used to look records up.
	 */
	private String c_name = "";
	private String e_name = "";
	private String d_name = "";
	private String s_name = "";
	private String quantity = "";
	private String total = "";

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

	public String getD_name() {
		return d_name;
	}

	public void setD_name(String d_name) {
		this.d_name = d_name;
	}

	public String getS_name() {
		return s_name;
	}

	public void setS_name(String s_name) {
		this.s_name = s_name;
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
