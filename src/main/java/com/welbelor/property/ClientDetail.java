/*
 * Holder for seven string values about a client and a bill, each initialized to "" so getters
 * return "" until a setter stores another value, including null.
 */
package com.welbelor.property;

public class ClientDetail {
	private String CNumber = "";  
	private String CName = "";
	private String Billdate = "";
	private String Billnumber = "";
	/**
	 * Amounts are kept as text; this class does no parsing or arithmetic on them.
	 */
	private String artotalAdd ="";
	private String aptotalAdd ="";
	private String artotalBalance ="";
	
	public String getCNumber() {
		return CNumber;
	}

	public String getCName() {
		return CName;
	}

	public void setCName(String cName) {
		CName = cName;
	}

	public void setCNumber(String cNumber) {
		CNumber = cNumber;
	}
	public String getBilldate() {
		return Billdate;
	}
	public void setBilldate(String billdate) {
		Billdate = billdate;
	}
	public String getBillnumber() {
		return Billnumber;
	}
	public void setBillnumber(String billnumber) {
		Billnumber = billnumber;
	}

	public String getArtotalAdd() {
		return artotalAdd;
	}

	/**
	 * The parameter named artotal sets artotalAdd.
	 */
	public void setArtotalAdd(String artotal) {
		this.artotalAdd = artotal;
	}

	public String getAptotalAdd() {
		return aptotalAdd;
	}

	public void setAptotalAdd(String aptotalAdd) {
		this.aptotalAdd = aptotalAdd;
	}

	public String getArtotalBalance() {
		return artotalBalance;
	}

	public void setArtotalBalance(String artotalBalance) {
		this.artotalBalance = artotalBalance;
	}

}
