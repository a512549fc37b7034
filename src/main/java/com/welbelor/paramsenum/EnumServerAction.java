/*
 * Kinds of request sent to the server. getAction gives the string for each kind, and that string
 * matches the constant's name.
 */
package com.welbelor.paramsenum;

/**
 * 与服务端交互的操作类型（Action）
 */
public enum EnumServerAction {
	/**
	 * 保存
	 */
	Save("Save"),
	/**
	 * 查询
	 */
	Query("Query"),
	/**
	 * 删除
	 */
	Delete("Delete");

	private String action;

	private EnumServerAction(String action) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}
}
