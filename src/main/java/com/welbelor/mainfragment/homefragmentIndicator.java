/*
 * Shows a titled, swipeable set of report pages for a date range and a period type, with a
 * right-hand sliding menu for choosing that range. onCreateView inflates the page layout and the
 * separate search panel. iniView then sets up the indicator, the header buttons, the sliding menu
 * and the pager, and dataloading binds a fresh adapter for today's range. In the panel, the two
 * date fields can be set by a calendar dialog, and the report-type popup sets select and fills
 * both dates for its period. Shared fields carry state between the steps: type tells the calendar
 * listener which date to write, and select is passed to each new adapter. The search and action
 * buttons reload the pager with the panel's dates and toggle the menu.
 */
package com.welbelor.mainfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.common.ui.popswindow.DataPopupItem;
import com.common.ui.popswindow.DataPopupWindow;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.fragmenthome.IndicatorHomeFragmentAdapter;
import com.welbelor.teenysoftapp.R;
import com.viewpagerindicator.TitlePageIndicator;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class homefragmentIndicator extends Fragment implements View.OnClickListener{

	TitlePageIndicator mIndicator;
	IndicatorHomeFragmentAdapter mAdapter;
	ViewPager mPager;
	public Button Actionbtn;
	private ImageButton moretbn;
	CaldroidFragment dialogCaldroidFragment;
    Button reportsearchbtn;
    TextView EndDate;
    TextView BeginDate;
    TextView report_type;
    View RightMenu;
    Button action;

    /**
     * Period code 0..3 from the report-type popup; it is only passed on when dataloading next
     * builds an adapter.
     */
    int select;
    
    DataPopupWindow datapop;
	 
	 /**
	  * Captured once when the fragment is created, so every "today" default uses that moment, not
	  * the time of a later click.
	  */
	 DateTime nowdate= DateTime.now(TimeZone.getDefault());
	 
	View  v=null;
	
 
	 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		 // Kept in a field so dataloading can return it as the fragment's view.
		 v= inflater.inflate( R.layout.taphomeindicator, container,false);
		 // Inflated with no parent because the sliding menu becomes its container in
		 // SetSlidingRightMenu.
		 RightMenu=inflater.inflate( R.layout.searchreportright, null);//右侧搜索框
		 iniView(v);
		 // Returns v; the first load covers today only, with select still at its default 0.
		 return dataloading(nowdate.format("YYYY-MM-DD"),nowdate.format("YYYY-MM-DD"));
		
	}
	
	private void iniView(View v)
	{
        mIndicator =  (TitlePageIndicator)v.findViewById(R.id.homeindicator);
        mIndicator.setTextColor(Color.parseColor("#90e1ff"));
        mIndicator.setSelectedColor(Color.parseColor("#31B6E7"));
       

        // The more and action buttons are optional in the layout, so they may stay null; the hide
        // and show methods check for that.
        if ((ImageButton)v.findViewById(R.id.more) != null)
        { moretbn = (ImageButton)v.findViewById(R.id.more); }
	      if (v.findViewById(R.id.action) != null)
	      {
	    	  Actionbtn = (Button)v.findViewById(R.id.action);
	      }
      
        // Needs RightMenu, so it must run after RightMenu is inflated in onCreateView.
        IniSetSlidingRightMenu(v);
		//初始化指示器界面
		mPager = (ViewPager)v.findViewById(R.id.homepager);
	}
	
    public View dataloading(String beginDate,String endDate)
    {
    	// Each call builds a new adapter from the given range and select, so setting it on the
    	// pager replaces all pages.
    	mAdapter = new IndicatorHomeFragmentAdapter(getActivity().getSupportFragmentManager(),getActivity(),beginDate,endDate,select);

    	if(mPager!=null)
         mPager.setAdapter(mAdapter);
    	if(mIndicator!=null)
        mIndicator.setViewPager(mPager);
    	return v;
    }
	
    public void showSliding(){		
		// sm stays null until IniSetSlidingRightMenu runs.
		if(sm!=null){
			sm.showSecondaryMenu();
		}
	}
	 @Override
	    public void onClick(View v) {
	        switch (v.getId()) {
	      		        
	            // Search and action do the same thing: they reload from the panel's date text and
	            // toggle the sliding menu.
	            case R.id.reportsearchbtn:

	            	dataloading(BeginDate.getText().toString(),EndDate.getText().toString());
	            	sm.toggle();
	                break;
	            case R.id.action:
	            	dataloading(BeginDate.getText().toString(),EndDate.getText().toString());
	            	sm.toggle();
					break;
	            case R.id.bill_dateendselect:
	            		        	
	        		try {
	        			
	        			dialogCaldroidFragment=new CaldroidFragment();
	        			Bundle bundle = new Bundle();
	        			Calendar cal = Calendar.getInstance();
						// Calendar months start at 0 and Caldroid's start at 1, hence the +1.
						bundle.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
						bundle.putInt(CaldroidFragment.YEAR,cal.get(Calendar.YEAR));
						bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
						bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
						bundle.putInt(CaldroidFragment.THEME_RESOURCE,R.style.CaldroidCustomTheme);
						dialogCaldroidFragment.setArguments(bundle);
						SimpleDateFormat fm2=new SimpleDateFormat("yyyy-MM-dd");
						// If the end-date text does not parse as yyyy-MM-dd, the ParseException
						// skips show, so no dialog opens and type is unchanged.
						Date dateend=fm2.parse(EndDate.getText().toString());
						dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.bill_title_color)),dateend);
						FragmentManager fmm=getActivity().getSupportFragmentManager();
						dialogCaldroidFragment.show( fmm,"CALDROID_DIALOG_FRAGMENT");
						dialogCaldroidFragment.setCaldroidListener(listener);
						// Makes the shared listener write the picked date into EndDate.
						type=1;
	        			
	        			
					} catch (ParseException e) {
						e.printStackTrace();
					}        		

	            	 break;
	            case R.id.bill_datestartselect:
	            	
	        		try {
	        			
	        			dialogCaldroidFragment=new CaldroidFragment();
	        			Bundle bundle = new Bundle();
	        			Calendar cal = Calendar.getInstance();
						bundle.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
						bundle.putInt(CaldroidFragment.YEAR,cal.get(Calendar.YEAR));
						bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
						bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
						bundle.putInt(CaldroidFragment.THEME_RESOURCE,R.style.CaldroidCustomTheme);
						dialogCaldroidFragment.setArguments(bundle);
						SimpleDateFormat fm2=new SimpleDateFormat("yyyy-MM-dd");
						Date datestart=fm2.parse(BeginDate.getText().toString());
						dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.bill_title_color)),datestart);
						FragmentManager fmm=getActivity().getSupportFragmentManager();
						dialogCaldroidFragment.show( fmm,"CALDROID_DIALOG_FRAGMENT");
						dialogCaldroidFragment.setCaldroidListener(listener);
						// Makes the shared listener write the picked date into BeginDate.
						type=0;
	        			
	        			
					} catch (ParseException e) {
						e.printStackTrace();
					}        		

		            
	            	break;
	            
	            case R.id.report_type_content:
	            	// The popup is built once and reused, so its item listener is attached only
	            	// once.
	            	if(datapop==null)
	            	{
	            	  datapop= new DataPopupWindow(getActivity(),data,RightMenu);
	            	  datapop.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	            	             {
									@Override
									public void onItemClick(AdapterView<?> parent,
											View view, int position, long id) {
										
										report_type.setText(data.get( position).getTitle());
										datapop.dismiss();
										// The item's value, not its list position, picks the
										// period; DateSelect sets values 0..3 in the same order.
										int pos=(Integer)data.get(position).getValue();	
										switch (pos)
										{
										case 0:
											select=0;
											BeginDate.setText(nowdate.format("YYYY-MM-DD"));
											EndDate.setText(nowdate.format("YYYY-MM-DD"));
											break;
										case 1:

											select=1;
											BeginDate.setText(BaseActivity.getTimesWeekmorning());
											// Week range: from BaseActivity's week start to six
											// days later, seven days in all.
											EndDate.setText(BaseActivity.nDaysAfterOneDateString(BaseActivity.getTimesWeekmorning(), 6));
											
											break;
										case 2:

											select=2;
											// Month range: from the first of the current month to
											// today.
											BeginDate.setText(nowdate.format("YYYY-MM")+"-01");
											EndDate.setText(nowdate.format("YYYY-MM-DD"));
											
											break;
										case 3:
											select=3;
											// Quarter range: the first and last dates come from
											// BaseActivity's helpers for the current month.
											BeginDate.setText(BaseActivity.getThisSeasonFirstTime(BaseActivity.getMonth()));
											EndDate.setText(BaseActivity.getThisSeasonFinallyTime(BaseActivity.getMonth()));
										
											break;
										}
									}
	            	             });
		            	
	            	}
	            	// Shown below the tapped report_type_content view.
	            	datapop.showAsDropDown(v);
	            	break;
	        }
	 }
	 
	    /**
	     * A single listener serves both date fields; type chooses the target, and the dialog is
	     * dismissed after each pick.
	     */
	    final CaldroidListener listener = new CaldroidListener() {
		    
		     
	    	@Override
	        public void onSelectDate(Date date, View view) {
	    		
	    		// Formats with yyyy-MM-dd, the same pattern onClick parses, so a picked date can
	    		// be parsed again later.
	    		SimpleDateFormat fm1=new SimpleDateFormat("yyyy-MM-dd");
	    		String StrDate=fm1.format(date);
	    		if(BeginDate!=null && type==0) BeginDate.setText(fm1.format(date));
	    		if(EndDate!=null && type==1) EndDate.setText(fm1.format(date));	
	    				
	    		if(dialogCaldroidFragment!=null) dialogCaldroidFragment.dismiss();
	    		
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
	     * 0 = begin date, 1 = end date; set just before the calendar dialog opens.
	     */
	    int type=0;
	    
	    
	    List<DataPopupItem> data;
	    /**
	     * Fills data with the four period items whose values 0..3 match the cases in the popup's
	     * item listener.
	     */
	    public void DateSelect(){
	    	
	    	
	    	 List<String> list=new ArrayList<String>();
	    	 list.add("当日");
	    	 list.add("本周");
	    	 list.add("本月");
	    	 list.add("本季");
	    	 data = new ArrayList<DataPopupItem>();
	    	 
	    	 DataPopupItem item=new DataPopupItem();
	    	 item.setTitle("当日");
	    	 item.setValue(0);
	    	 data.add(item);
	    	 

	    	 DataPopupItem item1=new DataPopupItem();
	    	 item1.setTitle("本周");
	    	 item1.setValue(1);
	    	 data.add(item1);
	    	 
	    	 
	    	 DataPopupItem item2=new DataPopupItem();
	    	 item2.setTitle("本月");
	    	 item2.setValue(2);
	    	 data.add(item2);
	    	 
	    	 
	    	 DataPopupItem item3=new DataPopupItem();
	    	 item3.setTitle("本季");
	    	 item3.setValue(3);
	    	 data.add(item3);
	    	 
	    }
	    
	
		//界面操作
		SlidingMenu sm;
		
	    /**
	     * Sets up the shared sliding menu as a right-side search panel. It wires the panel's date
	     * fields, date pickers, search button and report-type selector, and defaults both dates to
	     * today.
	     */
	    void IniSetSlidingRightMenu(View v)
        {
		  
		   sm=GetSlidingMenu();
		   sm.setMode(SlidingMenu.RIGHT);
		   SetSlidingRightMenu(RightMenu);//查询对话框
		   // Replaces the slidingmenu_offset value set when GetSlidingMenu created the menu.
		   sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
	
		   // While the panel is open the header buttons are hidden; on close they are shown again.
		   sm.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
				public void onOpened() {
					hideHeaderRightbtn();
		        }
			});//打开菜单事件
	
		    sm.setOnCloseListener(new SlidingMenu.OnCloseListener() {
				public void onClose() {
					showHeaderRightbtn();
			    }
			});//关闭菜单事件
			
			
			// The panel's back icon and title are hidden here, since the panel is embedded in a
			// sliding menu.
			RightMenu.findViewById(R.id.back).setVisibility(View.GONE);//隐藏关闭图标
			
			RightMenu.findViewById(R.id.title).setVisibility(View.GONE);
				
				
			BeginDate = (TextView)RightMenu.findViewById(R.id.BeginDate);
			
			EndDate = (TextView)RightMenu.findViewById(R.id.EndDate);
			
			//默认当前日期
			BeginDate.setText(nowdate.format("YYYY-MM-DD"));
			
			EndDate.setText(nowdate.format("YYYY-MM-DD"));
			
			reportsearchbtn = (Button)RightMenu.findViewById(R.id.reportsearchbtn);
			
			// Both date-select views route to onClick, which opens the calendar for the matching
			// field.
			RightMenu.findViewById(R.id.bill_datestartselect).setOnClickListener(this);
			RightMenu.findViewById(R.id.bill_dateendselect).setOnClickListener(this);

			reportsearchbtn.setOnClickListener(this);
			
			reportSelect(RightMenu);//报表下拉选择
			
			
		 }
		 
		    /**
		     * report_type must be set here before the popup listener writes titles into it; the
		     * label starts at the first period item.
		     */
		    public void reportSelect(View v)
			{
		    	
                
		    	DateSelect();
		    	
				  report_type=(TextView)v.findViewById(R.id.report_type);
				  
				  report_type.setText("当日");
				  
				  v.findViewById(R.id.report_type_content).setOnClickListener(this);
		
			}
	     private SlidingMenu SlidingMenumenu = null;
	    /**
	     * Creates the menu lazily on the first call and returns the same instance after that; it
	     * is attached to the activity's content.
	     */
	    public SlidingMenu GetSlidingMenu()
	    {
	    	 if (SlidingMenumenu == null)
	    	 {
	    		SlidingMenumenu= new SlidingMenu(getActivity());
	    		// TOUCHMODE_NONE stops swipes from opening the menu, so it opens only through
	    		// toggle or showSecondaryMenu.
	    		SlidingMenumenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
	    		SlidingMenumenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);//设置菜单偏移宽度
	    	    SlidingMenumenu.setFadeDegree(0.35f); //渐变程度
	    	    SlidingMenumenu.setFadeEnabled(false);//关闭渐变效果
	    	    SlidingMenumenu.attachToActivity(getActivity(), SlidingMenu.SLIDING_CONTENT);
	
	    	  }
	    	 return SlidingMenumenu;
	    }

	    /**
	     * Makes sure the menu exists, then installs v as its right-side panel.
	     */
	    public void SetSlidingRightMenu(View v)
		{
		   if (SlidingMenumenu == null)
		   {
		       GetSlidingMenu();
		   }
		   SlidingMenumenu.setSecondaryMenu(v);
		   SlidingMenumenu.setRightMenuOffsetRes(R.dimen.rightslidingmenu_offset);
		}
	
	 
	    /**
	     * Null checks cover layouts that lack these buttons.
	     */
	    public void hideHeaderRightbtn()
		{
		
		  if (moretbn != null)
		        moretbn.setVisibility(View.GONE);
		  if (Actionbtn != null)
	          Actionbtn.setVisibility(View.GONE);
		}
	
		public void showHeaderRightbtn()
		{
		    if (moretbn != null)
		        moretbn.setVisibility(View.VISIBLE);
		    if (Actionbtn != null)
	          Actionbtn.setVisibility(View.VISIBLE);
		    
		}
	
	 
 
}
