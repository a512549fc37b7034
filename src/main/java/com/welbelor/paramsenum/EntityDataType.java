/*
 * Defines a fixed set of request descriptors as public static final instances in the style of an
 * enum. Each descriptor pairs an entity string, a data-type string, a bill-type code string and an
 * EnumServerAction of Save, Query or Delete. The constructor is private, so no code outside this
 * class can make further instances, and it stores its four arguments through the public setters.
 * Callers read a descriptor through the getters. Each constant is one shared object and the
 * setters are public, so a setter call on a constant changes what every other holder of that
 * constant sees.
 */
package com.welbelor.paramsenum;

/**
 * Equality is object identity, since equals is not overridden, so two constants with identical
 * field values still compare unequal; a lookup by content must compare getEntity, getDataType or
 * getBillType explicitly.
 */
public class EntityDataType {

	//BillDateType增加抽象且固定单据类型
	/**
	 * 门店零售录入单据
	 */
	public static final EntityDataType BillAdd = new EntityDataType("BillAdd",
			"BillAdd", "-1", EnumServerAction.Save);

	/**
	 * Differs from BillAdd only in its entity and data type: both carry bill type -1 and the Save
	 * action, so code that branches on getBillType alone cannot tell them apart.
	 */
	public static final EntityDataType BillHandle = new EntityDataType(
			"BillHandle", "BillHandle", "-1", EnumServerAction.Save);

	/**
	 * 门店零售查询单据
	 */
	public static final EntityDataType BillQyery = new EntityDataType(
			"BillQuery", "BillQuery", "-2", EnumServerAction.Query);
	/**
	 * Carries exactly the same entity, data type, bill type -2 and Query action as BillQyery, yet
	 * is a separate object, so the two differ under == and equals while every getter returns the
	 * same values.
	 */
	public static final EntityDataType BillDisplay = new EntityDataType(
			"BillQuery", "BillQuery", "-2", EnumServerAction.Query);

	/**
	 * 删除单据接口
	 */
	public static final EntityDataType BillDel = new EntityDataType("BillDel",
			"BillDel", "-3", EnumServerAction.Delete);
	/**
	 * @Description:盘点接口
	 */
	public static final EntityDataType BillDisPatch = new EntityDataType(
			"BillDisPacth", "BillDisPacth", "-4", EnumServerAction.Query);

	/**
	 * @Description:T+3定时接口
	 */
	public static final EntityDataType BillExamine = new EntityDataType(
			"BillExamine", "BillExamine", "-5", EnumServerAction.Query);
	/**
	 * Paired by name with BillExamine, but uses bill type -6 with Save where BillExamine uses -5
	 * with Query; pick by bill type or action when the two must be told apart.
	 */
	public static final EntityDataType BillExamineAudit = new EntityDataType(
			"BillExamineAudit", "BillExamineAudit", "-6", EnumServerAction.Save);

	/**
	 * @Description:获取单据名称接口
	 */
	public static final EntityDataType BillTypeName = new EntityDataType(
			"BillTypeName", "BillTypeName", "-7", EnumServerAction.Query);

	/**
	 * @Description:销售订单
	 */
	public static final EntityDataType SaleOrder = new EntityDataType(
			"SaleOrder", "SaleOrder", "14", EnumServerAction.Save);
	/**
	 * @Description:销售开单
	 */
	public static final EntityDataType SaleBill = new EntityDataType(
			"SaleBill", "SaleBill", "10", EnumServerAction.Save);

	/**
	 * @Description:基础信息查询接口
	 */
	public final static EntityDataType BasicSelect = new EntityDataType(
			"Product", "Product", "1001", EnumServerAction.Query);
	/**
	 * @Description:基础信息下载接口
	 */
	public final static EntityDataType BasicInfoDownload = new EntityDataType(
			"ProductDownload", "ProductDownload", "1005",
			EnumServerAction.Query);

