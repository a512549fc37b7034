/*
 * Maps the server's string error codes to user-facing messages. findError scans every constant in
 * declaration order and returns the message of the first one whose code matches, or an empty
 * string when none does.
 */
package com.welbelor.webserver;

public enum ServerError {

    Error_400("400","400,服务器错误"),
	Error_401("401","该用户已被其他人登录或用户数已满"),
	Error_403("403","403，服务器拒绝接口请求"),
	Error_417("417","服务器进行数据导出时发生错误"),
	Error_1("-1","软件未授权"),
	Error_408("408","请求超时，服务器无响应！"),;
	private String errorcode;
	private String mes;
	//构造函数，枚举类型只能为私有
	private ServerError(String errorcode, String mes) {
		setErrorcode(errorcode);
		setMes(mes);
	}
	/**
	 * A null key matches no constant, so it also yields an empty string.
	 */
	public static String findError(String key) {
		for (ServerError s : ServerError.values()) {
			if (s.getErrorcode().equals(key)) {
				return s.getMes();
			}

		}
		return "";
	}
	public String getErrorcode() {
		return errorcode;
	}
	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}
	public String getMes() {
		return mes;
	}
	public void setMes(String mes) {
		this.mes = mes;
	}

}
