/*
 * Holds a plan id, user id, c_type, c_id and a parameter string. Its toString renders them as one
 * single-quoted text object in braces, with the ints printed as quoted numbers.
 */
package com.welbelor.propertyparams;

public class BillGetXDCompletedDetail {
	
	private int plan_id = 0;
	private int user_id= 0;
	private int c_type= 0; //客户供应商类型
	private int c_id= 0;
	private String Params = "";
	
	
	
	
	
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
	public String getParams() {
		return Params;
	}
	public void setParams(String params) {
		Params = params;
	};

	@Override
	public String toString() {
		String result = "";
		result = "{'plan_id':'"+this.getPlan_id()+"','user_id':'"+this.getUser_id()+
		"','c_id':'"+this.getC_id()+"','c_type':'"+this.getC_type()+"','Params':'"+this.getParams()+ "'}";
		// Params starts empty, so only a setter storing null yields :'null', which this turns into
		// :''.
		result = result.replace(":'null'", ":''");
		return result;
	}

	
}
