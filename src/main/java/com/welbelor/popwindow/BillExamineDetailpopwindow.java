/*
 * Shows a bill's head and body lines in a popup's list: setBillExamineData hands both to an inner
 * holder that owns the ListView and its adapter.
 */
package com.welbelor.popwindow;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.common.ui.popswindow.PopupWindow;
import com.welbelor.property.BillExamineDetailBody;
import com.welbelor.property.BillExamineDetailHead;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class BillExamineDetailpopwindow extends PopupWindow {
	
	private BillExamineDetailpopwindowHolder behold;
	
	public BillExamineDetailpopwindow(FragmentActivity context, View parent) {
		super(context, R.layout.bill_examine_detail_popupwindows_right, parent);
		behold = new BillExamineDetailpopwindowHolder();
		
	}
	
	public void setBillExamineData(BillExamineDetailHead head, List<BillExamineDetailBody> bodylist){
		behold.setdata(head, bodylist);
	}
	
	/**
	 * Created in the outer constructor after super(...) receives the popup layout, so the list
	 * view is looked up once.
	 */
	private class BillExamineDetailpopwindowHolder{
		ListView bill_examine_detail;
		BillExamineDetailpopwindowAdapter adapter;
		public BillExamineDetailpopwindowHolder(){
			bill_examine_detail = (ListView) findViewById(R.id.bill_examine_detail);
		}
		
		/**
		 * The first call creates and attaches the adapter; later calls swap the data into the same
		 * adapter and notify it, because setDataSet alone does not refresh the list.
		 */
		public void setdata(BillExamineDetailHead head, List<BillExamineDetailBody> bodylist){
			if(adapter == null){
				adapter = new BillExamineDetailpopwindowAdapter(mContext, head, bodylist);
				bill_examine_detail.setAdapter(adapter);
			}else{
				adapter.setDataSet(head, bodylist);
				adapter.notifyDataSetChanged();
			}
		}
	}

}
