/*
 * Eight product-line identifiers, each wrapping a lowercase name; the private constructor prevents
 * other instances, so constants can be compared by reference.
 */
package com.welbelor.paramsenum;

public class ProductType {
	public final static ProductType T6 = new ProductType("t6");
	
	public final static ProductType T9TY = new ProductType("t9ty");
	public final static ProductType T3 = new ProductType("t3");
	public final static ProductType JC = new ProductType("jc");
	public final static ProductType T9FZ = new ProductType("t9fz");
	public final static ProductType YYT = new ProductType("yyt");
	public final static ProductType T3SP = new ProductType("t3sp");
	public final static ProductType YYTQX = new ProductType("yytqx");
	/**
	 * The public setter changes this for every holder of the shared constant.
	 */
	private String name = null;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	private ProductType(String Name) {
		this.setName(Name);
	}

}
