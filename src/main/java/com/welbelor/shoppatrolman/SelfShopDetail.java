/*
 * Shows one shop visit of a patrol plan and lets the user add products and photos, then check out
 * by sending a bill. The visit arrives as a serialized ShopPatrolManProperty extra. IniData loads
 * either a start date for a new visit or the stored detail of a finished one. Photos live in the
 * static Bimp.tempSelectBitmaplist, where slot 0 holds the user's own photos and slot 1 the flag-1
 * photos. Check-out runs worker step 1 (submitdata), posts the bill with code 100, then repeats
 * worker step 2 (submitdataimg) and post 100 until no photos remain, and finally returns the
 * edited visit to the caller.
 */
package com.welbelor.shoppatrolman;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.dataintance.BeanUtils;
import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.SelfShopDetailRepository;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ListItemChildCallback;
import com.welbelor.adapter.ShopPatrolManDetailAdapter;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.imageutils.BitmapUtils;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.picture.util.Bimp;
import com.welbelor.picture.util.ImageItem;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.ShopPatrolManProperty;
import com.welbelor.propertyparams.BillDate;
import com.welbelor.propertyparams.BillDrf;
import com.welbelor.propertyparams.BillFile;
import com.welbelor.propertyparams.BillGetXDCompletedDetail;
import com.welbelor.propertyparams.BillHandle;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;
import com.welbelor.widgetpaint.swipelistview.BaseSwipeListViewListener;
import com.welbelor.widgetpaint.swipelistview.SwipeListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Much of its state is static and shared with ShopPatrolman: the current address and coordinates,
 * the cached shop, and the photo lists that other screens also fill.
 */
public class SelfShopDetail extends BaseActivity implements View.OnClickListener {

	ImageView seachview = null;
	ImageView add_products_photo = null;

	SwipeListView shoppatrolman_listview = null;
	/**
	 * Product rows keyed 0..n-1 in the same order as list. submitdata reads them by index, so
	 * every change must keep the keys contiguous and in step with list.
	 */
	Map<Integer, ProductsProperty> DataSet = new HashMap<Integer, ProductsProperty>();
	BillIndex billhead = new BillIndex();
	ShopPatrolManDetailAdapter adapter = null;
	EditText shoppatrolman_comment_edit;
	TextView startview, endview, adressview, ini_ystotal, ini_yftotal, cur_address_view, comment;
	/**
	 * Copied from the visit's shop type. It is sent as the bill's BizFlag and as the c_type of the
	 * detail query.
	 */
	int patroltype = 0;
	ShopPatrolManProperty spmp = new ShopPatrolManProperty();
	/**
	 * True once the visit has status 2, the state set after a successful submit. It is passed to
	 * the adapter.
	 */
	boolean statue = false;
	int position;
	/**
	 * Stays 0 until a code-100 reply carries a positive RetCode. It is stamped on every image
	 * batch.
	 */
	int billid = 0;
	BitmapUtils bitmapUtils;

	ArrayList<ProductsProperty> list = new ArrayList<ProductsProperty>();
	/**
	 * Set by submitdata when the photos went inline with the bill, so the reply to code 100 can
	 * drop them instead of uploading them again.
	 */
	boolean Isdata = false;
	/**
	 * Always two decimals, for example 12.5 shows as "12.50" and 0 as "0.00".
	 */
	DecimalFormat df = new DecimalFormat("########0.00");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void IniView() {
		setContentView(R.layout.shoppatrolman_self);
		bitmapUtils = new BitmapUtils(this);
	}

