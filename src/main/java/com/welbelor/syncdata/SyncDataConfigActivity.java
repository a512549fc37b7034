/*
 * Screen for choosing which tables to sync and whether data updates automatically at login, for
 * the account named in the intent or else the current user. Init resolves the product type,
 * account and product name, wires the views, loads the rows through iniDBAndData and hands them to
 * the list adapter. Tapping a row flips its auto-sync flag, and the all switch sets every row. The
 * download button saves the login row and every table row to SyncDataSQLite, then closes the
 * screen. Nothing is stored in any other way of leaving.
 */
package com.welbelor.syncdata;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.view.SwitchButton;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.InputSource;

/**
 * 同步数据配置
 * 
 */
public class SyncDataConfigActivity extends BaseActivity implements
		CompoundButton.OnCheckedChangeListener, View.OnClickListener {
	private SwitchButton mSwitchBtnAll, mSwitchBtnAuto;
	private TextView mLoginAutoSyncData;
	private ListView mListView;
	private SyncDataListViewAdapter adapter;
	private List<SyncDataInfo> mData = new ArrayList<SyncDataInfo>();
	private AppConfigTableXmlHandler mTableHandler;
	private AppTranConfigXmlReader xmlReader;
	private SyncDataSQLite syncSQLite;
	private TextView sync_data_download;
	private RelativeLayout layoutSyncAuto;
	private String productType, accountName, Productname;
	/**
	 * False when the screen is opened for account configuration; the auto-sync row is then hidden.
	 */
	private boolean isNeedSave;

	@Override
	public void IniView() {
		setContentView(R.layout.sync_data_config);
	}

	@Override
	public void Init() {
		isNeedSave = (rec != EnumCenter.AccountConfig);
		productType = getIntent().getStringExtra("productType");
		if (TextUtils.isEmpty(productType)) {
			productType = SystemCache.getCurrentUser().getDBVer();
		} else {
			// A product type from the intent is lowercased; the current user's DBVer is used as it
			// is.
			productType = productType.toLowerCase();
		}

		accountName = getIntent().getStringExtra("accountName");
		if (TextUtils.isEmpty(accountName)) {
			accountName = SystemCache.getCurrentUser().getAccDB();
		}

		Productname = getIntent().getStringExtra("Productname");
		if (TextUtils.isEmpty(Productname)) {
			Productname = SystemCache.getCurrentUser().getAccDBName();
		}

		mListView = (ListView) findViewById(R.id.listview_config);
		mSwitchBtnAll = (SwitchButton) findViewById(R.id.swicth_all);
		mSwitchBtnAuto = (SwitchButton) findViewById(R.id.swicth_auto);
		mLoginAutoSyncData =  (TextView) findViewById(R.id.loginAutoSyncData);
		layoutSyncAuto = (RelativeLayout) findViewById(R.id.layout_auto_sync_data);
		sync_data_download = (TextView) findViewById(R.id.sync_data_download);
		if (!isNeedSave) {
			layoutSyncAuto.setVisibility(View.GONE);
		}
		sync_data_download.setVisibility(View.VISIBLE);
		sync_data_download.setOnClickListener(this);

		mSwitchBtnAll.setOnCheckedChangeListener(this);
		mSwitchBtnAuto.setOnCheckedChangeListener(this);
		
		// Must run before the adapter is built, because it replaces the mData list that the
		// adapter and the click listener share.
		iniDBAndData();
		adapter = new SyncDataListViewAdapter(SyncDataConfigActivity.this, mData);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Changes the shared row in place, so the adapter only has to redraw.
				mData.get(position).setAutoSyncData(!mData.get(position).isAutoSyncData());
				adapter.notifyDataSetChanged();
			}
			
		});
	}

	private void iniDBAndData()
	{
		xmlReader = AppTranConfigXmlReader.getInstance(SyncDataConfigActivity.this);
		syncSQLite = SyncDataSQLite.getInstance(SyncDataConfigActivity.this, productType, accountName);
		mTableHandler = new AppConfigTableXmlHandler(SyncDataConfigActivity.this, productType);
		try {
			// The XML is parsed on every open, but its tables are used only when the store has no
			// rows.
			mTableHandler = (AppConfigTableXmlHandler)xmlReader.getXmlReaderFromXml(new InputSource(
					getResources().getAssets().open("AppTranConfig.xml")),
					mTableHandler);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		List<AppTranTable> listTable = mTableHandler.getTableList();
		
		// Rows come from the store; when it is empty, defaults are built in memory and kept only
		// if the user saves.
		mData = syncSQLite.getSyncData();
		if(mData == null || mData.size() == 0)
		{
			for (AppTranTable item : listTable) {
				if (item.isFlag() == 1) {
					// Same default rule as the seeding in AppTranTableOperate: price history
					// tables off, all others on.
					if (item.getAppTable().toLowerCase().equals("buypricehis") || item.getAppTable().toLowerCase().equals("salepricehis")) {
						mData.add(new SyncDataInfo(item.getAppTable(), item.getTableName(), item.getServerTable(), false));
					}else {
						mData.add(new SyncDataInfo(item.getAppTable(), item.getTableName(), item.getServerTable(), true));
					}
				}
			}
		}
		// This reads the switch's own visibility flag, so hiding layoutSyncAuto does not skip it.
		if(mSwitchBtnAuto.getVisibility() != View.GONE)
		{
			mSwitchBtnAuto.setChecked(syncSQLite.getIsAutoConfig());
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.swicth_all:
			// Sets every row the adapter holds to the switch state and hands the list back so the
			// view refreshes.
			mData = adapter.getDataSet();
			for (int i = 0; i < mData.size(); i++) {
				SyncDataInfo item = mData.get(i);
				item.setAutoSyncData(isChecked);
			}
			adapter.setDataSet(mData);
			break;

		default:
			break;
		}

	}

	/**
	 * 保存同步数据信息
	 * 
	 */
	private void saveConfigData() {
		// The login row is saved under the label's text, with the switch state as "true" or
		// "false" and marker "1".
		syncSQLite.saveData(mLoginAutoSyncData.getText().toString(), "", "",
				String.valueOf(mSwitchBtnAuto.isChecked()), productType,
				accountName, "1");

		mData = adapter.getDataSet();
		for (SyncDataInfo item : mData) {
			// Each table row is written with marker "0", as in AppTranTableOperate.
			syncSQLite.saveData(item, "0");
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sync_data_download:
			// Saving happens only here, just before the screen closes.
			saveConfigData();
			finish();
			break;
		default:
			break;
		}
	}
}
