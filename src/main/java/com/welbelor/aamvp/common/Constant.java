/*
 * Gathers the app's shared keys and codes as static fields. It holds string keys for passed values
 * and server interface names, and int codes for callbacks, sort columns, display types and print
 * or Bluetooth states. It also holds a few separators and format patterns:
 * String.format(MONEY_ICON, "9.50") gives "¥9.50" and String.format(UNDERLINE_HTML, "x") gives
 * "<u>x</u>". Most fields are final compile-time constants, which javac copies into each class
 * that reads them, so changing one needs those classes recompiled. IS_WEB_FUNCTION,
 * IMAGE_MAX_SIZE, SCREEN_WIDTH and SCREEN_HEIGHT are not final, so they act as mutable state
 * shared by everything that loads this class. Interface names mostly sit beside a matching
 * _BILL_ID string; keep the two of a pair in step.
 */
package com.welbelor.aamvp.common;

/**
 * Has only static members; the implicit public constructor still exists, so new Constant()
 * compiles but gives nothing an instance could use.
 */
public class Constant {
    /**
     * web 前台标识，判断同一个接口是否需要进行 限制 或 没有区别
     */
    public static boolean IS_WEB_FUNCTION = true;

    public static final long TRACE_SERVICE_ID = 158146;

    /**
     * A multi-character separator with no regex metacharacters, so String.split treats it
     * literally: "a=-=b".split(NUMBER_TAG) gives ["a", "b"].
     */
    public static final String NUMBER_TAG = "=-=";
    /**
     * 字体加粗参数
     */
    public static final String BOLD_TEXT = "boldText";

    /**
     * 常用 U 字形 HTML
     */
    public static final String UNDERLINE_HTML = "<u>%s</u>";
    /**
     * 金额标识
     */
    public static final String MONEY_ICON = "¥%s";

    /**
     * The three final image sizes rise from IMAGE_SIZE 200 through PICK_IMAGE_SIZE_300 to
     * IMAGE_NORMAL_SIZE 500.
     */
    public static final int IMAGE_SIZE = 200;

    public static final int IMAGE_NORMAL_SIZE = 500;

    public static final int PICK_IMAGE_SIZE_300 = 300;

    /**
     * Not final, unlike its neighbours: any code can reassign it at runtime, and because it is not
     * a compile-time constant, readers get the current value rather than an inlined 1000.
     */
    public static int IMAGE_MAX_SIZE = 1000;

    public static final int MESSAGE_MAX_SIZE = 200;

    /**
     * Starts at 0 and stays 0 until some code assigns the real width; any read before that gets 0.
     */
    public static int SCREEN_WIDTH = 0;

    /**
     * Like SCREEN_WIDTH this is mutable and 0 until assigned, so check for 0 before using it as a
     * divisor or a size.
     */
    public static int SCREEN_HEIGHT = 0;

    /**
     * 组合商品的之间的分割标识
     */
    public static final String PARTITION_TAG = "_-_";
    /**
     * 应用内部默认日期
     */
    public static final String DEFAULT_DATE = "1900-01-01";
    /**
     * 应用内部默认年份
     */
    public static final String DEFAULT_YEAR = "2008-10-15";
    /**
     * 页面刷新标识
     */
    public static final int REFRESH_PAGE = 30;
    /**
     * 选择图片请求码
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 10026;
    /**
     * 自定义功能标识
     */
    public static final String FUNCTIONS_CUSTOM = "functionsCustom";
    /**
     * 自定义功能回调码
     */
    public static final int FUNCTIONS_CUSTOM_CALLBACK = 35;

    /**
     * Request code 31; SUPPLIER_CALL_BACK holds the same number, so a comparison on the int alone
     * cannot tell the two apart.
     */
    public static final int STOCKTAKING_SELECT_PRODUCT_REQUEST_CODE = 31;

    /**
     * 32, also the value of PRINT_SEARCH_CALL_BACK.
     */
    public static final int STOCKTAKING_BATCH_REQUEST_CODE = 32;

    /**
     * 33, also the value of PRODUCTION_SEARCH_CALL_BACK.
     */
    public static final int STOCKTAKING_NEW_BATCH_REQUEST_CODE = 33;

    /**
     * 网络请求返回成功标识
     */
    public static final String REQUEST_NORMAL_RET_CODE = "0";

    /**
     * Key strings like these repeat their own constant name as the value, so two such keys collide
     * only if the names do.
     */
    public static final String WEB_SHOW = "WEB_SHOW";

