/*
 * Holds one sync-table setting: an app-side name, a table name, the server table name and a flag
 * that the SQLite store fills from the isChecked column.
 */
package com.welbelor.syncdata;

public class SyncDataInfo {

	private String table;
	private String tableName;
	private String serverTableName;
	private boolean isAutoSyncData;
	
	
	/**
	 * The isSyncData argument becomes isAutoSyncData, which saveData writes back as the text true
	 * or false.
	 */
	public SyncDataInfo(String table,String tableName,String serverTableName, boolean isSyncData) {
		super();
		this.table = table;
		this.tableName = tableName;
		this.serverTableName =serverTableName;
		this.isAutoSyncData = isSyncData;
	}
	
	
	
	public String getServerTableName() {
		return serverTableName;
	}

	public void setServerTableName(String serverTableName) {
		this.serverTableName = serverTableName;
	}

	public String getTable() {
		return table;
	}
	public void setTable(String table) {
		this.table = table;
	}
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public boolean isAutoSyncData() {
		return isAutoSyncData;
	}
	public void setAutoSyncData(boolean isAutoSyncData) {
		this.isAutoSyncData = isAutoSyncData;
	}
	
	
	
}
