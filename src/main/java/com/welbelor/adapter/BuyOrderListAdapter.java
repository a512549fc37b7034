/*
 * Wraps a position-keyed map in ListBaseAdapter and keeps the context in mcontext. Its
 * row-building hook and its getView override do no work of their own.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public  class BuyOrderListAdapter extends ListBaseAdapter{
	
	 Context mcontext;
	 
	public BuyOrderListAdapter(Context context,Map<Integer,Object> dataset) {
		super(context, dataset);
		mcontext=context;
	}

	@Override
	public void IniListItemMaker() {
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

}
