/*
 * Carries a lookup request for a scanned code, with its userid, bill id, type and params, and
 * writes it through toString in the same 'BillIdx':[{...}] text shape that Jcdz_PDA_PostData
 * produces.
 */
package jc.welbelor.custom.bean;

public class Jcdz_PDA_ProductInfo {
    int SelType;   //类型
    String BarCode; //二维码
    String params;  // 参数1
    String userid;
    int billId;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getSelType() {
        return SelType;
    }

    public void setSelType(int selType) {
        SelType = selType;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    /**
     * Writes billId under the key bill_id, so that key's spelling differs from the field name. The
     * int values are written as digits; for example, an unset billId gives 'bill_id':'0'.
     */
    @Override
    public String toString() {
        String s = "'BillIdx':[{" +
                "'userid':'" + getUserid()+"'" +
                ",'bill_id':'" + billId +"'" +
                ",'SelType':'" + getSelType() +"'" +
                ",'BarCode':'" + getBarCode()+"'" +
                ",'params':'" + getParams()+"'" +
                "}]";
        // Only null Strings, such as an unset userid or params, are blanked; SelType and billId
        // always keep their digits.
        return s.replace(":'null'", ":''");
    }
}
