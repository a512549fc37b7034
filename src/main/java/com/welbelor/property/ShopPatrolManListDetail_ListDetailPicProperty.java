/*
 * Holds one visit picture as an int id plus URL and caption strings, defaulting to 0 or empty.
 */
package com.welbelor.property;

/**
 * 巡访图片
 */
public class ShopPatrolManListDetail_ListDetailPicProperty {
	private int id = 0; // 图片文件id
	private String url = "";
	private String comment = "";

	public void setId(int id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
