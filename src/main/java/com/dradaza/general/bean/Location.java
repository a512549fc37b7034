/*
 * Bean with id, name and modifydate. The three constructors fill none, only id, or all three, and
 * the setters overwrite without checks.
 */
package com.dradaza.general.bean;

/**
 * 货位
 *
 */
public class Location {
    private Long id;
    private String name;
    private Integer modifydate;

    public Location() {
    }

    public Location(Long id) {
        this.id = id;
    }

    /**
     * Arguments go straight to fields in order, so a null name is kept as null.
     */
    public Location(Long id, String name, Integer modifydate) {
        this.id = id;
        this.name = name;
        this.modifydate = modifydate;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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
