/*
 * Holds one sign-in record: time and address as strings and an int type. Nothing here gives the
 * type value a meaning.
 */
package com.welbelor.property;

/**
 * 签到记录
 */
public class WorkerSignInMode {
	private String time = "";
	private String address = "";
	private int type = 0;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
