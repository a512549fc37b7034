package com.welbelor.popwindow;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.common.ui.popswindow.PopupWindow;
import com.welbelor.property.BillExamineMapProperty;
import com.welbelor.teenysoftapp.R;

import java.util.List;

/**
 * Popup listing the items of a bill examine map.
 */
public class BillExamineMappopwindow extends PopupWindow {
	
	private BillExamineMappopwindowHolder behold;
	public BillExamineMappopwindow(FragmentActivity context, View parent) {
		super(context, R.layout.bill_examine_map_popupwindows_right, parent);
		behold = new BillExamineMappopwindowHolder();
		
	}
	
	public void setBillExamineMapList(List<BillExamineMapProperty> beplist){
		behold.setdata(beplist);
	}
	
	private class BillExamineMappopwindowHolder{
		ListView bill_examine_map;
		BillExamineMappopwindowAdapter adapter;
		List<BillExamineMapProperty> list;
		public BillExamineMappopwindowHolder(){
			bill_examine_map = (ListView) findViewById(R.id.bill_examine_map);
		}
		
		/**
		 * The adapter is built from the list passed in. Later calls with the same list object only
		 * refresh it; a new list object gets a new adapter.
		 */
		public void setdata(List<BillExamineMapProperty> beplist){
			if(adapter == null || list != beplist){
				list = beplist;
				adapter = new BillExamineMappopwindowAdapter(mContext, beplist);
				bill_examine_map.setAdapter(adapter);
			}else{
				adapter.notifyDataSetChanged();
			}
		}
	}

}
