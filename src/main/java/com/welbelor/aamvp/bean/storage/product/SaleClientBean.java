/*
 * One customer row of product sales, with quantity, total and price held as text.
 */
package com.welbelor.aamvp.bean.storage.product;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.utils.StringUtils;

/**
 * The price is filled in lazily from the total and the quantity when the server sends none.
 */
public class SaleClientBean {

    /**
     * name : customer
     * quantity : 2.0
     * saletotal : 8.0000
     */

    @Expose
    private String name;
    @Expose
    private String quantity;
    @Expose
    private String saletotal;
    @Expose
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSaletotal() {
        return saletotal;
    }

    public void setSaletotal(String saletotal) {
        this.saletotal = saletotal;
    }

    /**
     * Computes the price only when none is set, then caches it. For example, quantity "2.0" and
     * saletotal "8.0000" give 8 / 2 = 4, formatted by StringUtils.
     */
    public String getPrice() {
        if (TextUtils.isEmpty(price)) {
            // With either input empty, nothing is computed and the current (null or empty) price
            // is returned.
            if (!TextUtils.isEmpty(quantity)&&!TextUtils.isEmpty(saletotal)) {
                // Text that is not a number makes parseDouble throw NumberFormatException.
                double quantityD =Double.parseDouble(quantity);
                if (quantityD != 0) {
                    price = StringUtils.getDoubleString(StringUtils
                            .divided(Double.parseDouble(saletotal), quantityD));
                } else {
                    // A zero quantity stores an empty price instead of dividing. Because the
                    // result is empty, the check runs again on the next call.
                    price = "";
                }
            }
        }
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
