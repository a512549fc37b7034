/*
 * Supplies a search's where clause both as a greenDAO StringCondition and as a plain SQL string.
 */
package com.dradaza.search;

import de.greenrobot.dao.query.WhereCondition;

public interface Off_SqlCondition {

	public WhereCondition.StringCondition getSqlCondition();
	
	public String getSql();
}