	@Override
	public void Init() {
		// Ini must run first, because it reads spmp from the intent, and every view setup below
		// dereferences spmp.
		Ini();
		shoppatrolman_comment_edit = (EditText) findViewById(R.id.shoppatrolman_comment_edit);
		startview = (TextView) findViewById(R.id.shoppatrolman_self_startdate);
		endview = (TextView) findViewById(R.id.shoppatrolman_self_enddate);
		adressview = (TextView) findViewById(R.id.shoppatrolman_self_adress);
		cur_address_view = (TextView) findViewById(R.id.shoppatrolman_self_cur_adress);
		ini_ystotal = (TextView) findViewById(R.id.ini_ystotal);
		ini_yftotal = (TextView) findViewById(R.id.ini_yftotal);
		comment = (TextView) findViewById(R.id.comment);

		// This assumes the extra was present. Ini leaves spmp null otherwise, and this call would
		// throw.
		if (!spmp.getShoppatrolman_shopadress().equals("")) {
			adressview.setText("地址:" + spmp.getShoppatrolman_shopadress());
		} else {
			adressview.setText("地址:暂无");
		}

		// Status 2 shows the stored check-out address. Any other status shows the live address
		// kept in ShopPatrolman.
		if (spmp.getShoppatrolman_statuetype() != 2) {
			cur_address_view.setText("当前地址:" + ShopPatrolman.madress);
		} else {
			cur_address_view.setText("签退地址:" + spmp.getShoppatrolman_shop_cur_address());
		}
	
		ini_ystotal.setText("应收金额:￥" + df.format(spmp.getIniystotal()));
		ini_yftotal.setText("应付金额:￥" + df.format(spmp.getIniyftotal()));
		String client_comment = spmp.getClient_comment();
		if (!TextUtils.isEmpty(client_comment)) {
			comment.setText("单位备注:" + client_comment);
		} else {
			comment.setVisibility(View.GONE);
		}

		shoppatrolman_comment_edit.setText(spmp.getComment());
		seachview = (ImageView) findViewById(R.id.add_products);
		seachview.setOnClickListener(this);
		add_products_photo = (ImageView) findViewById(R.id.add_products_photo);
		add_products_photo.setOnClickListener(this);

		// Shop type 0 hides the receivable and payable totals block.
		if (spmp.getShoptype() == 0) {
			findViewById(R.id.ysyfcontent).setVisibility(View.GONE);
		}

		// A visit at status 2 can no longer take new products, so the add button is hidden.
		if (spmp.getShoppatrolman_statuetype() == 2) {
			seachview.setVisibility(View.GONE);
			statue = true;
		}

		// IniData may start a network request, and its reply arrives later in EndNetWorkThread.
		IniData();

		// The list is built now only when the intent brought products. Otherwise it is built by a
		// reply or by a later product selection.
		if (DataSet.size() > 0) {
			IniListView();
		}
	}

	public void Ini() {
		// The intent is expected to carry the visit under "ShopPatrolManProperty" and its row
		// index under "position". The index is returned unchanged in ResultCloseActivity.
		spmp = (ShopPatrolManProperty) getIntent().getSerializableExtra("ShopPatrolManProperty");
		position = getIntent().getIntExtra("position", 0);

		if (spmp != null) {
			if (spmp.getShoppatrolman_productlist().size() > 0) {
				for (int i = 0; i < spmp.getShoppatrolman_productlist().size(); i++) {
					// Each product is stored twice, in the map under the next free key and in
					// list, so both start aligned.
					DataSet.put(DataSet.size(), spmp.getShoppatrolman_productlist().get(i));
					list.add(spmp.getShoppatrolman_productlist().get(i));
				}
			}
		}

		if (spmp != null) {
			setHeaderTitleText(spmp.getShoppatrolman_shopname());
			patroltype = spmp.getShoptype();
		}

		// The right header button is the check-out action, handled in onClick as R.id.action.
		setHeaderRightText("签  退");
		setHeaderRightListener(this);
	}

