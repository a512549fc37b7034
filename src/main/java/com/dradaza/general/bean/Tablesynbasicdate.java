/*
 * Holds one sync-time record as a Long id and an Integer modifydate, both plain mutable fields.
 * The id-only constructor leaves modifydate null until setModifydate is called.
 */
package com.dradaza.general.bean;

/**
 * 基础资料同步时间
 *
 */
public class Tablesynbasicdate {
    private Long id;
    private Integer modifydate;

    public Tablesynbasicdate() {
    }

    public Tablesynbasicdate(Long id) {
        this.id = id;
    }

    public Tablesynbasicdate(Long id, Integer modifydate) {
        this.id = id;
        this.modifydate = modifydate;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getModifydate() {
        return this.modifydate;
    }

    public void setModifydate(Integer modifydate) {
        this.modifydate = modifydate;
    }

}
