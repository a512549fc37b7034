/*
 * One size, unit or color, stored as an id and a name. The fixed serialVersionUID keeps serialized
 * copies compatible while the fields stay the same.
 */
package com.welbelor.property;

import java.io.Serializable;

/**
 * 尺码、单位、颜色
 */
public class BillSizeUnitColor implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id = 0;
	private String name = "";

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