	private void IniData() {
		// The shared photo store must have exactly two slots, own photos and flag-1 photos. Any
		// other shape is replaced with two empty slots.
		if (Bimp.tempSelectBitmaplist.size() != 2) {
			Bimp.tempSelectBitmaplist = new ArrayList<>();
			Bimp.tempSelectBitmaplist.add(new ArrayList<ImageItem>());
			Bimp.tempSelectBitmaplist.add(new ArrayList<ImageItem>());
		}

		// Photos cached for another shop or plan are discarded
		if (ShopPatrolman.CacheShop != null) {
			if (ShopPatrolman.CacheShop.getPlanid() != spmp.getPlanid()
					|| ShopPatrolman.CacheShop.getShopid() != spmp.getShopid()
					|| ShopPatrolman.CacheShop.getShoptype() != spmp.getShoptype()) {
				Bimp.tempSelectBitmaplist = new ArrayList<>();
				Bimp.tempSelectBitmaplist.add(new ArrayList<ImageItem>());
				Bimp.tempSelectBitmaplist.add(new ArrayList<ImageItem>());
			}
		}

		// This visit now owns the cached photos, so returning to the same plan, shop and type
		// keeps them.
		ShopPatrolman.CacheShop = spmp;

		// This local shadows the field of the same name, so these queries never change what
		// endOtherWorkThread posts.
		ServerTransParam servertransparam;
		// A visit that is not at status 2 asks the server for a date. Its reply is handled under
		// code 1010.
		if (spmp.getShoppatrolman_statuetype() != 2) {
			servertransparam = getDataHead(EntityDataType.BillDate, EnumServerAction.Query);
			BillDate BillDate = new BillDate();
			BillDate.setBillType(StringUtils.getIntFromString(EntityDataType.BillDate.getBillType()));
			servertransparam.setDetail(ServerGetTransParam.GetBill_ParamsForJson(BillDate.toString(), ServerParams.BillIdx));
			StartNetWorkThread(ServerName.GetData.getFunName(), servertransparam.toString(), EnumServerType.PostJosn,
					1010);
		} else {
			// A finished visit starts with empty photo slots, and code 1012 may refill them from
			// the server.
			if (spmp.getShoppatrolman_statuetype() == 2) {
				Bimp.tempSelectBitmaplist = new ArrayList<>();
				Bimp.tempSelectBitmaplist.add(new ArrayList<ImageItem>());
				Bimp.tempSelectBitmaplist.add(new ArrayList<ImageItem>());

				// On T3 builds the right button becomes an update button, which onClick routes to
				// the repository. Other builds hide it.
				if (DBVersionUtils.isT3()) {
					setHeaderRightText("更  新");
				} else {
					hideHeaderRightbtn();
				}

				// A finished visit with a known end date is rebuilt from spmp alone. Without one,
				// the detail is fetched with code 1012.
				if (!spmp.getBillebddate().equals("")) {
					billhead.setBillID(0);
					billhead.setField1(spmp.getPlanid() + "");
					billhead.setBilldate(spmp.getBilldate());
					billhead.setBilltype(StringUtils.getIntFromString(EntityDataType.ShopPatrolMan.getBillType()));
					billhead.setBillnumber(spmp.getBillnumber());
					billhead.setBillstates("0");
					billhead.setStartbilldate(spmp.getBilldate());

					startview.setText("巡访时间:" + spmp.getBillstartdate());
					endview.setText("结束时间:" + spmp.getBillebddate());
					endview.setVisibility(View.VISIBLE);
				} else {
					servertransparam = getDataHead(EntityDataType.XDCompletedDetail, EnumServerAction.Query);
					// The page size is set to "0" for this detail query.
					servertransparam.setPageSize("0");
					BillGetXDCompletedDetail dateparam = new BillGetXDCompletedDetail();
					dateparam.setC_id(spmp.getShopid());
					dateparam.setC_type(patroltype);
					dateparam.setUser_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
					dateparam.setPlan_id(spmp.getPlanid());
					servertransparam.setDetail(ServerGetTransParam.GetBill_ParamsForJson(dateparam.toString(), ServerParams.BillIdx));
					StartNetWorkThread(ServerName.GetData.getFunName(), servertransparam.toString(), EnumServerType.PostJosn,
							1012);
				}
			}

		}
	}

	@Override
	public void EndNetWorkErrorThread(int Code) {
		super.EndNetWorkErrorThread(Code);
	}

	/**
	 * josn collects the request detail being built. Zujosn collects comma-joined BillFile entries,
	 * whose trailing comma is cut before use.
	 */
	String josn = "", Zujosn = "";

	/**
	 * Read positions in photo slots 0 and 1 that persist across image batches. submitdataimg
	 * resets both to 0 when nothing is left.
	 */
	int curselfuploadindex = 0;
	int curcomuploadindex = 0;

