/*
 * Bean holding only id and modifydate. Both fields start null unless passed to a constructor, and
 * the setters overwrite them without checks.
 */
package com.dradaza.general.bean;

/**
 * 颜色组
 *
 */
public class Colorgroup {
    private Long id;
    private Integer modifydate;

    public Colorgroup() {
    }

    public Colorgroup(Long id) {
        this.id = id;
    }

    public Colorgroup(Long id, Integer modifydate) {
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
