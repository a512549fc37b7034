/*
 * Serializable bean for one announcement. Every field carries Gson's @Expose, so all of them are
 * read and written even by a Gson built to exclude unannotated fields.
 */
package com.welbelor.oa;

import com.google.gson.annotations.Expose;
import java.io.Serializable;

/**
 * 公告消息
 */
public class MessageShowProperty implements Serializable {
	/**
	 * Changing the field set without changing this id can break reading of objects serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 1L;
	@Expose
	private int id = 0;
	@Expose
	private String title = "";
	@Expose
	private String body = ""; // 消息内容(html)
	@Expose
	private String createdate = "";
	@Expose
	private String datetime = ""; // 显示的发布时间

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
}
