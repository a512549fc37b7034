/*
 * Maps each app function to a fixed record: display label, numeric bill type, permission code, a
 * category that is always "basic" or "bill", and the screen class to open. Three static lookups
 * search these records. Each one scans values() in declaration order and returns the first match,
 * or null if nothing matches. Where codes, bill types or labels repeat, the earliest constant
 * therefore wins. The permission code is the only field with a setter, so it is the only state
 * that can change on these shared constants after class loading. getOffLineFun returns a fixed,
 * comma-delimited list of permission codes that is kept apart from the constants themselves.
 */
package com.welbelor.paramsenum;

import com.welbelor.aamvp.module.accountcheck.AccountCheckActivity;
import com.welbelor.aamvp.module.allot.AllotQueryActivity;
import com.welbelor.aamvp.module.aroundme.AroundMeActivity;
import com.welbelor.aamvp.module.bill.BillLocalActivity;
import com.welbelor.aamvp.module.bill.search.BillSearchListActivity;
import com.welbelor.aamvp.module.cash.CashActivity;
import com.welbelor.aamvp.module.clientbill.list.ClientBillListActivity;
import com.welbelor.aamvp.module.clientdata.ClientDataActivity;
import com.welbelor.aamvp.module.clientsdistribution.ClientsDistributionActivity;
import com.welbelor.aamvp.module.collectbarcode.CollectBarcodeActivity;
import com.welbelor.aamvp.module.employeedata.EmployeeDataActivity;
import com.welbelor.aamvp.module.employeelocation.EmployeeLocationActivity;
import com.welbelor.aamvp.module.examine.ExamineBillListActivity;
import com.welbelor.aamvp.module.financial.FinancialActivity;
import com.welbelor.aamvp.module.money.list.BillMoneyListActivity;
import com.welbelor.aamvp.module.number.track.TrackNumberActivity;
import com.welbelor.aamvp.module.overdue.OverdueActivity;
import com.welbelor.aamvp.module.plan.bill.TakeBillActivity;
import com.welbelor.aamvp.module.plan.money.TakeMoneyActivity;
import com.welbelor.aamvp.module.pricing.list.PricingListActivity;
import com.welbelor.aamvp.module.production.material.MaterialActivity;
import com.welbelor.aamvp.module.production.task.ProductionActivity;
import com.welbelor.aamvp.module.recheck.RecheckBillInActivity;
import com.welbelor.aamvp.module.recheck.RecheckBillOutActivity;
import com.welbelor.aamvp.module.recheck.query.QueryActivity;
import com.welbelor.aamvp.module.report.ReportActivity;
import com.welbelor.aamvp.module.search.bill.BillSearchActivity;
import com.welbelor.aamvp.module.search.order.BillOrderActivity;
import com.welbelor.aamvp.module.sign.SignActivity;
import com.welbelor.aamvp.module.stocktaking.list.StocktakingActivity;
import com.welbelor.aamvp.module.storagestatus.StorageStatusActivity;
import com.welbelor.aamvp.module.store.retail.StoreRetailActivity;
import com.welbelor.aamvp.module.store.sale.StoreSaleActivity;
import com.welbelor.aamvp.module.takepay.TakePayActivity;
import com.welbelor.centerbasic.BasicClientActivity;
import com.welbelor.centerbasic.BasicClientAddAcitivity;
import com.welbelor.centerbasic.BasicEmployeeActivity;
import com.welbelor.centerbasic.BillProducts;
import com.welbelor.centerbasic.BillProductsNew;
import com.welbelor.centerbasic.BillTypeNameSelect;
import com.welbelor.centerbasic.CommonBasicAddProduct;
import com.welbelor.centerbasic.CommonBasicList;
import com.welbelor.centerbasic.CommonBasicSCUList;
import com.welbelor.centerbasic.CommonBasicSelect;
import com.welbelor.centerbasic.ProductDetail;
import com.welbelor.centerbasic.Product_ColorSize_MainFragment;
import com.welbelor.centerbasic.Products;
import com.welbelor.centerbasic.ProductsLayer;
import com.welbelor.centerbill.ProductsEditor;
import com.welbelor.centerreport.BetweenunitsAcitivity;
import com.welbelor.centerreport.BillDetailSearch;
import com.welbelor.centerreport.BuyCommodityBarActivity1;
import com.welbelor.centerreport.BuyTopBarActivity;
import com.welbelor.centerreport.CashBankAcitivity;
import com.welbelor.centerreport.ClientDetailReport;
import com.welbelor.centerreport.CompanyDealIn;
import com.welbelor.centerreport.EexamineDetail;
import com.welbelor.centerreport.ExamineActivity;
import com.welbelor.centerreport.MapCharActivity;
import com.welbelor.centerreport.MiningsalesAcitivity;
import com.welbelor.centerreport.ProductStorage;
import com.welbelor.centerreport.ReceivableAcitivity;
import com.welbelor.centerreport.ReceivablepayableMainFragment;
import com.welbelor.centerreport.SaleSearch;
import com.welbelor.centerreport.SellSearchDetail;
import com.welbelor.centerreport.WaresummaryAcitivity;
import com.welbelor.centerreport.YearAnalyse;
import com.welbelor.commonPDbill.PDPlanActivity;
import com.welbelor.commonbillcontent.BillDispatch;
import com.welbelor.commonbillcontent.BillDisplayList;
import com.welbelor.commonbillcontent.BillHeader;
import com.welbelor.commonbillcontent.TakeStockBillContent;
import com.welbelor.config.AboutApp;
import com.welbelor.config.AccountConfigNew;
import com.welbelor.config.Version;
import com.welbelor.employeebind.EmployeeBind;
import com.welbelor.examine.NormalExamineActivity;
import com.welbelor.login.LoginActivity;
import com.welbelor.mainfragment.Main;
import com.welbelor.mimeograph.BillReport;
import com.welbelor.oa.Message_show;
import com.welbelor.oa.OAList;
import com.welbelor.shoppatrolman.SelfShopDetail;
import com.welbelor.shoppatrolman.ShopPatrolProductsEditor;
import com.welbelor.shoppatrolman.ShopPatrolman;
import com.welbelor.shoppatrolman.ShopPatrolmanMakePhoto;
import com.welbelor.shoppatrolman.ShopPatrolmanPlanList;
import com.welbelor.shoppatrolman.ShopPatrolmanPlanList_detail;
import com.welbelor.shoppatrolman.ShopPatrolmanPlanListdetail;
import com.welbelor.shoppatrolman.ShopPatrolmanSave;
import com.welbelor.signin.Work_MainFragment;
import com.welbelor.user.user_info;
import com.welbelor.yytreport.NewProductsAnalysisActivity;
import com.welbelor.yytreport.SaleAnalysisActivity;
import com.welbelor.yytreport.UnSaleProducts;
import com.welbelor.yytreport.VIPSaleAnalysisActivity;
import com.welbelor.yytreport.VipSaleAnalysisDetailActivity;

