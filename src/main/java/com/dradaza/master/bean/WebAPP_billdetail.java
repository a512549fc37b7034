/*
 * Holds one record of 40 values: a Long id, a number of Integer fields and many Strings. It has
 * constructors for all fields, no fields, or only the id. The accessors are plain reads and writes
 * with no checks, so an object carries exactly what the caller put in it. Values such as quantity
 * and ysmoney are kept as text, and billjson is stored without being parsed.
 */
package com.dradaza.master.bean;

public class WebAPP_billdetail {


    private Long id;
    /**
     * billdate is a String; nothing here parses it or checks its format.
     */
    private String billdate;
    private String billnumber;
    private Integer billtype;
    /**
     * Each Integer *_id field sits beside a String *_name field (a_id/a_name, c_id/c_name,
     * e_id/e_name, d_id/d_name, sout_id/sout_name, sin_id/sin_name). Each field is set on its own,
     * so nothing keeps a pair consistent.
     */
    private Integer a_id;
    private String a_name;
    /**
     * Unlike a_id, multia_id is a String, so its content is whatever text the caller stores; no
     * splitting or totalling happens in this class.
     */
    private String multia_id;
    private String multia_name;
    private String multia_total;
    private Integer c_id;
    private String c_name;
    private Integer e_id;
    private String e_name;
    private Integer d_id;
    private String d_name;
    private Integer sout_id;
    private String sout_name;
    private Integer sin_id;
    private String sin_name;
    /**
     * auditman and inputman are Integers, null until set.
     */
    private Integer auditman;
    private Integer inputman;
    private Integer y_id;
    /**
     * quantity, ysmoney, ssmoney and disprice are Strings, so any arithmetic needs parsing by the
     * caller. An empty or malformed value only fails at that point.
     */
    private String quantity;
    private String ysmoney;
    private String ssmoney;
    private String disprice;
    private String comment;
    private String accountdb;
    /**
     * Producttype starts with a capital letter, unlike the other fields, but its accessors are
     * still named getProducttype and setProducttype.
     */
    private String Producttype;
    /**
     * billjson is held as one String and is never parsed or validated here.
     */
    private String billjson;
    private Integer isupload;
    private String uploaddate;
    /**
     * packageid is a String, while WebAPP_package.getId() returns a Long, so calling equals
     * between the two directly is always false.
     */
    private String packageid;
    /**
     * billguid is a plain String; nothing in this class enforces uniqueness.
     */
    private String billguid;
    private Integer uploadcount;
    /**
     * BYZD1 to BYZD5 are five independent String fields with identical plain accessors.
     */
    private String BYZD1;
    private String BYZD2;
    private String BYZD3;
    private String BYZD4;
    private String BYZD5;
    /**
     * Takes all 40 values positionally in field order. Many neighbouring parameters share a type,
     * such as a_name followed by multia_id (both String), so a misordered call compiles and
     * silently stores values in the wrong fields.
     */
    public WebAPP_billdetail(Long id, String billdate, String billnumber,
            Integer billtype, Integer a_id, String a_name, String multia_id,
            String multia_name, String multia_total, Integer c_id, String c_name,
            Integer e_id, String e_name, Integer d_id, String d_name,
            Integer sout_id, String sout_name, Integer sin_id, String sin_name,
            Integer auditman, Integer inputman, Integer y_id, String quantity,
            String ysmoney, String ssmoney, String disprice, String comment,
            String accountdb, String Producttype, String billjson,
            Integer isupload, String uploaddate, String packageid,
            String billguid, Integer uploadcount, String BYZD1, String BYZD2,
            String BYZD3, String BYZD4, String BYZD5) {
        this.id = id;
        this.billdate = billdate;
        this.billnumber = billnumber;
        this.billtype = billtype;
        this.a_id = a_id;
        this.a_name = a_name;
        this.multia_id = multia_id;
        this.multia_name = multia_name;
        this.multia_total = multia_total;
        this.c_id = c_id;
        this.c_name = c_name;
        this.e_id = e_id;
        this.e_name = e_name;
        this.d_id = d_id;
        this.d_name = d_name;
        this.sout_id = sout_id;
        this.sout_name = sout_name;
        this.sin_id = sin_id;
        this.sin_name = sin_name;
        this.auditman = auditman;
        this.inputman = inputman;
        this.y_id = y_id;
        this.quantity = quantity;
        this.ysmoney = ysmoney;
        this.ssmoney = ssmoney;
        this.disprice = disprice;
        this.comment = comment;
        this.accountdb = accountdb;
        this.Producttype = Producttype;
        this.billjson = billjson;
        this.isupload = isupload;
        this.uploaddate = uploaddate;
        this.packageid = packageid;
        this.billguid = billguid;
        this.uploadcount = uploadcount;
        this.BYZD1 = BYZD1;
        this.BYZD2 = BYZD2;
        this.BYZD3 = BYZD3;
        this.BYZD4 = BYZD4;
        this.BYZD5 = BYZD5;
    }
    public WebAPP_billdetail() {
    }
    /**
     * Only id is set; the other 39 fields stay null.
     */
    public WebAPP_billdetail(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getBilldate() {
        return this.billdate;
    }
    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }
    public String getBillnumber() {
        return this.billnumber;
    }
    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }
    /**
     * Returns an Integer, so == between two Integers compares references outside the small cached
     * range (-128 to 127). Use equals, or unbox after a null check.
     */
    public Integer getBilltype() {
        return this.billtype;
    }
    public void setBilltype(Integer billtype) {
        this.billtype = billtype;
    }
    public Integer getA_id() {
        return this.a_id;
    }
    public void setA_id(Integer a_id) {
        this.a_id = a_id;
    }
    public String getA_name() {
        return this.a_name;
    }
    public void setA_name(String a_name) {
        this.a_name = a_name;
    }
    public String getMultia_id() {
        return this.multia_id;
    }
    public void setMultia_id(String multia_id) {
        this.multia_id = multia_id;
    }
    public String getMultia_name() {
        return this.multia_name;
    }
    public void setMultia_name(String multia_name) {
        this.multia_name = multia_name;
    }
    public String getMultia_total() {
        return this.multia_total;
    }
    public void setMultia_total(String multia_total) {
        this.multia_total = multia_total;
    }
    public Integer getC_id() {
        return this.c_id;
    }
    public void setC_id(Integer c_id) {
        this.c_id = c_id;
    }
    public String getC_name() {
        return this.c_name;
    }
    public void setC_name(String c_name) {
        this.c_name = c_name;
    }
    public Integer getE_id() {
        return this.e_id;
    }
    public void setE_id(Integer e_id) {
        this.e_id = e_id;
    }
    public String getE_name() {
        return this.e_name;
    }
    public void setE_name(String e_name) {
        this.e_name = e_name;
    }
    public Integer getD_id() {
        return this.d_id;
    }
    public void setD_id(Integer d_id) {
        this.d_id = d_id;
    }
    public String getD_name() {
        return this.d_name;
    }
    public void setD_name(String d_name) {
        this.d_name = d_name;
    }
    public Integer getSout_id() {
        return this.sout_id;
    }
    public void setSout_id(Integer sout_id) {
        this.sout_id = sout_id;
    }
    public String getSout_name() {
        return this.sout_name;
    }
    public void setSout_name(String sout_name) {
        this.sout_name = sout_name;
    }
    public Integer getSin_id() {
        return this.sin_id;
    }
    public void setSin_id(Integer sin_id) {
        this.sin_id = sin_id;
    }
    public String getSin_name() {
        return this.sin_name;
    }
    public void setSin_name(String sin_name) {
        this.sin_name = sin_name;
    }
    public Integer getAuditman() {
        return this.auditman;
    }
    public void setAuditman(Integer auditman) {
        this.auditman = auditman;
    }
    public Integer getInputman() {
        return this.inputman;
    }
    public void setInputman(Integer inputman) {
        this.inputman = inputman;
    }
    public Integer getY_id() {
        return this.y_id;
    }
    public void setY_id(Integer y_id) {
        this.y_id = y_id;
    }
    public String getQuantity() {
        return this.quantity;
    }
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
    public String getYsmoney() {
        return this.ysmoney;
    }
    public void setYsmoney(String ysmoney) {
        this.ysmoney = ysmoney;
    }
    public String getSsmoney() {
        return this.ssmoney;
    }
    public void setSsmoney(String ssmoney) {
        this.ssmoney = ssmoney;
    }
    public String getDisprice() {
        return this.disprice;
    }
    public void setDisprice(String disprice) {
        this.disprice = disprice;
    }
    public String getComment() {
        return this.comment;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    public String getAccountdb() {
        return this.accountdb;
    }
    public void setAccountdb(String accountdb) {
        this.accountdb = accountdb;
    }
    /**
     * Reads the capitalised Producttype field.
     */
    public String getProducttype() {
        return this.Producttype;
    }
    public void setProducttype(String Producttype) {
        this.Producttype = Producttype;
    }
    public String getBilljson() {
        return this.billjson;
    }
    public void setBilljson(String billjson) {
        this.billjson = billjson;
    }
    /**
     * Unboxing getIsupload() to int throws NullPointerException when the field was never set, for
     * example after the no-arg or id-only constructor.
     */
    public Integer getIsupload() {
        return this.isupload;
    }
    public void setIsupload(Integer isupload) {
        this.isupload = isupload;
    }
    public String getUploaddate() {
        return this.uploaddate;
    }
    public void setUploaddate(String uploaddate) {
        this.uploaddate = uploaddate;
    }
    public String getPackageid() {
        return this.packageid;
    }
    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }
    public String getBillguid() {
        return this.billguid;
    }
    public void setBillguid(String billguid) {
        this.billguid = billguid;
    }
    /**
     * setUploadcount(getUploadcount() + 1) throws NullPointerException while uploadcount is still
     * null, so give it a starting value before counting.
     */
    public Integer getUploadcount() {
        return this.uploadcount;
    }
    public void setUploadcount(Integer uploadcount) {
        this.uploadcount = uploadcount;
    }
    public String getBYZD1() {
        return this.BYZD1;
    }
    public void setBYZD1(String BYZD1) {
        this.BYZD1 = BYZD1;
    }
    public String getBYZD2() {
        return this.BYZD2;
    }
    public void setBYZD2(String BYZD2) {
        this.BYZD2 = BYZD2;
    }
    public String getBYZD3() {
        return this.BYZD3;
    }
    public void setBYZD3(String BYZD3) {
        this.BYZD3 = BYZD3;
    }
    public String getBYZD4() {
        return this.BYZD4;
    }
    public void setBYZD4(String BYZD4) {
        this.BYZD4 = BYZD4;
    }
    public String getBYZD5() {
        return this.BYZD5;
    }
    public void setBYZD5(String BYZD5) {
        this.BYZD5 = BYZD5;
    }

}
