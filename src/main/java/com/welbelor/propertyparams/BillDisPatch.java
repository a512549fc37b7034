/*
 * Holds the identifiers, type, state, number, note, date range and extra parameters of one bill as
 * a serializable bean with plain getters and setters, and renders all fourteen fields as one
 * single-quoted text record through toString. The record is built from the getters each time
 * toString runs, so it shows the current field values.
 */
package com.welbelor.propertyparams;

import java.io.Serializable;

public class BillDisPatch implements Serializable{
	int billid;
	int c_id;
	int e_id;
	int y_id;
	int p_id;
	int s_id;
	int billtype;
	String billnote;
	/**
	 * Starts at 0, so a bill that never had setBillstates called is printed with 'billstates':'0',
	 * the same as the other int fields left unset.
	 */
	int billstates=0;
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
	public int getC_id() {
		return c_id;
	}
	public void setC_id(int c_id) {
		this.c_id = c_id;
	}
	public int getBillstates() {
		return billstates;
	}
	public void setBillstates(int billstates) {
		this.billstates = billstates;
	}
	public String getBillnote() {
		return billnote;
	}
	public void setBillnote(String billnote) {
		this.billnote = billnote;
	}
	public int getP_id() {
		return p_id;
	}
	public void setP_id(int p_id) {
		this.p_id = p_id;
	}
	public int getS_id() {
		return s_id;
	}
	public void setS_id(int s_id) {
		this.s_id = s_id;
	}
	@Override
	public String toString() {
		String result = "";
		// The result is a fragment, not a standalone object: it begins with the key BillIdx and
		// wraps one object in a list, with every value quoted as text. For example, billid 7 gives
		// 'BillIdx':[{'billid':'7',...
		result = "'BillIdx':[{'billid':'"+this.getBillid()+"','c_id':'"+this.getC_id()+"','e_id':'"+this.getE_id()+"','y_id':'"+this.getY_id()+"','p_id':'"+this.getP_id()+"','s_id':'"+this.getS_id()+"','billtype':'"+this.getBilltype()+"','billnumber':'"+this.getBillnumber()+"','billnote':'"+this.getBillnote()+"','startdate':'"+
		         this.getStartdate()+"','enddate':'"+this.getEnddate()+"','billstates':'"+this.getBillstates()+"','type':'"+this.getType()+"','Params':'"+this.getParams()+"'}]";
		// Unset String fields concatenate as the text null, so this turns each :'null' into :''
		// and they print as empty quotes. A field whose text is exactly null also prints empty.
		return result.replace(":'null'", ":''");
	}

	
}
