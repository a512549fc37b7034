/*
 * Named server functions; each constant wraps the function name that getFunName returns, and
 * PDAScanManager uses GetData for its product lookup.
 */
package com.welbelor.paramsenum;

/**
 * 服务名称类
 * 
 */
public class ServerName {
	/**
	 * 获得托管用户的账套信息
	 */
	public static final ServerName GetAccList = new ServerName("GetAccList");
	/**
	 * 托管登录的服务名称
	 */
	public static final ServerName Login = new ServerName("Login");
	public static final ServerName GetImg = new ServerName("GetImg");
	/**
	 * 获得企业列表
	 */
	public static final ServerName GetComlist = new ServerName("getcomlist");
	/**
	 * The constant is named Loginout but holds the function name "Logout".
	 */
	public static final ServerName Loginout = new ServerName("Logout");
	/**
	 * Some names are lowercase, such as "getboard" and "getcomlist", and others capitalised;
	 * getFunName returns each exactly as stored.
	 */
	public static final ServerName GetBoard = new ServerName("getboard");
	public static final ServerName GetBoardImage = new ServerName(
			"getboardimage");
	/**
	 * 基础资料的类型
	 */
	public static final ServerName GetData = new ServerName("GetData");
	/**
	 * 基础资料添加修改的类型
	 */
	public static final ServerName SetData = new ServerName("SetData");
	public static final ServerName UploadBill = new ServerName("UploadBill");
	public static final ServerName DownloadDB = new ServerName("DownloadDB");

	public static final ServerName GetPrintFile = new ServerName("GetPrintFile");

	/**
	 * Set only through the public setter, which would rename a constant for all of its users.
	 */
	private String FunName;

	public String getFunName() {
		return FunName;
	}

	public void setFunName(String funName) {
		FunName = funName;
	}

	private ServerName(String FunName) {
		this.setFunName(FunName);
	}

}
