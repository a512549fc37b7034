/*
 * Activity that lists basic records of one kind, chosen by rec (companies, clients, employees and
 * others), with paged loading, a text search and a sliding class tree for filtering. Init posts
 * request -1; getData builds each request in getServerTransData, and refreshTableCompleted turns
 * the result into the list (codes -1 and 1), an extra page (2) or the class tree (3). The header's
 * right button inflates the side menu once and loads the tree. Clicking a tree node stores its
 * class id in search_text's tag and reloads. The text and tag of search_text are the shared filter
 * state that every request reads.
 */
package com.welbelor.centerbasic;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.adapter.CommonListAdapter;
import com.welbelor.common.InputTools;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class CommonBasicList extends
		PulltofreshActivity<CommonBillHeaderProperty> implements
		ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {

	/**
	 * Holds the filter: its text is the search term and its tag is the selected class id. Init
	 * must set it before the first request.
	 */
	EditText search_text;

	ExpandableListViewAdater llistadapter;

	private List<CommonBillHeaderProperty> DataSet;

	SearchForBasicProperty searchForBasicProperty;

	/**
	 * Inflated on the first menu press; while it is null, the class tree has not been requested.
	 */
	private View SlidingView;

	int flag = 0;

	int PageIndex = 0;

	CommonListAdapter ListAdapter;

	/**
	 * Position of the most recently expanded group in the class tree.
	 */
	int clickindex = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {

		// Releases the side menu, the adapters and the list, then clears the base query before the
		// base class tears down.
		SlidingView = null;
		if (ListAdapter != null)
			ListAdapter.clear();
		ListAdapter = null;
		if (llistadapter != null)
			llistadapter.clear();
		llistadapter = null;
		if (DataSet != null)
			DataSet.clear();
		DataSet = null;
		search_text = null;

		getQuery().clear();
		super.onDestroy();
	}

	@Override
	public void IniView() {
		setContentView(R.layout.basic_common_select);
		IniBasicSearchView();
	}

	@SuppressLint("WrongViewCast")
    @Override
	public ListView setListView() {
		return (ListView) findViewById(R.id.clientslist);
	}

	@Override
	public void refreshTableCompleted(int requestCode,
			List<CommonBillHeaderProperty> result) {
		if (search_text != null)
			InputTools.KeyBoard(search_text, 1);
		// Unlike the bill type screen, code 3 builds the class tree here instead of reloading the
		// list; only -1 resets focus and then falls through to 1.
		switch (requestCode) {
		case -1:
			this.search_text.setFocusable(false);
			this.search_text.setFocusableInTouchMode(false);
			this.search_text.setFocusable(true);
			this.search_text.setFocusableInTouchMode(true);
			// 继续执行，重新加载列表
		case 1:
			// A full reload replaces the list and builds a new adapter whose GetMore fetches the
			// next page with code 2.
			DataSet = result;
			ListAdapter = (new CommonListAdapter(CommonBasicList.this, DataSet) {
				@Override
				public List<CommonBillHeaderProperty> GetMore(Object... params) {

					return ServerManager
							.getIntance(getApplicationContext())
							.setServerTransData(
									getServerTransData(2))
							.queryArray(ServerName.GetData,
									CommonBillHeaderProperty.class);
				}
			});
			getlistview().setAdapter(ListAdapter);

			IniListView();
			break;
		case 2:
			// Load-more results are appended; an adapter is only created if none exists yet,
			// otherwise the list view is told to redraw.
			DataSet.addAll(result);
			if (ListAdapter == null) {
				ListAdapter = (new CommonListAdapter(CommonBasicList.this,
						DataSet) {
					@Override
					public List<CommonBillHeaderProperty> GetMore(
							Object... params) {

						return ServerManager
								.getIntance(getApplicationContext())
								.setServerTransData(
										getServerTransData(2))
								.queryArray(ServerName.GetData,
										CommonBillHeaderProperty.class);
					}
				});
				getlistview().setAdapter(ListAdapter);
			} else {
				ListAdapter.notifyDataSetChanged();
			}

			IniListView();
			break;
		case 3:
			// Tree results go into the side menu. This needs SlidingView, which InitParentTreeView
			// sets before it posts code 3.
			IniParentTree(result);
			break;
		}
	}

	@Override
	public List<CommonBillHeaderProperty> getData(int dtype, Object... params) {
		return ServerManager.getIntance(getApplicationContext())
				.setServerTransData(getServerTransData(dtype))
				.queryArray(ServerName.GetData, CommonBillHeaderProperty.class);

	}

	/**
	 * 构建查询请求数据
	 */
	private ServerTransData<SearchForBasicProperty> getServerTransData(int dtype) {
		final ServerTransData<SearchForBasicProperty> synchrodata;
		// A new search object is built for every request and also kept in the field.
		searchForBasicProperty = new SearchForBasicProperty();
		// The data type follows rec. List requests use load type "B", and the tree request (code
		// 3) switches it to "A".
		searchForBasicProperty.setDataType(GetEnumServerParams());
		searchForBasicProperty.setLoadType("B");
		searchForBasicProperty.setBillType(0);
		// The logged-in user's company id is parsed to an int and sent as Y_id.
		searchForBasicProperty.setY_id(StringUtils.getIntFromString(SystemCache
				.getCurrentUser().getCompanyID()));
		// Bill type stays 0 unless the screen received bill info, in which case that bill type is
		// sent.
		if (ReceivedBillInfo != null)
			searchForBasicProperty.setBillType(ReceivedBillInfo.GetBilltype());
		int pageIndex;
		// Paging: -1 and 1 reset to page 0, each 2 sends the next page (1, then 2, and so on), and
		// 3 requests page 0 without touching the counter.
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
		case 3:
			searchForBasicProperty.setLoadType("A");
			pageIndex = 0;
			break;
		default:
			pageIndex = 0;
			break;
		}
		// The same trimmed text is sent as code, name and barcode, so one entry searches all three
		// fields.
		searchForBasicProperty.setBasicCode(search_text.getText().toString()
				.trim());
		searchForBasicProperty.setBasicName(search_text.getText().toString()
				.trim());
		searchForBasicProperty.setBarcode(search_text.getText().toString()
				.trim());
		// An empty string means no class filter; otherwise the tag set from the tree is sent as
		// text.
		searchForBasicProperty.setClassId(search_text.getTag() == null ? ""
				: search_text.getTag() + "");
		synchrodata = ServerTransData.getIntance(getApplicationContext(),
				EntityDataType.BasicSelect, searchForBasicProperty, pageIndex);
		// Tree requests use a page size of 0 and list requests use 30.
		if (dtype == 3) {
			synchrodata.setPagesize(0);
		} else {
			synchrodata.setPagesize(30);
		}

		return synchrodata;
	}

	@Override
	public void beforeRefresh() {
		search_text.setText(null);
		search_text.setTag(null);
	}

	@Override
	public void Init() {
		super.Init();
		DataSet = new ArrayList<CommonBillHeaderProperty>();
		flag = this.getIntent().getIntExtra("flag", 101);
		search_text = (EditText) findViewById(R.id.search_text);
		// The header's right button opens the class tree menu, inflating and loading it only on
		// the first press.
		setHeaderRight(R.drawable.menu_slidingmenul_right_selector,
				new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (SlidingView == null)
							InitParentTreeView();
						GetSlidingMenu().showMenu();
					}
				});
		getQuery().post(-1);
	}

	@Override
	public void Basic_SearchBtnClick() {
		super.Basic_SearchBtnClick();
		// A typed search drops any class chosen from the tree.
		search_text.setTag(null);
		getQuery().post(-1);
	}

	public void InitParentTreeView() {
		// Inflated with no parent; it becomes the sliding left menu, and request 3 fills its tree.
		SlidingView = LayoutInflater.from(this).inflate(
				R.layout.basic_others_left, null);
		SetSlidingLeftMenu(SlidingView);
		getQuery().post(3);
	}

	public <T> void IniParentTree(List<T> data) {
		ExpandableListView listView = (ExpandableListView) SlidingView
				.findViewById(R.id.basic_parent_list);
		// The adapter is also kept in llistadapter so that onDestroy can clear it.
		listView.setAdapter(llistadapter = new ExpandableListViewAdater(
				getApplicationContext(), data));
		listView.setOnChildClickListener(this);
		listView.setOnGroupClickListener(this);
		listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				clickindex = groupPosition;
			}
		});
	}

	private void IniListView() {

		getlistview().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The row's holder carries the record id. Only the client and employee lists open
				// a detail screen; other kinds ignore the click.
				CommonListAdapter.CommonBasicHolder info = (CommonListAdapter.CommonBasicHolder) view.getTag();

				switch (rec) {
				case infoclients:
					StaticCommon.JumpActivity(CommonBasicList.this,
							EnumCenter.onlineClient,
							new String[] { "clientid" },
							new String[] { info.id + "" });
					break;
				case infoemployee:
					StaticCommon.JumpActivity(CommonBasicList.this,
							EnumCenter.user_infoActivity,
							new String[] { "empid" },
							new String[] { info.id + "" });
					break;
				}

			}
		});
	}

	@Override
	public boolean isCanPullUp() {
		return false;
	}

	@Override
	protected void homelistener() {

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

	}

	@Override
	public void WindowBackBtn() {
		super.WindowBackBtn();

	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// The class id is read from a TextView in the tapped row; it becomes the tag filter, and
		// the list reloads from page 0.
		TextView textView = (TextView) v.findViewById(R.id.list_classid);
		search_text.setTag(textView.getText().toString());
		getQuery().post(-1);
		// Returning true marks the child click as handled.
		return true;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		TextView textView = (TextView) v.findViewById(R.id.list_classid);
		search_text.setTag(textView.getText().toString());
		getQuery().post(-1);
		// Returning false lets the ExpandableListView still expand or collapse the group after the
		// reload is posted.
		return false;
	}

	/**
	 * Maps rec to the server data type; any kind not listed leaves it null.
	 */
	public ServerParams GetEnumServerParams() {
		ServerParams dataType = null;
		switch (rec) {
		case infocompany:
			dataType = ServerParams.BasicCompany;
			break;
		case infoclients:
			dataType = ServerParams.BasicClients;
			break;
		case infodepartment:
			dataType = ServerParams.BasicDep;
			break;
		case infoemployee:
			dataType = ServerParams.BasicEmployee;
			break;
		case infostorages:
			dataType = ServerParams.BasicStorage;
			break;
		case infoaccount:
			dataType = ServerParams.BasicAccount;
			break;
		case infoproductname:
			dataType = ServerParams.BasicProduct;
			break;
		case infolocation:
			dataType = ServerParams.BasicLocation;
			break;
		}
		return dataType;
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
