/*
 * Adds colour and size names to the row fields inherited from GoodsItemBean; each is read from
 * JSON and held as text behind a getter/setter pair.
 */
package com.welbelor.aamvp.bean.report.item;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.report.goods.GoodsItemBean;

/**
 * 单品报表的一行：商品进销存的列加上颜色和尺码
 */
public class ItemItemBean extends GoodsItemBean {
    @Expose
    private String colorname;  //颜色name
    @Expose
    private String sizename;   //尺码name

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
}
