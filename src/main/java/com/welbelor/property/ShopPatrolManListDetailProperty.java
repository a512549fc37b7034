/*
 * Describes one customer entry inside a visit plan: plan id, the cid and ctype values, a date
 * range, a status, notes and an address. ShopbillDrf.PropertyToShopbillDrf reads these fields to
 * build its submission row.
 */
package com.welbelor.property;

import java.io.Serializable;

/**
 * 巡访计划中的一个客户
 */
public class ShopPatrolManListDetailProperty implements Serializable {
	/**
	 * Kept at 1; changing it makes instances serialized earlier fail to load.
	 */
	private static final long serialVersionUID = 1L;
	private int planId = 0;
	private int cid = 0;
	private int ctype = 0;
	private String cname = "";
	private String startDate = "";
	private String endDate = "";
	private int statue = 0;
	private String comment = "";
	private String plan_comment = "";
	private String adress = ""; // 地址

	public int getPlanId() {
		return planId;
	}

	public void setPlanId(int planId) {
		this.planId = planId;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public int getCtype() {
		return ctype;
	}

	public void setCtype(int ctype) {
		this.ctype = ctype;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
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

	public String getPlan_comment() {
		return plan_comment;
	}

	public void setPlan_comment(String plan_comment) {
		this.plan_comment = plan_comment;
	}

	public String getAdress() {
		return adress;
	}

	public void setAdress(String adress) {
		this.adress = adress;
	}

	/**
	 * A second accessor for the same adress field; it has no matching setter.
	 */
	public String getAddress() {
		return adress;
	}

	/**
	 * Alias for startDate, always equal to getStartDate.
	 */
	public String getSdate() {
		return startDate;
	}
}
