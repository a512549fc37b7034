/*
 * Opens a sales bill search narrowed to one client. open() starts the screen with the client id
 * and name as extras, and iniDataType copies them into the query object qo.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.content.Intent;

import com.welbelor.centerbill.BillSearch;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;

public class SaleSearch extends BillSearch {
	
	public final static String CLIENT_ID_TAG = "CLIENT_ID_TAG";
	public final static String CLIENT_NAME_TAG = "CLIENT_NAME_TAG";
	
	public int c_id;
	public String c_name;
	public static void open(Context c, int id, String name){
		Intent i = new Intent(c, EnumCenter.sellingoutOnline.GetEnumCenterClass());
		i.putExtra("attributes", EnumCenter.sellingoutOnline);
		i.putExtra("EnumCenter", EnumCenter.sellingoutOnline);
		i.putExtra(CLIENT_ID_TAG, id);
		i.putExtra(CLIENT_NAME_TAG, name);
		c.startActivity(i);
	}

	@Override
	public void iniDataType() {
		// The bill type is copied only when rec is set.
		if(rec != null){
			qo.setBilltype(rec.GetBilltype());
		}
		setEnumEntityDataType(EntityDataType.WebAPP_Sellingout);
		setEnumCenter(EnumCenter.sellSearchDetail);
		Intent i = getIntent();
		if( i != null){
			
			// Without the extras the id becomes 0 and the name null. billstates is always reset to
			// 0.
			c_id = i.getIntExtra(CLIENT_ID_TAG, 0);
			c_name = i.getStringExtra(CLIENT_NAME_TAG);
			qo.c_id = c_id;
			qo.c_name = c_name;
			qo.billstates = 0;
		}
	}
}
