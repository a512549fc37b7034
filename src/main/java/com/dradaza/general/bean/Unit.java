/*
 * Holds one unit record keyed by unit_id rather than id, with a name and an Integer modifydate,
 * all in plain mutable fields without checks. Code that uses getId on Size or Storages must call
 * getUnit_id here instead.
 */
package com.dradaza.general.bean;

/**
 * 单位
 *
 */
public class Unit {
    private Long unit_id;
    private String name;
    private Integer modifydate;

    public Unit() {
    }

    public Unit(Long unit_id) {
        this.unit_id = unit_id;
    }

    public Unit(Long unit_id, String name, Integer modifydate) {
        this.unit_id = unit_id;
        this.name = name;
        this.modifydate = modifydate;
    }

    public Long getUnit_id() {
        return this.unit_id;
    }

    public void setUnit_id(Long unit_id) {
        this.unit_id = unit_id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getModifydate() {
        return this.modifydate;
    }

    public void setModifydate(Integer modifydate) {
        this.modifydate = modifydate;
    }

}
