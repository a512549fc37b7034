/*
 * Holds one price record in thirty-six fields, with plain getters and setters that store and
 * return values unchanged. Every price and discount is kept as a String, so the class does no
 * arithmetic, rounding or range checking, and any parsing to numbers happens in the code that
 * reads the values. Apart from price_id, which is a Long, the ids, unittype, billid and the two
 * modification fields are Integer. Ten more String fields, BYZD1 to BYZD10, are stored with no
 * behaviour attached.
 */
package com.dradaza.general.bean;

/**
 * equals and hashCode are inherited from Object, so two records with the same price_id are still
 * different keys in a HashMap or HashSet.
 */
public class Posprice {

	private  Long  price_id;
	private  Integer pos_id;
	private  Integer p_id;
	private  Integer u_id;
	/**
	 * Held as text, so "abc" or an empty string is accepted, and sorting these values as strings
	 * puts "10.00" before "9.00" because the comparison goes character by character.
	 */
	private  String retailprice;
	private  String recprice;
	private  String price1;
	private  String price2;
	private  String price3;
	private  String price4;
	private  String vipprice;
	private  String gpprice;
	private  String glprice;
	private  String specialprice;
	private  String lowprice;
	private  Integer unittype;
	private  String lastprice;
	private  String lasttime;
	private  Integer billid;
	/**
	 * The discounts use the same String storage, so nothing in this class fixes whether a value is
	 * a fraction or a percentage.
	 */
	private  String discount;
	private  String discount2;
	private  String discount3;
	private  String discount4;
	private  String discount5;
	/**
	 * Typed Integer, unlike lasttime, so only a whole number fits; a textual timestamp cannot be
	 * stored here unless the caller converts it first.
	 */
	private  Integer modifydate;
	/**
	 * The field is capitalised, but JavaBeans introspection derives the property name modyint from
	 * getModyint, so name-based binding uses the lower-case form.
	 */
	private  Integer Modyint;
	/**
	 * Because the names start with two capitals, getBYZD1 to getBYZD10 give JavaBeans property
	 * names BYZD1 to BYZD10 unchanged, matching the field names exactly.
	 */
	private  String BYZD1;
	private  String BYZD2;
	private  String BYZD3;
	private  String BYZD4;
	private  String BYZD5;
	private  String BYZD6;
	private  String BYZD7;
	private  String BYZD8;
	private  String BYZD9;
	private  String BYZD10;
	public Posprice() {
	}
	/**
	 * Sets only price_id; the other thirty-five fields stay null, so unboxing getUnittype() into
	 * an int, for example, throws NullPointerException until it is set.
	 */
	public Posprice(Long price_id) {
		super();
		this.price_id = price_id;
	}
	
