/*
 * Mutable holder of a guid string, two int ids and a params string, each read and written through
 * a getter and setter without validation.
 */
package com.welbelor.property;

public class BillHandleProperty {
	
	private String guid;
	private int billid;
	private int billtype;
	private String params;
	public int getBillid() {
		return billid;
	}
	/**
	 * The parameter billID assigns billid; ints default to 0 and strings to null.
	 */
	public void setBillid(int billID) {
		this.billid = billID;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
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
	
	
}
