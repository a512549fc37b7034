/*
 * Plain holder of six string fields filled through setters; only text has a getter.
 */
package com.welbelor.widgetpaint.viewflippergridicon;

/**
 * mainconfig.xml 中功能中心的一项
 */
public class CenterPager {

    /**
     * Every field stays null until its setter is called, so getText returns null if setText was
     * never called.
     */
    private String iconurl;
    private String text;
    private String type;
    private String billtype;
    private String byzd;
    private String bgcolor;

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public void setByzd(String byzd) {
        this.byzd = byzd;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }
}
