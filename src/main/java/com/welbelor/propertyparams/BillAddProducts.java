/*
 * Collects product attributes such as name, alias, model, units, brand, season, fabric, medtype
 * and maker, and renders a selection of them as a single-quoted, JSON-like fragment keyed
 * 'BillIdx' in toString. Callers fill the object through the setters and then read toString, which
 * prints ints as quoted text and blanks any value that came out as null. The @Expose marks matter
 * only to a Gson instance built with excludeFieldsWithoutExposeAnnotation, which then includes
 * every field, including several that toString leaves out.
 */
package com.welbelor.propertyparams;

import com.google.gson.annotations.Expose;

public class BillAddProducts {

    /**
     * server_number through makearea, together with Unit1_Name, trademark and comment, start as
     * "", so their getters return an empty string rather than null until a setter stores null.
     */
    @Expose
    private String server_number = "";
    @Expose
    private String name = "";
    @Expose
    private String alias = "";
    @Expose
    private String standard = "";
    @Expose
    private String model = "";
    @Expose
    private String makearea = "";
    /**
     * The int fields, Unit1_id included, start at 0 and toString prints that as '0', so an unset
     * id cannot be told apart from an explicit 0 in the output.
     */
    @Expose
    private int Unit1_id;
    @Expose
    private String Unit1_Name = "";
    @Expose
    private String trademark = "";
    @Expose
    private int costmethod;
    /**
     * sizelistid, colorlistid and the later String fields other than comment have no initialiser
     * and start null; toString still prints them as '' because of its final replace, but their
     * getters return null.
     */
    @Expose
    private String sizelistid;
    @Expose
    private String colorlistid;
    @Expose
    private String comment = "";
    @Expose
    private int isUseBatch;
    @Expose
    private int property;
    @Expose
    private int online;
    @Expose
    private int materialld;
    @Expose
    private int snflag;
    @Expose
    private int Unit4_Stid;
    @Expose
    private String Unit4_Name;
    @Expose
    private String Params;
    @Expose
    private String pinyin;
    @Expose
    private int PP_id;
    /**
     * The explicit 0 is the same value an int field would get by default.
     */
    @Expose
    private int p_id = 0;
    @Expose
    private String sizelistName;
    @Expose
    private String colorlistName;
    @Expose
    private String PP_name;
    @Expose
    private String parent_class_id;
    @Expose
    private String parent_class_name;
    /**
     * toString writes manageSerialNumber after makerName, just before Params, not next to the
     * fields declared around it.
     */
    @Expose
    private int manageSerialNumber;
    /**
     * isEditUnit, like parent_class_id, parent_class_name, sizelistName, colorlistName and
     * PP_name, has accessors but is absent from toString, so setting it changes what the getters
     * and a field-based serialiser see, not the toString output.
     */
    @Expose
    private int isEditUnit;

    /**
     * The brand, season, fabric, medtype and maker pairs each hold an int id and a String name;
     * nothing links an id to its name, so updating one leaves the other unchanged.
     */
    @Expose
    private int brandId;
    @Expose
    private String brandName;
    @Expose
    private int seasonId;
    @Expose
    private String seasonName;
    @Expose
    private int fabricId;
    @Expose
    private String fabricName;

    @Expose
    private int medtypeId;
    @Expose
    private String medtypeName;
    @Expose
    private int makerId;
    @Expose
    private String makerName;

    /**
     * The accessors below are plain reads and writes of the matching field; none validate or copy,
     * and a setter given null stores null.
     */
    public int getMakerId() {
        return makerId;
    }

    public void setMakerId(int makerId) {
        this.makerId = makerId;
    }

    public String getMakerName() {
        return makerName;
    }

    public void setMakerName(String makerName) {
        this.makerName = makerName;
    }

    public int getMedtypeId() {
        return medtypeId;
    }

    public void setMedtypeId(int medtypeId) {
        this.medtypeId = medtypeId;
    }

    public String getMedtypeName() {
        return medtypeName;
    }

