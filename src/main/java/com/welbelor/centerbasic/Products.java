/*
 * Lists products from the server in a paged list that can be filtered by the text field, a scanned
 * barcode or a product class picked from a popup or a side tree. Every query is built by
 * getServerTransData from the field's text and its tag, which holds the class id.
 * refreshTableCompleted handles the result by status code: -1 and 1 start a new list, 2 appends a
 * page and 3 loads the class tree. Configured display fields are fetched once, on first window
 * focus, and passed to every adapter and to ProductUtils.setupProductFields. Hardware scanners are
 * started in onResume and released in onPause.
 */
package com.welbelor.centerbasic;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.datasubtrans.ServerTransData;
import com.common.image.UniversalImageLoaderClass;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.HandScannerUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.ConfigRepository;
import com.welbelor.aamvp.module.productdetail.ProductDetailActivity;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.adapter.ProductsAdapter;
import com.welbelor.common.InputTools;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.popwindow.ProductLayerPopupWindow;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.supoinpda.AbsScanResult;
import com.welbelor.supoinpda.SUPOINScanManager;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class Products extends PulltofreshActivity<ProductsProperty>
		implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener, AbsScanResult {

	ProductLayerPopupWindow layerpop;
	private List<ProductsProperty> DataSet;
	EditText search_text;
	ExpandableListViewAdater listadapter;

	private View SlidingView;
	Button loadmore;
	SearchForBasicProperty searchForBasicProperty;
	ProductsAdapter productsAdapter;
	/**
	 * Page counter for load-more requests: statuses -1 and 1 reset it to 0, and each status 2
	 * request advances it by one.
	 */
	int PageIndex = 0;
	boolean isChild = true;

	private SUPOINScanManager manager;
	/**
	 * Configured product fields, filled once in onWindowFocusChanged and handed to every
	 * ProductsAdapter and to ProductUtils.setupProductFields.
	 */
	private ArrayList<String> configField;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	protected void onDestroy() {
		super.onDestroy();
		if (null != productsAdapter) {
			productsAdapter.clear();
			productsAdapter = null;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// The first search waits for the configuration: SearchtoFresh runs on the main thread only
		// after configField has been set, and clearing isFirstIn stops the load from repeating on
		// later focus changes.
		if (isFirstIn) {

			DialogUtils.showLoading(this,"加载配置中……");
			ConfigRepository.getInstance().getProductData(this, ints -> {
				configField = ints;
				ThreadUtils.runMainThread(() -> {
					DialogUtils.hideLoading();
					SearchtoFresh();
				});
			});
			isFirstIn = false;
		}
	}

	@Override
	public void IniView() {
		setContentView(R.layout.basic_products);
	}

	@Override
	public void Init() {
		super.Init();
		IniBasicSearchView();
		search_text = (EditText) findViewById(R.id.search_text);
		DataSet = new ArrayList<ProductsProperty>();
		setHeaderRight(R.drawable.menu_slidingmenul_right_selector,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// While no popup exists, status 3 fetches the class tree and
						// refreshTableCompleted builds and shows the popup; later taps reuse that
						// popup.
						if (layerpop == null) {
							getQuery().post(3);
						} else {
							layerpop.showAtRight(getWindow().getDecorView());
						}
					}
				});

		getlistview().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ProductsProperty product = productsAdapter.getDateSet().get(
						position);
				Intent intent = new Intent(Products.this,
						ProductDetailActivity.class);
				// Id and name are sent as strings; request code 27 is matched in onActivityResult,
				// which reloads the list when the detail screen returns OK.
				intent.putExtra("p_id", String.valueOf(product.getId()));
				intent.putExtra("p_name", String.valueOf(product.getName()));
				startActivityForResult(intent, 27);
			}
		});

		//扫码
		ImageView scanButIV = (ImageView) findViewById(R.id.scanButIV);
		scanButIV.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Basic_ScanBtnClick();
			}
		});

		//清除
		ImageView clearIV = (ImageView)findViewById(R.id.clearIV);
		clearIV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search_text.setText("");
			}
		});

		scanButIV.setVisibility(View.VISIBLE);
		clearIV.setVisibility(View.GONE);

		search_text = (EditText) findViewById(R.id.searchET);
		search_text.setText("");

		search_text.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Shows the clear icon while the field has text and the scan icon when it is
				// empty.
				if(s!=null){
					if(!TextUtils.isEmpty(s.toString())){
						scanButIV.setVisibility(View.GONE);
						clearIV.setVisibility(View.VISIBLE);
					}else{
						scanButIV.setVisibility(View.VISIBLE);
						clearIV.setVisibility(View.GONE);
					}
				}
			}
		});

		search_text.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only key-up is handled, so one Enter press starts one search; returning false
				// leaves the event to the default handling.
				if ((keyCode == KeyEvent.KEYCODE_ENTER)
						&& (event.getAction() == KeyEvent.ACTION_UP)) {
					getQuery().post(-1);
					// when click the enter button.
					((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(v.getWindowToken(), 0);

				}
				return false;
			}
		});
	}

	@Override
	public ListView setListView() {
		return (ListView) findViewById(R.id.productslist);
	}

	@Override
	public void refreshTableCompleted(int status, List<ProductsProperty> list) {
		if (search_text != null) {
			InputTools.KeyBoard(search_text, 1);
		}
		switch (status) {
		// A load-more page: rows are appended to the shared DataSet, and an adapter is created
		// only if none exists yet; otherwise the existing one is just notified.
		case 2:
			DataSet.addAll(list);
			if (null == productsAdapter) {
				productsAdapter = new ProductsAdapter(Products.this,configField, DataSet) {
					// Further pages are fetched with status 2, which advances PageIndex. For
					// example, after a fresh search PageIndex is 0, so the next call asks from
					// position 1 and the one after that from position 2.
					@Override
					public java.util.List<ProductsProperty> GetMore(
							Object... SQLstr) {
						List<ProductsProperty> temList = ServerManager
								.getIntance(Products.this.getApplicationContext())
								.setServerTransData(getServerTransData(2))
								.queryArray(ServerName.GetData,
										ProductsProperty.class);
						ProductUtils.setupProductFields(Products.this.configField,temList);
						return temList;
					};
				};
				productsAdapter.isUpdateImage = this.isUpdateImage;
				getlistview().setAdapter(productsAdapter);
				UniversalImageLoaderClass.getIntance().setPauseLoadOnScroll(
						getlistview());
			}else{
				productsAdapter.notifyDataSetChanged();
			}
			break;
		case 3:
			// A new popup is built from the class list; picking a class stores its id as the text
			// field's tag and starts a fresh search filtered by that class.
			layerpop = new ProductLayerPopupWindow(getApplicationContext());
			layerpop.setonItemClickListenner(new ProductLayerPopupWindow.onItemClickListenner() {

				@Override
				public void onitemclick(int groupposition, int childposition,
										int listposition, String classid) {
					search_text.setTag(classid);
					getQuery().post(-1);
				}
			});
			layerpop.setDataSet(list);
			layerpop.showAtRight(getWindow().getDecorView());

			break;
		case -1:
		case 1:
			// Turning focusability off and on again clears the field's focus; after a
			// configuration change has set isinputstring, the field takes focus back and selects
			// all its text on focus.
			if (status == -1) {
				search_text.setFocusable(false);
				search_text.setFocusableInTouchMode(false);
				search_text.setFocusable(true);
				search_text.setFocusableInTouchMode(true);
				if (isinputstring) {
					isinputstring = false;
					search_text.requestFocus();
					search_text.setSelectAllOnFocus(true);
				}
			}
			// A fresh search replaces the data list and the adapter outright instead of appending
			// to them.
			DataSet = list;
			productsAdapter = new ProductsAdapter(Products.this,configField, DataSet) {
				@Override
				public java.util.List<ProductsProperty> GetMore(
						Object... SQLstr) {
					List<ProductsProperty> temList = ServerManager
							.getIntance(Products.this.getApplicationContext())
							.setServerTransData(getServerTransData(2))
							.queryArray(ServerName.GetData,
									ProductsProperty.class);
					ProductUtils.setupProductFields(Products.this.configField,temList);
					return temList;
				}

			};
			productsAdapter.isUpdateImage = isUpdateImage;
			getlistview().setAdapter(productsAdapter);
			break;
		}
	}

	@Override
	public List<ProductsProperty> getData(int status,
			Object... SQLtransData) {
		List<ProductsProperty> temList = ServerManager
				.getIntance(Products.this.getApplicationContext())
				.setServerTransData(getServerTransData(status))
				.queryArray(ServerName.GetData, ProductsProperty.class);
		ProductUtils.setupProductFields(configField,temList);
		return temList;
	}

	private ServerTransData<SearchForBasicProperty> getServerTransData(
			int status) {
		searchForBasicProperty = new SearchForBasicProperty();
		searchForBasicProperty.setDataType(ServerParams.BasicProduct);
		searchForBasicProperty.setLoadType("B");
		searchForBasicProperty.setBillType(0);
		searchForBasicProperty.setY_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));
		// The bill type defaults to 0 and is taken from ReceivedBillInfo only when one is present.
		if (null != ReceivedBillInfo) {
			searchForBasicProperty.setBillType(ReceivedBillInfo.GetBilltype());
		}
		int BeginPos = 0;
		switch (status) {
		case -1:
			PageIndex = 0;
			break;
		case 1:
			PageIndex = 0;
			break;
		case 2:
			BeginPos = (PageIndex + 1);
			PageIndex = BeginPos;
			break;
		case 3:
			searchForBasicProperty.setLoadType("A");
			break;
		}
		// The same trimmed text is sent as code, name and barcode; the class id comes from the
		// field's tag, or an empty string when no class is chosen.
		searchForBasicProperty.setBasicCode(search_text.getText().toString()
				.trim());
		searchForBasicProperty.setBasicName(search_text.getText().toString()
				.trim());
		searchForBasicProperty
				.setBarcode(search_text.getText().toString().trim());
		searchForBasicProperty
				.setClassId((search_text.getTag() != null ? ""
						+ search_text.getTag() : ""));
		ServerTransData<SearchForBasicProperty> data = ServerTransData
				.getIntance(getApplicationContext(),
						EntityDataType.BasicSelect, searchForBasicProperty,
						BeginPos);
		// Status 3 (the class tree, load type "A") asks with page size 0; every other status pages
		// 30 rows at a time.
		if (status != 3) {
			data.setPagesize(30);
		} else {
			data.setPagesize(0);
		}
		return data;
	}

	@Override
	public void beforeRefresh() {
		// Clearing both the text and the tag drops every filter before a refresh.
		search_text.setText(null);
		search_text.setTag(null);
	}

	@Override
	public void Basic_SearchBtnClick() {
		super.Basic_SearchBtnClick();
		search_text.setTag(null);
		getQuery().post(-1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 equals RESULT_OK; any other result is ignored.
		if (-1 != resultCode) {
			return;
		}
		if (CaptureActivity.REQUEST_CODE == requestCode) {
			String resultbarcode = data.getStringExtra("resultbarcode");
			searchScanCode(resultbarcode);
		} else if (27 == requestCode) {
			isUpdateImage = true;
			if (null != productsAdapter) {
				if (null != DataSet) {
					DataSet.clear();
				}
				productsAdapter = new ProductsAdapter(Products.this,configField, DataSet) {
					@Override
					public java.util.List<ProductsProperty> GetMore(
							Object... SQLstr) {
						List<ProductsProperty> temList = ServerManager
								.getIntance(Products.this.getApplicationContext())
								.setServerTransData(getServerTransData(2))
								.queryArray(ServerName.GetData,
										ProductsProperty.class);
						ProductUtils.setupProductFields(Products.this.configField,temList);
						return temList;
					};
				};
				productsAdapter.isUpdateImage = isUpdateImage;
				getlistview().setAdapter(productsAdapter);
				Basic_SearchBtnClick();
			}
		}
	}

	private void searchScanCode(String barCode) {
		search_text.setText(barCode);
		// The tag is cleared so a scanned code is searched across all classes.
		search_text.setTag(null);
		getQuery().post(-1);
		ToastUtils.showToast("条码：" + barCode);
	}

	@Override
	public void Basic_ScanBtnClick() {
		super.Basic_ScanBtnClick();
		CaptureActivity.open(this);

	}

	public void InitParentTreeView() {
		SlidingView = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.basic_others_left, null);
		SetSlidingLeftMenu(SlidingView);
		getQuery().post(3);
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		TextView list_classid = (TextView) v.findViewById(R.id.list_classid);
		search_text.setTag(list_classid.getText().toString());
		getQuery().post(-1);
		return true;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		TextView list_classid = (TextView) v.findViewById(R.id.list_classid);
		search_text.setTag(list_classid.getText().toString());
		getQuery().post(-1);
		// Returning false lets the ExpandableListView still expand or collapse the group after the
		// class filter is applied; onChildClick returns true because it handles the click itself.
		return false;
	}

	@Override
	public void WindowBackBtn() {
		super.WindowBackBtn();
		this.setResult(RESULT_OK);
	}

	/**
	 * Flipped on each configuration change and consumed by the next status -1 result.
	 */
	private boolean isinputstring = false;
	/**
	 * Set once the detail screen returns OK and copied into every adapter created afterwards.
	 */
	private boolean isUpdateImage = false;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		isinputstring = !isinputstring;
		search_text.setFocusable(true);
		search_text.setFocusableInTouchMode(true);
		search_text.requestFocus();
		super.onConfigurationChanged(newConfig);
	}

	public List getDateSet() {
		// Never returns null: an empty list is created on first use.
		if (DataSet == null) {
			DataSet = new ArrayList<ProductsProperty>();
		}
		return DataSet;
	}

	@Override
	protected void homelistener() {
	}

	@Override
	public boolean isCanPullUp() {
		return false;
	}

	@Override
	public void onScan(String result) {
		searchScanCode(result);
	}

	@Override
	public void onError() {
		ToastUtils.showToast(this, "PDA扫描失败");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Scanner resources are released on pause and created again in onResume, so scans arrive
		// only while the screen is in front.
		if (null != manager) {
			manager.destroy();
			manager = null;
		}
		HandScannerUtils.RESULT = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		iniPDAScan();
	}

	private void iniPDAScan() {
		// A PDA scanner takes precedence; the hand scanner is started only on other devices that
		// have it switched on.
		if (DBVersionUtils.isPDA()) {
			manager = new SUPOINScanManager(this);
			manager.setResult(Products.this);
		} else if (HandScannerUtils.isOpenHandScan()) {
			HandScannerUtils.init();
			HandScannerUtils.connectAndListen(this);
		}
	}

}
