/*
 * Totals row for a sales query: overall quantity and sales amount, kept as text from the response.
 */
package com.welbelor.aamvp.bean.storage.product;

import com.google.gson.annotations.Expose;

public class SaleTotalBean {
    /**
     * quantity : 408.0
     * saletotal : 1649.6000
     */
    @Expose
    private String quantity;
    @Expose
    private String saletotal;

    /**
     * Returns the total quantity text unchanged; no parsing or formatting is done here.
     */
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
}
