/*
 * Holds one year's series of twelve monthly values, each as a string, with a getter and setter per
 * month. Every month starts as "0" rather than empty, so a month that is never set still parses as
 * the number zero.
 */
package com.welbelor.property;

/**
 * 年度分析折线图的一条线，data1~data12为各月数据
 */
public class YearAnalyseBitMapProperty {
	/**
	 * The year label is text and, unlike the months, it starts empty.
	 */
	private String year = "";
	/**
	 * data1 through data12 are separate fields rather than an array, so code that selects a month
	 * by index must map 1 to getData1 up to 12 to getData12 itself.
	 */
	private String data1 = "0";
	private String data2 = "0";
	private String data3 = "0";
	private String data4 = "0";
	private String data5 = "0";
	private String data6 = "0";
	private String data7 = "0";
	private String data8 = "0";
	private String data9 = "0";
	private String data10 = "0";
	private String data11 = "0";
	private String data12 = "0";

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getData1() {
		return data1;
	}

	public void setData1(String data1) {
		this.data1 = data1;
	}

	public String getData2() {
		return data2;
	}

	public void setData2(String data2) {
		this.data2 = data2;
	}

	public String getData3() {
		return data3;
	}

	public void setData3(String data3) {
		this.data3 = data3;
	}

	public String getData4() {
		return data4;
	}

	public void setData4(String data4) {
		this.data4 = data4;
	}

	public String getData5() {
		return data5;
	}

	public void setData5(String data5) {
		this.data5 = data5;
	}

	public String getData6() {
		return data6;
	}

	public void setData6(String data6) {
		this.data6 = data6;
	}

	public String getData7() {
		return data7;
	}

	public void setData7(String data7) {
		this.data7 = data7;
	}

	public String getData8() {
		return data8;
	}

	public void setData8(String data8) {
		this.data8 = data8;
	}

	public String getData9() {
		return data9;
	}

	public void setData9(String data9) {
		this.data9 = data9;
	}

	public String getData10() {
		return data10;
	}

	public void setData10(String data10) {
		this.data10 = data10;
	}

	public String getData11() {
		return data11;
	}

	public void setData11(String data11) {
		this.data11 = data11;
	}

	public String getData12() {
		return data12;
	}

	public void setData12(String data12) {
		this.data12 = data12;
	}
}
