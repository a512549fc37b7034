/*
 * Describes one settlement line of a bill: bill id, account id, amount and payment reference, all
 * as strings. The account id and total default to "0", so a line that was never set still carries
 * numeric text.
 */
package com.welbelor.propertyparams;

/**
 * 单据结算账户（BillAccount）
 */
public class BillAccount {
	private String billID = "";
	private String a_id = "0"; // 账户id
	private String total = "0";
	private String pay_number = ""; // 支付流水号

	public String getBillID() {
		return billID;
	}

	public void setBillID(String billID) {
		this.billID = billID;
	}

	public String getA_id() {
		return a_id;
	}

	public void setA_id(String a_id) {
		this.a_id = a_id;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getPay_number() {
		return pay_number;
	}

	public void setPay_number(String pay_number) {
		this.pay_number = pay_number;
	}
}
