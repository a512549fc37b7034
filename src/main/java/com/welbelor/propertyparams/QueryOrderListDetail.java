/*
 * Carries the keys of a single bill-detail lookup and renders them as single-quoted 'key':'value'
 * pairs through toString.
 */
package com.welbelor.propertyparams;

public class QueryOrderListDetail {
    private int user_id = 0;
    private int bill_id = 0;
    private int type = 0;

    /**
     * Unlike the other fields it has no initializer, but as an int it still starts at 0.
     */
    private int billtype;

    private int billstates = 2;

    private String Params = "";

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        Params = params;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }

    public int getBillstates() {
        return billstates;
    }

    public void setBillstates(int billstates) {
        this.billstates = billstates;
    }

    @Override
    public String toString() {
        // Each value, numbers included, is wrapped in single quotes, so user_id 7 gives
        // 'user_id':'7'. Params is inserted as stored, without the company id and sort keys that
        // QueryOrderList adds.
        return ("{" +
                "'user_id':" + "'" + getUser_id() + "'" +
                ",'bill_id':" + "'" + getBill_id() + "'" +
                ",'type':" + "'" + getType() + "'" +
                ",'Params':" + "'" + getParams() + "'" +
                ",'billtype':" + "'" + getBilltype() + "'" +
                ",'billstates':" + "'" + getBillstates() + "'" +
                '}').replace(":" + '\"' + "null" + '\"', ":''");
    }
}