    public static final String WEB_SHOW_TITLE = "WEB_SHOW_TITLE";

    public static final String FUNCTIONS_CUSTOM_HEIGHT = "FUNCTIONS_CUSTOM_HEIGHT";

    /**
     * 对应商品类型
     */
    public static final String PRODUCT_COLOR = "productcolor";
    /**
     * Type keys are lowercase, and String.equals is case-sensitive, so "ProductSize" would not
     * match PRODUCT_SIZE.
     */
    public static final String PRODUCT_SIZE = "productsize";
    public static final String PRODUCT_STORAGE = "productstorage";
    public static final String ATTRIBUTES = "attributes";

    public static final String MEDTYPE = "medtype";
    public static final String LOCATION = "location";
    public static final String PRICENAME = "pricename";
    public static final String COSTTYPE = "costtype";

    public static final String SIZE_GROUP = "sizegroup";
    public static final String COLOR_GROUP = "colorgroup";
    public static final String JC = "jc";

    /**
     * T9 holds "t9ty", not "t9"; code that matches on the value must use the full string.
     */
    public static final String T9 = "t9ty";
    public static final String T9FZ = "t9fz";
    public static final String YYT = "yyt";
    public static final String T3 = "t3";
    public static final String T6 = "t6";
    public static final String YYTV8 = "yytv8";
    /**
     * The only uppercase value in this group; matching it needs the exact case.
     */
    public static final String YYT_RESET_BILL = "YYT_RESET_BILL";

    public static final String COLOR_SIZE_TYPE = "COLOR_SIZE_TYPE";
    /**
     * 进入查询插拔模式：颜色尺码
     */
    public static final String COLOR_SIZE_SELECTED = "COLOR_SIZE_SELECTED";

    public static final String PRINT_SEARCH_ACTIVITY = "PRINT_SEARCH_ACTIVITY";
    public static final String PRINT_BILL_NUMBER = "PRINT_BILL_NUMBER";

    /**
     * "cost_type" is a different string from COSTTYPE's "costtype", so the two keys are not
     * interchangeable.
     */
    public static final String COST_TYPE = "cost_type";

    public static final String CUSTOM_REPORT_EXT_MODULE = "CUSTOM_REPORT_EXT_MODULE";
    public static final String CUSTOM_REPORT_QUERY_DATA_TYPE = "CUSTOM_REPORT_QUERY_DATA_TYPE";
    public static final String CUSTOM_REPORT_QUERY_DATA_NAME = "CUSTOM_REPORT_QUERY_DATA_NAME";
    public static final String CUSTOM_REPORT_DEFINE = "CUSTOM_REPORT_DEFINE";

    /**
     * Integer.MAX_VALUE used as a page count; adding 1 to it wraps to Integer.MIN_VALUE, so don't
     * increment it or add it to other counts.
     */
    public static final int RESPONSE_PAGE_MAX_NUM = Integer.MAX_VALUE;

    public static final String SUPPLIER = "supplier";
    public static final int SUPPLIER_CALL_BACK = 31;

    public static final String PRODUCTION_TASK_DETAIL_TYPE = "PRODUCTION_TASK_DETAIL_TYPE";
    public static final String PRODUCTION_TASK_DETAIL_TAG = "PRODUCTION_TASK_DETAIL_TAG";

    public static final String STOCKTAKING_PLAN_TAG = "STOCKTAKING_PLAN_TAG";
    public static final String STOCKTAKING_STORAGE_TAG = "STOCKTAKING_STORAGE_TAG";
    public static final String STOCKTAKING_PRODUCTS_TAG = "STOCKTAKING_PRODUCTS_TAG";
    public static final String STOCKTAKING_PRODUCTS_REQUEST_TAG = "STOCKTAKING_PRODUCTS_REQUEST_TAG";
    public static final String STOCKTAKING_PRODUCT_RESULT_TAG = "STOCKTAKING_PRODUCT_RESULT_TAG";
    public static final String STOCKTAKING_BATCH_TAG = "STOCKTAKING_BATCH_TAG";
    public static final String STOCKTAKING_BATCHES_RESULT_TAG = "STOCKTAKING_BATCHES_RESULT_TAG";

    public static final String PRODUCTION_TASK_SHOW_ADD_TYPE = "PRODUCTION_TASK_SHOW_ADD_TYPE";

    /**
     * Click kinds 800 to 802 are consecutive and equal no other int in this class.
     */
    public static final int CLICK_PRODUCT_TYPE = 800;
    public static final int CLICK_ITEM = 801;
    public static final int LONG_CLICK = 802;

