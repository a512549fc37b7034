/*
 * Base for builders that supply only raw SQL. All five where-condition methods return null, so
 * getStringCondition on a subclass such as ProductsInfoDetail_Sql always yields null.
 */
package com.dradaza.search.other;

import de.greenrobot.dao.query.WhereCondition;

/**
 * 针对更好自由拼写语句的
 *
 */
public abstract class SqlPropertyVerBasicForSql extends SqlPropertyVerBasic{

	@Override
	public WhereCondition.StringCondition SCT9FZ() {
		
		return null;
	}

	@Override
	public WhereCondition.StringCondition SCT9TY() {
		
		return null;
	}

	@Override
	public WhereCondition.StringCondition SCT6() {
		
		return null;
	}

	@Override
	public WhereCondition.StringCondition SCT3() {
		
		return null;
	}

	@Override
	public WhereCondition.StringCondition SCJC() {
		
		return null;
	}

}
