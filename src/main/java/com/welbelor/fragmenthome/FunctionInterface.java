/*
 * Contract for chart data sources that return rows of string lists.
 */
package com.welbelor.fragmenthome;

import java.util.List;

public interface FunctionInterface {

	public List<List<String>> FunctionGetData();
}
