/*
 * Keeps the signed-in user's account, company, session and display settings in one Serializable
 * holder. Most string fields start as "" so their getters return empty text instead of null, while
 * passUserID, passport, passportPassword, fiveString, fourJson, clientNotes and names start as
 * null. setDBVer normalizes the product code it is given and may raise the isSP or isYYTQX flag,
 * and getDBVerType classifies the stored code; until setDBVer runs, getDBVer gives "" and
 * getDBVerType gives 2. LoginOutToString renders four of the fields as a small JSON object.
 */
package com.welbelor.property;

import android.text.TextUtils;

import com.welbelor.aamvp.bean.login.FFourJson;
import com.welbelor.paramsenum.ProductType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能说明:用户属性
 * 
 */
public class LoginUser implements Serializable {

	private String UserID = "";

	private String UserGUID = "";

	private String UserCode = "";

	private String UserName = "";

	private String Password = "";

	private String AccDB = "";

	private String AccDBName = "";

	private String CompanyID = "";

	private String CompanyName = "";

	private String AccDBID = "";// 帐套ID

	private String SessionID = "";

	private String EID = "";

	private String ENAME = "";

	private String DepId = "";

	private String DepName = "";

	private String SID = "";

	private String SNAME = "";

	private String Permission = "";// :权限集合。

	private String Config = "";// :参数集合。

	private EmployeeBindProperty embind;// :绑定属性集合。

	private String DBVer = "";// :系统版本号。

	/**
	 * Starts at "0.0.0", unlike the other strings, and setDBVERSION stores whatever it is given,
	 * null included.
	 */
	private String DBVERSION = "0.0.0";// :数据库版本号

	private String Telphone = "";// 电话号码

	private String CompanyGUID = "";// 客户端唯一识别号码GUID

	private String UserClientID = "";

	private String ExtModule = "";// : 扩展模块参数

	private String AccessToken = "";

	/**
	 * Only setDBVer sets these to true, when it receives the T3SP or YYTQX product name; nothing
	 * in this class sets them back to false, so once raised a flag stays true even if setDBVer is
	 * later called with another code.
	 */
	public boolean isSP = false;
	public boolean isYYTQX = false;
	private String DeviceRegInfo = "";
	private String Limit_Price = "";

	private String AppUrl = "";
	private String AppName = "";
	private String AppIcon = "";

	/**
	 * Starts at 300 until setLimitBillRows replaces it.
	 */
	private int LimitBillRows = 300;
	private boolean offline = false;// :是否离线登录

	public boolean isOffline() {
		return offline;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		this.UserID = userID;
	}

	public String getUserGUID() {
		return UserGUID;
	}

	public void setUserGUID(String userGUID) {
		this.UserGUID = userGUID;
	}

	public String getUserCode() {
		return UserCode;
	}

	public void setUserCode(String userCode) {
		this.UserCode = userCode;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		this.UserName = userName;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		this.Password = password;
	}

	public String getAccDB() {
		return AccDB;
	}

	public void setAccDB(String accDB) {
		this.AccDB = accDB;
	}

	/**
	 * TextUtils.isEmpty treats both null and "" as empty, so either gives "0"; for example after
	 * setCompanyID(null) this returns "0", while "12" comes back unchanged.
	 */
	public String getCompanyID() {
		if (TextUtils.isEmpty(CompanyID))
			return "0";
		else
			return CompanyID;
	}

	public void setCompanyID(String companyID) {
		this.CompanyID = companyID;
	}

	public String getAccDBID() {
		return AccDBID;
	}

	public void setAccDBID(String accDBID) {
		this.AccDBID = accDBID;
	}

	public String getSessionID() {
		return SessionID;
	}

	public void setSessionID(String sessionID) {
		this.SessionID = sessionID;
	}

	public String getEID() {
		return EID;
	}

	public void setEID(String eID) {
		this.EID = eID;
	}