    /**
     * 品牌
     */
    public static final String BRAND = "brand";
    /**
     * Each _CALL_BACK here is an int code, while its partner, such as BRAND, is a string key.
     */
    public static final int BRAND_CALL_BACK = 18;
    /**
     * 颜色
     */
    public static final int COLOR_CALL_BACK = 10;
    /**
     * 尺码
     */
    public static final int SIZE_CALL_BACK = 11;
    //****** **********跳转到其他的 Activity 列表标识**** ******************//
    /**
     * 跳转到的 Activity 名称
     */
    public static final String PRODUCT = "Product";
    /**
     * PRODUCTS_CALL_BACK 15, CLASS_PRODUCT_CALL_BACK 16 and CLASS_CALL_BACK 17 are consecutive,
     * and BRAND_CALL_BACK takes 18.
     */
    public static final int PRODUCTS_CALL_BACK = 15;
    public static final int CLASS_PRODUCT_CALL_BACK = 16;
    public static final int CLASS_CALL_BACK = 17;
    /**
     * PRODUCTS ("products") and PRODUCT ("Product") differ in case and plural, so equals treats
     * them as different keys.
     */
    public static final String PRODUCTS = "products";
    public static final String PRODUCTS_CLASS = "products_class";
    public static final int MEDTYPE_CALL_BACK = 21;
    //****** **********跳转到其他的 Activity 列表标识 end**** ******************//
    public static final String SAVE = "Save";
    public static final String DELETE = "Delete";

    /**
     * 商品库存
     */
    public static final String STORAGE = "Storage";
    /**
     * 13 sits between QRY_BASIC_CALL_BACK_TAG 12 and LOCATION_CALL_BACK 14.
     */
    public static final int STORAGE_CALL_BACK = 13;

    /**
     * 商品库存界面进入商品列表界面的请求 Code
     */
    public static final String STORAGE_PRODUCT = "STORAGE_PRODUCT";
    /**
     * 商品库存界面进入商品列表界面的 商品名称
     */
    public static final String STORAGE_PRODUCT_NAME = "STORAGE_PRODUCT_NAME";
    /**
     * 商品库存界面进入商品列表界面的 商品ID
     */
    public static final String STORAGE_PRODUCT_ID = "STORAGE_PRODUCT_ID";
    /**
     * 商品库存界面进入入库、出库、销售、进货界面的 商品仓库id
     */
    public static final String STORAGE_PRODUCT_STORE_ID = "STORAGE_PRODUCT_STORE_ID";
    /**
     * 商品库存界面进入商品列表界面的 商品所属仓库名称
     */
    public static final String STORAGE_PRODUCT_STORE = "STORAGE_PRODUCT_STORE";
    /**
     * 客户
     */
    public static final String CLIENTS = "clients";
    /**
     * 23 follows MAKER_CALL_BACK 22, and EMPLOYEE_CALL_BACK takes 24.
     */
    public static final int CLIENTS_CALL_BACK = 23;
    public static final String CLIENTS_CLASS = "clients_class";
    /**
     * 职员
     */
    public static final String EMPLOYEES = "employees";
    public static final int EMPLOYEE_CALL_BACK = 24;

    /**
     * 账户
     */
    public static final String ACCOUNT = "account";
    public static final String ACCOUNT_CLASS = "account_class";

    /**
     * 分页大小
     */
    public static final String PAGE_SIZE = "30";
    /**
     * Page sizes are Strings, so numeric use needs parsing: Integer.parseInt(PAGE_SIZE_MAX) gives
     * 1000, while "1000".compareTo("30") is negative because strings compare character by
     * character.
     */
    public static final String PAGE_SIZE_MAX = "1000";

    /**
     * 季节
     */
    public static final String SEASON = "season";
    public static final int SEASON_CALL_BACK = 19;

    /**
     * 查询同一单据对应标识
     */
    public static final String QRY_FILTER_INTENT_BEAN = "QRY_FILTER_INTENT_BEAN";

    //******************* 和传值连用的停靠码 *********************//

    public static final int QRY_FILTER_BUY_DETAIL = -1;
    /**
     * The filter codes are negative, which keeps them apart from the positive callback codes. Buy
     * filters run from -1 to -5 and sale filters from -6 to -12, each distinct, so a new filter
     * would take -13.
     */
    public static final int QRY_FILTER_BUY_ONE_PRODUCT = -2;

    public static final int QRY_FILTER_BUY_PRODUCT = -3;

