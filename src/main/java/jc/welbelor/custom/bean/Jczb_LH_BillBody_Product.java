/*
 * Holds one product line of a loading bill: integer IDs, barcode and product text, order and
 * client fields, stock and loading quantities, and a list of Jczbdetail entries. It has no logic
 * of its own. Every field is read and written through a plain getter and setter pair, so there is
 * no shared state beyond the object itself and no required call order.
 */
package jc.welbelor.custom.bean;

import java.io.Serializable;
import java.util.List;

public class Jczb_LH_BillBody_Product implements Serializable {
    /**
     * None of these IDs has an initialiser, so each is 0 until set, and a stored 0 looks the same
     * as an unset value.
     */
    private int billid,p_id,orderid,ordersmbid,sid1,sid2,smbid,lid,unitid;
    /**
     * The strings start as "" rather than null, so their getters return a non-null value unless a
     * caller explicitly passes null to a setter.
     */
    private String barcode="",barcodedetail="",guige="",pcode="",pname="",leixing="";//条码,分码,规格,商品编码,商品名称,商品类型
    private int costmethod=0,orderl=0;//成本计算方法
    /**
     * These also default to "". square1, cube and weight are kept as text, so a caller that needs
     * numbers must parse them itself.
     */
    private String clientname="",area="",ordernumber="",pinpai="",square1="",cube="",weight="",address="";
    /**
     * storageqty is set to 0 explicitly, and orderqty and ordersaleqty default to 0.0. All three
     * are double, while the load counts below are int.
     */
    private double storageqty=0,orderqty,ordersaleqty;//系统库存数量,订单数量,订单出货数
    private String storeqtystatus="";//库存状态
    /**
     * Comparing these int counts with the double storageqty promotes them to double. For example,
     * reqloadqty 3 against storageqty 2.5 compares 3.0 with 2.5.
     */
    private int reqloadqty=0,curloadqty=0;//要求装车数,当前装车数
    private int locationid=0;//分区ID
    private int s_id=0;//装车单ID
    private int ispda=0;//是否特殊

    /**
     * Unlike the string fields above, this one has no initialiser, so getLoc_name returns null
     * until setLoc_name is called.
     */
    private String loc_name;//分区名

    /**
     * Stays null until setDetail is called, so callers must handle a null list as well as an empty
     * one.
     */
    private List<Jczbdetail> detail;

    public int getSmbid() {
        return smbid;
    }

    public void setSmbid(int smbid) {
        this.smbid = smbid;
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

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public int getOrdersmbid() {
        return ordersmbid;
    }

    public void setOrdersmbid(int ordersmbid) {
        this.ordersmbid = ordersmbid;
    }

    public int getSid1() {
        return sid1;
    }

    public void setSid1(int sid1) {
        this.sid1 = sid1;
    }

    public int getSid2() {
        return sid2;
    }

    public void setSid2(int sid2) {
        this.sid2 = sid2;
    }

    public int getLid() {
        return lid;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public int getUnitid() {
        return unitid;
    }

    public void setUnitid(int unitid) {
        this.unitid = unitid;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBarcodedetail() {
        return barcodedetail;
    }

    public void setBarcodedetail(String barcodedetail) {
        this.barcodedetail = barcodedetail;
    }

    public String getGuige() {
        return guige;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getLeixing() {
        return leixing;
    }

    public void setLeixing(String leixing) {
        this.leixing = leixing;
    }

    public int getCostmethod() {
        return costmethod;
    }

    public void setCostmethod(int costmethod) {
        this.costmethod = costmethod;
    }

    public int getOrderl() {
        return orderl;
    }

    public void setOrderl(int orderl) {
        this.orderl = orderl;
    }

    public String getClientname() {
        return clientname;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public double getOrderqty() {
        return orderqty;
    }

    public void setOrderqty(double orderqty) {
        this.orderqty = orderqty;
    }

    public double getOrdersaleqty() {
        return ordersaleqty;
    }

    public void setOrdersaleqty(double ordersaleqty) {
        this.ordersaleqty = ordersaleqty;
    }

    public String getPinpai() {
        return pinpai;
    }

    public void setPinpai(String pinpai) {
        this.pinpai = pinpai;
    }

    public String getSquare1() {
        return square1;
    }

    public void setSquare1(String square1) {
        this.square1 = square1;
    }

    public String getCube() {
        return cube;
    }

    public void setCube(String cube) {
        this.cube = cube;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getStorageqty() {
        return storageqty;
    }

    /**
     * Any double is accepted, including negative values; no range is enforced here.
     */
    public void setStorageqty(double storageqty) {
        this.storageqty = storageqty;
    }

    public String getStoreqtystatus() {
        return storeqtystatus;
    }

    public void setStoreqtystatus(String storeqtystatus) {
        this.storeqtystatus = storeqtystatus;
    }

    public int getReqloadqty() {
        return reqloadqty;
    }

    /**
     * No relation between reqloadqty and curloadqty is checked in this class; either can be set to
     * any int.
     */
    public void setReqloadqty(int reqloadqty) {
        this.reqloadqty = reqloadqty;
    }

    public int getCurloadqty() {
        return curloadqty;
    }

    public void setCurloadqty(int curloadqty) {
        this.curloadqty = curloadqty;
    }

    public int getLocationid() {
        return locationid;
    }

    public void setLocationid(int locationid) {
        this.locationid = locationid;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public int getIspda() {
        return ispda;
    }

    public void setIspda(int ispda) {
        this.ispda = ispda;
    }

    public String getLoc_name() {
        return loc_name;
    }

    public void setLoc_name(String loc_name) {
        this.loc_name = loc_name;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible to every holder of
     * this object.
     */
    public List<Jczbdetail> getDetail() {
        return detail;
    }

    /**
     * Keeps the reference that is passed in rather than a copy; null is accepted and later
     * returned by getDetail.
     */
    public void setDetail(List<Jczbdetail> detail) {
        this.detail = detail;
    }
}
