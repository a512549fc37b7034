/*
 * Implements Server on the Apache HttpClient. DoGet and both DoPost forms return the response body
 * as text, the status code as text for a non-200 reply, and "408" on a connect timeout. The
 * download methods copy the body into a file and return DOWNZIPSUCCESS, DOWNZIPFAIL or the status
 * code. The static httpClient is shared by every instance: each constructor and each DownLoadGet
 * replaces it, and requestShutDown closes whichever one is current. DoGetImage and DownLoad build
 * their own clients.
 */
package com.welbelor.webserver;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * 网络
 */

public class ServerModel implements Server{
	
	/**
	 * In milliseconds, so 120000 is two minutes. The constructor uses it for both the connect
	 * timeout and the socket timeout.
	 */
	private int timeout = 120000;
	private int bufferSize = 8 * 1024;
	private String encode = "UTF-8";
	private static final String TAG = "WebClient";
	
	private HttpParams httpParams=null;
	private static HttpClient httpClient=null;
	
	/**
	 * Returned by the download methods. These markers cannot be mistaken for the numeric status
	 * strings those methods also return.
	 */
	public static final String DOWNZIPSUCCESS="DOWNLOADZIP_TRUE";
	public static final String DOWNZIPFAIL="DOWNLOADZIP_FALSE";
	
