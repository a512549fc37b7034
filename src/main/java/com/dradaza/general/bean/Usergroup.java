/*
 * Holds one record as a Long id plus five nullable Integer fields, set one by one through the
 * setters or all at once through the six-argument constructor; no method validates, converts or
 * defaults a value, so a field read before it is set returns null.
 */
package com.dradaza.general.bean;

public class Usergroup {

    private Long id;
    private Integer sgid;
    private Integer e_id;
    private Integer y_id;
    private Integer modyint;
    private Integer modifydate;

    public Usergroup() {
    }

    /**
     * Leaves the five Integer fields null, so only the id is known until the setters run.
     */
    public Usergroup(Long id) {
        this.id = id;
    }

    /**
     * Assigns arguments in field order; swapping two of the Integer arguments still compiles and
     * silently stores them in the wrong fields.
     */
    public Usergroup(Long id, Integer sgid, Integer e_id, Integer y_id, Integer modyint, Integer modifydate) {
        this.id = id;
        this.sgid = sgid;
        this.e_id = e_id;
        this.y_id = y_id;
        this.modyint = modyint;
        this.modifydate = modifydate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSgid() {
        return sgid;
    }

    public void setSgid(Integer sgid) {
        this.sgid = sgid;
    }

    public Integer getE_id() {
        return e_id;
    }

    public void setE_id(Integer e_id) {
        this.e_id = e_id;
    }

    public Integer getY_id() {
        return y_id;
    }

    public void setY_id(Integer y_id) {
        this.y_id = y_id;
    }

    public Integer getModyint() {
        return modyint;
    }

    public void setModyint(Integer modyint) {
        this.modyint = modyint;
    }

    public Integer getModifydate() {
        return modifydate;
    }

    public void setModifydate(Integer modifydate) {
        this.modifydate = modifydate;
    }

}
