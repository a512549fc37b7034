/*
 * Holds one product line of an order search result: an int product id, then code, name,
 * descriptive fields, ordered, done and undone quantities and storage, all as strings.
 */
package com.welbelor.aamvp.bean.search.order;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class BillOrderProductItem extends BaseBean {

	@Expose
	public int p_id;
	@Expose
	public String p_code;
	@Expose
	public String p_name;
	@Expose
	public String standard;
	@Expose
	public String modal;
	@Expose
	public String unit;
	@Expose
	public String order_qty;
	@Expose
	public String done_qty;
	@Expose
	public String undone_qty;
	@Expose
	public String storage;

}
