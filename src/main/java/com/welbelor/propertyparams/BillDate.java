/*
 * Pairs an int BillType with a Params string and writes them in toString as a braced,
 * single-quoted object.
 */
package com.welbelor.propertyparams;

public class BillDate {
	private int BillType = 0;
	private String Params = "";

	public int getBillType() {
		return BillType;
	}

	public void setBillType(int billType) {
		BillType = billType;
	}

	public String getParams() {
		return Params;
	}

	public void setParams(String params) {
		Params = params;
	}

	public String toString() {
		String tmp;
		// The key is spelled 'Billtype' with a lowercase t, and no 'BillIdx' wrapper is added
		// here.
		tmp = "{"
				+ "'Billtype':'"
				+ getBillType()
				+ "','Params':'"
				+ getParams()
				+ "'}";
		return tmp.replace(":'null'", ":''");
	}
}