import jc.welbelor.custom.JcSendLoadCar;
import jc.welbelor.custom.JcStartLoadCar;
import jc.welbelor.custom.LihuoSearch;
import jc.welbelor.custom.Search;
import jc.welbelor.custom.SearchProductsForOpreate;

/**
 * Declaration order matters because every lookup returns the first matching constant. Moving an
 * entry above another that shares its code, bill type or label changes which constant callers get.
 * Many constants open the same screen class, for example BillMoneyListActivity for both
 * billMoneyTake and billMoneyPay. The class alone therefore does not identify an entry; the
 * constant or its bill type must travel with it.
 */
public enum EnumCenter {

    /********************* 基本信息 ******************/
    Main("", 0, "000", "basic", Main.class), // 基本信息

    /**
     * Each list/query pair shares one bill type (15 for receipts, 23 for payments) but has its own
     * permission code. getEnumCenterOfBillType(15) yields billMoneyTake and never
     * billMoneyTakeSearch.
     */
    billMoneyTake("收款单", 15, "130", "bill", BillMoneyListActivity.class),
    billMoneyTakeSearch("收款单查询", 15, "131", "bill", BillSearchListActivity.class),
    billMoneyPay("付款单", 23, "132", "bill", BillMoneyListActivity.class),
    billMoneyPaySearch("付款单查询", 23, "133", "bill", BillSearchListActivity.class),

