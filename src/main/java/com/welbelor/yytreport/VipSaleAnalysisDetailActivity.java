/*
 * Shows one set of VIP sales figures for the id in y_id over a begin/end date range, fetched from
 * the server. Init looks up the ten result views, builds the right sliding filter menu, copies any
 * y_id and dates passed in the intent, then posts the query at once. Each query reads the current
 * text of the two date views plus y_id to build its request, and its callback fills the result
 * views from the first returned bean. The calendar picker and onActivityResult change those same
 * filter values, and a new query runs when the search button is pressed.
 */
package com.welbelor.yytreport;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.common.datasubtrans.ServerTransData;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.teenysoftapp.R;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class VipSaleAnalysisDetailActivity extends BaseActivity implements
		OnClickListener {

	TextView ysMoney;
	TextView VIPysMoney;
	TextView KDRate;
	TextView JERate;
	TextView VIPCount;
	TextView VIPPrice;
	TextView VIPPCount;
	TextView VIPMl;
	TextView VIPMlRate;
	TextView NewCardCount;

	SlidingMenu sm;
	TextView beginDate;
	TextView endDate;
	LinearLayout companySelect;


	int y_id;
	View rightView;
	Button pssearchbutton;
	/**
	 * Taken once when the activity is constructed; the default begin and end dates are derived
	 * from it.
	 */
	DateTime nowdate = DateTime.now(TimeZone.getDefault());

	@Override
	public void IniView() {
		setContentView(R.layout.vip_analysis_detail);
	}

	/**
	 * Requires iniSlidMenuView to have run first, since beginDate and endDate are only assigned
	 * there. Intent dates overwrite the defaults only when non-empty. A missing y_id extra leaves
	 * 0.
	 */
	private void getTranData() {
		Intent intent = getIntent();
		y_id = intent.getIntExtra("y_id", 0);
		String beginstr = intent.getStringExtra("beginDate");
		String endstr = intent.getStringExtra("endDate");

		if (!TextUtils.isEmpty(beginstr)) {
			beginDate.setText(beginstr);
		}
		if (!TextUtils.isEmpty(endstr)) {
			endDate.setText(endstr);
		}

	}

	@Override
	public void Init() {
		// Order matters: the result views and the filter menu must exist before getTranData writes
		// into them and before the first query reads the date text.
		findView();

		iniSlidMenuView();
		getTranData();

		// The header button opens the filter menu and hides itself; the menu's close listener
		// shows it again.
		this.setHeaderRight(R.drawable.menu_right_search_selector,
				new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						try {
							if (sm != null) {
								sm.showSecondaryMenu();
								hideHeaderRightbtn();
							}
						} catch (Exception e) {

						}
					}
				});
		iniQuery();
		// Task id 0 is passed through to getServerTransData, which does not use it.
		query.post(0);
	}

	Query<List<VIPSaleAnalysisDetailBean>> query;

	private void iniQuery() {
		query = new Query<List<VIPSaleAnalysisDetailBean>>(this,
				new IQuery<List<VIPSaleAnalysisDetailBean>>() {

					@Override
					public List<VIPSaleAnalysisDetailBean> doPost(
							int taskid, Object... parms) {

						// Builds the request from the filter state at the moment of posting, then
						// asks ServerManager for the result as a list of beans.
						return ServerManager
								.getIntance(VipSaleAnalysisDetailActivity.this)
								.setServerTransData(getServerTransData(taskid))
								.queryArray(ServerName.GetData,
										VIPSaleAnalysisDetailBean.class);
					}

					@Override
					public void callback(int taskid,
							List<VIPSaleAnalysisDetailBean> result) {
						setViewShow(result);
					}
				});
	}

	/**
	 * Only the first bean is shown. A null or empty result blanks every field, so figures from an
	 * earlier query never linger. Numeric getters are turned into text by concatenation with "".
	 */
	protected void setViewShow(List<VIPSaleAnalysisDetailBean> result) {
		if (result != null && result.size() > 0) {
			VIPSaleAnalysisDetailBean vSaleAnalysisDetailBean=result.get(0);
			ysMoney.setText(""+vSaleAnalysisDetailBean.getYsMoney());
			VIPysMoney.setText(""+vSaleAnalysisDetailBean.getVIPysMoney());
			KDRate.setText(vSaleAnalysisDetailBean.getKDRate());
			JERate.setText(vSaleAnalysisDetailBean.getJERate());
			VIPCount.setText(""+vSaleAnalysisDetailBean.getVIPCount());
			VIPPrice.setText(""+vSaleAnalysisDetailBean.getVIPPRice());
			VIPPCount.setText(""+vSaleAnalysisDetailBean.getVIPPCount());
			VIPMl.setText(""+vSaleAnalysisDetailBean.getVIPMl());
			VIPMlRate.setText(vSaleAnalysisDetailBean.getVIPMlRate());
			NewCardCount.setText(vSaleAnalysisDetailBean.getNewCardCount()+"");	
		}else {
			ysMoney.setText("");
			VIPysMoney.setText("");
			KDRate.setText("");
			JERate.setText("");
			VIPCount.setText("");
			VIPPrice.setText("");
			VIPPCount.setText("");
			VIPMl.setText("");
			VIPMlRate.setText("");
			NewCardCount.setText("");
		}

	}

	private ServerTransData getServerTransData(int requestCode) {
		QueryParam queryParam = new QueryParam();
		queryParam.setBegin(beginDate.getText().toString());
		queryParam.setEnd(endDate.getText().toString());
		// For y_id 42 this gives "y_id=42".
		String chvparams = "y_id=" + y_id;
		queryParam.setChvparams(chvparams);
		return ServerTransData.getIntance(this, EntityDataType.yyt_VIPSaleAnalysisDetail,
				queryParam, 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 106:
			try {
				// If data is null or has no "Selected" extra, the exception is caught and y_id
				// keeps its old value. A new selection takes effect only on the next query.
				CommonBillHeaderProperty property = (CommonBillHeaderProperty) data
						.getSerializableExtra("Selected");
				y_id = property.getId();
				if (rightView != null) {
					TextView shopname = (TextView) rightView
							.findViewById(R.id.bill_shopname);
					shopname.setText(property.getName());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}

	}

	private void iniSlidMenuView() {
		rightView = this.getLayoutInflater().inflate(
				R.layout.ytt_report_qry_right, null);
		sm = GetSlidingMenu();
		sm.setMode(SlidingMenu.RIGHT);
		// Swiping over the content cannot open the menu; it opens only through the header button
		// or toggle.
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);

		SetSlidingRightMenu(rightView);
		sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
		sm.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
			@Override
			public void onOpened() {
				hideHeaderRightbtn();
			}
		});
		sm.setOnCloseListener(new SlidingMenu.OnCloseListener() {
			@Override
			public void onClose() {
				showHeaderRightbtn();
			}
		});

		// The filter layout is shared, so fields this screen does not use are hidden.
		rightView.findViewById(R.id.bill_productsname).setVisibility(View.GONE);
		rightView.findViewById(R.id.back).setVisibility(View.GONE);
		rightView.findViewById(androidx.media.R.id.title).setVisibility(View.GONE);
		companySelect = (LinearLayout) rightView
				.findViewById(R.id.company_select);
		companySelect.setOnClickListener(new BillViewClickListener());
		pssearchbutton = (Button) rightView.findViewById(R.id.pssearchbutton);
		pssearchbutton.setOnClickListener(new BillPoPViewClickListener());

		rightView.findViewById(R.id.bill_datestartselect).setOnClickListener(
				this);
		rightView
				.findViewById(R.id.bill_dateendselect)
				.setOnClickListener(this);
		beginDate = (TextView) rightView.findViewById(R.id.bill_datestart);
		endDate = (TextView) rightView.findViewById(R.id.bill_dateend);
		// Begin defaults to the first day of the current month and end to today. Both use the
		// yyyy-MM-dd shape that the calendar listener writes and onClick parses.
		beginDate.setText(nowdate.format("YYYY-MM") + "-01");
		endDate.setText(nowdate.format("YYYY-MM-DD"));

	}

	/**
	 * The search button closes the menu and re-runs the query with whatever dates and y_id are set
	 * now.
	 */
	public class BillPoPViewClickListener implements android.view.View.OnClickListener {

		public BillPoPViewClickListener() {
		}

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.pssearchbutton) {
				sm.toggle();
				query.post(0);
			}
		}
	}

	private void findView() {
		ysMoney = (TextView) this.findViewById(R.id.ysmoney);
		VIPysMoney = (TextView) this.findViewById(R.id.VIPysMoney);
		KDRate = (TextView) this.findViewById(R.id.KDRate);
		JERate = (TextView) this.findViewById(R.id.JERate);
		VIPCount = (TextView) this.findViewById(R.id.VIPCount);
		VIPPrice = (TextView) this.findViewById(R.id.VIPPrice);
		VIPPCount = (TextView) this.findViewById(R.id.VIPPCount);;
		VIPMl = (TextView) this.findViewById(R.id.VIPMl);
		VIPMlRate = (TextView) this.findViewById(R.id.VIPMlRate);
		NewCardCount = (TextView) this.findViewById(R.id.NewCardCount);

	}

	CaldroidFragment dialogCaldroidFragment;

	/**
	 * 0 sends the picked date to beginDate and 1 sends it to endDate. It is set each time a
	 * calendar opens and read when a date is chosen.
	 */
	int dateType = 0;

	final CaldroidListener listener = new CaldroidListener() {

		@Override
		public void onSelectDate(Date date, View view) {
			// Same pattern as the parser in onClick, so a picked date can be parsed again when its
			// calendar is reopened.
			SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd");
			String selectdate = smp.format(date);
			if (beginDate != null && dateType == 0) {

				beginDate.setText(smp.format(date));
			}
			if (endDate != null && dateType == 1)
				endDate.setText(smp.format(date));

			if (dialogCaldroidFragment != null)
				dialogCaldroidFragment.dismiss();
		}

		@Override
		public void onCaldroidViewCreated() {
		}

		@Override
		public void onChangeMonth(int month, int year) {
		}

		@Override
		public void onLongClickDate(Date date, View view) {

		}
	};

	/**
	 * Holds the range and extra parameters for one request. The fields start as empty strings, so
	 * unset values print as ''.
	 */
	public class QueryParam {

		private String Begin = "";
		private String End = "";
		private String chvparams = "";

		public String getChvparams() {
			return chvparams;
		}

		public void setChvparams(String chvparams) {
			this.chvparams = chvparams;
		}

		public String getBegin() {
			return Begin;
		}

		public void setBegin(String begin) {
			Begin = begin;
		}

		public String getEnd() {
			return End;
		}

		public void setEnd(String end) {
			End = end;
		}

		@Override
		public String toString() {
			// With Begin "a", End "b" and chvparams "y_id=5" this yields
			// 'BillIdx':[{'Begin':'a','End':'b','chvparams':'y_id=5'}].
			String str = "'BillIdx':[{'Begin':'" + getBegin() + "','End':'"
					+ getEnd() + "','chvparams':'" + getChvparams() + "'}]";
			// A null field concatenates as the text null, giving 'Begin':'null'. This turns that
			// into an empty value.
			str = str.replace(":'null'", ":''");
			return str;

		}

	}



	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.bill_dateendselect: {
			try {
				dialogCaldroidFragment = new CaldroidFragment();
				Bundle args = new Bundle();
				Calendar cal = Calendar.getInstance();
				// Calendar.MONTH counts from 0, so adding 1 gives a month in the range 1 to 12.
				// The calendar opens on the current month, not on the month of the shown date.
				args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
				args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
				args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
				args.putBoolean(
						CaldroidFragment.SIX_WEEKS_IN_CALENDAR,
						true);
				args.putInt(CaldroidFragment.THEME_RESOURCE,
						R.style.CaldroidCustomTheme);
				dialogCaldroidFragment.setArguments(args);

				SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
				// Throws ParseException if the end text is not yyyy-MM-dd. The dialog is then
				// never shown and dateType stays unchanged. Otherwise the current end date is
				// highlighted.
				Date curselectdate = s.parse(endDate.getText().toString());

				dialogCaldroidFragment.setBackgroundDrawableForDate(
						new ColorDrawable(ContextCompat.getColor(VipSaleAnalysisDetailActivity.this, R.color.bill_title_color)), curselectdate);

				dialogCaldroidFragment.show(getSupportFragmentManager(),
						"CALDROID_DIALOG_FRAGMENT");
				dialogCaldroidFragment.setCaldroidListener(listener);
				// Set after show but before any pick, so the listener sees 1 by the time a date is
				// chosen.
				dateType = 1;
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
				args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
				args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
				args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
				args.putBoolean(
						CaldroidFragment.SIX_WEEKS_IN_CALENDAR,
						true);
				args.putInt(CaldroidFragment.THEME_RESOURCE,
						R.style.CaldroidCustomTheme);
				dialogCaldroidFragment.setArguments(args);

				SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
				// Same parsing rule as the end-date branch, applied to the begin text.
				Date curselectdate = s.parse(beginDate.getText().toString());

				dialogCaldroidFragment.setBackgroundDrawableForDate(
						new ColorDrawable(ContextCompat.getColor(VipSaleAnalysisDetailActivity.this, R.color.bill_title_color)), curselectdate);

				dialogCaldroidFragment.show(getSupportFragmentManager(),
						"CALDROID_DIALOG_FRAGMENT");
				dialogCaldroidFragment.setCaldroidListener(listener);
				// Routes the next picked date to beginDate.
				dateType = 0;
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
			break;

		default:
			break;
		}

	}
}
