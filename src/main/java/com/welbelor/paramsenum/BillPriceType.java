/*
 * Lists the billing price types as fixed constants, each pairing a numeric code with a product
 * price field name and a display label. values returns the twelve general types in code order 0 to
 * 11, and valuesT9FZ appends price6 with code 12.
 */
package com.welbelor.paramsenum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 开单价格类型，price为商品价格字段名
 */
public class BillPriceType {

	public final static BillPriceType defaultprice = new BillPriceType(0, "defaultprice", "默认价");
	public final static BillPriceType retaillowprice = new BillPriceType(1, "retaillowprice", "最低零售价");
	public final static BillPriceType retailprice = new BillPriceType(2, "retailprice", "零售价");
	public final static BillPriceType price1 = new BillPriceType(3, "price1", "售价1");
	public final static BillPriceType price2 = new BillPriceType(4, "price2", "售价2");
	public final static BillPriceType price3 = new BillPriceType(5, "price3", "售价3");
	public final static BillPriceType vipprice = new BillPriceType(6, "vipprice", "会员价");
	public final static BillPriceType price4 = new BillPriceType(7, "price4", "售价4");
	public final static BillPriceType price5 = new BillPriceType(8, "price5", "售价5");
	public final static BillPriceType specialprice = new BillPriceType(9, "specialprice", "特价");
	public final static BillPriceType recprice = new BillPriceType(10, "recprice", "最近进价");
	public final static BillPriceType lowprice = new BillPriceType(11, "lowprice", "最低售价");
	/**
	 * 售价6只有T9系列使用
	 */
	public final static BillPriceType price6 = new BillPriceType(12, "price6", "售价6");

	/**
	 * Numeric code; it equals the constant's position in valuesT9FZ.
	 */
	private int type;
	private String price;
	private String name;

	private BillPriceType(int type, String price, String name) {
		this.type = type;
		this.price = price;
		this.name = name;
	}

	/**
	 * 通用的价格类型（不含售价6），每次返回新的列表
	 */
	public static List<BillPriceType> values() {
		// A fresh list on each call, so valuesT9FZ can add price6 without changing what later
		// calls to values return.
		return new ArrayList<>(Arrays.asList(defaultprice, retaillowprice, retailprice, price1, price2,
				price3, vipprice, price4, price5, specialprice, recprice, lowprice));
	}

	/**
	 * T9服装版的价格类型（含售价6）
	 */
	public static List<BillPriceType> valuesT9FZ() {
		List<BillPriceType> list = values();
		list.add(price6);
		return list;
	}

	public int getType() {
		return type;
	}

	public String getPrice() {
		return price;
	}

	public String getName() {
		return name;
	}

	/**
	 * The constants are shared, so renaming one changes its label everywhere it is used.
	 */
	public void setName(String name) {
		this.name = name;
	}

}
