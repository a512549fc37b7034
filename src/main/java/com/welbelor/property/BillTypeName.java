/*
 * A bill type number with its name, which toString turns into a request fragment.
 */
package com.welbelor.property;

/**
 * 单据类型名称
 */
public class BillTypeName {
	private int billtype = 0;
	private String name = "";

	public int getBilltype() {
		return billtype;
	}

	public void setBilltype(int billtype) {
		this.billtype = billtype;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 按名称查询单据类型的请求参数
	 */
	@Override
	public String toString() {
		String tmp = "'BillIdx':[{'billtype':'" + getBilltype() + "','name':'" + getName() + "'}]";
		// String concatenation writes a null name as null. This replace turns 'name':'null' into
		// 'name':''.
		return tmp.replace(":'null'", ":''");
	}
}