    public static final int QRY_FILTER_BUY_BILL = -4;

    public static final int QRY_FILTER_BUY_CLIENT = -5;

    public static final int QRY_FILTER_SALE_DETAIL = -6;

    /**
     * Sale filters continue from QRY_FILTER_SALE_DETAIL -6 down to the single-product sale filter
     * -12.
     */
    public static final int QRY_FILTER_SALE_PRODUCT = -7;
    public static final int QRY_FILTER_SALE_BILL = -8;
    public static final int QRY_FILTER_SALE_CLIENT = -9;
    public static final int QRY_FILTER_SALE_MAN = -10;

    public static final int QRY_FILTER_SALE_SHOP = -11;

    public static final int QRY_FILTER_SALE_ONE_PRODUCT = -12;

    //******************* 和传值连用的停靠码 *********************//

    /**
     * / 查询基本查询界面-点击回传值
     */
    public static final String QRY_BASIC_CALL_BACK = "QRY_BASIC_CALL_BACK";

    /**
     * / 查询基本查询界面-查询页面 Data
     */
    public static final String QRY_BASIC_DATA = "QRY_BASIC_DATA";
    /**
     * / 查询基本查询界面-查询页面 Data-QRY_BASIC_DATA 的类型
     */
    public static final String QRY_BASIC_DATA_TYPE = "QRY_BASIC_DATA_TYPE";
    public static final String QRY_BASIC_DATA_BILL_TYPE = "QRY_BASIC_DATA_BILL_TYPE";

    /**
     * / 查询基本查询界面-详情 bean
     */
    public static final String QRY_BASIC_BILL_BEAN = "QRY_BASIC_BILL_BEAN";

    /**
     * / 查询基本查询界面-单据类型
     */
    public static final String QRY_BASIC_BILL_TYPE = "QRY_BASIC_BILL_TYPE";

    /**
     * / 查询基本查询界面-回传查询仓库
     */
    public static final String QRY_BASIC_STORAGE_CALL_BACK = "QRY_BASIC_STORAGE_CALL_BACK";
    /**
     * / 查询基本查询界面-回传查询商品
     */
    public static final String QRY_BASIC_PRODUCTS_CALL_BACK = "QRY_BASIC_PRODUCTS_CALL_BACK";

    /**
     * 12, between SIZE_CALL_BACK 11 and STORAGE_CALL_BACK 13.
     */
    public static final int QRY_BASIC_CALL_BACK_TAG = 12;

    //******************* 和传值连用的停靠码 end *********************//

    /**
     * / 查询详细销售列表，点击详情的标识
     */
    public static final String REPORT_SEARCH_INTENT = "REPORT_SEARCH_INTENT";
    public static final String REPORT_SEARCH_INTENT_TAG = "REPORT_SEARCH_INTENT_TAG";
    /**
     * TAG_REPORT_DETAIL is 1, while TAG_BILL_DETAIL and REPORT_TAG_DETAIL are both 0, so these
     * similar names carry different numbers.
     */
    public static final int TAG_REPORT_DETAIL = 1;

    /**
     * custom_report_query- 查询的回调标识
     */
    public static final int CUSTOM_SEARCH_CALL_BACK = 26;

    public static final String CUSTOM_SEARCH_INTENT_BEAN = "CUSTOM_SEARCH_INTENT_BEAN";

    /**
     * 上传单个图片
     */
    public static final String PRODUCT_PIC_SAVE = "productPicSave";
    /**
     * Follows the name-plus-_BILL_ID pattern with PRODUCT_PIC_SAVE above; change the two together.
     */
    public static final String PRODUCT_PIC_SAVE_BILL_ID = "201601";
    /**
     * 27, the same number as INPUT_MAN_CALL_BACK.
     */
    public static final int PRODUCT_PIC_SAVE_TAG = 27;
    public static final String IMAGE_TITLE = "IMAGE_TITLE";
    public static final String IMAGE_URL = "IMAGE_URL";
    public static final String IMAGE_BITMAP = "IMAGE_BITMAP";

    /**
     * 客户
     */
    public static final String CLIENT_DETAIL_INTERFACE = "ClientsDetail";
    public static final String CLIENT_DETAIL_BILL_ID = "200601";
    public static final String CLIENT_NEAR = "CLIENT_NEAR";
    public static final String CLIENT_ID_TAG = "CLIENT_ID_TAG";
    public static final String BILL_TYPE = "BillTypeName";
    /**
     * Negative ids such as this "-7", and "-1", "-2", "-3" and "-20" elsewhere, are Strings;
     * Integer.parseInt("-7") returns -7.
     */
    public static final String BILL_TYPE_BILL_ID = "-7";
    public static final String BILL_TYPE_INT = "BILL_TYPE_INT";
    /**
     * 28, also the value of PAY_HINT_TAG_CALL_BACK.
     */
    public static final int BILL_TYPE_MAN_CALL_BACK = 28;

