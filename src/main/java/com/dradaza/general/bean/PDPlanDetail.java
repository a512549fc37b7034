/*
 * Holds one detail row of a plan in twenty-eight wrapper-typed fields, with a getter and setter
 * per field that store and return values unchanged. quantity, costprice and costtotal are Float,
 * planId is Long, and the rest are Integer or String. The class keeps no link between fields: it
 * neither computes totals nor checks date-named values, so any rule tying quantity, costprice and
 * costtotal together must be applied by whoever fills the object.
 */
package com.dradaza.general.bean;

/**
 * Only identity equality applies, since equals and hashCode are not overridden; two rows holding
 * identical values are separate entries in a HashSet.
 */
public class PDPlanDetail {


	//计划实体信息
	private Long planId;
	private Integer location_id;
	private Integer s_id;
	private Integer p_id;
	/**
	 * The field is capitalised, but JavaBeans introspection derives the property name sizeID from
	 * getSizeID (and colorID from getColorID), so introspection-based binding uses those
	 * lower-case forms.
	 */
	private Integer SizeID;
	private Integer ColorID;
	private Integer supplier_id;
	/**
	 * Float keeps about seven significant digits, so 12345.678 is stored as 12345.677734375;
	 * amounts that need exact cents lose them here.
	 */
	private Float quantity;
	private Float costprice;
	/**
	 * Stored, never derived: setting quantity to 3 and costprice to 2.5 leaves costtotal at its
	 * previous value, so the caller must also set it to 7.5.
	 */
	private Float costtotal;
	private String batchno;
	/**
	 * These date-named fields are free-form strings with no parsing, so an invalid or differently
	 * formatted date is accepted and returned as is.
	 */
	private String makedate;
	private String instoretime;
	private String validdate;
	private Integer commissionflag;
	private Integer stopsaleflag;
	private Integer inorder;
	private String yhdate;
	private Integer y_id;
	private Integer groupid;
	private Integer oldcommissionflag;
	/**
	 * Five further batch strings, each independent of batchno and of one another; nothing copies
	 * values between them or validates them.
	 */
	private String batchnoA;
	private String batchnoB;
	private String batchnoC;
	private String batchnoD;
	private String batchnoE;
	private Integer modyint;
	private String modifydate;
	
	public PDPlanDetail(){
	}
	
