/*
 * Holds a background color and a text color as plain strings. Nothing here parses or checks them,
 * so their format is whatever the response or the setter supplies.
 */
package com.welbelor.aamvp.bean.style;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class StyleDetail extends BaseBean {
    @Expose
    private String backgroundcolor;

    @Expose
    private String color;

    public String getBackgroundcolor() {
        return backgroundcolor;
    }

    public void setBackgroundcolor(String backgroundcolor) {
        this.backgroundcolor = backgroundcolor;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
