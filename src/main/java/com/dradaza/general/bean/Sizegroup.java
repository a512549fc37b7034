/*
 * Holds a size-group record made only of a Long id and an Integer modifydate. No field is checked,
 * and the id-only constructor leaves modifydate null.
 */
package com.dradaza.general.bean;

/**
 * 尺码组
 *
 */
public class Sizegroup {
    private Long id;
    private Integer modifydate;

    public Sizegroup() {
    }

    public Sizegroup(Long id) {
        this.id = id;
    }

    public Sizegroup(Long id, Integer modifydate) {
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