	/**
	 * Arguments bind by position, and eleven consecutive Strings run from retailprice to lowprice,
	 * so two swapped prices still compile and land in the wrong fields. The modyint and bYZD
	 * parameters are assigned to the capitalised fields Modyint and BYZD1 to BYZD10.
	 */
	public Posprice(Long price_id, Integer pos_id, Integer p_id, Integer u_id,
			String retailprice, String recprice, String price1, String price2,
			String price3, String price4, String vipprice, String gpprice,
			String glprice, String specialprice, String lowprice,
			Integer unittype, String lastprice, String lasttime, Integer billid,
			String discount, String discount2, String discount3,
			String discount4, String discount5, Integer modifydate,
			Integer modyint, String bYZD1, String bYZD2, String bYZD3,
			String bYZD4, String bYZD5, String bYZD6, String bYZD7,
			String bYZD8, String bYZD9, String bYZD10) {
		super();
		this.price_id = price_id;
		this.pos_id = pos_id;
		this.p_id = p_id;
		this.u_id = u_id;
		this.retailprice = retailprice;
		this.recprice = recprice;
		this.price1 = price1;
		this.price2 = price2;
		this.price3 = price3;
		this.price4 = price4;
		this.vipprice = vipprice;
		this.gpprice = gpprice;
		this.glprice = glprice;
		this.specialprice = specialprice;
		this.lowprice = lowprice;
		this.unittype = unittype;
		this.lastprice = lastprice;
		this.lasttime = lasttime;
		this.billid = billid;
		this.discount = discount;
		this.discount2 = discount2;
		this.discount3 = discount3;
		this.discount4 = discount4;
		this.discount5 = discount5;
		this.modifydate = modifydate;
		Modyint = modyint;
		BYZD1 = bYZD1;
		BYZD2 = bYZD2;
		BYZD3 = bYZD3;
		BYZD4 = bYZD4;
		BYZD5 = bYZD5;
		BYZD6 = bYZD6;
		BYZD7 = bYZD7;
		BYZD8 = bYZD8;
		BYZD9 = bYZD9;
		BYZD10 = bYZD10;
	}
	public Long getPrice_id() {
		return price_id;
	}
	public void setPrice_id(Long price_id) {
		this.price_id = price_id;
	}
	public Integer getPos_id() {
		return pos_id;
	}
	public void setPos_id(Integer pos_id) {
		this.pos_id = pos_id;
	}
	public Integer getP_id() {
		return p_id;
	}
	public void setP_id(Integer p_id) {
		this.p_id = p_id;
	}
	public Integer getU_id() {
		return u_id;
	}
	public void setU_id(Integer u_id) {
		this.u_id = u_id;
	}
	public String getRetailprice() {
		return retailprice;
	}
	public void setRetailprice(String retailprice) {
		this.retailprice = retailprice;
	}
	public String getRecprice() {
		return recprice;
	}
	public void setRecprice(String recprice) {
		this.recprice = recprice;
	}
	public String getPrice1() {
		return price1;
	}
	public void setPrice1(String price1) {
		this.price1 = price1;
	}
	public String getPrice2() {
		return price2;
	}
	public void setPrice2(String price2) {
		this.price2 = price2;
	}
	public String getPrice3() {
		return price3;
	}
	public void setPrice3(String price3) {
		this.price3 = price3;
	}
	public String getPrice4() {
		return price4;
	}
	public void setPrice4(String price4) {
		this.price4 = price4;
	}
	public String getVipprice() {
		return vipprice;
	}
	public void setVipprice(String vipprice) {
		this.vipprice = vipprice;
	}
	public String getGpprice() {
		return gpprice;
	}
	public void setGpprice(String gpprice) {
		this.gpprice = gpprice;
	}
	public String getGlprice() {
		return glprice;
	}
	public void setGlprice(String glprice) {
		this.glprice = glprice;
	}
	public String getSpecialprice() {
		return specialprice;
	}
	public void setSpecialprice(String specialprice) {
		this.specialprice = specialprice;
	}
	public String getLowprice() {
		return lowprice;
	}
	public void setLowprice(String lowprice) {
		this.lowprice = lowprice;
	}
	public Integer getUnittype() {
		return unittype;
	}
	public void setUnittype(Integer unittype) {
		this.unittype = unittype;
	}
	public String getLastprice() {
		return lastprice;
	}
	public void setLastprice(String lastprice) {
		this.lastprice = lastprice;
	}
	public String getLasttime() {
		return lasttime;
	}
	public void setLasttime(String lasttime) {
		this.lasttime = lasttime;
	}
	public Integer getBillid() {
		return billid;
	}
	public void setBillid(Integer billid) {
		this.billid = billid;
	}
	public String getDiscount() {
		return discount;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public String getDiscount2() {
		return discount2;
	}
	public void setDiscount2(String discount2) {
		this.discount2 = discount2;
	}
	public String getDiscount3() {
		return discount3;
	}
	public void setDiscount3(String discount3) {
		this.discount3 = discount3;
	}
	public String getDiscount4() {
		return discount4;
	}
	public void setDiscount4(String discount4) {
		this.discount4 = discount4;
	}
	public String getDiscount5() {
		return discount5;
	}
	public void setDiscount5(String discount5) {
		this.discount5 = discount5;
	}
	/**
	 * Returns null on a record built with the no-argument or id-only constructor, since no default
	 * value is ever assigned.
	 */
	public Integer getModifydate() {
		return modifydate;
	}
	public void setModifydate(Integer modifydate) {
		this.modifydate = modifydate;
	}
	public Integer getModyint() {
		return Modyint;
	}
	public void setModyint(Integer modyint) {
		Modyint = modyint;
	}
	public String getBYZD1() {
		return BYZD1;
	}
	public void setBYZD1(String bYZD1) {
		BYZD1 = bYZD1;
	}
	public String getBYZD2() {
		return BYZD2;
	}
	public void setBYZD2(String bYZD2) {
		BYZD2 = bYZD2;
	}
	public String getBYZD3() {
		return BYZD3;
	}
	public void setBYZD3(String bYZD3) {
		BYZD3 = bYZD3;
	}
	public String getBYZD4() {
		return BYZD4;
	}
	public void setBYZD4(String bYZD4) {
		BYZD4 = bYZD4;
	}
	public String getBYZD5() {
		return BYZD5;
	}
	public void setBYZD5(String bYZD5) {
		BYZD5 = bYZD5;
	}
	public String getBYZD6() {
		return BYZD6;
	}
	public void setBYZD6(String bYZD6) {
		BYZD6 = bYZD6;
	}
	public String getBYZD7() {
		return BYZD7;
	}
	public void setBYZD7(String bYZD7) {
		BYZD7 = bYZD7;
	}
	public String getBYZD8() {
		return BYZD8;
	}
	public void setBYZD8(String bYZD8) {
		BYZD8 = bYZD8;
	}
	public String getBYZD9() {
		return BYZD9;
	}
	public void setBYZD9(String bYZD9) {
		BYZD9 = bYZD9;
	}
	public String getBYZD10() {
		return BYZD10;
	}
	public void setBYZD10(String bYZD10) {
		BYZD10 = bYZD10;
	}
	
}
