/*
 * Holds a list of ExtModule entries. The getter returns the stored list itself, which stays null
 * when it was never set or is absent from the parsed JSON.
 */
package com.welbelor.aamvp.bean.style;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

import java.util.ArrayList;

public class CustomStyle extends BaseBean {
    @Expose
    private ArrayList<ExtModule> extModule;


    public ArrayList<ExtModule> getExtModule() {
        return extModule;
    }

    public void setExtModule(ArrayList<ExtModule> extModule) {
        this.extModule = extModule;
    }
}
