/*
 * Carries one plan record in twenty fields, each paired with a plain getter and setter that store
 * and return the value unchanged. The five name strings (eName, aName, inputName, sName, yName)
 * are ordinary stored values that no method here fills in or checks, so whatever builds the object
 * must set them itself. Date-named fields are plain strings that nothing here parses or compares.
 */
package com.dradaza.general.bean;

public class PDPlan {

	/**
	 * The field starts with a capital, but JavaBeans introspection names the property planID from
	 * getPlanID, so name-based binding must use planID, not PlanID.
	 */
	private Long PlanID;
	private Integer y_id;
	private Integer s_id;
	private String planName;
	/**
	 * Kept as raw text with no enforced format; if these values are compared as strings the order
	 * is character by character, so "9" sorts after "10".
	 */
	private String planDate;
	private Integer planType;
	private Integer e_id;
	private Integer inputMan;
	private Integer planFlag;
	private Integer status;
	private Integer auditMan;
	private String auditDate;
	private String beginDate;
	private String endDate;
	private Integer p_id;
	private String eName;
	private String aName;
	private String inputName;
	private String sName;
	private String yName;
	
	public PDPlan( ){
		}
	
	/**
	 * Sets only PlanID; the nineteen other fields stay null, so unboxing any Integer getter such
	 * as getStatus() throws NullPointerException until its setter runs.
	 */
	public PDPlan(Long planID2) {
		this.PlanID=planID2;
	}

	/**
	 * Arguments bind by position, and many neighbours share a type (y_id and s_id are both
	 * Integer, eName and aName both String), so swapping two still compiles and silently stores
	 * values in the wrong fields.
	 */
	public PDPlan(Long planID, Integer y_id, Integer s_id, String planName,
			String planDate, Integer planType, Integer e_id, Integer inputMan,
			Integer planFlag, Integer status, Integer auditMan,
			String auditDate, String beginDate, String endDate, Integer p_id,
			String eName, String aName, String inputName,
			String sName, String yName) {
		PlanID = planID;
		this.y_id = y_id;
		this.s_id = s_id;
		this.planName = planName;
		this.planDate = planDate;
		this.planType = planType;
		this.e_id = e_id;
		this.inputMan = inputMan;
		this.planFlag = planFlag;
		this.status = status;
		this.auditMan = auditMan;
		this.auditDate = auditDate;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.p_id = p_id;
		this.eName = eName;
		this.aName = aName;
		this.inputName = inputName;
		this.sName = sName;
		this.yName = yName;
	}

	public Long getPlanID() {
		return PlanID;
	}

	public void setPlanID(Long planID) {
		PlanID = planID;
	}

	public Integer getY_id() {
		return y_id;
	}

	public void setY_id(Integer y_id) {
		this.y_id = y_id;
	}

	public Integer getS_id() {
		return s_id;
	}

	public void setS_id(Integer s_id) {
		this.s_id = s_id;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getPlanDate() {
		return planDate;
	}

	public void setPlanDate(String planDate) {
		this.planDate = planDate;
	}

	public Integer getPlanType() {
		return planType;
	}

	public void setPlanType(Integer planType) {
		this.planType = planType;
	}

	public Integer getE_id() {
		return e_id;
	}

	public void setE_id(Integer e_id) {
		this.e_id = e_id;
	}

	public Integer getInputMan() {
		return inputMan;
	}

	public void setInputMan(Integer inputMan) {
		this.inputMan = inputMan;
	}

	public Integer getPlanFlag() {
		return planFlag;
	}

	public void setPlanFlag(Integer planFlag) {
		this.planFlag = planFlag;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getAuditMan() {
		return auditMan;
	}

	public void setAuditMan(Integer auditMan) {
		this.auditMan = auditMan;
	}

	public String getAuditDate() {
		return auditDate;
	}

	public void setAuditDate(String auditDate) {
		this.auditDate = auditDate;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public Integer getP_id() {
		return p_id;
	}

	public void setP_id(Integer p_id) {
		this.p_id = p_id;
	}

	/**
	 * With two leading capitals, JavaBeans introspection keeps this property name as EName
	 * (likewise AName, SName and YName), so a lookup by the name eName will not match it.
	 */
	public String getEName() {
		return eName;
	}

	public void setEName(String name) {
		eName = name;
	}

	public String getAName() {
		return aName;
	}

	public void setAName(String name) {
		aName = name;
	}

	public String getInputName() {
		return inputName;
	}

	public void setInputName(String inputName) {
		this.inputName = inputName;
	}

	public String getSName() {
		return sName;
	}

	public void setSName(String name) {
		sName = name;
	}

	public String getYName() {
		return yName;
	}

	public void setYName(String name) {
		yName = name;
	}
}
