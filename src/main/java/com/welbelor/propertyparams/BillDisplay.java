/*
 * Carries the display fields of one bill (ids, type, number, date range and parameters) as a
 * serializable bean. Its toString renders them as a single-quoted text record in the same BillIdx
 * layout as BillDisPatch, but without c_id, p_id, s_id, billnote and billstates.
 */
package com.welbelor.propertyparams;

import java.io.Serializable;

public  class BillDisplay implements Serializable {
	/**
	 * Fixed so that serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 2640446420575701265L;
	int billid;
	int e_id;
	int y_id;
	int billtype;
	String params;
	String billnumber;
	String startdate;
	String enddate;
	int type;
	
	public int getE_id() {
		return e_id;
	}
	public void setE_id(int e_id) {
		this.e_id = e_id;
	}
	public int getY_id() {
		return y_id;
	}
	public void setY_id(int y_id) {
		this.y_id = y_id;
	}
	public int getBilltype() {
		return billtype;
	}
	public void setBilltype(int billtype) {
		this.billtype = billtype;
	}
	public String getParams() {
		return params;
	}
	public void setParams(String params) {
		this.params = params;
	}
	public String getBillnumber() {
		return billnumber;
	}
	public void setBillnumber(String billnumber) {
		this.billnumber = billnumber;
	}
	public String getStartdate() {
		return startdate;
	}
	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}
	public String getEnddate() {
		return enddate;
	}
	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getBillid() {
		return billid;
	}
	public void setBillid(int billid) {
		this.billid = billid;
	}
	@Override
	public String toString() {
		String result = "";
		result = "'BillIdx':[{'billid':'"+this.getBillid()+"','e_id':'"+this.getE_id()+"','y_id':'"+this.getY_id()+"','billtype':'"+this.getBilltype()+"','billnumber':'"+this.getBillnumber()+"','startdate':'"+
		         this.getStartdate()+"','enddate':'"+this.getEnddate()+"','type':'"+this.getType()+"','Params':'"+this.getParams()+"'}]";
		// Turns each :'null' produced by an unset String field into :'', so those fields print as
		// empty quotes.
		return result.replace(":'null'", ":''");
	}

	
}
