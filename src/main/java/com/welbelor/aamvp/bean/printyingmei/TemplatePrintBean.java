/*
 * Print template entry with text ID, name, note and size, each with a plain getter and setter.
 */
package com.welbelor.aamvp.bean.printyingmei;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 映美打印模板：模板编号、名称、备注和纸张尺寸
 */
public class TemplatePrintBean extends BaseBean {

    @Expose
    private String templateID;
    @Expose
    private String name;
    @Expose
    private String note;
    /**
     * The size stays as text. Nothing here parses it into dimensions, so its format is whatever
     * the data holds.
     */
    @Expose
    private String templateSize;

    public String getTemplateID() {
        return templateID;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTemplateSize() {
        return templateSize;
    }

    public void setTemplateSize(String templateSize) {
        this.templateSize = templateSize;
    }
}