	/**
	 * All twenty-eight values bind by position, and runs of same-typed arguments (quantity,
	 * costprice and costtotal are all Float) mean a misordered call still compiles. The sizeID and
	 * colorID parameters are assigned to the capitalised fields SizeID and ColorID.
	 */
	public PDPlanDetail(Long planId, Integer location_id, Integer s_id,
			Integer p_id, Integer sizeID, Integer colorID,
			Integer supplier_id, Float quantity, Float costprice,
			Float costtotal, String batchno, String makedate,
			String instoretime, String validdate, Integer commissionflag,
			Integer stopsaleflag, Integer inorder, String yhdate,
			Integer y_id, Integer groupid, Integer oldcommissionflag,
			String batchnoA, String batchnoB, String batchnoC,
			String batchnoD, String batchnoE, Integer modyint, String modifydate) {
		super();
		this.planId = planId;
		this.location_id = location_id;
		this.s_id = s_id;
		this.p_id = p_id;
		SizeID = sizeID;
		ColorID = colorID;
		this.supplier_id = supplier_id;
		this.quantity = quantity;
		this.costprice = costprice;
		this.costtotal = costtotal;
		this.batchno = batchno;
		this.makedate = makedate;
		this.instoretime = instoretime;
		this.validdate = validdate;
		this.commissionflag = commissionflag;
		this.stopsaleflag = stopsaleflag;
		this.inorder = inorder;
		this.yhdate = yhdate;
		this.y_id = y_id;
		this.groupid = groupid;
		this.oldcommissionflag = oldcommissionflag;
		this.batchnoA = batchnoA;
		this.batchnoB = batchnoB;
		this.batchnoC = batchnoC;
		this.batchnoD = batchnoD;
		this.batchnoE = batchnoE;
		this.modyint = modyint;
		this.modifydate = modifydate;
	}
	public Long getPlanId() {
		return planId;
	}
	public void setPlanId(Long planId) {
		this.planId = planId;
	}
	public Integer getLocation_id() {
		return location_id;
	}
	public void setLocation_id(Integer location_id) {
		this.location_id = location_id;
	}
	public Integer getS_id() {
		return s_id;
	}
	public void setS_id(Integer s_id) {
		this.s_id = s_id;
	}
	public Integer getP_id() {
		return p_id;
	}
	public void setP_id(Integer p_id) {
		this.p_id = p_id;
	}
	public Integer getSizeID() {
		return SizeID;
	}
	public void setSizeID(Integer sizeID) {
		SizeID = sizeID;
	}
	public Integer getColorID() {
		return ColorID;
	}
	public void setColorID(Integer colorID) {
		ColorID = colorID;
	}
	public Integer getSupplier_id() {
		return supplier_id;
	}
	public void setSupplier_id(Integer supplier_id) {
		this.supplier_id = supplier_id;
	}
	/**
	 * Returns the wrapper, which is null on a row built with the no-argument constructor;
	 * auto-unboxing it to float then throws NullPointerException.
	 */
	public Float getQuantity() {
		return quantity;
	}
	public void setQuantity(Float quantity) {
		this.quantity = quantity;
	}
	public Float getCostprice() {
		return costprice;
	}
	public void setCostprice(Float costprice) {
		this.costprice = costprice;
	}
	public Float getCosttotal() {
		return costtotal;
	}
	public void setCosttotal(Float costtotal) {
		this.costtotal = costtotal;
	}
	public String getBatchno() {
		return batchno;
	}
	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}
	public String getMakedate() {
		return makedate;
	}
	public void setMakedate(String makedate) {
		this.makedate = makedate;
	}
	public String getInstoretime() {
		return instoretime;
	}
	public void setInstoretime(String instoretime) {
		this.instoretime = instoretime;
	}
	public String getValiddate() {
		return validdate;
	}
	public void setValiddate(String validdate) {
		this.validdate = validdate;
	}
	public Integer getCommissionflag() {
		return commissionflag;
	}
	public void setCommissionflag(Integer commissionflag) {
		this.commissionflag = commissionflag;
	}
	public Integer getStopsaleflag() {
		return stopsaleflag;
	}
	public void setStopsaleflag(Integer stopsaleflag) {
		this.stopsaleflag = stopsaleflag;
	}
	public Integer getInorder() {
		return inorder;
	}
	public void setInorder(Integer inorder) {
		this.inorder = inorder;
	}
	public String getYhdate() {
		return yhdate;
	}
	public void setYhdate(String yhdate) {
		this.yhdate = yhdate;
	}
	public Integer getY_id() {
		return y_id;
	}
	public void setY_id(Integer y_id) {
		this.y_id = y_id;
	}
	public Integer getGroupid() {
		return groupid;
	}
	public void setGroupid(Integer groupid) {
		this.groupid = groupid;
	}
	public Integer getOldcommissionflag() {
		return oldcommissionflag;
	}
	public void setOldcommissionflag(Integer oldcommissionflag) {
		this.oldcommissionflag = oldcommissionflag;
	}
	public String getBatchnoA() {
		return batchnoA;
	}
	public void setBatchnoA(String batchnoA) {
		this.batchnoA = batchnoA;
	}
	public String getBatchnoB() {
		return batchnoB;
	}
	public void setBatchnoB(String batchnoB) {
		this.batchnoB = batchnoB;
	}
	public String getBatchnoC() {
		return batchnoC;
	}
	public void setBatchnoC(String batchnoC) {
		this.batchnoC = batchnoC;
	}
	public String getBatchnoD() {
		return batchnoD;
	}
	public void setBatchnoD(String batchnoD) {
		this.batchnoD = batchnoD;
	}
	public String getBatchnoE() {
		return batchnoE;
	}
	public void setBatchnoE(String batchnoE) {
		this.batchnoE = batchnoE;
	}
	public Integer getModyint() {
		return modyint;
	}
	public void setModyint(Integer modyint) {
		this.modyint = modyint;
	}
	public String getModifydate() {
		return modifydate;
	}
	public void setModifydate(String modifydate) {
		this.modifydate = modifydate;
	}

	
}