	/**
	 * 判断店铺类型
	 */
	public static final EntityDataType T3VipLoad = new EntityDataType(
			"CheckVip", "CheckVip", "1003", EnumServerAction.Query);
	/**
	 * T+3的签到签退
	 */
	public final static EntityDataType T3SignMap = new EntityDataType(
			"SignMap", "SignMap", "1004", EnumServerAction.Save);
	/**
	 * @Description:获取时间信息
	 */
	public final static EntityDataType BillDate = new EntityDataType(
			"BillDate", "BillDate", "1011", EnumServerAction.Query);
	/**
	 * T+3周计划明细
	 */
	public final static EntityDataType XDPlanDetail = new EntityDataType(
			"XDPlanDetail", "XDPlanDetail", "1012", EnumServerAction.Query);
	/**
	 * T+3周计划完成情况
	 */
	public final static EntityDataType XDCompletedDetail = new EntityDataType(
			"XDCompletedDetail", "XDCompletedDetail", "1013",
			EnumServerAction.Query);
	/**
	 * 门店巡检
	 */
	public final static EntityDataType ShopPatrolMan = new EntityDataType(
			"ShopPatrolMan", "ShopPatrolMan", "1010", EnumServerAction.Save);
	/**
	 * 单据图片上传
	 */
	public final static EntityDataType BillImage = new EntityDataType(
			"BillImage", "BillImage", "10101", EnumServerAction.Save);
	/**
	 * 巡店单据list
	 */
	public static final EntityDataType ShopPatrolManList = new EntityDataType("ShopPatrolManList",
			"ShopPatrolManList", "1014", EnumServerAction.Query);
	/**
	 * 巡店单据list明细
	 */
	public static final EntityDataType ShopPatrolManListDetail = new EntityDataType("ShopPatrolManListDetail",
			"ShopPatrolManListDetail", "1015", EnumServerAction.Query);
	/**
	 * 巡店-商品明细
	 */
	public static final EntityDataType ShopPatrolManListDetailProduct = new EntityDataType("ShopPatrolManListDetailProduct",
			"ShopPatrolManListDetailProduct", "1016", EnumServerAction.Query);
	/**
	 * 销售订单list
	 */
	public final static EntityDataType QuerySaleOrderList = new EntityDataType(
			"QuerySaleOrderList", "QuerySaleOrderList", "1017",
			EnumServerAction.Query);
	/**
	 * 销售订单list明细
	 */
	public final static EntityDataType QuerySaleOrderListDetail = new EntityDataType(
			"QuerySaleOrderListDetail", "QuerySaleOrderListDetail", "1018",
			EnumServerAction.Query);
	/**
	 * 商品明细
	 */
	public final static EntityDataType QueryProDetail = new EntityDataType(
			"QueryProDetail", "QueryProDetail", "1019", EnumServerAction.Query);

	/**
	 * 单据详情搜索
	 */
	public static final EntityDataType BillDetailSearch = new EntityDataType(
			"BillDetailSearch", "BillDetailSearch", "1037", EnumServerAction.Query);

	/**
	 * 商品详情
	 */
	public static final EntityDataType ProductDetail = new EntityDataType(
			"ProductDetail", "ProductDetail", "1030", EnumServerAction.Query);

	/**
	 * 其他信息查询
	 */
	public final static EntityDataType WebApp_QueryOtherInfo = new EntityDataType(
			"Account", "Account", "2001", EnumServerAction.Query);
	/**
	 * app查询销售开单或采购信息
	 */
	public final static EntityDataType WebApp_QueryPhone_SaleBuyList = new EntityDataType(
			"Miningsales", "Miningsales", "2002", EnumServerAction.Query);
	/**
	 * app查询账目信息
	 */
	public final static EntityDataType WebApp_QueryPhone_CashBank = new EntityDataType(
			"CashBank", "CashBank", "2003", EnumServerAction.Query);
	/**
	 * app查询应收欠款信息
	 */
	public final static EntityDataType WebApp_QueryPhone_Arap = new EntityDataType(
			"Receivable", "Receivable", "2004", EnumServerAction.Query);
	/**
	 * app查询商品仓库信息
	 */
	public final static EntityDataType WebApp_QueryProductStore = new EntityDataType(
			"Productstorage", "Productstorage", "2005", EnumServerAction.Query);
	/**
	 * app查询产品调拨信息
	 */
	public final static EntityDataType Betweenunits = new EntityDataType(
			"Betweenunits", "Betweenunits", "2006", EnumServerAction.Query);
	/**
	 * 新增客户
	 */
	public final static EntityDataType WebAPP_AddClient = new EntityDataType(
			"WebApp_InsClients", "WebApp_InsClients", "2007",
			EnumServerAction.Save);
	/**
	 * 畅销查询
	 */
	public static final EntityDataType WebAPP_Sellingout = new EntityDataType(
			"WebAPP_Sellingout", "WebAPP_Sellingout", "2008",
			EnumServerAction.Query);
	/**
	 * 审核明细
	 */
	public static final EntityDataType WebAPP_ExamineListDetail = new EntityDataType(
			"WebAPP_ExamineListDetail", "WebAPP_ExamineListDetail", "2009",
			EnumServerAction.Query);
	/**
	 * 查询差错
	 */
	public static final EntityDataType WebAPP_Examine = new EntityDataType(
			"WebAPP_Examine", "WebAPP_Examine", "2010", EnumServerAction.Query);
	/**
	 * 审核单据
	 */
	public final static EntityDataType WebApp_AuditBill = new EntityDataType(
			"WebApp_AuditBill", "WebApp_AuditBill", "2011",
			EnumServerAction.Save);
	/**
	 * 查询收付款人及账号
	 */
	public final static EntityDataType WebAPP_QueryBank = new EntityDataType(
			"WebAPP_QueryBank", "WebAPP_QueryBank", "2012",
			EnumServerAction.Query);
	/**
	 * 门店销售收入统计
	 */
	public final static EntityDataType WebApp_ShopSaleIncome = new EntityDataType(
			"WebApp_ShopSaleIncome", "WebApp_ShopSaleIncome", "2013",
			EnumServerAction.Query);
	/**
	 * 查询零售销售总和
	 */
	public final static EntityDataType WebApp_ShopRetailSale = new EntityDataType(
			"WebApp_ShopRetailSale", "WebApp_ShopRetailSale", "2014",
			EnumServerAction.Query);
	/**
	 * 资金日记账明细
	 */
	public static final EntityDataType WebAPPTS_X_RepClientWlmx = new EntityDataType(
			"WebAPPTS_X_RepClientWlmx", "WebAPPTS_X_RepClientWlmx", "2015",
			EnumServerAction.Query);
	/**
	 * 新增商品
	 */
	public final static EntityDataType WebAPP_AddProducts = new EntityDataType(
			"WebAPP_AddProducts", "WebAPP_AddProducts", "2016",
			EnumServerAction.Save);
	/**
	 * 链接参数enity
	 */