	public String getPermission() {
		return Permission;
	}

	public void setPermission(String permission) {
		this.Permission = permission;
	}

	public String getConfig() {
		return Config;
	}

	public void setConfig(String config) {
		this.Config = config;
	}

	/**
	 * Lower-cases on every read; DBVer starts as "" and setDBVer never stores null, so this call
	 * does not meet null.
	 */
	public String getDBVer() {
		return DBVer.toLowerCase();
	}

	/**
	 * Null or empty input is ignored and the previous value kept. The T3SP and YYTQX names are
	 * matched case-insensitively, folded into the lower-cased T3 and YYT names, and the matching
	 * flag is raised; any other code is stored lower-cased, e.g. "T6" becomes "t6".
	 */
	public void setDBVer(String dBVer) {
		if (TextUtils.isEmpty(dBVer))
			return;
		if (ProductType.T3SP.getName().toLowerCase().equalsIgnoreCase(dBVer)) {
			isSP = true;
			DBVer = ProductType.T3.getName().toLowerCase();
		} else if (ProductType.YYTQX.getName().toLowerCase().equalsIgnoreCase(dBVer)) {
			isYYTQX = true;
			DBVer = ProductType.YYT.getName().toLowerCase();
		} else {
			DBVer = dBVer.toLowerCase();
		}
	}

	public String getAccDBName() {
		return AccDBName;
	}

	public void setAccDBName(String accDBName) {
		this.AccDBName = accDBName;
	}

	/**
	 * 1: t9fz / t6, 0: all, 其他: 2
	 */
	public int getDBVerType() {
		// Compares the lower-cased value from getDBVer, so after setDBVer("T9FZ") this yields 1,
		// and with DBVer still "" it falls through to 2.
		if (getDBVer().equals("t9fz") || getDBVer().equals("t6")) {
			return 1;
		} else if (getDBVer().equals("all")) {
			return 0;
		} else {
			return 2;
		}
	}

	public String getENAME() {
		return ENAME;
	}

	public void setENAME(String eNAME) {
		ENAME = eNAME;
	}

	public String getDepId() {
		return DepId;
	}

	public void setDepId(String depId) {
		DepId = depId;
	}

	public String getDepName() {
		return DepName;
	}

	public void setDepName(String depName) {
		DepName = depName;
	}

	public String getSID() {
		return SID;
	}

	public void setSID(String sID) {
		SID = sID;
	}

	public String getSNAME() {
		return SNAME;
	}

	public void setSNAME(String sNAME) {
		SNAME = sNAME;
	}

	public EmployeeBindProperty getEmbind() {
		return embind;
	}

	public void setEmbind(EmployeeBindProperty embind) {
		this.embind = embind;
	}

	public String getDBVERSION() {
		return DBVERSION;
	}

