/*
 * Returns fixed sample data for a pie chart as two rows: five company names and their five values,
 * matched by position.
 */
package com.welbelor.fragmenthome;

import java.util.ArrayList;
import java.util.List;

public class PiechartData implements FunctionInterface {

	@Override
	public List<List<String>> FunctionGetData() {

		List<List<String>> paramus = new ArrayList<List<String>>();
		List<String> text = new ArrayList<String>();
		text.add("公司A");
		text.add("公司B");
		text.add("公司C");
		text.add("公司D");
		text.add("公司E");

		// For example, 公司A pairs with 120 and 公司E with 10.
		List<String> Value = new ArrayList<String>();
		Value.add("120");
		Value.add("100");
		Value.add("70");
		Value.add("50");
		Value.add("10");
		paramus.add(text);
		paramus.add(Value);
		return paramus;
	}

}
