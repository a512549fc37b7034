/*
 * Maps one extension report module from JSON, pairing its code, name, icon and entityName with a
 * nested DefineBean that holds the report's conditions and cell layout; each field has a plain
 * getter/setter pair.
 */
package com.welbelor.aamvp.bean.style;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 扩展报表模块：权限号、名称、图标、查询实体和报表定义
 */
public class ExtModule extends BaseBean {

    @Expose
    private String code;
    @Expose
    private String name;
    @Expose
    private String icon;
    @Expose
    private String entityName;
    /**
     * define is null when the JSON has no define object, so callers must check it before reading
     * conditions or style.
     */
    @Expose
    private DefineBean define;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public DefineBean getDefine() {
        return define;
    }

    public void setDefine(DefineBean define) {
        this.define = define;
    }
}
