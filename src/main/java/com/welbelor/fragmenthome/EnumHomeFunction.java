/*
 * Maps three chart names to sample chart data. Each constant holds a FunctionInterface provider
 * that returns rows of strings. GetFunctionData picks the constant by exact name and returns its
 * provider's rows.
 */
package com.welbelor.fragmenthome;

import java.util.List;

public enum EnumHomeFunction {

	/*
	 * enum不可继承另一个类，但可以实现多个接口 数据源，统一实现FunctionInterface接口，返回数据格式为：list<list<String>>
	 */

	piechart("piechart", new PiechartData()),

	/**
	 * barchart also uses PiechartData, so it yields the same name and value rows as piechart.
	 */
	barchart("barchart", new PiechartData()),

	linechartsimple("linechartsimple", new LinechartData());

	private String _functionname = null;
	private FunctionInterface _cla = null;

	private EnumHomeFunction(String functionname, FunctionInterface cla) {
		this._functionname = functionname;
		this._cla = cla;
	}

	// 统一提取数据
	public static List<List<String>> GetFunctionData(String functionname) {

		// Matching is exact and case-sensitive. An unknown name returns null, and a null name
		// throws NullPointerException from equals.
		if (functionname.equals("piechart")) {
			return EnumHomeFunction.piechart.get_cla().FunctionGetData();

		} else if (functionname.equals("barchart")) {
			return EnumHomeFunction.barchart.get_cla().FunctionGetData();
		} else if (functionname.equals("linechartsimple")) {
			return EnumHomeFunction.linechartsimple.get_cla().FunctionGetData();
		} else {
			return null;
		}
	}

	public String get_functionname() {
		return _functionname;
	}

	public void set_functionname(String _functionname) {
		this._functionname = _functionname;
	}

	public FunctionInterface get_cla() {
		return _cla;
	}

	public void set_cla(FunctionInterface _cla) {
		this._cla = _cla;
	}

}
