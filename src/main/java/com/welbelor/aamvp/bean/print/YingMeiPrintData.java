/*
 * Holds the data for one printed bill as plain Gson-mapped beans. Bill-level values sit both on
 * the outer object and on the nested body, and the body also carries the line items in content.
 * Nothing here computes, validates or links values: each setter stores its argument and each
 * getter returns the stored field. Data enters from JSON or from setter calls and leaves through
 * the getters, so the code that fills the object decides which level is populated. Instances share
 * no state and use no synchronization, so one filled on one thread and read on another needs
 * outside coordination.
 */
package com.welbelor.aamvp.bean.print;

import com.google.gson.annotations.Expose;

import java.util.List;

public class YingMeiPrintData {

    /**
     * The header fields from here down are repeated one for one in BodyBean. The two copies are
     * independent and setting one never updates the other, so a reader must know whether the JSON
     * puts header values at the top level, inside body, or in both.
     */
    @Expose
    private String billdate; //单据时间
    @Expose
    private String tradeno;
    /**
     * Primitive double: when the key is absent the value stays 0.0, so getTotalmoney cannot tell a
     * missing total apart from a real zero.
     */
    @Expose
    private double totalmoney;
    @Expose
    private String billtypename;
    /**
     * Kept as a String at header level, while ContentBean.quantity is a double. Gson's string
     * adapter also accepts a JSON number here and stores its text, so 3 arrives as "3" and any
     * arithmetic needs an explicit parse.
     */
    @Expose
    private String quantity;
    @Expose
    private String cout_name;
    @Expose
    private String sout_name;
    @Expose
    private String multia_name;
    /**
     * Also a String, unlike the neighbouring money fields, so it is carried as text exactly as
     * received.
     */
    @Expose
    private String multia_total;
    @Expose
    private double taxrate;
    /**
     * This number and ssmoney_capital further down are separate fields. Nothing here derives one
     * from the other, so code that changes one must set the other itself if both are printed.
     */
    @Expose
    private double ssmoney;
    @Expose
    private double totalmoneyss;

    @Expose
    private String billnumber;
    @Expose
    private String cin_name;
    @Expose
    private String sin_name;
    @Expose
    private String e_name;
    @Expose
    private double qiantotalmoney;
    @Expose
    private double disprice;
    @Expose
    private String dep_name;

    /**
     * These contact getters return the stored reference as is. Because the fields start as empty
     * strings, a bean whose JSON omits these keys yields "" rather than the null that most other
     * String getters here return.
     */
    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    /**
     * Initialized to empty strings, so parsing that omits the key, or code that never calls the
     * setter, leaves "" here. Passing null to the setter still replaces the default, so the
     * non-null value holds only for untouched beans.
     */
    @Expose
    private String contactPerson = "";
    @Expose
    private String contactPhone = "";
    @Expose
    private String contactAddress = "";

    public String getSsmoney_capital() {
        return ssmoney_capital;
    }

    public void setSsmoney_capital(String ssmoney_capital) {
        this.ssmoney_capital = ssmoney_capital;
    }

    public String getTotalmoneyss_capital() {
        return totalmoneyss_capital;
    }

    public void setTotalmoneyss_capital(String totalmoneyss_capital) {
        this.totalmoneyss_capital = totalmoneyss_capital;
    }

    /**
     * Text companions of ssmoney and totalmoneyss. They start as null and are filled only by the
     * JSON or by an explicit setter call, never from the numeric values.
     */
    @Expose
    private String ssmoney_capital;
    @Expose
    private String totalmoneyss_capital;
    @Expose
    private String vip_name;
    @Expose
    private double qiank;

    public String getVip_name(){
        return vip_name;
    }

    public void setVip_name(String vip_name){
        this.vip_name = vip_name;
    }

    public double getQiank(){
        return qiank;
    }

    public void setQiank(double qiank){
        this.qiank = qiank;
    }

    public double getTotalmoney(){
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney){
        this.totalmoney = totalmoney;
    }

    public String getBilltypename() {
        return billtypename;
    }

