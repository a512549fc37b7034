/*
 * Holds one product's price set: p_id plus sixteen price fields kept as strings, each defaulting
 * to "0". Every field carries Gson's @Expose, so a Gson instance built to require that annotation
 * reads and writes all of them. Separately, toString renders the same seventeen fields in
 * declaration order under a 'ProductPrice' key, as a single-element array of one single-quoted
 * object.
 */
package com.welbelor.propertyparams;

import com.google.gson.annotations.Expose;

/**
 * 商品价格
 */
public class ProductPrice {
	@Expose
	private int p_id = 0;
	@Expose
	private String retailprice = "0"; // 零售价
	@Expose
	private String recprice = "0"; // 最近进价
	@Expose
	private String vipprice = "0"; // 会员价
	@Expose
	private String specialprice = "0"; // 特价
	@Expose
	private String lowprice = "0"; // 最低售价
	@Expose
	private String lowretailprice = "0"; // 最低零售价
	/**
	 * price1 to price10 carry no meaning in this class beyond their position, and they are written
	 * out as price1 through price10 in that order.
	 */
	@Expose
	private String price1 = "0";
	@Expose
	private String price2 = "0";
	@Expose
	private String price3 = "0";
	@Expose
	private String price4 = "0";
	@Expose
	private String price5 = "0";
	@Expose
	private String price6 = "0";
	@Expose
	private String price7 = "0";
	@Expose
	private String price8 = "0";
	@Expose
	private String price9 = "0";
	@Expose
	private String price10 = "0";

	public int getP_id() {
		return p_id;
	}

	public void setP_id(int p_id) {
		this.p_id = p_id;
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

	public String getVipprice() {
		return vipprice;
	}

	public void setVipprice(String vipprice) {
		this.vipprice = vipprice;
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

	public String getLowretailprice() {
		return lowretailprice;
	}

	public void setLowretailprice(String lowretailprice) {
		this.lowretailprice = lowretailprice;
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

	public String getPrice5() {
		return price5;
	}

	public void setPrice5(String price5) {
		this.price5 = price5;
	}

	public String getPrice6() {
		return price6;
	}

	public void setPrice6(String price6) {
		this.price6 = price6;
	}

	public String getPrice7() {
		return price7;
	}

	public void setPrice7(String price7) {
		this.price7 = price7;
	}

	public String getPrice8() {
		return price8;
	}

	public void setPrice8(String price8) {
		this.price8 = price8;
	}

	public String getPrice9() {
		return price9;
	}

	public void setPrice9(String price9) {
		this.price9 = price9;
	}

	public String getPrice10() {
		return price10;
	}

	public void setPrice10(String price10) {
		this.price10 = price10;
	}

	@Override
	public String toString() {
		// Example: p_id 8 with retailprice "12.5" and everything else at its default gives
		// 'ProductPrice':[{'p_id':'8','retailprice':'12.5','recprice':'0',...,'price10':'0'}]. A
		// price set to null prints as '' rather than 'null'.
		String tmp = "'ProductPrice':[{'p_id':'" + getP_id()
				+ "','retailprice':'" + getRetailprice()
				+ "','recprice':'" + getRecprice()
				+ "','vipprice':'" + getVipprice()
				+ "','specialprice':'" + getSpecialprice()
				+ "','lowprice':'" + getLowprice()
				+ "','lowretailprice':'" + getLowretailprice()
				+ "','price1':'" + getPrice1()
				+ "','price2':'" + getPrice2()
				+ "','price3':'" + getPrice3()
				+ "','price4':'" + getPrice4()
				+ "','price5':'" + getPrice5()
				+ "','price6':'" + getPrice6()
				+ "','price7':'" + getPrice7()
				+ "','price8':'" + getPrice8()
				+ "','price9':'" + getPrice9()
				+ "','price10':'" + getPrice10() + "'}]";
		// The replace acts on the rendered text, so a price holding the literal string "null" is
		// blanked the same way as a null reference.
		return tmp.replace(":'null'", ":''");
	}
}
