/*
 * Holds one retail summary as Gson reads it: quantities and amounts arrive as Strings, and most of
 * them start at "0", so a key missing from the JSON leaves a usable zero rather than null. The
 * accessors only store and return values; nothing here parses or totals them.
 */
package com.welbelor.property;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.bean.base.KeyBean;

import java.util.ArrayList;

/**
 * 零售汇总信息
 * 
 * 
 */
public class OrderRetail {

	@Expose
	private String SaleQuantity = "0";// : string, //零售业务数量
	@Expose
	private String SaleTotal = "0";// : string, // 零售收款金额
	@Expose
	private String SaleBackQuantity = "0";// : string, //零售退货数量
	@Expose
	private String SaleBackTotal = "0";// : string, //零售退货金额
	/**
	 * Gson accepts either "BQSKdje" or "BQSkdje" on input and writes "BQSKdje"; when both keys
	 * appear, the one read last wins.
	 */
	@Expose
	@SerializedName(alternate = "BQSkdje", value = "BQSKdje")
	private String BQSKdje = "0";// : string, //客户未付和销售单金额统计
	/**
	 * No initializer, so getPosName returns null when the JSON has no PosName.
	 */
	@Expose
	private String PosName;
	@Expose
	private String fh6 = "0";
	@Expose
	private String Cash = "0";
	@Expose
	private String fh65 = "0";// 抹零总额
	@Expose
	private String fh77 = "0";// 储值总额
	public ArrayList<KeyBean> accounts;
	@Expose
    private String name = "";

	@Expose
    private String money = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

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

	public String getBQSKdje() {
		return BQSKdje;
	}

	public void setBQSKdje(String bQSKdje) {
		BQSKdje = bQSKdje;
	}

	public String getFh6() {
		return fh6;
	}

	public void setFh6(String fh6) {
		this.fh6 = fh6;
	}

	public String getCash() {
		return Cash;
	}

	public void setCash(String cash) {
		Cash = cash;
	}

	public String getFh65() {
		return fh65;
	}

	public void setFh65(String fh65) {
		this.fh65 = fh65;
	}

	public String getFh77() {
		return fh77;
	}

	public void setFh77(String fh77) {
		this.fh77 = fh77;
	}

}
