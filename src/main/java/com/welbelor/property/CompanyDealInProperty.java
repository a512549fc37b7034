/*
 * One entry of the company deal analysis: a name with its total as text, plus a pageIndex that
 * starts at 0.
 */
package com.welbelor.property;

/**
 * 公司成交分析
 */
public class CompanyDealInProperty {
	private int pageIndex = 0;
	private String name = "";
	private String total = "";

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}
}
