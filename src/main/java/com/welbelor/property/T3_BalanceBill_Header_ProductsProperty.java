/*
 * Holds the header of one balance bill: bill type and id, code and date, summed order and shipment
 * figures, receivable, payable and surplus totals, discount, the shipping and receiving parties, a
 * comment and void data. Numeric totals are doubles that start at 0.0, while text fields start
 * null, so an unfilled header reads as zero amounts with missing names. The class only stores
 * values and does not compute totals from body lines, so whoever fills it must set the totals to
 * match the rows.
 */
package com.welbelor.property;

import java.io.Serializable;

public class T3_BalanceBill_Header_ProductsProperty implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are Strings, so a numeric type code or id must be passed as text, for example
	 * "1".
	 */
	private String BillType;// 单据类型
	private String Billid;// 单据id

	// t3_balance_billtotalheader
	private String t3_balance_billcode;// 单号
	/**
	 * The date is text, so this class does no parsing or ordering by date.
	 */
	private String t3_balance_billdate;// 单据日期

	/**
	 * Kept as doubles, so fractional quantities such as 2.5 fit, and a header that was never given
	 * values reports 0.0.
	 */
	private double t3_balance_billdgquantity;// 总定购数量
	private double t3_balance_billfhquantity;// 总发货数量

	private double t3_balance_billdgtotal;// 总订购金额
	private double t3_balance_billfhtotal;// 总发货金额

	/**
	 * Receivable, payable and surplus totals are stored separately; nothing here nets one against
	 * another.
	 */
	private double t3_balance_billystotal;// 总应收
	private double t3_balance_billyttotal;// 总应付
	private double t3_balance_billpstotal;// 总盘盈

	// t3_balance_billtotalheaderfh

	private String t3_balance_billfhcompany;// 发货单位
	/**
	 * The sender group holds only a name and an address, while the receiver group below adds a
	 * phone number.
	 */
	private String t3_balance_billfhadress;// 发货单位地址

	// t3_balance_billtotalheadersh
	private String t3_balance_billshname;// 收货单位
	private String t3_balance_billshtel;// 收货联系方式
	private String t3_balance_billshadress;// 收货单位地址

	private String t3_balance_billcomment;// 注释

	/**
	 * Stored as a double rather than a boolean; a new header holds 0.0 here.
	 */
	private double IsZF; // 是否作废

	/**
	 * Held as a String, so the void date keeps whatever text form the setter receives.
	 */
	private String t3_balance_billheadcontentheaderZF;//作废日期
	
	/**
	 * Declared apart from the other totals, just above its accessors; like them, it starts at 0.0.
	 */
	private double t3_balance_billdiscount;//优惠金额
	public double getT3_balance_billdiscount() {
		return t3_balance_billdiscount;
	}

	public void setT3_balance_billdiscount(double t3_balance_billdiscount) {
		this.t3_balance_billdiscount = t3_balance_billdiscount;
	}

	public String getT3_balance_billheadcontentheaderZF() {
		return t3_balance_billheadcontentheaderZF;
	}

	public void setT3_balance_billheadcontentheaderZF(
			String t3_balance_billheadcontentheaderZF) {
		this.t3_balance_billheadcontentheaderZF = t3_balance_billheadcontentheaderZF;
	}

	public String getT3_balance_billcode() {
		return t3_balance_billcode;
	}

	public void setT3_balance_billcode(String t3_balance_billcode) {
		this.t3_balance_billcode = t3_balance_billcode;
	}

	public String getT3_balance_billdate() {
		return t3_balance_billdate;
	}

	public void setT3_balance_billdate(String t3_balance_billdate) {
		this.t3_balance_billdate = t3_balance_billdate;
	}

	public double getT3_balance_billdgquantity() {
		return t3_balance_billdgquantity;
	}

	public void setT3_balance_billdgquantity(double t3_balance_billdgquantity) {
		this.t3_balance_billdgquantity = t3_balance_billdgquantity;
	}

	public double getT3_balance_billfhquantity() {
		return t3_balance_billfhquantity;
	}

	public void setT3_balance_billfhquantity(double t3_balance_billfhquantity) {
		this.t3_balance_billfhquantity = t3_balance_billfhquantity;
	}

	public double getT3_balance_billdgtotal() {
		return t3_balance_billdgtotal;
	}

	public void setT3_balance_billdgtotal(double t3_balance_billdgtotal) {
		this.t3_balance_billdgtotal = t3_balance_billdgtotal;
	}

	public double getT3_balance_billfhtotal() {
		return t3_balance_billfhtotal;
	}

	public void setT3_balance_billfhtotal(double t3_balance_billfhtotal) {
		this.t3_balance_billfhtotal = t3_balance_billfhtotal;
	}

	public double getT3_balance_billystotal() {
		return t3_balance_billystotal;
	}

	public void setT3_balance_billystotal(double t3_balance_billystotal) {
		this.t3_balance_billystotal = t3_balance_billystotal;
	}

	public double getT3_balance_billyttotal() {
		return t3_balance_billyttotal;
	}

	public void setT3_balance_billyttotal(double t3_balance_billyttotal) {
		this.t3_balance_billyttotal = t3_balance_billyttotal;
	}

	public double getT3_balance_billpstotal() {
		return t3_balance_billpstotal;
	}

	public void setT3_balance_billpstotal(double t3_balance_billpstotal) {
		this.t3_balance_billpstotal = t3_balance_billpstotal;
	}

	public String getT3_balance_billfhcompany() {
		return t3_balance_billfhcompany;
	}

	public void setT3_balance_billfhcompany(String t3_balance_billfhcompany) {
		this.t3_balance_billfhcompany = t3_balance_billfhcompany;
	}

	public String getT3_balance_billfhadress() {
		return t3_balance_billfhadress;
	}

	public void setT3_balance_billfhadress(String t3_balance_billfhadress) {
		this.t3_balance_billfhadress = t3_balance_billfhadress;
	}

	public String getT3_balance_billshname() {
		return t3_balance_billshname;
	}

	public void setT3_balance_billshname(String t3_balance_billshname) {
		this.t3_balance_billshname = t3_balance_billshname;
	}

	public String getT3_balance_billshtel() {
		return t3_balance_billshtel;
	}

	public void setT3_balance_billshtel(String t3_balance_billshtel) {
		this.t3_balance_billshtel = t3_balance_billshtel;
	}

	public String getT3_balance_billshadress() {
		return t3_balance_billshadress;
	}

	public void setT3_balance_billshadress(String t3_balance_billshadress) {
		this.t3_balance_billshadress = t3_balance_billshadress;
	}

	public String getT3_balance_billcomment() {
		return t3_balance_billcomment;
	}

	public void setT3_balance_billcomment(String t3_balance_billcomment) {
		this.t3_balance_billcomment = t3_balance_billcomment;
	}

	public double getIsZF() {
		return IsZF;
	}

	public void setIsZF(double isZF) {
		IsZF = isZF;
	}

	public String getBillid() {
		return Billid;
	}

	public void setBillid(String billid) {
		Billid = billid;
	}

	/**
	 * Returns the type set through setBillType, or null if none was set.
	 */
	public String getBillType() {
		return BillType;
	}

	public void setBillType(String billType) {
		BillType = billType;
	}

}
