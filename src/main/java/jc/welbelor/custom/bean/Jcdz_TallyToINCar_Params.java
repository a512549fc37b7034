/*
 * Collects twenty-one values through setters, and toString writes twenty of them as one
 * single-quoted object wrapped in braces, without the 'BillIdx' list used by the PDA beans. userid
 * has accessors but is not written by toString. Numeric fields start at 0 and batchno and nmemo1
 * start as empty text, so a fresh object already prints every key, with values of '0', '0.0' or
 * ''. Output keys have their own spelling, such as ORDER_ID for orderid and SheetQTY for sheetqty,
 * so renaming a field leaves the output unchanged while renaming a key changes it.
 */
package jc.welbelor.custom.bean;

public class Jcdz_TallyToINCar_Params {
    private String userid;
    /**
     * Because these two start as empty text, they print as '' even before the null replace, and if
     * either is set to null, toString still writes '' for it.
     */
    private String batchno = "";
    private String nmemo1 = "";
    /**
     * As a float, this value prints with a decimal point: 0 gives '0.0' and 12.5f gives '12.5'.
     * Storing rounds to float precision, so 16777217 is kept as 16777216, and values of ten
     * million or more print in exponent form, such as 1.6777216E7.
     */
    private float batchqty = 0;
    private int orderid = 0;
    private int tally_id = 0;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getNmemo1() {
        return nmemo1;
    }

    public void setNmemo1(String nmemo1) {
        this.nmemo1 = nmemo1;
    }

    public float getBatchqty() {
        return batchqty;
    }

    public void setBatchqty(float batchqty) {
        this.batchqty = batchqty;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public int getTally_id() {
        return tally_id;
    }

    public void setTally_id(int tally_id) {
        this.tally_id = tally_id;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public int getSmbid() {
        return smbid;
    }

    public void setSmbid(int smbid) {
        this.smbid = smbid;
    }

    public float getTallyqty() {
        return tallyqty;
    }

    public void setTallyqty(float tallyqty) {
        this.tallyqty = tallyqty;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public int getSheetqty() {
        return sheetqty;
    }

    public void setSheetqty(int sheetqty) {
        this.sheetqty = sheetqty;
    }

    public int getGiveqty() {
        return giveqty;
    }

    public void setGiveqty(int giveqty) {
        this.giveqty = giveqty;
    }

    public float getPf() {
        return pf;
    }

    public void setPf(float pf) {
        this.pf = pf;
    }

    public float getLf() {
        return lf;
    }

    public void setLf(float lf) {
        this.lf = lf;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getE_id() {
        return e_id;
    }

    public void setE_id(int e_id) {
        this.e_id = e_id;
    }

    public int getL_id() {
        return l_id;
    }

    public void setL_id(int l_id) {
        this.l_id = l_id;
    }

    public int getIspda() {
        return ispda;
    }

    public void setIspda(int ispda) {
        this.ispda = ispda;
    }

    /**
     * These ids and counts default to 0, so an unset one is written as '0' and cannot be told
     * apart from a real zero.
     */
    private int p_id = 0;
    private int smbid = 0;
    private float tallyqty = 0;
    private int flag = 0;
    private int t_id = 0;
    private int s_id = 0;
    private int sheetqty = 0;
    private int giveqty = 0;
    /**
     * pf, lf and weight are floats and follow the same formatting and rounding as batchqty.
     */
    private float pf = 0;
    private float lf = 0;
    private float weight = 0;
    private int e_id = 0;
    private int l_id = 0;
    private int ispda = 0;

    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        Params = params;
    }

    /**
     * Besides userid, this is the only field that starts as null. It is capitalized, so setParams
     * can assign it without this.
     */
    private String Params;

    /**
     * Wraps the key-value pairs in plain braces, with no 'BillIdx' list around them.
     */
    @Override
    public String toString() {
        String s = "{" +
                "'batchno':'" + getBatchno()+"'" +
                ",'nmemo1':'" + getNmemo1()+"'" +
                ",'batchQTY':'" + getBatchqty()+"'" +
                ",'ORDER_ID':'" + getOrderid()+"'" +
                ",'Tally_id':'" + getTally_id()+"'" +
                ",'P_ID':'" + getP_id()+"'" +
                ",'smbid':'" + getSmbid()+"'" +
                ",'TallyQTY':'" + getTallyqty()+"'" +
                ",'flag':'" + getFlag()+"'" +
                ",'t_id':'" + getT_id()+"'" +
                ",'s_id':'" + getS_id()+"'" +
                ",'SheetQTY':'" + getSheetqty()+"'" +
                ",'GiveQTY':'" + getGiveqty()+"'" +
                ",'PF':'" + getPf()+"'" +
                ",'LF':'" + getLf()+"'" +
                ",'Weight':'" + getWeight()+"'" +
                ",'e_id':'" + getE_id()+"'" +
                ",'l_id':'" + getL_id()+"'" +
                ",'ispda':'" + getIspda()+"'" +
                ",'Params':'" + getParams()+"'" +
                "}";
        // Here only Params, or batchno and nmemo1 if they were set to null, can hold the text
        // null, and each such value is written as ''.
        return s.replace(":'null'", ":''");
    }
}
