/*
 * Plain holder that pairs a display title with an untyped value, which readers must cast back to
 * whatever type was stored.
 */
package com.common.ui.popswindow;

/**
 * 弹出列表的一项：显示的标题和对应的值
 */
public class DataPopupItem {

    private String title;
    private Object value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
