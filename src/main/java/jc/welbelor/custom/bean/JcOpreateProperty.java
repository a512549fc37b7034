/*
 * A serializable, mutable record for one operation line, with no logic beyond one getter and one
 * setter per private field plus the public isSubmit flag. Nothing validates or links the fields,
 * so setting one never changes another. Every value keeps its Java default (null, 0, 0.0 or false)
 * until it is set. Quantities are split between double fields, such as takeinqty, stoqty and
 * wgqty, and String fields, such as luruqty, kczhangqty and the four *_quantity fields, so any
 * arithmetic on the String ones has to parse them first.
 */
package jc.welbelor.custom.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and objects serialized before the change then
 * fail to deserialize with InvalidClassException.
 */
public class JcOpreateProperty implements Serializable {

    /**
     * The field is capitalized, so setComment can assign it as Comment = comment without this. If
     * it were renamed to lower case with the setter left unchanged, that assignment would set the
     * parameter to itself and the field would stay null.
     */
    private String Comment;
    private String lihuonumber;
    private String carnumber;    // 车次
    private String carlocname;    // 装车点名称
    private String painumber;    // 单号

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    /**
     * Reads order_l, which is declared further down the class body. Java lets methods use a field
     * wherever it is declared, so moving the declaration does not change behaviour.
     */
    public int getOrder_l() {
        return order_l;
    }

    public void setOrder_l(int order_l) {
        this.order_l = order_l;
    }

    private int order_l; //长度


    public String getLihuonumber() {
        return lihuonumber;
    }

    public void setLihuonumber(String lihuonumber) {
        this.lihuonumber = lihuonumber;
    }

    public String getCarnumber() {
        return carnumber;
    }

    public void setCarnumber(String carnumber) {
        this.carnumber = carnumber;
    }

    public String getCarlocname() {
        return carlocname;
    }

    public void setCarlocname(String carlocname) {
        this.carlocname = carlocname;
    }

    public String getPainumber() {
        return painumber;
    }

