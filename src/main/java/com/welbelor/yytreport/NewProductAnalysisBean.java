/*
 * Data holder for one row of the new-product analysis. It carries six text fields describing the
 * product and three float sales figures. The fields are filled either through the full constructor
 * or through setters, and the list adapter reads them through the getters.
 */
package com.welbelor.yytreport;

/**
 * 新品分析Bean
 */
public class NewProductAnalysisBean {
	
	/**
	 * Leaves every field at its initial value: empty strings and zero figures.
	 */
	public NewProductAnalysisBean() {
		super();
	}
	
	public NewProductAnalysisBean(String serial_number, String name, String standard, String permitcode, 
			String makearea, String factory, float quantity, float taxtotal, float taxtotalMl) {
		super();
		this.serial_number = serial_number;
		this.name = name;
		this.standard = standard;
		this.permitcode = permitcode;
		this.makearea = makearea;
		this.factory = factory;
		this.quantity = quantity;
		this.taxtotal = taxtotal;
		this.taxtotalMl = taxtotalMl;
	}

	/**
	 * Text fields start as empty strings, so a bean built with the no-argument constructor gives
	 * the adapter blank text instead of null.
	 */
	private String serial_number = "";//货号
	private String name = "";//商品名称
	private String standard = "";//商品规格
	private String permitcode = "";//批准文号
	private String makearea = "";//产地
	private String factory = "";//生产厂商
	/**
	 * Figures start at zero and are written to the row as float text.
	 */
	private float quantity = 0;//销售件数
	private float taxtotal = 0;//销售金额
	private float taxtotalMl = 0;//销售毛利
	
	public String getSerial_number() {
		return serial_number;
	}
	public void setSerial_number(String serial_number) {
		this.serial_number = serial_number;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getStandard() {
		return standard;
	}
	public void setStandard(String standard) {
		this.standard = standard;
	}
	public String getPermitcode() {
		return permitcode;
	}
	public void setPermitcode(String permitcode) {
		this.permitcode = permitcode;
	}
	public String getMakearea() {
		return makearea;
	}
	public void setMakearea(String makearea) {
		this.makearea = makearea;
	}
	public String getFactory() {
		return factory;
	}
	public void setFactory(String factory) {
		this.factory = factory;
	}
	public float getQuantity() {
		return quantity;
	}
	public void setQuantity(float quantity) {
		this.quantity = quantity;
	}
	public float getTaxtotal() {
		return taxtotal;
	}
	public void setTaxtotal(float taxtotal) {
		this.taxtotal = taxtotal;
	}
	public float getTaxtotalMl() {
		return taxtotalMl;
	}
	public void setTaxtotalMl(float taxtotalMl) {
		this.taxtotalMl = taxtotalMl;
	}
}
