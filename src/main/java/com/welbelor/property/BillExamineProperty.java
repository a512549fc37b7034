/*
 * A bill waiting for review, together with its review state. The header fields describe the bill
 * itself. auditleval, maxauditleval and auditMode describe where it stands in the approval chain,
 * and isLastLevel combines the two levels. The auditor list and map list are made empty and have
 * no setters, so callers fill them through the getters. detailhead and detailbody start as null
 * and are set once the details are loaded.
 */
package com.welbelor.property;

import java.util.ArrayList;
import java.util.List;

/**
 * 待审核单据，审核级别信息、下级审核人、关联单据和明细在打开时加载后缓存
 */
public class BillExamineProperty {
	private int billid = 0;
	private String billnumber = "";
	private int billtype = 0;
	private String billname = "";
	private String builddate = ""; // 制单时间
	private String inputman = ""; // 制单人
	private String e_name = "";
	private String client = "";
	private String quantity = "";
	private String money = "";
	private String note = "";
	private String auditComment = ""; // 审核内容
	private String curauditComment = ""; // 本次审核意见
	private String nextUserID = "-1"; // 下级审核人，-1未选择
	private int auditleval = 0; // 当前审核级别
	private int maxauditleval = 0; // 最大审核级别，0未加载
	private int auditMode = 0; // 1逐级审核 2不论顺序 3多级审核 4逐级审核提交到顶
	/**
	 * There is no setter, so callers get this list and add to it. The same instance lasts for the
	 * life of the bill object.
	 */
	private List<BillExamineAuditLevelInfoProperty> auditList = new ArrayList<>();
	private List<BillExamineMapProperty> auditListMap = new ArrayList<>();
	/**
	 * Null means the details have not been set yet, so code reading them must check for null
	 * first.
	 */
	private BillExamineDetailHead detailhead = null;
	private List<BillExamineDetailBody> detailbody = null;

	public int getBillid() {
		return billid;
	}

	public void setBillid(int billid) {
		this.billid = billid;
	}

	public String getBillnumber() {
		return billnumber;
	}

	public void setBillnumber(String billnumber) {
		this.billnumber = billnumber;
	}

	public int getBilltype() {
		return billtype;
	}

	public void setBilltype(int billtype) {
		this.billtype = billtype;
	}

	public String getBillname() {
		return billname;
	}

	public void setBillname(String billname) {
		this.billname = billname;
	}

	public String getBuilddate() {
		return builddate;
	}

	public void setBuilddate(String builddate) {
		this.builddate = builddate;
	}

	public String getInputman() {
		return inputman;
	}

	public void setInputman(String inputman) {
		this.inputman = inputman;
	}

	public String getE_name() {
		return e_name;
	}

	public void setE_name(String e_name) {
		this.e_name = e_name;
	}

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getAuditComment() {
		return auditComment;
	}

	public void setAuditComment(String auditComment) {
		this.auditComment = auditComment;
	}

	public String getCurauditComment() {
		return curauditComment;
	}

	public void setCurauditComment(String curauditComment) {
		this.curauditComment = curauditComment;
	}

	public String getNextUserID() {
		return nextUserID;
	}

	public void setNextUserID(String nextUserID) {
		this.nextUserID = nextUserID;
	}

	public int getAuditleval() {
		return auditleval;
	}

	public void setAuditleval(int auditleval) {
		this.auditleval = auditleval;
	}

	public int getMaxauditleval() {
		return maxauditleval;
	}

	public void setMaxauditleval(int maxauditleval) {
		this.maxauditleval = maxauditleval;
	}

	public int getAuditMode() {
		return auditMode;
	}

	public void setAuditMode(int auditMode) {
		this.auditMode = auditMode;
	}

	public List<BillExamineAuditLevelInfoProperty> getAuditList() {
		return auditList;
	}

	public List<BillExamineMapProperty> getAuditListMap() {
		return auditListMap;
	}

	public BillExamineDetailHead getDetailhead() {
		return detailhead;
	}

	public void setDetailhead(BillExamineDetailHead detailhead) {
		this.detailhead = detailhead;
	}

	public List<BillExamineDetailBody> getDetailbody() {
		return detailbody;
	}

	public void setDetailbody(List<BillExamineDetailBody> detailbody) {
		this.detailbody = detailbody;
	}

	/**
	 * 是否最后一级审核
	 */
	public boolean isLastLevel() {
		// Because maxauditleval 0 means not loaded, a bill is never treated as last level before
		// its level data arrives. Level 2 of 3 gives false. Level 3 of 3 gives true. Any level
		// with a maximum of 0 gives false.
		return maxauditleval > 0 && auditleval >= maxauditleval;
	}
}
