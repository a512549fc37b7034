/*
 * Holds one colour-group row as a plain data object with a Long key, two String ids, a sort index
 * and a modification value. Constructors and accessors only store and return fields.
 */
package com.dradaza.general.bean;

/**
 * 配色组
 *
 */
public class Colorgroups {
    private Long id;
    /**
     * colorid and colorgroupid are Strings, so comparisons between rows are text comparisons.
     */
    private String colorid;
    private String colorgroupid;
    /**
     * Stored as given; nothing here orders rows or keeps the values unique.
     */
    private Integer sortidx;
    private Integer modifydate;

    public Colorgroups() {
    }

    /**
     * Sets only the key; the rest stay null.
     */
    public Colorgroups(Long id) {
        this.id = id;
    }

    public Colorgroups(Long id, String colorid, String colorgroupid, Integer sortidx, Integer modifydate) {
        this.id = id;
        this.colorid = colorid;
        this.colorgroupid = colorgroupid;
        this.sortidx = sortidx;
        this.modifydate = modifydate;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getColorid() {
        return this.colorid;
    }

    public void setColorid(String colorid) {
        this.colorid = colorid;
    }

    public String getColorgroupid() {
        return this.colorgroupid;
    }

    public void setColorgroupid(String colorgroupid) {
        this.colorgroupid = colorgroupid;
    }

    public Integer getSortidx() {
        return this.sortidx;
    }

    public void setSortidx(Integer sortidx) {
        this.sortidx = sortidx;
    }

    public Integer getModifydate() {
        return this.modifydate;
    }

    public void setModifydate(Integer modifydate) {
        this.modifydate = modifydate;
    }

}
