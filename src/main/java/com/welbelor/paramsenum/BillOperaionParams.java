/*
 * Holds a fixed set of named parameter lists, one instance per server operation; the private
 * constructor means only the constants below exist. getParamName returns a comma-separated field
 * list whose order must match the order of the values the caller passes. Reordering a list shifts
 * every value onto a different field.
 */
package com.welbelor.paramsenum;

/**
 * 业务类参数的字段名，多个字段以逗号分隔，依次对应调用方传入的值
 */
public class BillOperaionParams {

	/**
	 * 其他信息查询：查询类型、条件
	 */
	public final static BillOperaionParams WebApp_QueryOtherInfo = new BillOperaionParams(
			"itag,Params");
	/**
	 * 销售、采购排行：开始日期、结束日期、是否按往来单位、是否销售、条件
	 */
	public final static BillOperaionParams WebApp_QueryPhone_SaleBuyList = new BillOperaionParams(
			"begindate,enddate,isclient,issale,Params");
	/**
	 * 基础资料查询
	 */
	public final static BillOperaionParams WebAPP_Qry_Basic = new BillOperaionParams(
			"chvParams");
	/**
	 * 基础资料明细查询
	 */
	public final static BillOperaionParams WebAPP_Qry_BasicDetail = new BillOperaionParams(
			"chvParams");
	/**
	 * 单据调入：单据类型、单据id、单据编号、查询方式
	 */
	public final static BillOperaionParams WebAPP_BillLoad = new BillOperaionParams(
			"billtype,billid,billnumber,type");
	/**
	 * T+3订单平衡明细保存
	 */
	public final static BillOperaionParams WebAPP_BillT3DingDrfSave = new BillOperaionParams(
			"billid,p_id,price,fhquantity,fhtotal,smb_id,rowguid,flag");
	/**
	 * T+3订单平衡表头保存
	 */
	public final static BillOperaionParams WebAPP_BillT3DingIdxSave = new BillOperaionParams(
			"billid,billtype,quantity,ysmoney,ssmoney,comment,paymode,paytotal,object_id");
	/**
	 * T+3订单平衡操作记录
	 */
	public final static BillOperaionParams WebAPP_BillT3DingHandle = new BillOperaionParams(
			"billid,comment");
	/**
	 * 签到标注：单据id、经度、纬度、地址、备注、经手人
	 */
	public final static BillOperaionParams WebAPP_InsSignMap = new BillOperaionParams(
			"billid,longitude,latitude,address,comment,e_id");
	/**
	 * 会员卡验证：卡号、密码、金额
	 */
	public final static BillOperaionParams WebAPP_CheckVip = new BillOperaionParams(
			"cardno,password,total");
	/**
	 * 审核单据：单据id、单据类型、处理日期、操作人、审核状态、仓库
	 */
	public final static BillOperaionParams WebApp_AuditBill = new BillOperaionParams(
			"billid,billtype,auditdate,auditman,checkStatus,storageID");
	/**
	 * 删除巡店计划
	 */
	public final static BillOperaionParams WebAPP_VW_XDPlanDelete = new BillOperaionParams(
			"planid");
	/**
	 * 新增往来单位
	 */
	public final static BillOperaionParams WebAPP_AddClient = new BillOperaionParams(
			"c_id,name,contact,phone,address,recperson,rectel,recaddress,c_type,comment,code,longitude,latitude,pricemode,classid,online");

	/**
	 * The comma-separated field names, set once in the constructor and never changed.
	 */
	private String ParamName;

	/**
	 * Example: WebAPP_CheckVip returns "cardno,password,total", so three values are expected, card
	 * number first.
	 */
	public String getParamName() {
		return ParamName;
	}

	/**
	 * Private, so a new operation is added as a constant here rather than created by callers.
	 */
	private BillOperaionParams(String ParamName) {
		this.ParamName = ParamName;
	}

}
