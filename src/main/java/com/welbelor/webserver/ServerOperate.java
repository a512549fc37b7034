package com.welbelor.webserver;

import com.common.utils.SubLog;

import java.io.InputStream;
import java.util.Map;

/** 
* @ClassName: ServerOperate 
*/
public class	ServerOperate {
 
	/**
	 * Every call is delegated to this Server after logging.
	 */
	Server webserver;
	
	public ServerOperate(Server webserver)  {
		this.webserver=webserver;
	}
	
	/***
	 * get的方法,不用拦截直接下载文件
	 * @param siteUrl 访问路径
	 * @return
	 */
	public InputStream doGetImage(String siteUrl)	throws Exception{

		// Logs the full URL at error level before the call.
		SubLog.e("doGetImage", "url="+siteUrl);
		return webserver.DoGetImage(siteUrl);
	}
	
	/***
	 * get的查询方法
	 * @param siteUrl 访问路径
	 * @param params key是参数名，value是参数值
	 * @return
	 */
	public String doGet(String siteUrl, Map<String, String> params)	throws Exception{
		SubLog.e("doGet", "map-url="+siteUrl);
		if(params!=null){
			// Logs each parameter value in full, so anything sensitive in params ends up in the
			// log.
			for (String name:params.keySet() ) {
				SubLog.e("doGet", "key= "+name+" and value= "+params.get(name)); 
			}
		}
		
		
		return webserver.DoGet(siteUrl,params);
	}
	
	/***
	 * post上传参数用的方法
	 * @param siteUrl 访问路径
	 * @param params key是参数名，value是参数值
	 * @return
	 */
	public String doPost(String siteUrl, Map<String, String> params)	throws Exception{
		SubLog.e("doPost", "map-url="+siteUrl);
		if(params!=null){
			for (String name:params.keySet() ) {
				SubLog.e("doPost", "key= "+name+" and value= "+params.get(name)); 
			}
		}
		
		return webserver.DoPost(siteUrl, params) ;
	}
	

    /**
     * doPost  AppSever的方法
     * @param siteUrl
     * @param datas
     * @param contentType
     * @return
     */
	public String doPost(final String siteUrl,final String datas,final String contentType)throws Exception {  
		SubLog.e("doPost", "url="+siteUrl);
		// The whole request body, including any passport or session values, is written to the log.
		SubLog.e("doPost", "data="+datas);
		SubLog.e("doPost", "contentType="+contentType);
       return webserver.DoPost(siteUrl, datas, contentType);
    }
	
    
    
	/**
	 * 下载专用doPost，不用验证
	 * @param siteUrl
	 * @param datas
	 * @param contentType
	 * @param outputUrl
	 * @return
	 */
	public String DownLoad(String siteUrl, String datas, String contentType,String outputUrl) throws Exception  {

		SubLog.e("DownLoad", "url="+siteUrl);
		SubLog.e("DownLoad", "data="+datas);
		SubLog.e("DownLoad", "contentType="+contentType);
		SubLog.e("DownLoad", "filePath="+outputUrl);
		// The return value is passed through unchanged: DOWNZIPSUCCESS, DOWNZIPFAIL or a
		// status-code string.
		return webserver.DownLoad(siteUrl, datas, contentType, outputUrl);
	}
	
	/**
	 * 下载专用doGet，不用验证
	 * @param siteUrl
	 * @param outputUrl
	 * @return
	 */
	public String DownLoadGet(String siteUrl, String outputUrl) throws Exception {

		SubLog.e("DownLoadGet", "url="+siteUrl);
		SubLog.e("DownLoadGet", "filePath="+outputUrl);
		// Same return convention as DownLoad.
		return webserver.DownLoadGet(siteUrl, outputUrl);
	}
}
