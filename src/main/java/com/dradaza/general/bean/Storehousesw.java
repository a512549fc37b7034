/*
 * Holds one stock-line record as a plain mutable bean with its own Long key. It has the same
 * placement, product, quantity, batch, date and flag fields as Storehouse, an extra
 * oldcommissionflag, and the same custom-dimension and spare string fields. Unlike Storehouse it
 * has no costprice, costtotal, sizeid or colorid. Neither class refers to the other, so moving
 * data between them is a field-by-field copy done by the caller. Values go in through the
 * constructors or setters and come back unchanged through the getters, and no field is computed or
 * validated.
 */
package com.dradaza.general.bean;

/**
 * Object identity equality applies because no equals or hashCode is declared, so two records with
 * the same storehousesw_id are not equal to each other.
 */
public class Storehousesw{

    // 流水号ID
    private Long storehousesw_id;

    // 货位信息
    private Integer location_id;

    // 会话服务ID
    private Integer s_id;

    // 货品ID
    private Integer p_id;

    // 供应商ID
    private Integer supplier_id;

    // 库存数量
    private Double quantity;

    // 脱机采购数量
    private Double offline_buyquantity;

    // 脱机销售数量
    private Double offline_salequantity;

    // 货品批号
    private String batchno;

    // 生产日期
    private String makedate;

    // 上次入库时间
    private String instoretime;

    // 有效期
    private String validdate;

    // 是否特价商品
    private Integer commissionflag;

    // 停销标志
    private Integer stopsaleflag;

    // 调整排序号
    private Integer inorder;

    // 上次盘点日期
    private String yhdate;

    // 上次变化时间(整型)
    private Integer modifydate;

    // 运营商ID
    private Integer y_id;

    // 商品组编号
    private Integer groupid;

    /**
     * Stored independently of commissionflag: changing commissionflag through setCommissionflag
     * leaves this value as it was, and the class never compares the two.
     */
    private Integer oldcommissionflag;

    // 自定义维度A的ID
    private Integer batchnoa;

    // 自定义维度B的ID
    private Integer batchnob;

    // 自定义维度C的ID
    private Integer batchnoc;

    // 自定义维度D的ID
    private Integer batchnod;

    // 自定义维度E的ID
    private Integer batchnoe;

    // 表体保留字段1
    private String BYZD1;

    // 表体保留字段2
    private String BYZD2;

    // 表体保留字段3
    private String BYZD3;

    // 表体保留字段4
    private String BYZD4;

    // 表体保留字段5
    private String BYZD5;

    // 表体保留字段6
    private String BYZD6;

    // 表体保留字段7
    private String BYZD7;

    // 表体保留字段8
    private String BYZD8;

    // 表体保留字段9
    private String BYZD9;

    // 表体保留字段10
    private String BYZD10;

    /**
     * The explicit super() call has the same effect as the implicit one, and every field starts
     * null.
     */
    public Storehousesw() {
	super();
    }

    /**
     * Sets only the key and leaves the other fields null, so callers must check for null before
     * unboxing values such as getQuantity().
     */
    public Storehousesw(Long storehousesw_id) {
	this.storehousesw_id = storehousesw_id;
    }

    /**
     * Its 35 parameters follow this class's field order, which differs from the Storehouse
     * constructor: here quantity is the sixth argument and batchno the ninth, while in Storehouse
     * batchno is sixth and quantity ninth. Arguments written for one constructor and passed to the
     * other fail to compile where types clash. Same-typed values, such as the adjacent Integer
     * ids, are silently misplaced instead.
     */
    public Storehousesw(Long storehousesw_id, Integer location_id, Integer s_id, Integer p_id, Integer supplier_id, Double quantity,
	    Double offline_buyquantity, Double offline_salequantity, String batchno, String makedate, String instoretime,
	    String validdate, Integer commissionflag, Integer stopsaleflag, Integer inorder, String yhdate,
	    Integer modifydate, Integer y_id, Integer groupid, Integer oldcommissionflag, Integer batchnoa,
	    Integer batchnob, Integer batchnoc, Integer batchnod, Integer batchnoe, String BYZD1, String BYZD2,
	    String BYZD3, String BYZD4, String BYZD5, String BYZD6, String BYZD7, String BYZD8, String BYZD9,
	    String BYZD10) {

	this.storehousesw_id = storehousesw_id;
	this.location_id = location_id;
	this.s_id = s_id;
	this.p_id = p_id;
	this.supplier_id = supplier_id;
	// The three Double quantities are stored side by side with no rule linking them; for example,
	// quantity 10.0 with offline_salequantity 3.0 is kept as given and no net figure is computed.
	this.quantity = quantity;
	this.offline_buyquantity = offline_buyquantity;
	this.offline_salequantity = offline_salequantity;
	this.batchno = batchno;
	this.makedate = makedate;
	this.instoretime = instoretime;
	this.validdate = validdate;
	this.commissionflag = commissionflag;
	this.stopsaleflag = stopsaleflag;
	this.inorder = inorder;
	this.yhdate = yhdate;
	this.modifydate = modifydate;
	this.y_id = y_id;
	this.groupid = groupid;
	// oldcommissionflag sits between groupid and batchnoa in the argument list, so it has no
	// matching position in the Storehouse constructor.
	this.oldcommissionflag = oldcommissionflag;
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

    public Long getStorehousesw_id() {
	return storehousesw_id;
    }

    public void setStorehousesw_id(Long storehousesw_id) {
	this.storehousesw_id = storehousesw_id;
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

    /**
     * Returns the stored Double reference, which is null if the record was built with the
     * no-argument or key-only constructor and never set.
     */
    public Double getQuantity() {
	return quantity;
    }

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

    public Integer getModifydate() {
	return modifydate;
    }

    /**
     * modifydate is an Integer, as in Storehouse, while yhdate, makedate and validdate are
     * Strings, and no conversion between them happens here.
     */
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

    public Integer getOldcommissionflag() {
	return oldcommissionflag;
    }

    /**
     * Any Integer, including null, is accepted, and the class neither ties it to commissionflag
     * nor limits its range.
     */
    public void setOldcommissionflag(Integer oldcommissionflag) {
	this.oldcommissionflag = oldcommissionflag;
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

    /**
     * BYZD10 is the last of the ten spare string fields and, like the others, is returned and
     * replaced as given with no format check.
     */
    public void setBYZD10(String BYZD10) {
	this.BYZD10 = BYZD10;
    }

}
