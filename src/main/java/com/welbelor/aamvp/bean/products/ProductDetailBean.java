/*
 * Holds one product's descriptive details as read from JSON, with each annotated field exposed
 * through a plain getter and setter. No field has an initial value, so strings stay null and p_id
 * stays 0 until data is filled in. The accessors pass values through unchanged, so callers must
 * handle null themselves.
 */
package com.welbelor.aamvp.bean.products;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class ProductDetailBean extends BaseBean {

    @Expose
    private String medtypeName; //剂型名称
    @Expose
    private String costmethodName;//成本方法名称
    /**
     * The only numeric field; a missing id reads as 0, which callers cannot tell apart from an id
     * of 0 sent by the server.
     */
    @Expose
    private int p_id; //商品ID
    @Expose
    private String p_code; //商品编码
    @Expose
    private String p_name; //商品名称
    @Expose
    private String p_pinyin; //商品拼音
    @Expose
    private String p_guige; //商品规格
    @Expose
    private String p_chandi; //产地
    /**
     * p_xinghao and p_medtype are read and written the same way as the other fields, with no
     * default.
     */
    @Expose
    private String p_xinghao;
    @Expose
    private String p_medtype;
    /**
     * brand through factory drop the p_ prefix; like the fields above, they are strings that
     * default to null.
     */
    @Expose
    private String brand;//商品品牌
    @Expose
    private String packstd;//包装规格
    @Expose
    private String shellfabric;//面料
    @Expose
    private String season;//季节
    @Expose
    private String factory;//厂商

    public String getMedtypeName() {
        return medtypeName;
    }

    public void setMedtypeName(String medtypeName) {
        this.medtypeName = medtypeName;
    }

    public String getCostmethodName() {
        return costmethodName;
    }

    public void setCostmethodName(String costmethodName) {
        this.costmethodName = costmethodName;
    }

    /**
     * Getters return fields as stored, so a string getter can return null before the bean is
     * populated.
     */
    public int getP_id() {
        return p_id;
    }

    /**
     * Setters overwrite without checks, so any value is accepted, including null or an empty
     * string.
     */
    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public String getP_code() {
        return p_code;
    }

    public void setP_code(String p_code) {
        this.p_code = p_code;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public String getP_pinyin() {
        return p_pinyin;
    }

    public void setP_pinyin(String p_pinyin) {
        this.p_pinyin = p_pinyin;
    }

    public String getP_guige() {
        return p_guige;
    }

    public void setP_guige(String p_guige) {
        this.p_guige = p_guige;
    }

    public String getP_chandi() {
        return p_chandi;
    }

    public void setP_chandi(String p_chandi) {
        this.p_chandi = p_chandi;
    }

    public String getP_xinghao() {
        return p_xinghao;
    }

    public void setP_xinghao(String p_xinghao) {
        this.p_xinghao = p_xinghao;
    }

    public String getP_medtype() {
        return p_medtype;
    }

    public void setP_medtype(String p_medtype) {
        this.p_medtype = p_medtype;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPackstd() {
        return packstd;
    }

    public void setPackstd(String packstd) {
        this.packstd = packstd;
    }

    public String getShellfabric() {
        return shellfabric;
    }

    public void setShellfabric(String shellfabric) {
        this.shellfabric = shellfabric;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

}
