/*
 * A mutable parameter object that carries an Off_SearchEnum selector, several integer ids, a plan
 * id, and a login name and password through one argument. Callers fill it with setters and read
 * values back with getters; there is no validation or derived state.
 */
package com.dradaza.search;

/**
 * 离线查询(多单位价格,单据商品明细,商品基本信息,本地登录)的公共参数
 */
public class CommonSqlParam {

	/**
	 * The only field without a default, so getSearchenum returns null until it is set.
	 */
	private Off_SearchEnum searchenum;
	/**
	 * Integer fields start at 0 and the login strings at "", so an unset value reads back as 0 or
	 * an empty string rather than null.
	 */
	private int billtype = 0;
	private int c_id = 0;
	private int e_id = 0;
	private int s_id = 0;
	private int y_id = 0;
	private int p_id = 0;
	private int unit_id = 0;
	private int planId = 0;
	private String loginname = "";
	private String loginpass = "";

	public Off_SearchEnum getSearchenum() {
		return searchenum;
	}

	public void setSearchenum(Off_SearchEnum searchenum) {
		this.searchenum = searchenum;
	}

	public int getBilltype() {
		return billtype;
	}

	public void setBilltype(int billtype) {
		this.billtype = billtype;
	}

	public int getC_id() {
		return c_id;
	}

	public void setC_id(int c_id) {
		this.c_id = c_id;
	}

	public int getE_id() {
		return e_id;
	}

	public void setE_id(int e_id) {
		this.e_id = e_id;
	}

	public int getS_id() {
		return s_id;
	}

	public void setS_id(int s_id) {
		this.s_id = s_id;
	}

	public int getY_id() {
		return y_id;
	}

	public void setY_id(int y_id) {
		this.y_id = y_id;
	}

	public int getP_id() {
		return p_id;
	}

	public void setP_id(int p_id) {
		this.p_id = p_id;
	}

	public int getUnit_id() {
		return unit_id;
	}

	public void setUnit_id(int unit_id) {
		this.unit_id = unit_id;
	}

	public int getPlanId() {
		return planId;
	}

	public void setPlanId(int planId) {
		this.planId = planId;
	}

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getLoginpass() {
		return loginpass;
	}

	public void setLoginpass(String loginpass) {
		this.loginpass = loginpass;
	}
}
