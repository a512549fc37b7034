/*
 * Mutable record of a login name, bill status, comment, current audit level, handle date and audit
 * comment, with one getter and setter per field and no checks.
 */
package com.welbelor.property;

public class BillExamineMapProperty {
	
	String loginName;
	/**
	 * Status is held as text; like the other String fields it stays null until set, while
	 * curAuditLevel defaults to 0.
	 */
	String billStatus;//单据状态 0未审核 1,审核中 2 审核完毕 
	String comment;
	
	int curAuditLevel;//审核级别
	/**
	 * The date is stored as plain text; nothing here parses or formats it.
	 */
	String handledate;//审核时间
	String auditComment;//审核批注
	public String getLoginName() {
		return loginName;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	public String getBillStatus() {
		return billStatus;
	}
	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	 
	public int getCurAuditLevel() {
		return curAuditLevel;
	}
	public void setCurAuditLevel(int curAuditLevel) {
		this.curAuditLevel = curAuditLevel;
	}
	public String getHandledate() {
		return handledate;
	}
	public void setHandledate(String handledate) {
		this.handledate = handledate;
	}
	public String getAuditComment() {
		return auditComment;
	}
	public void setAuditComment(String auditComment) {
		this.auditComment = auditComment;
	}
	
}
