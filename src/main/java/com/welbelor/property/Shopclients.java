/*
 * Collects extra customer details for a visit as text fields plus an int id and an int position.
 * Only setters exist, so the values can be read back only through field-level access such as
 * Gson's reflection.
 */
package com.welbelor.property;

/**
 * 巡访客户的补充信息
 */
public class Shopclients {
	private int id = 0;
	private String cName = "";
	private String cNumber = "";
	private String csflag = "";
	private String address = "";
	private String date = "";
	private String remark = "";
	private int postion = 0;

	public void setId(int id) {
		this.id = id;
	}

	public void setcName(String cName) {
		this.cName = cName;
	}

	public void setcNumber(String cNumber) {
		this.cNumber = cNumber;
	}

	public void setCsflag(String csflag) {
		this.csflag = csflag;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setPostion(int postion) {
		this.postion = postion;
	}
}
