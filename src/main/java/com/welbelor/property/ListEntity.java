/*
 * One row of a ranking list; its type says whether it is a title row or a data row. The
 * no-argument constructor leaves type at -1, which is none of the listed kinds. The three-argument
 * constructor sets type, name and total, and leaves class_id empty and nextType at 0.
 */
package com.welbelor.property;

/**
 * 排行列表的一行，type为0时是标题行
 */
public class ListEntity {
	private int type = -1; // 0标题 1应收 2应付
	private String name = "";
	private String total = "";
	private String class_id = "";
	private int nextType = 0; // 明细的类型，0不可查看明细

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getClass_id() {
		return class_id;
	}

	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}

	public int getNextType() {
		return nextType;
	}

	public void setNextType(int nextType) {
		this.nextType = nextType;
	}

	public ListEntity() {
	}

	public ListEntity(int type, String name, String total) {
		this.type = type;
		this.name = name;
		this.total = total;
	}
}
