/*
 * Search contract in which doQuery takes an Off_SqlCondition and returns an untyped List, while
 * doModel returns List<T>.
 */
package com.dradaza.search;

import java.util.List;

public interface Off_SearchFactory<T> {

	public List doQuery(Off_SqlCondition sql);
	
	public List<T> doModel();
}
