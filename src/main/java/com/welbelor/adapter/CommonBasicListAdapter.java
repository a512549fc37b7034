/*
 * Builds rows ahead of time for a position-keyed map of CommonBillHeaderProperty. IniListItemMaker
 * runs from the base notifyDataSetChanged, inflates a basic row for each position not yet cached,
 * fills its code and name, and stores the view with its holder in CachePutMap. The base getView
 * then returns that view.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.teenysoftapp.R;

import java.util.List;
import java.util.Map;

public class CommonBasicListAdapter extends ListBaseAdapter {
	Context mcontext;
	int Flag=0;
	List<CommonBillHeaderProperty> SelectedData;
	public CommonBasicListAdapter(Context context,Map<Integer,Object> dataset,int flag) {
		super(context, dataset);
		mcontext=context;
		Flag=flag;
	}

	@Override
	public void IniListItemMaker() {
		for(int i=0;i<getDataSet().size();i++){
			// Cached positions are skipped, so changed data at those positions shows only after
			// clearCacheMap.
			if(!CachePutMap.containsKey(i)){
			    View v=Inflater.inflate(R.layout.list_common_basic_item, null);
			    CommonBasicHolder holder=new CommonBasicHolder();
			    holder.BasicCode=(TextView) v.findViewById(R.id.basicCode);
			    holder.BasicName=(TextView) v.findViewById(R.id.basicName);
			    CommonBillHeaderProperty Item=(CommonBillHeaderProperty) getItem(i);
			    holder.id = Item.getId();
			    holder.BasicCode.setText("编号："+Item.getCode());
			    holder.BasicName.setText(Item.getName());
			   
			    CachePutMap.put(i, v);
			    v.setTag(holder);
			}
		}
	}
	
	public class CommonBasicHolder{
		public TextView BasicCode;
		public TextView BasicName;
		public int id;
	}
	

}