    /**
     * 请求输入人回传值
     */
    public static final int INPUT_MAN_CALL_BACK = 27;

    /**
     * 查询跟单模式
     */
    public static final String BILL_QUERY = "BillQuery";
    public static final String BILL_QUERY_BILL_ID = "-2";
    public static final String BILL_ID_INT = "BILL_ID_INT";

    /**
     * 北京纬度
     */
    public static final double BEI_JING_LAT = 39.914714;

    /**
     * 北京经度
     */
    public static final double BEI_JING_LON = 116.403694;
    public static final String LAT = "LAT";

    public static final String LON = "LON";

    public static final String BD_09_LL = "bd09ll";

    public static final String BILL_DETAILS_DISPATCH = "BillDetailsDisPatch";

    public static final String BILL_DETAILS_DISPATCH_BILL_ID = "40007";

    public static final String QUERY_PRODUCTS_FOR_PRINT = "QueryProductsForPrint";
    public static final String QUERY_PRODUCTS_FOR_PRINT_BILL_ID = "60003";

    /**
     * GET_LOCATION holds "GetLcation", and code that matches by value must use that exact
     * spelling.
     */
    public static final String GET_LOCATION = "GetLcation";
    public static final String GET_LOCATION_BILL_ID = "60000";

    public static final String GET_CLIENTS_LOCATION = "GetClientsLocation";
    public static final String GET_CLIENTS_LOCATION_BILL_ID = "60001";

    public static final String GET_ALL_CLIENTS_LOCATION = "GetAllClientsLocation";
    public static final String GET_ALL_CLIENTS_LOCATION_BILL_ID = "60002";

    public static final String QRY_CUSTOM_DATA = "WebAPP_Qry_Custom";
    public static final String QRY_CUSTOM_DATA_BILL_ID = "9999";

    public static final String XD_ADD_CLIENT = "WebAPP_XDAddClient";
    public static final String XD_ADD_CLIENT_BILL_ID = "102";
    /**
     * 26, the same number as CUSTOM_SEARCH_CALL_BACK.
     */
    public static final int CLIENT_CALL_BACK = 26;
    public static final int CLIENT_LOCATE = 9;

    public static final String OVERDUE_NOTIFICATION = "WebAPP_GetTodayPushMsg";
    public static final String OVERDUE_NOTIFICATION_BILL_ID = "20190107";
    public static final String NOTIFICATION_TIME_MILLIS = "NOTIFICATION_TIME_MILLIS";

    public static final int TAG_BILL_DETAIL = 0;

    /**
     * 厂商
     */
    public static final String MAKER = "maker";
    public static final int MAKER_CALL_BACK = 22;

    /**
     * 面料
     */
    public static final String FABRIC = "fabric";
    public static final int FABRIC_CALL_BACK = 20;

    public static final String COMPANY = "company";

    /**
     * 跳转公司选择标识
     */
    public static final int COMPANY_CALL_BACK = 30;

    public static final String DEPARTMENT = "department";
    /**
     * 29, also the value of PAY_SUCCESS_RESULT_CODE.
     */
    public static final int DEPARTMENT_CALL_BACK = 29;

    public static final String ADDRESS = "ADDRESS";

    /**
     * 开单标识
     */
    public static final String BILL_ADD = "BillAdd";
    public static final String BILL_ADD_BILL_ID = "-1";
    public static final String BILL_BEAN = "BILL_BEAN";
    /**
     * 删单标识
     */
    public static final String BILL_DEL = "BillDel";
    public static final String BILL_DEL_BILL_ID = "-3";
    public static final String QUERY = "Query";
    public static final String SET_DATA = "SetData";
    public static final String GET_DATA = "GetData";

    /**
     * 客户信息表-客户名称
     */
    public static final String ENTITY_KEY_USER_NAME = "userName";
    /**
     * 客户信息表-手机号
     **/
    public static final String ENTITY_KEY_PHONE = "phone";

    public static final String ENTITY_KEY_PHONE_TYPE = "phoneType";

    public static final String EMPLOYEE_LIST = "EMPLOYEE_LIST";

