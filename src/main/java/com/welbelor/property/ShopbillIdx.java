/*
 * Carries the keys and display fields of one patrol bill: plan, user, patrolman, route and area
 * ids, plus a date range, plan status, name and title. Values pass through the getters and setters
 * unchanged, and nothing is validated or derived here.
 */
package com.welbelor.property;

/**
 * , p_id 单据主键 plan_id 巡更计划主键 Y_id 设备区域表主键 , C_id 外键连接到巡道表 , e_id 巡更人员
 * 
 *
 */
public class ShopbillIdx {
	private int intUserID;
	private int plan_id;
	private String beginDate = "";
	private String endDate = "";
	private int e_id; // 巡更人员
	private int c_id;// 外键连接到巡道表
	private int y_id;// 设备区域
	/**
	 * A new instance starts at status 2 rather than 0, so a record built without calling
	 * setPlanstates is already in the second state listed.
	 */
	private int planstates = 2;// 计划状态，1表示手机提交的数据未审核，2表示已经审核的数据，3表示已经签收的数据,4表示在审不允许编辑
	private String PlanName = ""; // 计划名称
	private String PlanComment = "";// 显示标题
	/**
	 * Stored as a double, so an id of 7 set here reads back as 7.0 and needs converting before it
	 * is used as an int key.
	 */
	private double inputman; //输入巡更人员id
	public int getIntUserID() {
		return intUserID;
	}

	public void setIntUserID(int intUserID) {
		this.intUserID = intUserID;
	}

	public int getPlan_id() {
		return plan_id;
	}

	public void setPlan_id(int plan_id) {
		this.plan_id = plan_id;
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

	public int getE_id() {
		return e_id;
	}

	public void setE_id(int e_id) {
		this.e_id = e_id;
	}

	public int getC_id() {
		return c_id;
	}

	public void setC_id(int c_id) {
		this.c_id = c_id;
	}

	public int getY_id() {
		return y_id;
	}

	public void setY_id(int y_id) {
		this.y_id = y_id;
	}

	public int getPlanstates() {
		return planstates;
	}

	public void setPlanstates(int planstates) {
		this.planstates = planstates;
	}

	public String getPlanName() {
		return PlanName;
	}

	public void setPlanName(String planName) {
		PlanName = planName;
	}

	public String getPlanComment() {
		return PlanComment;
	}

	public void setPlanComment(String planComment) {
		PlanComment = planComment;
	}

	public double getInputman() {
		return inputman;
	}

	public void setInputman(double inputman) {
		this.inputman = inputman;
	}

}