    public void setPainumber(String painumber) {
        this.painumber = painumber;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getOrderguige() {
        return orderguige;
    }

    public void setOrderguige(String orderguige) {
        this.orderguige = orderguige;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    /**
     * Returned as a double, so a caller that turns it into text gets Java's double formatting; for
     * example, 5 is rendered as 5.0 by String.valueOf.
     */
    public double getTakeinqty() {
        return takeinqty;
    }

    public void setTakeinqty(double takeinqty) {
        this.takeinqty = takeinqty;
    }

    public int getLocationid() {
        return locationid;
    }

    public void setLocationid(int locationid) {
        this.locationid = locationid;
    }

    public String getLocname() {
        return locname;
    }

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public int getTakeinid() {
        return takeinid;
    }

    public void setTakeinid(int takeinid) {
        this.takeinid = takeinid;
    }

    public double getTakeinzhangqty() {
        return takeinzhangqty;
    }

    public void setTakeinzhangqty(double takeinzhangqty) {
        this.takeinzhangqty = takeinzhangqty;
    }

    public int getTakeinsid() {
        return takeinsid;
    }

    public void setTakeinsid(int takeinsid) {
        this.takeinsid = takeinsid;
    }

    public String getTakeinsname() {
        return takeinsname;
    }

    public void setTakeinsname(String takeinsname) {
        this.takeinsname = takeinsname;
    }

    public String getPannumber() {
        return pannumber;
    }

    public void setPannumber(String pannumber) {
        this.pannumber = pannumber;
    }

    public String getPguige() {
        return pguige;
    }

    public void setPguige(String pguige) {
        this.pguige = pguige;
    }

    public double getStoqty() {
        return stoqty;
    }

    public void setStoqty(double stoqty) {
        this.stoqty = stoqty;
    }

    /**
     * Bean-style tools derive the property name stozhangqyu from this getter, so any name-based
     * mapping of this value has to use that exact spelling.
     */
    public double getStozhangqyu() {
        return stozhangqyu;
    }

    public void setStozhangqyu(double stozhangqyu) {
        this.stozhangqyu = stozhangqyu;
    }

    public double getSpanqty() {
        return spanqty;
    }

    public void setSpanqty(double spanqty) {
        this.spanqty = spanqty;
    }

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public String getRwnumber() {
        return rwnumber;
    }

    public void setRwnumber(String rwnumber) {
        this.rwnumber = rwnumber;
    }

    public String getRknumber() {
        return rknumber;
    }

    public void setRknumber(String rknumber) {
        this.rknumber = rknumber;
    }

    /**
     * These fields back the accessors above them. Declaration order has no effect on behaviour,
     * and default Java serialization matches fields by name rather than by position.
     */
    private int billid;
    private String rwnumber;
    private String rknumber;
    private String ordernumber;  // 订单号
    private String orderguige;   // 订单规格
    private int pid;
    private String pname;
    private double takeinqty;
    private int locationid;   // 库位ID
    private String locname;   // 库位名称
    private int takeinid;     // 入库单ID
    private double takeinzhangqty;   // 帐面数量
    private int takeinsid;    // 入库通知明细ID
    private String takeinsname;
    private String pannumber;
    private String pguige;



    public int getPdaid() {
        return pdaid;
    }

    public void setPdaid(int pdaid) {
        this.pdaid = pdaid;
    }

    /**
     * Set to 0 explicitly, which is also the int default, so an object whose setPdaid was never
     * called reports 0.
     */
    private int pdaid = 0;  // 唯一标识

    private String barcode;  // 条码

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getPdatype() {
        return pdatype;
    }

    public void setPdatype(int pdatype) {
        this.pdatype = pdatype;
    }

    private int pdatype;

    /**
     * Held as text, unlike takeinqty and the other double quantities, so empty or non-numeric
     * input can be stored as is. It only fails when a caller parses it; for example,
     * Double.parseDouble("") throws NumberFormatException.
     */
    private String luruqty;  // 录入数量

    public String getLuruqty() {
        return luruqty;
    }

    public void setLuruqty(String luruqty) {
        this.luruqty = luruqty;
    }

    public int getLurulocid() {
        return lurulocid;
    }

    public void setLurulocid(int lurulocid) {
        this.lurulocid = lurulocid;
    }

    public String getLurulocname() {
        return lurulocname;
    }

    public void setLurulocname(String lurulocname) {
        this.lurulocname = lurulocname;
    }

    /**
     * The id here is an int and the name in lurulocname is a String, and each is set on its own;
     * nothing keeps the two in step.
     */
    private int lurulocid;  // 录入库位id

    private String lurulocname;  // 录入库位名称


    private String clientname;

    public String getClientname() {
        return clientname;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public String getRegionname() {
        return regionname;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    private String regionname;

    private double spanqty;

    private double stozhangqyu;

    /**
     * These double quantities start at 0.0 until set, so a 0.0 read back cannot be told apart from
     * a real zero.
     */
    private double odzhangqty;

    private double stoqty;

    private double tallyqty;

    private double yzczhangqty;

    /**
     * A String among double neighbours, so it starts as null rather than 0.0.
     */
    private String kczhangqty;

    private String obcomment;

    private String histally_lname;


    public double getOdzhangqty() {
        return odzhangqty;
    }

    public void setOdzhangqty(double odzhangqty) {
        this.odzhangqty = odzhangqty;
    }

    public double getTallyqty() {
        return tallyqty;
    }

    public void setTallyqty(double tallyqty) {
        this.tallyqty = tallyqty;
    }

    public double getYzczhangqty() {
        return yzczhangqty;
    }

    public void setYzczhangqty(double yzczhangqty) {
        this.yzczhangqty = yzczhangqty;
    }

    public String getKczhangqty() {
        return kczhangqty;
    }

    public void setKczhangqty(String kczhangqty) {
        this.kczhangqty = kczhangqty;
    }

    public String getObcomment() {
        return obcomment;
    }

    public void setObcomment(String obcomment) {
        this.obcomment = obcomment;
    }

    public String getHistally_lname() {
        return histally_lname;
    }

    public void setHistally_lname(String histally_lname) {
        this.histally_lname = histally_lname;
    }

    public double getWgqty() {
        return wgqty;
    }

    public void setWgqty(double wgqty) {
        this.wgqty = wgqty;
    }

    private double wgqty;


    private String ptype;

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    /**
     * Like the three quantity fields declared further down, this is a String that starts as null.
     * Code that parses it must handle null as well as non-numeric text, because
     * Double.parseDouble(null) throws NullPointerException.
     */
    private String done_quantity;//已完成量

    public String getDone_quantity() {
        return done_quantity;
    }

    public void setDone_quantity(String done_quantity) {
        this.done_quantity = done_quantity;
    }

    public String getProlific_quantity() {
        return prolific_quantity;
    }

    public void setProlific_quantity(String prolific_quantity) {
        this.prolific_quantity = prolific_quantity;
    }

    public String getDo_quantity() {
        return do_quantity;
    }

    public void setDo_quantity(String do_quantity) {
        this.do_quantity = do_quantity;
    }

    public String getIn_quantity() {
        return in_quantity;
    }

    public void setIn_quantity(String in_quantity) {
        this.in_quantity = in_quantity;
    }

    private String prolific_quantity;//欠单量
    private String do_quantity;//做单量
    private String in_quantity;//已入库量
    private String height;//高度

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * A public field with no accessors, so callers read and write it directly. It starts as false,
     * and because it is not transient it is written along with the other fields when the object is
     * serialized.
     */
    public boolean isSubmit;


}
