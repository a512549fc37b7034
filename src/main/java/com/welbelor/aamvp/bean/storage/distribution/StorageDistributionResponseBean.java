/*
 * Groups four result tables from one distribution query: quantities, warehouses, sizes and
 * colours.
 */
package com.welbelor.aamvp.bean.storage.distribution;

import com.welbelor.aamvp.bean.DataSetBean;

public class StorageDistributionResponseBean {
    public Quantity quantity;
    public Warehouse warehouse;
    public Size size;
    public Color color;

    /**
     * Colour and size tables both use ColorSizeBean rows.
     */
    public static class Color extends DataSetBean<ColorSizeBean>{

    }

    public static class Size extends DataSetBean<ColorSizeBean>{

    }

    public static class Warehouse extends DataSetBean<StorageDistributionBean>{

    }

    public static class Quantity extends DataSetBean<StorageQuantity>{

    }
}
