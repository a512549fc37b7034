/*
 * Holds a bill id, bill type, DirectPrint flag and parameter string as a serializable bean. Its
 * toString renders them as one single-quoted text object in braces.
 */
package com.welbelor.propertyparams;

import java.io.Serializable;

public class BillHandle implements Serializable
{
	private static final long serialVersionUID = -6362733266324512497L;
	private int BillID = 0;        //单据id
	private int billtype = 0;        //单据类型
	private int DirectPrint = 0;  //是否直接打印单据
	private String params = "";
	
	
	
	public int getBillID() {
		return BillID;
	}
	public void setBillID(int billID) {
		BillID = billID;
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
	public int getDirectPrint() {
		return DirectPrint;
	}
	public void setDirectPrint(int directPrint) {
		DirectPrint = directPrint;
	}

	@Override
	public String toString() {
		String result= "";
		// The type goes out under the key Billtype. For example, bill 5 of type 2 with the default
		// flag and params gives {'BillID':'5','Billtype':'2','DirectPrint':'0','Params':''}.
		result = "{'BillID':'"+this.getBillID()+"','Billtype':'"+this.getBilltype()+"','DirectPrint':'"+this.getDirectPrint()+
		         "','Params':'"+this.getParams()+"'}";
		result = result.replace(":'null'", ":''");		
		return result;
	}
	
	

}
