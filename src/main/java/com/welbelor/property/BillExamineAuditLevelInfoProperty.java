/*
 * One next-level auditor to choose from, with a user id and login name. Both have non-null
 * defaults.
 */
package com.welbelor.property;

/**
 * 下级审核人
 */
public class BillExamineAuditLevelInfoProperty {
	private int user_id = 0;
	private String loginName = "";

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
}
