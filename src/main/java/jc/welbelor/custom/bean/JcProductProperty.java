/*
 * A serializable holder for one product row, keeping customer, product, stock and picking values
 * side by side, with one getter and setter per field and no other logic. Text fields start as
 * null, the doubles kucunqty, orderqty, zcqty and lihuoqty start at 0.0, and the int ids
 * locationid and lihuobillid start at 0. Nothing checks these values or derives one from another.
 */
package jc.welbelor.custom.bean;

import java.io.Serializable;

public class JcProductProperty implements Serializable {
    /**
     * Pinned, so an object serialized before a compatible change, such as adding a field, still
     * loads, and the new field takes its default. Changing this number makes previously serialized
     * instances unreadable, and reading them throws InvalidClassException.
     */
    private static final long serialVersionUID = -2958072275068095765L;

    public String getOrderbillnumber() {
        return orderbillnumber;
    }

    public void setOrderbillnumber(String orderbillnumber) {
        this.orderbillnumber = orderbillnumber;
    }

    private String orderbillnumber; //订单号


    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPinpai() {
        return pinpai;
    }

    public void setPinpai(String pinpai) {
        this.pinpai = pinpai;
    }

    public String getGuige() {
        return guige;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    public String getLeixing() {
        return leixing;
    }

    public void setLeixing(String leixing) {
        this.leixing = leixing;
    }

    /**
     * kucunqty holds a number, while kucunqingkuang next to it is free text; setting one never
     * updates the other.
     */
    public double getKucunqty() {
        return kucunqty;
    }

    public void setKucunqty(double kucunqty) {
        this.kucunqty = kucunqty;
    }

    public String getKucunqingkuang() {
        return kucunqingkuang;
    }

    public void setKucunqingkuang(String kucunqingkuang) {
        this.kucunqingkuang = kucunqingkuang;
    }

    public String getCaddress() {
        return caddress;
    }

    public void setCaddress(String caddress) {
        this.caddress = caddress;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public double getLihuoqty() {
        return lihuoqty;
    }

    public void setLihuoqty(double lihuoqty) {
        this.lihuoqty = lihuoqty;
    }

    public String getLihuohuowei() {
        return lihuohuowei;
    }

    public void setLihuohuowei(String lihuohuowei) {
        this.lihuohuowei = lihuohuowei;
    }

    public int getLocationid() {
        return locationid;
    }

    public void setLocationid(int locationid) {
        this.locationid = locationid;
    }

    public String getLihuonumber() {
        return lihuonumber;
    }

    public void setLihuonumber(String lihuonumber) {
        this.lihuonumber = lihuonumber;
    }

    public int getLihuobillid() {
        return lihuobillid;
    }

    public void setLihuobillid(int lihuobillid) {
        this.lihuobillid = lihuobillid;
    }

    private String cname;  // 客户
    private String area;   // 产品别
    private String pname;
    private String pinpai;
    private String guige;
    private String leixing;
    private double kucunqty;
    private String kucunqingkuang;
    private String caddress;
    private String barcode;  // 条码

    /**
     * orderqty and zcqty default to 0.0, so an unset value reads the same as a real zero.
     */
    public double getOrderqty() {
        return orderqty;
    }

    public void setOrderqty(double orderqty) {
        this.orderqty = orderqty;
    }

    public double getZcqty() {
        return zcqty;
    }

    public void setZcqty(double zcqty) {
        this.zcqty = zcqty;
    }

    private double orderqty;
    private double zcqty;

    private double lihuoqty;  // 离活数量
    private String lihuohuowei; // 货位名称
    private int locationid; // 货位id
    private String lihuonumber;   // 离活单号
    /**
     * An int id kept next to the String lihuonumber; the class does not tie them together, so
     * callers set both.
     */
    private int lihuobillid;  // 离活单号id
}
