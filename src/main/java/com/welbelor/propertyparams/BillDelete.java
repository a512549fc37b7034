/*
 * Holds a bill id and a params string and renders them in toString as a 'BillIdx':[{...}]
 * fragment.
 */
package com.welbelor.propertyparams;

import java.io.Serializable;

public class BillDelete implements Serializable{
	int billid;
	/**
	 * params has no initialiser, so until it is set toString prints 'Params':'', and billid prints
	 * '0'.
	 */
	String params;
	
	public int getBillid() {
		return billid;
	}

	public void setBillid(int billid) {
		this.billid = billid;
	}
	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}
	public String toString() {
		String tmp;
		tmp = "'BillIdx':[{"
				+ "'billid':'"
				+ getBillid()
				+ "','Params':'"
				+ getParams()
				+ "'}]";
		return tmp.replace(":'null'", ":''");
	}
}
