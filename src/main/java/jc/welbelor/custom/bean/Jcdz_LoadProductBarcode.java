/*
 * Holds the user id and barcode for a barcode product query and renders them with toString as a
 * 'BillIdx' fragment in single quotes.
 */
package jc.welbelor.custom.bean;

/**
 * 条码关联商品查询参数
 */
public class Jcdz_LoadProductBarcode {
    private String userid = "";
    private String barcode = "";

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public String toString() {
        // A null field becomes '', and so does a field whose text is literally null.
        String tmp = "'BillIdx':[{'userid':'" + getUserid()
                + "','barcode':'" + getBarcode() + "'}]";
        return tmp.replace(":'null'", ":''");
    }
}
