/*
 * Builds the where-condition that finds a local Sysusers row for the login name and password held
 * in param. getStringCondition picks the variant for the current database version, and only T6
 * differs from the shared T9FZ form.
 */
package com.dradaza.search.other;

import com.dradaza.general.dao.SysusersDao;
import com.dradaza.search.CommonSqlParam;
import com.welbelor.common.StaticCommon;

import de.greenrobot.dao.query.WhereCondition;

/**
 * 本地获取用户信息
 *
 */
public class UserLogin_Condition extends SqlPropertyVerBasicForCondition{

	public static UserLogin_Condition getInstance(CommonSqlParam param) {
		
		return new UserLogin_Condition(param);
	}
	
	private UserLogin_Condition(CommonSqlParam param) {
		
		this.param = param;
	}

	// Escapes single quotes so the value stays inside its SQL string literal.
	private static String quote(String value) {

		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Matches the login name case-insensitively against either Loginname or E_name. It then
	 * requires the stored password, with NULL read as an empty string, to equal
	 * StaticCommon.getMD5Pass of the entered password; that hash result is not passed through
	 * quote.
	 */
	@Override
	public WhereCondition.StringCondition SCT9FZ() {
		
		return new WhereCondition.StringCondition("(lower(" + SysusersDao.Properties.Loginname.columnName + ")=lower('"
				+ quote(param.getLoginname())+ "') or lower(" + SysusersDao.Properties.E_name.columnName + ")=lower('"
		  		+ quote(param.getLoginname())+ "') ) and IFNULL("+SysusersDao.Properties.Password.columnName+",'')='"
			       + StaticCommon.getMD5Pass(param.getLoginpass()) + "'");
	}

	@Override
	public WhereCondition.StringCondition SCT9TY() {
		return SCT9FZ();
	}


	@Override
	public WhereCondition.StringCondition SCT6() {
		// Adds an exact Y_id filter from param, concatenated unquoted, and checks Username instead
		// of E_name as the second login-name column.
		return new WhereCondition.StringCondition(SysusersDao.Properties.Y_id.columnName + " = " + param.getY_id() 
				+ " and (lower(" + SysusersDao.Properties.Loginname.columnName + ")=lower('" + quote(param.getLoginname())+ "') or lower("+SysusersDao.Properties.Username.columnName+")=lower('"+ quote(param.getLoginname())+ "') )" +
				"and IFNULL("+SysusersDao.Properties.Password.columnName+",'')='" + StaticCommon.getMD5Pass(param.getLoginpass()) + "'");
	}
	
	@Override
	public WhereCondition.StringCondition SCT3() {
		
		return SCT9FZ();
	}
	@Override
	public WhereCondition.StringCondition SCJC() {
		
		return SCT9FZ();
	}
}
