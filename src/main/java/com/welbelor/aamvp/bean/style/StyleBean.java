/*
 * Maps one cell of a custom report row from JSON; the getters return type, content and the nested
 * StyleDetail as received, a missing type defaults to 0 rather than 1, and style is null when the
 * JSON omits it.
 */
package com.welbelor.aamvp.bean.style;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 自定义报表一行中的一格：type 为 1 时 content 是数据列名，否则是显示的文字；style 为颜色
 */
public class StyleBean extends BaseBean {

    @Expose
    private int type;
    @Expose
    private String content;
    @Expose
    private StyleDetail style;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public StyleDetail getStyle() {
        return style;
    }

    public void setStyle(StyleDetail style) {
        this.style = style;
    }
}
