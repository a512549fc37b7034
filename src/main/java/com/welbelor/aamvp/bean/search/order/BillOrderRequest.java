/*
 * Carries the filters for an order search: type and status tags, ids with display names for
 * client, product, classes, handler, department and company, bill number, comment, sort settings
 * and a date range. The constructor presets the range. toString writes the ids, tags, bill number,
 * comment, sort values and dates into a single-quoted request string, and leaves out the display
 * names, remember and the unexposed flags.
 */
package com.welbelor.aamvp.bean.search.order;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

/**
 * 订单查询请求参数实体类
 */
public class BillOrderRequest extends BaseBean {

	@Expose
	public int type;
	@Expose
	public int bill_type_tag;

	@Expose
	public int bill_status_tag;
	@Expose
	public int client_id;
	@Expose
	public String client_name;
	@Expose
	public int product_id;
	@Expose
	public String product_name;

	@Expose
	public int client_class_id;
	@Expose
	public String client_class_name;

	@Expose
	public int product_class_id;
	@Expose
	public String product_class_name;

	@Expose
	public int handler_id;
	@Expose
	public String handler_name;
	@Expose
	public int department_id;
	@Expose
	public String department_name;
	@Expose
	public int company_id;
	@Expose
	public String company_name;
	@Expose
	public String bill_number;
	@Expose
	public String bill_comment;

	/**
	 * Both sort values start at 0 and are written into the request string as bare numbers.
	 */
	@Expose
	public int sortTag = 0;
	@Expose
	public int sort = 0;
	@Expose
	public String endDate;
	@Expose
	public String beginDate;

	/**
	 * remember is exposed to Gson but never written by toString.
	 */
	@Expose
	public boolean remember;

	/**
	 * 临时数据，不解析
	 */
	public boolean isUndone;
	public boolean isForce;
	public boolean isDone;
	public boolean isOver;
	public boolean isDrft;
	public boolean isOrderBill;
	public boolean isSaleBill;
	public boolean isCompanyBill;

	/**
	 * A new request covers the span from one month ago up to today, so it filters on that window
	 * until the caller replaces beginDate or endDate.
	 */
	public BillOrderRequest() {
		endDate = TimeUtils.getToday();
		beginDate = TimeUtils.getOneMonthAgo();
	}

	/**
	 * 订单执行情况显示条件
	 */
	@Override
	public String toString() {
		// Numbers go in unquoted, and dates and text go in single quotes. An empty or null
		// bill_number or bill_comment becomes '' instead of null, and params is always ''. A fresh
		// request begins {'BillIdx': [{'beginDate': '<a month ago>','endDate': '<today>','type':
		// 0,'bill_type_tag': 0,...
		return "{'BillIdx': [{" + "'beginDate': '" + beginDate + "','endDate': '" + endDate + "','type': " + type
				+ ",'bill_type_tag': " + bill_type_tag + ",'bill_status_tag': " + bill_status_tag + ",'client_id': "
				+ client_id + ",'product_id': " + product_id + ",'client_class_id': " + client_class_id
				+ ",'product_class_id': " + product_class_id + ",'handler_id': " + handler_id + ",'department_id': "
				+ department_id + ",'company_id': " + company_id + ",'bill_number': '"
				+ (TextUtils.isEmpty(bill_number) ? "" : bill_number) + "'" + ",'bill_comment': '"
				+ (TextUtils.isEmpty(bill_comment) ? "" : bill_comment) + "'" + ",'sortTag': " + sortTag + ",'sort': "
				+ sort + ",'params': ''}]}";
	}

}
