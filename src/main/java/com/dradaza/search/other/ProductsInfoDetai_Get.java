/*
 * Loads the detail record of one product, tagging the caller's param with
 * Off_SearchEnum.Other_BasicProInfoDetail and a page size of 0.
 */
package com.dradaza.search.other;

import android.database.Cursor;

import com.dradaza.search.CommonSqlParam;
import com.dradaza.search.Off_SearchEnum;
import com.welbelor.property.ProductDetailPro;

/**
 * 药品信息，自动取值表和以后的版本一样
 *
 */
public class ProductsInfoDetai_Get extends Off_SearchOtherForSql<ProductDetailPro>{

	public ProductsInfoDetai_Get(CommonSqlParam param) {
		
		this.param = param;
		setPagesize(0);
		this.param.setSearchenum(Off_SearchEnum.Other_BasicProInfoDetail);
	}

	/**
	 * Supplies ProductDetailPro.class while iniProperty returns null, so there is no hand-written
	 * cursor mapping here.
	 */
	@Override
	public Class<ProductDetailPro> autoiniProperty() {
		
		return ProductDetailPro.class;
	}

	@Override
	public ProductDetailPro iniProperty(Cursor mCursor) {
		
		return null;
	}

}
