/*
 * Holder for a location's two int ids and three strings; the constructor sets the ids to 0 and the
 * strings to "", so getters return no null until a setter stores one.
 */
package com.welbelor.property;

public class Location {
	
	private int loc_id;
	/**
	 * s_id is a separate int with its own accessor; nothing here links it to loc_id.
	 */
	private int s_id;
	private String loc_code;
	private String loc_name;
	private String loc_comment;
	
	public Location() {
		loc_id = 0;
		s_id = 0;
		loc_code = "";
		loc_name = "";
		loc_comment = "";
	} 

	public int getLoc_id() {
		return loc_id;
	}

	public void setLoc_id(int loc_id) {
		this.loc_id = loc_id;
	}

	public int getS_id() {
		return s_id;
	}

	public void setS_id(int s_id) {
		this.s_id = s_id;
	}

	public String getLoc_code() {
		return loc_code;
	}

	public void setLoc_code(String loc_code) {
		this.loc_code = loc_code;
	}

	public String getLoc_name() {
		return loc_name;
	}

	public void setLoc_name(String loc_name) {
		this.loc_name = loc_name;
	}

	public String getLoc_comment() {
		return loc_comment;
	}

	public void setLoc_comment(String loc_comment) {
		this.loc_comment = loc_comment;
	}

	 

	
}
