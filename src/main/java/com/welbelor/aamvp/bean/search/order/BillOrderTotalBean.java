/*
 * Holds the summed order, done and undone figures of an order search as strings.
 */
package com.welbelor.aamvp.bean.search.order;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class BillOrderTotalBean extends BaseBean {

	@Expose
	public String order_total;
	@Expose
	public String done_total;
	@Expose
	public String undone_total;

}
