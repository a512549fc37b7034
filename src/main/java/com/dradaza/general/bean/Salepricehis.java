/*
 * Mutable bean of eight Integer and three String fields. Unlike the other beans here, it has no
 * field set apart as an id and no one-argument constructor. Values go in through the full
 * constructor or the setters and come back unchanged; nothing is validated or computed.
 */
package com.dradaza.general.bean;

/**
 * 销售价格跟踪
 *
 */
public class Salepricehis {
    private Integer c_id;
    private Integer p_id;
    private Integer unit_id;
    private String saleprice;
    private Integer modifydate;
    /**
     * next_c_id is just another Integer. Nothing here links it to c_id or checks that it is set.
     */
    private Integer next_c_id;
    private Integer tracetype;
    private Integer y_id;
    /**
     * Capitalised field name. Its accessors are getFlag and setFlag, so bean tools that derive a
     * property name from the getter see "flag", not "Flag".
     */
    private Integer Flag;
    /**
     * Both are kept as text with no parsing or rounding. No link between saledisrate, saledisprice
     * and saleprice is computed here.
     */
    private String saledisrate;
    private String saledisprice;

    public Salepricehis() {
    }

    /**
     * Eleven positional arguments in field order. Integers and Strings interleave, so misplacing
     * saledisrate and saledisprice, both Strings, would still compile.
     */
    public Salepricehis(Integer c_id, Integer p_id, Integer unit_id, String saleprice, Integer modifydate, Integer next_c_id, Integer tracetype, Integer y_id, Integer Flag, String saledisrate, String saledisprice) {
        this.c_id = c_id;
        this.p_id = p_id;
        this.unit_id = unit_id;
        this.saleprice = saleprice;
        this.modifydate = modifydate;
        this.next_c_id = next_c_id;
        this.tracetype = tracetype;
        this.y_id = y_id;
        this.Flag = Flag;
        this.saledisrate = saledisrate;
        this.saledisprice = saledisprice;
    }

    public Integer getC_id() {
        return this.c_id;
    }

    public void setC_id(Integer c_id) {
        this.c_id = c_id;
    }

    public Integer getP_id() {
        return this.p_id;
    }

    public void setP_id(Integer p_id) {
        this.p_id = p_id;
    }

    public Integer getUnit_id() {
        return this.unit_id;
    }

    public void setUnit_id(Integer unit_id) {
        this.unit_id = unit_id;
    }

    public String getSaleprice() {
        return this.saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public Integer getModifydate() {
        return this.modifydate;
    }

    public void setModifydate(Integer modifydate) {
        this.modifydate = modifydate;
    }

    public Integer getNext_c_id() {
        return this.next_c_id;
    }

    public void setNext_c_id(Integer next_c_id) {
        this.next_c_id = next_c_id;
    }

    public Integer getTracetype() {
        return this.tracetype;
    }

    public void setTracetype(Integer tracetype) {
        this.tracetype = tracetype;
    }

    public Integer getY_id() {
        return this.y_id;
    }

    public void setY_id(Integer y_id) {
        this.y_id = y_id;
    }

    public Integer getFlag() {
        return this.Flag;
    }

    public void setFlag(Integer Flag) {
        this.Flag = Flag;
    }

    public String getSaledisrate() {
        return this.saledisrate;
    }

    public void setSaledisrate(String saledisrate) {
        this.saledisrate = saledisrate;
    }

    public String getSaledisprice() {
        return this.saledisprice;
    }

    public void setSaledisprice(String saledisprice) {
        this.saledisprice = saledisprice;
    }

}
