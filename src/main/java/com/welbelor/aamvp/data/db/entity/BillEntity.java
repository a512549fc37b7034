/*
 * Plain data holder for one locally saved bill. Each private column has a getter and setter named
 * after it, and two public flags carry list-screen state beside the columns. The class applies no
 * rule to any value.
 */
package com.welbelor.aamvp.data.db.entity;

/**
 * 本地保存的单据, 存在 BillLocal 表; bill_number 唯一.
 */
public class BillEntity {
    /**
     * A new instance holds 0 in every number, null in every String and false in both flags until a
     * setter or a direct write changes them. No setter checks its value, and nothing here links id
     * to bill_id.
     */
    private int id;
    private int bill_id;
    private int bill_type;
    private String bill_number;
    private String bill_date;
    private long submit_time;
    private int quantity;
    private double total_money;
    private int client_id;
    private String client;
    private String detail;
    /**
     * field1 to field3 are untyped String columns; this class gives them no format or meaning.
     */
    private String field1;
    private String field2;
    private String field3;
    /**
     * Screen state of the local bill list, not stored.
     */
    public boolean isSelectMode;
    /**
     * Like isSelectMode it is public with no accessor, so code reads and writes it directly; it
     * starts false for every new instance.
     */
    public boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public String getBill_number() {
        return bill_number;
    }

    public void setBill_number(String bill_number) {
        this.bill_number = bill_number;
    }

    public String getBill_date() {
        return bill_date;
    }

    public void setBill_date(String bill_date) {
        this.bill_date = bill_date;
    }

    public long getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(long submit_time) {
        this.submit_time = submit_time;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getField3() {
        return field3;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }
}
