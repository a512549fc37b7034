/*
 * Holds one custom field setting: a menu code, a field name and an int Visibled, each read and
 * written through its own getter and setter.
 */
package com.welbelor.aamvp.bean.config;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class ConfigCustomFieldBean extends BaseBean {

    /**
     * The capitalized field names are the JSON keys under Gson's default naming, so renaming
     * MenuCode, FieldName or Visibled breaks the mapping. A missing Visibled reads as 0.
     */
    @Expose
    private String MenuCode;
    @Expose
    private String FieldName;
    @Expose
    private int Visibled;

    public String getMenuCode() {
        return MenuCode;
    }

    public void setMenuCode(String MenuCode) {
        this.MenuCode = MenuCode;
    }

    public String getFieldName() {
        return FieldName;
    }

    public void setFieldName(String FieldName) {
        this.FieldName = FieldName;
    }

    public int getVisibled() {
        return Visibled;
    }

    public void setVisibled(int Visibled) {
        this.Visibled = Visibled;
    }
}
