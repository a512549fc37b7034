/*
 * Loads the product rows of one plan entry into a list and opens a product editor activity for a
 * tapped row. newInstance stores planid, cid and ctype in bg with search type 0 and in the
 * arguments. onCreateView re-applies the arguments, adds the current user's id and sends the query
 * tagged 1016. EndNetWorkThread maps the reply's first table to ProductsProperty objects through
 * BeanUtils and appends them under keys 0, 1, 2 in order. Those keys are the list positions the
 * click handler uses.
 */
package com.welbelor.shoppatrolman;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.common.dataintance.BeanUtils;
import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.adapter.ShopPatrolManListDetail_ListDetai_ProAdapter;
import com.welbelor.common.JosnFactory;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillGetXDPlanListDetail_ListDetailParam;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShopPatrolmanPlanList_detail_pro extends BaseFragment {
	ListView lv;
	View v;
	ShopPatrolManListDetail_ListDetai_ProAdapter adapter;
	int planid = 0;
	int cid = 0;
	int ctype = 0;
	/**
	 * Keyed by list position: each put uses the current size as the key, so the adapter position
	 * and the map key always match.
	 */
	Map<Integer, ProductsProperty> DataSet = new HashMap<Integer, ProductsProperty>();
	/**
	 * Query parameters shared by init and onCreateView; search type 0 marks this as the product
	 * query.
	 */
	BillGetXDPlanListDetail_ListDetailParam bg = new BillGetXDPlanListDetail_ListDetailParam();

	public ShopPatrolmanPlanList_detail_pro() {
	}

	public void init(int planid, int cid, int ctype) {
		this.planid = planid;
		this.cid = cid;
		this.ctype = ctype;
		bg.setSearchtype(0);
		bg.setCid(cid);
		bg.setCtype(ctype);
		bg.setPlanid(planid);
	}

	public final static ShopPatrolmanPlanList_detail_pro newInstance(int planid,
			int cid, int ctype) {
		ShopPatrolmanPlanList_detail_pro list_detail_pro = new ShopPatrolmanPlanList_detail_pro();
		// init does not read the arguments, so calling it before setArguments gives the same
		// result as calling it after.
		list_detail_pro.init(planid, cid, ctype);
		Bundle args = new Bundle();
		args.putInt("planid", planid);
		args.putInt("cid", cid);
		args.putInt("ctype", ctype);
		list_detail_pro.setArguments(args);
		return list_detail_pro;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			// Re-applying the stored ids lets a fragment re-created through the empty constructor
			// send the same query; a missing key reads as 0.
			init(args.getInt("planid"), args.getInt("cid"), args.getInt("ctype"));
		}
		v = inflater.inflate(
				R.layout.shoppatrolmanplanlist_detail_list_detail_prolist,
				container, false);
		bg.setUser_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
		iniListView();
		startGetData();
		return v;
	}

	void iniListView() {
		lv = (ListView) v.findViewById(R.id.listview);
		adapter = new ShopPatrolManListDetail_ListDetai_ProAdapter(
				getActivity(), DataSet);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getActivity(), EnumCenter.ShopPatrolProductsEditor.GetEnumCenterClass());
				// The tapped row's object is looked up by position and passed as the "object"
				// extra, along with s_id 0 and enable false.
				intent.putExtra("object", DataSet.get(position));
				intent.putExtra("s_id", 0);
				intent.putExtra("enable", false);
				startActivity(intent);
			}
		});
	}

	private void startGetData() {
		ServerTransParam SP = getDataHead(
				EntityDataType.ShopPatrolManListDetailProduct,
				EnumServerAction.Query);
		SP.setDetail(ServerGetTransParam.GetBill_ParamsForJson(bg.toString(),
				ServerParams.BillIdx));
		// The request code 1016 here must match the check in EndNetWorkThread, or the reply is
		// ignored.
		StartNetWorkThread(ServerName.GetData.getFunName(), SP.toString(),
				EnumServerType.PostJosn, 1016);
	}

	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		super.EndNetWorkThread(NetMessage, Code);
		if (Code == 1016) {
			try {
				JosnFactory JsonFactory = new JosnFactory(NetMessage,
						true);
				// The mapping result is cast to ArrayList, so it must be an ArrayList or the cast
				// throws and lands in the catch below.
				ArrayList<ProductsProperty> productList = (ArrayList<ProductsProperty>) BeanUtils.getMapToEntityProduct(JsonFactory.GetJsonIndexForTableListMap(0));
				if(productList != null){
				for(int i = 0; i < productList.size(); ++i){
				// Rows are appended after any already present; for example, two rows arriving into
				// an empty map get keys 0 and 1.
				DataSet.put(DataSet.size(), productList.get(i));
				}
				}
				adapter.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
