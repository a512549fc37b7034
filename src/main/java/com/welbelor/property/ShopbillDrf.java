/*
 * Holds the fields submitted for one customer row of a plan and can build itself from a
 * ShopPatrolManListDetailProperty.
 */
package com.welbelor.property;

/**
 * 巡访计划明细（BillDrf），按getter名称转换为提交服务器的字段
 */
public class ShopbillDrf {
	private int plan_id = 0;
	private int c_id = 0;
	private int c_type = 0;
	private String beginDate = "";
	private String endDate = "";
	private String address = "";
	private String comment = "";

	public int getPlan_id() {
		return plan_id;
	}

	public void setPlan_id(int plan_id) {
		this.plan_id = plan_id;
	}

	public int getC_id() {
		return c_id;
	}

	public void setC_id(int c_id) {
		this.c_id = c_id;
	}

	public int getC_type() {
		return c_type;
	}

	public void setC_type(int c_type) {
		this.c_type = c_type;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Copies seven fields one to one from the detail row: startDate becomes beginDate and adress
	 * becomes address, while cname, statue and plan_comment are dropped. A null property throws
	 * NullPointerException at the first getter call; null strings inside it are copied through as
	 * null.
	 */
	public static ShopbillDrf PropertyToShopbillDrf(ShopPatrolManListDetailProperty property) {
		ShopbillDrf drf = new ShopbillDrf();
		drf.setPlan_id(property.getPlanId());
		drf.setC_id(property.getCid());
		drf.setC_type(property.getCtype());
		drf.setBeginDate(property.getStartDate());
		drf.setEndDate(property.getEndDate());
		drf.setAddress(property.getAdress());
		drf.setComment(property.getComment());
		return drf;
	}
}
