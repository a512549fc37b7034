/*
 * Dispatches to the version-specific SQL or where-condition by comparing the current user's DBVer
 * from SystemCache with the lower-cased names of ProductType T9FZ, T9TY, T6, T3 and JC. Subclasses
 * set the protected param, which their builders read, before getSql or getStringCondition is
 * called.
 */
package com.dradaza.search.other;

import com.common.localcache.SystemCache;
import com.dradaza.search.CommonSqlParam;
import com.welbelor.paramsenum.ProductType;

import de.greenrobot.dao.query.WhereCondition;

public abstract class SqlPropertyVerBasic implements SqlPropertyVer {

	protected CommonSqlParam param;
	
	/**
	 * Branches are tried in order and the comparison is exact and case-sensitive against a
	 * lower-cased name, so DBVer must be lower case to match; e.g. if T6.getName() is "T6", only
	 * DBVer "t6" selects T6().
	 */
	public String getSql() {
		
		if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase()))
			return T9FZ();
		else if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase()))
			return T9TY();
		else if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T6.getName().toLowerCase()))
			return T6();
		else if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T3.getName().toLowerCase()))
			return T3();
		else if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase()))
			return JC();

		// Reached for any unrecognised version, so callers get null rather than a default query.
		return null;
	}
	
	public WhereCondition.StringCondition getStringCondition() {
		
		if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase()))
			return SCT9FZ();
		else if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase()))
			return SCT9TY();
		else if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T6.getName().toLowerCase()))
			return SCT6();
		else if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T3.getName().toLowerCase()))
			return SCT3();
		else if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase()))
			return SCJC();

		// Same fallback here: an unknown version yields no condition.
		return null;
	}
	public CommonSqlParam getParam() {
		
		return param;
	}
	
	public void setParam(CommonSqlParam param) {
		
		this.param = param;
	}
}