    public void setBilltypename(String billtypename) {
        this.billtypename = billtypename;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getBillnumber(){
        return billnumber;
    }

    public void setBillnumber(String billnumber){
        this.billnumber = billnumber;
    }

    /**
     * Accessors for c_name and y_name, whose fields are declared further down together with note
     * and pricename.
     */
    public String getC_name(){
        return c_name;
    }

    public void setC_name(String c_name){
        this.c_name = c_name;
    }

    public String getCin_name(){
        return cin_name;
    }

    public void setCin_name(String cin_name){
        this.cin_name = cin_name;
    }

    public String getCout_name() {
        return cout_name;
    }

    public void setCout_name(String cout_name) {
        this.cout_name = cout_name;
    }

    public double getQiantotalmoney(){
        return qiantotalmoney;
    }

    public void setQiantotalmoney(double qiantotalmoney){
        this.qiantotalmoney = qiantotalmoney;
    }

    public String getDep_name(){
        return dep_name;
    }

    public void setDep_name(String dep_name){
        this.dep_name = dep_name;
    }

    public double getDisprice(){
        return disprice;
    }

    public void setDisprice(double disprice){
        this.disprice = disprice;
    }

    public String getE_name(){
        return e_name;
    }

    public void setE_name(String e_name){
        this.e_name = e_name;
    }

    public String getMultia_name() {
        return multia_name;
    }

    public void setMultia_name(String multia_name) {
        this.multia_name = multia_name;
    }

    public String getMultia_total() {
        return multia_total;
    }

    public void setMultia_total(String multia_total) {
        this.multia_total = multia_total;
    }

    /**
     * Returns null when the JSON has no note, since the field has no initializer.
     */
    public String getNote() {
        return note;
    }

    public void setNote(String note){
        this.note = note;
    }

    public String getPricename() {
        return pricename;
    }

    public void setPricename(String pricename){
        this.pricename = pricename;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSin_name(){
        return sin_name;
    }

    public void setSin_name(String sin_name){
        this.sin_name = sin_name;
    }

    public String getSout_name() {
        return sout_name;
    }

    public void setSout_name(String sout_name) {
        this.sout_name = sout_name;
    }

    public double getSsmoney() {
        return ssmoney;
    }

    public void setSsmoney(double ssmoney) {
        this.ssmoney = ssmoney;
    }

    public double getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(double taxrate) {
        this.taxrate = taxrate;
    }

    public String getTradeno(){
        return tradeno;
    }

    public void setTradeno(String tradeno){
        this.tradeno = tradeno;
    }

    public String getY_name(){
        return y_name;
    }

    public void setY_name(String y_name){
        this.y_name = y_name;
    }

    public double getTotalmoneyss() {
        return totalmoneyss;
    }

    public void setTotalmoneyss(double totalmoneyss) {
        this.totalmoneyss = totalmoneyss;
    }

    /**
     * Declared after their accessors. Like the other plain String fields, these start as null.
     */
    @Expose
    private String note;
    @Expose
    private String pricename;
    @Expose
    private String c_name;
    @Expose
    private String y_name;

    /**
     * Returns the nested body reference itself, or null when the JSON had no body key, so callers
     * must null-check before reaching content through it.
     */
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Only the outer class has this field, and Gson builds a BodyBean for it. With default Gson
     * settings, a null body is left out when the object is serialized back to JSON.
     */
    @Expose
    private BodyBean body;



    /**
     * Static nested class, so it needs no outer instance and Gson can construct it through its
     * implicit no-argument constructor. It mirrors every header field of the outer class and adds
     * the content list of line items. The outer body field is its only link to the root, and it
     * holds no reference back.
     */
    public static class BodyBean {
        @Expose
        private String billdate; //单据时间
        @Expose
        private String tradeno;
        @Expose
        private double totalmoney;
        @Expose
        private String billtypename;
        @Expose
        private String quantity;
        @Expose
        private String cout_name;
        @Expose
        private String sout_name;
        @Expose
        private String multia_name;
        @Expose
        private String multia_total;
        @Expose
        private double taxrate;
        @Expose
        private double ssmoney;
        @Expose
        private double totalmoneyss;

        @Expose
        private String billnumber;
        @Expose
        private String cin_name;
        @Expose
        private String sin_name;
        @Expose
        private String e_name;
        @Expose
        private double qiantotalmoney;
        @Expose
        private double disprice;
        @Expose
        private String dep_name;


        /**
         * These have the same empty-string defaults as the outer contact fields but are stored
         * separately at this level.
         */
        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        @Expose
        private String contactPerson = "";
        @Expose
        private String contactPhone = "";
        @Expose
        private String contactAddress = "";

        public String getSsmoney_capital() {
            return ssmoney_capital;
        }

        public void setSsmoney_capital(String ssmoney_capital) {
            this.ssmoney_capital = ssmoney_capital;
        }

        public String getTotalmoneyss_capital() {
            return totalmoneyss_capital;
        }

        public void setTotalmoneyss_capital(String totalmoneyss_capital) {
            this.totalmoneyss_capital = totalmoneyss_capital;
        }

        /**
         * Separate from the outer class's capital strings, so filling one level leaves the other
         * at null.
         */
        @Expose
        private String ssmoney_capital;
        @Expose
        private String totalmoneyss_capital;

        @Expose
        private String vip_name;
        @Expose
        private double qiank;

        public String getVip_name(){
            return vip_name;
        }

        public void setVip_name(String vip_name){
            this.vip_name = vip_name;
        }

        public double getQiank(){
            return qiank;
        }

        public void setQiank(double qiank){
            this.qiank = qiank;
        }

        /**
         * Header total at body level, stored rather than summed from content. It may therefore
         * differ from the item totals: items of 10.0 and 5.5 with a body total of 20.0 are
         * accepted as they are.
         */
        public double getTotalmoney(){
            return totalmoney;
        }

        public void setTotalmoney(double totalmoney){
            this.totalmoney = totalmoney;
        }

        public String getBilltypename() {
            return billtypename;
        }

        public void setBilltypename(String billtypename) {
            this.billtypename = billtypename;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getBillnumber(){
            return billnumber;
        }

        public void setBillnumber(String billnumber){
            this.billnumber = billnumber;
        }

        public String getC_name(){
            return c_name;
        }

        public void setC_name(String c_name){
            this.c_name = c_name;
        }

        public String getCin_name(){
            return cin_name;
        }

        public void setCin_name(String cin_name){
            this.cin_name = cin_name;
        }

        public String getCout_name() {
            return cout_name;
        }

        public void setCout_name(String cout_name) {
            this.cout_name = cout_name;
        }

        public double getQiantotalmoney(){
            return qiantotalmoney;
        }

        public void setQiantotalmoney(double qiantotalmoney){
            this.qiantotalmoney = qiantotalmoney;
        }

        public String getDep_name(){
            return dep_name;
        }

        public void setDep_name(String dep_name){
            this.dep_name = dep_name;
        }

        public double getDisprice(){
            return disprice;
        }

        public void setDisprice(double disprice){
            this.disprice = disprice;
        }

        public String getE_name(){
            return e_name;
        }

        public void setE_name(String e_name){
            this.e_name = e_name;
        }

        public String getMultia_name() {
            return multia_name;
        }

        public void setMultia_name(String multia_name) {
            this.multia_name = multia_name;
        }

        public String getMultia_total() {
            return multia_total;
        }

        public void setMultia_total(String multia_total) {
            this.multia_total = multia_total;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note){
            this.note = note;
        }

        public String getPricename() {
            return pricename;
        }

        public void setPricename(String pricename){
            this.pricename = pricename;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSin_name(){
            return sin_name;
        }

        public void setSin_name(String sin_name){
            this.sin_name = sin_name;
        }

        public String getSout_name() {
            return sout_name;
        }

        public void setSout_name(String sout_name) {
            this.sout_name = sout_name;
        }

        public double getSsmoney() {
            return ssmoney;
        }

        public void setSsmoney(double ssmoney) {
            this.ssmoney = ssmoney;
        }

        public double getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(double taxrate) {
            this.taxrate = taxrate;
        }

        public String getTradeno(){
            return tradeno;
        }

        public void setTradeno(String tradeno){
            this.tradeno = tradeno;
        }

        public String getY_name(){
            return y_name;
        }

        public void setY_name(String y_name){
            this.y_name = y_name;
        }

        public double getTotalmoneyss() {
            return totalmoneyss;
        }

        public void setTotalmoneyss(double totalmoneyss) {
            this.totalmoneyss = totalmoneyss;
        }

        @Expose
        private String note;
        @Expose
        private String pricename;
        @Expose
        private String c_name;
        @Expose
        private String y_name;

        /**
         * Returns the list object stored in the bean, not a copy, so adding or removing items
         * through the result changes this bean. It is null when the JSON has no content key, and
         * an empty JSON array gives an empty list.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list show through
         * getContent.
         */
        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Gson fills this from a JSON array, creating one ContentBean per element in array order.
         * The element type comes from the generic field signature, so it must stay declared as
         * List<ContentBean> for elements to be mapped into beans.
         */
        @Expose
        private List<ContentBean> content;

        /**
         * One line item of the bill. Like the outer classes, it only stores values, and prices,
         * quantities and totals are not checked against each other.
         */
        public static class ContentBean {

            /**
             * The price-related doubles below default to 0.0 when missing, so an item without a
             * price key reads the same as a free item.
             */
            @Expose
            private double defaultprice;
            @Expose
            private double discountprice;
            @Expose
            private String type;
            @Expose
            private double storage;
            /**
             * Primitive int. A JSON value with a fraction such as 1.5 makes Gson's parsing fail,
             * and a missing key leaves 0, the same as an explicit zero index.
             */
            @Expose
            private int index;
            @Expose
            private String name;
            @Expose
            private double price;
            /**
             * Item quantity is a double, so fractional amounts such as 2.5 are kept, unlike the
             * String quantity at header level.
             */
            @Expose
            private double quantity;
            /**
             * Stored as delivered, never computed here. With price 4.0 and quantity 3.0, the bean
             * still returns whatever totalmoney was supplied, or 0.0 if none was.
             */
            @Expose
            private double totalmoney;
            /**
             * discount, discountprice, defaultprice and retailprice are independent stored
             * numbers, and no method here relates discountprice to price and discount.
             */
            @Expose
            private double discount;
            @Expose
            private String barcode;
            @Expose
            private String batchno;
            @Expose
            private String code;
            @Expose
            private String colorname;
            @Expose
            private String comment;
            @Expose
            private String location_name;
            @Expose
            private String makearea;
            @Expose
            private String pricename;
            @Expose
            private String sizename;
            @Expose
            private String standard;
            @Expose
            private String unit;
            @Expose
            private String packstd;
            @Expose
            private double retailprice;
            /**
             * makedate and validate are kept as raw strings with no date parsing, so their format
             * is whatever the source sends.
             */
            @Expose
            private String makedate;
            @Expose
            private String validate;


            /**
             * The getter and setter pairs below are plain pass-throughs. Since none of them
             * validates, a negative or NaN value set in code is returned unchanged.
             */
            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getPackstd(){
                return packstd;
            }
            public void setPackstd(String packstd){
                this.packstd = packstd;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getBatchno() {
                return batchno;
            }

            public void setBatchno(String batchno) {
                this.batchno = batchno;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getColorname() {
                return colorname;
            }

            public void setColorname(String colorname) {
                this.colorname = colorname;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public double getDefaultprice() {
                return defaultprice;
            }

            public void setDefaultprice(double defaultprice) {
                this.defaultprice = defaultprice;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public String getLocation_name() {
                return location_name;
            }

            public void setLocation_name(String location_name) {
                this.location_name = location_name;
            }

            public String getMakearea() {
                return makearea;
            }

            public void setMakearea(String makearea) {
                this.makearea = makearea;
            }


            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getPricename() {
                return pricename;
            }

            public void setPricename(String pricename) {
                this.pricename = pricename;
            }

            /**
             * Returns 0.0 when the key was absent, which matches a real zero quantity.
             */
            public double getQuantity() {
                return quantity;
            }

            public void setQuantity(double quantity) {
                this.quantity = quantity;
            }

            public double getRetailprice() {
                return retailprice;
            }

            public void setRetailprice(double retailprice) {
                this.retailprice = retailprice;
            }

            public String getSizename() {
                return sizename;
            }

            public void setSizename(String sizename) {
                this.sizename = sizename;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public double getStorage() {
                return storage;
            }

            public void setStorage(double storage) {
                this.storage = storage;
            }

            public double getTotalmoney() {
                return totalmoney;
            }

            public void setTotalmoney(double totalmoney) {
                this.totalmoney = totalmoney;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            /**
             * Returns the stored discountprice only. It is not recalculated when price or discount
             * change through their setters.
             */
            public double getDiscountprice() {
                return discountprice;
            }

            public void setDiscountprice(double discountprice) {
                this.discountprice = discountprice;
            }

            public String getMakedate() {
                return makedate;
            }

            public void setMakedate(String makedate) {
                this.makedate = makedate;
            }

            public String getValidate() {
                return validate;
            }

            public void setValidate(String validate) {
                this.validate = validate;
            }
        }
    }
}
