/*
 * Holds one product line of a balance bill: order and shipment quantities, price, amounts, unit,
 * and the ids that tie the line to its bill header. Every field, numbers included, is a String
 * that starts null. The setters and getters copy references without parsing or checking, so any
 * arithmetic on quantities or totals must parse them first.
 */
package com.welbelor.property;

import java.io.Serializable;

/**
 * 
 * 平衡表：T3_BAlance
 * 
 */

public class T3_BalanceBill_Body_ProductsProperty implements Serializable {

	private static final long serialVersionUID = 1L;
	private String Name;// 商品名称
	private String Code;// 商品编号
	private String unit;// 单位

	/**
	 * Ordered and shipped figures sit side by side, so one line can compare, for example, 10
	 * ordered with 8 shipped without another lookup.
	 */
	private String dgquantity;// 定购数量
	private String fhquantity;// 发货数量
	private String price;// 价格

	private String dgtotal;// 定购额
	private String fhtotal;// 发货额
	private String adress;// 地址

	private String smb_id;// 平衡表头主键
	private String billid;// 单据id

	private String p_id;

	private String unitid;// 单位id
	private String cyquantity;// 采约数量

	/**
	 * Like every other key here, rowguid is a String, so no numeric or format rule is applied to
	 * it.
	 */
	private String rowguid;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getDgquantity() {
		return dgquantity;
	}

	public void setDgquantity(String dgquantity) {
		this.dgquantity = dgquantity;
	}

	public String getFhquantity() {
		return fhquantity;
	}

	public void setFhquantity(String fhquantity) {
		this.fhquantity = fhquantity;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getDgtotal() {
		return dgtotal;
	}

	public void setDgtotal(String dgtotal) {
		this.dgtotal = dgtotal;
	}

	public String getFhtotal() {
		return fhtotal;
	}

	public void setFhtotal(String fhtotal) {
		this.fhtotal = fhtotal;
	}

	public String getAdress() {
		return adress;
	}

	public void setAdress(String adress) {
		this.adress = adress;
	}

	public String getSmb_id() {
		return smb_id;
	}

	public void setSmb_id(String smb_id) {
		this.smb_id = smb_id;
	}

	public String getBillid() {
		return billid;
	}

	public void setBillid(String billid) {
		this.billid = billid;
	}

	public String getP_id() {
		return p_id;
	}

	public void setP_id(String p_id) {
		this.p_id = p_id;
	}

	public String getUnitid() {
		return unitid;
	}

	public void setUnitid(String unitid) {
		this.unitid = unitid;
	}

	public String getCyquantity() {
		return cyquantity;
	}

	public void setCyquantity(String cyquantity) {
		this.cyquantity = cyquantity;
	}

	public String getRowguid() {
		return rowguid;
	}

	public void setRowguid(String rowguid) {
		this.rowguid = rowguid;
	}

	
	
}
