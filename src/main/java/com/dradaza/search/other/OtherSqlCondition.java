/*
 * Maps a CommonSqlParam's search enum to the SQL text of the matching builder, wrapped as an
 * Off_SqlCondition.
 */
package com.dradaza.search.other;

import com.dradaza.search.CommonSqlParam;
import com.dradaza.search.Off_SearchEnum;
import com.dradaza.search.Off_SqlCondition;

import de.greenrobot.dao.query.WhereCondition;

/**
 * @Description:Other状态查询常规sql
 */
public class OtherSqlCondition {

	/**
	 * @Description:特殊表查询sql
	 */
	public OtherSqlCondition() {
		super();
	}
	
	public static Off_SqlCondition getSqlCondition(final CommonSqlParam commonParam){
		return new Off_SqlCondition() {
			
			// The enum is read each time getSql runs, not when the condition is made, so later
			// changes to commonParam take effect. An enum with no case gives null, and a null enum
			// makes the switch throw NullPointerException.
			@Override
			public String getSql() {
				String sqlstr = null;
				Off_SearchEnum searchenum=commonParam.getSearchenum();
				switch (searchenum) {
				case Other_MultiUnitPrice:
					sqlstr=MultiUnitPrice_Sql.getInstance(commonParam).getSql();
				  break;
				case Other_QueryBillProDetail:
					sqlstr=ProductDetailEditor_Sql.getInstance(commonParam).getSql();
				  break;
				case Other_BasicProInfoDetail:
					sqlstr=ProductsInfoDetail_Sql.getInstance(commonParam).getSql();
				default:
					break;
				}
				return sqlstr;
			}
			
			@Override
			public WhereCondition.StringCondition getSqlCondition() {
				return null;
			}
		};
		
		
	}
	
}
