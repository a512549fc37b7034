/*
 * Sets the inherited editor's four detail columns by passing three true flags and one false flag,
 * with the labels in the same order.
 */
package com.welbelor.shoppatrolman;

import com.welbelor.centerbill.ProductsEditorPlus;

/**
 * 巡访商品编辑：明细显示销售、库存、请货数量，不显示单价
 */
public class ShopPatrolProductsEditor extends ProductsEditorPlus {

	@Override
	public void iniColumn() {
		setColumn(true, true, true, false);
		setColumnText("销售数量", "库存数量", "请货数量", "单价");
	}
}