    /**
     * The four receivable/payable adjustment kinds use bill types 64 to 67 and consecutive codes
     * 122 to 129. Each document entry and its query entry share the bill type, so the bill-type
     * lookup returns the document entry.
     */
    clientBillTakeUp("应收增加", 64, "122", "bill", ClientBillListActivity.class),
    clientBillTakeUpSearch("应收增加查询", 64, "123", "bill", BillSearchListActivity.class),
    clientBillTakeDown("应收减少", 65, "124", "bill", ClientBillListActivity.class),
    clientBillTakeDownSearch("应收减少查询", 65, "125", "bill", BillSearchListActivity.class),
    clientBillPayUp("应付增加", 66, "126", "bill", ClientBillListActivity.class),
    clientBillPayUpSearch("应付增加查询", 66, "127", "bill", BillSearchListActivity.class),
    clientBillPayDown("应付减少", 67, "128", "bill", ClientBillListActivity.class),
    clientBillPayDownSearch("应付减少查询", 67, "129", "bill", BillSearchListActivity.class),

    /**
     * All four settlement directions open PricingListActivity. The bill types 24, 25, 16 and 17
     * distinguish purchase, purchase return, sale and sale return.
     */
    pricingBuyList("采购结算调价", 24, "114", "bill", PricingListActivity.class),
    pricingBuyListSearch("采购调价查询", 24, "115", "bill", BillSearchListActivity.class),
    pricingBuyBackList("采退结算调价", 25, "116", "bill", PricingListActivity.class),
    pricingBuyBackListSearch("采退调价查询", 25, "117", "bill", BillSearchListActivity.class),
    pricingSaleList("销售结算调价", 16, "118", "bill", PricingListActivity.class),
    pricingSaleListSearch("销售调价查询", 16, "119", "bill", BillSearchListActivity.class),
    pricingSaleBackList("销退结算调价", 17, "120", "bill", PricingListActivity.class),
    pricingSaleBackListSearch("销退调价查询", 17, "121", "bill", BillSearchListActivity.class),

    billIncomeList("其它收入单",62, "113", "bill", CashActivity.class),

    /**
     * Permission codes are strings, so non-numeric codes such as this one and leading zeros such
     * as "011" are kept exactly. Matching uses String.equals, so "11" would not find the entry
     * coded "011".
     */
    billLocal("本地单据查询", 0, "sp_local_bill", "basic", BillLocalActivity.class),
    signList("考勤查询", 0, "112", "basic", SignActivity.class),
    accountCheck("往来对账", 0, "111", "basic", AccountCheckActivity.class),
    buyPlanSearch("采购计划查询", 26, "110", "basic", SaleSearch.class),
    trackSerialNumber("序列号跟踪", 0, "109", "basic", TrackNumberActivity.class),

    //配送
    deliveryOutBill("配送出库单",53, "107", "bill", BillDisplayList.class),
    deliveryInBackBill("配送入库退货单", 56, "108", "bill", BillDisplayList.class),

