/*
 * Carries user_id and planid, both defaulting to 0, and toString renders them as one brace-wrapped
 * object with single-quoted keys and values.
 */
package com.welbelor.propertyparams;

/**
 * 巡访计划明细查询参数
 */
public class BillGetXDPlanListDetailParam {
	private int user_id = 0;
	private int planid = 0;

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getPlanid() {
		return planid;
	}

	public void setPlanid(int planid) {
		this.planid = planid;
	}

	@Override
	public String toString() {
		// Example: user_id 3 and planid 12 give {'user_id':'3','planid':'12'}.
		String tmp = "{'user_id':'" + getUser_id()
				+ "','planid':'" + getPlanid() + "'}";
		return tmp.replace(":'null'", ":''");
	}
}
