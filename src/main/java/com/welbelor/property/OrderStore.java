/*
 * Holds one warehouse summary of sales, returns, purchases and unpaid totals as Gson reads it.
 * Every field is an exposed String with a "0" default, PosName with "", so keys absent from the
 * JSON leave those defaults in place, while a key given as JSON null replaces them with null. The
 * getters and setters pass values through unchanged.
 */
package com.welbelor.property;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 库存汇总信息
 * 
 * 
 */
public class OrderStore {

	@Expose
	private String PosName = "";// : string, //仓库名字
	@Expose
	private String SaleQuantity = "0";// : string, //销售数量
	@Expose
	private String SaleTotal = "0";// : string, //销售单金额
	@Expose
	private String SaleBackQuantity = "0";// : string, //销售退货数量
	@Expose
	private String SaleBackTotal = "0";// : string, //销售退货单金额
	@Expose
	private String BuyQuantity = "0";// : string, //采购数量
	@Expose
	private String BuyTotal = "0";// : string, //采购单金额
	@Expose
	private String BuyBackQuantity = "0";// : string, //采购退货数量
	@Expose
	private String BuyBackTotal = "0";// : string, //采购退货金额
	/**
	 * Both "BQSKdje" and "BQSkdje" are accepted when reading; output always uses "BQSKdje".
	 */
	@Expose
	@SerializedName(alternate = { "BQSkdje" }, value = "BQSKdje")
	private String BQSKdje = "0";// : string //客户未付合计
	@Expose
	private String BQFKdje = "0";// : string //供应商未付合计
	/**
	 * Has no alternate name, so only the exact key "SumML" fills it.
	 */
	@Expose
	private String SumML = "0";
	/**
	 * Read from "MLRATE" or "MlRate" and written as "MLRATE"; the value stays text, so any rate
	 * arithmetic has to parse it first.
	 */
	@Expose
	@SerializedName(alternate = { "MlRate" }, value = "MLRATE")
	private String MLRATE = "0";

	public String getPosName() {
		return PosName;
	}

	public void setPosName(String posName) {
		PosName = posName;
	}

	public String getSaleQuantity() {
		return SaleQuantity;
	}

	public void setSaleQuantity(String saleQuantity) {
		SaleQuantity = saleQuantity;
	}

	public String getSaleTotal() {
		return SaleTotal;
	}

	public void setSaleTotal(String saleTotal) {
		SaleTotal = saleTotal;
	}

	public String getSaleBackQuantity() {
		return SaleBackQuantity;
	}

	public void setSaleBackQuantity(String saleBackQuantity) {
		SaleBackQuantity = saleBackQuantity;
	}

	public String getSaleBackTotal() {
		return SaleBackTotal;
	}

	public void setSaleBackTotal(String saleBackTotal) {
		SaleBackTotal = saleBackTotal;
	}

	public String getBuyQuantity() {
		return BuyQuantity;
	}

	public void setBuyQuantity(String buyQuantity) {
		BuyQuantity = buyQuantity;
	}

	public String getBuyTotal() {
		return BuyTotal;
	}

	public void setBuyTotal(String buyTotal) {
		BuyTotal = buyTotal;
	}

	public String getBuyBackQuantity() {
		return BuyBackQuantity;
	}

	public void setBuyBackQuantity(String buyBackQuantity) {
		BuyBackQuantity = buyBackQuantity;
	}

	public String getBuyBackTotal() {
		return BuyBackTotal;
	}

	public void setBuyBackTotal(String buyBackTotal) {
		BuyBackTotal = buyBackTotal;
	}

	public String getBQSKdje() {
		return BQSKdje;
	}

	public void setBQSKdje(String bQSKdje) {
		BQSKdje = bQSKdje;
	}

	public String getBQFKdje() {
		return BQFKdje;
	}

	public void setBQFKdje(String bQFKdje) {
		BQFKdje = bQFKdje;
	}

	public String getSumML() {
		return SumML;
	}

	public void setSumML(String sumML) {
		SumML = sumML;
	}

	public String getMLRATE() {
		return MLRATE;
	}

	public void setMLRATE(String mLRATE) {
		MLRATE = mLRATE;
	}

}
