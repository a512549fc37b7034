/*
 * Holds one level of a product category tree: id, code, name and classid, with the next level
 * nested in childlist.
 */
package com.welbelor.centerbasic;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类的一层，childlist为下一层
 */
public class BasicLayerProperty {
	/**
	 * Strings start empty and id starts at 0, so the getters return null only after a setter was
	 * given null.
	 */
	private int id = 0;
	private String code = "";
	private String name = "";
	private String classid = "";
	/**
	 * This field has no setter. The tree is filled by adding to the list returned by getChildlist,
	 * which is never null.
	 */
	private List<BasicLayerProperty> childlist = new ArrayList<>();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getClassid() {
		return classid;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public List<BasicLayerProperty> getChildlist() {
		return childlist;
	}

	public int getChildcount() {
		return childlist.size();
	}
}
