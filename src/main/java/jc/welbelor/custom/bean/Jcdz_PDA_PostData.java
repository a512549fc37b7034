/*
 * A request body for one PDA scan record: callers fill the fields through setters and then call
 * toString to get single-quoted text. toString writes all sixteen fields in a fixed order inside a
 * 'BillIdx' list of one entry, and it then blanks every null String value. The int fields are
 * always written as digits (pdaid starts at 0), so only String fields can come out empty.
 */
package jc.welbelor.custom.bean;

/**
 * Unlike the property beans, this class is not Serializable. Its fields have no access modifier,
 * so classes in the same package can read and write them without the setters.
 */
public class Jcdz_PDA_PostData {
    /**
     * The explicit 0 is also the int default, so toString writes 'pdaid':'0' when the value was
     * never set.
     */
    int pdaid=0;       // 局域网生成的唯一标识
    String barcode;    // 二维码
    int pdatype;       // 类型（轨迹含义）
    int billid;        // 单据id
    int p_id;          // 产品id
    int locationid;    // 货位id
    String quantity;   // 数量
    String params;     // 参数 参数传递(订单 为订单号 离活单号为离活单号)(入库 为入库单)
    int e_id;          // 仓管员id
    String pdaSerial;  // 终端序列
    String createtime; // 上传时间
    String comment;    // 备注

    String height;     // 高度 离活和下料传
    String userid;
    String luruqty;
    /**
     * toString reads wood_quantity and luruqty directly as fields rather than through their
     * getters, so a subclass that overrides those getters does not change the output.
     */
    String wood_quantity;

    public String getWood_quantity() {
        return wood_quantity;
    }

    public void setWood_quantity(String wood_quantity) {
        this.wood_quantity = wood_quantity;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getPdaid() {
        return pdaid;
    }

    public void setPdaid(int pdaid) {
        this.pdaid = pdaid;
    }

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

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public int getLocationid() {
        return locationid;
    }

    public void setLocationid(int locationid) {
        this.locationid = locationid;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getE_id() {
        return e_id;
    }

    public void setE_id(int e_id) {
        this.e_id = e_id;
    }

    public String getPdaSerial() {
        return pdaSerial;
    }

    public void setPdaSerial(String pdaSerial) {
        this.pdaSerial = pdaSerial;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getLuruqty() {
        return luruqty;
    }

    public void setLuruqty(String luruqty) {
        this.luruqty = luruqty;
    }


    /**
     * Builds the text by joining each value between single quotes, with userid first and params
     * last, an order that does not follow the field declarations.
     */
    @Override
    public String toString() {
        // A null String is joined as the four letters null, so an unset barcode first appears as
        // ,'barcode':'null'.
        String s = "'BillIdx':[{" +
                "'userid':'" + getUserid()+"'" +
                ",'pdaid':'" + getPdaid()+"'" +
                ",'barcode':'" + getBarcode()+"'" +
                ",'pdatype':'" + getPdatype()+"'" +
                ",'billid':'" + getBillid()+"'" +
                ",'p_id':'" + getP_id()+"'" +
                ",'locationid':'" + getLocationid()+"'" +
                ",'quantity':'" + getQuantity()+"'" +
                ",'e_id':'" + getE_id()+"'" +
                ",'pdaSerial':'" + getPdaSerial()+"'" +
                ",'createtime':'" + getCreatetime()+"'" +
                ",'comment':'" + getComment()+"'" +
                ",'height':'" + getHeight()+"'" +
                ",'wood_quantity':'" + wood_quantity +"'" +
                ",'luruqty':'" + luruqty +"'" +
                ",'params':'" + getParams() +"'" +
                "}]";
        // String.replace swaps every occurrence, so all null values become empty in one pass; for
        // example, 'comment':'null' becomes 'comment':''. Int values are never null and keep their
        // digits.
        return s.replace(":'null'", ":''");
    }
}
