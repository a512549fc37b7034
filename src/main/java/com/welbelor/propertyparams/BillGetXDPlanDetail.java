/*
 * Carries user_id and c_type, both defaulting to 0, and toString renders them as one brace-wrapped
 * object with single-quoted keys and values.
 */
package com.welbelor.propertyparams;

/**
 * 自主巡访记录查询参数
 */
public class BillGetXDPlanDetail {
	private int user_id = 0;
	private int c_type = 0; // 客户供应商类型

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getC_type() {
		return c_type;
	}

	public void setC_type(int c_type) {
		this.c_type = c_type;
	}

	@Override
	public String toString() {
		// Example: user_id 7 and c_type 1 give {'user_id':'7','c_type':'1'}, with the numbers
		// quoted like text.
		String tmp = "{'user_id':'" + getUser_id()
				+ "','c_type':'" + getC_type() + "'}";
		return tmp.replace(":'null'", ":''");
	}
}
