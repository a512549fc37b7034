/*
 * Holds the login, account and bill fields for one server request and turns them into one of two
 * JSON strings. toString builds the online request, escaping quotes and backslashes and sending
 * the product type under a T3/SP rule. toOffLineString builds the offline upload with the company,
 * device and package fields and puts the detail in a FileContent array. Both end by blanking every
 * field whose whole quoted value is the text null.
 */
package com.welbelor.webserver;

import com.welbelor.paramsenum.ProductType;

/**
 * @ClassName: ServerTransParam
 * @Description:上传服务器参数值
 */
public class ServerTransParam {

	private String accDB; // 必填 云帐套名字
	
	/**
	 * Written only by toOffLineString, as a quoted number. An unset ID is sent as "0".
	 */
	private int CompanyID;
	private String UserID;// 用户ID 必填
	private String LoginName; // 用户名 必填
	private String PageSize; // 页数 初次为0，后续为所有页数
	private String Page; // 页数 初次为0，后续为所有页数
	private String BillID; // 单据编号 传空值
	private String Entity; // 单据种类 传空值
	private String Action; // 操作 例如新建单据传 add
	private String DataType;// 数据库类型 例如： MsSql
	private String Detail;// JSon 格式 业务数据
	private String SessionID; // 非必填
	private String UserGUID; // 不能为空
	private String CompanyName;// 云帐套名字
	
	/**
	 * MacID, PackGuid and BillCount appear only in the offline string, where the first two are
	 * wrapped in braces.
	 */
	private String MacID;//离线必须 从手机里面获取 必填
	private String PackGuid;//离线必须必填 UUID标识 例如 UUID.randomUUID().toString()
	private int BillCount;//离线必须 必填
	
    /**
     * Read only by toString. When it is true and the product type is T3, the upper-cased name of
     * ProductType.T3SP is sent in place of T3.
     */
    public  boolean isSP=false;  //增加标志是否为SP的

	/**
	 * Both serializers send this default unless setAppVer replaces it.
	 */
	private String AppVer="ESTEP";
	private String Passport;//虚拟登录必须

	private String UserName; //passport 里面
	private String ProductType_2; //passport 里面 要大写 T3_SP ENTERPIRSE T+  T3_ECOM  EMAXX

	public String getAccDB() {
		return accDB;
	}

	public void setAccDB(String accDB) {
		this.accDB = accDB;
	}
	
	public int getCompanyID() {
		return CompanyID;
	}

	public void setCompanyID(int CompanyID) {
		this.CompanyID = CompanyID;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		this.UserID = userID;
	}

	public String getLoginName() {
		return LoginName;
	}

	public void setLoginName(String loginName) {
		this.LoginName = loginName;
	}

	public String getPageSize() {
		return PageSize;
	}

	public void setPageSize(String pageSize) {
		this.PageSize = pageSize;
	}

	public String getPage() {
		return Page;
	}

	public void setPage(String page) {
		this.Page = page;
	}

	public String getBillID() {
		return BillID;
	}

	public void setBillID(String billID) {
		BillID = billID;
	}

	public String getEntity() {
		return Entity;
	}

	public void setEntity(String entity) {
		Entity = entity;
	}

	public String getAction() {
		return Action;
	}

	public void setAction(String action) {
		Action = action;
	}

	public String getDataType() {
		return DataType;
	}

	public void setDataType(String dataType) {
		DataType = dataType;
	}

	public String getDetail() {
		return Detail;
	}

	public void setDetail(String detail) {
		Detail = detail;
	}

	public String getSessionID() {
		return SessionID;
	}

	public void setSessionID(String sessionID) {
		SessionID = sessionID;
	}

	public String getUserGUID() {
		return UserGUID;
	}

	public void setUserGUID(String userGUID) {
		UserGUID = userGUID;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		this.CompanyName = companyName;
	}

	public String getMacID() {
		return MacID;
	}

	public void setMacID(String macID) {
		this.MacID = macID;
	}

	public String getPackGuid() {
		return PackGuid;
	}

	public void setPackGuid(String packGuid) {
		this.PackGuid = packGuid;
	}
	
	public int getBillCount() {
		return BillCount;
	}

	public void setBillCount(int billCount) {
		this.BillCount = billCount;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		this.UserName = userName;
	}
	