	public ServerModel(){
		httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, timeout);   // 设置连接超时和 Socket 超时
		HttpConnectionParams.setSoTimeout(httpParams, timeout);
		HttpConnectionParams.setSocketBufferSize(httpParams, bufferSize);// 设置 Socket 缓冲区大小
		HttpClientParams.setRedirecting(httpParams, true);// 设置重定向
		httpClient = new DefaultHttpClient(httpParams);
	}

	public String DoGet(String url, Map<String, String> params) throws Exception {
		
		String errorcode="";
		if (params != null) {
			String param = "";
			Iterator<String> it = params.keySet().iterator();
			while (it.hasNext()) {
				String name = it.next();
				String value = params.get(name).toString();
				// Each pair becomes "&name=value" with the value URL-encoded as UTF-8, so {a:"x
				// y"} turns into "&a=x+y". A null value throws here, before any request is sent.
				param += "&" + name + "=" + URLEncoder.encode(value, encode);
			}
			if (param.length() > 0) {
				// Only the first '&' becomes '?', so {a:1,b:2} gives url?a=1&b=2.
				param = param.replaceFirst("&", "?");
			}
			url = url + param;
		}
		HttpGet mHttpGet = new HttpGet(url);
		try {
			HttpResponse response = httpClient.execute(mHttpGet);
			// A non-200 status is stored before the throw so the catch below can return it as the
			// result.
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				errorcode=response.getStatusLine().getStatusCode()+"";
				throw new Exception("Error Response:"
						+ response.getStatusLine().toString());
			}
			HttpEntity entity = response.getEntity();
			return EntityUtils.toString(entity,"UTF-8");
		} catch (Exception e) {
			// Connect timeouts map to "408", the code ServerError.Error_408 describes. Any other
			// failure returns errorcode, which is "" unless a non-200 status was already seen.
			if(e instanceof ConnectTimeoutException)
			{
				return "408";
			}else{
				return	errorcode;}
		} 
		finally{
			// Aborting in finally runs after the body has been read or the call has failed, and
			// frees the connection either way.
			mHttpGet.abort();
		}
		
	}
	
	/**
	 * POST 请求并把响应保存到 outputUrl
	 */
	public String DownLoad(String siteUrl, String datas, String contentType,String outputUrl) throws Exception {
		HttpPost mHttpPost = new HttpPost(siteUrl);
		try {
			StringEntity reqEntity = new StringEntity(datas, "UTF-8");
			reqEntity.setContentType(contentType);
			mHttpPost.setEntity(reqEntity);
			// Builds a separate client with 36000000 ms (ten hours) timeouts for long downloads.
			// It also replaces the instance's httpParams, which DownLoadGet later changes and
			// reuses.
			httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, 36000000);   // 设置连接超时和 Socket 超时
			HttpConnectionParams.setSoTimeout(httpParams, 36000000);
			HttpConnectionParams.setSocketBufferSize(httpParams, bufferSize);// 设置 Socket 缓冲区大小
			HttpClientParams.setRedirecting(httpParams, true);// 设置重定向
			
			HttpResponse response = new DefaultHttpClient(httpParams).execute(mHttpPost);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				InputStream ins = response.getEntity().getContent();
				// 这个是文件存放的路径
				OutputStream out = new FileOutputStream(new File(outputUrl));
				byte[] bytes = new byte[1024];
				int c;
				// Copies the body in 1024-byte chunks until read returns -1. Because the path is
				// used as given, the output file is truncated or created at that path.
				while ((c = ins.read(bytes)) != -1) {
					out.write(bytes, 0, c);
				}
				out.close();
				ins.close();
				return DOWNZIPSUCCESS;
			}
			return	response.getStatusLine().getStatusCode()+"";
		} catch (Exception e) {
			e.printStackTrace();
			return DOWNZIPFAIL;
		} finally {
			mHttpPost.abort();
		}
	}
	
	
	/**
	 * GET 请求并把响应保存到 outputUrl
	 */
	public String DownLoadGet(String url, String outputUrl) throws Exception  {
		
		// 设置超时时间
		HttpConnectionParams.setSoTimeout(httpParams, 300000);// 设置 Socket 超时
		HttpClientParams.setRedirecting(httpParams, true);// 设置重定向
			
		// The socket timeout of 300000 ms (five minutes) is written into the shared httpParams.
		// The new client then replaces the static one, so later DoGet and DoPost calls use these
		// settings too.
		httpClient = new DefaultHttpClient(httpParams);
		
		HttpGet mHttpGet = null;
		mHttpGet = new HttpGet(url);
		
		try {
			HttpResponse response = httpClient.execute(mHttpGet);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				InputStream ins = response.getEntity().getContent();
				// 这个是文件存放的路径
				OutputStream out = new FileOutputStream(new File(outputUrl));
				byte[] bytes = new byte[1024];
				int c;
				while ((c = ins.read(bytes)) != -1) {
					out.write(bytes, 0, c);
				}
				out.close();
				ins.close();
				return DOWNZIPSUCCESS;
			}
			return response.getStatusLine().getStatusCode()+"";
		} catch (Exception e) {
			e.printStackTrace();
			return DOWNZIPFAIL;
		} finally {
			mHttpGet.abort();
		}
	}

	Runnable networkTask;
	
	public String DoPost(String siteUrl, String datas, String contentType) {
		String errorcode = "";
		HttpPost mHttpPost = new HttpPost(siteUrl);
		try {
			StringEntity reqEntity = new StringEntity(datas, "UTF-8");
			reqEntity.setContentType(contentType);
			mHttpPost.setEntity(reqEntity);
			HttpResponse response = httpClient.execute(mHttpPost);
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				errorcode=response.getStatusLine().getStatusCode()+"";
				throw new Exception("Error Response:"
						+ response.getStatusLine().toString());
			}
			// The response body becomes the result. If it is empty, the same entity is read a
			// second time.
			errorcode = EntityUtils.toString(response.getEntity(),"UTF-8");
			if(TextUtils.isEmpty(errorcode)) {
				errorcode = EntityUtils.toString(response.getEntity(),"UTF-8");
			}
		}
		catch (Exception e) {
			// Only connect timeouts give "408". Every other exception falls through to return
			// errorcode, which holds a non-200 status, or "" if the failure came before any
			// response.
			if(e instanceof ConnectTimeoutException)
			{
				return "408";
			}
		} finally {
			mHttpPost.abort();
		}
		return errorcode;
	}
	public String DoPost(String url, Map<String, String> params) throws Exception {
	    String errorcode="";
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		if (params != null) {
			Iterator<String> it = params.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				// Each map entry becomes a form field. The body is set only when params is
				// non-null, so a null map sends a POST with no body.
				nvps.add(new BasicNameValuePair(key, params.get(key)));
			}
		}
		HttpPost mHttpost = new HttpPost(url);
		try {
			if (params != null) {
				mHttpost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
			}
			Log.v(TAG, "doPost:" + url);
			HttpResponse response = httpClient.execute(mHttpost);
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
			    errorcode=response.getStatusLine().getStatusCode()+"";
				throw new Exception("Error Response:"
						+ response.getStatusLine().toString());
			}
			HttpEntity entity = response.getEntity();
			return EntityUtils.toString(entity,"UTF-8");
		} 
		catch (Exception e) {
			if(e instanceof ConnectTimeoutException)
			{
				return "408";
			}else{
			return errorcode;}
		} 
		finally{
			mHttpost.abort();
		}
	}
	/**
	 * get请求，返回响应内容的输入流
	 */
	public InputStream DoGetImage(String siteUrl) throws Exception {
		// Uses a new DefaultHttpClient with default parameters, not the two-minute timeouts. It
		// returns the content stream without checking the status. It does not abort, since the
		// caller still reads from the open connection, and protocol or I/O errors return null.
		HttpGet mHttpGet = new HttpGet(siteUrl);
		// 响应对象
		HttpResponse response;
		HttpClient httpclient = new DefaultHttpClient();
		try {
			response = httpclient.execute(mHttpGet);
			HttpEntity entity = response.getEntity();
			return entity.getContent();
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Shuts down the connection manager of the current static client. Calls through that client
	 * fail until a new ServerModel or a DownLoadGet replaces it.
	 */
	public static void  requestShutDown(){
		if(httpClient!=null){
			httpClient.getConnectionManager().shutdown();
		}
	}
}
