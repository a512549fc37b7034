/*
 * Stores a visit plan's header: its id, the eid and ename values, begin and end dates as text, a
 * plan name and a remark. It implements Serializable with a fixed version number, so the whole
 * object can be written and read with Java serialization.
 */
package com.welbelor.property;

import java.io.Serializable;

/**
 * 巡访计划
 */
public class ShopPlan implements Serializable {
	/**
	 * Kept at 1; changing it makes ShopPlan data serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private int id = 0;
	private int eid = 0;
	private String ename = "";
	private String beginDate = "";
	private String endDate = "";
	private String planName = "";
	private String remark = "";

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getEid() {
		return eid;
	}

	public void setEid(int eid) {
		this.eid = eid;
	}

	public String getEname() {
		return ename;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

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

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
