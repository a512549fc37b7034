/*
 * Holds one production task row as exchanged in JSON. Annotated fields map to server keys, some
 * under different Java names via @SerializedName, and plain getters and setters expose them.
 * Defaults keep strings non-null and ids at "0" until data arrives. copyData gives an independent
 * copy by passing the object through GsonUtils to JSON and back, so callers can edit the copy
 * without touching the original.
 */
package com.welbelor.aamvp.bean.production.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.GsonUtils;

public class TaskBean extends BaseBean {

    public boolean isSelected = true;

    @Expose
    private String billid = "0"; //计划单ID

    @Expose
    private String task_number = "";// 任务单号

    @Expose
    private String process_code = "";// 工序编码

    @Expose
    private String process_number = "";// 工序号

    @Expose
    private int quantity; // 计划数量

    @Expose
    private String code = "";// 商品编码

    @Expose
    @SerializedName(value = "name")
    private String type = "";// 商品名称

    @Expose
    @SerializedName(value = "standard")
    private String standard = "";// 商品规格

    @Expose
    @SerializedName(value = "modal")
    private String model = "";// 商品型号

    @Expose
    private String process = "";// 当前工序

    @Expose
    private String status = "";// 状态

    @Expose
    private double quantity_sent;// 计划下发

    @Expose
    private double quantity_storage;// 完成入库

    @Expose
    private double quantity_done;// 完成报工

    @Expose
    private double quantity_take;// 完成领料

    @Expose
    private double quantity_undone;// 未送仓

    @Expose
    @SerializedName("nopgqty")
    private double unDone;// 未完成数（未报工）

    @Expose
    @SerializedName("role_id")
    private String role_id = "0";// 工序责任人

    @Expose
    @SerializedName("smb_id")
    private String smb_id = "0";// 班组id

    @Expose
    private double total_quantity = 0;// 配方数量

    @Expose
    private int default_id = 0;// 默认工序id

    @Expose
    private String default_name = "";// 默认工序名称


    /**
     * Copies by round-tripping through JSON with GsonUtils instead of copying field by field. The
     * copy therefore carries only what that JSON carries, and a field left out of the JSON keeps
     * its declared initial value in the copy.
     */
    public TaskBean copyData(){
        String s = GsonUtils.objectToJson(this);
        return GsonUtils.jsonToObject(s, TaskBean.class);
    }

    /**
     * The accessors below read and write fields unchanged, with no validation or conversion; a
     * null passed to a string setter replaces the non-null default.
     */
    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getTask_number() {
        return task_number;
    }

    public void setTask_number(String task_number) {
        this.task_number = task_number;
    }

    public String getProcess_code() {
        return process_code;
    }

    public void setProcess_code(String process_code) {
        this.process_code = process_code;
    }

    public String getProcess_number() {
        return process_number;
    }

    public void setProcess_number(String process_number) {
        this.process_number = process_number;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getQuantity_sent() {
        return quantity_sent;
    }

    public void setQuantity_sent(double quantity_sent) {
        this.quantity_sent = quantity_sent;
    }

    public double getQuantity_storage() {
        return quantity_storage;
    }

    public void setQuantity_storage(double quantity_storage) {
        this.quantity_storage = quantity_storage;
    }

    public double getQuantity_done() {
        return quantity_done;
    }

    public void setQuantity_done(double quantity_done) {
        this.quantity_done = quantity_done;
    }

    public double getQuantity_take() {
        return quantity_take;
    }

    public void setQuantity_take(double quantity_take) {
        this.quantity_take = quantity_take;
    }

    public double getQuantity_undone() {
        return quantity_undone;
    }

    public void setQuantity_undone(double quantity_undone) {
        this.quantity_undone = quantity_undone;
    }

    /**
     * Returns the value read from nopgqty, not quantity_undone.
     */
    public double getUnDone() {
        return unDone;
    }

    public void setUnDone(double unDone) {
        this.unDone = unDone;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getSmb_id() {
        return smb_id;
    }

    public void setSmb_id(String smb_id) {
        this.smb_id = smb_id;
    }

    public double getTotal_quantity() {
        return total_quantity;
    }

    public void setTotal_quantity(double total_quantity) {
        this.total_quantity = total_quantity;
    }

    public int getDefault_id() {
        return default_id;
    }

    public void setDefault_id(int default_id) {
        this.default_id = default_id;
    }

    public String getDefault_name() {
        return default_name;
    }

    public void setDefault_name(String default_name) {
        this.default_name = default_name;
    }
}
