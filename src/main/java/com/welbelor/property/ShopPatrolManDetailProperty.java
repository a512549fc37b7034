/*
 * Holds one product line of a shop visit detail: unit and product ids, stock, sales and clearance
 * quantities, name, code and an image stream, all through plain accessors.
 */
package com.welbelor.property;

import java.io.InputStream;
import java.io.Serializable;

/**
 * Java serialization of an instance needs ProductImageView to be null or an instance of a
 * serializable stream class, because InputStream itself does not implement Serializable.
 */
public class ShopPatrolManDetailProperty implements Serializable {
    private int bill_goodsunitid = 0;           // 商品单位id
    private int bill_goodsid = 0;               // 商品id
    /**
     * Quantities are floats starting at 0, so fractional values are accepted; nothing here keeps
     * them non-negative.
     */
    private float bill_goodsqingquantity = 0;   // 清仓数量
    /**
     * The bean only holds the stream reference and never reads or closes it, so the code that
     * opened the stream must close it.
     */
    private InputStream ProductImageView;       // 商品图片流
    /**
     * Name and code have no initializer and start null.
     */
    private String bill_goodsname;              // 商品名字
    private String bill_goodscode;              // 商品代号
    private float bill_goodsquantity = 0;       // 商品库存数量
    private float bill_goodssalequantity = 0;   // 商品销量

    public int getBill_goodsunitid() {
        return bill_goodsunitid;
    }

    public void setBill_goodsunitid(int bill_goodsunitid) {
        this.bill_goodsunitid = bill_goodsunitid;
    }

    public int getBill_goodsid() {
        return bill_goodsid;
    }

    public void setBill_goodsid(int bill_goodsid) {
        this.bill_goodsid = bill_goodsid;
    }

    public float getBill_goodsqingquantity() {
        return bill_goodsqingquantity;
    }

    public void setBill_goodsqingquantity(float bill_goodsqingquantity) {
        this.bill_goodsqingquantity = bill_goodsqingquantity;
    }

    public InputStream getProductImageView() {
        return ProductImageView;
    }

    public void setProductImageView(InputStream productImageView) {
        ProductImageView = productImageView;
    }

    public String getBill_goodsname() {
        return bill_goodsname;
    }

    public void setBill_goodsname(String bill_goodsname) {
        this.bill_goodsname = bill_goodsname;
    }

    public String getBill_goodscode() {
        return bill_goodscode;
    }

    public void setBill_goodscode(String bill_goodscode) {
        this.bill_goodscode = bill_goodscode;
    }

    public float getBill_goodsquantity() {
        return bill_goodsquantity;
    }

    public void setBill_goodsquantity(float bill_goodsquantity) {
        this.bill_goodsquantity = bill_goodsquantity;
    }

    public float getBill_goodssalequantity() {
        return bill_goodssalequantity;
    }

    public void setBill_goodssalequantity(float bill_goodssalequantity) {
        this.bill_goodssalequantity = bill_goodssalequantity;
    }
}
