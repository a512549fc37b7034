/*
 * Runs a basic-data sync when the button is pressed and shows its progress as a wave level and a
 * status line. Pressing the button loads the checked tables for the current user's database
 * version and account from SyncDataSQLite. It then hands them to SyncData, whose result callback
 * drives the wave and text and closes the screen once isCompleted reports true. The isSyn flag and
 * the disabled button keep a second sync from starting while one runs, and the error and
 * empty-table paths reset both.
 */
package com.welbelor.syncdata;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.localcache.SystemCache;
import com.common.view.DynamicWave;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class SyncDataProgressActivity<T> extends BaseActivity implements
		View.OnClickListener {
	private static final String SYNC_DATA_ING="正在同步";
	
	private static final String SYNC_DATA_END="基本资料同步完成";
	
	private static final String SYNC_DATA_NOT_BEGIN="数据未开始同步";

	
	private DynamicWave mWaveView; // 波浪View

	private Button btnStartSyncData;

	private SyncData syncData;

	private List<SyncDataInfo> syncDataList = new ArrayList<SyncDataInfo>();

	private SyncDataSQLite syncDataSQLite;
	
	private TextView textview_progress;
	
	
	/**
	 * Set at the start of beginSyncData and cleared on completion, on error or when no tables are
	 * checked; onClick reads it to ignore repeat presses.
	 */
	private boolean isSyn=false;

	@Override
	public void IniView() {
		setContentView(R.layout.sync_data_progess_view);
	}

	@Override
	public void Init() {
		mWaveView = (DynamicWave) findViewById(R.id.progress_wave_view);
		mWaveView.setWaveLevel(0);
		btnStartSyncData = (Button) findViewById(R.id.btn_begin_sync_data);
		textview_progress=(TextView)findViewById(R.id.textView_progress);
		int screenWith = this.getWindowManager().getDefaultDisplay().getWidth();
		// The wave is inset by an eighth of the screen width on each side; a 720-pixel width gives
		// 90-pixel left and right margins.
		int margin = screenWith * 1 / 8;
		// 动态设置控件的大小
		android.widget.RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lp.leftMargin = margin;
		lp.rightMargin = margin;
		mWaveView.setLayoutParams(lp);
		
		btnStartSyncData.setOnClickListener(this);
		textview_progress.setText(SYNC_DATA_NOT_BEGIN);
	}

	/**
	 * 开始同步 基本资料
	 */
	private void beginSyncData() {
		// Kept so the error and empty-table paths can put back the button's label from before the
		// sync.
		final CharSequence startLabel = btnStartSyncData.getText();
		isSyn=true;
		btnStartSyncData.setText(SYNC_DATA_ING);
		btnStartSyncData.setEnabled(false);
		
		// getInstance also overwrites the store's shared product type and account, so the query
		// below is scoped to the current user's database version and account.
		syncDataSQLite = SyncDataSQLite.getInstance(this,
				SystemCache.getCurrentUser().getDBVer(), SystemCache
						.getCurrentUser().getAccDB());
		syncDataList = syncDataSQLite.getSyncTables();

		// With no checked tables isSyn is cleared and the button is enabled again, so this screen
		// can start another sync.
		if (syncDataList.size() > 0) {
			textview_progress.setText(SYNC_DATA_ING);
		 syncData=new SyncData(this, syncDataList, SystemCache
				.getCurrentUser().getAccDB(),false);
		syncData.setmOnResult(new SyncData.onResult() {

			@Override
			public void result(float progress, String curName) {
				// progress goes straight to the wave, so its scale is whatever SyncData reports.
				mWaveView.setWaveLevel(progress);
				textview_progress.setText(SYNC_DATA_ING+curName);
				if(syncData.isCompleted())
				{
					// 同步完成
					isSyn=false;
					btnStartSyncData.setEnabled(true);
					textview_progress.setText(SYNC_DATA_END);
					btnStartSyncData.setText(SYNC_DATA_END);
					finish();
					Toast.makeText(SyncDataProgressActivity.this, R.string.sync_data_completed, Toast.LENGTH_SHORT).show();
				}
			
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void error(String msg) {

				
				// An error shows a toast and clears isSyn and the button so the user can retry.
				isSyn=false;
				btnStartSyncData.setText(startLabel);
				btnStartSyncData.setEnabled(true);
				Toast.makeText(SyncDataProgressActivity.this,msg, Toast.LENGTH_SHORT).show();
			}
		});
		syncData.beginSyncData();
	}
		else {
			isSyn=false;
			btnStartSyncData.setText(startLabel);
			btnStartSyncData.setEnabled(true);
			Toast.makeText(this, R.string.sync_table_config,
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_begin_sync_data:
			// 防止重复点击
			if(!isSyn)
			beginSyncData();
			break;
		}

	}

}
