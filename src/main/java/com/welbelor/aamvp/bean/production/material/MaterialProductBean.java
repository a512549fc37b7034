/*
 * Product row with name, code, standard, model and quantities as Gson-exposed strings; fields have
 * no defaults, so keys missing from the JSON stay null.
 */
package com.welbelor.aamvp.bean.production.material;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class MaterialProductBean extends BaseBean {

    /**
     * 商品名称	String
     */
    @Expose
    public String name;
    /**
     * 商品编码	String
     */
    @Expose
    public String code;
    /**
     * 规格	String
     */
    @Expose
    public String standard;
    /**
     * 型号	String
     */
    @Expose
    public String model;
    /**
     * 生产数量	String
     */
    @Expose
    public String quantity;
    /**
     * 生产任务数量
     */
    @Expose
    public String task_quantity;
    @Expose
    public String smb_id;
    @Expose
    public String p_id;
}
