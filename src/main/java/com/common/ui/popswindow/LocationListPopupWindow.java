/*
 * Lets the user pick a storage location from a list given at creation, shown in a bottom
 * DataPopupWindow anchored to the activity's decor view. Each showAtBottom rebuilds the items from
 * that list, with the location name as title and its id as value, creating the popup on first use
 * and refreshing it on later calls. Item positions match indexes in the list, so a click position
 * can be passed straight to getLocation.
 */
package com.common.ui.popswindow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.welbelor.property.Location;

import java.util.ArrayList;
import java.util.List;

/** 货位选择 */
public class LocationListPopupWindow {

	Context context;
	List<DataPopupItem> data;
	DataPopupWindow unitpop;
	List<Location> DataSet;

	public static  LocationListPopupWindow getInstance(Context context,List<Location> locationSet){
		return  new LocationListPopupWindow(context, locationSet);
	}

	private LocationListPopupWindow(Context context,List<Location> locationSet) {
		this.context=context;
		DataSet=locationSet;
	}

	private void inipopdata(){

		data=new ArrayList<DataPopupItem>();
		for (int i = 0; i < DataSet.size(); i++) {

			DataPopupItem dpi=new DataPopupItem();
			dpi.setTitle(DataSet.get(i).getLoc_name());
			dpi.setValue(DataSet.get(i).getLoc_id());
			data.add(dpi);
		}

		if(unitpop==null){
			// The context must be a FragmentActivity, both for the cast and for reaching its decor
			// view as anchor.
			unitpop=new DataPopupWindow((FragmentActivity) context,data,((FragmentActivity) context).getWindow().getDecorView());

			// Forwards to the current listener at click time, so a listener set before the popup
			// exists still receives taps.
			unitpop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if(getOnItemClickListener()!=null){
						getOnItemClickListener().onItemClick(parent, view, position, id);
					}
				}
			});
			unitpop.setTitle("货位选择");
		}else{
			unitpop.setData(data);
		}

		unitpop.setbackgroundAlpha();
		unitpop.showAtBottom();
	}


	public Location getLocation(int position){
		// Returns null for an empty list; otherwise position must be a valid index.
		if(DataSet.size()<=0){
			return null;
		}
		return DataSet.get(position);
	}

	public List<Location> getDataSet(){
		return DataSet;
	}



	AdapterView.OnItemClickListener onItemClickListener;



	public AdapterView.OnItemClickListener getOnItemClickListener() {
		return onItemClickListener;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {

		this.onItemClickListener=onItemClickListener;

		if(unitpop!=null){
			unitpop.setOnItemClickListener(onItemClickListener);
		}

	}

	/**
	 * 底部显示弹出窗口
	 */
	public void showAtBottom() {
		inipopdata();
	}
	/**
	 * 隐藏弹出窗口
	 */
	public void dismiss() {

		unitpop.dismiss();
	}

}
