/*
 * Carries only id and modifydate as nullable wrappers. The constructors fill none, only id, or
 * both, and the setters overwrite either field without any check.
 */
package com.dradaza.general.bean;

/**
 * 地区
 *
 */
public class Area {
    private Long id;
    private Integer modifydate;

    public Area() {
    }

    public Area(Long id) {
        this.id = id;
    }

    public Area(Long id, Integer modifydate) {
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
