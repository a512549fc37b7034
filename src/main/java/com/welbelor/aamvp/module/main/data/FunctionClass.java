/*
 * Gson-filled category holding a name and its list of functions; selected has no Expose mark, so
 * it is screen state that starts as false.
 */
package com.welbelor.aamvp.module.main.data;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

import java.util.ArrayList;

/**
 * 功能分类: 分类名和其下的功能; selected 为标题栏里当前选中的分类
 */
public class FunctionClass extends BaseBean {
    @Expose
    private String name;
    /**
     * Stays null when the data has no functions entry.
     */
    @Expose
    private ArrayList<Function> functions;

    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Function> getFunctions() {
        return functions;
    }

    public void setFunctions(ArrayList<Function> functions) {
        this.functions = functions;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
