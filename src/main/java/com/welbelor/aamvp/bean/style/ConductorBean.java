/*
 * Describes one query condition of a custom report: title, celltype, netkey and value come from
 * JSON, while name, submitValue and viewID are screen state with no @Expose. initData seeds both
 * screen values from value, so it must run after the JSON is read and before the control is shown;
 * otherwise getName and getSubmitValue return null.
 */
package com.welbelor.aamvp.bean.style;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 自定义报表的一个查询条件：标题、控件类型（btn、date、switch、textfield）、提交的参数名和默认值；
 * name 为显示的值，submitValue 为提交的值，viewID 为界面生成的控件 id
 */
public class ConductorBean extends BaseBean {

    @Expose
    private String title;
    @Expose
    private String celltype;
    @Expose
    private String netkey;
    @Expose
    private String value;
    private String name;
    private String submitValue;
    private int viewID;

    /**
     * 把显示值和提交值恢复为默认值
     */
    public void initData() {
        // A null value becomes "", so after this call name and submitValue are never null; for
        // value "5" both become "5", and any earlier user choice is overwritten.
        name = value == null ? "" : value;
        submitValue = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCelltype() {
        return celltype;
    }

    public void setCelltype(String celltype) {
        this.celltype = celltype;
    }

    public String getNetkey() {
        return netkey;
    }

    public void setNetkey(String netkey) {
        this.netkey = netkey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubmitValue() {
        return submitValue;
    }

    public void setSubmitValue(String submitValue) {
        this.submitValue = submitValue;
    }

    public int getViewID() {
        return viewID;
    }

    public void setViewID(int viewID) {
        this.viewID = viewID;
    }
}