	private String Entity;// =直接链接的参数。
	/**
	 * As constructed, this equals Entity in every constant except WebAPP_VW_XDPlanDelete, whose
	 * data type is XDPlan.
	 */
	private String DataType;// ="T3DownLoadBasic"去掉了的enity（基础信息）、如果拼接各种数据表enity
	// 、条件 就是 Entity +Datatype
	private EnumServerAction enumServerAction;
	/**
	 * Bill-type code kept as a string, with negative codes from -1 down to -10006 and positive
	 * ones such as 10, 14, the 1000s, 2000s, 3000s and 10101. It is not unique: -1 is shared by
	 * BillAdd and BillHandle, -2 by BillQyery and BillDisplay, and 1035 by the two sign-in
	 * constants, which differ only in their action.
	 */
	private String BillType;

	/**
	 * 期初下单
	 */
	public final static EntityDataType XDPlan = new EntityDataType(
			"XDPlan", "XDPlan", "1020",
			EnumServerAction.Save);

	/**
	 * 删除期初下单
	 */
	public final static EntityDataType WebAPP_VW_XDPlanDelete=new EntityDataType(
			"WebAPP_VW_XDPlanDelete", "XDPlan", "1021",
			EnumServerAction.Delete);

	/**
	 * 商品颜色尺码
	 */
	public final static EntityDataType ProductDetail_ColorSize=new EntityDataType(
			"ProductColorSize", "ProductColorSize", "1036",
			EnumServerAction.Query);

	/**
	 * Returns the code as stored, for example "-1" for BillAdd; being a string, it must be
	 * compared with equals, not ==.
	 */
	public String getBillType() {
		return BillType;
	}

	/**
	 * Overwrites the code on this instance; on a constant, every later getBillType call on that
	 * constant returns the new value.
	 */
	public void setBillType(String billType) {
		BillType = billType;
	}

	/**
	 * Arguments come in the order entity, data type, bill type, action, which is how every
	 * constant here passes them; the bill type is a string, so a code such as 1035 must be written
	 * as "1035".
	 */
	private EntityDataType(String entity, String dataType, String BillTy,
			EnumServerAction enumServerAction) {
		// Each setter writes one independent field, so the order of these four calls does not
		// change the result.
		setEntity(entity);
		setDataType(dataType);
		setBillType(BillTy);
		setEnumServerAction(enumServerAction);
	}
	/**
	 * 消息管理
	 */
	public static final EntityDataType MessageOpreate_Query=new EntityDataType(
			"MessageOpreate", "MessageOpreate", "1033",
			EnumServerAction.Query);

	/**
	 * 审批
	 */
	public static final EntityDataType OA_LIST=new EntityDataType(
			"OALIST", "OALIST", "1034",
			EnumServerAction.Query);

	/**
	 * 签到
	 */
	public static final EntityDataType Work_SignInList=new EntityDataType(
			"SignIn", "SignIn", "1035",
			EnumServerAction.Query);


	/**
	 * 签到
	 */
	public static final EntityDataType Work_SignInAdd = new EntityDataType(
			"SignIn", "SignIn", "1035",
			EnumServerAction.Save);