	public void setDBVERSION(String dBVERSION) {
		DBVERSION = dBVERSION;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public String getTelphone() {
		return Telphone;
	}

	public void setTelphone(String telphone) {
		Telphone = telphone;
	}

	public String getCompanyGUID() {
		return CompanyGUID;
	}

	public void setCompanyGUID(String companyGUID) {
		CompanyGUID = companyGUID;
	}

	public String getUserClientID() {
		return UserClientID;
	}

	public void setUserClientID(String userClientID) {
		UserClientID = userClientID;
	}

	public String getExtModule() {
		return ExtModule;
	}

	public void setExtModule(String extModule) {
		ExtModule = extModule;
	}

	public String getAccessToken() {
		return AccessToken;
	}

	public void setAccessToken(String accessToken) {
		AccessToken = accessToken;
	}

	public String getDeviceRegInfo() {
		return DeviceRegInfo;
	}

	public void setDeviceRegInfo(String deviceRegInfo) {
		DeviceRegInfo = deviceRegInfo;
	}

	public String getLimit_Price() {
		return Limit_Price;
	}

	public void setLimit_Price(String limit_Price) {
		Limit_Price = limit_Price;
	}

	/**
	 * Builds the text by plain concatenation, so each value goes in exactly as stored and a null
	 * getter result first prints as "null". The final replace turns every :"null" into :"", e.g. a
	 * null UserGUID gives "UserGUID":""; a field whose actual text is null is blanked the same
	 * way.
	 */
	public String LoginOutToString() {
		StringBuffer sb = new StringBuffer();

		sb.append("{");
		sb.append("\"AccDB\":\"" + getAccDB() + "\"");
		sb.append(",\"UserCode\":\"" + getUserCode() + "\"");
		sb.append(",\"Password\":\"" + getPassword() + "\"");
		sb.append(",\"UserGUID\":\"" + getUserGUID() + "\"");
		sb.append("}");
		return sb.toString().replace(":\"null\"", ":\"\"");
	}

	/**
	 * Unlike the fields above, this and the later object fields have no initializer, so their
	 * getters return null until set.
	 */
	private String passUserID;

	public String getPassUserID() {
		return passUserID;
	}

	public void setPassUserID(String passUserID) {
		this.passUserID = passUserID;
	}

	/**
	 * Starts at 2; setScaleOther stores any value unchanged.
	 */
	private int scaleOther = 2;

	public int getScaleOther() {
		return scaleOther;
	}

	public void setScaleOther(int scaleOther) {
		this.scaleOther = scaleOther;
	}

	private String passport;

	public String getPassport() {
		return passport;
	}

	public void setPassport(String passport) {
		this.passport = passport;
	}

	private String passportPassword;

	public String getPassportPassword() {
		return passportPassword;
	}

	public void setPassportPassword(String passportPassword) {
		this.passportPassword = passportPassword;
	}

	/**
	 * Like scaleOther, these start at 2 and their setters store any int unchanged.
	 */
	private int scalePrice = 2;
	private int scaleMoney = 2;
	private int scaleQuantity = 2;

	public int getScalePrice() {
		return scalePrice;
	}

	public void setScalePrice(int scalePrice) {
		this.scalePrice = scalePrice;
	}

	public int getScaleMoney() {
		return scaleMoney;
	}

	public void setScaleMoney(int scaleMoney) {
		this.scaleMoney = scaleMoney;
	}

	public int getScaleQuantity() {
		return scaleQuantity;
	}

	public void setScaleQuantity(int scaleQuantity) {
		this.scaleQuantity = scaleQuantity;
	}

	private String fiveString;

	public String getFiveString() {
		return fiveString;
	}

	public void setFiveString(String fiveString) {
		this.fiveString = fiveString;
	}

	private FFourJson fourJson;

	public FFourJson getFourJson() {
		return fourJson;
	}

	public void setFourJson(FFourJson fourJson) {
		this.fourJson = fourJson;
	}

	/**
	 * The setters keep the list reference passed in and the getters return that same reference, so
	 * changes made through either side show in the other.
	 */
	private ArrayList<String> clientNotes;

	public ArrayList<String> getClientNotes() {
		return clientNotes;
	}

	public void setClientNotes(ArrayList<String> clientNotes) {
		this.clientNotes = clientNotes;
	}

	private ArrayList<String> names;

	public ArrayList<String> getNames() {
		return names;
	}

	public void setNames(ArrayList<String> names) {
		this.names = names;
	}

	public int getLimitBillRows() {
		return LimitBillRows;
	}

	public void setLimitBillRows(int limitBillRows) {
		LimitBillRows = limitBillRows;
	}

	public String getAppUrl() {
		return AppUrl;
	}

	public void setAppUrl(String appUrl) {
		AppUrl = appUrl;
	}

	public String getAppName() {
		return AppName;
	}

	public void setAppName(String appName) {
		AppName = appName;
	}

	public String getAppIcon() {
		return AppIcon;
	}

	public void setAppIcon(String appIcon) {
		AppIcon = appIcon;
	}

}