    takeMoney("收款计划", 0, "105", "basic", TakeMoneyActivity.class),
    takeBill("接单计划", 0, "106", "basic", TakeBillActivity.class),
    billCashCostList("现金费用单",60, "103", "bill", CashActivity.class),
    ExamineBillList("单据审核", 0, "104", "basic", ExamineBillListActivity.class),
    billOrderList("订单综合查询", 0, "100", "basic", BillOrderActivity.class),
    billList("业务查询", 0, "101", "basic", BillSearchActivity.class),

    /**
     * These company entries open BillDisplayList like the "bill" entries, but GetBasicType reports
     * "basic" for them.
     */
    companyRequestBill("公司请货单", 162, "090", "basic", BillDisplayList.class),
    companySentBill("公司发货单", 150, "091", "basic", BillDisplayList.class),
    companyReceiveBill("公司收货退货单", 153, "092", "basic", BillDisplayList.class),
    companyRequestQuery("请货单查询", 162, "093", "basic", SaleSearch.class),
    companySentQuery("发货单查询", 150, "094", "basic", SaleSearch.class),
    companyReceiveQuery("收货退货查询", 153, "095", "basic", SaleSearch.class),

    recheckIn("入库复核", 0, "076", "basic", RecheckBillInActivity.class),
    recheckOut("出库复核", 0, "077", "basic", RecheckBillOutActivity.class),
    recheckQuery("复核查询", 0, "078", "basic", QueryActivity.class),
    allotQuery("调拨单查询", 0, "079", "basic", AllotQueryActivity.class),

    retail("零售单", 12, "071", "bill", BillDisplayList.class),

    // 周边
    AroundMe("我的附近", 0, "062", "basic", AroundMeActivity.class),
    AroundClient("单位附近", 0, "063", "basic", ClientDataActivity.class),
    StoreDistribution("机构分布", 0, "064", "basic",
            ClientsDistributionActivity.class),
    EmployeeLocation("职员定位", 0, "065", "basic",
            EmployeeLocationActivity.class),
    BuyReportDetail("采购明细汇总", 0, "066", "basic", ReportActivity.class),
    SaleReportDetail("销售明细汇总", 0, "067", "basic", ReportActivity.class),
    TakePay("应收应付", 0, "068", "basic", TakePayActivity.class),
    StorageStatus("库存状况", 0, "069", "basic", StorageStatusActivity.class),
    Overdue("超期应收查询", 0, "070", "basic", OverdueActivity.class),
    /**
     * FinancialManagement and FastOver share code "072" and the same screen. The permission lookup
     * returns FinancialManagement, so FastOver is reached only through its constant or its own
     * label.
     */
    FinancialManagement("快速结算", 0, "072", "basic", FinancialActivity.class),
    FastOver("快速结算单", 0, "072", "basic", FinancialActivity.class),

    // 生产管理
    Production_TaskSent("生产派工", 0, "080", "basic", ProductionActivity.class),
    Production_TaskDone("工序完工", 0, "081", "basic", ProductionActivity.class),
    Production_TaskInStorage("生产入库", 0, "082", "basic", ProductionActivity.class),
    Production_NoteTaskStart("记录开工", 0, "083", "basic", ProductionActivity.class),
    Production_NoteTaskDone("记录完工", 0, "084", "basic", ProductionActivity.class),
    Production_TakeMaterial("生产领料", 0, "085", "basic", ProductionActivity.class),
    Production_ManyTakeMaterial("多料领用", 0, "086", "basic", MaterialActivity.class),
    /**
     * Unlike the rest of this group, these three are "bill" entries with real bill types: 37, 49
     * and 48.
     */
    Production_TOOLS("工具领用", 37, "087", "bill", BillDisplayList.class),
    Production_Bill_out("其它出库单", 49, "088", "bill", BillDisplayList.class),
    Production_Bill_in("其它入库单", 48, "089", "bill", BillDisplayList.class),


