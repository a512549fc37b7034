/*
 * Holds one size-group row as a mutable bean; the three constructors fill no fields, only id, or
 * all five, and the accessors pass values through unchanged.
 */
package com.dradaza.general.bean;

public class Sizegroups {
	private Long id;
	private String sizeid;
	private String sizegroupid;
	private Integer sortIdx;
	private Integer modifydate;
	public Sizegroups() {
	}
	public Sizegroups(Long id) {
		this.id = id;
	}
	public Sizegroups(Long id, String sizeid, String sizegroupid, Integer sortIdx,
			Integer modifydate) {
		this.id = id;
		this.sizeid = sizeid;
		this.sizegroupid = sizegroupid;
		this.sortIdx = sortIdx;
		this.modifydate = modifydate;
	}
	public Long getId() {
		return this.id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getSizeid() {
		return this.sizeid;
	}
	public void setSizeid(String sizeid) {
		this.sizeid = sizeid;
	}
	public String getSizegroupid() {
		return this.sizegroupid;
	}
	public void setSizegroupid(String sizegroupid) {
		this.sizegroupid = sizegroupid;
	}
	/**
	 * sortIdx may be null. Comparator.comparing(Sizegroups::getSortIdx) throws
	 * NullPointerException on such a row, so sorting needs Comparator.nullsFirst or nullsLast.
	 */
	public Integer getSortIdx() {
		return this.sortIdx;
	}
	public void setSortIdx(Integer sortIdx) {
		this.sortIdx = sortIdx;
	}
	public Integer getModifydate() {
		return this.modifydate;
	}
	public void setModifydate(Integer modifydate) {
		this.modifydate = modifydate;
	}

}
