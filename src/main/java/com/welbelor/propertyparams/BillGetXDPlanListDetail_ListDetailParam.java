/*
 * Carries five int query fields, all defaulting to 0, and toString renders them in a fixed order
 * as one brace-wrapped object with single-quoted keys and values, the numbers quoted as text.
 */
package com.welbelor.propertyparams;

/**
 * 巡访计划明细的商品、图片查询参数
 */
public class BillGetXDPlanListDetail_ListDetailParam {
	private int user_id = 0;
	private int searchtype = 0; // 0商品 1图片
	private int planid = 0;
	private int cid = 0;
	private int ctype = 0;

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getSearchtype() {
		return searchtype;
	}

	public void setSearchtype(int searchtype) {
		this.searchtype = searchtype;
	}

	public int getPlanid() {
		return planid;
	}

	public void setPlanid(int planid) {
		this.planid = planid;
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

	@Override
	public String toString() {
		// Keys go out as user_id, searchtype, planid, cid, ctype. For example, searchtype 1 and
		// planid 5, with the rest left at 0, give
		// {'user_id':'0','searchtype':'1','planid':'5','cid':'0','ctype':'0'}.
		String tmp = "{'user_id':'" + getUser_id()
				+ "','searchtype':'" + getSearchtype()
				+ "','planid':'" + getPlanid()
				+ "','cid':'" + getCid()
				+ "','ctype':'" + getCtype() + "'}";
		return tmp.replace(":'null'", ":''");
	}
}
