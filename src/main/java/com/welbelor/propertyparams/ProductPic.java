/*
 * Carries a product picture upload made of three string fields plus p_id, which toString renders
 * under a 'ProductPic' key as a one-element array.
 */
package com.welbelor.propertyparams;

/**
 * 商品图片
 */
public class ProductPic {
	private String accountname = ""; // 账套
	private String intUserID = "";
	private int p_id = 0;
	/**
	 * The Base64 text goes into toString's output verbatim inside single quotes, so the rendered
	 * string grows with the image size.
	 */
	private String content = ""; // 图片Base64内容

	public String getAccountname() {
		return accountname;
	}

	public void setAccountname(String accountname) {
		this.accountname = accountname;
	}

	public String getIntUserID() {
		return intUserID;
	}

	public void setIntUserID(String intUserID) {
		this.intUserID = intUserID;
	}

	public int getP_id() {
		return p_id;
	}

	public void setP_id(int p_id) {
		this.p_id = p_id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public String toString() {
		// Any string field set to null renders as an empty quoted value instead of the text null.
		String tmp = "'ProductPic':[{'accountname':'" + getAccountname()
				+ "','intUserID':'" + getIntUserID()
				+ "','p_id':'" + getP_id()
				+ "','content':'" + getContent() + "'}]";
		return tmp.replace(":'null'", ":''");
	}
}
