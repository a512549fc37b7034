/*
 * Lists the entries of one plan for the current user and opens a detail screen for a tapped entry.
 * Init puts the user id and the "planid" string extra into bg, builds the list and sends the query
 * tagged 1015. EndNetWorkThread turns each row of the reply's first table into a property object
 * and appends it under keys 0, 1, 2 in order. The click handler reads a row back by position and
 * forwards its plan id, cid and ctype.
 */
package com.welbelor.shoppatrolman;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ShopPatrolManListDetailAdapter;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.ShopPatrolManListDetailProperty;
import com.welbelor.propertyparams.BillGetXDPlanListDetailParam;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopPatrolmanPlanListdetail extends BaseActivity {

	ShopPatrolManListDetailAdapter adapter;
	private ListView listView;

	/**
	 * Map keyed by list position in arrival order, which is also the key the click handler reads
	 * with.
	 */
	Map<Integer, ShopPatrolManListDetailProperty> DataSet = new HashMap<Integer, ShopPatrolManListDetailProperty>();
	/**
	 * Query parameters: the user id and plan id are set in Init before the request is built from
	 * bg.toString().
	 */
	BillGetXDPlanListDetailParam bg = new BillGetXDPlanListDetailParam();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.shoppatrolmanplanlist_detail_list);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
	
	@Override
	public void Init() {
		bg.setUser_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
		// The plan id arrives as a string extra and is parsed to an int before it goes into the
		// request.
		bg.setPlanid(StringUtils.getIntFromString(getIntent().getStringExtra(
				"planid")));
		iniListView();
		startSearchData();
	}
	
	void iniListView() {
		listView = (ListView) findViewById(R.id.listview);
		adapter = new ShopPatrolManListDetailAdapter(this, DataSet);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position and map key match because rows were put under DataSet.size(); the
				// tapped row's planId, cid and ctype are read from the same entry.
				int planid = DataSet.get(position).getPlanId();
				int cid = DataSet.get(position).getCid();
				int ctype = DataSet.get(position).getCtype();
				// The ids are passed as decimal strings, for example a cid of 37 becomes "37",
				// since the call takes string arrays of keys and values.
				StaticCommon.JumpActivity(ShopPatrolmanPlanListdetail.this,
						EnumCenter.ShopPatrolmanLookDetailList,
						new String[] { "planid", "cid", "ctype" },
						new String[] { planid + "", cid + "", ctype + "" });
			}
		});
	}

	private void startSearchData() {
		ServerTransParam SP = getDataHead(
				EntityDataType.ShopPatrolManListDetail, EnumServerAction.Query);
		SP.setDetail(ServerGetTransParam.GetBill_ParamsForJson(bg.toString(),
				ServerParams.BillIdx));
		// Code 1015 tags this request so EndNetWorkThread can pick out its reply.
		StartNetWorkThread(ServerName.GetData.getFunName(), SP.toString(),
				EnumServerType.PostJosn, 1015);
	}

	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		super.EndNetWorkThread(NetMessage, Code);
		if (Code == 1015) {
			JosnFactory JsonFactory = new JosnFactory(NetMessage,
					true);
			List<java.util.Map<String, String>> list = JsonFactory
					.GetJsonIndexForTableListMap(0);
			if (list != null) {
				for (int i = 0; i < list.size(); ++i) {
					ShopPatrolManListDetailProperty s = new ShopPatrolManListDetailProperty();
					// The row's "id" column becomes the plan id forwarded on a click, while "cid"
					// and "ctype" are copied under their own names.
					s.setPlanId((StringUtils.getIntFromString(list.get(i).get(
							"id"))));
					s.setCid((StringUtils.getIntFromString(list.get(i).get(
							"cid"))));
					s.setCtype((StringUtils.getIntFromString(list.get(i).get(
							"ctype"))));
					s.setCname(list.get(i).get("cname"));
					s.setStartDate(list.get(i).get("sdate"));
					s.setEndDate(list.get(i).get("edate"));
					// The "status" text is parsed to an int before it is stored.
					s.setStatue(((StringUtils.getIntFromString(list.get(i).get("status")))));
					s.setComment(list.get(i).get("comment"));
					s.setPlan_comment(list.get(i).get("plan_comment"));
					DataSet.put(DataSet.size(), s);
				}
			}
			// Refreshes the list even when the reply held no table; with no rows, the list stays
			// as it was.
			adapter.notifyDataSetChanged();
		}
	}

}
