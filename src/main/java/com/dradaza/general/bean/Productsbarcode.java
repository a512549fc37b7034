/*
 * Holds one barcode record as a mutable bean. The no-argument constructor leaves all eight fields
 * null, and the full constructor sets them positionally. Getters and setters pass values through
 * unchanged, with no checks.
 */
package com.dradaza.general.bean;

public class Productsbarcode {
	private Long barcodeid;
	private Integer p_id;
	private String colorid;
	private String sizeid;
	private String unitid;
	private String barcodetype;
	private String barcode;
	private Integer modifydate;
	public Productsbarcode() {
	}
	/**
	 * Five consecutive String parameters, from colorid through barcode, mean a swapped pair
	 * compiles and stores text in the wrong field. Each value is assigned as given, null included.
	 */
	public Productsbarcode(Long barcodeid, Integer p_id, String colorid,
			String sizeid, String unitid, String barcodetype, String barcode,
			Integer modifydate) {
		this.barcodeid = barcodeid;
		this.p_id = p_id;
		this.colorid = colorid;
		this.sizeid = sizeid;
		this.unitid = unitid;
		this.barcodetype = barcodetype;
		this.barcode = barcode;
		this.modifydate = modifydate;
	}
	public Long getBarcodeid() {
		return this.barcodeid;
	}
	public void setBarcodeid(Long barcodeid) {
		this.barcodeid = barcodeid;
	}
	public Integer getP_id() {
		return this.p_id;
	}
	public void setP_id(Integer p_id) {
		this.p_id = p_id;
	}
	public String getColorid() {
		return this.colorid;
	}
	public void setColorid(String colorid) {
		this.colorid = colorid;
	}
	public String getSizeid() {
		return this.sizeid;
	}
	public void setSizeid(String sizeid) {
		this.sizeid = sizeid;
	}
	public String getUnitid() {
		return this.unitid;
	}
	public void setUnitid(String unitid) {
		this.unitid = unitid;
	}
	public String getBarcodetype() {
		return this.barcodetype;
	}
	public void setBarcodetype(String barcodetype) {
		this.barcodetype = barcodetype;
	}
	public String getBarcode() {
		return this.barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public Integer getModifydate() {
		return this.modifydate;
	}
	public void setModifydate(Integer modifydate) {
		this.modifydate = modifydate;
	}


}
