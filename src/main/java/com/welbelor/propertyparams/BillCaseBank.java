/*
 * Holds a date range and free-text params and renders them into a single-quoted BillIdx fragment
 * through toString.
 */
package com.welbelor.propertyparams;

/**
 * 现金银行查询参数
 */
public class BillCaseBank {
	private String beginDate = "";
	private String endDate = "";
	private String params = "";

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	@Override
	public String toString() {
		String tmp = "'BillIdx':[{'BeginDate':'" + getBeginDate()
				+ "','EndDate':'" + getEndDate()
				+ "','Params':'" + getParams() + "'}]";
		// Concatenation turns a null getter result into the text null, so 'BeginDate':'null' is
		// rewritten to 'BeginDate':''; a value that is literally the text null becomes empty as
		// well.
		return tmp.replace(":'null'", ":''");
	}
}
