/*
 * Holds one authorization row as a plain mutable bean of Integer and String fields. It is filled
 * either by the no-argument constructor plus setters or by the all-field constructor, and read
 * back unchanged through the getters. It has no single-key constructor, and nothing is computed,
 * validated or kept in step between fields.
 */
package com.dradaza.general.bean;

/**
 * userauthorize MODEL
 */
public class Userauthorize_cs{

    // PC向WEB 发送用户编号
    private Integer ut_id;

    // pcrom发送的用户编号
    private Integer e_id;

    // A为人员的权限，B为用户付款渠道的权限
    private String type;

    // PSC的编号
    private String psc_id;

    // 0 本人PC自己权限
    private Integer parentflag;

    // 运营商ID
    private Integer y_id;

    // 是否有该权限
    private Integer iscanqry;

    // 是否有指定防控条件
    private Integer iscanctrl;

    // PSC编码
    private Integer psc_nid;

    // 上次变化时间(整型)
    private Integer modifydate;

    // 上次变化时间
    private Integer modyint;

    public Userauthorize_cs() {
	super();
    }

    /**
     * Its 11 parameters follow field order. ut_id and e_id, and the run of Integers from iscanqry
     * to modyint, can be swapped without a compile error.
     */
    public Userauthorize_cs(Integer ut_id, Integer e_id, String type, String psc_id, Integer parentflag, Integer y_id,
	    Integer iscanqry, Integer iscanctrl, Integer psc_nid, Integer modifydate, Integer modyint) {

	this.ut_id = ut_id;
	this.e_id = e_id;
	this.type = type;
	this.psc_id = psc_id;
	this.parentflag = parentflag;
	this.y_id = y_id;
	this.iscanqry = iscanqry;
	this.iscanctrl = iscanctrl;
	this.psc_nid = psc_nid;
	this.modifydate = modifydate;
	this.modyint = modyint;
    }

    public Integer getUt_id() {
	return ut_id;
    }

    public void setUt_id(Integer ut_id) {
	this.ut_id = ut_id;
    }

    public Integer getE_id() {
	return e_id;
    }

    public void setE_id(Integer e_id) {
	this.e_id = e_id;
    }

    public String getType() {
	return type;
    }

    /**
     * Accepts any string, including null, and nothing here limits it to the A and B values its
     * field comment names.
     */
    public void setType(String type) {
	this.type = type;
    }

    public String getPsc_id() {
	return psc_id;
    }

    public void setPsc_id(String psc_id) {
	this.psc_id = psc_id;
    }

    public Integer getParentflag() {
	return parentflag;
    }

    public void setParentflag(Integer parentflag) {
	this.parentflag = parentflag;
    }

    public Integer getY_id() {
	return y_id;
    }

    public void setY_id(Integer y_id) {
	this.y_id = y_id;
    }

    public Integer getIscanqry() {
	return iscanqry;
    }

    public void setIscanqry(Integer iscanqry) {
	this.iscanqry = iscanqry;
    }

    public Integer getIscanctrl() {
	return iscanctrl;
    }

    public void setIscanctrl(Integer iscanctrl) {
	this.iscanctrl = iscanctrl;
    }

    public Integer getPsc_nid() {
	return psc_nid;
    }

    /**
     * psc_nid is an Integer held separately from the String psc_id, and setting one never updates
     * the other.
     */
    public void setPsc_nid(Integer psc_nid) {
	this.psc_nid = psc_nid;
    }

    public Integer getModifydate() {
	return modifydate;
    }

    public void setModifydate(Integer modifydate) {
	this.modifydate = modifydate;
    }

    public Integer getModyint() {
	return modyint;
    }

    /**
     * modyint and modifydate are both Integers stored independently, so updating one leaves the
     * other unchanged.
     */
    public void setModyint(Integer modyint) {
	this.modyint = modyint;
    }

}
