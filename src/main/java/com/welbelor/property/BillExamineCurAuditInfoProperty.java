/*
 * Plain holder for four int values exposed through matching getters and setters; all start at 0
 * and nothing checks them against each other, so a current level above the max level is accepted.
 */
package com.welbelor.property;

public class BillExamineCurAuditInfoProperty {
	
	/**
	 * Fields have package access, so same-package code can bypass the setters.
	 */
	int billLCurevel;
	int billLMaxevel;
	int auditMode;
	int tempAutidLevel;
	
	public int getBillLCurevel() {
		return billLCurevel;
	}
	public void setBillLCurevel(int billLCurevel) {
		this.billLCurevel = billLCurevel;
	}
	public int getBillLMaxevel() {
		return billLMaxevel;
	}
	public void setBillLMaxevel(int billLMaxevel) {
		this.billLMaxevel = billLMaxevel;
	}
	public int getAuditMode() {
		return auditMode;
	}
	public void setAuditMode(int auditMode) {
		this.auditMode = auditMode;
	}
	public int getTempAutidLevel() {
		return tempAutidLevel;
	}
	public void setTempAutidLevel(int tempAutidLevel) {
		this.tempAutidLevel = tempAutidLevel;
	}
	
}
