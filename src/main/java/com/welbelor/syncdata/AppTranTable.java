/*
 * Holds one table entry from the sync configuration: the app-side table name, a display name, the
 * server-side table name and an int flag. AppConfigTableXmlHandler fills it from element
 * attributes.
 */
package com.welbelor.syncdata;

/**
 * 
 * 单据，表头，表体，异常等表的实体信息
 * 
 */
public class AppTranTable {
	private String apptable;
	private String tableName;
	private int flag;
	private String serverTable;
	
	public String getServerTable() {
		return serverTable;
	}
	public void setServerTable(String serverTable) {
		this.serverTable = serverTable;
	}
	
	public AppTranTable() {
	}
	
	public String getAppTable() {
		return apptable;
	}
	
	public void setAppTable(String appTable) {
		this.apptable = appTable;
	}
	
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	/**
	 * Returns the int flag; callers include a table only when it equals 1.
	 */
	public int isFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	
	public AppTranTable(String appTable, String tableName,
			String serverTable, int flag) {
		this.apptable = appTable;
		this.tableName = tableName;
		this.serverTable = serverTable;
		this.flag = flag;
	}
}
