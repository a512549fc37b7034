/*
 * Maps a custom report definition from JSON: a list of conditions, and a list of rows whose inner
 * lists hold the cells laid out on each row.
 */
package com.welbelor.aamvp.bean.style;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;
import java.util.List;

/**
 * 自定义报表的定义：conductor 为查询条件，style 为每条结果的显示格式（按行分组）
 */
public class DefineBean extends BaseBean {

    @Expose
    private List<ConductorBean> conductor;
    /**
     * Either list stays null when the JSON omits it; nothing here replaces it with an empty list.
     */
    @Expose
    private List<List<StyleBean>> style;

    public List<ConductorBean> getConductor() {
        return conductor;
    }

    public void setConductor(List<ConductorBean> conductor) {
        this.conductor = conductor;
    }

    public List<List<StyleBean>> getStyle() {
        return style;
    }

    public void setStyle(List<List<StyleBean>> style) {
        this.style = style;
    }
}
