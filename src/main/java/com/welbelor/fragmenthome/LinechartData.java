/*
 * Returns fixed sample data for a line chart. The first row holds three company names, followed by
 * three rows of five numeric strings each.
 */
package com.welbelor.fragmenthome;

import java.util.ArrayList;
import java.util.List;

public class LinechartData implements FunctionInterface {

	@Override
	public List<List<String>> FunctionGetData() {

		List<List<String>> paramus = new ArrayList<List<String>>();
		// 参数Name
		List<String> text = new ArrayList<String>();
		text.add("公司A");
		text.add("公司B");
		text.add("公司C");

		// Each value row is a separate series, added after the names in the order Value, Value1,
		// Value2.
		List<String> Value = new ArrayList<String>();
		Value.add("120");
		Value.add("100");
		Value.add("70");
		Value.add("50");
		Value.add("10");

		List<String> Value1 = new ArrayList<String>();
		Value1.add("110");
		Value1.add("90");
		Value1.add("190");
		Value1.add("30");
		Value1.add("20");

		List<String> Value2 = new ArrayList<String>();
		Value2.add("130");
		Value2.add("80");
		Value2.add("100");
		Value2.add("15");
		Value2.add("5");
		paramus.add(text);
		paramus.add(Value);
		paramus.add(Value1);
		paramus.add(Value2);
		return paramus;
	}
}