    // 基本信息
    infocompany("公司资料", 0, "900", "basic", CommonBasicList.class),
    infoclients("往来单位", 0, "901", "basic", ClientDataActivity.class),
    infostorages("仓库资料", 0, "902", "basic", CommonBasicList.class),
    infoemployee("职员资料", 0, "903", "basic", EmployeeDataActivity.class),
    infodepartment("部门资料", 0, "904", "basic", CommonBasicList.class),
    infoaccount("账户科目", 0, "905", "basic", CommonBasicList.class),
    infolocation("货位资料", 0, "906", "basic", CommonBasicList.class),
    /**
     * Three entries carry the label "商品资料". GetEnumCenter with that label returns infoproducts
     * because it is declared first.
     */
    infoproducts("商品资料", 0, "907", "basic", Products.class),
    infoproductslayer("商品资料", 0, "000", "basic", ProductsLayer.class),
    infoproductslayerone("商品资料", 0, "000", "basic", ProductsLayer.class),
    infoproductname("商品列表", 0, "000", "basic", CommonBasicSelect.class),
    infocolorgroup("颜色组", 0, "000", "basic", CommonBasicSCUList.class),
    infosizegroup("尺码组", 0, "000", "basic", CommonBasicSCUList.class),
    infounit("基本单位", 0, "000", "basic", CommonBasicSCUList.class),
    infoppid("核算类别", 0, "000", "basic", CommonBasicSCUList.class),
    infoproductdetail("商品详情", 0, "000", "basic", ProductDetail.class),

    // 资料基本单据内容
    Salsorder("销售订单", 14, "001", "bill", BillDisplayList.class), // 销售订单
    BillHead("单据表头", 0, "000", "bill", BillHeader.class), // 单据表头

    TakeStockBillContent("盘点单详情", 0, "000", "bill", TakeStockBillContent.class), // 盘点单详情
    //销售资料组:
    SaleBill("销售出库单", 10, "018", "bill", BillDisplayList.class), // 销售出库单
    SaleBillReturn("销售退货单", 11, "034", "bill", BillDisplayList.class), // 销售退货单
    TransferBill("同价调拨单", 44, "046", "bill", BillDisplayList.class), // 同价调拨单

    //采购资料组:
    BuyOrder("采购订单", 22, "028", "bill", BillDisplayList.class), // 采购订单
    BuyBill("采购入库单", 20, "029", "bill", BillDisplayList.class), // 采购入库单
    BuyReturn("采购退货单", 21, "030", "bill", BillDisplayList.class), // 采购退货单

    // 巡访:
    ShopPatrolman("巡访任务", 1010, "003", "basic", ShopPatrolman.class),// 巡访
    ShopPatrolmanLook("巡访查询", 0, "004", "basic", ShopPatrolmanPlanList.class),// 巡访查询
    ShopPatrolmanLookDetail("巡访计划明细", 0, "000", "basic", ShopPatrolmanPlanListdetail.class),
    ShopPatrolmanLookDetailList("巡访明细情况", 0, "000", "basic", ShopPatrolmanPlanList_detail.class), //巡访查询子
    TodayTotal("综合日报", 0, "005", "basic", MapCharActivity.class),
    Receivablepayable("应收应付日报", 0, "006", "basic", ReceivablepayableMainFragment.class),

    // 图表报表:
    Miningsales("采销报表", 0, "007", "basic", MiningsalesAcitivity.class),
    CashBank("现金银行", 0, "008", "basic", CashBankAcitivity.class),
    Waresummary("仓库汇总", 0, "009", "basic", WaresummaryAcitivity.class),
    Receivable("应收应付汇总", 0, "010", "basic", ReceivableAcitivity.class),
    BuyCommodity("采购排行", 0, "011", "basic", BuyCommodityBarActivity1.class),
    soleCommodity("销售排行", 0, "012", "basic", BuyCommodityBarActivity1.class),
    buytopbar("采购榜首", 0, "013", "basic", BuyTopBarActivity.class),
    soldTop("销售榜首", 0, "014", "basic", BuyTopBarActivity.class),
    Productstorage("单品库存", 0, "015", "basic", ProductStorage.class),
    Betweenunits("信息查询", 0, "016", "basic", BetweenunitsAcitivity.class),

