/*
 * Holds one pricing setting as a plain mutable bean. It has a Long key, Integer inoutid and c_id,
 * Integer mode codes, rate and date values as Strings, day counts and the y_id. Values enter
 * through three constructors or the setters and are returned unchanged. Nothing is computed,
 * defaulted or validated, and unset fields are null.
 */
package com.dradaza.general.bean;

/**
 * storeinouttypeprice_t9fz MODEL
 */
public class Storeinouttypeprice_t9fz{

    // 进销存类型设置ID
    private Long siopriceid;

    // 进销存类型ID
    private Integer inoutid;

    // 业务往来机构ID
    private Integer c_id;

    // 按采购/销售
    private Integer sioptype;

    // 优惠方式
    private Integer discountmode;

    // 售价方式:如加价,成本价等
    private Integer pricemode;

    // 贴现/加价率
    private String thrate;

    // 贴现天数
    private Integer thday;

    // 贴加基准
    private String thrateoutdate;

    // 折让天数上限
    private Integer thdaymax;

    // 运营商ID
    private Integer y_id;

    public Storeinouttypeprice_t9fz() {
	super();
    }

    public Storeinouttypeprice_t9fz(Long siopriceid) {
	this.siopriceid = siopriceid;
    }

    /**
     * Arguments follow field declaration order. sioptype, discountmode and pricemode are adjacent
     * Integers, so passing them in the wrong order compiles and stores each code in the wrong
     * field.
     */
    public Storeinouttypeprice_t9fz(Long siopriceid, Integer inoutid, Integer c_id, Integer sioptype, Integer discountmode,
	    Integer pricemode, String thrate, Integer thday, String thrateoutdate, Integer thdaymax,
	    Integer y_id) {

	this.siopriceid = siopriceid;
	this.inoutid = inoutid;
	this.c_id = c_id;
	this.sioptype = sioptype;
	this.discountmode = discountmode;
	this.pricemode = pricemode;
	this.thrate = thrate;
	this.thday = thday;
	this.thrateoutdate = thrateoutdate;
	this.thdaymax = thdaymax;
	this.y_id = y_id;
    }

    public Long getSiopriceid() {
	return siopriceid;
    }

    public void setSiopriceid(Long siopriceid) {
	this.siopriceid = siopriceid;
    }

    public Integer getInoutid() {
	return inoutid;
    }

    public void setInoutid(Integer inoutid) {
	this.inoutid = inoutid;
    }

    public Integer getC_id() {
	return c_id;
    }

    public void setC_id(Integer c_id) {
	this.c_id = c_id;
    }

    public Integer getSioptype() {
	return sioptype;
    }

    public void setSioptype(Integer sioptype) {
	this.sioptype = sioptype;
    }

    public Integer getDiscountmode() {
	return discountmode;
    }

    public void setDiscountmode(Integer discountmode) {
	this.discountmode = discountmode;
    }

    public Integer getPricemode() {
	return pricemode;
    }

    public void setPricemode(Integer pricemode) {
	this.pricemode = pricemode;
    }

    public String getThrate() {
	return thrate;
    }

    /**
     * The rate is kept as a String and never parsed, so a value such as "abc" is stored as readily
     * as "0.05".
     */
    public void setThrate(String thrate) {
	this.thrate = thrate;
    }

    public Integer getThday() {
	return thday;
    }

    public void setThday(Integer thday) {
	this.thday = thday;
    }

    public String getThrateoutdate() {
	return thrateoutdate;
    }

    public void setThrateoutdate(String thrateoutdate) {
	this.thrateoutdate = thrateoutdate;
    }

    public Integer getThdaymax() {
	return thdaymax;
    }

    /**
     * Nothing checks thday against thdaymax, so a thday of 40 with a thdaymax of 30 is stored as
     * given.
     */
    public void setThdaymax(Integer thdaymax) {
	this.thdaymax = thdaymax;
    }

    public Integer getY_id() {
	return y_id;
    }

    public void setY_id(Integer y_id) {
	this.y_id = y_id;
    }

}
