/*
 * Wraps one params string, which toString places under 'Params' in a one-element 'BillIdx' array,
 * with null printed as an empty value.
 */
package com.welbelor.propertyparams;

/**
 * 通用查询参数，条件以key=value;拼接在Params中
 */
public class SearchCommon {
	private String params = "";

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	@Override
	public String toString() {
		String tmp = "'BillIdx':[{'Params':'" + getParams() + "'}]";
		return tmp.replace(":'null'", ":''");
	}
}