    user_infoActivity("职员详情", 0, "000", "basic", BasicEmployeeActivity.class),
    onlineClient("往来单位详情", 0, "000", "basic", BasicClientActivity.class),
    PutClient("新增往来单位", 0, "017", "basic", BasicClientAddAcitivity.class),

//  单据审核:
    examine("审核中心", 0, "020", "basic", ExamineActivity.class),
    billexamine("审核", 0, "020", "basic", NormalExamineActivity.class),
    examineDetail("单据明细", 0, "000", "basic", EexamineDetail.class),

    //巡店计划:
    shopPatrolmanSave("巡访计划", 0, "908", "basic", ShopPatrolmanSave.class),

    // 销售订单基本查询,依次为 销售订单 销售查询 采购订单查询 , 采购收货查询, 收货退货查询
    sellingoutOnline("销售出库查询", 10, "019", "basic", SaleSearch.class), // 销售查询
    SaleDetail("销售明细查询", 0, "061", "basic",BillDetailSearch.class),

    SaleBack("销售退货查询", 11, "037", "basic", SaleSearch.class), // 销售退货查询
    BuyOrderSearch("采购订单查询", 22, "038", "basic", SaleSearch.class), // 采购查询
    BuyBillSearch("采购入库查询", 20, "039", "basic", SaleSearch.class), // 收货查询
    BuyDetail("采购明细查询", 0, "060", "basic",BillDetailSearch.class),
    BuyBackSearch("采购退货查询", 21, "040", "basic", SaleSearch.class), // 收货退货查询

    OrderSearch("销售订单查询", 14, "002", "basic", SaleSearch.class),
    OrderSearchDetail("销售订单明细", 0, "000", "basic", SellSearchDetail.class),

    //每个子类bill查询
    sellSearchDetail("单据明细", 0, "000", "basic", SellSearchDetail.class),
    BillDispatch("单据加载", 0, "000", "basic", BillDispatch.class),
    /**
     * The store and company status entries share codes "041" and "042" and their screen classes
     * pair by pair. Permission lookups return the store variants because they are declared first.
     */
    OrderStoreSearch("门店销售状况", 0, "041", "basic", StoreSaleActivity.class),
    RetailStoreSearch("门店零售状况", 0, "042", "basic", StoreRetailActivity.class),

    OrderCompanySearch("公司销售状况", 0, "041", "basic", StoreSaleActivity.class),
    RetailCompanySearch("公司零售状况", 0, "042", "basic", StoreRetailActivity.class),

    ClientDetailReport("应收应付明细",0, "043", "basic", ClientDetailReport.class),

    EmployeeBind("职员资料绑定",0, "044", "basic", EmployeeBind.class),

    BasicClientAddAcitivity("新增商品资料", 0, "045", "basic", CommonBasicAddProduct.class),

    SelfShopDetail("巡访详情",1010,"000","basic",SelfShopDetail.class),

    ProductsEditor("商品信息",0,"000","basic",ProductsEditor.class),

    ShopPatrolProductsEditor("巡访商品编辑",1010,"000","basic",ShopPatrolProductsEditor.class),

    ShopPatrolmanMakePhoto("商品拍照",0,"000","basic",ShopPatrolmanMakePhoto.class),

    AccountConfig("帐套配置",0,"000","basic",AccountConfigNew.class),

    user_info("个人信息",0,"000","basic",user_info.class),

    /**
     * products and productsNew share the label "商品选择", so a label lookup yields products.
     */
    products("商品选择",0,"000","basic",BillProducts.class),

    productsNew("商品选择",0,"000","basic",BillProductsNew.class),

