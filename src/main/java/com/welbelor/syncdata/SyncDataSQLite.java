/*
 * Reads and writes the SyncDataConfig table, which records which tables take part in a sync,
 * scoped by product type and account name. One instance is shared, and each getInstance call
 * overwrites the static productType (upper-cased) and accountName that the queries and deletes
 * filter on. Callers must call getInstance with the current user before using it. Rows with flag 1
 * hold the automatic-sync setting, the other rows describe single tables, and getSyncTables
 * narrows those to rows whose isChecked text is true. Query failures are swallowed and give an
 * empty or partial list, or false.
 */
package com.welbelor.syncdata;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.common.sqllite.SqlLiteBase;

import java.util.ArrayList;
import java.util.List;

public class SyncDataSQLite {
	// sqllite 操作工具类
	private SqlLiteBase base;
	private Context context;
	/**
	 * getInstance stores it upper-cased so it matches the upper(productType) comparison in each
	 * statement.
	 */
	public static String productType;
	public static String accountName;

	private SyncDataSQLite(Context context) {
		this.context = context.getApplicationContext();
		base = new SqlLiteBase(context);
	}

	private static SyncDataSQLite syncDataSQLite = null;

	public static SyncDataSQLite getInstance(Context context,
			String productType, String accountName) {
		// Not synchronized; the first context passed creates the instance, and contexts passed
		// later are ignored apart from resetting the two static fields.
		if (syncDataSQLite == null)
			syncDataSQLite = new SyncDataSQLite(context);
		SyncDataSQLite.productType = productType.toUpperCase();
		SyncDataSQLite.accountName = accountName;
		return syncDataSQLite;
	}

	/**
	 * Each select ends at the equals sign, and accountFilter supplies the quoted product type plus
	 * the account clause.
	 */
	private String querySQL = "select * from SyncDataConfig where flag <> 1 and upper(productType) =";

	/**
	 * The automatic-sync setting lives in the flag 1 rows, which the other queries exclude.
	 */
	private String qursySQlAuto = "select * from SyncDataConfig where flag = 1 and upper(productType) =";

	private String querySQLSyncTables = "select * from SyncDataConfig where isChecked='true' and flag <>1 and upper(productType) =";

	private String insertSQL = "insert into SyncDataConfig(appTableName,tableName,serverTableName,isChecked,productType,accountName,flag)values(?,?,?,?,?,?,?)";

	private String deleteAll = "delete from SyncDataConfig where upper(productType) =? and accountName=?";

	private String delete = "delete from SyncDataConfig where upper(productType) =? and accountName=? and appTableName=? ";

	private String accountFilter() {
		// Both values are quoted with sqlEscapeString; for product X and account A01 this gives
		// 'X' and accountName='A01'. String.valueOf turns a null account into the text null rather
		// than throwing.
		return DatabaseUtils.sqlEscapeString(productType) + " and accountName="
				+ DatabaseUtils.sqlEscapeString(String.valueOf(accountName));
	}

	/**
	 * 获取基本资料信息表
	 */
	public List<SyncDataInfo> getSyncData() {
		List<SyncDataInfo> list = new ArrayList<SyncDataInfo>();
		Cursor c = null;
		try {
			// An exception inside the loop is swallowed, so rows read before it are still
			// returned.
			c = base.query(querySQL + accountFilter());
			if (c != null && c.getCount() > 0) {
				while (c.moveToNext()) {
					String name = c.getString(c.getColumnIndex("appTableName"));
					String tableName = c
							.getString(c.getColumnIndex("tableName"));
					String ischecked = c.getString(c
							.getColumnIndex("isChecked"));
					String serverTableName = c.getString(c
							.getColumnIndex("serverTableName"));
					SyncDataInfo info = new SyncDataInfo(name, tableName,
							serverTableName, Boolean.parseBoolean(ischecked));
					list.add(info);
				}
			}
		} catch (Exception e) {

		} finally {
			if (c != null)
				c.close();
		}
		return list;
	}

	/**
	 * 获取是否启动自动同步
	 */
	public boolean getIsAutoConfig() {
		boolean result = false;
		Cursor c = null;
		try {
			c = base.query(qursySQlAuto + accountFilter());
			if (c != null && c.getCount() > 0) {
				// 一条记录
				c.moveToFirst();
				String ischecked = c.getString(c.getColumnIndex("isChecked"));
				result = Boolean.parseBoolean(ischecked);
			}
		} catch (Exception e) {

		} finally {
			if (c != null)
				c.close();
		}
		return result;
	}

	/**
	 * 删除对应版本，以及账套的所有基本资料
	 */
	public boolean deleteAll() {
		return base.delete(deleteAll, new String[] { productType,
				String.valueOf(accountName) });
	}

	/**
	 * 根据表名删除数据
	 */
	public boolean delete(String tableName) {
		return base.delete(delete, new String[] { productType, accountName,
				tableName });
	}

	/**
	 * 保存基本资料
	 * 
	 * @param data
	 *            基本资料信息
	 * @param flag
	 *            标识
	 */
	public boolean saveData(SyncDataInfo data, String flag) {
		// Removing the existing row for this app table first turns the save into a replace, keyed
		// by the shared product type, account and appTableName.
		delete(data.getTable());
		// isAutoSyncData is stored as the text true or false, which the readers parse back with
		// Boolean.parseBoolean.
		return base.InsertData(insertSQL, new String[] { data.getTable(),
				data.getTableName(), data.getServerTableName(),
				data.isAutoSyncData() + "", productType, accountName, flag });
	}

	/**
	 * 保存基本资料
	 * 
	 * @param appTableName
	 *            表对象模型名称
	 * @param tableName
	 *            表名称
	 * @param isChecked
	 *            是否选中
	 * @param productType
	 *            产品类型
	 * @param accountName
	 *            账套名称
	 * @param flag
	 *            标识
	 */
	public boolean saveData(String appTableName, String tableName,
			String serverTableName, String isChecked, String productType,
			String accountName, String flag) {
		// The prior row is removed using the shared productType and accountName, while the insert
		// stores the product type and account passed in.
		delete(appTableName);
		return base.InsertData(insertSQL, new String[] { appTableName,
				tableName, serverTableName, isChecked, productType,
				accountName, flag });
	}

	/**
	 * 获取需要同步的表
	 */
	public List<SyncDataInfo> getSyncTables() {
		List<SyncDataInfo> list = new ArrayList<SyncDataInfo>();
		Cursor c = null;
		try {
			// Same columns and parsing as getSyncData, limited to non-flag-1 rows whose isChecked
			// is the text true.
			c = base.query(querySQLSyncTables + accountFilter());
			if (c != null && c.getCount() > 0) {
				while (c.moveToNext()) {

					String name = c.getString(c.getColumnIndex("appTableName"));
					String tableName = c
							.getString(c.getColumnIndex("tableName"));
					String ischecked = c.getString(c
							.getColumnIndex("isChecked"));
					String serverTableName = c.getString(c
							.getColumnIndex("serverTableName"));
					SyncDataInfo info = new SyncDataInfo(name, tableName,
							serverTableName, Boolean.parseBoolean(ischecked));
					list.add(info);
				}
			}
		} catch (Exception e) {

		} finally {
			if (c != null)
				c.close();
		}
		return list;
	}

}
