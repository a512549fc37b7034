/*
 * Gson target for the function catalogue. Its single field, the list of groups, is marked @Expose
 * so that a Gson set to require that annotation still reads it.
 */
package com.welbelor.aamvp.module.main.data;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

import java.util.ArrayList;

public class FunctionList extends BaseBean {
    @Expose
    private ArrayList<FunctionClass> functionClasses;

    public ArrayList<FunctionClass> getFunctionClasses() {
        return functionClasses;
    }

    public void setFunctionClasses(ArrayList<FunctionClass> functionClasses) {
        this.functionClasses = functionClasses;
    }
}
