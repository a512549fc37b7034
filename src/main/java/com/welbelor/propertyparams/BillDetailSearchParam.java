/*
 * Holds p_id, c_id, a billstart and billend pair, a type and params, and renders them in toString
 * as a single-quoted 'BillIdx':[{...}] fragment.
 */
package com.welbelor.propertyparams;

public class BillDetailSearchParam {

	int p_id, c_id;
	String billstart, billend;
	/**
	 * type starts at 1, while p_id and c_id start at 0 and the String fields start null.
	 */
	int type = 1;
	String params;
	
	public int getP_id() {
		return p_id;
	}

	public void setP_id(int p_id) {
		this.p_id = p_id;
	}

	public String getBillstart() {
		return billstart;
	}

	public void setBillstart(String billstart) {
		this.billstart = billstart;
	}

	public String getBillend() {
		return billend;
	}

	public void setBillend(String billend) {
		this.billend = billend;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}
	
	public int getC_id() {
		return c_id;
	}

	public void setC_id(int c_id) {
		this.c_id = c_id;
	}

	public String toString() {
		String tmp;
		tmp = "'BillIdx':[{"
				+ "'p_id':'"
				+ getP_id()
				+ "','c_id':'"
				+ getC_id()
				+ "','billstart':'"
				+ getBillstart()
				+ "','billend':'"
				+ getBillend()
				+ "','type':'"
				+ getType()
				+ "','Params':'"
				+ getParams()
				+ "'}]";

		// A fresh object therefore prints
		// 'p_id':'0','c_id':'0','billstart':'','billend':'','type':'1','Params':'' once the null
		// values are blanked.
		return tmp.replace(":'null'", ":''");
	}
}
