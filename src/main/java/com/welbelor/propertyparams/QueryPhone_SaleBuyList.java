/*
 * Carries a sales or purchase ranking query: a date range, two int flags and a free-form params
 * string, which toString renders as a one-element 'BillIdx' array.
 */
package com.welbelor.propertyparams;

/**
 * 销售、采购排行查询参数
 */
public class QueryPhone_SaleBuyList {
	private String begindate = "";
	private String enddate = "";
	private int isclient = 0; // 是否按往来单位统计
	private int isSale = 0; // 是否销售
	private String params = "";

	public String getBegindate() {
		return begindate;
	}

	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public int getIsclient() {
		return isclient;
	}

	public void setIsclient(int isclient) {
		this.isclient = isclient;
	}

	public int getIsSale() {
		return isSale;
	}

	public void setIsSale(int isSale) {
		this.isSale = isSale;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	@Override
	public String toString() {
		// Output keys differ in case from the field names: isSale goes out as 'issale' and params
		// as 'Params'. The dates are passed through as given, with no format check.
		String tmp = "'BillIdx':[{'begindate':'" + getBegindate()
				+ "','enddate':'" + getEnddate()
				+ "','isclient':'" + getIsclient()
				+ "','issale':'" + getIsSale()
				+ "','Params':'" + getParams() + "'}]";
		return tmp.replace(":'null'", ":''");
	}
}
