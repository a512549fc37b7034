/*
 * History list of the user's sign records for the date range in the static start_date and end_date
 * fields, which the host activity writes. Loading comes from PullToRefreshFragment: getData
 * queries ServerName.GetData with the current pageindex, and PostSuccess merges the returned rows
 * into DataSet, which the adapter shares by reference.
 */
package com.welbelor.signin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.welbelor.mainfragment.PullToRefreshFragment;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.WorkerSignInMode;
import com.welbelor.propertyparams.WorkSignIn;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class Worker_SignInList extends PullToRefreshFragment<List<WorkerSignInMode>> {

	Context context;
	
	ListView list;

	Worker_SignInListAdapter adapter;

	List<WorkerSignInMode> DataSet;

	/**
	 * Static so that the activity can set the range before this fragment exists; the activity
	 * writes both values as yyyy-MM-dd.
	 */
	public static String start_date = "";
	public static String end_date = "";

	SlidingMenu SlidingMenumenu;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.worker_sign_in_list, container, false);
		list = (ListView) view.findViewById(R.id.list);
		DataSet = new ArrayList<WorkerSignInMode>();
		context = getActivity();
		iniPullToRefreshView(view);
		return view;
	}

	public void dosearch() {
		// pageindex is reset before posting so that getServerTransData asks for the first page
		// with the new dates.
		this.pageindex = 0;
		query.post(-1);
	}
	
	private ServerTransData<WorkSignIn> getServerTransData(int requestCode) {
		WorkSignIn w = new WorkSignIn();
		w.setUserid(SystemCache.getCurrentUser().getUserID());
		w.setE_id(SystemCache.getCurrentUser().getEID());
		w.setEname(SystemCache.getCurrentUser().getENAME());
		// Type flag 0 is sent here, not the 1 or 2 used when signing; the request carries the user
		// ids and the date range.
		w.setTypeflag(0);
		w.setStarttime(start_date);
		w.setEndtime(end_date);
		return ServerTransData.getIntance(context, EntityDataType.Work_SignInList, w, pageindex);
	}

	@Override
	public ListView setListView() {
		return list;
	}

	@Override
	public List<WorkerSignInMode> getData(int requestCode) {
		return ServerManager.getIntance(context).setServerTransData(getServerTransData(requestCode)).queryArray(ServerName.GetData, WorkerSignInMode.class);
	}

	@Override
	public void PostSuccess(int pageindex, List<WorkerSignInMode> result) {
		// -1 and 0 replace DataSet and 1 appends the page. Any other value leaves DataSet
		// untouched, but the adapter is still refreshed.
		switch (pageindex){
			case -1:
			case 0:
				DataSet.clear();
				DataSet.addAll(result);
				break;
			case 1:
				DataSet.addAll(result);
				break;
		}

			// 刷新适配器
		if (adapter == null) {
			adapter = new Worker_SignInListAdapter(context,DataSet);
				getlistview().setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}

	}

}
