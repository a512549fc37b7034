/*
 * Holds one configuration record in six wrapper-typed fields, each with a getter and setter that
 * store and return the value unchanged, with no validation or conversion. Callers build it empty,
 * with the id alone, or with all six values at once.
 */
package com.dradaza.general.bean;

public class Globalsysconfig {
  
	
	private  Long  sys_id;
	private  String  sysname;
	private  String  sysvalue;
	private  Integer  y_id;
	private  Integer  sysflag;
	private  String  comment;
	
	
	public Globalsysconfig() {
	
	}

	/**
	 * Sets only sys_id; the other five fields stay null until their setters run, so unboxing y_id
	 * or sysflag before then throws NullPointerException.
	 */
	public Globalsysconfig(Long sys_id) {
		super();
		this.sys_id = sys_id;
	}

	public Globalsysconfig(Long sys_id, String sysname, String sysvalue,
			Integer y_id, Integer sysflag, String comment) {
		super();
		this.sys_id = sys_id;
		this.sysname = sysname;
		this.sysvalue = sysvalue;
		this.y_id = y_id;
		this.sysflag = sysflag;
		this.comment = comment;
	}

	public Long getSys_id() {
		return sys_id;
	}

	public void setSys_id(Long sys_id) {
		this.sys_id = sys_id;
	}

	public String getSysname() {
		return sysname;
	}

	public void setSysname(String sysname) {
		this.sysname = sysname;
	}

	public String getSysvalue() {
		return sysvalue;
	}

	public void setSysvalue(String sysvalue) {
		this.sysvalue = sysvalue;
	}

	public Integer getY_id() {
		return y_id;
	}

	public void setY_id(Integer y_id) {
		this.y_id = y_id;
	}

	public Integer getSysflag() {
		return sysflag;
	}

	public void setSysflag(Integer sysflag) {
		this.sysflag = sysflag;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	
}
