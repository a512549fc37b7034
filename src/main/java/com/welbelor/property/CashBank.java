/*
 * One cash-and-bank row: a row type and the two amounts. All are kept as strings that start empty.
 */
package com.welbelor.property;

/**
 * 现金银行
 */
public class CashBank {
	private String rowType = "";
	private String cash = "";
	private String bank = "";

	public String getRowType() {
		return rowType;
	}

	public void setRowType(String rowType) {
		this.rowType = rowType;
	}

	public String getCash() {
		return cash;
	}

	public void setCash(String cash) {
		this.cash = cash;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}
}
