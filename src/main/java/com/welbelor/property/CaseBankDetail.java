/*
 * Four string fields with getters and setters; each starts as "", so getters return "" rather than
 * null until a setter stores something else.
 */
package com.welbelor.property;

public class CaseBankDetail {
	
	private String Serial_number = "";//编码
	private String Name = "";//名称
	private String Ini_Total = "";//期初
	private String Cur_Total = "";//当前
	public String getSerial_number() {
		return Serial_number;
	}
	/**
	 * Setters assign without this., which works because the lower-case parameters differ in case
	 * from the fields.
	 */
	public void setSerial_number(String serial_number) {
		Serial_number = serial_number;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getIni_Total() {
		return Ini_Total;
	}
	public void setIni_Total(String ini_Total) {
		Ini_Total = ini_Total;
	}
	public String getCur_Total() {
		return Cur_Total;
	}
	public void setCur_Total(String cur_Total) {
		Cur_Total = cur_Total;
	}

	
	
}
