/*
 * Holds one file entry for a bill (bill id, Smb_id, user, content, flag, comment and parameters).
 * Its toString renders the entry as a single-quoted text object in braces, escaping only the
 * comment.
 */
package com.welbelor.propertyparams;

public class BillFile 
{
	private int BillID = 0;  //单据流水号 
	private int Smb_id = 0;
	private int UserID = 0;  //用户id
	/**
	 * String fields start empty rather than null, so they print as '' unless a setter stores null.
	 */
	private String Content = "";
	private int  Flag = 0;
	private String Comment = "";
	private String Params = "";
	
	
	
	public int getBillID() {
		return BillID;
	}
	public void setBillID(int billID) {
		BillID = billID;
	}
	public int getSmb_id() {
		return Smb_id;
	}
	public void setSmb_id(int smb_id) {
		Smb_id = smb_id;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public int getFlag() {
		return Flag;
	}
	public void setFlag(int flag) {
		Flag = flag;
	}
	public String getComment() {
		return Comment;
	}
	public void setComment(String comment) {
		Comment = comment;
	}
	public String getParams() {
		return Params;
	}
	public void setParams(String params) {
		Params = params;
	}
	@Override
	public String toString() {
		String result= "";
		result = "{'BillID':'"+this.getBillID()+"','Smb_id':'"+this.getSmb_id()+"','UserID':'"+this.getUserID()+
				"','Content':'"+this.getContent()+"','Flag':'"+this.getFlag()+
		         "','Comment':'"+escape(this.getComment())+"','Params':'"+this.getParams()+"'}";
		result = result.replace(":'null'", ":''");
				
		return result;
	}
	
	/**
	 * Escapes backslashes first and then single quotes, so it's becomes it\'s without the added
	 * backslash being doubled. A null passes through and is then emptied by the :'null'
	 * replacement in toString.
	 */
	private static String escape(String s) {
		if (s == null) {
			return null;
		}
		return s.replace("\\", "\\\\").replace("'", "\\'");
	}
	
	

}