	/**
	 * The value is stored in ProductType_2 but serialized under the key "ProductType".
	 */
	public String getProductType() {
		return ProductType_2;
	}

	public void setProductType(String ProductType_2) {
		this.ProductType_2 = ProductType_2;
	}
	
	public String getAppVer() {
		return AppVer;
	}

	public void setAppVer(String AppVer) {
		this.AppVer = AppVer;
	}
	
	public String getPassport() {
		return Passport;
	}

	public void setPassport(String Passport) {
		this.Passport = Passport;
	}

	/**
	 * Backslashes are doubled before quotes are escaped, so a"b becomes a\"b. In the other order,
	 * the backslash added for the quote would be doubled as well. Null stays null, so
	 * concatenation writes the text null, which the final replace in toString blanks.
	 */
	private static String esc(String s) {
		return s == null ? null : s.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/**
	 * Builds the online request JSON by string concatenation. Quotes and backslashes in values
	 * are escaped.
	 */
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("\"AccDB\":\"" + esc(getAccDB()) + "\",");

		sb.append("\"UserName\":\"" + esc(getUserName()) + "\",");
		sb.append("\"BillID\":\"" + esc(getBillID()) + "\",");
		sb.append("\"Entity\":\"" + esc(getEntity()) + "\",");
		sb.append("\"Action\":\"" + esc(getAction()) + "\",");
		sb.append("\"DataType\":\"" + esc(getDataType()) + "\",");

		// The T3 match ignores case, so t3 also counts when isSP is set. Any other type, or isSP
		// false, is sent unchanged.
		sb.append("\"ProductType\":\"" + esc("T3".equalsIgnoreCase(getProductType())&&isSP?ProductType.T3SP.getName().toUpperCase():getProductType()) + "\",");
		// The braces sit inside the quotes, so the detail is sent as a string. A null detail
		// becomes "{null}", which the final replace does not match.
		sb.append("\"Detail\":\"{" + esc(getDetail()) + "}\",");
		sb.append("\"UserID\":\"" + esc(getUserID()) + "\",");
		sb.append("\"PageSize\":\"" + esc(getPageSize()) + "\",");
		sb.append("\"Page\":\"" + esc(getPage()) + "\",");
		sb.append("\"UserGUID\":\"" + esc(getUserGUID()) + "\",");
		sb.append("\"AppVer\":\"" + esc(AppVer) + "\",");
		sb.append("\"Passport\":\"" + esc(Passport) + "\",");

		sb.append("\"SessionID\":\"" + esc(getSessionID()) + "\"");

		sb.append("}");

		// Only a value that is exactly the text null is blanked: a null AccDB gives "AccDB":"null"
		// and then "AccDB":"". A field set to the literal text "null" is blanked the same way.
		return sb.toString().replace(":\"null\"", ":\"\"");
	}
	
	public String toOffLineString() {

		StringBuilder sb = new StringBuilder();
		sb.append("{");
		// Values go in without esc, so their quotes and backslashes reach the output unchanged.
		sb.append("\"AccDB\":\"" + getAccDB() + "\",");
		sb.append("\"UserID\":\"" + getUserID() + "\",");
		sb.append("\"UserName\":\"" + getUserName() + "\",");
		sb.append("\"CompanyID\":\"" + getCompanyID() + "\",");
		sb.append("\"CompanyName\":\"" + getCompanyName() + "\",");
		sb.append("\"Action\":\"" + getAction() + "\","); 
		// Both braces sit inside the quotes, so the output
		// reads "{value}".
		sb.append("\"MacID\":\"{" + getMacID()+"}\",");  
		sb.append("\"PackGuid\":\"{" + getPackGuid()+"}\",");  
		// BillCount is an int, so it is never blanked, and an unset count is sent as "0".
		sb.append("\"BillCount\":\"" + getBillCount()+"\",");   
		sb.append("\"AppVer\":\"" + AppVer + "\",");
		sb.append("\"Passport\":\"" + Passport + "\",");
		// The detail sits between single quotes inside a quoted array, giving
		// "[{'FileContent':'<detail>'}]". A null detail stays as null inside the quotes, because
		// the outer value is not exactly null.
		sb.append("\"Detail\":\"[{'FileContent':'" + getDetail()+"'}]\"");
		sb.append("}"); 

		return sb.toString().replace(":\"null\"", ":\"\"");
	}

}
