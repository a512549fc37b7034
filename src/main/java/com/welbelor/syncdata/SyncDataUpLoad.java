/*
 * Packs an offline bill database file into a zip, sends it Base64-encoded to the upload service
 * and cleans up afterwards, on top of Off_BillTrans. postData removes any old upload.zip, zips the
 * named database and builds the request from the current user and the inherited package fields. It
 * counts the upload as successful only when the reply contains the success text after its first
 * character. AfterUpLoad deletes the zip, the database and its journal file, then notifies the
 * optional OnUploadBill listener; onError shows a toast with the server's error message.
 */
package com.welbelor.syncdata;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.dradaza.billhandle.Off_BillTrans;
import com.dradaza.master.bean.WebAPP_billdetail;
import com.welbelor.common.FileConstantConfig;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.LoginUser;
import com.welbelor.propertyparams.UploadServerTranParam;
import com.welbelor.syncdata.util.FileUtil;
import com.welbelor.syncdata.util.ZipUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class  SyncDataUpLoad extends Off_BillTrans{
	
	
	public 		static final String UPLOAD_FILE_NAME="upload.zip";
	
	public 		static final String UPLOAD_SUCCESS="上传成功";
	
	public 		static final String UPLOADDB_FILE_ERROR="上传单据失败";
	
	
	/**
	 * Set by postData and read by zipDBFile and getUploadTranParam, so those two must run after
	 * postData has set it.
	 */
	public String zipFilePath;
	
	public interface OnUploadBill
	{
		  void  omCompleted();
		
	}
	public OnUploadBill getUploadBill() {
		return uploadBill;
	}

	public void setUploadBill(OnUploadBill uploadBill) {
		this.uploadBill = uploadBill;
	}

	public OnUploadBill uploadBill;

	String UploadTranServerParam = "";
	
	
	public SyncDataUpLoad(Context context, List<WebAPP_billdetail> list) {
		super(context, list);
	}
	

	@Override
	public Boolean postData(String PackageName) {
		
		this.zipFilePath=FileConstantConfig.OFFLINE_UPLOAD_PATH+UPLOAD_FILE_NAME;
		// 数据已经准备好了，打包成 zip
		File zipFile=new File(zipFilePath);
		// An old zip is removed so the existence check after zipping reflects only this run.
		if (zipFile.exists()) {
			zipFile.delete();
		}
		zipDBFile(PackageName);
		// zipDBFile signals failure only by leaving no zip, so this check is what stops the
		// upload.
		if (!zipFile.exists()) {
			return false;
		}

		String result = ServerManager.getIntance(context).doQuery(
				ServerName.UploadBill, getUploadTranParam());
		// uploadbillTime is read from the reply's RetTime field whether or not the upload
		// succeeded.
		uploadbillTime = JosnFactory.GetJosnDataString(result,
				ServerParams.RetTime.getParamName());

		// indexOf must exceed zero, so a reply that begins with the success text at index 0 counts
		// as failure.
		return result.indexOf(UPLOAD_SUCCESS) >0;
	}
	
	

	/**
	 * 上传失败时提示错误信息
	 */
	@Override
	public void onError(String packageName) {
		Toast.makeText(context, UPLOADDB_FILE_ERROR+":"+ServerManager.getErrorResultMessage(), Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void AfterUpLoad(String packageName) {
		// The literal name is the same as UPLOAD_FILE_NAME, so this removes the zip built by
		// postData.
		File file = new File(FileConstantConfig.OFFLINE_UPLOAD_PATH + "upload.zip");
		File fileDB = new File(FileConstantConfig.OFFLINE_UPLOAD_PATH + packageName);
		File fileDBjournal = new File(FileConstantConfig.OFFLINE_UPLOAD_PATH
				+ packageName + "-journal");
		if (file.exists()) {
			file.delete();
		}
		if(fileDB.exists())
			fileDB.delete();
		if (fileDBjournal.exists())
			fileDBjournal.delete();
		//删除完成
		if(uploadBill!=null)
		uploadBill.omCompleted();
	}

	
	
	public void zipDBFile(String packageName)
	{
		// 待上传的数据库文件不存在时不打包
		File upLoadFile=new File(FileConstantConfig.OFFLINE_UPLOAD_PATH+packageName);
		// A missing database is logged and no zip is produced.
		if (upLoadFile.exists() == false) {
			 try {
				throw new FileNotFoundException();
			} catch (FileNotFoundException e) {
			 
				e.printStackTrace();
			}
			return;
		}
		
		List<File> files=new ArrayList<File>();
		files.add(upLoadFile);
		
			File outputFile=new File(zipFilePath);
			try {
				ZipUtil.zipFiles(files,outputFile);
			} catch (IOException e) {
				e.printStackTrace();
				// A partly written zip is deleted so postData finds no file and returns false.
				outputFile.delete();
			}
		
		 
	}
	
	public String  getUploadTranParam() {

		UploadServerTranParam param = new UploadServerTranParam();
		LoginUser user = SystemCache.getCurrentUser();
		param.setAccDB(user.getAccDB());
		param.setUserId(user.getUserID());
		param.setUserName(user.getUserName());
		param.setMacID(StaticCommon.getUUID(context));
		// PackageName here is the inherited field, since this method takes no parameter; trim
		// drops surrounding spaces.
		param.setPackGuid(PackageName.trim());
		param.setPackId(Packageid);
		param.setCompanyName(SystemCache.getCurrentUser().getCompanyName());
		UploadServerTranParam.Detail detail = new UploadServerTranParam.Detail(
				Base64.encodeToString(FileUtil.getBytes(zipFilePath), Base64.NO_WRAP));
		param.setDetail(detail);
		// The bill count is the size of the inherited datalist, not a count taken from the zip.
		param.setBillCount(datalist.size());
		return param.toString();
}
	
	
}
