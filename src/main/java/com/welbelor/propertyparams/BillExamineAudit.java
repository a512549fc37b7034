/*
 * Collects the inputs of one bill audit step (user, bill, current and wanted audit level, next
 * user, comment, mode flags, ip and parameters). Its toString renders them as a single-quoted
 * BillIdx text record. Only the audit comment is escaped, through quoteValue, before it is placed
 * in the record; every other value goes in as it stands.
 */
package com.welbelor.propertyparams;

public class BillExamineAudit {
	 int	userid ;
     int	billid =0;
     int	billtype = 0;
     int   curAuditLevel = 0;
     int wantAuditLevel;
     /**
      * Defaults to the text -1 rather than null, so an unset next user prints as '-1' and not as
      * an empty value.
      */
     String	nextUserID =  "-1";
     String ip;
     String	aduitComment ;
     String	params;
     int flag = 0;  //审核标记
     /**
      * Starts at 1, while directAudit and auditMode start at 0; toString prints these defaults if
      * the setters are never called.
      */
     int	canclePriceCheck=1;
     int	directAudit=0;
     int auditMode=0;

     
     
	public int getUserid() {
		return userid;
	}
	public void setUserid(int userid) {
		this.userid = userid;
	}
	public int getBillid() {
		return billid;
	}
	public void setBillid(int billid) {
		this.billid = billid;
	}
	public int getBilltype() {
		return billtype;
	}
	public void setBilltype(int billtype) {
		this.billtype = billtype;
	}
	public int getCurAuditLevel() {
		return curAuditLevel;
	}
	public void setCurAuditLevel(int curAuditLevel) {
		this.curAuditLevel = curAuditLevel;
	}
	public String getNextUserID() {
		return nextUserID;
	}
	public void setNextUserID(String nextUserID) {
		this.nextUserID = nextUserID;
	}
	public String getAduitComment() {
		return aduitComment;
	}
	public void setAduitComment(String aduitComment) {
		this.aduitComment = aduitComment;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getWantAuditLevel() {
		return wantAuditLevel;
	}
	public void setWantAuditLevel(int wantAuditLevel) {
		this.wantAuditLevel = wantAuditLevel;
	}
	public int getCanclePriceCheck() {
		return canclePriceCheck;
	}
	public void setCanclePriceCheck(int canclePriceCheck) {
		this.canclePriceCheck = canclePriceCheck;
	}
	public int getDirectAudit() {
		return directAudit;
	}
	public void setDirectAudit(int directAudit) {
		this.directAudit = directAudit;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getParams() {
		return params;
	}
	public void setParams(String params) {
		this.params = params;
	}
	public int getAuditMode() {
		return auditMode;
	}
	public void setAuditMode(int auditMode) {
		this.auditMode = auditMode;
	}
	@Override
	public String toString() {
		String result = "";
		result = "'BillIdx':[{'userid':'"+this.getUserid()+"','billid':'"+this.getBillid()+"','billtype':'"+this.getBilltype()+"','curAuditLevel':'"+this.getCurAuditLevel()+"','nextUserID':'"+this.getNextUserID()+"','aduitComment':'"+quoteValue(this.getAduitComment())+"','flag':'"+this.getFlag()+"','wantAuditLevel':'"+this.getWantAuditLevel()+
				
				"','canclePriceCheck':'"+this.getCanclePriceCheck()+"','directAudit':'"+this.getDirectAudit()+"','auditMode':'"+this.getAuditMode()+"','ip':'"+this.getIp()+"','params':'"+this.getParams()+"'}]";
		// Runs after quoteValue: a null comment comes back as null, concatenates as the text null
		// and is emptied here together with a null ip or params.
		result = result.replace(":'null'", ":''");
		return result;
	};

	/**
	 * Doubles backslashes before escaping quotes, so the backslash added for a quote is not
	 * doubled again. For example, it's becomes it\'s and a\b becomes a\\b.
	 */
	private static String quoteValue(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "\\'");
	}

     
     
     
}
