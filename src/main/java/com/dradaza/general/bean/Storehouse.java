/*
 * Holds one stock record as a plain mutable bean. It carries a key, placement and product
 * identifiers, batch data, quantities, cost figures, date strings, flags, five custom-dimension
 * ids and ten spare string fields. Values go in through one of three constructors or the setters
 * and come back unchanged through the getters, and no method reads one field to compute another.
 * Every field is a boxed or String type, so null marks a value never set. There is no validation,
 * no required order of calls and no state shared beyond the instance itself.
 */
package com.dradaza.general.bean;

/**
 * No equals, hashCode or toString is declared, so two instances with identical field values are
 * still unequal under Object identity and cannot be matched by content as HashMap keys.
 */
public class Storehouse {

	//库房表剩余库存ID
	private Long storehouse_id;
	//货位信息
	private Integer location_id;
	//会话服务ID
	private Integer s_id;
	//货品ID
	private Integer p_id;
	//供应商ID
	private Integer supplier_id;
	//货品批号
	private String batchno;
	//是否特价商品
	private Integer commissionflag;
	//成本单价
	private String costprice;
	//库存数量
	private Double quantity;
	//脱机采购数量
	private Double offline_buyquantity;
	//脱机销售数量
	private Double offline_salequantity;
	//成本总价
	private String costtotal;
	//生产日期
	private String makedate;
	//上次入库时间
	private String instoretime;
	//有效期
	private String validdate;
	//停销标志
	private Integer stopsaleflag;
	//调整排序号
	private Integer inorder;
	//上次盘点日期
	private String yhdate;
	//上次变化时间(整型)
	private Integer modifydate;
	//运营商ID
	private Integer y_id;
	//商品组编号
	private Integer groupid;
	//货品尺码
	private Integer sizeid;
	//货品颜色
	private Integer colorid;
	//自定义维度A的ID
	private Integer batchnoa;
	//自定义维度B的ID
	private Integer batchnob;
	//自定义维度C的ID
	private Integer batchnoc;
	//自定义维度D的ID
	private Integer batchnod;
	//自定义维度E的ID
	private Integer batchnoe;
	//表体保留字段1
	private String BYZD1;
	//表体保留字段2
	private String BYZD2;
	//表体保留字段3
	private String BYZD3;
	//表体保留字段4
	private String BYZD4;
	//表体保留字段5
	private String BYZD5;
	//表体保留字段6
	private String BYZD6;
	//表体保留字段7
	private String BYZD7;
	//表体保留字段8
	private String BYZD8;
	//表体保留字段9
	private String BYZD9;
	//表体保留字段10
	private String BYZD10;

	
	/**
	 * Leaves every field null, so a caller building the record this way must fill it through the
	 * setters before any getter result is unboxed.
	 */
	public Storehouse() {
	
	}
	
	/**
	 * Sets only the key and leaves the other fields null; for example getQuantity() returns null,
	 * and assigning that to a primitive double throws NullPointerException.
	 */
	public Storehouse(Long storehouse_id) {
	
		this.storehouse_id = storehouse_id;
	}
	
	/**
	 * Takes its 38 arguments in the same positional order as the fields are declared. Many
	 * neighbours share a type, such as location_id, s_id, p_id and supplier_id (all Integer) or
	 * offline_buyquantity and offline_salequantity (both Double). Swapping two of them therefore
	 * compiles and silently stores each value in the other's field.
	 */
	public Storehouse(Long storehouse_id,Integer location_id,Integer s_id,Integer p_id,Integer supplier_id,
			String batchno,Integer commissionflag,String costprice,Double quantity,Double offline_buyquantity,
			Double offline_salequantity,String costtotal,String makedate,String instoretime,String validdate,
			Integer stopsaleflag,Integer inorder,String yhdate,Integer modifydate,Integer y_id,Integer groupid,
			Integer sizeid,Integer colorid,Integer batchnoa,Integer batchnob,Integer batchnoc,Integer batchnod,
			Integer batchnoe,String BYZD1,String BYZD2,String BYZD3,String BYZD4,String BYZD5,String BYZD6,
			String BYZD7,String BYZD8,String BYZD9,String BYZD10) {
	
		// Each assignment stores the reference as given, and a null argument simply stores null
		// with no default substituted.
		this.storehouse_id = storehouse_id;
		this.location_id = location_id;
		this.s_id = s_id;
		this.p_id = p_id;
		this.supplier_id = supplier_id;
		this.batchno = batchno;
		this.commissionflag = commissionflag;
		this.costprice = costprice;
		// quantity is stored as a Double while costprice and costtotal are Strings, and nothing
		// here converts between them or checks that they agree.
		this.quantity = quantity;
		this.offline_buyquantity = offline_buyquantity;
		this.offline_salequantity = offline_salequantity;
		// costtotal is never derived: with costprice "2.5" and quantity 4.0, the stored total
		// stays whatever string was passed rather than 10.
		this.costtotal = costtotal;
		this.makedate = makedate;
		this.instoretime = instoretime;
		this.validdate = validdate;
		this.stopsaleflag = stopsaleflag;
		this.inorder = inorder;
		this.yhdate = yhdate;
		this.modifydate = modifydate;
		this.y_id = y_id;
		this.groupid = groupid;
		this.sizeid = sizeid;
		this.colorid = colorid;
		this.batchnoa = batchnoa;
		this.batchnob = batchnob;
		this.batchnoc = batchnoc;
		this.batchnod = batchnod;
		this.batchnoe = batchnoe;
		this.BYZD1 = BYZD1;
		this.BYZD2 = BYZD2;
		this.BYZD3 = BYZD3;
		this.BYZD4 = BYZD4;
		this.BYZD5 = BYZD5;
		this.BYZD6 = BYZD6;
		this.BYZD7 = BYZD7;
		this.BYZD8 = BYZD8;
		this.BYZD9 = BYZD9;
		this.BYZD10 = BYZD10;
	}
	