    /**
     * These eight selection entries, like infoproductname, open CommonBasicSelect with bill type
     * 0, code "000" and category "basic". Only the constant and its label tell them apart.
     */
    vipcard("会员选择",0,"000","basic",CommonBasicSelect.class),

    company("公司选择",0,"000","basic",CommonBasicSelect.class),

    clients("往来选择",0,"000","basic",CommonBasicSelect.class),

    storages("仓库选择",0,"000","basic",CommonBasicSelect.class),

    employee("职员选择",0,"000","basic",CommonBasicSelect.class),

    department("部门选择",0,"000","basic",CommonBasicSelect.class),

    account("账户选择",0,"000","basic",CommonBasicSelect.class),

    Location("货位选择",0,"000","basic",CommonBasicSelect.class),

    BillTypeName("单据类型",0,"000","basic", BillTypeNameSelect.class),

    message_show("最新公告",0,"000","basic", Message_show.class),

    CompanyDealIn("企业经营状况",0,"031","basic", CompanyDealIn.class),

    YearAnalyse("年度销售分析",0,"032","basic", YearAnalyse.class),
    //OA
    OA_LIST("公告中心",0,"035","basic",OAList.class),
    Work_SignIn("考勤签到",0,"036","basic",Work_MainFragment.class),
    ProductColorSize("颜色尺码",0,"000","basic",Product_ColorSize_MainFragment.class),
    Version("关于",0,"000","basic",Version.class),
    Login("登录",0,"000","basic",LoginActivity.class),
    /**
     * AboutApp has code "001", the same as Salsorder. getEnumCenterOfPermission("001") returns
     * Salsorder because it is declared first.
     */
    AboutApp("关于我们",0,"001","basic",AboutApp.class),

    //盘点功能
    PDBill("库存盘点单", 50, "073", "basic", BillDisplayList.class), // 盘点单
    PDPlan("盘点计划", 0, "073", "basic", PDPlanActivity.class), // 盘点计划


    //滞销分析===
    UnSaleProducts("滞销商品",0,"055","basic",UnSaleProducts.class),
    //销售分析=====================================

    SaleAnalysis("销售分析",0,"056","basic",SaleAnalysisActivity.class),

    RecentlyProducts("最近新品",0,"057","basic",NewProductsAnalysisActivity.class),

    VIPAnalysis("会员分析",0,"059","basic",VIPSaleAnalysisActivity.class),
    VIPAnalysisDetail("会员详情",0,"000","basic",VipSaleAnalysisDetailActivity.class),
    //盘点功能
    Stocktaking("按需盘点", 0, "074", "basic", StocktakingActivity.class),
    CollectBarcode("条码采集", 0, "075", "basic", CollectBarcodeActivity.class), // 采集条码


    /**
     * The Jc entries use five-digit codes from "10000" up, except JcStartLoadCar and
     * JcSearchProductsForOpreate, which use "000". Most of them open SearchProductsForOpreate and
     * differ only in code and label.
     */
    JcSendLoadCar("理货装车", 0, "10000", "basic", JcSendLoadCar.class),
    JcStartLoadCar("开始装车", 0, "000", "basic", JcStartLoadCar.class),
    JcTakeOut("装车", 0, "10001", "basic", SearchProductsForOpreate.class),
    JcTakeIn("入库", 0, "10002", "basic", SearchProductsForOpreate.class),
    JcTakeReturn("退库", 0, "10003", "basic", SearchProductsForOpreate.class),
    JcTakeStockBill("盘点", 0, "10004", "basic", SearchProductsForOpreate.class),
    JcTakeSearch("库存查询", 0, "10005", "basic", Search.class),
    JcLiHuoSearch("理货查询", 0, "10006", "basic", LihuoSearch.class),
    JcSearchProductsForOpreate("商品操作明细", 0, "000", "basic", SearchProductsForOpreate.class),
    JcPrint("打印设置", 0, "10007", "basic", BillReport.class),
    JcDelivery("发货", 0, "10008", "basic", SearchProductsForOpreate.class),
    JcPrintAgain("补打条码", 0, "10010", "basic", SearchProductsForOpreate.class),
    JcMove("移库", 0, "10009", "basic", SearchProductsForOpreate.class);

