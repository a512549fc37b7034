/*
 * Adds or removes an offline account. setOffAccount deletes any stored account row with the same
 * account name and inserts the new one. It then saves the offline-open setting in the cached
 * config and seeds that account's sync settings. delOffAccount deletes the row inside a
 * transaction and then removes the setting. An SQLException is printed and stops the remaining
 * steps.
 */
package com.welbelor.syncdata;

import android.content.Context;
import android.database.SQLException;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.dradaza.inigreendao.GreenMD;
import com.dradaza.master.bean.WebAPP_account;
import com.dradaza.master.dao.WebAPP_accountDao;

public class OffLineAppAccount {
	private Context context;
	private AppTranTableOperate operate ;
	public static OffLineAppAccount getInstance(Context ctx)
	{
		return new OffLineAppAccount(ctx.getApplicationContext());
	}
	private OffLineAppAccount(Context ctx)
	{
		context = ctx;
	}
	
	/**增加离线账套
	 * @param account
	 */
	public void setOffAccount(WebAPP_account account)
	{
		
		try {
			// Built from the account's own product type, database and name, so seeding goes to
			// that account's store and not to the current user's.
			operate = AppTranTableOperate.getInstance(context, account.getProducttype(),
					account.getAccountdb(), account.getAccountname());
			// Deleting by account name before the insert leaves at most one row per name.
			GreenMD.mDS.getWebAPP_accountDao().getDatabase().execSQL(" delete from "+GreenMD.mDS.getWebAPP_accountDao().getTablename()+" where "+WebAPP_accountDao.Properties.Accountname.columnName+"=?", new Object[]{account.getAccountname()});
			GreenMD.mDS.getWebAPP_accountDao().insert(account);
			// An offline value of 1 stores the option's yes value, and anything else stores the no
			// value, both as strings.
			SystemCache.getCacheConfig(context).save(SystemConfigParam.OFFLINE_OPEN, (account.getOffline()==1?SystemConfigParam.OFFLINE_OPEN.isYesvalue():SystemConfigParam.OFFLINE_OPEN.isNovalue())+"");
			// Runs last, so seeding happens only after both database writes succeed.
			operate.iniTranTableConfig();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	/**删除离线账套
	 * @param account
	 */
	public void delOffAccount(WebAPP_account account)
	{
		
		try {
			// endTransaction runs even if execSQL throws, so the transaction is always closed.
			GreenMD.mDS.getWebAPP_accountDao().getDatabase().beginTransaction();
			try {
			GreenMD.mDS.getWebAPP_accountDao().getDatabase().execSQL(" delete from "+GreenMD.mDS.getWebAPP_accountDao().getTablename()+" where "+WebAPP_accountDao.Properties.Accountname.columnName+"=?", new Object[]{account.getAccountname()});
			GreenMD.mDS.getWebAPP_accountDao().getDatabase().setTransactionSuccessful();
			} finally {
			GreenMD.mDS.getWebAPP_accountDao().getDatabase().endTransaction();
			}
			// Reached only when the delete did not throw, so a failed delete leaves the setting in
			// place.
			SystemCache.getCacheConfig(context).remove(SystemConfigParam.OFFLINE_OPEN);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
	
	

}
