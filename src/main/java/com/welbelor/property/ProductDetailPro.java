/*
 * Holds one product's identifier, code, name and several descriptive text fields together with its
 * list of unit prices, as a plain bean without Gson annotations. The fields are package-private,
 * so classes in this package can also reach them directly.
 */
package com.welbelor.property;

import com.welbelor.adapterproperty.ProductUnitPriceList;

import java.util.ArrayList;

/**
 * 
 * 类: ProductDetailPro. <br/>
 * 功能: 商品明细属性. <br/>
 * 
 */
public class ProductDetailPro {

    int p_id;

    String p_code;

    String p_name;

    String p_pinyin;

    String p_guige;

    String p_chandi;

    String p_xinghao;

    ArrayList<ProductUnitPriceList> p_unitprice;

    public int getP_id() {
        return p_id;
    }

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

    /**
     * A null list is answered with a new empty list that is not stored, so items added to that
     * returned list are lost; setP_unitprice has to attach a list first.
     */
    public ArrayList<ProductUnitPriceList> getP_unitprice() {
        return p_unitprice == null ? new ArrayList<ProductUnitPriceList>() : p_unitprice;
    }

    public void setP_unitprice(ArrayList<ProductUnitPriceList> p_unitprice) {
        this.p_unitprice = p_unitprice;
    }

}
