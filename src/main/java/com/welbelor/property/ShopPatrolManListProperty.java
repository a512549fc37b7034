/*
 * Carries one row of the visit-plan list: plan id and name, a date range, a status, a note, the
 * e_id and e_name values, and the time the plan was made. Dates and times stay as strings exactly
 * as supplied; nothing here parses them.
 */
package com.welbelor.property;

/**
 * 巡访计划列表的一行
 */
public class ShopPatrolManListProperty {
	private int planid = 0;
	private String planName = "";
	private String startDate = "";
	private String endDate = "";
	/**
	 * Starts at 0, so a row that was never filled cannot be mistaken for the value 2 noted beside
	 * it.
	 */
	private int statue = 0; // 2未完成
	private String comment = "";
	private int e_id = 0;
	private String e_name = "";
	private String make_plan_time = "";

	public int getPlanid() {
		return planid;
	}

	public void setPlanid(int planid) {
		this.planid = planid;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public int getStatue() {
		return statue;
	}

	public void setStatue(int statue) {
		this.statue = statue;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getE_id() {
		return e_id;
	}

	public void setE_id(int e_id) {
		this.e_id = e_id;
	}

	public String getE_name() {
		return e_name;
	}

	public void setE_name(String e_name) {
		this.e_name = e_name;
	}

	public String getMake_plan_time() {
		return make_plan_time;
	}

	public void setMake_plan_time(String make_plan_time) {
		this.make_plan_time = make_plan_time;
	}
}
