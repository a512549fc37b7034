/*
 * Holds one warehouse's name, stock quantity and stock value as strings that start empty, so an
 * unset warehouse reads as blanks rather than null.
 */
package com.welbelor.property;

public class Warehouse {
	private String wareName = ""; // 仓库名称
	private String warehNumber = ""; // 商品数量
	private String warehMoney = ""; // 库存价值（金额）

	public String getWareName() {
		return wareName;
	}

	public void setWareName(String wareName) {
		this.wareName = wareName;
	}

	public String getWarehNumber() {
		return warehNumber;
	}

	public void setWarehNumber(String warehNumber) {
		this.warehNumber = warehNumber;
	}

	public String getWarehMoney() {
		return warehMoney;
	}

	public void setWarehMoney(String warehMoney) {
		this.warehMoney = warehMoney;
	}

}
