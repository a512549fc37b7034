/*
 * Five string fields, each initialized to "", exposed through getter and setter pairs with no
 * conversion or checks.
 */
package com.welbelor.property;

public class Collectionff {
	private String cname = ""; // 往来单位
	/**
	 * Amounts are stored as text; no number parsing happens in this class.
	 */
	private String artotal_ini = ""; // 期初欠款
	private String aptotal_ini = ""; // 期初多款
	private String aptotal = ""; // 本期付款
	private String artotal = "";  // 本期欠款

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getArtotal_ini() {
		return artotal_ini;
	}

	public void setArtotal_ini(String artotal_ini) {
		this.artotal_ini = artotal_ini;
	}

	public String getAptotal_ini() {
		return aptotal_ini;
	}

	public void setAptotal_ini(String aptotal_ini) {
		this.aptotal_ini = aptotal_ini;
	}

	public String getAptotal() {
		return aptotal;
	}

	public void setAptotal(String aptotal) {
		this.aptotal = aptotal;
	}

	public String getArtotal() {
		return artotal;
	}

	public void setArtotal(String artotal) {
		this.artotal = artotal;
	}

}
