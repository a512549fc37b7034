/*
 * Holds the prices of one product in one unit, together with the unit's name and barcode, and can
 * be passed as Serializable. Setters store the given text unchanged; nearly every price getter
 * maps a null or empty value to "0", so callers get a numeric-looking string even when the source
 * left the field blank. costprice, barcode and unitname are returned as stored and may be null.
 */
package com.welbelor.property;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 
 * 类: ProductDetailUnitPrice. <br/>
 * 功能: 商品单位价格属性. <br/>
 * 
 */
public class ProductDetailUnitPrice implements Serializable {

	/**
	 * p_id and unit_id are ints, so an unset identifier reads as 0 rather than null.
	 */
	int p_id;

	int unit_id;

	String unitname;

	String retailprice;

	String vipprice;

	String specialprice;

	String lowprice;

	String retaillowprice;

	String price1;

	String price2;

	String price3;

	String price4;

	String price5;

	String price6;

	String price7;

	String price8;

	String price9;

	String price10;

	String rate;

	String defaultprice;

	String recprice;

	String costprice;

	String barcode;

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public int getP_id() {
		return p_id;
	}

	public void setP_id(int p_id) {
		this.p_id = p_id;
	}

	public int getUnit_id() {
		return unit_id;
	}

	public void setUnit_id(int unit_id) {
		this.unit_id = unit_id;
	}

	public String getUnitname() {
		return unitname;
	}

	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}

	/**
	 * TextUtils.isEmpty covers both null and "", so after setRetailprice("") or with no call at
	 * all this reads "0"; a value such as " " is not empty and comes back unchanged.
	 */
	public String getRetailprice() {
		return TextUtils.isEmpty(retailprice) ? "0" : retailprice;
	}

	public void setRetailprice(String retailprice) {
		this.retailprice = retailprice;
	}

	public String getVipprice() {
		return TextUtils.isEmpty(vipprice) ? "0" : vipprice;
	}

	public void setVipprice(String vipprice) {
		this.vipprice = vipprice;
	}

	public String getSpecialprice() {
		return TextUtils.isEmpty(specialprice) ? "0" : specialprice;
	}

	public void setSpecialprice(String specialprice) {
		this.specialprice = specialprice;
	}

	public String getLowprice() {
		return TextUtils.isEmpty(lowprice) ? "0" : lowprice;
	}

	public void setLowprice(String lowprice) {
		this.lowprice = lowprice;
	}

	public String getRetaillowprice() {
		return TextUtils.isEmpty(retaillowprice) ? "0" : retaillowprice;
	}

	public void setRetaillowprice(String retaillowprice) {
		this.retaillowprice = retaillowprice;
	}

	/**
	 * price1 to price10 follow the same rule: for example setPrice7(null) then reads "0", while
	 * "12.50" is returned as is.
	 */
	public String getPrice1() {
		return TextUtils.isEmpty(price1) ? "0" : price1;
	}

	public void setPrice1(String price1) {
		this.price1 = price1;
	}

	public String getPrice2() {

		return TextUtils.isEmpty(price2) ? "0" : price2;
	}

	public void setPrice2(String price2) {
		this.price2 = price2;
	}

	public String getPrice3() {
		return TextUtils.isEmpty(price3) ? "0" : price3;

	}

	public void setPrice3(String price3) {
		this.price3 = price3;
	}

	public String getPrice4() {
		return TextUtils.isEmpty(price4) ? "0" : price4;

	}

	public void setPrice4(String price4) {
		this.price4 = price4;
	}

	public String getPrice5() {
		return TextUtils.isEmpty(price5) ? "0" : price5;

	}

	public void setPrice5(String price5) {
		this.price5 = price5;
	}

	public String getPrice6() {
		return TextUtils.isEmpty(price6) ? "0" : price6;

	}

	public void setPrice6(String price6) {
		this.price6 = price6;
	}

	public String getPrice7() {
		return TextUtils.isEmpty(price7) ? "0" : price7;

	}

	public void setPrice7(String price7) {
		this.price7 = price7;
	}

	public String getPrice8() {
		return TextUtils.isEmpty(price8) ? "0" : price8;

	}

	public void setPrice8(String price8) {
		this.price8 = price8;
	}

	public String getPrice9() {
		return TextUtils.isEmpty(price9) ? "0" : price9;

	}

	public void setPrice9(String price9) {
		this.price9 = price9;
	}

	public String getPrice10() {
		return TextUtils.isEmpty(price10) ? "0" : price10;

	}

	public void setPrice10(String price10) {
		this.price10 = price10;
	}

	/**
	 * rate, defaultprice and recprice fall back to "0" the same way.
	 */
	public String getRate() {
		return TextUtils.isEmpty(rate) ? "0" : rate;

	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getDefaultprice() {
		return TextUtils.isEmpty(defaultprice) ? "0" : defaultprice;

	}

	public void setDefaultprice(String defaultprice) {
		this.defaultprice = defaultprice;
	}

	public String getRecprice() {
		return TextUtils.isEmpty(recprice) ? "0" : recprice;

	}

	public void setRecprice(String recprice) {
		this.recprice = recprice;
	}

	/**
	 * Unlike the other price getters this has no "0" fallback, so null or "" reaches the caller as
	 * stored.
	 */
	public String getCostprice() {
		return costprice;
	}

	public void setCostprice(String costprice) {
		this.costprice = costprice;
	}

}
