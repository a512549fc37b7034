/*
 * Search conditions for material tasks read and written through Gson. Warehouse, handler and task
 * each keep a String id alongside its display name, and each part has a plain getter and setter.
 */
package com.welbelor.aamvp.bean.production.material;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 领料查询条件：仓库、经办人和任务单，id 为空时按 "0" 发送
 */
public class MaterialTaskSearchBean extends BaseBean {

    /**
     * The ids are strings, and nothing here fills in a value when one is missing. A null id stays
     * null in this object.
     */
    @Expose
    private String s_id;
    @Expose
    private String s_name;
    @Expose
    private String e_id;
    @Expose
    private String e_name;
    /**
     * task_id is the key, and task_number is the text shown to the user. The setters do not keep
     * the two in step.
     */
    @Expose
    private String task_id;
    @Expose
    private String task_number;

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getE_id() {
        return e_id;
    }

    public void setE_id(String e_id) {
        this.e_id = e_id;
    }

    public String getE_name() {
        return e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_number() {
        return task_number;
    }

    public void setTask_number(String task_number) {
        this.task_number = task_number;
    }
}
