/*
 * Carries p_id, s_id and a free-form params string, and toString renders them as a 'BillIdx' array
 * holding one object, with no outer braces.
 */
package com.welbelor.propertyparams;

/**
 * 商品库存分布查询参数
 */
public class BillProduct {
	private int p_id = 0;
	private int s_id = 0;
	private String params = "";

	public int getP_id() {
		return p_id;
	}

	public void setP_id(int p_id) {
		this.p_id = p_id;
	}

	public int getS_id() {
		return s_id;
	}

	public void setS_id(int s_id) {
		this.s_id = s_id;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	@Override
	public String toString() {
		// Example: p_id 5, s_id 2 and params "a=1;" give
		// 'BillIdx':[{'p_id':'5','s_id':'2','Params':'a=1;'}]. The key is spelled 'Params', and a
		// null params prints as ''.
		String tmp = "'BillIdx':[{'p_id':'" + getP_id()
				+ "','s_id':'" + getS_id()
				+ "','Params':'" + getParams() + "'}]";
		return tmp.replace(":'null'", ":''");
	}
}
