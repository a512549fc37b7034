/*
 * Holds the filter values for a stock-status query and renders them as the semicolon-separated
 * chvparams text that StorageStatusRequestBean embeds in its request. Callers set the public
 * fields, then toString reads them together with the current user's ID from SystemCache at the
 * moment it is called.
 */
package com.welbelor.aamvp.bean.storage.status;

import android.text.TextUtils;

import com.common.localcache.SystemCache;

public class StorageStatusChvparamsBean {
    public int brandID;
    public String brandName;
    public String className;
    public String storeHouse;

    public String classID = "";
    public String standard = "";
    public String model = "";
    public int companyId;
    public int productID;
    public String product;//产品名称
    public String season;
    public String companyName;
    public int storeHouseID;
    public int supplierId; //供应商编号
    public String supplierName;
    // 0: show products with zero stock
    public int isShowZeroProduct;

    /**
     * Returns true when the field is 0, so a fresh bean, whose int defaults to 0, includes
     * zero-stock products.
     */
    public boolean isShowZeroProduct() {
        return isShowZeroProduct == 0;
    }

    @Override
    public String toString() {
        // A null product is written back into the field as "", so the name pair comes out empty
        // rather than as name=null; for example, storeHouseID 3 gives "s_id=3;...;name=;...".
        if (TextUtils.isEmpty(product)) product = "";
        String str = "s_id=" + storeHouseID
                + ";supplierId=" + supplierId
                + ";companyId=" + companyId
                + ";pid=" + productID
                + ";name=" + product
                + ";pclass_id=" + classID
                + ";standard=" + standard
                + ";model=" + model
                + ";brand_id=" + brandID
                + ";season=" + (season == null ? "" : season)
                + ";isShowZeroProduct=" + isShowZeroProduct
                + ";OperatorID=" + SystemCache.getCurrentUser().getUserID();

        // Pairs here use "=", so this ":null" replacement never matches this string; a null season
        // is sent as an empty value above.
        return str.replace(":null",":");
    }
}
