/*
 * Holds one patrol plan's name, date range, comment and owning user id as a plain mutable bean. It
 * has no logic, so callers fill it through the setters and read the values back unchanged.
 */
package com.welbelor.property;

/**
 * 巡更计划一
 * 
 *
 */
public class ShopPatrolmanList {
	private String PlanName = ""; // 计划名称
	/**
	 * Both dates stay null until set, unlike the plan name and comment, which start as empty
	 * strings.
	 */
	private String begindate;
	private String endDate;
	private int user_id;//控制显示与修改计划
	private String PlanComment="";//活动标题

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public String getPlanName() {
		return PlanName;
	}

	public void setPlanName(String planName) {
		PlanName = planName;
	}

	public String getBegindate() {
		return begindate;
	}

	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getPlanComment() {
		return PlanComment;
	}

	public void setPlanComment(String planComment) {
		PlanComment = planComment;
	}

}