    public static final String EMPLOYEE_ENTITY_NAME = "EMPLOYEE_ENTITY_NAME";

    public static final String GET_SHOPPING_BILL = "GetShoppingBill";
    public static final String GET_SHOPPING_BILL_BILL_ID = "-20";

    /**
     * 不显示功能按钮 Code
     */
    public static final int HIDE_ICON = -1;

    /**
     * 返回当前的位置信息的标识码
     */
    public static final int LOCATION_CALL_BACK = 14;
    /**
     * 无权限查看 显示的字符
     */
    public static final String NO_PERMISSION_BAR = "-";

    /**
     * Permission codes stay Strings to keep the leading zero: Integer.parseInt("067") returns 67,
     * so compare them as Strings.
     */
    public static final String PERMISSION_SALE_REPORT_DETAIL = "067";
    public static final String PERMISSION_TAKE_PAY = "068";

    /**
     * Sort direction values, kept apart from the column sort values below, which also start at 0.
     */
    public static final int SORT_UP = 0;

    public static final int SORT_DOWN = 1;

    public static final String QUANTITY_TAG = "@=@";

    public static final int ADD_PRODUCTS_QUANTITY_FOR_PRINT = 4;
    /**
     * String.split drops trailing empty parts: "a,b,".split(COMMA) gives ["a", "b"], not three
     * elements.
     */
    public static final String COMMA = ",";

    public static final String PRINT_TEMPLATE_YING_MEI = "PRINT_TEMPLATE_YING_MEI";

    /**
     * 打印数据
     */
    public static final String PRINT_DATA = "PRINT_DATA";

    /**
     * 调用其他界面请求回调码
     */
    public static final int PRINT_SEARCH_CALL_BACK = 32;

    public static final int PRODUCTION_SEARCH_CALL_BACK = 33;
    public static final String PRODUCTION_SEARCH_TAG = "PRODUCTION_SEARCH_TAG";

    /**
     * Production pick codes run from 34 to 37; 34 is also ORC_RESULT_CODE and 35 is also
     * FUNCTIONS_CUSTOM_CALLBACK.
     */
    public static final int PRODUCTION_PRODUCT_CALL_BACK = 34;
    public static final int PRODUCTION_RAW_MATERIAL_CALL_BACK = 35;
    public static final int PRODUCTION_EMPLOYEE_CALL_BACK = 36;
    public static final int PRODUCTION_STORAGE_CALL_BACK = 37;

    public static final String PRODUCTION_PRODUCT = "PRODUCTION_PRODUCT";
    public static final String PRODUCTION_RAW_MATERIAL = "PRODUCTION_RAW_MATERIAL";
    public static final String PRODUCTION_EMPLOYEE = "PRODUCTION_EMPLOYEE";
    public static final String PRODUCTION_STORAGE = "PRODUCTION_STORAGE";

    public static final int DEFAULT_GOAL = 10000;

    /**
     * 蓝牙连接中
     */
    public static final int BLUETOOTH_LINK_ING = 1;

    public static final int BLUETOOTH_LINK_FAILED = 2;

    public static final int BLUETOOTH_TRANSMIT_DATA = 3;

    /**
     * The Bluetooth states jump from BLUETOOTH_TRANSMIT_DATA 3 to 5; no Bluetooth state here holds
     * 4.
     */
    public static final int BLUETOOTH_PRINTING = 5;

    /**
     * 蓝牙打印完成
     */
    public static final int BLUETOOTH_PRINT_COMPLETE = 6;

    /**
     * 蓝牙打印失败
     */
    public static final int BLUETOOTH_PRINT_FAILED = 7;

    /**
     * PRINT_BLUETOOTH 0 and PRINT_BACKGROUND 1 form their own pair; 1 is also BLUETOOTH_LINK_ING,
     * so keep print modes and link states in separate variables.
     */
    public static final int PRINT_BLUETOOTH = 0;

    /**
     * 34, also the value of PRODUCTION_PRODUCT_CALL_BACK.
     */
    public static final int ORC_RESULT_CODE = 34;

    public static final String ORC_RESULT = "ORC_RESULT";

    public static final String JC_BILL_TAG = "billTag";

    public static final int PRINT_BACKGROUND = 1;

    public static final String PRINT_BILL_TYPE = "PRINT_BILL_TYPE";

    /**
     * "print_bold" is a different key from BOLD_TEXT's "boldText".
     */
    public static final String PRINT_BOLD = "print_bold";