	/**
	 * Built on the worker thread by submitdata or submitdataimg and posted from
	 * endOtherWorkThread. The two must run in that order.
	 */
	ServerTransParam servertransparam;

	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		switch (Code) {
		case 100:
			// The bill id is read from RetCode until a positive id arrives. Later replies with code
			// 100 come from image batches and keep the first id.
			if (billid <= 0) {
				billid = StringUtils.getIntFromString(JosnFactory.GetJosnDataString(NetMessage, "RetCode"));
			}
			// Photos already sent inline with the bill are dropped here, which makes the size
			// check below close the screen.
			if (Isdata && billid > 0) {
				Bimp.tempSelectBitmaplist.clear();
			}
			if (billid > 0) {
				// A positive id means the bill was saved, so the visit is marked as status 2
				// before any remaining photos are uploaded.
				spmp.setShoppatrolman_statuetype(2);
				if (Bimp.tempSelectBitmaplist.size() > 0) {
					if (Bimp.tempSelectBitmaplist.get(0).size() + Bimp.tempSelectBitmaplist.get(1).size() > 0) {
						// The loading dialog is kept open across image batches. endOtherWorkThread
						// and submitdataimg set the flag back when uploading ends or fails.
						IsCanCloseLoading = false;
						StartNetWorkThread(null, null, null, EnumServerType.Other, 2);
					}
				}
			}
			// With no photo slots left, because the bill carried them inline or the batches are
			// done, the edited visit is returned to the caller.
			if (Bimp.tempSelectBitmaplist.size() == 0) {
				ResultCloseActivity();
			}
			break;
		case 1010: {
			// The first row of table 0 gives the start date. An empty table leaves the date empty.
			JosnFactory josnfactory = new JosnFactory(NetMessage, true);
			billhead.setBillID(0);
			String mdate = "";
			if (josnfactory.GetJsonIndexForTableListMap(0).size() > 0) {
				mdate = josnfactory.GetJsonIndexForTableListMap(0).get(0).get("billdate");
			}
			billhead.setBilldate(mdate);
			billhead.setBilltype(1010);
			// A local bill number is made for code 1010 and copied into spmp, so it is sent with
			// the bill and returned to the caller.
			billhead.setBillnumber(DBVersionUtils.getLocalBillNumber(1010));
			billhead.setBillstates("0");
			billhead.setStartbilldate(mdate);
			billhead.setBizFlag(patroltype);
			startview.setText("巡访时间:" + mdate);
			spmp.setBillstartdate(mdate);
			spmp.setBilldate(mdate);
			spmp.setBillnumber(billhead.getBillnumber());
		}
			break;
		case 1012: {
			// Table 0 is the bill header with dates, note and check-out address, table 1 the
			// products, and table 2 the stored photos.
			JosnFactory josnfactory = new JosnFactory(NetMessage, true);
			List<Map<String, String>> list = josnfactory.GetJsonIndexForTableListMap(0);
			if (list.size() > 0) {
				billhead.setBillID(StringUtils.getIntFromString(list.get(0).get("billid")));
				billhead.setStartbilldate(list.get(0).get("startdate"));
				billhead.setEndbilldate(list.get(0).get("enddate"));
				billhead.setBizFlag(patroltype);
				startview.setText("巡访时间:" + list.get(0).get("startdate"));
				endview.setText("结束时间:" + list.get(0).get("enddate"));
				endview.setVisibility(View.VISIBLE);
				shoppatrolman_comment_edit.setText(list.get(0).get("note"));
				cur_address_view.setText("签退地址：" + list.get(0).get("singoutaddress"));
			}

			list = josnfactory.GetJsonIndexForTableListMap(1);
			if (list.size() > 0) {
				// Products from the server replace the map and list completely, and the keys are
				// renumbered from 0.
				DataSet = new HashMap<Integer, ProductsProperty>();
				this.list = (ArrayList<ProductsProperty>) BeanUtils.getMapToEntityProduct(list);
				for (int i = 0; i < this.list.size(); i++) {
					DataSet.put(DataSet.size(), this.list.get(i));
				}
				IniListView();
			}

			list = josnfactory.GetJsonIndexForTableListMap(2);
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					ImageItem imageitem = new ImageItem();
					// Photos are added as server URLs built from "fid". A flag of "0" goes to slot
					// 0, "1" goes to slot 1, and any other flag is ignored.
					imageitem.setThumbnailPath(getServerSmallImageUrl(list.get(i).get("fid").toString()));
					imageitem.setImagePath(getServerImageUrl(list.get(i).get("fid").toString()));
					imageitem.setComment(list.get(i).get("memo").toString());
					if (list.get(i).get("flag").equals("0")) {
						Bimp.tempSelectBitmaplist.get(0).add(imageitem);
					} else if (list.get(i).get("flag").equals("1")) {
						Bimp.tempSelectBitmaplist.get(1).add(imageitem);
					}
				}
			}

