/*
 * Bill screen built on BillBase whose iniDataType selects EntityDataType.SaleBill as its data
 * type.
 */
package com.welbelor.centerbill;

import android.os.Bundle;

import com.welbelor.paramsenum.EntityDataType;

public class SaleBill extends BillBase {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void iniDataType() {
		super.setEntityDataType(EntityDataType.SaleBill);
	}

}
