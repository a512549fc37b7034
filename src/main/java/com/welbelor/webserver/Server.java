package com.welbelor.webserver;

import java.io.InputStream;
import java.util.Map;

/**
 * 网络
 */
public interface Server {

	
	/***
	 * 
	 * @param url 访问路径
	 * @param params key是参数名，value是参数值
	 * @return 
	 */
	public String DoGet(String url, Map<String, String> params) throws Exception;
	

	/**
	 * 
	 * @param siteUrl 访问路径
	 * @param datas Json 参数
	 * @param contentType application/json; charset=UTF-8
	 * @return
	 */
	public String DoPost(String siteUrl, String datas, String contentType) throws Exception;
	
	/***
	 * 
	 * @param url 访问路径
	 * @param params key是参数名，value是参数值
	 * @return
	 */
	public String DoPost(String url, Map<String, String> params)	throws Exception;
	
	///下载使用不用拦截
	/***
	 * 
	 * @param url 访问路径
	 * @return
	 */
	public InputStream DoGetImage(String url)	throws Exception;
		
	
	/**
	 * 下载文件到 outputUrl
	 */
	public String DownLoad(String siteUrl, String datas, String contentType,String outputUrl) throws Exception  ;
	
	
	/**
	 * 下载文件到 outputUrl
	 */
	public String DownLoadGet(String url, String outputUrl) throws Exception ;
}
