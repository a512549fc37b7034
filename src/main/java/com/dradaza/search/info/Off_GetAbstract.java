/*
 * Abstract base for Off_SqlCondition implementations that adds getUserright, which picks a
 * UserRightBasic instance to match the current user's database version.
 */
package com.dradaza.search.info;

import com.common.localcache.SystemCache;
import com.dradaza.search.Off_SqlCondition;
import com.welbelor.paramsenum.ProductType;

public abstract class Off_GetAbstract implements Off_SqlCondition {

	public UserRightBasic getUserright() {
		UserRightBasic ur = null;

		// DBVer is compared with equals against lower-cased ProductType names, so it matches only
		// if it is itself lower case. T9FZ and T9TY key the instance by user ID, while JC, T6 and
		// T3 use EID.
		if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase())) {
			// Integer.valueOf throws NumberFormatException if the cached ID string is not numeric.
			ur = UserRightT9FZ.getInstance(Integer.valueOf(SystemCache.getCurrentUser().getUserID()));
		} else if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase())) {
			ur = UserRightJC.getInstance(Integer.valueOf(SystemCache.getCurrentUser().getEID()));
		} else if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())) {
			ur = UserRightT9TY.getInstance(Integer.valueOf(SystemCache.getCurrentUser().getUserID()));
		} else if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T6.getName().toLowerCase())) {
			ur = UserRightT6.getInstance(Integer.valueOf(SystemCache.getCurrentUser().getEID()));
		} else if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T3.getName().toLowerCase())) {
			ur = UserRightT3.getInstance(Integer.valueOf(SystemCache.getCurrentUser().getEID()));
		}
		// Null when the database version matches none of the five branches, so callers must handle
		// a null result.
		return ur;
	}

}
