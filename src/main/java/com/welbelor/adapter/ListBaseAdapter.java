/*
 * Base for adapters whose rows are built ahead of time. Data sits in a map keyed by position,
 * subclasses build each row in IniListItemMaker and store it in CachePutMap, and getView just
 * returns the cached view. notifyDataSetChanged runs IniListItemMaker before telling the list, so
 * new rows appear only through that call.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class ListBaseAdapter extends BaseAdapter{
	
	private Context bcontext;
	private Map<Integer ,Object> DataSet=new HashMap<Integer,Object>();
	protected Map<Integer,View> CachePutMap=new HashMap<Integer,View>();
	protected LayoutInflater Inflater;
	
	public ListBaseAdapter(Context context,Map<Integer,Object> dataset){
		super();
		this.bcontext=context;
		this.DataSet=dataset;
		this.Inflater=(LayoutInflater) bcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public Map<Integer,Object> getDataSet(){
		return DataSet;
	}
	
	public void clearCacheMap(){
		CachePutMap.clear();
	}
	
	/**
	 * Entries are read at keys 0 to size-1 and appended after the current size. With 3 existing
	 * entries, {0:a, 1:b} lands at keys 3 and 4. A missing key stores null.
	 */
	public void addDataSet(Map<Integer,Object> adddataset){
		for(int i=0;i<adddataset.size();i++){
			DataSet.put(DataSet.size(), adddataset.get(i));
		}
	}
	
	public abstract void IniListItemMaker();
	
	
	/**
	 * Removal leaves a gap. Removing key 1 from {0, 1, 2} makes getCount 2, so getItem(1) returns
	 * null and key 2 lies past the count.
	 */
	public void DeleteData(int i){
		if(DataSet.containsKey(i)){
			DataSet.remove(i);
			CachePutMap.remove(i);
		}
	}
	


	@Override
	public int getCount() {
		return DataSet!=null? DataSet.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return DataSet!=null? DataSet.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		return DataSet!=null? position:0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Returns null for any position IniListItemMaker has not yet built.
		return CachePutMap.get(position);
	}
	
	@Override
	public void notifyDataSetChanged() {
		IniListItemMaker();
		super.notifyDataSetChanged();
	}
}
