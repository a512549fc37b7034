/*
 * Builds product search SQL; ini loads settings before PriceSql and getSql.
 */
package com.dradaza.search.info;

public interface ProductSql {
    void ini();

    String PriceSql();

    String getSql();
}
