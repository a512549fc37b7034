/*
 * Stores the search parameters; setParam then calls ini and returns this, so settings load with
 * each new param.
 */
package com.dradaza.search.info;

import com.dradaza.search.OffProductsParam;

public abstract class ProductSqlBasic implements ProductSql {
    public OffProductsParam param;

    public OffProductsParam getParam() {
        return param;
    }

    public ProductSqlBasic setParam(OffProductsParam param) {
        this.param = param;
        this.ini();
        return this;
    }
}
