/*
 * Carries one row of a sales report: a code, a name and four figures, with no logic beyond getters
 * and setters.
 */
package com.welbelor.property;

public class Report_SaleOrderBy {
    /**
     * Fields have package access and no initializer, so they start null and classes in this
     * package can bypass the accessors; the figures are Strings, so any arithmetic needs parsing
     * first.
     */
    String name;//名称
    String quantity;//数量
    String costtotal;//成本
    String total;//金额
    String gain;//毛利
    String code;//代号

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

    public String getCosttotal() {
        return costtotal;
    }

    public void setCosttotal(String costtotal) {
        this.costtotal = costtotal;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getGain() {
        return gain;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


}
