/*
 * Carries the display text for one product line: store, code, name, quantity, cost, colour, size,
 * unit names and batch details, all as strings. The three unit conversion rates are floats. Every
 * accessor reads or assigns its field with no conversion or checks, apart from the int overload of
 * setRate4. Unlike ProductsEditorProperty, this class has no Gson @Expose marks, is not
 * Serializable and has no comparison logic.
 */
package com.welbelor.property;

/**
 * Each String field starts as "" except makedate and validate, so getters return non-null text
 * until a caller sets null.
 */
public class Producttext {
    private String sname = "";
    private String pcode = "";
    private String pname = "";
    private String quantity = "";
    private String costprice = "";
    private String costtotal = "";

    private String colorname = "";
    private String sizename = "";
    private String unitname = "";
    private String unitname2 = "";
    private String unitname3 = "";
    private String unitname4 = "";
    /**
     * Rate2, Rate3 and Rate4 have no initializer and so start at 0.0f. They pair by number with
     * unitname2, unitname3 and unitname4, while the first unit name has no rate field.
     */
    private float Rate2;
    private float Rate3;
    private float Rate4;
    /**
     * unitNameText is a separate field from the four unit names, and no shown method builds it
     * from them.
     */
    private String unitNameText = "";
    /**
     * These fields are package-private, so other classes in com.welbelor.property can read them
     * without the getters.
     */
    String supplier_name = "";              //供应商
    /**
     * makedate and validate start as the text "1900-01-01" rather than "", so a product with no
     * dates set still returns a date-shaped string.
     */
    String makedate = "1900-01-01";
    String validate = "1900-01-01";
    String bacthno = "";
    String location_name = "";
    String commissionflagname = "";
    String batchnoa = "";
    String batchnob = "";
    String batchnoc = "";
    String batchnod = "";
    String batchnoe = "";
    String standard = "";
    String modal = "";
    /**
     * medtype, standard and modal are plain text with "" defaults and are never read by any other
     * method here.
     */
    String medtype = "";

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getModal() {
        return modal;
    }

    public void setModal(String modal) {
        this.modal = modal;
    }

    public String getMedtype() {
        return medtype;
    }

    public void setMedtype(String medtype) {
        this.medtype = medtype;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCostprice() {
        return costprice;
    }

    public void setCostprice(String costprice) {
        this.costprice = costprice;
    }

    public String getCosttotal() {
        return costtotal;
    }

    public void setCosttotal(String costtotal) {
        this.costtotal = costtotal;
    }

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getUnitname2() {
        return unitname2;
    }

    public void setUnitname2(String unitname2) {
        this.unitname2 = unitname2;
    }

    public String getUnitname3() {
        return unitname3;
    }

    public void setUnitname3(String unitname3) {
        this.unitname3 = unitname3;
    }

    public String getUnitname4() {
        return unitname4;
    }

    public void setUnitname4(String unitname4) {
        this.unitname4 = unitname4;
    }

    public float getRate2() {
        return Rate2;
    }

    public void setRate2(float rate2) {
        Rate2 = rate2;
    }

    public float getRate3() {
        return Rate3;
    }

    public void setRate3(float rate3) {
        Rate3 = rate3;
    }

    public float getRate4() {
        return Rate4;
    }

    public void setRate4(float rate4) {
        Rate4 = rate4;
    }

    /**
     * Java picks this overload for an int argument and widens the value to float, so setRate4(12)
     * stores 12.0f. Int values above 2^24 may lose precision. Rate2 and Rate3 have only float
     * setters.
     */
    public void setRate4(int rate4) {
        Rate4 = rate4;
    }

    /**
     * Returns whatever was last set, or "" if nothing was set.
     */
    public String getUnitNameText() {

        return unitNameText;
    }

    public void setUnitNameText(String unitNameText) {
        this.unitNameText = unitNameText;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    /**
     * Returns "1900-01-01" until setMakedate is called. getValidate behaves the same way.
     */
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

    public String getBacthno() {
        return bacthno;
    }

    public void setBacthno(String bacthno) {
        this.bacthno = bacthno;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getCommissionflagname() {
        return commissionflagname;
    }

    public void setCommissionflagname(String commissionflagname) {
        this.commissionflagname = commissionflagname;
    }

    public String getBatchnoa() {
        return batchnoa;
    }

    public void setBatchnoa(String batchnoa) {
        this.batchnoa = batchnoa;
    }

    public String getBatchnob() {
        return batchnob;
    }

    public void setBatchnob(String batchnob) {
        this.batchnob = batchnob;
    }

    public String getBatchnoc() {
        return batchnoc;
    }

    public void setBatchnoc(String batchnoc) {
        this.batchnoc = batchnoc;
    }

    public String getBatchnod() {
        return batchnod;
    }

    public void setBatchnod(String batchnod) {
        this.batchnod = batchnod;
    }

    public String getBatchnoe() {
        return batchnoe;
    }

    public void setBatchnoe(String batchnoe) {
        this.batchnoe = batchnoe;
    }
}
