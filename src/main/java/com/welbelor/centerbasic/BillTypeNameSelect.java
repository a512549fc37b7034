/*
 * Activity that lets the user pick a bill type from a paged list loaded from the server, and hands
 * the choice back to its caller. Init finds the search field and posts request -1. The base query
 * answers that request through getData, which builds the request in getServerTransData, and the
 * results arrive in refreshTableCompleted, which rebuilds or extends the list adapter. Each search
 * button press repeats the -1 load, using the trimmed search text as the name filter. Tapping a
 * row, or pressing back, ends the activity with a CommonBillHeaderProperty under the "Selected"
 * extra.
 */
package com.welbelor.centerbasic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.common.datasubtrans.ServerTransData;
import com.common.server.ServerManager;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.common.InputTools;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.BillTypeName;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class BillTypeNameSelect extends PulltofreshActivity<BillTypeName> {

	/**
	 * Set in Init and read by getServerTransData, so it must be assigned before the first query is
	 * posted.
	 */
	EditText search_text;

	ExpandableListViewAdater llistadapter;

	private List<BillTypeName> DataSet;

	/**
	 * Read from the launching intent, defaulting to 101; row clicks are only wired up when it is
	 * above zero.
	 */
	int flag = 0;

	/**
	 * Page counter shared by all requests: codes -1 and 1 reset it to 0, and each load-more
	 * request (code 2) increments it.
	 */
	int PageIndex = 0;

	BillTypeNameSelectAdapter ListAdapter;

	/**
	 * The selection returned to the caller; it is built fresh on a row tap or on back.
	 */
	private CommonBillHeaderProperty property;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.basic_common_select);
		IniBasicSearchView();
	}

	@SuppressLint("CutPasteId")
	@Override
	public void IniBasicSearchView() {
		try {
			final Button button = (Button) findViewById(com.zalrimex.cardstack.R.id.search_button);
			button.setVisibility(View.VISIBLE);
			ImageButton scanbtn = (ImageButton) findViewById(R.id.search_action_scan);
			scanbtn.setVisibility(View.GONE);
			final EditText search_text = (EditText) findViewById(R.id.search_text);
			search_text.setHint("编号/名称");
			final ImageView textclear = (ImageView) findViewById(R.id.searchtext_delete);
			button.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Basic_SearchBtnClick();
					search_text.requestFocus();
					search_text.setTag(null);

				}
			});
			textclear.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Clearing the text and the tag, then switching focusability off and on, drops
					// focus from the field while leaving it editable.
					search_text.setText(null);
					search_text.setTag(null);
					search_text.setFocusable(false);
					search_text.setFocusableInTouchMode(false);
					search_text.setFocusable(true);
					search_text.setFocusableInTouchMode(true);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("ClickableViewAccessibility")
    @Override
	protected void homelistener() {

	}

	@SuppressLint("WrongViewCast")
    @Override
	public ListView setListView() {
		return (ListView) findViewById(R.id.clientslist);
	}

	@Override
	public void refreshTableCompleted(int requestCode, List<BillTypeName> result) {
		if (search_text != null)
			InputTools.KeyBoard(search_text, 1);
		switch (requestCode) {
		case -1:
		case 3:
			this.search_text.setFocusable(false);
			this.search_text.setFocusableInTouchMode(false);
			this.search_text.setFocusable(true);
			this.search_text.setFocusableInTouchMode(true);
			// 继续执行，重新加载列表
		case 1:
			// The result becomes the new backing list, and a fresh adapter is built whose GetMore
			// asks for the next page with code 2.
			DataSet = result;
			ListAdapter = (new BillTypeNameSelectAdapter(
					BillTypeNameSelect.this, DataSet) {
				@Override
				public List<BillTypeName> GetMore(Object... params) {

					return ServerManager
							.getIntance(getApplicationContext())
							.setServerTransData(
									getServerTransData(2))
							.queryArray(ServerName.GetData,
									BillTypeName.class);
				}
			});
			getlistview().setAdapter(ListAdapter);

			// Rerun after each adapter change, so the item listener reads from the current
			// adapter.
			IniListView();
			break;
		case 2:
			// Load-more results are appended to the current list; an adapter is only created here
			// if none exists yet, otherwise the list view is told to redraw.
			DataSet.addAll(result);
			if (ListAdapter == null) {
				ListAdapter = (new BillTypeNameSelectAdapter(
						BillTypeNameSelect.this, DataSet) {
					@Override
					public List<BillTypeName> GetMore(Object... params) {

						return ServerManager
								.getIntance(getApplicationContext())
								.setServerTransData(
										getServerTransData(2))
								.queryArray(ServerName.GetData,
										BillTypeName.class);
					}
				});
				getlistview().setAdapter(ListAdapter);
			} else {
				ListAdapter.notifyDataSetChanged();
			}

			IniListView();
			break;
		}
	}

	@Override
	public List<BillTypeName> getData(int dtype, Object... params) {
		return ServerManager.getIntance(getApplicationContext())
				.setServerTransData(getServerTransData(dtype))
				.queryArray(ServerName.GetData, BillTypeName.class);
	}

	/**
	 * 构建查询请求数据
	 */
	private ServerTransData<BillTypeName> getServerTransData(int dtype) {
		final ServerTransData<BillTypeName> billTypeData;
		BillTypeName mBillTypeName = new BillTypeName();
		int pageIndex;
		// Example: the first load (-1) sets PageIndex to 0, the next two load-more calls (2) send
		// pages 1 and then 2, and a new search resets it to 0. Code 3 and any other code send page
		// 0 without touching the counter.
		switch (dtype) {
		case 2:
			PageIndex++;
			pageIndex = PageIndex;
			break;
		case -1:
		case 1:
			PageIndex = 0;
			pageIndex = 0;
			break;
		default:
			pageIndex = 0;
			break;
		}
		// The trimmed search text is the only filter and is sent as the bill type name.
		mBillTypeName.setName(search_text.getText().toString().trim());
		billTypeData = ServerTransData.getIntance(getApplicationContext(),
				EntityDataType.BillTypeName, mBillTypeName, pageIndex);
		// Code 3 asks for a page size of 0; every other code asks for 30 rows per page.
		if (dtype == 3) {
			billTypeData.setPagesize(0);
		} else {
			billTypeData.setPagesize(30);
		}

		return billTypeData;
	}

	@Override
	public void beforeRefresh() {
		// Clears both the text and the tag, so a pull-to-refresh reloads without the previous
		// filter.
		search_text.setText(null);
		search_text.setTag(null);
	}

	@Override
	public void Init() {
		super.Init();
		DataSet = new ArrayList<BillTypeName>();
		flag = this.getIntent().getIntExtra("flag", 101);
		search_text = (EditText) findViewById(R.id.search_text);
		// The first full load is posted only after DataSet and search_text are set, because
		// getServerTransData reads search_text.
		getQuery().post(-1);
	}

	@Override
	public void Basic_SearchBtnClick() {
		super.Basic_SearchBtnClick();
		// Clearing the tag before posting -1 makes each button search start from page 0 with only
		// the typed text.
		search_text.setTag(null);
		getQuery().post(-1);
	}

	private void IniListView() {
		if (flag > 0)
			getlistview().setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Reads from the adapter's own list and checks its size, so a position that is
					// out of range after a reload does nothing.
					List<BillTypeName> data = ListAdapter.getDateSet();
					if (data != null && data.size() > position) {
						BillTypeName billTypeName = data.get(position);
						property = new CommonBillHeaderProperty();
						// The bill type number becomes the id and the name is copied across; then
						// the activity closes with this selection.
						property.setId(billTypeName.getBilltype());
						property.setName(billTypeName.getName());
						ResultCloseActivity();
					}
				}
			});
	}

	@Override
	public boolean isCanPullUp() {
		return false;
	}

	@Override
	public void WindowBackBtn() {
		// Backing out still returns RESULT_OK, but with a newly constructed property that has
		// nothing set on it.
		property = new CommonBillHeaderProperty();
		ResultCloseActivity();
	}

	public void ResultCloseActivity() {
		Intent data = new Intent();
		// The caller reads the choice from the "Selected" extra.
		data.putExtra("Selected", property);
		setResult(RESULT_OK, data);
		this.finish();
	}

	@Override
	protected void onDestroy() {
		// Empties and releases the list, the adapters and the selection, then clears the base
		// query before the base class tears down.
		if (DataSet != null)
			DataSet.clear();
		DataSet = null;
		property = null;
		if (ListAdapter != null)
			ListAdapter.clear();
		ListAdapter = null;
		if (llistadapter != null)
			llistadapter.clear();
		llistadapter = null;
		property = null;
		getQuery().clear();
		super.onDestroy();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Gives focus back to the search field after a configuration change.
		search_text.setFocusable(true);
		search_text.setFocusableInTouchMode(true);
		search_text.requestFocus();
		super.onConfigurationChanged(newConfig);
	}
}
