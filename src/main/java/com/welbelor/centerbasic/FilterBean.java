/*
 * Holds filter flags as ints, each marked @Expose for Gson; isname, isbma, isbarcode and ispinyin
 * default to 1, the rest to 0.
 */
package com.welbelor.centerbasic;

import com.google.gson.annotations.Expose;

public class FilterBean {

	@Expose
	public int isShowZeroStorage = 0;

	@Expose
	public int isname = 1;

	@Expose
	public int isbma = 1;

	@Expose
	public int isbarcode = 1;

	@Expose
	public int ispinyin = 1;

	@Expose
	public int isstandard = 0;

	@Expose
	public int ismodel = 0;

}
