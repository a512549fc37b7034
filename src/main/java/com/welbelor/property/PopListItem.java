/*
 * Holds one selectable entry as four strings, each starting empty rather than null. Every field
 * carries Gson's @Expose, so all four are included when Gson is built to serialize only exposed
 * fields.
 */
package com.welbelor.property;

import com.google.gson.annotations.Expose;

/**
 * 下拉列表项
 */
public class PopListItem {
	@Expose
	private String id = "";
	@Expose
	private String code = "";
	@Expose
	private String name = "";
	@Expose
	private String comment = "";

	public String getId() {
		return id;
	}

	public void setId(String id) {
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

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
