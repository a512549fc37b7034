/*
 * Carries a sign-in request made of user and employee identifiers, a typeflag, a time range and a
 * location. Every field is a string except typeflag. toString renders all nine fields in
 * declaration order as one single-quoted object inside a 'BillIdx' array.
 */
package com.welbelor.propertyparams;

/**
 * 签到参数
 */
public class WorkSignIn {
	private String userid = "";
	private String e_id = "";
	private String ename = "";
	private int typeflag = 0; // 0查询签到记录
	private String starttime = "";
	private String endtime = "";
	private String address = "";
	/**
	 * Coordinates are kept as text, so the caller chooses their precision and format, and nothing
	 * here parses them.
	 */
	private String longitude = "";
	private String latitude = "";

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getE_id() {
		return e_id;
	}

	public void setE_id(String e_id) {
		this.e_id = e_id;
	}

	public String getEname() {
		return ename;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

	public int getTypeflag() {
		return typeflag;
	}

	public void setTypeflag(int typeflag) {
		this.typeflag = typeflag;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	@Override
	public String toString() {
		// A string field set to null prints as an empty value. Fields never set keep their ""
		// default, so an unused field such as address still appears as 'address':''.
		String tmp = "'BillIdx':[{'userid':'" + getUserid()
				+ "','e_id':'" + getE_id()
				+ "','ename':'" + getEname()
				+ "','typeflag':'" + getTypeflag()
				+ "','starttime':'" + getStarttime()
				+ "','endtime':'" + getEndtime()
				+ "','address':'" + getAddress()
				+ "','longitude':'" + getLongitude()
				+ "','latitude':'" + getLatitude() + "'}]";
		return tmp.replace(":'null'", ":''");
	}
}
