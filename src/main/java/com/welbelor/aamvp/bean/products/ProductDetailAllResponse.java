/*
 * Groups three data sets returned together for one product: its info as BillAddProducts, its
 * prices as ProductPrice, and its units as UnitBean, each in its own field.
 */
package com.welbelor.aamvp.bean.products;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.unit.UnitBean;
import com.welbelor.propertyparams.BillAddProducts;
import com.welbelor.propertyparams.ProductPrice;

public class ProductDetailAllResponse {
    public TableInfo tableInfo;
    public TablePrices tablePrices;
    public TableUnit tableUnit;

    public static class TableInfo extends DataSetBean<BillAddProducts> {
    }

    public static class TablePrices extends DataSetBean<ProductPrice> {
    }

    public static class TableUnit extends DataSetBean<UnitBean> {
    }
}
