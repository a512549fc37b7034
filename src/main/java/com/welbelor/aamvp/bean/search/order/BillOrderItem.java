/*
 * Holds one bill row from an order search result. Ids, type and status are ints, while every
 * quantity and money figure is a string in done, force, undone, over and total forms.
 */
package com.welbelor.aamvp.bean.search.order;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class BillOrderItem extends BaseBean {

	@Expose
	public int bill_id;
	@Expose
	public int bill_type;
	@Expose
	public int bill_status;
	@Expose
	public String bill_date;
	@Expose
	public String bill_number;
	@Expose
	public String client_name;
	@Expose
	public String handler;
	/**
	 * Quantities and amounts are strings, so any sum or comparison must parse them first, and an
	 * empty or non-numeric value fails that parse.
	 */
	@Expose
	public String done_quantity;
	@Expose
	public String force_quantity;
	@Expose
	public String undone_quantity;
	@Expose
	public String bill_total_quantity;
	@Expose
	public String over_quantity;
	@Expose
	public String comment;
	@Expose
	public String over_money;
	@Expose
	public String undone_money;
	@Expose
	public String done_money;
	@Expose
	public String force_money;
	@Expose
	public String bill_total_money;

}
