package com.welbelor.paramsenum;

/**
 * 与服务端的交互类型
 */
public enum EnumServerType {
	/**
	 * 使用get交互
	 */
	Get,
	/**
	 * 使用Post,提交参数为单个参数
	 */
	Post,
	/**
	 * 使用Post，提交参数为json类型
	 */
	PostJosn,
	/**
	 * Other has no matching case in these files.
	 */
	Other//其他方式
}
