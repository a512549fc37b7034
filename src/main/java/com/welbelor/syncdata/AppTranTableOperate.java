/*
 * Seeds and changes the per-account sync settings kept in SyncDataSQLite. Each getInstance call
 * builds a new object bound to a product type (dbVer) and account database, taken from the
 * arguments or from the cached current user. iniTranTableConfig fills the store only when it is
 * empty. It parses the AppTranConfig.xml asset for that product type, writes a login auto-update
 * row, then writes one row for each table flagged 1. The update methods overwrite a single table's
 * row.
 */
package com.welbelor.syncdata;

import android.content.Context;

import com.common.localcache.SystemCache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.InputSource;

/**
 * 缓存配置信息
 * 
 */
public class AppTranTableOperate {
	private Context context;
	private String dbVer;
	private String accDB;
	private String accDBName;
	private SyncDataSQLite syncSQLite;
	private List<SyncDataInfo> mData = new ArrayList<SyncDataInfo>();
	
	private AppTranTableOperate(Context context, String dbVer, String accDB,
			String accDBName)
	{
		this.context = context;
		this.dbVer = dbVer;
		this.accDB = accDB;
		this.accDBName = accDBName;
		// The store is chosen by product type and account database, so every write here goes to
		// that account.
		syncSQLite = SyncDataSQLite.getInstance(context, dbVer, accDB);
	}
	
	public static AppTranTableOperate getInstance(
			Context context, String dbVer, String accDB, String accDBName)
	{
		return new AppTranTableOperate(context.getApplicationContext(), dbVer,
				accDB, accDBName);
	}
	
	public static AppTranTableOperate getInstance(Context context) 
	{
		return new AppTranTableOperate(context.getApplicationContext(), SystemCache
				.getCurrentUser().getDBVer(), SystemCache
				.getCurrentUser().getAccDB(), SystemCache
				.getCurrentUser().getAccDBName());
	}
	
	/**
	 * 初始化同步部分配置信息
	 * 
	 */
	public void iniTranTableConfig()
	{
		// Seeding happens only when the store is empty, so settings the user has already saved are
		// never replaced here.
		if(syncSQLite.getSyncData().size() == 0)
		{
			AppConfigTableXmlHandler mTableHandler = new AppConfigTableXmlHandler(
					context, dbVer);
			try {
				mTableHandler = (AppConfigTableXmlHandler) AppTranConfigXmlReader
						.getInstance(context).getXmlReaderFromXml(
								new InputSource(context.getResources()
										.getAssets().open("AppTranConfig.xml")),
								mTableHandler);
			} catch (IOException e) {
				e.printStackTrace();
			}
			List<AppTranTable> listTable = mTableHandler.getTableList();
			
			mData.clear();
			// The login auto-update row is written with "false" and marker "1"; table rows below
			// use marker "0".
			syncSQLite.saveData("每次登录后自动差异化更新", "", "", "false", dbVer, accDB, "1");
			for (AppTranTable item : listTable) {
				if (item.isFlag() == 1) {
					// Buy and sale price history tables start with auto-sync off, and every other
					// flagged table starts with it on; e.g. "SalePriceHis" is lowercased and
					// matches.
					if (item.getAppTable().toLowerCase().equals("buypricehis")
							|| item.getAppTable().toLowerCase()
									.equals("salepricehis")) {
						syncSQLite.saveData(new SyncDataInfo(
								item.getAppTable(), item.getTableName(), item
										.getServerTable(), false), "0");
					} else {
						syncSQLite.saveData(new SyncDataInfo(
								item.getAppTable(), item.getTableName(), item
										.getServerTable(), true), "0");
					}
				}
			}
		}
	}
	
	/**
	 * 修改同步部分配置信息
	 * 
	 */
	public void updateTranTableConfig(AppTranTable tranTable, boolean autoSync)
	{
		// Saves one table's setting with the given autoSync value, as a table row with marker "0".
		syncSQLite.saveData(new SyncDataInfo(tranTable.getAppTable(), tranTable
				.getTableName(), tranTable.getServerTable(), autoSync), "0");
	}
	
	public void updateTranTableConfig(SyncDataInfo dataInfo)
	{
		syncSQLite.saveData(dataInfo, "0");
	}
}