    /**
     * 28, the same as BILL_TYPE_MAN_CALL_BACK.
     */
    public static final int PAY_HINT_TAG_CALL_BACK = 28;

    public static final String PAY_HINT_TAG = "PAY_HINT_TAG";

    public static final String PAY_HINT_CALL_BACK_CLASS = "PAY_HINT_CALL_BACK_CLASS";

    /**
     * 29, the same as DEPARTMENT_CALL_BACK.
     */
    public static final int PAY_SUCCESS_RESULT_CODE = 29;

    /**
     * 收付款信息
     */
    public static final String TAKE_PAY_INFO = "TakePayInfo";
    /**
     * TAKE_PAY_DETAIL is an uppercase key, while TAKE_PAY_INFO_DETAIL holds the interface name
     * that pairs with TAKE_PAY_INFO_DETAIL_BILL_ID.
     */
    public static final String TAKE_PAY_DETAIL = "TAKE_PAY_DETAIL";
    public static final String TAKE_PAY_INFO_DETAIL = "TakePayDetail";

    /**
     * 逾期单据
     */
    public static final String OVERDUE_BILLS = "OverdueBills";

    public static final String OVERDUE_DETAIL = "OVERDUE_DETAIL";

    public static final String TAKE_PAY_INFO_BILL_ID = "52001";
    public static final String TAKE_PAY_INFO_DETAIL_BILL_ID = "52002";

    public static final String STORAGE_STATUS = "StorageStatus";
    public static final String STORAGE_STATUS_BILL_ID = "50000";
    public static final String OVERDUE_BILLS_BILL_ID = "51001";

    // 逾期客户查询
    public static final String OVERDUE_CLIENT_SEARCH_BILL_ID = "51000";
    public static final String OVERDUE_CLIENT_SEARCH = "OverdueClientSearch";

    public static final String STORAGE_PRODUCT_STATUS = "StorageProductStatus";
    public static final String STORAGE_PRODUCT_STATUS_BILL_ID = "50001";

    public static final String PRODUCT_BILLS = "ProductBills";
    public static final String PRODUCT_BILLS_BILL_ID = "50002";

    public static final String PRODUCT_BILL_ID = "1001";

    public static final String PRODUCT_DETAIL = "ProductDetail";
    public static final String PRODUCT_DETAIL_BILL_ID = "1030";

    public static final String QUERY_PRO_DETAIL = "QueryProDetail";
    public static final String QUERY_PRO_DETAIL_BILL_ID = "1019";

    public static final String QUERY_PAYMENT_BILLS_BILL_ID = "90";
    public static final String QUERY_PAYMENT_BILLS = "QueryPaymentBills";

    public static final String SAVE_PAYMENT_BILL_BILL_ID = "91";
    public static final String SAVE_PAYMENT_BILL = "SavePaymentBill";

    public static final String QUERY_SALE_POS_SUMMARY = "QuerySalePosSummary";
    public static final String QUERY_SALE_POS_SUMMARY_BILL_ID = "40006";

    /**
     * Report ids 40001 to 40005 and 40008 here, with 40006 and 40007 above, are all distinct.
     */
    public static final String QUERY_SALE_DETAIL_BILL_ID = "40001";
    public static final String QUERY_SALE_MAN_SUMMARY_BILL_ID = "40002";
    public static final String QUERY_BILL_SUMMARY_BILL_ID = "40003";
    public static final String QUERY_CLIENT_SUMMARY_BILL_ID = "40004";
    public static final String QUERY_GOODS_SUMMARY_BILL_ID = "40005";
    public static final String QUERY_ITEM_SUMMARY_BILL_ID = "40008";