    /**
     * Display label. toString returns it and GetEnumCenter matches on it, and several constants
     * repeat the same label.
     */
    private String _doname = null;

    /**
     * Bill type number. 0 marks entries without a bill type and is shared by most constants.
     */
    private int _doid = 0;

    /**
     * Category; only "basic" and "bill" occur among the constants.
     */
    private String _dotype = null;

    /**
     * Permission code. Unlike the other fields it has a setter, so its value can change after
     * initialisation, and the change is seen by every holder of the constant.
     */
    private String Permission = null;

    /**
     * Screen class opened for this entry; several constants share one class.
     */
    private Class<?> _cla = null;

    /**
     * Parameter order differs from field order: the permission code is the third argument in each
     * constant but is assigned last. Passing the category and the code in each other's places
     * would compile and silently mix the two up.
     */
    EnumCenter(String doname, int doid, String PermissionCode,
               String dotype, Class<?> cla) {
        _doname = doname;
        _doid = doid;
        _dotype = dotype;
        _cla = cla;
        Permission = PermissionCode;
    }

    /**
     * Linear scan over all constants; values() builds a new array on each call. Returns the first
     * constant whose current code equals the argument, or null if none does. A null argument
     * returns null because String.equals(null) is false. Example: "041" yields OrderStoreSearch,
     * not OrderCompanySearch.
     */
    public static EnumCenter getEnumCenterOfPermission(String Permission) {
        EnumCenter[] bts = EnumCenter.values();
        for (EnumCenter lt : bts) {
            if (lt.getPermission().equals(Permission)) {
                return lt;
            }
        }
        return null;
    }

    /**
     * Same first-match scan, keyed on bill type. 0 returns Main, and a type that no constant
     * carries, such as 999, returns null.
     */
    public static EnumCenter getEnumCenterOfBillType(int doid) {
        EnumCenter[] bts = EnumCenter.values();
        for (EnumCenter lt : bts) {
            if (lt.GetBilltype() == doid) {
                return lt;
            }
        }
        return null;
    }

    /**
     * Matches the display label exactly with String.equals. An unknown or null label returns null,
     * and a repeated label resolves to the earliest constant.
     */
    public static EnumCenter GetEnumCenter(String doname) {
        EnumCenter[] bts = EnumCenter.values();
        for (EnumCenter lt : bts) {
            if (lt.GetName().equals(doname)) {
                return lt;
            }
        }
        return null;
    }

    public String GetName() {
        return _doname;
    }

    public int GetBilltype() {
        return _doid;
    }

    /**
     * Returns "basic" or "bill". Some entries that open document screens, such as companySentBill,
     * still report "basic".
     */
    public String GetBasicType() {
        return _dotype;
    }

    public Class<?> GetEnumCenterClass() {
        return _cla;
    }

    public String getPermission() {
        return Permission;
    }

    /**
     * Replaces the code on the single shared constant. From then on, getEnumCenterOfPermission
     * matches the new value instead of the old one, for the rest of the process.
     */
    public void setPermission(String permission) {
        Permission = permission;
    }

    @Override
    public String toString() {
        // Returning the label means string concatenation and anything else that relies on toString
        // shows the Chinese name instead of the constant name.
        return _doname;
    }


    //离线功能使用
    public static String getOffLineFun(){
        // Fixed list with a comma before and after every code, so a search for ",001," cannot
        // match inside another code. It holds codes 900 to 905 and 907 plus the sale and purchase
        // document codes. It does not change when setPermission is called.
        return ",900,901,902,903,904,905,907,001,018,034,028,029,030,";
    }
}
