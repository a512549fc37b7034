/*
 * Builds the query for products of one stocktaking plan: plan id, status, search text and extra
 * params. toString puts each one in a quoted request string, and escape prepares the search text.
 */
package com.welbelor.aamvp.bean.stocktakingdetail;

import com.welbelor.aamvp.common.base.BaseBean;

public class StocktakingProductsRequestBean extends BaseBean {

	public int pdidx = 0;
	public int pdstatus = 0;
	public String searchText = "";
	public String params = "";

	public StocktakingProductsRequestBean() {
	}

	/**
	 * Only the search text is set; pdidx and pdstatus stay 0 and params stays empty until the
	 * caller assigns them.
	 */
	public StocktakingProductsRequestBean(String searchText) {
		this.searchText = searchText;
	}

	@Override
	public String toString() {
		// All values are quoted; only searchText is escaped. A quote in params breaks the
		// request.
		return "{'BillIdx': [{"
				+ "'search_text': '" + escape(searchText) + "'"
				+ ",'pdidx': '" + pdidx + "'"
				+ ",'pdstatus': '" + pdstatus + "'"
				+ ",'params': '" + params + "'"
				+ "}]}";
	}

	/**
	 * Backslashes are doubled first so that the backslashes added before quotes are not doubled
	 * again. Example: a'b\c becomes a\'b\\c. A null input returns null, which the string
	 * concatenation in toString writes as null.
	 */
	private static String escape(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "\\'");
	}
}
