/*
 * Sets the detail screen's bill type from the intent's billtype string extra, converted to an int.
 */
package com.welbelor.centerreport;

import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.centerbill.BillSearchDetail;

public class SellSearchDetail extends BillSearchDetail{

	@Override
	public void iniDataType() {
		int billtype=	StringUtils.getIntFromString(getIntent().getStringExtra("billtype"));
		setBilltype(billtype);
	}
	
}
