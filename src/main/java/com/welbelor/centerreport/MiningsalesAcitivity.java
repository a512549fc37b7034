/*
 * Shows a sales and purchase ranking report for a chosen date range, with a chart page and a list
 * page in two switchable fragments. Init wires the header tabs, builds the right sliding menu that
 * holds the period picker, the date fields and the search button, and then posts a query. doPost
 * sends the dates from those fields to the server, and callback hands the response string to
 * getQuery. getQuery stores the latest result so a later tab tap can build a missing page from it,
 * and after a search it pushes the result into both existing pages. The menu must be built before
 * the first post, because getServerData reads its date fields.
 */
package com.welbelor.centerreport;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.ui.popswindow.DataPopupItem;
import com.common.ui.popswindow.DataPopupWindow;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class MiningsalesAcitivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Chart page, tagged "chart" in the fragment manager; stays null until it is first shown or
	 * found by that tag.
	 */
	private Fragment miningsalesFragment;
	/**
	 * List page, tagged "list"; created lazily in the same way as the chart page.
	 */
	private Fragment MiningsaleslistFragmeng;

	SlidingMenu sm;
	DataPopupWindow datapop;
	List<DataPopupItem> data;

	View RightMenu;
	TextView report_type, BeginDate, EndDate;
	Button reportsearchbtn;

	/**
	 * The open date-picker dialog; every date tap replaces it, and onDestroy dismisses it.
	 */
	CaldroidFragment dialogCaldroidFragment;
	TextView Miningsales_sign_in_title;
	TextView Miningsales_sign_in_list;

	/**
	 * 查询对象
	 */
	protected Query<String> query;
	/**
	 * Tells the shared calendar listener which field to write: 0 for BeginDate, 1 for EndDate. The
	 * tap that opens the dialog sets it.
	 */
	int type = 0;
	DateTime nowdate = DateTime.now(TimeZone.getDefault());
	/**
	 * Page on screen: 0 is the chart, 1 is the list. It is reused when a query result arrives or
	 * when search is pressed.
	 */
	int currentpage = 0;
	/**
	 * Request code posted with every query, and also the marker stored in typetext when search is
	 * pressed.
	 */
	protected final int PullToRefresh_SearchtoFresh = -1; // 刷新

	/**
	 * Latest requestCode and result from the callback, kept so that a page first created by a tab
	 * tap starts with current data.
	 */
	int requestCode;
	String result;

	/**
	 * The search button sets this to PullToRefresh_SearchtoFresh, and getQuery resets it to 0 once
	 * the result is pushed into the pages. The first query from Init leaves it at 0, so that
	 * result only builds the first page.
	 */
	int typetext = 0;// 回调函数时间判别

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	ListView lv = null;

	@Override
	protected void onDestroy() {
		// The dialog and the popup are each null-checked, because both are created only on first
		// use.
		if (dialogCaldroidFragment != null)
			dialogCaldroidFragment.dismissAllowingStateLoss();
		if (datapop != null)
			datapop.dismiss();
		if (query != null)
			query.clear();
		super.onDestroy();
	}

	@Override
	public void IniView() {
		setContentView(R.layout.miningsales);

	}

	@Override
	public void Init() {
		// The sliding menu must exist before the query is posted, because getServerData reads
		// BeginDate and EndDate from it.
		intView();
		IniSetSlidingRightMenu();
		iniquery();
		query.post(PullToRefresh_SearchtoFresh);

	}

	private void iniquery() {
		query = new Query<String>(this, new IQuery<String>() {

			@Override
			public String doPost(int requestCode, Object... args) {
				String result = ServerManager.getIntance(
						MiningsalesAcitivity.this).doQuery(ServerName.GetData,
						getServerData());
				return result;
			}

			@Override
			public void callback(int requestCode, String result) {
				getQuery(requestCode, result);
			}
		});

	}

	public void intView() {
		Miningsales_sign_in_title = (TextView) findViewById(R.id.Miningsales_sign_in_title);
		Miningsales_sign_in_list = (TextView) findViewById(R.id.Miningsales_sign_in_list);
		Miningsales_sign_in_title.setOnClickListener(this);
		Miningsales_sign_in_list.setOnClickListener(this);

		// 三横杆图标显示
		findViewById(R.id.more).setVisibility(View.VISIBLE);
		// The header's right button is the only way the menu opens and closes here, since swipes
		// are turned off on it.
		setHeaderRightListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sm.toggle();
			}
		});

	}

	/** 服务器端 */
	String getServerData() {
		ServerTransParam myTransParam = getDataHead(
				EntityDataType.WebApp_QueryPhone_SaleBuyList,
				EnumServerAction.Query);
		// Parameters go in a fixed order: begin date, end date, two "2" values, then the company
		// filter, which is "y_id=" plus the current user's company ID. The dates are sent exactly
		// as the fields show them, in yyyy-MM-dd form.
		List<String> mParam = new ArrayList<String>();
		mParam.add(BeginDate.getText().toString());// 开始时间
		mParam.add(EndDate.getText().toString());// 结束时间
		mParam.add("2");
		mParam.add("2");
		mParam.add("y_id="
				+ SystemCache.getCurrentUser().getCompanyID());/// 企业ID
		myTransParam
				.setDetail(ServerGetTransParam.GetBill_ParamsForJson(
						BillOperaionParams.WebApp_QueryPhone_SaleBuyList,
						mParam, ServerParams.BillIdx));

		return myTransParam.toString();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Miningsales_sign_in_title:
			// Tab taps show a page using the last stored result. A page created here for the first
			// time starts from that result, which is null before any callback.
			currentpage = 0;
			SetFragmentIndex(0, result, requestCode);
			break;
		case R.id.Miningsales_sign_in_list:
			currentpage = 1;
			SetFragmentIndex(1, result, requestCode);
			break;
		case R.id.report_type_content: {

			// The popup is built once and then reused. Its click handler writes the chosen period
			// into the date fields but starts no query; the query waits for the search button.
			if (null == datapop) {
				datapop = new DataPopupWindow(MiningsalesAcitivity.this, data,
						RightMenu);
				datapop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						report_type.setText(data.get(position).getTitle());
						datapop.dismiss();

						// Keys are the values set in DateSelect (0 today, 1 week, 2 month, 3
						// quarter). select keeps the key so the chart titles can name the period.
						int key = (Integer) data.get(position).getValue();
						switch (key) {
						case 0:

							select = 0;
							BeginDate.setText(nowdate.format("YYYY-MM-DD"));
							EndDate.setText(nowdate.format("YYYY-MM-DD"));
							break;

						case 1:// 本周
							select = 1;
							// Week: the begin date is the value of getTimesWeekmorning and the end
							// date is six days after it, giving a seven-day span.
							BeginDate.setText(getTimesWeekmorning());
							EndDate.setText(nDaysAfterOneDateString(
									getTimesWeekmorning(), 6));
							break;

						case 2:// 本月
							select = 2;
							// Month: from the first day of the current month through today. For
							// example, on the 17th the begin date is day 01 of this month and the
							// end date is day 17.
							BeginDate.setText(nowdate.format("YYYY-MM") + "-01");
							EndDate.setText(nowdate.format("YYYY-MM-DD"));
							break;
						case 3:// 本季
							select = 3;
							// Quarter: both ends are derived from the current month through
							// getThisSeasonFirstTime and getThisSeasonFinallyTime.
							BeginDate.setText(getThisSeasonFirstTime(getMonth()));
							EndDate.setText(getThisSeasonFinallyTime(getMonth()));
							break;
						}
					}
				});
			}
			datapop.showAsDropDown(v);
		}
			break;
		case R.id.bill_dateendselect: {

			try {
				// Each tap builds a new dialog, and the latest one is the one the listener
				// dismisses.
				dialogCaldroidFragment = new CaldroidFragment();
				Bundle args = new Bundle();

				Calendar cal = Calendar.getInstance();
				// Calendar.MONTH counts from 0 while Caldroid expects 1 to 12, hence the +1. The
				// calendar opens on the current month, not on the month of the field's date.
				args.putInt(CaldroidFragment.MONTH,
						cal.get(Calendar.MONTH) + 1);
				args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
				args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
				args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
				args.putInt(CaldroidFragment.THEME_RESOURCE,
						R.style.CaldroidCustomTheme);

				dialogCaldroidFragment.setArguments(args);

				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

				// The field's current date is highlighted. If its text is not in yyyy-MM-dd form,
				// ParseException skips the rest of the block and no dialog appears.
				Date d = formatter.parse(EndDate.getText().toString());

				dialogCaldroidFragment.setBackgroundDrawableForDate(
						new ColorDrawable(ContextCompat.getColor(MiningsalesAcitivity.this, R.color.bill_title_color)), d);

				dialogCaldroidFragment.show(getSupportFragmentManager(),
						"CALDROID_DIALOG_FRAGMENT");
				dialogCaldroidFragment.setCaldroidListener(listener);
				// Makes the shared listener write the picked date into EndDate.
				type = 1;
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
			break;
		case R.id.bill_datestartselect: {

			try {
				dialogCaldroidFragment = new CaldroidFragment();
				Bundle args = new Bundle();

				Calendar cal = Calendar.getInstance();
				args.putInt(CaldroidFragment.MONTH,
						cal.get(Calendar.MONTH) + 1);
				args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
				args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
				args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
				args.putInt(CaldroidFragment.THEME_RESOURCE,
						R.style.CaldroidCustomTheme);

				dialogCaldroidFragment.setArguments(args);

				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

				Date d = formatter.parse(BeginDate.getText().toString());

				dialogCaldroidFragment.setBackgroundDrawableForDate(
						new ColorDrawable(ContextCompat.getColor(MiningsalesAcitivity.this, R.color.bill_title_color)), d);
				dialogCaldroidFragment.show(getSupportFragmentManager(),
						"CALDROID_DIALOG_FRAGMENT");
				dialogCaldroidFragment.setCaldroidListener(listener);
				// Makes the shared listener write the picked date into BeginDate.
				type = 0;
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
			break;
		case R.id.reportsearchbtn: {
			// Marks the coming callback as a search, so getQuery pushes its result into both
			// pages.
			typetext = PullToRefresh_SearchtoFresh;
			query.post(PullToRefresh_SearchtoFresh);

			// Shows the current page at once with the old result; the new data arrives later
			// through getQuery. toggle then closes the menu.
			SetFragmentIndex(currentpage, result, requestCode);
			sm.toggle();

		}

			break;
		default:
			break;
		}
	}

	void IniSetSlidingRightMenu() {
		RightMenu = this.getLayoutInflater().inflate(
				R.layout.searchreportright, null);

		sm = GetSlidingMenu();
		sm.setMode(SlidingMenu.RIGHT);
		// With touch mode set to none, the menu opens only through sm.toggle, not by swiping.
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		// 设置slding menu的布局文件,作为右菜单
		SetSlidingRightMenu(RightMenu);
		sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);

		// 菜单打开，按钮不可以点
		sm.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {

			@Override
			public void onOpened() {
				// The header button is hidden while the menu is open and shown again when it
				// closes.
				hideHeaderRightbtn();
			}
		});

		sm.setOnCloseListener(new SlidingMenu.OnCloseListener() {

			@Override
			public void onClose() {
				showHeaderRightbtn();
			}
		});

		// Hides the menu layout's own back button and title.
		RightMenu.findViewById(R.id.back).setVisibility(View.GONE);
		RightMenu.findViewById(androidx.media.R.id.title).setVisibility(View.GONE);

		BeginDate = (TextView) RightMenu.findViewById(R.id.BeginDate);
		EndDate = (TextView) RightMenu.findViewById(R.id.EndDate);
		// The default range is today, as the report type label "当日" says.
		BeginDate.setText(nowdate.format("YYYY-MM-DD"));
		EndDate.setText(nowdate.format("YYYY-MM-DD"));

		reportsearchbtn = (Button) RightMenu.findViewById(R.id.reportsearchbtn);

		RightMenu.findViewById(R.id.bill_datestartselect).setOnClickListener(
				this);
		RightMenu.findViewById(R.id.bill_dateendselect).setOnClickListener(
				this);
		reportsearchbtn.setOnClickListener(this);

		// 下拉框选择
		reportSelect();
	}

	public void DateSelect() {

		List<String> date = new ArrayList<String>();
		date.add("当日");
		date.add("本周");
		date.add("本月");
		date.add("本季");

		// Each item's value is the period key that the popup handler reads back and stores in
		// select; each title is the label shown in report_type.
		data = new ArrayList<DataPopupItem>();
		DataPopupItem item = new DataPopupItem();
		item.setTitle("当日");
		item.setValue(0);
		data.add(item);

		DataPopupItem item2 = new DataPopupItem();
		item2.setTitle("本周");
		item2.setValue(1);
		data.add(item2);

		DataPopupItem item3 = new DataPopupItem();
		item3.setTitle("本月");
		item3.setValue(2);
		data.add(item3);

		DataPopupItem item4 = new DataPopupItem();
		item4.setTitle("本季");
		item4.setValue(3);
		data.add(item4);

	}

	int select = 0;

	public void reportSelect() {
		DateSelect();
		report_type = (TextView) findViewById(R.id.report_type);
		// The label starts at today, matching the default dates set just before this call.
		report_type.setText("当日");
		findViewById(R.id.report_type_content).setOnClickListener(this);
	}

	/**
	 * 日历选择
	 */
	final CaldroidListener listener = new CaldroidListener() {

		@Override
		public void onSelectDate(Date date, View view) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String time = sdf.format(date);
			if (null != BeginDate && type == 0)
				BeginDate.setText(sdf.format(date));

			if (null != EndDate && type == 1)
				EndDate.setText(sdf.format(date));
			if (null != dialogCaldroidFragment) {
				dialogCaldroidFragment.dismiss();
			}

		}

		@Override
		public void onChangeMonth(int month, int year) {
		}

		@Override
		public void onLongClickDate(Date date, View view) {
		}

		@Override
		public void onCaldroidViewCreated() {
		}

	};

	/**
	 * Hides both pages so that only the one SetFragmentIndex picks is visible.
	 */
	private void hideFragment(FragmentTransaction frtransaction) {
		if (miningsalesFragment != null)
			frtransaction.hide(miningsalesFragment);
		if (MiningsaleslistFragmeng != null)
			frtransaction.hide(MiningsaleslistFragmeng);
	}

	/**
	 * Hides both pages, restyles the two tabs and then shows or creates the chosen page. result
	 * and requestCode are used only when a page is created here.
	 */
	public void SetFragmentIndex(int index, String result, int requestCode) {
		currentpage = index;
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction frTransaction = fm.beginTransaction();
		// The tag lookup recovers pages the FragmentManager kept after recreation, so they are
		// reused instead of added a second time.
		if (miningsalesFragment == null) {
			miningsalesFragment = fm.findFragmentByTag("chart");
		}
		if (MiningsaleslistFragmeng == null) {
			MiningsaleslistFragmeng = fm.findFragmentByTag("list");
		}
		hideFragment(frTransaction);

		switch (index) {
		case 0:
			// 设置按钮的状态。
			Miningsales_sign_in_title
					.setBackgroundResource(R.drawable.worker_sign_in_title_btn_bg_selected);
			Miningsales_sign_in_list
					.setBackgroundResource(R.drawable.worker_sign_in_title_list_btn_bg);
			Miningsales_sign_in_title.setTextColor(getResources().getColor(
					R.color.actionbar_bg));
			Miningsales_sign_in_list.setTextColor(getResources().getColor(
					R.color.white));

			// Created once with the data and period of this moment; later updates go through
			// setResush.
			if (miningsalesFragment == null) {
				miningsalesFragment = MiningsalesFragment.newInstance(
						requestCode, result, select);
				frTransaction.add(R.id.Miningsalescontent, miningsalesFragment, "chart");
			} else {
				frTransaction.show(miningsalesFragment);
			}

			break;
		case 1:
			// 设置按钮的状态。
			Miningsales_sign_in_title
					.setBackgroundResource(R.drawable.worker_sign_in_title_btn_bg);
			Miningsales_sign_in_list
					.setBackgroundResource(R.drawable.worker_sign_in_title_list_btn_bg_selected);
			Miningsales_sign_in_title.setTextColor(getResources().getColor(
					R.color.white));
			Miningsales_sign_in_list.setTextColor(getResources().getColor(
					R.color.actionbar_bg));

			if (MiningsaleslistFragmeng == null) {
				MiningsaleslistFragmeng = MiningsalesListFragment.newInstance(
						requestCode, result);
				frTransaction.add(R.id.Miningsalescontent,
						MiningsaleslistFragmeng, "list");
			} else {
				frTransaction.show(MiningsaleslistFragmeng);
			}
			break;
		}

		// 提交fragment事务
		frTransaction.commitAllowingStateLoss();

	}

	/** callback */
	public void getQuery(int requestCode, String result) {
		// Kept for tab taps that create a page later.
		this.requestCode = requestCode;
		this.result = result;

		// 更新内容
		SetFragmentIndex(currentpage, result, requestCode);

		// 点了查询按钮
		if (typetext == PullToRefresh_SearchtoFresh) {

			// Only pages that already exist are updated; a page never opened is created later from
			// the stored result. The casts rely on the "chart" and "list" tags holding these two
			// classes.
			if (null != miningsalesFragment) {
				MiningsalesFragment miningFrag = (MiningsalesFragment) miningsalesFragment;
				miningFrag.setResush(result, select);
			}

			if (null != MiningsaleslistFragmeng) {
				MiningsalesListFragment miningFragList = (MiningsalesListFragment) MiningsaleslistFragmeng;
				miningFragList.setResuh(requestCode, result);
			}

			typetext = 0;
		}
	}

}
