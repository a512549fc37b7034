/*
 * Base activity for a sales-type bill entry screen. A subclass chooses the bill kind in
 * iniDataType, and IniView then seeds the header record from the cached current user. The first
 * window focus change shows a header form whose pickers return through onActivityResult to fill
 * that header. Chosen products live in two parallel collections: a position-keyed map shared with
 * the list adapter and an ordered list, and both are read by position. Save validates and posts
 * the bill with code 14, and the reply starts a fresh bill; print validates likewise and fills a
 * shared stamp record before opening the preview.
 */
package com.welbelor.centerbill;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.common.dataintance.BeanUtils;
import com.common.localcache.SystemCache;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ListItemChildCallback;
import com.welbelor.adapter.SaleOrderProductsListAdapter;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.mimeograph.ProphesyActivity;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.BillHandleProperty;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.StampProperty;
import com.welbelor.propertyparams.BillDrf;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerTransParam;
import com.welbelor.widgetpaint.swipelistview.BaseSwipeListViewListener;
import com.welbelor.widgetpaint.swipelistview.SwipeListView;

import hirondelle.date4j.DateTime;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Subclasses must set entityDataType inside iniDataType, because IniView reads its bill type right
 * after calling it.
 */
public abstract class BillBase extends BaseActivity {
	/**
	 * Header record of the bill being edited; after each successful save it is replaced with a new
	 * instance.
	 */
	public BillIndex index;
	EntityDataType entityDataType;
	/**
	 * Holds the detail row most recently converted during save; each converted row is also added
	 * to the outgoing list.
	 */
	public BillDrf drf;
	public SaleOrderProductsListAdapter productsListAdapter;
	private SwipeListView SaleOrderlist;
	/**
	 * Keys are row positions 0..n-1; new entries use size() as their key, so keys stay dense only
	 * because deletion rebuilds the whole map from listProductsProperty.
	 */
	private Map<Integer, Object> listdataset = new HashMap<Integer, Object>();;
	/**
	 * Same products as listdataset in the same order; the editor result and the delete path both
	 * index into it by position.
	 */
	private ArrayList<ProductsProperty> listProductsProperty = new ArrayList<ProductsProperty>();
	//表头控件
	TextView billClient,billDmp,billEmp,billAccount,bill_comment,bill_number;
	EditText yf_money;
	Button bill_date;
	View viewpop=null,viewpopmenu=null;
	//控制按钮
	LinearLayout bill_addmenuproductsbarcode,bill_addmenuproducts,bill_headermenu,bill_print;
	TextView bill_total_value,bill_total_qtyvalue;
	/**
	 * Limits the header pop-up to the first call of onWindowFocusChanged.
	 */
	boolean IsOnece = true;
	/**
	 * Runs from IniView before index is filled, so entityDataType must be non-null when it
	 * returns.
	 */
	public abstract void iniDataType();
	public EntityDataType getEntityDataType() {
		return entityDataType;
	}
	public void setEntityDataType(EntityDataType entityDataType) {
		this.entityDataType = entityDataType;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	 @Override
	    public void IniView() {

		 // The layout must be set before any findViewById call made later by Init, the totals or
		 // the list.
		 setContentView(R.layout.sale_order);
		 
		iniDataType();
		
		// Company, department, bill type and input user come from the cached user, with
		// getIntFromString turning the stored strings into int ids.
		index = new BillIndex();
		
		index.setY_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));
		index.setDep_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getDepId()));
		index.setBilltype(StringUtils.getIntFromString(entityDataType.getBillType()));
		index.setInputman(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
	 }
	 
	 
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the pop-up window kept by the base activity, so it is not left behind when this
		// screen goes away.
		if(popwindow!=null)   popwindow.distroyPopupWindow();
		popwindow=null;
	}

	@Override
	    public void Init() {
	        // The header's right action opens the function menu pop-up; the bottom bar buttons are
	        // wired next.
	        setHeaderRight(0, new moreclicklistenerMenu());
	        IniBottomBtn(); 
	    }
	 
	 /**
	  * Shows the bill totals and copies them into the header: quantity and receivable amount come
	  * from the adapter. With no adapter yet, all three amounts become "0"; otherwise Ssmoney
	  * keeps whatever the deposit field last stored.
	  */
	 public void UpdateBill_Total()
	 {
		 // Both total views are looked up on first use and cached in the fields.
		 if(bill_total_value==null){
			 bill_total_value=(TextView)findViewById(R.id.bill_total_value);
		 }
		 
		 if(bill_total_qtyvalue==null){
			 bill_total_qtyvalue=(TextView)findViewById(R.id.bill_total_qtyvalue);
		 }
		 
		 
		 if(productsListAdapter==null)
		 {
			 bill_total_value.setText("0");
			 bill_total_qtyvalue.setText("0");
			 index.setQuantity("0");
			 index.setYsmoney("0");
			 index.setSsmoney("0");
		 }
		 else
		 {
			 bill_total_value.setText(productsListAdapter.getAllTotal()+"");
			 bill_total_qtyvalue.setText(productsListAdapter.getAllQty()+"");
			 // The header takes the strings read back from the views, so it stores exactly what is
			 // shown; for example, a total of 12.5 is stored as "12.5".
			 index.setQuantity(bill_total_qtyvalue.getText()+"");
			 index.setYsmoney(bill_total_value.getText()+"");
		 }

	 }
	 
	 public void IniBottomBtn()
	 {
		 Button bill_headereditor=(Button)findViewById(R.id.bill_headereditor);
		 Button bill_addproducts=(Button)findViewById(R.id.bill_addproducts);
		 Button bill_addproductsbarcode=(Button)findViewById(R.id.bill_addproductsbarcode);
		 Button bill_addsave=(Button)findViewById(R.id.bill_addsave);
		 bill_addsave.setOnClickListener( new listenerMenu());
		 bill_headereditor.setOnClickListener( new listenerMenu());
		 bill_addproductsbarcode.setOnClickListener(new listenerMenu());
		 bill_addproducts.setOnClickListener(new listenerMenu());
	 }
	 
	 @Override
	 public void onWindowFocusChanged(boolean hasFocus) {
		 super.onWindowFocusChanged(hasFocus);
		 // This runs on every focus change, gained or lost; the flag lets only the first one build
		 // and show the header form.
		 if(IsOnece)
		 {
			 inibillheader(0);
		 	 IsOnece=false;
		 }
	 }
	 @Override
	    public void EndNetWorkErrorThread(int Code) {
		 
	        super.EndNetWorkErrorThread(Code);
	    }
	 
	 @Override
		public void EndNetWorkThread(String NetMessage, int Code) {
			super.EndNetWorkThread(NetMessage, Code);
			// A code 100 reply carries a product table: each row of the first table becomes a
			// product with quantity 0, appended to both collections at the next position key.
			if(Code==100){
				JosnFactory josnFactory=new JosnFactory(NetMessage, true);
				List<Map<String, String>> list = josnFactory.GetJsonIndexForTableListMap(0);
				for(int i=0;i<list.size();i++)
				{
					ProductsProperty Products=new ProductsProperty();
					Products.setId(StringUtils.getIntFromString(list.get(i).get("_id")));
					Products.setCode(list.get(i).get("_code"));
					Products.setName(list.get(i).get("_name"));
					// Double.valueOf throws on a missing or non-numeric price, and nothing in this
					// method catches it.
					Products.setPrice(Double.valueOf(list.get(i).get("price")));
					Products.setQuantity(0.0);
					Products.setType( list.get(i).get("_type"));
					Products.setUnitid( list.get(i).get("_unitid"));
					Products.setUnit( list.get(i).get("_uname"));
					listdataset.put(listdataset.size(), Products);
					listProductsProperty.add(Products);
				}
				loadlistview();
			}else if(Code==14){
				ToastUtils.showToast("单据提交完成");
				
				//NewOrder
				index = new BillIndex();
				index.setY_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));
				index.setDep_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getDepId()));
				index.setBilltype(StringUtils.getIntFromString(entityDataType.getBillType()));
				index.setInputman(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
				// The menu is rebuilt, and passing 1 forces a newly inflated header form, so the
				// previous bill's field values are not carried over.
				iniviewpopmenu();
				inibillheader(1);
				
				// New collections are created rather than cleared, and a new adapter is bound to
				// them, since the old adapter still refers to the old map.
				listdataset=new HashMap<Integer,Object>();
				listProductsProperty=new ArrayList<ProductsProperty>();
				productsListAdapter=new SaleOrderProductsListAdapter(BillBase.this,listdataset,new myCallback());
				// Relies on loadlistview having assigned SaleOrderlist earlier in this activity.
				SaleOrderlist.setAdapter(productsListAdapter);
				
				UpdateBill_Total();
				
			}
		}
	 
	 /**
	  * Inflates the function menu and routes all four entries to listenerMenu, which handles them
	  * by view id together with the bottom bar buttons.
	  */
	 public void iniviewpopmenu()
	 {
		 viewpopmenu = getLayoutInflater().inflate(R.layout.bill_menu, null, false);
		 bill_addmenuproducts = (LinearLayout) viewpopmenu.findViewById(R.id.bill_addmenuproducts);
		 bill_addmenuproductsbarcode = (LinearLayout) viewpopmenu.findViewById(R.id.bill_addmenuproductsbarcode);
		 bill_headermenu=(LinearLayout) viewpopmenu.findViewById(R.id.bill_headermenueditor);
		 bill_print=(LinearLayout) viewpopmenu.findViewById(R.id.bill_print);
		 bill_addmenuproducts.setOnClickListener(new listenerMenu());
		 bill_addmenuproductsbarcode.setOnClickListener(new listenerMenu());
		 bill_headermenu.setOnClickListener(new listenerMenu());
		 bill_print.setOnClickListener(new listenerMenu());
	 }
	 
	 public void loadlistview()
	 {
		 // The first call finds the list, binds an adapter over listdataset and installs the swipe
		 // listener; later calls only refresh the existing adapter.
		 if(SaleOrderlist==null)
		 {
			 DisplayMetrics metrics = new DisplayMetrics();
			 getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			 float density = metrics.density;
			SaleOrderlist = (SwipeListView) findViewById(R.id.saleOrderlist);
			// The left offset is the screen width less 100 dp in pixels; for example, a 1080 px
			// wide screen at density 3 gives 1080 - 300 = 780.
			SaleOrderlist.setOffsetLeft(getWindowManager().getDefaultDisplay().getWidth() - density * 100);
     		productsListAdapter=new SaleOrderProductsListAdapter(BillBase.this,listdataset,new myCallback());
     		SaleOrderlist.setAdapter(productsListAdapter);

     		SaleOrderlist.setSwipeListViewListener(new BaseSwipeListViewListener()
     		{
     			@Override
     			public void onClickFrontView(int position) {
     				// Tapping a row closes any row left open, then opens the tapped one.
     				SaleOrderlist.closeOpenedItems();
     				SaleOrderlist.openAnimate(position);
     				super.onClickFrontView(position);
     			}

     		});
		 }
		 else
		 {
			// The adapter reads the same map the entries were put into, so notifying it is enough
			// to show new rows.
			productsListAdapter.notifyDataSetChanged();
    		SaleOrderlist.closeOpenedItems();
		 }
		 
		 UpdateBill_Total();
	 }

	 @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Dispatch is on resultCode, not requestCode, so each returning screen must set one of
		// these type codes as its result.
		switch (resultCode) {
		case WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE:
			try
			{
				// Products whose id is already on the bill are skipped; for example, choosing ids
				// 5 and 7 while 5 is listed adds only 7.
				List<ProductsProperty> gro=(List<ProductsProperty>) data.getSerializableExtra("SelectedProducts");
		    	for(int i=0;i<gro.size();i++)
		    	{
		    		boolean IsSearch=false;
			    	for(ProductsProperty property:listProductsProperty ){
			    		if(property.getId()==gro.get(i).getId())
			    		{
			    		  IsSearch=true;
			    		  break;
			    		}
			    	}
			    	
		    		if(!IsSearch)
		    		{
		    			// The key is the current size, i.e. the next position; with rows at 0..2,
		    			// the new row goes in at 3.
		    			listdataset.put(listdataset.size(), gro.get(i));
		        		listProductsProperty.add(gro.get(i));
		    		}
		    	}
				loadlistview();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			break;
		case WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE://客户
			try
			{
				// Each header picker returns a "Selected" record: its id goes into the header, and
				// its name into the form field when the form exists.
				CommonBillHeaderProperty h=(CommonBillHeaderProperty) data.getSerializableExtra("Selected");
				index.setC_id(h.getId());
				if(viewpop!=null){
					billClient=(TextView)viewpop.findViewById(R.id.bill_clientname);
					billClient.setText(h.getName());
				}
			}
			catch(Exception e)
			{
			  e.printStackTrace();	
			}
			break;
		case WelbeLorProperty.BILLSELECTDEPBACK_TYPE://部门
			try
			{
				CommonBillHeaderProperty h=(CommonBillHeaderProperty) data.getSerializableExtra("Selected");
				index.setDep_id(h.getId());
				if(viewpop!=null){
					billDmp=(TextView)viewpop.findViewById(R.id.bill_depname);
					billDmp.setText(h.getName());
				}
			}
			catch(Exception e)
			{
			  e.printStackTrace();	
			}
			break;
		case WelbeLorProperty.BILLSELECTEMPBACK_TYPE://业务
			try
			{
				CommonBillHeaderProperty h=(CommonBillHeaderProperty) data.getSerializableExtra("Selected");
				index.setE_id(h.getId());
				if(viewpop!=null){
					billEmp=(TextView)viewpop.findViewById(R.id.bill_empname);
				}
				billEmp.setText(h.getName());
			}
			catch(Exception e)
			{
			  e.printStackTrace();	
			}
			break;
		case WelbeLorProperty.BILLSELECTSTORAGEBACK_TYPE://仓库
			try
			{
				CommonBillHeaderProperty h=(CommonBillHeaderProperty) data.getSerializableExtra("Selected");
				index.setSout_id(h.getId());
				if(viewpop!=null){
					TextView billStorage=(TextView)viewpop.findViewById(R.id.bill_storagename);
					billStorage.setText(h.getName());
				}
				
			}	
			catch(Exception e)
			{
			   e.printStackTrace();	
			}
			break;
		case WelbeLorProperty.BILLSELECTACCOUNTBACK_TYPE://会计
			try
			{
				CommonBillHeaderProperty h=(CommonBillHeaderProperty) data.getSerializableExtra("Selected");
				index.setA_id(h.getId());
				if(viewpop!=null){
					billAccount=(TextView)viewpop.findViewById(R.id.bill_accountname);
				}
				billAccount.setText(h.getName());
			}
			catch(Exception e)
			{
			  e.printStackTrace();	
			}
			break;
		case WelbeLorProperty.BILLSELECTPRODUCTSEDITOR_TYPE:
			try {
				// The row at the position stored when the editor opened is replaced in both
				// collections, so they stay in step.
				listdataset.remove(editorposition);
				listdataset.put(editorposition, data.getSerializableExtra("object"));
				listProductsProperty.set(editorposition,(ProductsProperty)data.getSerializableExtra("object"));
				productsListAdapter.notifyDataSetChanged();
				UpdateBill_Total();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// A scanned barcode reopens the product picker with that barcode and the current
		// warehouse, and its answer arrives back as an ordinary product selection.
		case WelbeLorProperty.BILLSCANPRODUCTBACK_TYPE:
			try {
				String result = data.getStringExtra("resultbarcode");
		        ToastUtils.showToast( "条码："+ result);
		        Class c = EnumCenter.products.GetEnumCenterClass();
		        Intent intent = new Intent(BillBase.this, c);
		        intent.putExtra("flag",100);
		        intent.putExtra("attributes",  EnumCenter.infoproducts);
		        intent.putExtra("s_id",  index.getSout_id());
		        intent.putExtra("EnumCenter",  rec);
		        intent.putExtra("barcode",result);
				startActivityForResult(intent, WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE);
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		
		
		
		
	}
	 
	 
	 
	 
	 

	 /**
	  * Builds or reuses the header form, wires its pickers, and resets date, bill number, employee
	  * and department to their defaults in both the form and the header record. Passing 1 always
	  * inflates a new form, while 0 reuses an existing one. Errors are printed and swallowed, so a
	  * failure leaves the form unshown.
	  */
	 public void inibillheader(int OnMenuClick){
		 try
		  {
			 if(viewpop==null||OnMenuClick==1)
			 {
				 viewpop = getLayoutInflater().inflate(R.layout.bill_header_pop, null, false);
			 }
			 viewpop.setSaveEnabled(true);
			 viewpop.findViewById(R.id.client_select).setOnClickListener(new BillViewClickListener());
			 viewpop.findViewById(R.id.storage_select).setOnClickListener(new BillViewClickListener());
			 viewpop.findViewById(R.id.emp_select).setOnClickListener(new BillViewClickListener());
			 viewpop.findViewById(R.id.dep_select).setOnClickListener(new BillViewClickListener());
			 viewpop.findViewById(R.id.account_select).setOnClickListener(new BillViewClickListener());
			 viewpop.findViewById(R.id.bill_number_select).setOnClickListener(new BillPoPViewClickListener());
			 TextView yf_moneytext=(TextView)viewpop.findViewById(R.id.yf_moneytext);
			 // The deposit label depends on bill type: 10 and 11 each get their own text, and
			 // every other type gets the default.
			 if(index.getBilltype()==10)yf_moneytext.setText("收款金额");
			 else if(index.getBilltype()==11)yf_moneytext.setText("退货金额");
			 else  yf_moneytext.setText("预收定金");
			 bill_date=(Button)viewpop.findViewById(R.id.bill_date);
			 bill_comment=(TextView)viewpop.findViewById(R.id.bill_commenttext);
			 bill_number=(TextView)viewpop.findViewById(R.id.bill_number_name);
			 yf_money=(EditText)viewpop.findViewById(R.id.yf_money);
			 yf_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// When focus leaves the field, an empty entry is set to "0", and the value
					// from getRound is stored as the header's received amount.
					if (!hasFocus){
			        	 if(yf_money.getText().length()==0) yf_money.setText("0");
			        	 index.setSsmoney(getRound(yf_money.getText().toString()));
			         }
				}
			});
			 bill_date.setOnClickListener(new BillPoPViewClickListener());
			 DateTime now = DateTime.now(TimeZone.getDefault());
			 // The date4j pattern YYYY-MM-DD gives the same shape as the yyyy-MM-dd used by the
			 // calendar code, so the date picker can parse this text back.
			 bill_date.setText(now.format("YYYY-MM-DD"));
			 index.setBilldate( bill_date.getText().toString());
			 // The generated local number is shown and then copied into the header from the view.
			 bill_number.setText(DBVersionUtils.getLocalBillNumber(14));
			 index.setBillnumber(bill_number.getText().toString());
			 TextView billEmp=(TextView)viewpop.findViewById(R.id.bill_empname);
			 billEmp.setText(SystemCache.getCurrentUser().getENAME());
			 index.setE_id( StringUtils.getIntFromString(SystemCache.getCurrentUser().getEID()));
			 TextView billDmp=(TextView)viewpop.findViewById(R.id.bill_depname);
			 billDmp.setText(SystemCache.getCurrentUser().getDepName());
			 index.setDep_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getDepId()));
			 viewpop.findViewById(R.id.bill_comment).setOnClickListener(new BillPoPViewClickListener());
			 // Any earlier pop-up is destroyed before a new one is built around viewpop and shown
			 // below the header area.
			 if(popwindow!=null) popwindow.distroyPopupWindow();
			 IniPopWindow(viewpop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			 popwindow.ShowAsDropDown(findViewById(R.id.headercontent));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	 }
	 
	 /**
	  * Row callback from the adapter: mode 1 deletes the row at Position, and mode 2 opens the
	  * product editor for it.
	  */
	 public class myCallback implements ListItemChildCallback{
	        @Override
	        public void click(View v, int mode, int Position) {
	        	if(mode==1)
	        	{
	        		// Deletion rebuilds the map from the list so its keys stay 0..n-1; for
	        		// example, removing position 1 from [A,B,C] gives {0:A, 1:C}.
	        		if(listdataset.size()>Position)
	        		{
	        			listdataset.clear();
	        			listProductsProperty.remove(Position);
	        			for(int i=0;i<listProductsProperty.size();i++)
			        	{
			        		listdataset.put(listdataset.size(), listProductsProperty.get(i));
			        	}
	        		}
	        		if(SaleOrderlist!=null)
		        	{
		        		SaleOrderlist.closeOpenedItems();
		        	}
	        		// A new adapter over the rebuilt map is bound, and the totals are recomputed
	        		// from it.
	        		productsListAdapter=new SaleOrderProductsListAdapter(BillBase.this,listdataset,new myCallback());
	        		SaleOrderlist.setAdapter(productsListAdapter);
	        		UpdateBill_Total();
	        	}
	        	else if(mode==2)
	        	{
	        		// Editing needs a warehouse and a client first, because both ids are passed to
	        		// the editor.
	        		if(index.getSout_id()<=0)
	        		{
	        			ToastUtils.showToast("请先选择仓库！");
	        			return;
	        		}
	        		
	        		if(index.getC_id()<=0)
	        		{
	        			ToastUtils.showToast("请先选择往来单位！");
	        			return;
	        		}
	        		// Remembered so the editor's result can be written back to this same row.
	        		editorposition=Position;
	        		Class c = EnumCenter.ProductsEditor.GetEnumCenterClass();
	 		        Intent intent = new Intent(BillBase.this, c);
	 		       intent.putExtra("object",(Serializable)listProductsProperty.get(Position));
	 		       intent.putExtra("s_id", index.getSout_id());
	 		       intent.putExtra("c_id", index.getC_id());
	 		       intent.putExtra("billtype", rec.GetBilltype());
	 			   startActivityForResult(intent, WelbeLorProperty.BILLSELECTPRODUCTSEDITOR_TYPE);
	        	}
	            
	        }

	    }
	 //功能菜单
	 int editorposition=0;
	 /**
	  * Opens the function menu below the tapped view, 10 px to the right, at a size of 150 by 178
	  * dp converted to pixels with the screen density.
	  */
	 public class moreclicklistenerMenu implements View.OnClickListener
	 {
	        @Override
	        public void onClick(View v) {
	        	if(viewpopmenu==null)
	        	{
	        		iniviewpopmenu();
	        	}

	            DisplayMetrics metrics = new DisplayMetrics();
	            getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
	            float density = metrics.density;
	            
	            // The shared pop-up is destroyed and rebuilt on every tap, so only one pop-up,
	            // menu or header, exists at a time.
	            if(popwindow==null)
	            { 
	            	IniPopMenuWindow(viewpopmenu, (int)(150*density), (int)(178*density));
	            }else{
	            	popwindow.distroyPopupWindow();
	            	IniPopMenuWindow(viewpopmenu,(int)(150*density), (int)(178*density));

	            }

	            popwindow.ShowAsDropDown(v,10,0);
	        }
	 }
	 
	/**
	 * A chosen date is written to the date button and the header in yyyy-MM-dd form, then the
	 * calendar dialog is dismissed.
	 */
	final CaldroidListener listener = new CaldroidListener() {

		 @Override
		 public void onSelectDate(Date date, View view) {
			 SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			 String dateTimeString = df.format(date);
			 if(bill_date!=null) 
			 {
				 bill_date.setText(df.format(date));
				 index.setBilldate(df.format(date));
			 }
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
	  * Kept in a field so the listener can dismiss the dialog once a date is picked.
	  */
	 CaldroidFragment dialogCaldroidFragment; 
	 public class BillPoPViewClickListener  implements View.OnClickListener{
		 	@Override
			public void onClick(View v) {
				switch(v.getId())
				{
					case R.id.bill_date:{
						try {						
							dialogCaldroidFragment =new CaldroidFragment();
							Bundle args = new Bundle();
							Calendar cal = Calendar.getInstance();
							// Calendar months are zero-based, so 1 is added to give 1 to 12; for
							// example, March is 2 + 1 = 3.
							args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
							args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
							args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
							args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
							args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
							dialogCaldroidFragment.setArguments(args);
							SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
							// The date shown on the button is parsed so the calendar can highlight
							// it; text not in yyyy-MM-dd form throws ParseException, and no
							// calendar is shown.
							Date d = sdf.parse(bill_date.getText().toString());
							dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(BillBase.this, R.color.bill_title_color)),d);
							dialogCaldroidFragment.show(getSupportFragmentManager(), "CALDROID_DIALOG_FRAGMENT");
							dialogCaldroidFragment.setCaldroidListener(listener);
						} catch (ParseException e) {
							e.printStackTrace();
						}
						break;
					}
					case R.id.bill_comment:{
						try
						{
							  LayoutInflater factory = LayoutInflater.from(BillBase.this);
			                  final View view = factory.inflate(R.layout.bill_comment_dialog, null);
			                  final EditText comment=(EditText)view.findViewById(R.id.bill_comment_edittext);
			                  comment.setText(bill_comment.getText());
			                  new AlertDialog.Builder(BillBase.this,3)
			                  .setView(view)
			                  .setPositiveButton(R.string.dialog_sure,
			                     new DialogInterface.OnClickListener() {
			                     public void onClick(DialogInterface dialog,int whichButton) {
			                    	 // Notes containing special characters are refused; otherwise
			                    	 // the text goes through TransactSQLInjection before being
			                    	 // stored in both the header note and the label.
			                    	 if ( StaticCommon.isConSpeCharacters(comment.getText().toString())){
			 							ToastUtils.showToast("包含特殊字符,添加备注失败！");
			 							return;
			 						}else{
			 							index.setNote(TransactSQLInjection(comment.getText().toString()));
			 							bill_comment.setText(TransactSQLInjection(comment.getText().toString()));
			 						}
			                     }
			                  })
			                  .setNegativeButton(R.string.dialog_cancel,
			                        new DialogInterface.OnClickListener() {
			                        public void onClick(DialogInterface dialog,
			                           int whichButton) {
			                        }
			                  }).create().show();
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
						break;
					}
					case R.id.bill_number_select:
					{
						try
						{
							LayoutInflater factory = LayoutInflater.from(BillBase.this);
			                final View view = factory.inflate(R.layout.bill_number_dialog, null);
			                final EditText billnumberdialog=(EditText)view.findViewById(R.id.bill_number_edittext);
			                billnumberdialog.setText(bill_number.getText());
			                AlertDialog.Builder builder = new AlertDialog.Builder(BillBase.this,3).setView(view);
			                builder.setPositiveButton(R.string.dialog_sure,
			                     new DialogInterface.OnClickListener() {
			                     public void onClick(DialogInterface dialog,int whichButton) {
			                    	 // An empty bill number is refused before the
			                    	 // special-character check; otherwise the filtered text
			                    	 // replaces the number in the header and the view.
			                    	 if (billnumberdialog.getText().toString().length() <= 0) 
			                    	 {
			                    		 ToastUtils.showToast("单据编号不允许为空！修改失败！");
			                    		 return;
			                    	 }
			                    	 if ( StaticCommon.isConSpeCharacters(billnumberdialog.getText().toString())){
			 							ToastUtils.showToast("包含特殊字符,修改单据编号失败！");
			 							return;
			 						}else{
			 							index.setBillnumber(TransactSQLInjection(billnumberdialog.getText().toString()));
			 							bill_number.setText(TransactSQLInjection(billnumberdialog.getText().toString()));
			 						}
			                     }
			                  })
			                  .setNegativeButton(R.string.dialog_cancel,
			                        new DialogInterface.OnClickListener() {
			                        public void onClick(DialogInterface dialog,
			                           int whichButton) {
			                        }
			                  }).create().show();
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
						break;
					}
				}
			}
	    }
	 
	 
	 //保存提交
	public class listenerMenu implements View.OnClickListener
	 {
		 /**
		  * The request wrapper, rebuilt on every save.
		  */
		 ServerTransParam servertransparam;
		 String josn="";
		 List<Object> Data;
	        @Override
	        public void onClick(View v)  {
	        	// Any open pop-up is closed before acting, whether the tap came from the menu or
	        	// from the bottom bar.
	        	if(BillBase.this.popwindow!=null)  BillBase.this.popwindow.distroyPopupWindow();
	        	switch(v.getId())
	        	{
	        		// Menu entries and bottom bar buttons share cases, so both run the same code.
	        		case R.id.bill_addmenuproductsbarcode:
	        		case R.id.bill_addproductsbarcode:{
	        			// Adding products needs a warehouse, because its id is passed to the
	        			// product picker.
	        			if(index.getSout_id() <= 0 ){
		        			ToastUtils.showToast("请先选择仓库！");
		        			return;
		        		}
				        CaptureActivity.open(BillBase.this);
				        
				        
	        			break;
	        		}
	        		case R.id.bill_addmenuproducts:
	        		case R.id.bill_addproducts: {
	        			if(index.getSout_id() <= 0 ){
		        			ToastUtils.showToast("请先选择仓库！");
		        			return;
		        		}
	        			Class c = EnumCenter.products.GetEnumCenterClass();
	        	        Intent intent = new Intent(BillBase.this, c);
	        	        intent.putExtra("flag",100);
	        	        intent.putExtra("attributes",  EnumCenter.infoproducts);
	        	        intent.putExtra("s_id",  index.getSout_id());
	        	        intent.putExtra("EnumCenter",  rec);
	            		startActivityForResult(intent, WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE);
	            		break;
	        		}
	        		case R.id.bill_addsave:
	        	    case R.id.bill_save:{
	        	    	// Save is refused when the bill has no rows or when index.getIsOk()
	        	    	// reports the header incomplete.
	        	    	if (listdataset.size()==0||!index.getIsOk()) {
	        			    ToastUtils.showToast("表头或表体数据必填项为空!保存失败！");
	        		    	return;
	        		    }
	        	    	// A deposit and an account go together: a deposit above 0 needs an
	        	    	// account, and an account needs a deposit above 0.
	        	    	if(StaticCommon.todouble(index.getSsmoney())>0&&index.getA_id()==0)
	        	    	{
	        	    		ToastUtils.showToast("存在预收款,会计科目不允许为空!保存失败！");
		        		    return;
	        	    	}
	        	    	
	        	    	if(StaticCommon.todouble(index.getSsmoney())<=0&&index.getA_id()>0)
	        	    	{
	        	    		ToastUtils.showToast("存在会计科目,存在预收款不允许为0!保存失败！");
		        		    return;
	        	    	}
	        	    	
	        		    servertransparam =getDataHead(entityDataType,EnumServerAction.Save);
	        		    servertransparam.setBillID(entityDataType.getBillType());
	        		    Data = new ArrayList<Object>();
	        		    boolean IsNullQty=false;
	        		    boolean IsNullPrice=false;
	        		    // Rows are read by keys 0..size-1. A row with quantity 0 stops the scan;
	        		    // detail lines with quantity 0 are skipped, and a line with a sale price
	        		    // of 0 or less also stops it.
	        		    for(int i=0;i<listdataset.size();i++)
	        		    {
	        		    	ProductsProperty pro=(ProductsProperty)listdataset.get(i);
	        		    	if(pro.getQuantity()==0)
	        		    	{
	        		    		IsNullQty=true;
	        		    		break;
	        		    	}
	        		    	List<ProductsEditorProperty> dataset=pro.getDetail();
	        		    	for(ProductsEditorProperty info:dataset)
	        		    	{
	        		    		if(StaticCommon.todouble(info.getQuantity())==0)continue;
	        		    		if(StaticCommon.todouble(info.getSaleprice())<=0)
	        		    		{
	        		    			IsNullPrice=true;
	        		    			break;
	        		    		}
	        		    		// Each detail line with a nonzero quantity becomes a BillDrf
	        		    		// carrying the row's unit id and cost method.
	        		    		drf=BeanUtils.ProductsEditorPropertyToBillDrf(info);
	        		    		drf.setUnitID(StringUtils.getIntFromString(pro.getUnitid()));
	        		    		drf.setCostmethod(pro.getCostmethod());
	        		    		Data.add(drf);
	        		    	}
	        		    	if(IsNullPrice)break;
	        		    }
	        		    if(IsNullQty)
	        		    {
	        		    	ToastUtils.showToast("表体商品数量存在为0项!保存失败!");
	        		    	return;
	        		    }else if(IsNullPrice)
	        		    {
	        		    	ToastUtils.showToast("表体商品明细行存在单价为0项!保存失败!");
	        		    	return;
	        		    }
	        		    // The detail string is the header, the detail array and a handle record,
	        		    // each serialized under its own parameter name and joined with commas.
	        		    josn=BeanUtils.EntityToString(index, ServerParams.BillIdx);
	        		    josn+=","+BeanUtils.EntityArrayToString(Data, ServerParams.BillDrf);
				        BillHandleProperty billHandleProperty = new BillHandleProperty();
				        billHandleProperty.setBillid(index.getBillID());
				        billHandleProperty.setGuid("");
				        billHandleProperty.setBilltype(index.getBilltype());
				        billHandleProperty.setParams("");
				        josn+=","+BeanUtils.EntityToString(billHandleProperty,ServerParams.BillHandle);
	        		    servertransparam.setDetail(josn);
	        		    // Posted with code 14, so the reply comes back to EndNetWorkThread as Code
	        		    // 14, which resets the form.
	        		    StartNetWorkThread(ServerName.SetData.getFunName(), servertransparam.toString(),EnumServerType.PostJosn,14);
	        		    break;
	        		}
	        	    case R.id.bill_headermenueditor:
	        		case R.id.bill_headereditor:{
	        			if(BillBase.this.popwindow!=null)  BillBase.this.popwindow.distroyPopupWindow();
	        			// Shows the existing header form again without resetting its fields,
	        			// unlike inibillheader.
	        			IniPopWindow(viewpop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
	        			popwindow.ShowAsDropDown(findViewById(R.id.headercontent));
	        			break;
	        		}
	        		case R.id.bill_print:{
        		    	// Print repeats the save checks, but only collects rows into an ordered
        		    	// map for the stamp record instead of building detail lines.
        		    	if (listdataset.size()==0||!index.getIsOk()) {
        			    ToastUtils.showToast("表头或表体数据必填项为空!请调整后在预览！");
        		    	return;
        		    	}
        		    	
	        		    if(StaticCommon.todouble(index.getSsmoney())>0&&index.getA_id()==0)
	        	    	{
	        	    		ToastUtils.showToast("存在预收款,会计科目不允许为空!请调整后在预览!");
		        		    return;
	        	    	}
	        	    	
	        	    	if(StaticCommon.todouble(index.getSsmoney())<=0&&index.getA_id()>0)
	        	    	{
	        	    		ToastUtils.showToast("存在会计科目,存在预收款不允许为0!请调整后在预览!");
		        		    return;
	        	    	}
        		    	
        		    	LinkedHashMap<Integer, ProductsProperty> dataset=new LinkedHashMap<Integer, ProductsProperty>();
	        		    boolean IsNullQty=false;
	        		    boolean IsNullPrice=false;
	        		    for(int i=0;i<listdataset.size();i++)
	        		    {
	        		    	ProductsProperty pro=(ProductsProperty)listdataset.get(i);
	        		    	if(pro.getQuantity()==0)
	        		    	{
	        		    		IsNullQty=true;
	        		    		break;
	        		    	}
	        		    	
	        		    	dataset.put(i, pro);
	        		    	List<ProductsEditorProperty> detail=pro.getDetail();
	        		    	for(ProductsEditorProperty info:detail)
	        		    	{
	        		    		if(StaticCommon.todouble(info.getQuantity())==0)continue;
	        		    		if(StaticCommon.todouble(info.getSaleprice())<=0)
	        		    		{
	        		    			IsNullPrice=true;
	        		    			break;
	        		    		}
	        		    	}
	        		    	if(IsNullPrice)break;
	        		    }
	        		    if(IsNullQty)
	        		    {
	        		    	ToastUtils.showToast("表体商品数量存在为0项!请调整后再打印!");
	        		    	return;
	        		    }else if(IsNullPrice)
	        		    {
	        		    	ToastUtils.showToast("表体商品明细行存在单价为0项!请调整后再打印!");
	        		    	return;
	        		    }
	        		    // The shared stamp record is filled in before the preview starts; nothing
	        		    // is put in the intent itself.
	        		    stampProperty.setBillName("销售出库单");
	        		    stampProperty.setClientName(billClient.getText().toString());
	        		    stampProperty.seteName(((TextView)viewpop.findViewById(R.id.bill_empname)).getText().toString());
	        		    stampProperty.setBillNumber(index.getBillnumber());
	        		    DateTime now = DateTime.now(TimeZone.getDefault());
	        		    // The printed date is today's date, not the date chosen on the header
	        		    // form.
	        		    stampProperty.setBillDate(now.format("YYYY-MM-DD"));
	        		    stampProperty.setTotal(index.getYsmoney());
	        		    stampProperty.setSsmoney(index.getSsmoney());
	        		    stampProperty.setComment(index.getNote());
	        		    // The account name is added only when an account field has been looked up
	        		    // from a picker result.
	        		    if(billAccount!=null)
	        		    {
	        		    	stampProperty.setAccounts(billAccount.getText().toString());
	        		    }
	        		    stampProperty.setDataSet(dataset);
	        		    Intent mIntent=new Intent(BillBase.this,ProphesyActivity.class);
	        		    startActivity(mIntent);
	        			break;
	        		}
	        	}
	        }
	    }
	 /**
	  * Taken from StampProperty.getStampProperty when this activity is constructed.
	  */
	 StampProperty stampProperty=StampProperty.getStampProperty();
}
