/*
 * Collects bill-review query filters and serializes them through toString into one single-quoted
 * BillIdx fragment. Numeric filters default to 0 and text filters to empty, so every key is always
 * present in the output.
 */
package com.welbelor.propertyparams;

/**
 * 审核单据查询参数
 */
public class BillExamine {
	private int userid = 0;
	private int type = 0; // 0单据列表 1审核级别信息 2关联单据 3单据明细
	private int flag = 0;
	private int billtype = 0;
	private int billid = 0;
	private int e_id = 0;
	private int c_id = 0;
	private int s_id = 0;
	private int p_id = 0;
	private int d_id = 0;
	private String startdate = "";
	private String enddate = "";
	private String billnumber = "";
	private String note = "";
	private String standard = "";
	private int billstates = 0;

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getBilltype() {
		return billtype;
	}

	public void setBilltype(int billtype) {
		this.billtype = billtype;
	}

	public int getBillid() {
		return billid;
	}

	public void setBillid(int billid) {
		this.billid = billid;
	}

	public int getE_id() {
		return e_id;
	}

	public void setE_id(int e_id) {
		this.e_id = e_id;
	}

	public int getC_id() {
		return c_id;
	}

	public void setC_id(int c_id) {
		this.c_id = c_id;
	}

	public int getS_id() {
		return s_id;
	}

	public void setS_id(int s_id) {
		this.s_id = s_id;
	}

	public int getP_id() {
		return p_id;
	}

	public void setP_id(int p_id) {
		this.p_id = p_id;
	}

	public int getD_id() {
		return d_id;
	}

	public void setD_id(int d_id) {
		this.d_id = d_id;
	}

	public String getStartdate() {
		return startdate;
	}

	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public String getBillnumber() {
		return billnumber;
	}

	public void setBillnumber(String billnumber) {
		this.billnumber = billnumber;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getStandard() {
		return standard;
	}

	public void setStandard(String standard) {
		this.standard = standard;
	}

	public int getBillstates() {
		return billstates;
	}

	public void setBillstates(int billstates) {
		this.billstates = billstates;
	}

	/**
	 * Doubles each backslash before escaping single quotes. In the reverse order, the backslash
	 * added before a quote would itself be doubled. O'Neil becomes O\'Neil, a\b becomes a\\b, and
	 * null stays null.
	 */
	private static String esc(String s) {
		return s == null ? null : s.replace("\\", "\\\\").replace("'", "\\'");
	}

	@Override
	public String toString() {
		// The free-text fields billnumber, note and standard go through esc, so a quote inside
		// them cannot end the value early. The int fields are appended as their decimal text.
		String tmp = "'BillIdx':[{'userid':'" + getUserid()
				+ "','type':'" + getType()
				+ "','flag':'" + getFlag()
				+ "','billtype':'" + getBilltype()
				+ "','billid':'" + getBillid()
				+ "','e_id':'" + getE_id()
				+ "','c_id':'" + getC_id()
				+ "','s_id':'" + getS_id()
				+ "','p_id':'" + getP_id()
				+ "','d_id':'" + getD_id()
				+ "','startdate':'" + getStartdate()
				+ "','enddate':'" + getEnddate()
				+ "','billnumber':'" + esc(getBillnumber())
				+ "','note':'" + esc(getNote())
				+ "','standard':'" + esc(getStandard())
				+ "','billstates':'" + getBillstates() + "'}]";
		// A null string, including the null returned by esc(null), concatenates as the text null;
		// this replacement turns 'note':'null' into 'note':''.
		return tmp.replace(":'null'", ":''");
	}
}
