/*
 * Loads the photos of one plan entry and splits them into two grids by each row's "flag" field:
 * "0" goes to the first grid and "1" to the second. The same rows also fill the two lists in
 * Bimp.tempSelectBitmaplist, which GalleryActivity is opened on when a grid cell is tapped.
 * newInstance stores the ids both in arguments and in the request object bg. onCreateView
 * re-applies them, builds the grids and sends the request with code 1016, which EndNetWorkThread
 * handles. onDestroy clears the static Bimp lists again.
 */
package com.welbelor.shoppatrolman;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.adapter.ShopPatrolManListDetail_ListDetai_PicAdapter;
import com.welbelor.common.JosnFactory;
import com.welbelor.imageutils.AsyncImageLoader;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.picture.GalleryActivity;
import com.welbelor.picture.util.Bimp;
import com.welbelor.picture.util.ImageItem;
import com.welbelor.picture.util.Res;
import com.welbelor.property.ShopPatrolManListDetail_ListDetailPicProperty;
import com.welbelor.propertyparams.BillGetXDPlanListDetail_ListDetailParam;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopPatrolmanPlanList_detail_pic extends BaseFragment {
	GridView lv;
	GridView lvg;
	View v;
	ShopPatrolManListDetail_ListDetai_PicAdapter adapter;
	ShopPatrolManListDetail_ListDetai_PicAdapter adapterg;
	int planid = 0;
	int cid = 0;
	int ctype = 0;
	
	/**
	 * Keys are positions 0, 1, 2 in arrival order, because each put uses the current size as the
	 * key; the adapter and the click handlers rely on key equal to grid position.
	 */
	Map<Integer, ShopPatrolManListDetail_ListDetailPicProperty> DataSet = new HashMap<Integer, ShopPatrolManListDetail_ListDetailPicProperty>();
	Map<Integer, ShopPatrolManListDetail_ListDetailPicProperty> DataSetg = new HashMap<Integer, ShopPatrolManListDetail_ListDetailPicProperty>();
	/**
	 * Request parameters for the photo query; init fills the ids and search type 1, and
	 * onCreateView adds the user id.
	 */
	BillGetXDPlanListDetail_ListDetailParam bg = new BillGetXDPlanListDetail_ListDetailParam();

	/**
	 * Kept public and empty so Android can re-create the fragment, which then gets its ids from
	 * the arguments in onCreateView.
	 */
	public ShopPatrolmanPlanList_detail_pic() {
	}

	public void init(int planid, int cid, int ctype) {
		this.planid = planid;
		this.cid = cid;
		this.ctype = ctype;
		bg.setSearchtype(1);
		bg.setCid(cid);
		bg.setCtype(ctype);
		bg.setPlanid(planid);
	}

	public final static ShopPatrolmanPlanList_detail_pic newInstance(
			int planid, int cid, int ctype) {
		ShopPatrolmanPlanList_detail_pic list_detail_pic = new ShopPatrolmanPlanList_detail_pic();
		Bundle args = new Bundle();
		args.putInt("planid", planid);
		args.putInt("cid", cid);
		args.putInt("ctype", ctype);
		list_detail_pic.setArguments(args);
		// Filling bg here lets the instance hold its ids before any view exists; onCreateView
		// repeats this from the arguments so a re-created fragment ends up with the same values.
		list_detail_pic.init(planid, cid, ctype);
		return list_detail_pic;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		Res.init(getActivity());
		v = inflater.inflate(
				R.layout.shoppatrolmanplanlist_detail_list_detail_piclist,
				container, false);
		Bundle args = getArguments();
		if (args != null) {
			// A missing key reads as 0 through Bundle.getInt, so a fragment without arguments
			// keeps whatever bg already holds.
			init(args.getInt("planid"), args.getInt("cid"), args.getInt("ctype"));
		}
		bg.setUser_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
		// Search type 1 is what separates this request from the product page, which sends 0 with
		// otherwise the same parameters.
		bg.setSearchtype(1);
		iniListView();
		startGetData();
		return v;
	}

	void iniListView() {
		lv = (GridView) v.findViewById(R.id.gridview);
		lvg = (GridView) v.findViewById(R.id.gridview1);
		adapter = new ShopPatrolManListDetail_ListDetai_PicAdapter(
				getActivity(), DataSet);
		adapterg = new ShopPatrolManListDetail_ListDetai_PicAdapter(
				getActivity(), DataSetg);
		lv.setAdapter(adapter);
		lvg.setAdapter(adapterg);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Grid position equals the index in list 0 because both were filled in the same
				// loop order; for example, the third flag "0" row is DataSet key 2 and list index
				// 2.
				Bimp.tempSelectBitmap = Bimp.tempSelectBitmaplist.get(0);
				Intent intent = new Intent(getActivity(),
						GalleryActivity.class);
				intent.putExtra("position", "1");
				intent.putExtra("ID", position);
				intent.putExtra("IsServer", true);
				getActivity().startActivity(intent);
			}
		});
		lvg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Same as above for the second grid, which reads list 1.
				Bimp.tempSelectBitmap = Bimp.tempSelectBitmaplist.get(1);
				Intent intent = new Intent(getActivity(),
						GalleryActivity.class);
				intent.putExtra("position", "1");
				intent.putExtra("ID", position);
				intent.putExtra("IsServer", true);
				getActivity().startActivity(intent);
			}
		});
	}

	private void startGetData() {
		// The two empty lists are created before the request so that EndNetWorkThread can add to
		// get(0) and get(1), and a tap before the reply finds empty lists.
		Bimp.tempSelectBitmaplist = new ArrayList<List<ImageItem>>();
		Bimp.tempSelectBitmaplist.add(new ArrayList<ImageItem>());
		Bimp.tempSelectBitmaplist.add(new ArrayList<ImageItem>());
		
		ServerTransParam SP = getDataHead(EntityDataType.ShopPatrolManListDetailProduct,
				EnumServerAction.Query);
		SP.setDetail(ServerGetTransParam.GetBill_ParamsForJson(bg.toString(),
				ServerParams.BillIdx));
		// Code 1016 is the tag EndNetWorkThread checks to recognise this reply.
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
				List<Map<String, String>> list = JsonFactory
						.GetJsonIndexForTableListMap(0);
				// Each row builds two objects from the same "fid": an ImageItem with full and
				// thumbnail URLs for the gallery, and a property with the full URL for the grid;
				// "mo" becomes the comment of both.
				if (list != null) {
					for (int i = 0; i < list.size(); i++) {
						ImageItem absimg = new ImageItem();
						absimg.setImageId(list.get(i).get("fid"));
						absimg.setImagePath(getServerImageUrl(list.get(i)
								.get("fid")));
						absimg.setThumbnailPath(getServerSmallImageUrl(list
								.get(i).get("fid")));
						absimg.setComment(list.get(i).get("mo"));
						ShopPatrolManListDetail_ListDetailPicProperty s = new ShopPatrolManListDetail_ListDetailPicProperty();
						s.setId((StringUtils
								.getIntFromString(list.get(i).get("fid"))));
						s.setUrl(getServerImageUrl(list.get(i).get("fid")));
						s.setComment(list.get(i).get("mo"));
						// A row whose flag is neither "0" nor "1" is dropped from both grids and
						// both lists.
						if (list.get(i).get("flag").equals("0")) {
							DataSet.put(DataSet.size(), s);
							Bimp.tempSelectBitmaplist.get(0).add(absimg);
						}
						if (list.get(i).get("flag").equals("1")) {
							DataSetg.put(DataSetg.size(), s);
							Bimp.tempSelectBitmaplist.get(1).add(absimg);
						}
					}
				}
				// Both grids are refreshed even when the reply had no table, so the adapters
				// always redraw after a 1016 reply.
				adapter.notifyDataSetChanged();
				adapterg.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onDestroy() {
		// Empties the shared static lists this fragment filled, so the gallery data does not stay
		// behind after the page is gone.
		Bimp.tempSelectBitmaplist.clear();
		Bimp.tempSelectBitmap.clear();
		// shut down the image loader's thread pool
		AsyncImageLoader.closeThread();

		System.gc();
		super.onDestroy();
	}

}
