/*
 * Parameter keys used in server exchanges: login fields, response fields, basic-data table names,
 * basic-data lookup fields and bill submission keys. Each key is a shared constant whose
 * getParamName returns the key string. Distinct constants may carry the same key, so a comparison
 * by reference and a comparison by getParamName can give different answers.
 */
package com.welbelor.paramsenum;

/**
 * 服务端参数类型
 * 
 */
public class ServerParams {

	/**
	 * Same key "AccDB" as the AccDB constant below; likewise Loginyid shares "y_id" with
	 * BasicDataYid.
	 */
	public final static ServerParams LoginAccDB = new ServerParams("AccDB");
	/**
	 * The login keys drop the Login prefix of their constant names, and LoginCompany maps to
	 * "y_name".
	 */
	public final static ServerParams LoginUserCode = new ServerParams(
			"UserCode");
	public final static ServerParams LoginPassword = new ServerParams(
			"Password");
	public final static ServerParams LoginCompany = new ServerParams("y_name");
	public final static ServerParams Loginyid = new ServerParams("y_id");
	public final static ServerParams LoginCompanyid = new ServerParams(
			"CompanyID");
	public final static ServerParams LoginParams = new ServerParams("Params");

	public final static ServerParams RetCode = new ServerParams("RetCode");
	/**
	 * 查询的数据数目
	 */
	public final static ServerParams PageCount = new ServerParams("Page");
	/**
	 * Holds the same "Page" key as PageCount, so getParamName cannot tell the two apart.
	 */
	public final static ServerParams PageIndex = new ServerParams("Page");
	public final static ServerParams RetTime = new ServerParams("RetTime");
	public final static ServerParams RetMessage = new ServerParams("RetMessage");
	public final static ServerParams AccName = new ServerParams("AccName");
	public final static ServerParams AccDB = new ServerParams("AccDB");

	public final static ServerParams AccProductType = new ServerParams(
			"ProductType");

	/**
	 * Basic-data table keys start here. BasicAccount uses "Account", while T3Account uses its own
	 * key "banlanceaccount".
	 */
	public final static ServerParams BasicAccount = new ServerParams("Account");
	public final static ServerParams T3Account = new ServerParams(
			"banlanceaccount");
	public final static ServerParams BasicProduct = new ServerParams("Products");// 基础资料默认接收的格式,商品资料
	public final static ServerParams BasicProductLayer = new ServerParams(
			"ProductsLayer");// 基础资料默认接收的格式层级
	public final static ServerParams BasicClients = new ServerParams("Clients");// 客户供应商
	public final static ServerParams BasicCompany = new ServerParams("Company");// 公司
	public final static ServerParams BasicShop = new ServerParams("shop");// 门店
	public final static ServerParams BasicDep = new ServerParams("Department");// 部门
	public final static ServerParams BasicEmployee = new ServerParams(
			"Employees");// 经手人
	public final static ServerParams BasicStorage = new ServerParams("Storage");// 仓库
	public final static ServerParams BasicOnLineEmployee = new ServerParams(
			"OnLineEmployee");// 在线员工
	public final static ServerParams BasicUnit = new ServerParams("unit");// 单位组
	public final static ServerParams BasicPPid = new ServerParams("ppid");// 商品品牌分类
	/**
	 * BasicSize and BasicColor, though named in the singular, hold the group keys "sizegroup" and
	 * "colorgroup"; BasicSizes and BasicColors below hold "Size" and "Color".
	 */
	public final static ServerParams BasicSize = new ServerParams("sizegroup");// 尺码组
	public final static ServerParams BasicColor = new ServerParams("colorgroup");// 颜色组
	public final static ServerParams BasicPriceName = new ServerParams(
			"pricename");
	public final static ServerParams BasicArea = new ServerParams("Area");

