/*
 * Holds the filter values for a product search as mutable fields with defaults, read and written
 * only through plain getters and setters that do no checking or derivation. Text and classid start
 * as empty strings, unittype as 1, layer as child, and userright and userrightsql as null until
 * set.
 */
package com.dradaza.search;

import com.dradaza.search.Off_SearchCommon.InfoLayer;
import com.dradaza.search.info.UserRightBasic;

public class OffProductsParam {

	/*商品 属性*/
	private int billtype = 0;
	private int c_id = 0;
	private String text = "";
	private String classid = "";
	private int s_id = 0;/**属性ID*/
	private int y_id = 0;/**经营方式*/
	private int e_id = 0; /**员工ID */
	private int unittype = 1; /**商品搜索单位*/
	/**
	 * Uses the InfoLayer enum nested in Off_SearchCommon, but it is a separate field from that
	 * class's own layer, so setting one leaves the other unchanged.
	 */
	private InfoLayer layer = InfoLayer.child;
	/**
	 * Both this and userrightsql stay null unless set, and nothing here keeps the object and the
	 * SQL string in step.
	 */
	private UserRightBasic userright;
	private String userrightsql;/*用户权限SQL*/
	private int planId = 0;//售价方案
	/**
	 * Kept as an int flag rather than a boolean, so it starts at 0 when never set.
	 */
	private int isShowZeroStorage;//是否显示零库存
	
	public int getPlanId() {
		return planId;
	}
	public void setPlanId(int planId) {
		this.planId = planId;
	}
	public int getBilltype() {
		return billtype;
	}
	public void setBilltype(int billtype) {
		this.billtype = billtype;
	}
	public int getC_id() {
		return c_id;
	}
	public void setC_id(int c_id) {
		this.c_id = c_id;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getClassid() {
		return classid;
	}
	public void setClassid(String classid) {
		this.classid = classid;
	}
	public int getS_id() {
		return s_id;
	}
	public void setS_id(int s_id) {
		this.s_id = s_id;
	}
	public int getY_id() {
		return y_id;
	}
	public void setY_id(int y_id) {
		this.y_id = y_id;
	}
	public InfoLayer getLayer() {
		return layer;
	}
	public void setLayer(InfoLayer layer) {
		this.layer = layer;
	}
	public int getUnittype() {
		return unittype;
	}
	public void setUnittype(int unittype) {
		this.unittype = unittype;
	}
	public UserRightBasic getUserright() {
		return userright;
	}
	public void setUserright(UserRightBasic userright) {
		this.userright = userright;
	}
	public String getUserrightsql() {
		return userrightsql;
	}
	public void setUserrightsql(String userrightsql) {
		this.userrightsql = userrightsql;
	}
	public int getE_id() {
		return e_id;
	}
	public void setE_id(int e_id) {
		this.e_id = e_id;
	}
	public int getIsShowZeroStorage() {
		return isShowZeroStorage;
	}
	public void setIsShowZeroStorage(int isShowZeroStorage) {
		this.isShowZeroStorage = isShowZeroStorage;
	}
	
}
