/*
 * Shows a cash and bank summary list for a date range, plus a detail popup, both fetched from the
 * server. Init sets up a pull-to-refresh container with pulling turned off and a right sliding
 * menu holding begin and end date fields. The menu's search button posts request -1. getData then
 * builds the request in getServerTransData from the two dates, the company id and queryType, and
 * refreshTableCompleted feeds the rows to a CashBankApter. The detail button runs
 * queryCaseBankDetail, whose rows stay cached in CaseBankDetai until a new date is picked.
 */
package com.welbelor.centerreport;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.ui.popswindow.PopCaseBankWindowListView;
import com.common.ui.popswindow.PopWindow;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.CaseBankDetail;
import com.welbelor.property.CashBank;
import com.welbelor.propertyparams.BillCaseBank;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CashBankAcitivity extends  PulltofreshActivity<CashBank>{
	ListView lv;
	TextView BeginDate, EndDate;
	Button action,casesearchbtn;
	CashBankApter cashBankApter;
	View RightMenu;
	SlidingMenu sm;
	PopWindow pop;
	PullableLinearLayout linearlayout;
	/**
	 * Shared by reference with cashBankApter, so appending a page to it is enough for
	 * notifyDataSetChanged to show the new rows.
	 */
	List<CashBank> CashBanklist=null;
	/**
	 * Cached detail rows; null means the next detail tap must query the server.
	 */
	List<CaseBankDetail> CaseBankDetai=null;
	PullToRefreshLayout RefreshLayout;
	private PullToRefreshLayout ptrl;
	CaldroidFragment dialogCaldroidFragment;
	/**
	 * type picks the field the calendar writes: 0 for BeginDate, 1 for EndDate. PageIndex counts
	 * pages since the last reset. queryType goes into the request params: 0 from the search paths,
	 * 1 from the detail button.
	 */
	int type=0,PageIndex=0,queryType=0;
	/**
	 * Receives the day picked in the calendar dialog that BillPoPViewClickListener opens; only
	 * onSelectDate acts.
	 */
	final CaldroidListener listener = new CaldroidListener() {
		@Override
		public void onSelectDate(java.util.Date date, View view) {
			SimpleDateFormat smdf=new SimpleDateFormat("yyyy-MM-dd");
			String s=smdf.format(date);
			
			if(BeginDate!=null&&type==0){
				BeginDate.setText(smdf.format(date));
			}
			if(EndDate!=null&&type==1)
			{
				EndDate.setText(smdf.format(date));
			}
			// The cached detail rows belong to the old range, so dropping them makes the next
			// detail tap fetch for the new dates.
			CaseBankDetai=null;
			if(dialogCaldroidFragment!=null)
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
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		this.setContentView(R.layout.cashbank);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void Init() {
		// The views found by id here come from the cashbank layout that IniView sets.
		super.Init();
		inibillheader();

		// Built before the header button's listener is attached, so sm is set by the time that
		// listener can open it.
		IniSetSlidingRightMenu();
		setHeaderRight(R.drawable.menu_right_search_selector, new
				View.OnClickListener(){
					@Override
					public void onClick(View v) {
						try {

							if (sm != null) {
								// Opening the menu clears the detail flag left by the detail
								// button.
								queryType=0;
								sm.showSecondaryMenu();
								CashBankAcitivity.this.hideHeaderRightbtn();
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}

					}
				});


	}
	
	public void inibillheader() {
		ptrl=((PullToRefreshLayout)findViewById(R.id.PullToRefresh_refresh_view));
		ptrl.setOnRefreshListener(new RefreshListener());
		
		linearlayout=((PullableLinearLayout) findViewById(R.id.PullToRefresh_content));
		linearlayout.setCanPullDown(false);
		linearlayout.setCanPullUp(false);
		// The detail button shares the menu's click listener, which routes by view id.
		findViewById(R.id.caskbankDetail).setOnClickListener( new BillPoPViewClickListener());
		DateTime cuNow=null;
		
		try {
			cuNow = DateTime.now(TimeZone.getDefault());

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	void queryCaseBankDetail(){
		// The list is created only when a result arrives, so a failed query leaves it null and the
		// next tap on the detail button queries again; once it is set, a tap reshows pop.
		Query<List<CaseBankDetail>> q=
				new Query<List<CaseBankDetail>>(CashBankAcitivity.this,new IQuery<List<CaseBankDetail>>(){
					
					@Override
					public List<CaseBankDetail> doPost(int requestCode, Object... obj) {
						ServerManager sm = ServerManager.getIntance(CashBankAcitivity.this);
		    			// The "t6" database version sends the same BillCaseBank request as the
		    			// summary list, carrying the queryType 1 set by the detail button; other
		    			// versions send the string from getSerVerData.
		    			if(SystemCache.getCurrentUser().getDBVer().equals("t6"))
		    				sm.setServerTransData(getServerTransData(requestCode));	
		    			else
		    				sm.setServerTransData(getSerVerData());
						return sm.queryArray(ServerName.GetData, CaseBankDetail.class);
					}
					@Override
					public void callback(int requestCode, List<CaseBankDetail> result) {
						try{
					CaseBankDetai=new ArrayList<CaseBankDetail>(result);
					// The popup wraps the list view from PopCaseBankWindowListView, filled with
					// the copied rows and anchored on the window's decor view.
					pop = new PopWindow(CashBankAcitivity.this, PopCaseBankWindowListView.getInstance(CashBankAcitivity.this).setDataSet(CaseBankDetai).getView(), getWindow().getDecorView());
					pop.showAtBottom();
						}catch(Exception e){

						}
					}
				});
		q.post();
	}
	
	ServerTransData getSerVerData(){
		// The body is a hand-built JSON-like string with single quotes, holding the date range and
		// the company id under chvparams; unlike getServerTransData it has no queryType and a
		// fixed offset of 0.
		String s="'BillIdx':[{'BeginDate':'"+BeginDate.getText().toString()+"','EndDate':'"+EndDate.getText().toString()+"','chvparams':'y_id="+SystemCache.getCurrentUser().getCompanyID()+"'}]";
		return ServerTransData.getIntance(this,EntityDataType.WebAPP_QueryBank,s, 0);
		
	}
	void IniSetSlidingRightMenu() {
		RightMenu = getLayoutInflater().inflate(R.layout.cashbankright,null);
		sm = this.GetSlidingMenu();
		sm.setMode(SlidingMenu.RIGHT);
		// TOUCHMODE_MARGIN lets the menu be dragged open only from the screen edge.
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		super.SetSlidingRightMenu(RightMenu);
		sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
		// Keeps the header search button hidden while the menu is open and shows it again on
		// close.
		sm.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
			@Override
			public void onOpened() {

				CashBankAcitivity.this.hideHeaderRightbtn();
			}
		});
		sm.setOnCloseListener(new SlidingMenu.OnCloseListener() {
			@Override
			public void onClose() {
				CashBankAcitivity.this.showHeaderRightbtn();
			}
		});

		RightMenu.findViewById(R.id.back).setVisibility(View.GONE);
		RightMenu.findViewById(R.id.title).setVisibility(View.GONE);
		
		BeginDate = (TextView) RightMenu.findViewById(R.id.BeginDate);
		EndDate = (TextView) RightMenu.findViewById(R.id.EndDate);
		DateTime cuNow = DateTime.now(TimeZone.getDefault());
		// Default range runs from day 01 of the current month through today. date4j takes YYYY, MM
		// and DD tokens, and the result matches the yyyy-MM-dd text that the listener writes and
		// the click handler parses.
		BeginDate.setText(cuNow.format("YYYY-MM")+"-01");
		EndDate.setText(cuNow.format("YYYY-MM-DD"));
		
		casesearchbtn=(Button)RightMenu.findViewById(R.id.casesearchbtn);
		RightMenu.findViewById(R.id.bill_datestartselect).setOnClickListener(
				new BillPoPViewClickListener());
		RightMenu.findViewById(R.id.bill_dateendselect).setOnClickListener(
				new BillPoPViewClickListener());
		casesearchbtn.setOnClickListener(new BillPoPViewClickListener());
	}
	
	@Override
	public ListView setListView() {
		lv=(ListView)findViewById(R.id.lv);
		return lv;
	}

	@Override
	public void refreshTableCompleted(int requestCode, List<CashBank> result) {
		// -1 (search button) and 1 replace the list and build a new adapter; 2 appends a page to
		// the existing list.
		switch(requestCode){
		case -1:
		case 1:
			CashBanklist=result;
			cashBankApter=new CashBankApter(this,CashBanklist);
			getlistview().setAdapter(cashBankApter);
			break;
		case 2:
			CashBanklist.addAll(result);
			// The adapter holds this same list, so notifying it is enough; a new adapter is built
			// only if none exists yet.
			if(cashBankApter==null)
			{
				cashBankApter=new CashBankApter(this,CashBanklist);
				getlistview().setAdapter(cashBankApter);
			}
			else
			{
				cashBankApter.notifyDataSetChanged();
			}
			break;
		}
	}
	
	@Override
	public List<CashBank> getData(int requestCode, Object... obj) {
		ServerManager sm = ServerManager.getIntance(this);
		// The date fields and queryType are read at request time, so whatever the menu shows then
		// is what gets queried.
		sm.setServerTransData(getServerTransData(requestCode));
		return sm.queryArray(ServerName.GetData, CashBank.class);
	}
	
	private ServerTransData<BillCaseBank> getServerTransData(int requestCode) {
		// offSet is the page sent to the server. 1 or -1 reset it to 0, and 2 increments PageIndex
		// first, so successive appends send 1, 2, 3. Any other code sends 0 and leaves PageIndex
		// unchanged.
		int offSet=0;
		switch(requestCode){
		case 1:
		case -1:
			
			PageIndex=0;
			break;
		case 2:
			
			PageIndex++;
			offSet=PageIndex;	
			break;
		}
		 BillCaseBank billidx = new BillCaseBank();
		 billidx.setBeginDate(BeginDate.getText().toString());
		 billidx.setEndDate(EndDate.getText().toString());
		 // Semicolon-separated key=value pairs; company 5 with the detail flag gives
		 // "y_id=5;queryType=1".
		 billidx.setParams("y_id=" + SystemCache.getCurrentUser().getCompanyID()+";queryType="+queryType);
		 ServerTransData<BillCaseBank> serTranData = ServerTransData.getIntance(CashBankAcitivity.this,
				 EntityDataType.WebApp_QueryPhone_CashBank, billidx,offSet);  

		    serTranData.setPagesize(0);
		return serTranData;
	}

	public class BillPoPViewClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.bill_datestartselect:
				try {
					dialogCaldroidFragment=new CaldroidFragment();
					Bundle bundle=new Bundle();	
					Calendar cal=Calendar.getInstance();
					// Calendar.MONTH counts from 0, so adding 1 gives the 1-based month Caldroid
					// expects; in March, 2 becomes 3.
					bundle.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH)+1);
					bundle.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
					bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
					bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
					bundle.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
					dialogCaldroidFragment.setArguments(bundle);
					SimpleDateFormat smdf1=new SimpleDateFormat("yyyy-MM-dd");
					// Parsed before show, so a field not holding a yyyy-MM-dd date throws
					// ParseException and the dialog never appears.
					java.util.Date date1=smdf1.parse(BeginDate.getText().toString());
					dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(CashBankAcitivity.this, R.color.bill_title_color)), date1);
					dialogCaldroidFragment.show(getSupportFragmentManager(), "CALDROID_DIALOG_FRAGMENT");
					dialogCaldroidFragment.setCaldroidListener(listener);
					// Tells the listener to write the chosen day into BeginDate.
					type=0;
				} catch (ParseException e) {
					e.printStackTrace();
				} 
				break;
			case R.id.bill_dateendselect:
				try {
					dialogCaldroidFragment=new CaldroidFragment();
					Bundle bundle=new Bundle();	
					Calendar cal=Calendar.getInstance();
					bundle.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH)+1);
					bundle.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
					bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
					bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
					bundle.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
					dialogCaldroidFragment.setArguments(bundle);
					SimpleDateFormat smdf=new SimpleDateFormat("yyyy-MM-dd");
					java.util.Date date=smdf.parse(EndDate.getText().toString());
					dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(CashBankAcitivity.this, R.color.bill_title_color)), date);
					dialogCaldroidFragment.show(getSupportFragmentManager(), "CALDROID_DIALOG_FRAGMENT");
					dialogCaldroidFragment.setCaldroidListener(listener);
					type=1;
				} catch (ParseException e) {
					e.printStackTrace();
				}
				break;
			case R.id.action:
			case R.id.casesearchbtn:
				queryType=0;
				// Request -1 resets paging to page 0 and uses the menu's dates; toggle then closes
				// the open menu.
				getQuery().post(-1);
				sm.toggle();
				break;
			case R.id.caskbankDetail:
					// Flag 1 reaches the server only through the t6 request built by
					// getServerTransData.
					queryType=1;
				if(CaseBankDetai==null)
					queryCaseBankDetail();
				else if(pop!=null)
					pop.showAtBottom();
				break;
			}
		}
	}
	
}
