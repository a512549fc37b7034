/*
 * Gathers what a receipt or report printout needs into one process-wide object: header and footer
 * text, party names, bill identity, money totals, product rows and layout codes. The private
 * constructor and getStampProperty make every caller share a single lazily created instance, so a
 * print job sets the fields it needs and the printing side reads them back from that same object.
 * Nothing is cleared between jobs, so a field not set for the current bill keeps what an earlier
 * job left, or its initial default. Money and counts are kept as ready-to-print strings, and the
 * accessors pass them through as they are.
 */
package com.welbelor.property;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StampProperty implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The shared instance stays null until the first getStampProperty call creates it.
	 */
	private static StampProperty stampProperty;
	/**
	 * Unlike most text fields here, the header and footer start with non-empty text, so they hold
	 * something even if a caller never sets them.
	 */
	private String pageHeader = "欢迎光临"; // 页首标题
	private String pageFooter = "谢谢惠顾"; // 页尾标题
	private String billName = ""; // 单据名称
	private String clientName = ""; // 客＼供名称
	private String eName = ""; // 操作员
	private String shopName = ""; // 连锁店铺名称
	private String sName = ""; // 选择的店铺
	private String billNumber = ""; // 单据编号
	private String billDate = ""; // 单据日期
	/**
	 * Rows are keyed by integer, and LinkedHashMap keeps insertion order, so rows come back in the
	 * order they were put in rather than sorted by key.
	 */
	private LinkedHashMap<Integer, ProductsProperty> DataSet = new LinkedHashMap<Integer, ProductsProperty>(); // 要输出的数据集
	private String total = ""; // 合计
	private String accounts = ""; // 收账
	private String ssmoney = ""; // 实收
	private String billDebtMoney = ""; // 原单货款
	private String currentDebtMoney = ""; // 当前欠款
	private String beforeDebtMoney = ""; // 以前欠款
	private String discountMoney = ""; // 优惠金额
	private String comment = ""; // 说明
	private String color = "";
	private String size = "";
	/**
	 * Starts at 0, which is outside the codes 1 to 5 listed, so a caller must set it before
	 * relying on a layout choice.
	 */
	private int type = 0; // 类型1==>（大票1《4*8》）；2==>（连打1《2*5.5》）；3==>（连打1《3*5.5》）；4==>2.0
							// 连打机票；5==>3.0 连打机票
	private String productNumber = "";
	private List<ProductsEditorProperty> list = new ArrayList<ProductsEditorProperty>();
	private String customPageHeader = "";
	private String costomPageFooter = "";

	// 1=====>销售报表；2=====>商品库存；3=====>客户对账；4=====>库存表格 ；5======>往来账目表格
	private int searchtype; // 根据这个类型来排列打印形式
	// 控制打印单据 类型 1销售 2销售退货 3采购退货 4采购
	private int billType;

	// 需要打印那些打印内容 比如pageHeader,billName,clientName....
	// 1、说明商店名称--页首 2、页尾说明 3、单据名称 4、客户名称 5、业务员名称 6、单据编号 7、单据日期
	// 8、总计 9、本次收款 10、收款方式 11、原单货款
	// 商品输出：
	// 1、商品名称 2、商品颜色 3、商品单价 4、商品数量 5、商品单位 6、商品合计
	// 控制是大票（3，4，8，14，15，16，17，23，24，25，28，29,30）还是小票（1，2，5，6，7，9，10，11，13，18，21，22）
	private int billprint = 0;

	/**
	 * Held as one comma-separated string of item keys rather than a collection. The default
	 * selects a long list of header, party, money and product keys, and setPrintSelectName
	 * replaces the whole string.
	 */
	private String printSelectName = "pageHeader,billName,clientName,eName,sName,billNumber,billDate,pagepageFooter,total,accounts,ssmoney,currentDebtMoney,beforeDebtMoney,billDebtMoney,discountMoney,"
			+ "comment,productNumber,customPageHeader,costomPageFooter,printName,productColor,productPrice,productQuantity,productUnit,producttotal";

	/**
	 * Like enterNumber and typeTextSize below, it starts at 0 until a setter runs; for
	 * typeTextSize, 0 is the small-font value.
	 */
	private int pageNumber; // 打印页数全局变量，只对库存，往来客户，供应商，成本打印时用于控制打印份数
	private int enterNumber; // 每页多打的空行数
    private int typeTextSize;//0小字体1大字体

	public int getTypeTextSize() {
		return typeTextSize;
	}

	public void setTypeTextSize(int typeTextSize) {
		this.typeTextSize = typeTextSize;
	}

	/**
	 * Starts null, unlike the string fields around it, which start empty, so readers must handle a
	 * missing value.
	 */
	private String boldText;

	/**
	 * The stock-count fields below keep quantities and amounts as strings, so any formatting must
	 * happen before they are set.
	 */
	private String sOutName = "";// 送出店铺名称
	private String pyQty = "";// 盘盈数量
	private String pyTotal = "";// 盘盈金额
	private String pkQty = "";// 盘亏数量
	private String pkTotal = "";// 盘亏金额

	private String companyOut = "";// 送出公司名称
	private String companyIn = "";// 送入公司名称
	private String contactPerson = "";// 联系人
	private String contactPhone = "";// 联系电话
	private String contactAddress = "";// 联系地址
	private String dep_name = "";

	/**
	 * Private, so code outside the class gets its instance through getStampProperty.
	 */
	private StampProperty() {

	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards, so a value
	 * set through one caller is seen by all others.
	 */
	public static StampProperty getStampProperty() {
		if (stampProperty == null)
			stampProperty = new StampProperty();
		return stampProperty;
	}

	public String getDep_name() {
		return dep_name;
	}

	public void setDep_name(String dep_name) {
		this.dep_name = dep_name;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getContactAddress() {
		return contactAddress;
	}

	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getCompanyOut() {
		return companyOut;
	}

	public void setCompanyOut(String companyOut) {
		this.companyOut = companyOut;
	}

	public String getCompanyIn() {
		return companyIn;
	}

	public void setCompanyIn(String companyIn) {
		this.companyIn = companyIn;
	}

	public String getsOutName() {
		return sOutName;
	}

	public void setsOutName(String sOutName) {
		this.sOutName = sOutName;
	}

	public String getPyQty() {
		return pyQty;
	}

	public void setPyQty(String pyQty) {
		this.pyQty = pyQty;
	}

	public String getPyTotal() {
		return pyTotal;
	}

	public void setPyTotal(String pyTotal) {
		this.pyTotal = pyTotal;
	}

	public String getPkQty() {
		return pkQty;
	}

	public void setPkQty(String pkQty) {
		this.pkQty = pkQty;
	}

	public String getPkTotal() {
		return pkTotal;
	}

	public void setPkTotal(String pkTotal) {
		this.pkTotal = pkTotal;
	}

	public String getPageHeader() {
		return pageHeader;
	}

	public void setPageHeader(String pageHeader) {
		this.pageHeader = pageHeader;
	}

	public String getPageFooter() {
		return pageFooter;
	}

	public void setPageFooter(String pageFooter) {
		this.pageFooter = pageFooter;
	}

	public String getBillName() {
		return billName;
	}

	public void setBillName(String billName) {
		this.billName = billName;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String geteName() {
		return eName;
	}

	public void seteName(String eName) {
		this.eName = eName;
	}

	public String getBillNumber() {
		return billNumber;
	}

	public void setBillNumber(String billNumber) {
		this.billNumber = billNumber;
	}

	public String getBillDate() {
		return billDate;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	/**
	 * Returns the stored map itself, so entries added through the returned Map change the shared
	 * data set directly.
	 */
	public Map<Integer, ProductsProperty> getDataSet() {
		return DataSet;
	}

	/**
	 * Takes a LinkedHashMap, which keeps row order, and replaces the stored reference; later
	 * changes to the map passed in show through getDataSet.
	 */
	public void setDataSet(LinkedHashMap<Integer, ProductsProperty> dataSet) {
		DataSet = dataSet;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getAccounts() {
		return accounts;
	}

	public void setAccounts(String accounts) {
		this.accounts = accounts;
	}

	public String getSsmoney() {
		return ssmoney;
	}

	public void setSsmoney(String ssmoney) {
		this.ssmoney = ssmoney;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getType() {
		return type;
	}

	/**
	 * Accepts any int; the value is not checked against the known layout codes.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getProductNumber() {
		return productNumber;
	}

	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	public String getCustomPageHeader() {
		return customPageHeader;
	}

	public void setCustomPageHeader(String customPageHeader) {
		this.customPageHeader = customPageHeader;
	}

	public String getCostomPageFooter() {
		return costomPageFooter;
	}

	public void setCostomPageFooter(String costomPageFooter) {
		this.costomPageFooter = costomPageFooter;
	}

	public int getSearchtype() {
		return searchtype;
	}

	public void setSearchtype(int searchtype) {
		this.searchtype = searchtype;
	}

	public int getBillType() {
		return billType;
	}

	public void setBillType(int billType) {
		this.billType = billType;
	}

	public String getsName() {
		return sName;
	}

	public void setsName(String sName) {
		this.sName = sName;
	}

	public int getBillprint() {
		return billprint;
	}

	public void setBillprint(int billprint) {
		this.billprint = billprint;
	}

	public String getPrintSelectName() {
		return printSelectName;
	}

	/**
	 * Replaces the whole key list in one step; there is no way to add or remove a single key.
	 */
	public void setPrintSelectName(String printSelectName) {
		this.printSelectName = printSelectName;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getEnterNumber() {
		return enterNumber;
	}

	public void setEnterNumber(int enterNumber) {
		this.enterNumber = enterNumber;
	}

	public String getCurrentDebtMoney() {
		return currentDebtMoney;
	}

	public void setCurrentDebtMoney(String currentDebtMoney) {
		this.currentDebtMoney = currentDebtMoney;
	}

	public String getBeforeDebtMoney() {
		return beforeDebtMoney;
	}

	public void setBeforeDebtMoney(String beforeDebtMoney) {
		this.beforeDebtMoney = beforeDebtMoney;
	}

	public String getBillDebtMoney() {
		return billDebtMoney;
	}

	public void setBillDebtMoney(String billDebtMoney) {
		this.billDebtMoney = billDebtMoney;
	}

	public String getDiscountMoney() {
		return discountMoney;
	}

	public void setDiscountMoney(String discountMoney) {
		this.discountMoney = discountMoney;
	}
	public String getBoldText() {
		return boldText;
	}

	public void setBoldText(String boldText) {
		this.boldText = boldText;
	}

}