	/**
	 * 公司成交分析
	 */
	public static final EntityDataType WebApp_RepCompanyDealIn = new EntityDataType(
			"CompanyDealIn", "CompanyDealIn", "1031",
			EnumServerAction.Query);
	/**
	 * 年度分析
	 */
	public static final EntityDataType WebAPP_RepYearAnalyse = new EntityDataType(
			"YearAnalyse", "YearAnalyse", "1032",
			EnumServerAction.Query);

	/**
	 * 出车单
	 */
	public static final EntityDataType Jcdz_LoadBill_SendLoadCarBil = new EntityDataType(
			"Jcdz_LoadBill_SendLoadCarBil",
			"Jcdz_LoadBill_SendLoadCarBil", "-10000",
			EnumServerAction.Query);


	/**
	 * 条码关联商品
	 */
	public static final EntityDataType Jcdz_LoadProductBarcode = new EntityDataType(
			"Jcdz_LoadProductBarcode",
			"Jcdz_LoadProductBarcode", "-10001",
			EnumServerAction.Query);

	/**
	 * 理货至进料车辆信息
	 */
	public static final EntityDataType Jcdz_TallyToINCar = new EntityDataType(
			"Jcdz_TallyToINCar",
			"Jcdz_TallyToINCar", "-10002",
			EnumServerAction.Save);

	/**
	 * pda扫码，返回商品信息
	 */
	public static final EntityDataType Jcdz_PDA_ProductInfo = new EntityDataType(
			"Jcdz_PDA_ProductInfo",
			"Jcdz_PDA_ProductInfo", "-10003",
			EnumServerAction.Query);

	/**
	 * pda扫码，信息上传
	 */
	public static final EntityDataType Jcdz_PDA_PostData = new EntityDataType(
			"Jcdz_PDA_PostData",
			"Jcdz_PDA_PostData", "-10004",
			EnumServerAction.Save);


	/**
	 * pda木头扫码，数量上传
	 */
	public static final EntityDataType Jcdz_PDA_Wood_Quantity= new EntityDataType(
			"Jcdz_PDA_Wood_Quantity",
			"Jcdz_PDA_Wood_Quantity", "-10006",
			EnumServerAction.Query);

	/**
	 * 代另一个app
	 */
	//用源-方法名称
	//销售未售商品分析
	public static final EntityDataType yyt_UnSaleProducts = new EntityDataType(
			"WebAPP_SaleProductAnalyse",
			"WebAPP_SaleProductAnalyse", "3001",
			EnumServerAction.Query);

	//新品销售分析
	public static final EntityDataType yyt_NewProductsAnalysis = new EntityDataType(
			"WebAPP_NewProductSaleAnalyse",
			"WebAPP_NewProductSaleAnalyse", "3002",
			EnumServerAction.Query);

	//VIP销售分析
	public static final EntityDataType yyt_VIPSaleAnalysis = new EntityDataType(
			"WebAPP_VIPSaleAnalyse",
			"WebAPP_VIPSaleAnalyse", "3003",
			EnumServerAction.Query);
	//VIP销售明细
	public static final EntityDataType yyt_VIPSaleAnalysisDetail = new EntityDataType(
			"WebAPP_VIPSaleAnalyseDetail",
			"WebAPP_VIPSaleAnalyseDetail", "3004",
			EnumServerAction.Query);
	//销售分析
	public static final EntityDataType yyt_SaleAnalysis = new EntityDataType(
			"WebApp_SaleAnalysis",
			"WebApp_SaleAnalysis", "3005",
			EnumServerAction.Query);

	/**
	 * For WebAPP_VW_XDPlanDelete this is the only field carrying the delete-specific name, since
	 * its data type is plain XDPlan.
	 */
	public String getEntity() {
		return Entity;
	}

	public void setEntity(String entity) {
		Entity = entity;
	}

	/**
	 * For WebAPP_VW_XDPlanDelete this returns XDPlan, the same data type as the XDPlan save
	 * constant, so code keyed on data type alone treats the two alike; their bill types, 1020 and
	 * 1021, and their actions differ.
	 */
	public String getDataType() {
		return DataType;
	}

	public void setDataType(String dataType) {
		DataType = dataType;
	}

	/**
	 * Work_SignInList and Work_SignInAdd are told apart only by this value, Query versus Save.
	 */
	public EnumServerAction getEnumServerAction() {
		return enumServerAction;
	}

	/**
	 * Setting Work_SignInAdd to Query would make it match Work_SignInList in all four fields,
	 * since their entity, data type and bill type already agree.
	 */
	public void setEnumServerAction(EnumServerAction enumServerAction) {
		this.enumServerAction = enumServerAction;
	}
}
