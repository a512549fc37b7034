/*
 * Holds the user id, bill number and type for a bill query and renders them with toString as a
 * 'BillIdx' fragment, in single quotes, that contains one object.
 */
package jc.welbelor.custom.bean;

/**
 * 出车单查询参数
 */
public class Jcdz_LoadBill_SendLoadCarBil {
    private String userid = "";
    private String billnumber = "";
    private int type = 0;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // For example, userid "7", billnumber "B1" and type 2 give
        // 'BillIdx':[{'userid':'7','billnumber':'B1','type':'2'}], with the type quoted as text.
        // The replace turns a field set to null, which concatenates as the word null, into empty
        // quotes.
        String tmp = "'BillIdx':[{'userid':'" + getUserid()
                + "','billnumber':'" + getBillnumber()
                + "','type':'" + getType() + "'}]";
        return tmp.replace(":'null'", ":''");
    }
}