			// spmp gets this.list, which holds the server products only when table 1 had rows.
			spmp.setShoppatrolman_productlist(this.list);
		}
			break;
		default:
			break;
		}
	}

	public void IniListView() {
		// The first call builds the adapter and listeners. Later calls only refresh the existing
		// adapter.
		if (shoppatrolman_listview == null) {
			shoppatrolman_listview = (SwipeListView) findViewById(R.id.shoppatrolman_listview);
		}

		if (adapter == null) {
			adapter = new ShopPatrolManDetailAdapter(this, DataSet, statue);
			shoppatrolman_listview.setAdapter(adapter);
			// Each row may swipe open by the screen width minus 80 times getdensity(), for example
			// 1080 − 3 × 80 = 840.
			shoppatrolman_listview.setOffsetLeft(getWindowManager().getDefaultDisplay().getWidth() - getdensity() * 80);
			if (spmp.getShoppatrolman_statuetype() == 2) {
				// Swiping is disabled on a finished visit, and a tap opens the product in the
				// editor with "enable" set to false.
				shoppatrolman_listview.setSwipeMode(0);
			}
			shoppatrolman_listview.setSwipeListViewListener(new BaseSwipeListViewListener() {
				@Override
				public void onClickFrontView(int position) {
					shoppatrolman_listview.closeOpenedItems();
					shoppatrolman_listview.openAnimate(position);
					super.onClickFrontView(position);
				}
			});

			if (spmp.getShoppatrolman_statuetype() == 2) {
				shoppatrolman_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						Intent intent = new Intent(SelfShopDetail.this,
								EnumCenter.ShopPatrolProductsEditor.GetEnumCenterClass());
						intent.putExtra("object", list.get(position));
						intent.putExtra("s_id", 0);
						intent.putExtra("enable", false);
						startActivity(intent);
					}
				});
			}
			// Swipe-row buttons call back into listcallback, where mode 1 removes a row and mode 2
			// edits it.
			adapter.setListitemChildCallback(new listcallback());
		} else {
			// Rows that swiped open are closed after a refresh.
			adapter.notifyDataSetChanged();
			shoppatrolman_listview.closeOpenedItems();
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	int editorposition = 0;

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled child screen changes nothing. Any failure while applying a result is caught
		// and printed.
		if (resultCode == RESULT_CANCELED) {

		} else {
			try {
				switch (requestCode) {
				case WelbeLorProperty.SHOPPATROALMANMAKEPHOTO:
					// After the photo screen returns, the current product list is written back
					// into spmp.
					spmp.setShoppatrolman_productlist(list);
					break;
				case WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE:

					List<ProductsProperty> clientlist = DisplayBillProperty.getInstance()
							.getDataset();
					// Selected products are appended unless one with the same id is already
					// listed. For example, with ids 5 and 7 listed, a selection of 7 and 9 adds
					// only 9, under key 2.
					for (int i = 0; i < clientlist.size(); i++) {
						boolean isintent = false;
						Iterator<ProductsProperty> it = list.iterator();
						while (it.hasNext()) {
							if (it.next().getId() == clientlist.get(i).getId()) {
								isintent = true;
								break;
							}
						}

						if (!isintent) {
							list.add(clientlist.get(i));
							DataSet.put(DataSet.size(), clientlist.get(i));
						}
					}
					// The shared selection is emptied, so the next product search starts from
					// nothing.
					clientlist.clear();
					IniListView();
					break;
				case WelbeLorProperty.BILLSELECTPRODUCTSEDITOR_TYPE:
					if (data.getSerializableExtra("object") != null) {
						// The edited product replaces the one at editorposition in both the map
						// and the list, which keeps them aligned.
						DataSet.remove(editorposition);
					}
					DataSet.put(editorposition, (ProductsProperty) data.getSerializableExtra("object"));
					list.set(editorposition, (ProductsProperty) data.getSerializableExtra("object"));
					IniListView();
					break;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.add_products_photo: {
			Intent intent = new Intent(this, EnumCenter.ShopPatrolmanMakePhoto.GetEnumCenterClass());
			intent.putExtra("ShopPatrolManProperty", spmp);
			startActivityForResult(intent, WelbeLorProperty.SHOPPATROALMANMAKEPHOTO);
		}
			break;

		case R.id.add_products: {
			EnumCenter enumsearch = EnumCenter.productsNew;
			Intent intent = new Intent(SelfShopDetail.this, enumsearch.GetEnumCenterClass());
			intent.putExtra("flag", 100);
			intent.putExtra("s_id", 0);
			intent.putExtra("attributes", enumsearch);
			intent.putExtra("EnumCenter", EnumCenter.SelfShopDetail);
			startActivityForResult(intent, WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE);
		}
			break;
		case R.id.action:

			// On T3 builds a finished visit sends only an update of address and coordinates, then
			// reloads through IniData on success.
			if (DBVersionUtils.isT3() && spmp != null && spmp.getShoppatrolman_statuetype() == 2) {
				String longitude = ShopPatrolman.longitude, 
				latitude = ShopPatrolman.latitude,
				address = ShopPatrolman.madress;
				
				// A missing, empty or "null" coordinate is sent as "0.0".
				if (longitude != null && !"null".equals(longitude) && !"".equals(longitude)) {
				} else {
					longitude = "0.0";
				}
				
				if (latitude != null && !"null".equals(latitude) && !"".equals(latitude)) {
				} else {
					latitude = "0.0";
				}
				
				SelfShopDetailRepository.getInstance().updateSelfShopDetail(
						SelfShopDetail.this, 
						spmp.getShopid(), patroltype,
						spmp.getPlanid(), address,
						longitude, latitude,
						new BaseCallBack<String>() {
							@Override
							public void onSuccess(String mEntity) {
								ToastUtils.showToast(mEntity);
								IniData();
							}

							@Override
							public void onFailure(String httpRsp) {
								ToastUtils.showToast(httpRsp);
							}
						}
				);
				return;
			}

			// At least one photo in either slot is required before a check-out can start.
			if (Bimp.tempSelectBitmaplist.get(0).size() == 0 && Bimp.tempSelectBitmaplist.get(1).size() == 0) {
				ToastUtils.showToast("请最少上传一张图片!");
				return;
			}

			// Confirming starts worker step 1, which builds the bill in submitdata.
			new AlertDialog.Builder(this, 3).setMessage(getString(R.string.shoppatrolman_enddialog))
					.setPositiveButton(getString(R.string.dialog_sure), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							StartNetWorkThread(null, null, null, EnumServerType.Other, 1);
						}
					}).setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).create().show();
			break;
		default:
			break;
		}
	}

	@Override
	public int OtherWorkThreadDoPost(int Code) {
		try {
			switch (Code) {
			case 1:
				submitdata();
				break;
			case 2:
				submitdataimg();
				break;
			}
			// Any exception in building the request comes back as status -1, and
			// endOtherWorkThread closes the loading dialog and shows an error.
			return 1;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	@Override
	public void endOtherWorkThread(int Code, int statu) {
		// A negative status from the worker shows a check-out failure toast and clears the loading
		// lock.
		if (statu < 0) {
			IsCanCloseLoading = true;
			HideLoadingDialog();
			ToastUtils.showToast("签退失败！");
		} else {
			switch (Code) {
			case 1:
				// Null here means submitdata stopped at the note check, so only the dialog is
				// hidden.
				if (servertransparam != null) {
					StartNetWorkThread(ServerName.SetData.getFunName(), servertransparam.toString(),
							EnumServerType.PostJosn, 100);
				} else {
					HideLoadingDialog();
				}
				break;
			case 2:
				// Slots remain while submitdataimg built a batch, so it is posted with code 100.
				// Its reply asks for the next batch.
				if (Bimp.tempSelectBitmaplist.size() > 0) {
					StartNetWorkThread(ServerName.SetData.getFunName(), servertransparam.toString(),
							EnumServerType.PostJosn, 100);
				} else {
					HideLoadingDialog();
					if (list != null) {
						list.clear();
					}
					if (DataSet != null) {
						// The list is cleared before the result is sent, so the caller gets an
						// empty product list.
						list.clear();
					}
					ResultCloseActivity();
				}
				break;
			}
		}
	}

	// Builds the next batch of at most two images, own photos first
	public void submitdataimg() {
		// Each batch takes at most two photos and resumes from the saved cursors. For example,
		// with 3 own and 2 flag-1 photos, the batches are own 0–1, then own 2 alone, then flag-1
		// 0–1, then none, which ends uploading.
		servertransparam = getDataHead(EntityDataType.BillImage, EnumServerAction.Save);
		BillFile billfile;
		int submitimgnum = 0;
		Zujosn = "";
		josn = "";
		for (int i = 0; i < Bimp.tempSelectBitmaplist.get(0).size(); i++) {
			if (i >= curselfuploadindex) {
				String str = BitmapUtils.decodeUriImgAsBase64String(
						bitmapUtils.getUri(Bimp.tempSelectBitmaplist.get(0).get(i).getImagePath()), 200, 720, 720);
				billfile = new BillFile();
				billfile.setBillID(billid);
				billfile.setFlag(0);
				billfile.setContent(str);
				billfile.setComment(Bimp.tempSelectBitmaplist.get(0).get(i).getComment());
				Zujosn += (billfile.toString() + ",");
				submitimgnum++;
				curselfuploadindex++;

				if (submitimgnum >= 2)
					break;
			}
		}

		// Flag-1 photos are read only when no own photo went into this batch, so the two slots
		// never mix in one request.
		if (submitimgnum == 0) {
			for (int i = 0; i < Bimp.tempSelectBitmaplist.get(1).size(); i++) {
				if (i >= curcomuploadindex) {
					String str = BitmapUtils.decodeUriImgAsBase64String(
							bitmapUtils.getUri(Bimp.tempSelectBitmaplist.get(1).get(i).getImagePath()), 200, 720, 720);
					billfile = new BillFile();
					billfile.setBillID(billid);
					billfile.setFlag(1);
					billfile.setContent(str);
					billfile.setComment(Bimp.tempSelectBitmaplist.get(1).get(i).getComment());
					Zujosn += (billfile.toString() + ",");
					submitimgnum++;
					curcomuploadindex++;

					if (submitimgnum >= 2)
						break;
				}
			}
		}

		if (submitimgnum > 0) {
			// The trailing comma is cut from the joined entries before they are wrapped as the
			// BillImage detail.
			josn = ServerGetTransParam.GetBill_ParamsForJson(Zujosn.substring(0, Zujosn.length() - 1), ServerParams.BillImage);
			servertransparam.setDetail(josn);
		}

		// An empty batch ends uploading. The cursors reset and the slots are cleared, and
		// endOtherWorkThread then closes the screen.
		if (submitimgnum == 0) {
			curcomuploadindex = 0;
			curselfuploadindex = 0;
			IsCanCloseLoading = true;
			Bimp.tempSelectBitmaplist.clear();
		}
	}

	public void submitdata() {
		// Cleared first, so an early return leaves it null and endOtherWorkThread posts nothing.
		servertransparam = null;
		List<Object> drf = new ArrayList<Object>();

		ProductsProperty productsproperty;
		// Products are read by keys 0..size-1, which relies on the map keys being contiguous.
		for (int i = 0; i < DataSet.size(); i++) {
			productsproperty = DataSet.get(i);
			// A product with all three quantities at zero is skipped, and its detail rows are left
			// out of the bill.
			if (productsproperty.getQuantity() == 0 && productsproperty.getQuantity2() == 0
					&& productsproperty.getQuantity3() == 0) {
				continue;
			}
			List<ProductsEditorProperty> detaillist = productsproperty.getDetail();
			ProductsEditorProperty pep;
			for (int j = 0; j < detaillist.size(); j++) {
				BillDrf billdrf;
				pep = detaillist.get(j);
				// A detail row whose three quantities all parse to 0 is left out, even when its
				// product is sent.
				if (StaticCommon.todouble(pep.getQuantity()) == 0 && StaticCommon.todouble(pep.getQuantity1()) == 0
						&& StaticCommon.todouble(pep.getQuantity2()) == 0)
					continue;

				billdrf = BeanUtils.ProductsEditorPropertyToBillDrf(pep);
				// A row without a unit takes the product's unit. A unit id that is not a number
				// throws, and the worker reports −1.
				if (billdrf.getUnitID() == 0) {
					billdrf.setUnitID(Integer.parseInt(productsproperty.getUnitid()));
					billdrf.setUnitName(productsproperty.getUnit());
				}

				// Empty dates are filled with "1900-01-01 00:00:00.000" and an empty tax rate with
				// "0".
				if (TextUtils.isEmpty(billdrf.getSteValidDate()))
					billdrf.setSteValidDate("1900-01-01 00:00:00.000");
				if (TextUtils.isEmpty(billdrf.getValidate()))
					billdrf.setValidate("1900-01-01 00:00:00.000");
				if (TextUtils.isEmpty(billdrf.getMakedate()))
					billdrf.setMakedate("1900-01-01 00:00:00.000");
				if (TextUtils.isEmpty(billdrf.getTaxrate()))
					billdrf.setTaxrate("0");

				drf.add(billdrf);
			}
		}

		// With no sendable rows the bill still carries an empty BillDrf array.
		if (drf.size() <= 0) {
			josn = "'BillDrf':[]";
		} else {
			josn = BeanUtils.EntityArrayToString(drf, ServerParams.BillDrf);
		}

		Zujosn = "";

		// Fewer than three images are sent together with the bill; otherwise they are uploaded afterwards
		if (Bimp.tempSelectBitmaplist.get(0).size() + Bimp.tempSelectBitmaplist.get(1).size() < 3) {
			BillFile billfile;
			for (int i = 0; i < Bimp.tempSelectBitmaplist.get(0).size(); i++) {
				String str = BitmapUtils.decodeUriImgAsBase64String(
						bitmapUtils.getUri(Bimp.tempSelectBitmaplist.get(0).get(i).getImagePath()), 200, 720, 720);
				billfile = new BillFile();
				billfile.setFlag(0);
				billfile.setContent(str);
				billfile.setComment(Bimp.tempSelectBitmaplist.get(0).get(i).getComment());

				Zujosn += (billfile.toString() + ",");
			}

			for (int i = 0; i < Bimp.tempSelectBitmaplist.get(1).size(); i++) {
				String str = BitmapUtils.decodeUriImgAsBase64String(
						bitmapUtils.getUri(Bimp.tempSelectBitmaplist.get(1).get(i).getImagePath()), 200, 720, 720);
				billfile = new BillFile();
				billfile.setFlag(1);
				billfile.setContent(str);
				billfile.setComment(Bimp.tempSelectBitmaplist.get(1).get(i).getComment());

				Zujosn += (billfile.toString() + ",");
			}

			// Marks that the photos went inline, so the reply to code 100 clears them instead of
			// batching them.
			Isdata = true;
		}

		// The BillImage part is always present. It is empty when the photos are uploaded later in
		// batches.
		if (Zujosn.length() > 0) {
			josn += ("," + ServerGetTransParam.GetBill_ParamsForJson(Zujosn.substring(0, Zujosn.length() - 1), ServerParams.BillImage));
		} else {
			josn += ("," + ServerGetTransParam.GetBill_ParamsForJson("", ServerParams.BillImage));
		}

		// User, company, department and shop ids come from the current user and the visit.
		billhead.setInputman(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
		billhead.setC_id(spmp.getShopid());
		billhead.setE_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getEID()));
		billhead.setY_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));
		billhead.setDep_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getDepId()));
		billhead.setBizFlag(patroltype);
		billhead.setField1(spmp.getPlanid() + "");

		// When the note check fails, this returns before servertransparam is rebuilt, so it stays
		// null and nothing is posted for code 1.
		if (StaticCommon.isConSpeCharacters(shoppatrolman_comment_edit.getText().toString().trim())) {
			ToastUtils.showToast("备注包含特殊字符,保存失败！");
			return;
		}

		billhead.setNote(shoppatrolman_comment_edit.getText().toString().trim());
		billhead.setStartbilldate(spmp.getBillstartdate());
		// The end date is the current time when the bill is built.
		billhead.setEndbilldate(StaticCommon.getDate());

		String longitude = ShopPatrolman.longitude, 
				latitude = ShopPatrolman.latitude,
				address = ShopPatrolman.madress;
		
		if (longitude != null && !"null".equals(longitude) && !"".equals(longitude)) {
		} else {
			longitude = "0.0";
		}
		
		if (latitude != null && !"null".equals(latitude) && !"".equals(latitude)) {
		} else {
			latitude = "0.0";
		}
		
		billhead.setField2(longitude);
		billhead.setField3(latitude);
		billhead.setField4(address);

		// The bill date falls back to today when neither the date query nor spmp supplied one.
		if (TextUtils.isEmpty(billhead.getBilldate())) {
			billhead.setBilldate(TimeUtils.getTodayTime());
		}

		// The detail is ordered BillIdx header first, then BillDrf, BillImage, and last
		// BillHandle.
		josn = BeanUtils.EntityToString(billhead, ServerParams.BillIdx) + "," + josn;

		BillHandle billhandle = new BillHandle();
		billhandle.setBilltype(StringUtils.getIntFromString(EntityDataType.ShopPatrolMan.getBillType()));
		// The handle carries the plan id as "planid=<id>;".
		billhandle.setParams("planid=" + spmp.getPlanid() + ";");
		josn += ("," + BeanUtils.EntityToString(billhandle, ServerParams.BillHandle));

		servertransparam = getDataHead(EntityDataType.ShopPatrolMan, EnumServerAction.Save);
		servertransparam.setDetail(josn);
	}

	/**
	 * Handles the swipe buttons of a row, where mode 1 removes the product and mode 2 opens the
	 * editor for it.
	 */
	private class listcallback implements ListItemChildCallback {
		@Override
		public void click(View v, int mode, final int position) {
			Intent intent;
			Class<?> cla;
			switch (mode) {
			case 1:
				// After a removal the map is rebuilt from list, so its keys stay 0..n-1. A new
				// adapter is then attached to the rebuilt map.
				list.remove(position);
				DataSet = new HashMap<Integer, ProductsProperty>();
				for (int i = 0; i < list.size(); i++) {
					DataSet.put(DataSet.size(), list.get(i));
				}

				if (shoppatrolman_listview != null) {
					shoppatrolman_listview.closeOpenedItems();
					adapter = new ShopPatrolManDetailAdapter(SelfShopDetail.this, DataSet, statue);
					shoppatrolman_listview.setAdapter(adapter);
					adapter.setListitemChildCallback(new listcallback());
				}
				break;
			case 2:

				// The row index is saved so onActivityResult knows which product the editor result
				// replaces.
				editorposition = position;
				cla = EnumCenter.ShopPatrolProductsEditor.GetEnumCenterClass();
				intent = new Intent(SelfShopDetail.this, cla);
				intent.putExtra("object", list.get(position));
				intent.putExtra("s_id", 0);
				// The editor is given bill type 1010, the same code used for the start-date
				// request.
				intent.putExtra("billtype", 1010);
				startActivityForResult(intent, WelbeLorProperty.BILLSELECTPRODUCTSEDITOR_TYPE);
			}
		}
	}

	@Override
	public void WindowBackBtn() {
		super.WindowBackBtn();
		ResultCloseActivity();
	}

	public void ResultCloseActivity() {
		// Products and the trimmed note are written into spmp before it is sent back.
		spmp.setShoppatrolman_productlist(list);
		spmp.setComment(shoppatrolman_comment_edit.getText().toString().trim());
		// When the status string equals the literal checked here, the live address is recorded as
		// the visit's current address.
		if (spmp.getShoppatrolman_statue().equals("未签到")) {
			spmp.setShoppatrolman_shop_cur_address(ShopPatrolman.madress);
		}
		Intent intent = new Intent();
		intent.putExtra("ShopPatrolManProperty", spmp);
		intent.putExtra("position", position);
		// The caller receives result code 100 with the edited visit and its original row index.
		setResult(100, intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Bitmap resources are released before the activity is torn down.
		bitmapUtils.clear();
		super.onDestroy();
	}

	@Override
	protected void homelistener() {
	}

}