    public void setMedtypeName(String medtypeName) {
        this.medtypeName = medtypeName;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getIsEditUnit() {
        return isEditUnit;
    }

    public void setIsEditUnit(int isEditUnit) {
        this.isEditUnit = isEditUnit;
    }

    public String getParent_class_id() {
        return parent_class_id;
    }

    public void setParent_class_id(String parent_class_id) {
        this.parent_class_id = parent_class_id;
    }

    public String getParent_class_name() {
        return parent_class_name;
    }

    public void setParent_class_name(String parent_class_name) {
        this.parent_class_name = parent_class_name;
    }

    public int getManageSerialNumber() {
        return manageSerialNumber;
    }

    public void setManageSerialNumber(int manageSerialNumber) {
        this.manageSerialNumber = manageSerialNumber;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public int getFabricId() {
        return fabricId;
    }

    public void setFabricId(int fabricId) {
        this.fabricId = fabricId;
    }

    public String getFabricName() {
        return fabricName;
    }

    public void setFabricName(String fabricName) {
        this.fabricName = fabricName;
    }

    public String getServer_number() {
        return server_number;
    }

    public void setServer_number(String server_number) {
        this.server_number = server_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMakearea() {
        return makearea;
    }

    public void setMakearea(String makearea) {
        this.makearea = makearea;
    }

    public int getUnit1_id() {
        return Unit1_id;
    }

    public void setUnit1_id(int unit1_id) {
        Unit1_id = unit1_id;
    }

    public String getUnit1_Name() {
        return Unit1_Name;
    }

    public void setUnit1_Name(String unit1_Name) {
        Unit1_Name = unit1_Name;
    }

    public String getTrademark() {
        return trademark;
    }

    public void setTrademark(String trademark) {
        this.trademark = trademark;
    }

    public int getCostmethod() {
        return costmethod;
    }

    public void setCostmethod(int costmethod) {
        this.costmethod = costmethod;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getIsUseBatch() {
        return isUseBatch;
    }

    public void setIsUseBatch(int isUseBatch) {
        this.isUseBatch = isUseBatch;
    }

    public int getProperty() {
        return property;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public int getMaterialld() {
        return materialld;
    }

    public void setMaterialld(int materialld) {
        this.materialld = materialld;
    }

    public int getSnflag() {
        return snflag;
    }

    public void setSnflag(int snflag) {
        this.snflag = snflag;
    }

    public int getUnit4_Stid() {
        return Unit4_Stid;
    }

    public void setUnit4_Stid(int unit4_Stid) {
        Unit4_Stid = unit4_Stid;
    }

    public String getUnit4_Name() {
        return Unit4_Name;
    }

    public void setUnit4_Name(String unit4_Name) {
        Unit4_Name = unit4_Name;
    }

    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        Params = params;
    }

    public int getPP_id() {
        return PP_id;
    }

    public void setPP_id(int pP_id) {
        PP_id = pP_id;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public String getSizelistid() {
        return sizelistid;
    }

    public void setSizelistid(String sizelistid) {
        this.sizelistid = sizelistid;
    }

    public String getColorlistid() {
        return colorlistid;
    }

    public void setColorlistid(String colorlistid) {
        this.colorlistid = colorlistid;
    }

    public String getSizelistName() {
        return sizelistName;
    }

    public void setSizelistName(String sizelistName) {
        this.sizelistName = sizelistName;
    }

    public String getColorlistName() {
        return colorlistName;
    }

    public void setColorlistName(String colorlistName) {
        this.colorlistName = colorlistName;
    }

    public String getPP_name() {
        return PP_name;
    }

    public void setPP_name(String PP_name) {
        this.PP_name = PP_name;
    }

    /**
     * Builds the output by plain concatenation in a fixed key order and applies one textual
     * replacement; the object itself is not changed, so repeated calls give the same text.
     */
    @Override
    public String toString() {
        // Every value, int or String, is placed between single quotes, and the whole is wrapped as
        // 'BillIdx':[{ ... }] with no outer braces, so it is a key and array rather than a
        // complete object. For example, name "Desk" and Unit1_id 5 appear as 'name':'Desk' and
        // 'Unit1_id':'5'. The later fields are read directly instead of through getters, which
        // gives the same values because the getters only return the fields.
        String tmp = "'BillIdx':[{"
                + "'server_number':'"
                + getServer_number()
                + "','name':'"
                + getName()
                + "','alias':'"
                + getAlias()
                + "','standard':'"
                + getStandard()
                + "','model':'"
                + getModel()
                + "','makearea':'"
                + getMakearea()
                + "','Unit1_id':'"
                + getUnit1_id()
                + "','Unit1_Name':'"
                + getUnit1_Name()
                + "','trademark':'"
                + getTrademark()
                + "','costmethod':'"
                + getCostmethod()
                + "','sizelistid':'"
                + getSizelistid()
                + "','colorlistid':'"
                + getColorlistid()
                + "','comment':'"
                + getComment()
                + "','isUseBatch':'"
                + getIsUseBatch()
                + "','property':'"
                + getProperty()
                + "','online':'"
                + getOnline()
                + "','materialld':'"
                + getMaterialld()
                + "','snflag':'"
                + getSnflag()
                + "','Unit4_Stid':'"
                + getUnit4_Stid()
                + "','Unit4_Name':'"
                + getUnit4_Name()
                + "','pinyin':'"
                + getPinyin()
                + "','PP_id':'"
                + getPP_id()
                + "','p_id':'"
                + getP_id()
                + "','brandId':'"
                + brandId + "','brandName':'" + brandName
                + "','seasonId':'" + seasonId + "','seasonName':'"
                + seasonName + "','fabricId':'" + fabricId
                + "','fabricName':'" + fabricName + "','medtypeId':'" + medtypeId + "','medtypeName':'" + medtypeName + "','makerId':'" + makerId + "','makerName':'" + makerName + "','manageSerialNumber':'" + manageSerialNumber
                + "','Params':'" + getParams() + "'}]";
        // Concatenating a null String yields the text null, so an unset field first appears as
        // :'null', and this replace turns each such occurrence into :''; for example, pinyin left
        // null becomes 'pinyin':''. The match needs the closing quote right after null, so a value
        // such as "nullable" is kept, while a value that is exactly the text "null" is blanked
        // too.
        return tmp.replace(":'null'", ":''");
    }
}
