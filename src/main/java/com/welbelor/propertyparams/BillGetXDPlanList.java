/*
 * Holds a user id, c_type, c_id, plan name, start and end date and a parameter string. Its
 * toString renders them as one single-quoted text object in braces. The dates stay strings and are
 * neither parsed nor checked.
 */
package com.welbelor.propertyparams;

public class BillGetXDPlanList {
	
	private int user_id= 0;
	private int c_type= 0; //客户供应商类型
	private int c_id= 0;
	private String plan_name = "";
	/**
	 * Both dates default to 1900-01-01, so an unset range prints as that value rather than as
	 * empty quotes.
	 */
	private String startdate = "1900-01-01";
	private String enddate = "1900-01-01";
	private String Params = "";
	
	
	
	
	
	public String getEnddate() {
		return enddate;
	}
	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}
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
	public int getC_id() {
		return c_id;
	}
	public void setC_id(int c_id) {
		this.c_id = c_id;
	}
	public String getPlan_name() {
		return plan_name;
	}
	public void setPlan_name(String plan_name) {
		this.plan_name = plan_name;
	}
	public String getStartdate() {
		return startdate;
	}
	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}
	public String getParams() {
		return Params;
	}
	public void setParams(String params) {
		Params = params;
	};

	@Override
	public String toString() {
		String result = "";
		result = "{'user_id':'"+this.getUser_id()+"','c_type':'"+this.getC_type()+"','c_id':'"+this.getC_id()+
		"','plan_name':'"+this.getPlan_name()+"','startdate':'"+this.getStartdate()+"','enddate':'"+this.getEnddate()+
		"','Params':'"+this.getParams()+"'}";
		// Only fields explicitly set to null print empty; the defaults above keep their values in
		// the output.
		result = result.replace(":'null'", ":''");
		return result;
	}

	
}