    /**
     * Names run in the same order as the ids above, from QUERY_SALE_DETAIL with 40001 to
     * QUERY_ITEM_SUMMARY with 40008.
     */
    public static final String QUERY_SALE_DETAIL = "QuerySaleDetail";
    public static final String QUERY_SALE_MAN_SUMMARY = "QuerySaleManSummary";
    public static final String QUERY_BILL_SUMMARY = "QueryBillSummary";
    public static final String QUERY_CLIENT_SUMMARY = "QueryClientSummary";
    public static final String QUERY_GOODS_SUMMARY = "QueryGoodsSummary";
    public static final String QUERY_ITEM_SUMMARY = "QueryItemSummary";
    /**
     * 定义一些特殊的常量
     **/
    public static final int SORT_DEFAULT = 0;
    /**
     * SORT_1 to SORT_3 continue from SORT_DEFAULT 0, and SORT_NOTHING -1 lies outside that 0 to 3
     * range.
     */
    public static final int SORT_1 = 1;
    public static final int SORT_2 = 2;
    public static final int SORT_3 = 3;
    public static final int SORT_NOTHING = -1;
    /**
     * 商品数量排序标识
     **/
    public static final int SORT_PRODUCT_QUANTITY = 0;
    /**
     * 毛利额排序标识
     **/
    public static final int SORT_MAO_LI_TOTAL = 1;
    /**
     * 毛利率标识
     **/
    public static final int SORT_MAO_LI_RATE = 2;
    /**
     * 商品名称排序标识
     **/
    public static final int SORT_PRODUCT_NAME = 3;
    /**
     * 货号排序标识
     **/
    public static final int SORT_SERIAL_NUMBER = 4;
    /**
     * 品牌名称排序标识
     **/
    public static final int SORT_BRAND_NAME = 5;
    /**
     * Column sort keys continue the 0 to 5 run above up to SORT_POS_NAME 13, so a new key would
     * take 14. Values 0 to 3 also equal SORT_DEFAULT to SORT_3, so keep the two sets in separate
     * variables.
     */
    public static final int SORT_DISCOUNT_MONEY = 6;
    public static final int SORT_INPUT_MAN_NAME = 7;
    public static final int SORT_E_NAME = 8;
    public static final int SORT_C_NAME = 9;
    public static final int SORT_SS_NAME = 10;
    public static final int SORT_A_NAME = 11;

    public static final int SORT_BILL_DATE = 12;
    public static final int SORT_POS_NAME = 13;

    /**
     * TYPE_NAME to TYPE_MONEY run 0 to 3. The plan, pay and show groups below reuse the same small
     * numbers, so a TYPE_ value only has meaning within its own group.
     */
    public static final int TYPE_NAME = 0;
    public static final int TYPE_NUMBER = 1;
    public static final int TYPE_QUANTITY = 2;
    public static final int TYPE_MONEY = 3;
    /**
     * Plan types start at 1; no TYPE_PLAN_ constant holds 0.
     */
    public static final int TYPE_PLAN_NAME = 1;
    public static final int TYPE_PLAN_STOAGE = 2;
    public static final int TYPE_PLAN_STATUS = 3;
    public static final int TYPE_TOKEN = 0;
    public static final int TYPE_PAID = 1;
    public static final int TYPE_TAKE = 2;
    public static final int TYPE_PAY = 3;
    public static final int TYPE_SHOW_ALL = 0;
    public static final int TYPE_SHOW_TAKE = 1;
    public static final int TYPE_SHOW_PAY = 2;
    /**
     * Single-letter String codes; equals is case-sensitive, so "a" does not match LOAD_TYPE_A.
     */
    public static final String LOAD_TYPE_A = "A";
    public static final String LOAD_TYPE_B = "B";
    public static final String LOAD_TYPE_C = "C";

    /**
     * -1 marks no report tag and lies below the 0 to 2 range of REPORT_TAG_DETAIL, REPORT_TAG_BILL
     * and REPORT_TAG_CLIENT.
     */
    public static final int REPORT_TAG_NOTHING = -1;
    /**
     * 查看销售单据详情，查看商品详情
     **/
    public static final int REPORT_TAG_DETAIL = 0;
    /**
     * 查看销售单据详情，查看单据详情
     **/
    public static final int REPORT_TAG_BILL = 1;
    /**
     * 查看销售单据详情，查看客户详情
     **/
    public static final int REPORT_TAG_CLIENT = 2;
    /**
     * 非查看信息界面列表进入详情标识码
     **/
    public static final int TAG_SALE = 0;
    public static final int TAG_BUY = 1;
    /**
     * Compare with equals, not ==: a "0" built at runtime can be a different object from this
     * literal, though equals still returns true.
     */
    public static final String STRING_ZERO = "0";
    public static final String STRING_EMPTY = "";
    public static final int ZERO_PRODUCT_SHOW = 0;
    public static final int ZERO_PRODUCT_HIDE = 1;
    public static final String SHOP = "shop";
    /**
     * 25, the same number as FILTER_CALL_BACK below.
     */
    public static final int SHOP_CALL_BACK = 25;
    public static final int FILTER_CALL_BACK = 25;

    /**
     * Overdue kinds run 0 to 2, another group reusing small numbers, so they only have meaning
     * alongside each other.
     */
    public static final int OVERDUE_QUANTITY = 0;
    public static final int OVERDUE_DAYS = 1;
    public static final int OVERDUE_MONEY = 2;

}
