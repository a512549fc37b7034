package com.welbelor.common;

/**
 * Shared constants: version flags, preference keys, broadcast actions and request codes that tell
 * returning selector screens apart.
 */
public class WelbeLorProperty {

	/**
	 * 当前TeenySoft版本
	 */
	public static final int CurrentWelbeLorVersion = 1;
	/**
	 * Compared against CurrentWelbeLorVersion to pick the normal build; the other build variant
	 * uses 4.
	 */
	public static final int WelbeLorVersion = 1;//正常版
	public static final int WelbeLorJCZBVersion = 4;
	public static final boolean isOpenCloudPrint = true;
	/** 是否选择处理*/
	public static final boolean isSelectProcess = false;
	/** 全局广播定义：个人中心*/
	public static final String BROADCASTCENTERFRAGMENT = "data.broadcast.centerfragment";

	/**
	 * These string values act as storage or message keys, so changing one means entries saved
	 * under the old text are no longer found.
	 */
	public static final String SHOW_PROMPT = "ShowPrompt";

	/** 度量数据交易全额返货*/
	public final static String DELIVERY_AT_COST = "delivery_at_cost";

	/** 零成本出库入库*/
	public final static String T3_ZERO_PRICE_INOUT = "ZeroCostOutIn";
	/**
	 * 服务类型：
	 * 00 : 基础操作
	 * 01 : 保存成功返回
	 * 02 : 自动更新信息
	 * 03 : 自动生成进销存的服务信息
	 * 04: 消息队列
	 */
	public final static String SERVERIMGTYPE00 = "00";
	/**
	 * Service-type codes are zero-padded two-digit strings, matching the table above.
	 */
	public final static String SERVERIMGTYPE01 = "01";
	public final static String SERVERIMGTYPE02 = "02";
	public final static String SERVERIMGTYPE03 = "03";
	public final static String SERVERIMGTYPE04 = "04";
	/**---------------------
	 *	 共享参数
	 */
	/**平均批号、平均货位*/
	public static final String SP_AverBatchNoAndlocation = "AverBatchNoAndlocation";
	/**单据审核*/
	public final static String SP_BILLAUDIT = "sp_billaudit";

	/**
	 * Preference key; the stored value is read back by this exact string.
	 */
	public final static String SP_COSTPRICE				= "sp_costprice";//核对进货价

	/**显示历史最低价*/
	public final static String SP_NOTPRICE = "sp_notprice";
	public final static String SP_SHOWPROFIT 			= "sp_showprofit";// 核对利润
	/**可销数*/
	public final static String SP_SALEABLE= "saleable";
	/**平均成本*/
	public final static String SP_CostMethod = "CostMethod";
	/**不允许删除草稿*/
	public static final String SP_NOT_DELETE_DRAFT	= "sp_not_delete_draft";

	/** 查看他人开单*/

	public static final String SP_SEEOTHERAUDITBILL = "sp_seeotherauditbill";

	/** 图片选择*/
	public static final String SP_IMAGESELECT = "sp_imageselect";

	/**---------------------
	 * 	记录选择操作跳转页面的标志常量定义
	 */

	/** 基础信息 列表的操作状态*/
	public static final int BASICINFOLISTVIEW = 0;
	/** 基础信息 列表的操作状态*/
	public static final int BILLLISTVIEW_SET = 1;
	/** 选择商品操作 列表的操作状态*/
	public static final int BILLSCANPRODUCTBACK_TYPE = 3;
	/** 基础信息选择 列表的操作状态*/
	public static final int BILLSELECTPRODUCTBACK_TYPE = 100;
	/** 基础信息选择 列表的操作状态*/
	public static final int BILLSELECTCLIENTSBACK_TYPE = 101;
	/** 基础信息选择 列表的操作状态*/
	public static final int BILLSELECTDEPBACK_TYPE = 102;
	/** 基础信息选择 列表的操作状态*/
	public static final int BILLSELECTEMPBACK_TYPE = 103;
	/** 基础信息选择 列表的操作状态*/
	public static final int BILLSELECTSTORAGEBACK_TYPE = 104;


	/** 基础信息账户选择 列表的操作状态*/
	public static final int BILLSELECTACCOUNTBACK_TYPE = 105;
	/** 基础信息台账选择账 列表的操作状态*/
	public static final int BILLSELECTCOMPANYBACK_TYPE = 106;
	/**单据商品selector*/
	public static final int BILLSELECTPRODUCTSEDITOR_TYPE = 107;
	/**单据货位selector*/
	public static final int BILLSELECTLOCATIONBACK_TYPE	= 108;
	/**单据单位selector*/
	public static final int BILLSELECTUNITBACK_TYPE			 = 108;//由于规格的存在，单位是可以修改的
	/**单据款式编号selector*/
	public static final int BILLSELECTSTYPENAME_TYPE = 109;
	/**单据颜色selector*/

	public static final int BILLSELECTCOLORBACK_TYPE = 109;

	/**单据尺码selector*/
	public static final int BILLSELECTSIZEBACK_TYPE = 110;
	/** 单位及折算率 */
	public static final int BILLSELECTUNIT4BACK_TYPE = 111;

	/** PPID*/
	public static final int BILLSELECTPPID_TYPE = 112;

	/**
	 * Request codes share one integer space with those above; a new code must differ from every
	 * code another screen returns with, or result handlers cannot tell the callers apart.
	 */
	public static final int BILLSALEORDER = 14;		//销售单
	public static final int BILLDISPATCH_TYPE = 120;	//调拨单


	/**条码扫描回调标志*/
	public static final int JC_BILL_TAG_CALL_BACK = 122;

	/** vip picture */
	public static final int SHOPPATROALMANMAKEPHOTO = 5;

	/**
	 * 广播：新加的单据已经审核
	 */
	public static final String BILL_AUDIT_ALERT = "047";

	/**  vip选择*/
	public static final int BILLSELECT_VIPCARD_TYPE = 121;

	/**
	 * 拍照的请求码
	 */
	public static final int TAKEPICTURESCODE = 4;


	/**
	 * Four-digit codes extend the 104 and 106 selectors with a direction, for example 1041 is
	 * storage selection for stock in.
	 */
	public static final int BILLSELECTSTORAGEBACKIN_TYPE = 1041;// 入库
	public static final int BILLSELECT_COMPANY_BACK_IN_TYPE = 1042;// 台账入账
	public static final int BILLSELECT_COMPANY_BACK_OUT_TYPE = 1043;// 台账出账

}
