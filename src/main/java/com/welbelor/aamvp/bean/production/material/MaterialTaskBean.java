/*
 * Material-requisition task row read by Gson, with a getter and setter for each field. Every field
 * is text, including the planned, finished and requisition counts. A caller that compares
 * progress, such as done_quantity against quantity, must parse both values first. It must also
 * decide what a null or blank value means.
 */
package com.welbelor.aamvp.bean.production.material;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 领料任务单：任务单号、车间、产品及数量和领料进度
 */
public class MaterialTaskBean extends BaseBean {

    @Expose
    private String task_number;  //任务单号
    @Expose
    private String workshop;  //车间
    @Expose
    private String product;  //产品
    @Expose
    private String standard;  //规格
    @Expose
    private String model;  //型号
    /**
     * quantity, done_quantity, borrow_species and borrow_quantity are all kept as text, so no
     * rounding happens here. A count such as "10.00" compared with "10" as strings is unequal even
     * though the numbers match.
     */
    @Expose
    private String quantity;  //计划数量
    @Expose
    private String done_quantity;  //完工数量
    @Expose
    private String borrow_species;  //领料品种数
    @Expose
    private String borrow_quantity;  //领料数量

    public String getTask_number() {
        return task_number;
    }

    public void setTask_number(String task_number) {
        this.task_number = task_number;
    }

    public String getWorkshop() {
        return workshop;
    }

    public void setWorkshop(String workshop) {
        this.workshop = workshop;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDone_quantity() {
        return done_quantity;
    }

    public void setDone_quantity(String done_quantity) {
        this.done_quantity = done_quantity;
    }

    public String getBorrow_species() {
        return borrow_species;
    }

    public void setBorrow_species(String borrow_species) {
        this.borrow_species = borrow_species;
    }

    public String getBorrow_quantity() {
        return borrow_quantity;
    }

    public void setBorrow_quantity(String borrow_quantity) {
        this.borrow_quantity = borrow_quantity;
    }
}
