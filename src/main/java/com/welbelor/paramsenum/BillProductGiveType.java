/*
 * Three fixed sale-mode constants, each pairing its stored code (0, 6 or 7) with a short label.
 * values returns them in that order as a new array.
 */
package com.welbelor.paramsenum;

/**
 * 商品销售模式（单据明细的aoid）
 */
public class BillProductGiveType {

	/**
	 * 普通销售
	 */
	public final static BillProductGiveType NormalGive = new BillProductGiveType(0, "普通");
	/**
	 * 无成本赠送
	 */
	public final static BillProductGiveType NoCastGive = new BillProductGiveType(6, "无赠");
	/**
	 * 有成本赠送
	 */
	public final static BillProductGiveType CastGive = new BillProductGiveType(7, "有赠");

	private int type;
	private String name;

	private BillProductGiveType(int type, String name) {
		this.type = type;
		this.name = name;
	}

	/**
	 * The codes are not contiguous, so find a mode by comparing getType, not by array index.
	 */
	public static BillProductGiveType[] values() {
		return new BillProductGiveType[] { NormalGive, NoCastGive, CastGive };
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

}
