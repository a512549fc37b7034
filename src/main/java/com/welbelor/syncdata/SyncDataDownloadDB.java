/*
 * Downloads one account's offline database as a zip and puts the unpacked file in place. The
 * constructor builds the zip and database paths under OFFLINE_UPLOAD_PATH, reads the tables to
 * sync and builds the request text. query(), inherited from DownloadData, sends that request with
 * the zip path to ServerManager. write then reads the result string, unzips the file, renames
 * db.db to the account's database path and reports through OnDownload. Failures are reported by
 * error code.
 */
package com.welbelor.syncdata;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.common.server.ServerManager;
import com.welbelor.common.FileConstantConfig;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.syncdata.util.ZipUtil;
import com.welbelor.webserver.ServerError;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncDataDownloadDB extends DownloadData {

	private String accountName;
	private int mNewDown;
	private String productType;
	private String zipFilePath;
	private String dbpath;
	private List<SyncDataInfo> infos;
	private String downloadParam;
	private OnDownload onDownload;

	/**
	 * For account "acc1" the zip is OFFLINE_UPLOAD_PATH + "offline_general_acc1.zip" and the
	 * database is the same path without ".zip".
	 */
	public static final String OFFLINE_DATEBASE = "offline_general_";

	public static final String ZIP_EXT = ".zip";
	/**
	 * Codes passed to onDownloadFailed: 1 for a ZipException and 2 for an IOException while
	 * unzipping, 3 for failure with no server error text, 4 for failure with the server's error
	 * text.
	 */
	public static final int ZIP_ERROR1 = 1;
	public static final int ZIP_ERROR2 = 2;
	public static final int ZIP_ERROR = 3;
	public static final int ZIP_ERROROTHER = 4;

	/**
	 * Request sent to the server. toString writes JSON by hand with the fields in a fixed order
	 * and every value quoted, NewDown included. Values are not escaped, and a value printed as
	 * null becomes an empty string, e.g. "MacName":"".
	 */
	private class DownloadServerTranParam {
		private String MacID;
		private String MacName;
		private String DeviceType = "Android";
		private String ProductType;
		private String AccDB;
		private String Detail;
		private int NewDown;

		public DownloadServerTranParam() {
		}

		public String getMacID() {
			return MacID;
		}

		public void setMacID(String macid) {
			MacID = macid;
		}

		public String getMacName() {
			return MacName;
		}

		public void setMacName(String macname) {
			MacName = macname;
		}

		public String getDeviceType() {
			return DeviceType;
		}

		public void setDeviceType(String deviceType) {
			DeviceType = deviceType;
		}

		public String getProductType() {
			return ProductType;
		}

		public void setProductType(String productType) {
			ProductType = productType;
		}

		public String getAccDB() {
			return AccDB;
		}

		public void setAccDB(String accDB) {
			AccDB = accDB;
		}

		public String getDetail() {
			return Detail;
		}

		public void setDetail(String detail) {
			Detail = detail;
		}

		public int getNewDown() {
			return NewDown;
		}

		public void setNewDown(int newDown) {
			NewDown = newDown;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("{");
			sb.append("\"ProductType\":\"").append(getProductType())
					.append("\",");
			sb.append("\"AccDB\":\"").append(getAccDB()).append("\",");
			sb.append("\"DeviceType\":\"").append(getDeviceType())
					.append("\",");
			sb.append("\"MacName\":\"").append(getMacName()).append("\",");
			sb.append("\"MacId\":\"").append(getMacID()).append("\",");
			sb.append("\"NewDown\":\"").append(getNewDown()).append("\",");
			sb.append("\"Detail\":\"").append(getDetail()).append("\"");
			sb.append("}");
			// Detail has its double quotes turned into single quotes in getTranTableParam, which
			// lets it sit inside this quoted value.
			return sb.toString().replace(":\"null\"", ":\"\"");
		}
	}

	public OnDownload getOnDownload() {
		return onDownload;
	}

	public void setOnDownload(OnDownload onDownload) {
		this.onDownload = onDownload;
	}

	public interface OnDownload {
		void onDownloadCompleted();

		void onDownloadFailed(int errType, String msg);
	}

	public SyncDataDownloadDB(Context context, String productType,
			String accName, int newDown) {
		super(context);
		this.productType = productType;
		accountName = accName;
		mNewDown = newDown;
		// The zip and the unpacked database both go in this directory, so it must exist before any
		// download.
		File destDir = new File(FileConstantConfig.OFFLINE_UPLOAD_PATH);
		if (!destDir.exists()) {
			destDir.mkdirs();
		}
		zipFilePath = FileConstantConfig.OFFLINE_UPLOAD_PATH + OFFLINE_DATEBASE + accName
				+ ZIP_EXT;
		dbpath = FileConstantConfig.OFFLINE_UPLOAD_PATH + OFFLINE_DATEBASE + accName;
		infos = getSyncDataInfos(productType, accName);
		downloadParam = getTranTableParam();
		// The second assignment replaces the first; the request is built from infos as read at
		// construction.
		downloadParam = getDownloadServerTranParam();
	}

	@Override
	protected String getDataFromServer(int requestCode, Object... data) {
		// A new request string is built for each request, so MacID and the table list are taken
		// again from the current state.
		return ServerManager
				.getIntance(context)
				.downLoad(ServerName.DownloadDB, getDownloadServerTranParam(),
						zipFilePath);
	}

	@Override
	protected void write(int requestCode, String data) {
		// The second check wins. "DOWNLOADZIP_TRUE" with no error found gives success, while
		// "DOWNLOADZIP_FALSE" or any text in which ServerError finds an error gives failure.
		Boolean succeeded = false;
		if (data.equals("DOWNLOADZIP_TRUE")
				|| TextUtils.isEmpty(ServerError.findError(data))) {
			succeeded = true;
		}
		if (data.equals("DOWNLOADZIP_FALSE")
				|| !TextUtils.isEmpty(ServerError.findError(data))) {
			succeeded = false;
		}

		if (succeeded) {
			File df = new File(dbpath);
			// Deletes the previous database first, so no earlier copy is left at dbpath.
			if (df.exists()) {
				df.delete();
			}

			try {
				File zip = new File(zipFilePath);
				ZipUtil.upZipFile(zip, FileConstantConfig.OFFLINE_UPLOAD_PATH);
				// The zip is deleted only after a successful extraction; if extraction fails it
				// stays on disk.
				zip.delete();
			} catch (ZipException e) {
				e.printStackTrace();
				if (onDownload != null) {
					onDownload.onDownloadFailed(ZIP_ERROR1, "");
				}
				return;
			} catch (IOException e) {
				if (onDownload != null) {
					onDownload.onDownloadFailed(ZIP_ERROR2, "");
				}
				return;
			}
			// The archive is expected to unpack to db.db, which is then moved to this account's
			// database path.
			File source = new File(FileConstantConfig.OFFLINE_UPLOAD_PATH + "db.db");
			File dest = new File(dbpath);
			source.renameTo(dest);
			if (onDownload != null) {
				onDownload.onDownloadCompleted();
			}
		} else {
			if (onDownload != null) {
				// Failure with no error text found gives code 3; otherwise the error text goes
				// with code 4.
				if (TextUtils.isEmpty(ServerError.findError(data))) {
					onDownload.onDownloadFailed(ZIP_ERROR, "");
				} else {
					onDownload.onDownloadFailed(ZIP_ERROROTHER,
							ServerError.findError(data));
				}
			}
		}
	}

	/**
	 * 读取要同步的表，并补上颜色组、尺码组等关联表
	 */
	public List<SyncDataInfo> getSyncDataInfos(String productType,
			String accountName) {
		// The store is opened with the product type lowercased, matching how the config screen
		// opens it.
		SyncDataSQLite SQLite = SyncDataSQLite.getInstance(context,
				productType.toLowerCase(), accountName);
		List<SyncDataInfo> list = SQLite.getSyncTables();

		// len is fixed before the loop, so added tables are not scanned again. For example,
		// [Color, Size] checks two entries and ends with six.
		int len = list.size();
		for (int i = 0; i < len; i++) {
			if (list.get(i).getTable().toLowerCase().equals("color")) {
				list.add(new SyncDataInfo("Colorgroup", "颜色组", "ColorGroup",
						true));
				list.add(new SyncDataInfo("Colorgroups", "颜色组", "ColorGroups",
						true));
			}
			if (list.get(i).getTable().toLowerCase().equals("size")) {
				list.add(new SyncDataInfo("Sizegroup", "尺码组", "SizeGroup", true));
				list.add(new SyncDataInfo("Sizegroups", "尺码组", "SizeGroups",
						true));
			}
			// Storehousesw is added for the jc and t9ty product types, and Barcode only for jc.
			if (list.get(i).getTable().toLowerCase().equals("storehouse")
					&& (productType.toLowerCase().equals("jc") || productType
							.toLowerCase().equals("t9ty"))) {
				list.add(new SyncDataInfo("Storehousesw", "库存信息",
						"Storehousesw", true));
			}
			if (list.get(i).getTable().toLowerCase()
					.equals("productsbarcode")
					&& productType.toLowerCase().equals("jc")) {
				list.add(new SyncDataInfo("Barcode", "条码", "Barcode", true));
			}
		}
		return list;
	}

	// 组合要下载的表名参数
	public String getTranTableParam() {
		// Uses the list read in the constructor, not a new read of the store.
		List<SyncDataInfo> infos = this.infos;
		JSONArray tabArray = new JSONArray();
		for (SyncDataInfo item : infos) {
			JSONObject tabObj = new JSONObject();
			try {
				tabObj.put("TabName", item.getTable());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			tabArray.put(tabObj);
		}
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("Tab", tabArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Double quotes become single quotes, e.g. {'Tab':[{'TabName':'Color'}]}, so the text can
		// go inside a quoted JSON value.
		return (tabArray == null ? "" : jsonObject.toString().replace("\"",
				"'"));
	}

	public String getDownloadServerTranParam() {
		DownloadServerTranParam downloadParam = new DownloadServerTranParam();
		// Sent in upper case, while the local store uses lower case.
		downloadParam.setProductType(productType.toUpperCase());
		downloadParam.setAccDB(accountName);
		downloadParam.setNewDown(mNewDown);
		downloadParam.setMacName(Build.MODEL);
		downloadParam.setMacID(StaticCommon.getUUID(context));// 返回UUID
		downloadParam.setDetail(getTranTableParam());
		return downloadParam.toString();
	}

}