	public Long getStorehouse_id() {
		return storehouse_id;
	}

	public void setStorehouse_id(Long storehouse_id) {
		this.storehouse_id = storehouse_id;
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
	
	public Integer getSupplier_id() {
		return supplier_id;
	}

	public void setSupplier_id(Integer supplier_id) {
		this.supplier_id = supplier_id;
	}
	
	public String getBatchno() {
		return batchno;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}
	
	public Integer getCommissionflag() {
		return commissionflag;
	}

	public void setCommissionflag(Integer commissionflag) {
		this.commissionflag = commissionflag;
	}
	
	public String getCostprice() {
		return costprice;
	}

	public void setCostprice(String costprice) {
		this.costprice = costprice;
	}
	
	public Double getQuantity() {
		return quantity;
	}

	/**
	 * Replacing the quantity does not touch costtotal, offline_buyquantity or
	 * offline_salequantity, so a caller that keeps these consistent must update each one
	 * separately.
	 */
	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}
	
	public Double getOffline_buyquantity() {
		return offline_buyquantity;
	}

	public void setOffline_buyquantity(Double offline_buyquantity) {
		this.offline_buyquantity = offline_buyquantity;
	}
	
	public Double getOffline_salequantity() {
		return offline_salequantity;
	}

	public void setOffline_salequantity(Double offline_salequantity) {
		this.offline_salequantity = offline_salequantity;
	}
	
	public String getCosttotal() {
		return costtotal;
	}

	/**
	 * Accepts any string, including null or one that is not a number, and leaves any parsing to
	 * whoever reads it.
	 */
	public void setCosttotal(String costtotal) {
		this.costtotal = costtotal;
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
	
	/**
	 * modifydate is an Integer, while the other date fields such as makedate and yhdate are
	 * Strings, so comparing them needs a conversion outside this class.
	 */
	public Integer getModifydate() {
		return modifydate;
	}

	public void setModifydate(Integer modifydate) {
		this.modifydate = modifydate;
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
	
	public Integer getSizeid() {
		return sizeid;
	}

	public void setSizeid(Integer sizeid) {
		this.sizeid = sizeid;
	}
	
	public Integer getColorid() {
		return colorid;
	}

	public void setColorid(Integer colorid) {
		this.colorid = colorid;
	}
	
	public Integer getBatchnoa() {
		return batchnoa;
	}

	public void setBatchnoa(Integer batchnoa) {
		this.batchnoa = batchnoa;
	}
	
	public Integer getBatchnob() {
		return batchnob;
	}

	public void setBatchnob(Integer batchnob) {
		this.batchnob = batchnob;
	}
	
	public Integer getBatchnoc() {
		return batchnoc;
	}

	public void setBatchnoc(Integer batchnoc) {
		this.batchnoc = batchnoc;
	}
	
	public Integer getBatchnod() {
		return batchnod;
	}

	public void setBatchnod(Integer batchnod) {
		this.batchnod = batchnod;
	}
	
	public Integer getBatchnoe() {
		return batchnoe;
	}

	public void setBatchnoe(Integer batchnoe) {
		this.batchnoe = batchnoe;
	}
	
	/**
	 * The BYZD1 to BYZD10 accessors store and return their strings unchanged, and nothing in this
	 * class gives them a meaning or a format.
	 */
	public String getBYZD1() {
		return BYZD1;
	}

	public void setBYZD1(String BYZD1) {
		this.BYZD1 = BYZD1;
	}
	
	public String getBYZD2() {
		return BYZD2;
	}

	public void setBYZD2(String BYZD2) {
		this.BYZD2 = BYZD2;
	}
	
	public String getBYZD3() {
		return BYZD3;
	}

	public void setBYZD3(String BYZD3) {
		this.BYZD3 = BYZD3;
	}
	
	public String getBYZD4() {
		return BYZD4;
	}

	public void setBYZD4(String BYZD4) {
		this.BYZD4 = BYZD4;
	}
	
	public String getBYZD5() {
		return BYZD5;
	}

	public void setBYZD5(String BYZD5) {
		this.BYZD5 = BYZD5;
	}
	
	public String getBYZD6() {
		return BYZD6;
	}

	public void setBYZD6(String BYZD6) {
		this.BYZD6 = BYZD6;
	}
	
	public String getBYZD7() {
		return BYZD7;
	}

	public void setBYZD7(String BYZD7) {
		this.BYZD7 = BYZD7;
	}
	
	public String getBYZD8() {
		return BYZD8;
	}

	public void setBYZD8(String BYZD8) {
		this.BYZD8 = BYZD8;
	}
	
	public String getBYZD9() {
		return BYZD9;
	}

	public void setBYZD9(String BYZD9) {
		this.BYZD9 = BYZD9;
	}
	
	public String getBYZD10() {
		return BYZD10;
	}

	public void setBYZD10(String BYZD10) {
		this.BYZD10 = BYZD10;
	}
	
}