	public final static ServerParams BasicBuyPriceHis = new ServerParams(
			"Buypricehis");
	public final static ServerParams BasicColors = new ServerParams("Color");
	/**
	 * "ColorGroups" differs from BasicColor's "colorgroup" in case and in plural, so the two are
	 * separate keys.
	 */
	public final static ServerParams BasicColorGroups = new ServerParams(
			"ColorGroups");
	public final static ServerParams BasicCompanyPrice = new ServerParams(
			"CompanyPrice");
	public final static ServerParams BasicGlobalSysConfig = new ServerParams(
			"Globalsysconfig");
	public final static ServerParams BasicLocation = new ServerParams(
			"Location");
	public final static ServerParams BasicPosPrice = new ServerParams(
			"PosPrice");
	public final static ServerParams BasicPrice = new ServerParams("Price");
	public final static ServerParams BasicProductDiscountInfo_T9TY = new ServerParams(
			"ProductDiscountInfo_T9TY");
	public final static ServerParams BasicProductBarcode = new ServerParams(
			"ProductBarcode");

	public final static ServerParams BasicSalePriceHis = new ServerParams(
			"SalePriceHis");
	public final static ServerParams BasicServerRight = new ServerParams(
			"ServerRight");
	public final static ServerParams BasicSizes = new ServerParams("Size");
	public final static ServerParams BasicSizeGroups = new ServerParams(
			"SizeGroups");
	public final static ServerParams BasicStoreHouse = new ServerParams(
			"StoreHouse");
	public final static ServerParams BasicStoreHouseSW = new ServerParams(
			"StoreHouseSW");
	public final static ServerParams BasicSysUsers = new ServerParams(
			"SysUsers");
	public final static ServerParams BasicUserAuthorize_CS = new ServerParams(
			"UserAuthorize_CS");
	public final static ServerParams BasicUserGroup = new ServerParams(
			"UserGroup");
	/**
	 * The constant is spelled VWUSerRigh_BS, while its key is "VWUserRight_BS".
	 */
	public final static ServerParams BasicVWUSerRigh_BS = new ServerParams(
			"VWUserRight_BS");
	/**
	 * The key "TakeStockProduct" does not carry the JCDZ prefix of the constant name.
	 */
	public final static ServerParams JCDZTakeStockProduct = new ServerParams(
			"TakeStockProduct");
	public final static ServerParams vipcard = new ServerParams("vipcard");

	/**
	 * Keys for the fields of a basic-data lookup follow. Constant names and keys differ here:
	 * BasicDataClass carries "Classid" and BasicDataCode carries "BasicCode".
	 */
	public final static ServerParams BasicDataType = new ServerParams(
			"DataType");
	public final static ServerParams BasicDataClass = new ServerParams(
			"Classid");
	public final static ServerParams BasicDataCode = new ServerParams(
			"BasicCode");
	public final static ServerParams BasicDataName = new ServerParams(
			"BasicName");
	public final static ServerParams BasicDataLoadType = new ServerParams(
			"LoadType");
	public final static ServerParams BasicDataBillType = new ServerParams(
			"BillType");
	public final static ServerParams BasicDataBarCode = new ServerParams(
			"barcode");
	public final static ServerParams BasicDataSid = new ServerParams("s_id");
	/**
	 * Same "y_id" key as Loginyid above.
	 */
	public final static ServerParams BasicDataYid = new ServerParams("y_id");
	public final static ServerParams BasicDataPY = new ServerParams("BasicPY");

	/**
	 * Carries "BillIdx", the same key as the BillIdx constant below.
	 */
	public final static ServerParams BillMiningsales = new ServerParams(
			"BillIdx");
	/**
	 * 单据提交中，创建单据的key
	 */
	public final static ServerParams BillIdx = new ServerParams("BillIdx");
	public final static ServerParams BillDrf = new ServerParams("BillDrf");
	public final static ServerParams BillImage = new ServerParams("BillImage");

	/**
	 * 开单暂存信息记录的key
	 */
	public final static ServerParams BillHandle = new ServerParams("BillHandle");

	/**
	 * Set only through the setter. Because the constants are shared statics, calling setParamName
	 * on one changes its key for every caller in the process.
	 */
	private String ParamName;

	public String getParamName() {
		return ParamName;
	}

	public void setParamName(String paramName) {
		ParamName = paramName;
	}

	/**
	 * With a private constructor, new keys can be added only as constants in this class.
	 */
	private ServerParams(String ParamName) {
		this.setParamName(ParamName);
	}

}
