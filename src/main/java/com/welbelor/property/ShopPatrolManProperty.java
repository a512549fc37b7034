/*
 * Holds one shop entry of a visit plan: plan and shop ids, shop name, address and current
 * location, visit status and to-do text, plan and client remarks, a product list, image URL lists
 * with their remarks, bill header fields and two amounts. Accessors only store and return values,
 * except the last-visit setter, which first passes its argument through StringUtils.substringDate.
 * The five list fields start as empty ArrayLists and are handed out and replaced by reference, so
 * callers share them with the instance.
 */
package com.welbelor.property;

import com.welbelor.aamvp.common.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopPatrolManProperty implements Serializable {

    /**
     * planid and shopid start at 0, so a 0 reads the same whether it was never set or set
     * explicitly.
     */
    private int planid = 0;
    private int shopid = 0;
    /**
     * Text fields without an initializer start null, while the address, current-location, bill and
     * comment fields start empty, so only the latter return non-null on a fresh instance.
     */
    private String shopImageView;                                   // 门店图片
    private String shoppatrolman_shopname;                          // 门店名字
    private String shoppatrolman_shopadress = "";                   // 门店地址
    /**
     * Unlike every other field, this one is written through a conversion in its setter, so what is
     * read back can differ from what was passed.
     */
    private String shoppatrolman_shopadate;                         // 最后拜访时间
    private String shoppatrolman_shop_cur_address = "";             // 当前定位
    private String shoppatrolman_statue;                            // 拜访状态
    private String shoppatrolman_do;                                // 待办事项
    private String plan_name;
    private String plan_comment;
    private String client_comment;
    private int shoppatrolman_statuetype = 0;                       // 拜访标记
    /**
     * The lists are created with the instance, so getters return an empty list rather than null
     * until a setter passes null. Java serialization of an instance also serializes their
     * elements, so the product list's elements must themselves be serializable.
     */
    private ArrayList<ProductsProperty> shoppatrolman_productlist = new ArrayList<>();  // 门店产品列表
    /**
     * Each image URL list is held separately from its comment list, and the class does not keep
     * each pair the same length, so any pairing by index is up to the callers.
     */
    private ArrayList<String> shoppatrolman_imageselfurllist = new ArrayList<>();       // 自己门店图片列表
    private ArrayList<String> shoppatrolman_imagecompeteurllist = new ArrayList<>();    // 竞争门店图片列表

    private ArrayList<String> shoppatrolman_imageselfcommentlist = new ArrayList<>();   // 自己门店图片注释列表
    private ArrayList<String> shoppatrolman_imagecompetecommentlist = new ArrayList<>(); // 竞争门店图片注释列表

    private String billdate = "";               // 单据日期
    private String billnumber = "";             // 单据号码
    private String billstartdate = "";          // 开始时间
    private String billebddate = "";            // 结束时间
    private String comment = "";                // 批注
    /**
     * Both amounts are floats starting at 0, with no sign or range check.
     */
    private float iniystotal = 0;               // 欠款总额
    private float iniyftotal = 0;               // 预付欠款
    private int shoptype = 0;                   // 门店类型

    public String getShopImageView() {
        return shopImageView;
    }

    public void setShopImageView(String drawable) {
        this.shopImageView = drawable;
    }

    public String getShoppatrolman_shopname() {
        return shoppatrolman_shopname;
    }

    public void setShoppatrolman_shopname(String shoppatrolman_shopname) {
        this.shoppatrolman_shopname = shoppatrolman_shopname;
    }

    public String getShoppatrolman_shopadress() {
        return shoppatrolman_shopadress;
    }

    public void setShoppatrolman_shopadress(String shoppatrolman_shopadress) {
        this.shoppatrolman_shopadress = shoppatrolman_shopadress;
    }

    public String getShoppatrolman_shopadate() {
        return shoppatrolman_shopadate;
    }

    /**
     * Stores StringUtils.substringDate(argument), not the argument itself; how null or unusual
     * input is treated is decided inside that helper.
     */
    public void setShoppatrolman_shopadate(String shoppatrolman_shopadate) {
        this.shoppatrolman_shopadate = StringUtils.substringDate(shoppatrolman_shopadate);
    }

    public String getShoppatrolman_statue() {
        return shoppatrolman_statue;
    }

    public void setShoppatrolman_statue(String shoppatrolman_statue) {
        this.shoppatrolman_statue = shoppatrolman_statue;
    }

    public String getShoppatrolman_do() {
        return shoppatrolman_do;
    }

    public void setShoppatrolman_do(String shoppatrolman_do) {
        this.shoppatrolman_do = shoppatrolman_do;
    }

    /**
     * Returns the live list, so adding to the result changes this instance directly.
     */
    public ArrayList<ProductsProperty> getShoppatrolman_productlist() {
        return shoppatrolman_productlist;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes on either side are
     * seen by both.
     */
    public void setShoppatrolman_productlist(ArrayList<ProductsProperty> shoppatrolman_productlist) {
        this.shoppatrolman_productlist = shoppatrolman_productlist;
    }

    public int getShoppatrolman_statuetype() {
        return shoppatrolman_statuetype;
    }

    public void setShoppatrolman_statuetype(int shoppatrolman_statuetype) {
        this.shoppatrolman_statuetype = shoppatrolman_statuetype;
    }

    public ArrayList<String> getShoppatrolman_imageselfurllist() {
        return shoppatrolman_imageselfurllist;
    }

    public void setShoppatrolman_imageselfurllist(ArrayList<String> shoppatrolman_imageselfurllist) {
        this.shoppatrolman_imageselfurllist = shoppatrolman_imageselfurllist;
    }

    public ArrayList<String> getShoppatrolman_imagecompeteurllist() {
        return shoppatrolman_imagecompeteurllist;
    }

    public void setShoppatrolman_imagecompeteurllist(ArrayList<String> shoppatrolman_imagecompeteurllist) {
        this.shoppatrolman_imagecompeteurllist = shoppatrolman_imagecompeteurllist;
    }

    public ArrayList<String> getShoppatrolman_imageselfcommentlist() {
        return shoppatrolman_imageselfcommentlist;
    }

    public void setShoppatrolman_imageselfcommentlist(ArrayList<String> shoppatrolman_imageselfcommentlist) {
        this.shoppatrolman_imageselfcommentlist = shoppatrolman_imageselfcommentlist;
    }

    public ArrayList<String> getShoppatrolman_imagecompetecommentlist() {
        return shoppatrolman_imagecompetecommentlist;
    }

    public void setShoppatrolman_imagecompetecommentlist(ArrayList<String> shoppatrolman_imagecompetecommentlist) {
        this.shoppatrolman_imagecompetecommentlist = shoppatrolman_imagecompetecommentlist;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public String getBillstartdate() {
        return billstartdate;
    }

    /**
     * Start, end and bill dates are stored as given, without the conversion used for the
     * last-visit date and without checking that the end follows the start.
     */
    public void setBillstartdate(String billstartdate) {
        this.billstartdate = billstartdate;
    }

    public String getBillebddate() {
        return billebddate;
    }

    public void setBillebddate(String billebddate) {
        this.billebddate = billebddate;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public int getShoptype() {
        return shoptype;
    }

    public void setShoptype(int shoptype) {
        this.shoptype = shoptype;
    }

    public int getPlanid() {
        return planid;
    }

    public void setPlanid(int planid) {
        this.planid = planid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public float getIniystotal() {
        return iniystotal;
    }

    public void setIniystotal(float iniystotal) {
        this.iniystotal = iniystotal;
    }

    public float getIniyftotal() {
        return iniyftotal;
    }

    public void setIniyftotal(float iniyftotal) {
        this.iniyftotal = iniyftotal;
    }

    public String getShoppatrolman_shop_cur_address() {
        return shoppatrolman_shop_cur_address;
    }

    /**
     * The current location starts empty and is replaced as a whole; it is kept apart from the
     * fixed shop address.
     */
    public void setShoppatrolman_shop_cur_address(String shoppatrolman_shop_cur_address) {
        this.shoppatrolman_shop_cur_address = shoppatrolman_shop_cur_address;
    }


    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getPlan_comment() {
        return plan_comment;
    }

    public void setPlan_comment(String plan_comment) {
        this.plan_comment = plan_comment;
    }

    public String getClient_comment() {
        return client_comment;
    }

    /**
     * client_comment, like plan_name and plan_comment, returns null until it is set.
     */
    public void setClient_comment(String client_comment) {
        this.client_comment = client_comment;
    }
}
