/*
 * Carries a string userid plus the int fields p_id and type, and toString renders them as a
 * 'BillIdx' array holding one single-quoted object.
 */
package com.welbelor.propertyparams;

/**
 * 商品颜色尺码查询参数
 */
public class ProductDetailColorSize {
	private String userid = "";
	private int p_id = 0;
	private int type = 0;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public int getP_id() {
		return p_id;
	}

	public void setP_id(int p_id) {
		this.p_id = p_id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// A null userid renders as 'userid':'' through the replace below, while the int fields
		// always print their numbers.
		String tmp = "'BillIdx':[{'userid':'" + getUserid()
				+ "','p_id':'" + getP_id()
				+ "','type':'" + getType() + "'}]";
		return tmp.replace(":'null'", ":''");
	}
}
