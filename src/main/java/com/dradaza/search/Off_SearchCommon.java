/*
 * Base for searches returning items of type T, holding paging state and a layer. getLimitsql
 * rebuilds its clause from pagesize and pageindex on each call, so those should be set first.
 */
package com.dradaza.search;

public abstract class Off_SearchCommon<T> implements Off_SearchFactory<T> {

	private int pagesize = 30; /**每页大小*/
	private int pageindex = 0; /**当前页*/
	private InfoLayer layer = InfoLayer.child;
	private String limitsql = "";
	
	/**
	 * @return the limitsql
	 */
	public String getLimitsql() {
		// Pageindex counts from zero. For example, pagesize 30 and pageindex 2 give " LIMIT 30
		// OFFSET 60".
		limitsql = " LIMIT " + getPagesize() + " OFFSET " + getPagesize() * getPageindex();
		// A page size of 0 turns paging off by returning an empty clause.
		if (getPagesize() == 0)
			limitsql = "";

		return limitsql;
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	public int getPageindex() {
		return pageindex;
	}

	public void setPageindex(int pageindex) {
		this.pageindex = pageindex;
	}
	
	public InfoLayer getLayer() {
		return layer;
	}

	public void setLayer(InfoLayer layer) {
		this.layer = layer;
	}
	
	public enum InfoLayer {
		parent, child;
	}
}
