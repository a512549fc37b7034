/*
 * Loads a sale order by a typed or scanned bill number, shows it on two ViewPager pages (header
 * and product lines), and hands its totals to T3BalanceResult for settlement. Submitting the
 * action-bar search posts a query tagged with code 2, and EndNetWorkThread turns the reply into
 * dataheader, ListViewdata and t3adapter. The settle button and the page-0 handler both compute a
 * pay total from those three fields, so they only work after a non-empty reply. A scan result is
 * fed back into the search view and submitted, taking the same path as typed input.
 */
package com.welbelor.t3;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivityManger;
import com.welbelor.common.JosnFactory;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.T3_BalanceBill_Body_ProductsProperty;
import com.welbelor.property.T3_BalanceBill_Header_ProductsProperty;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;
import com.viewpagerindicator.TitlePageIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T3BalanceBill extends BaseFragmentActivity implements TitlePageIndicator.OnCenterItemClickListener{
	private ActionBar actionBar;
	private View viewTitleBar;
	private SearchView searchview;
	private ImageButton billscan,backhome;
	/**
	 * Null until the first non-empty code-2 reply; the settle button and the page-0 handler both
	 * read its checked total and count.
	 */
	private T3_Balance_Bill_Body_ProductsListAdapter t3adapter;
	/**
	 * Body rows keyed from 0, built from reply rows 1 onward; sent whole to the result activity as
	 * a Serializable.
	 */
	private Map<Integer, Object>ListViewdata;
	private Button t3_balanceBtn;
	/**
	 * Rebuilt on every code-2 reply, including empty ones, so it can be out of step with t3adapter
	 * after a failed lookup.
	 */
	private T3_BalanceBill_Header_ProductsProperty dataheader;
	/**
	 * Page order is relied on elsewhere: mPager.getChildAt(0) is treated as the header page and
	 * getChildAt(1) as the body page.
	 */
	private final int[] ResLayout = new int[]{
	    	  R.layout.t3_balance_billheader,
	    	  R.layout.t3_balance_billbody,};
	private IndicatorFragmentAdapter mAdapter;
	ViewPager mPager;
	public static final int REQUEST_RESULT=0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	try
		{
    		// RESULT 1 hides the header content, body list and settle button; RESULT 0 only shows
    		// a toast; any other value does nothing. If no Intent comes back, getIntExtra throws
    		// and the catch below logs it.
    		if(requestCode == REQUEST_RESULT){
    			int r = data.getIntExtra("RESULT", 0);
    			if(r==1){
    				ToastUtils.showToast("本单已经结算完成！");
    				mPager.getChildAt(0).findViewById(R.id.t3_billheader_content).setVisibility(View.GONE);
    				View child = mPager.getChildAt(1);
    				child.findViewById(R.id.T3_balance_body_listView).setVisibility(View.GONE);
    				findViewById(R.id.t3_balanceBtn).setVisibility(View.GONE);
    				ListView listview = (ListView) child.findViewById(R.id.T3_balance_body_listView);
    				listview.setVisibility(View.GONE);
    			}
    			if(r==0){
    				ToastUtils.showToast("本单结算未完成！");
    			}
    		}
		    // Only resultCode 3 carries a barcode; other scan outcomes are ignored.
		    if (CaptureActivity.REQUEST_CODE==requestCode){
                if (3==resultCode){
                    String barcode = data.getStringExtra("resultbarcode");
                    searchview.setIconified(false);
                    viewTitleBar.findViewById(R.id.back).setVisibility(View.GONE);
                    viewTitleBar.findViewById(R.id.title).setVisibility(View.GONE);
                    // Submitting with true fires onQueryTextSubmit, so a scanned code sends the
                    // same request as a typed one.
                    searchview.setQuery(barcode, true);}
		    }
		}
	    catch(Exception e)
		{
			e.printStackTrace();
		}
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        BaseActivityManger.getInstance().addActivity(this);
    }
    
	@Override
	public void IniView() {
		setContentView(R.layout.t3_balance_bill);
	}

	@Override
	public void Init() {
		// All three steps look up views in the layout set by IniView, so that layout must already
		// be in place.
		IniActionbar();
		iniViewPagerIndicator();
		ini();
	}

	void ini(){
	 t3_balanceBtn = (Button) findViewById(R.id.t3_balanceBtn);	
	 t3_balanceBtn.setOnClickListener(new View.OnClickListener(){
		@Override
		public void onClick(View v) {
		Intent intent = new Intent(T3BalanceBill.this,T3BalanceResult.class);
		double paytotal = 0.0;
		// Example: checked total 100, pstotal 10, discount 5 gives 105. With nothing checked the
		// next branch drops the discount, so pstotal 10 gives 10.
		paytotal =	t3adapter.getCheckTotal()+dataheader.getT3_balance_billpstotal()-dataheader.getT3_balance_billdiscount();
		if(t3adapter.getCheckTotal()==0.0){
		paytotal = dataheader.getT3_balance_billpstotal();
		dataheader.getIsZF();
		}else{
		dataheader.getIsZF();
		}
		intent.putExtra("paytotal", paytotal);
		intent.putExtra("ysmoney", paytotal);
		// The linepay amount goes over separately as payline; it is not subtracted from paytotal
		// here.
		intent.putExtra("payline", dataheader.getIsZF());
		intent.putExtra("pstotal", dataheader.getT3_balance_billpstotal());
		intent.putExtra("distotal", dataheader.getT3_balance_billdiscount());
		intent.putExtra("CheckQty", t3adapter.getCheckQty());
		intent.putExtra("billheader", dataheader);
		intent.putExtra("billbody", (Serializable)ListViewdata);
		// The checked state is sent together with the full body map, so the result activity gets
		// unchecked rows too.
		intent.putExtra("IsCheck", (Serializable)t3adapter.getIsCheck());
		intent.putExtra("attributes", EnumCenter.GetEnumCenter("单据结算操作"));
		// The result comes back to onActivityResult under REQUEST_RESULT.
		startActivityForResult(intent, REQUEST_RESULT);

		}
	 });
	}
	
	void iniViewPagerIndicator(){
	    mAdapter = new IndicatorFragmentAdapter(getSupportFragmentManager(), ResLayout);
	    mPager = (ViewPager)findViewById(R.id.pager);
	    mPager.setAdapter(mAdapter);
	    TitlePageIndicator indicator = (TitlePageIndicator)findViewById(R.id.indicator);
	    indicator.setViewPager(mPager);
	    indicator.setTextColor(Color.parseColor(getString(R.color.indicator_header_text)));
	    indicator.setSelectedBold(true);
	    indicator.setSelectedColor(Color.parseColor(getString(R.color.indicator_header_text_focus)));
	    indicator.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.Triangle);
	    // Only selecting page 0 recomputes anything; its figures overwrite the ystotal and yttotal
	    // text that EndNetWorkThread wrote from the server values.
	    indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
	            public void onPageSelected(int position) {
                    double paytotal = 0.0;   
                    double roundpaytotal = 0.0;
	            	if(position == 0){
		            	View child = mPager.getChildAt(position);
		                try {
		                   	// Same formula as the settle button, then minus the online-paid
		                   	// amount. Example: checked 100, pstotal 10, discount 5, IsZF 30 gives
		                   	// 75.
		                   	paytotal = t3adapter.getCheckTotal()+dataheader.getT3_balance_billpstotal()-dataheader.getT3_balance_billdiscount();
                        if(t3adapter.getCheckTotal()==0.0){
		                // With nothing checked: pstotal 10 minus IsZF 30 gives -20.
		                paytotal =	dataheader.getT3_balance_billpstotal()-dataheader.getIsZF();
                        }else{
		                paytotal =   paytotal-dataheader.getIsZF();	
                        }
		                roundpaytotal = getRound(paytotal);
		                // A positive total goes in ystotal with yttotal 0.0; a negative one shows
		                // its absolute value in yttotal, so -20 shows as 20; zero shows 0.0 in
		                // both.
		                if(roundpaytotal==0.0){
		                	((TextView)child.findViewById(R.id.t3_balance_billystotal)).setText(getString(R.string.billystotal_title_text)+String.valueOf("0.0"));
	        	            ((TextView)child.findViewById(R.id.t3_balance_billyttotal)).setText(getString(R.string.billyttotal_title_text)+String.valueOf("0.0"));
		                }else if(roundpaytotal>0.0){
		                	((TextView)child.findViewById(R.id.t3_balance_billystotal)).setText(getString(R.string.billystotal_title_text)+String.valueOf(roundpaytotal));
	        	            ((TextView)child.findViewById(R.id.t3_balance_billyttotal)).setText(getString(R.string.billyttotal_title_text)+String.valueOf("0.0"));
		                }else if(roundpaytotal<0.0){
		                	((TextView)child.findViewById(R.id.t3_balance_billystotal)).setText(getString(R.string.billystotal_title_text)+String.valueOf("0.0"));
	        	            ((TextView)child.findViewById(R.id.t3_balance_billyttotal)).setText(getString(R.string.billyttotal_title_text)+String.valueOf(-roundpaytotal));
		                }
		                 
		            }catch (Exception e) {
		                // Also catches a null t3adapter or dataheader when page 0 is selected
		                // before any bill has loaded.
		                e.printStackTrace();
		            }
	            	}
	            }
	            public void onPageScrolled(int arg0, float arg1, int arg2) {}
	            public void onPageScrollStateChanged(int arg0) {}
	    });
	
	}
	
	void IniActionbar() {
		  actionBar = getActionBar();
		  // Without an action bar none of the search, scan or back views are created, and
		  // viewTitleBar, searchview and billscan stay null.
		  if(actionBar != null)
		  {
		   ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
		                    ViewGroup.LayoutParams.FILL_PARENT,
		                    ViewGroup.LayoutParams.FILL_PARENT,
		                    Gravity.CENTER
		            );
		  viewTitleBar = getLayoutInflater().inflate(R.layout.search_action_bar, null);
		  backhome = (ImageButton) viewTitleBar.findViewById(R.id.back);
		  getActionBar().setCustomView(viewTitleBar, layout);
		  getActionBar().setDisplayShowHomeEnabled(false);
		  getActionBar().setDisplayShowTitleEnabled(false);
		  getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		  getActionBar().setDisplayShowCustomEnabled(true);
		  searchview = (SearchView)viewTitleBar.findViewById(R.id.search_action_btn);
		  billscan = (ImageButton)viewTitleBar.findViewById(R.id.search_action_scan);
		  // Hides back and title while the search field has focus, and shows them again when it
		  // loses focus.
		  searchview.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
                    viewTitleBar.findViewById(R.id.back).setVisibility(View.GONE);
                    viewTitleBar.findViewById(R.id.title).setVisibility(View.GONE);
				}else{
                 	viewTitleBar.findViewById(R.id.back).setVisibility(View.VISIBLE);
                 	viewTitleBar.findViewById(R.id.title).setVisibility(View.VISIBLE);
				}
			}
			});
		  searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener(){
			@Override
			public boolean onQueryTextSubmit(String query) {
			    // Code 2 passed to StartNetWorkThread below is the tag EndNetWorkThread checks
			    // before parsing the reply.
			    ServerTransParam data =  getDataHead(EntityDataType.SaleOrder,EnumServerAction.Query);
				List<String> paramsList = new ArrayList<String>();
			    // The query text is the third of four positional parameters; the other three are
			    // fixed.
			    paramsList.add("10");paramsList.add("0");paramsList.add(query);paramsList.add("1");
				data.setDetail(ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebAPP_BillLoad,
							paramsList,ServerParams.BillIdx));
				System.out.println(data.toString());
				StartNetWorkThread(ServerName.GetData.getFunName(), data.toString(),EnumServerType.PostJosn,2);
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Returning false leaves text changes to the SearchView's default handling;
				// nothing is sent until submit.
				return false;
			}});
		// The SearchView does not expose its inner text field, so the field's id is looked up by
		// name in order to recolor it.
		int search_plate = searchview.getResources().getIdentifier("android:id/search_src_text", null, null); 
		TextView textView = (TextView) searchview.findViewById(search_plate);
		textView.setTextColor(Color.parseColor(getString(R.color.text)));
		billscan.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The scanner answers through onActivityResult under CaptureActivity.REQUEST_CODE.
				CaptureActivity.open(T3BalanceBill.this);
			}
			
		});
		backhome.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				T3BalanceBill.this.finish();
			}
		});
		}
	}
	
    @Override
    public void EndNetWorkThread(String NetMessage, int Code) {
    	super.EndNetWorkThread(NetMessage, Code);
		// Replies with any other code get only the base handling.
		if (Code == 2) {
		  dataheader = new T3_BalanceBill_Header_ProductsProperty();
		  JosnFactory jf = new JosnFactory(NetMessage,true);
		  List<Map<String, String>> data = jf.GetJsonForAllListMap();
		  // Row 0 fills the header; every later row becomes one product line.
		  if(data.size() > 0){
         View child_header = mPager.getChildAt(0);
	     View child_body = mPager.getChildAt(1);
	     ListView listview = (ListView)child_body.findViewById(R.id.T3_balance_body_listView);
		 ListViewdata = new HashMap<Integer,Object>();
		 for(int i = 0;i < data.size();i++){
		 Map<String,String> m = data.get(i);
		        if(i==0){
			    dataheader.setBillid(m.get("billid"));
			    dataheader.setBillType("10");
			    dataheader.setT3_balance_billcode(m.get("billnumber"));
			    // A missing or non-numeric amount field makes Double.valueOf throw, and this
			    // method does not catch it.
			    dataheader.setT3_balance_billdate(getRoundData(m.get("billdate")));
			    dataheader.setT3_balance_billdgtotal(getRound(Double.valueOf(m.get("OrderTotal"))));
			    dataheader.setT3_balance_billfhtotal(getRound(Double.valueOf(m.get("ysmoney"))));
			    dataheader.setT3_balance_billystotal(getRound(Double.valueOf(m.get("ysoutotal"))));
			    dataheader.setT3_balance_billyttotal(getRound(Double.valueOf(m.get("ytuitotal"))));
			    dataheader.setT3_balance_billpstotal(getRound(Double.valueOf(m.get("psfyong"))));
			    dataheader.setT3_balance_billdiscount(getRound(Double.valueOf(m.get("distotal"))));
			    // Only a linepay above zero counts as paid; IsZF then holds that amount, which the
			    // page-0 handler subtracts, and otherwise IsZF is 0.
			    if(Double.valueOf(m.get("linepay"))>0.0){
				dataheader.setT3_balance_billheadcontentheaderZF("已在线支付:"+getRound(m.get("linepay")));
				dataheader.setIsZF(Double.valueOf(m.get("linepay")));
			    }else{
			    dataheader.setT3_balance_billheadcontentheaderZF("未支付");	
			    dataheader.setIsZF((double) 0);	
			    }
				dataheader.setT3_balance_billfhcompany(m.get("shipname"));
			    dataheader.setT3_balance_billfhadress(m.get("shipareaname"));
			    dataheader.setT3_balance_billshname(m.get("consigneename"));
			    dataheader.setT3_balance_billshtel(m.get("consigneemobile"));
			    dataheader.setT3_balance_billshadress(m.get("consigneeaddress"));
			    dataheader.setT3_balance_billcomment(m.get("comment"));
	            ((TextView)child_header.findViewById(R.id.t3_balance_billcode)).setText(getString(R.string.billnumber_title_text)+dataheader.getT3_balance_billcode());
                ((TextView)child_header.findViewById(R.id.t3_balance_billdate)).setText(getString(R.string.billdate_title_text)+dataheader.getT3_balance_billdate());
                ((TextView)child_header.findViewById(R.id.t3_balance_billdgtotal)).setText(getString(R.string.billdgtotal_title_text)+dataheader.getT3_balance_billdgtotal());
                ((TextView)child_header.findViewById(R.id.t3_balance_billfhtotal)).setText(getString(R.string.billfhtotal_title_text)+dataheader.getT3_balance_billfhtotal());  
                ((TextView)child_header.findViewById(R.id.t3_balance_billystotal)).setText(getString(R.string.billystotal_title_text)+dataheader.getT3_balance_billystotal());
                ((TextView)child_header.findViewById(R.id.t3_balance_billyttotal)).setText(getString(R.string.billyttotal_title_text)+dataheader.getT3_balance_billyttotal());
                ((TextView)child_header.findViewById(R.id.t3_balance_billpstotal)).setText(getString(R.string.billpstotal_title_text)+dataheader.getT3_balance_billpstotal());
                ((TextView)child_header.findViewById(R.id.t3_balance_billfhcompany)).setText(getString(R.string.t3_balance_billfhcompany_title_text)+dataheader.getT3_balance_billfhcompany());
                ((TextView)child_header.findViewById(R.id.t3_balance_billfhadress)).setText(dataheader.getT3_balance_billfhadress());
                ((TextView)child_header.findViewById(R.id.t3_balance_billshname)).setText(getString(R.string.billshname_title_text)+dataheader.getT3_balance_billshname());
                ((TextView)child_header.findViewById(R.id.t3_balance_billshtel)).setText(getString(R.string.billshtel_title_text)+dataheader.getT3_balance_billshtel());
                ((TextView)child_header.findViewById(R.id.t3_balance_billdiscount)).setText(getString(R.string.billdiscount_title_text)+dataheader.getT3_balance_billdiscount());
                ((TextView)child_header.findViewById(R.id.t3_balance_billshadress)).setText(dataheader.getT3_balance_billshadress());
                ((TextView)child_header.findViewById(R.id.t3_balance_billcomment)).setText(dataheader.getT3_balance_billcomment());
                ((TextView)child_header.findViewById(R.id.t3_balance_billheadcontentheaderZF)).setText(dataheader.getT3_balance_billheadcontentheaderZF());
                }else{
                   // One property object per body row; Rowguid always starts empty.
                   T3_BalanceBill_Body_ProductsProperty dataproperty = new  T3_BalanceBill_Body_ProductsProperty(); 
    			   dataproperty.setSmb_id(m.get("smb_id"));
    			   dataproperty.setBillid(m.get("bill_id"));
    			   dataproperty.setP_id(m.get("p_id"));
    			   dataproperty.setCode(m.get("serial_number"));
    			   dataproperty.setName(m.get("pname"));
    			   dataproperty.setUnitid(m.get("unitid"));
    			   dataproperty.setUnit(m.get("unitname"));
    			   dataproperty.setPrice(getRound(m.get("price")));
    			   dataproperty.setDgquantity(getRoundQty(m.get("OrderQty")));
    			   dataproperty.setFhquantity(getRoundQty(m.get("quantity")));
    			   dataproperty.setCyquantity(getRoundQty(m.get("cyQty")));
    			   dataproperty.setFhtotal(getRound(m.get("totalmoney")));
    			   dataproperty.setRowguid("");
                   // Keys are shifted by one because row 0 is the header, so three reply rows give
                   // keys 0 and 1.
                   ListViewdata.put(i-1, dataproperty);
                }
		    }
		  // The adapter is rebuilt on each load and replaces any earlier one, along with its
		  // checked state.
		  t3adapter = new T3_Balance_Bill_Body_ProductsListAdapter(T3BalanceBill.this, ListViewdata);
		  t3adapter.IniListItemMaker();
		  listview.setAdapter(t3adapter);
			    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                   CheckBox cb = (CheckBox)view.findViewById(R.id.t3_balance_billBody_procheck);
                   // Tapping anywhere on a row toggles that row's checkbox.
                   cb.setChecked((cb.isChecked() ? false: true));
				}});
		     // Shows the views that onActivityResult or an empty reply may have hidden.
		     child_header.findViewById(R.id.t3_billheader_content).setVisibility(View.VISIBLE);
			 child_body.findViewById(R.id.T3_balance_body_listView).setVisibility(View.VISIBLE);
			 findViewById(R.id.t3_balanceBtn).setVisibility(View.VISIBLE);
			 listview.setVisibility(View.VISIBLE);
		  }else{
		   // On an empty reply, t3adapter and ListViewdata keep the previous bill's data while
		   // dataheader is already new.
		   ToastUtils.showToast(getString(R.string.app_error_mes)+"无此单据信息！");
		   mPager.getChildAt(0).findViewById(R.id.t3_billheader_content).setVisibility(View.GONE);
		   mPager.getChildAt(1).findViewById(R.id.T3_balance_body_listView).setVisibility(View.GONE);
		   findViewById(R.id.t3_balanceBtn).setVisibility(View.GONE);
		  }
		  // Clearing focus fires the focus listener, which shows back and title, so the next two
		  // lines hide them again; after any reply they stay hidden.
		  searchview.clearFocus();
		  viewTitleBar.findViewById(R.id.back).setVisibility(View.GONE);
		  viewTitleBar.findViewById(R.id.title).setVisibility(View.GONE);
		}
	}
    
	/**
	 * The indicator's centre-item click needs no action on this screen.
	 */
	@Override
	public void onCenterItemClick(int position) {
	}
}
