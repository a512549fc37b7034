/*
 * Holds a BeginDate and EndDate pair, szCClass_ID, SumMode, OperatorID and Params as text and
 * renders them in toString as a 'BillIdx':[{...}] fragment with every value single-quoted.
 */
package com.welbelor.propertyparams;

public class BillClientDetail {
	private String BeginDate = "";
	private String EndDate = "";
	private String szCClass_ID = "";
	/**
	 * SumMode is the only field with a non-empty default, so a fresh object prints 'SumMode':'0'
	 * and '' for the rest.
	 */
	private String SumMode = "0";
	private String OperatorID = "";
	private String Params = "";
	
	public String getBeginDate() {
		return BeginDate;
	}

	public void setBeginDate(String beginDate) {
		BeginDate = beginDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public String getSzCClass_ID() {
		return szCClass_ID;
	}

	public void setSzCClass_ID(String szCClass_ID) {
		this.szCClass_ID = szCClass_ID;
	}

	public String getSumMode() {
		return SumMode;
	}

	public void setSumMode(String sumMode) {
		SumMode = sumMode;
	}

	public String getOperatorID() {
		return OperatorID;
	}

	public void setOperatorID(String operatorID) {
		OperatorID = operatorID;
	}

	public String getParams() {
		return Params;
	}

	public void setParams(String params) {
		Params = params;
	}

	public String toString() {
		String tmp;
		tmp = "'BillIdx':[{"
				+ "'BeginDate':'"
				+ getBeginDate()
				+ "','EndDate':'"
				+ getEndDate()
				+ "','szCClass_ID':'"
				+ getSzCClass_ID()
				+ "','SumMode':'"
				+ getSumMode()
				+ "','OperatorID':'"
				+ getOperatorID()
				+ "','Params':'"
				+ getParams()
				+ "'}]";
		// A setter given null makes that value print as 'null' before this replace turns it into
		// ''; for example, setEndDate(null) yields 'EndDate':''.
		return tmp.replace(":'null'", ":''");
	}
}
