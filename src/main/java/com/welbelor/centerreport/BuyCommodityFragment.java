/*
 * Shows a purchase or sale ranking, by goods or by client, for a date range and the user's
 * company, loaded one page at a time into a list. The filter fields are set through newInstance,
 * init or setBuyCommodityFragment, and getSearchData turns them and pageindex into the request
 * sent under code 2002. On first entry onCreateView starts the refresh layout's auto refresh.
 * RefreshListener's two callbacks and dataloading all send that request. EndNetWorkThread turns
 * each reply into BuyComm rows, appends them to the list the adapter shares, and advances
 * pageindex until the server reports a lower page. A scroll listener enables pull-up only while
 * the last row is visible and Iscompleted is false.
 */
package com.welbelor.centerreport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品排行榜和客户排行榜
 */
public class BuyCommodityFragment extends BaseFragment {

	TextView title;
	PullToRefreshLayout RefreshLayout;
	ListView lv;
	/**
	 * Rows of the first table of the latest reply, replaced on every reply to code 2002.
	 */
	List<Map<String, String>> BuyCommoditylist=null;
	int type=0;
	private String beginDate; 
	private String endinDate;
	/**
	 * Only onCreateView changes this, and only to "0" when textoo is the purchase-ranking title;
	 * nothing here sets it back to "1".
	 */
	private String isSale="1"; //采购排行0   销售排行1
	private String isClient="0"; //商品排行0  客户排行1
	String textoo="";
	/**
	 * Next page to ask for; sent by getSearchData, raised by one after each accepted reply, and
	 * reset to 0 only by dataloading.
	 */
	int pageindex=0;		
	/**
	 * Keeps a recreated view from starting another auto refresh; rows already fetched are shown
	 * through the kept adapter instead.
	 */
	private boolean isFirstIn = true;
	/**
	 * Set once the server reports a page lower than the one requested; after that, scrolling to
	 * the bottom no longer re-enables pull-up until dataloading starts over.
	 */
	private boolean Iscompleted=false;


	public boolean isFirstIn() {
		return isFirstIn;
	}
	public void setFirstIn(boolean isFirstIn) {
		this.isFirstIn = isFirstIn;
	}
	/**
	 * Only stores the filter; paging and rows are left as they are.
	 */
	public void init(String isClient,String textoo,String batime,String entime){
		this.isClient=isClient;
		this.textoo=textoo;
		this.beginDate=batime;
		this.endinDate=entime;
	}
	public static final BuyCommodityFragment newInstance(
			String isClient,String textoo,String batime,String entime)

	{
		BuyCommodityFragment f = new BuyCommodityFragment();
		f.init(isClient,textoo,batime,entime);
		return f;
	}
	
	/**
	 * Same assignments as init; nothing is reloaded until dataloading or a pull sends a new
	 * request.
	 */
	public void setBuyCommodityFragment(String isClient,String textoo,String batime,String entime){
		this.isClient=isClient;
		this.textoo=textoo;
		this.beginDate=batime;
		this.endinDate=entime;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {  
		super.onCreateView(inflater, container, savedInstanceState);
        // Kept in a field because EndNetWorkThread looks up the title view through it later.
        v=inflater.inflate(R.layout.buycommoditydetail, container, false);
		
        TextView tv = (TextView) v.findViewById(R.id.buycommprice);
        // The cost column header is hidden when cost display is off.
        if(!DBVersionUtils.isShowCost())
        {
        	tv.setVisibility(View.GONE);
        }
      
		intviewtext(v);
		// A recreated view gets its own list, showing the rows already fetched.
		lv=(ListView)v.findViewById(R.id.lvprotected);
		if(buyCommodityApter!=null){
			lv.setAdapter(buyCommodityApter);
		}
		// For example, with textoo "采购排行" the request carries isSale "0" and the profit column
		// (maoli) is hidden; any other title keeps isSale as it was.
		if(textoo.equals("采购排行")){
			isSale="0";
			v.findViewById(R.id.maoli).setVisibility(View.GONE);
		}	
		if(isFirstIn){  //初次进入Fragment
			ptrl.autoRefresh();
			isFirstIn=false;
		}
		return v;
	}	    
	
	private PullToRefreshLayout ptrl;
	PullableLinearLayout linearlayout;
	/**
	 * Both pull directions start disabled; pull-up is later enabled only by the scroll listener
	 * set in EndNetWorkThread.
	 */
	void intviewtext(View v){
		ptrl = ((PullToRefreshLayout) v.findViewById(R.id.buyCommodity_refresh_view));
		ptrl.setOnRefreshListener(new RefreshListener());
		linearlayout=(PullableLinearLayout) v.findViewById(R.id.buyCommodity_list_content);
		//不可下拉刷新，不可上啦加载更多
		linearlayout.setCanPullDown(false);
		linearlayout.setCanPullUp(false);
	}
	
	/**
	 * Refresh and load-more send the same request, so which page comes back depends only on
	 * pageindex; each stores the layout so the reply handlers can end the pull on it.
	 */
	public class RefreshListener implements PullToRefreshLayout.OnRefreshListener {

		@Override
		public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {			
		    // 下拉刷新操作
			  StartNetWorkThread(ServerName.GetData.getFunName(), getSearchData(), EnumServerType.PostJosn, 2002);
			  RefreshLayout=pullToRefreshLayout;
		}

		@Override
		public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
	         //加载操作
			  StartNetWorkThread(ServerName.GetData.getFunName(), getSearchData(), EnumServerType.PostJosn, 2002);
			  RefreshLayout=pullToRefreshLayout;
		}

	}
	
	/**
	 * Parameters go in this order: begin date, end date, isClient, isSale, then a "y_id=" filter
	 * with the current user's company ID; the page is pageindex as text, e.g. "0" on the first
	 * request.
	 */
	private String getSearchData(){
		ServerTransParam sp = getDataHead(EntityDataType.WebApp_QueryPhone_SaleBuyList, EnumServerAction.Query);
		List<String> listpar = new ArrayList<String>();
		listpar.add(beginDate);
		listpar.add(endinDate);
		listpar.add(isClient);
		listpar.add(isSale);
		listpar.add("y_id="+SystemCache.getCurrentUser().getCompanyID());        
		
		sp.setDetail(ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebApp_QueryPhone_SaleBuyList, 
				listpar, ServerParams.BillIdx));
		sp.setPage(pageindex+"");
		return sp.toString();
	}
	/**
	 * Clears the shared list and notifies the adapter before the request, so old rows disappear
	 * before page 0 arrives.
	 */
	public void dataloading(){
		pageindex=0;
		Iscompleted=false;
		list.clear();
		if(buyCommodityApter!=null)
			buyCommodityApter.notifyDataSetChanged();
		StartNetWorkThread(ServerName.GetData.getFunName(),getSearchData(),EnumServerType.PostJosn,2002);
	}
	/**
	 * Created on the first accepted reply and kept afterwards; it wraps the same list object, so
	 * later adds and clears show after notifyDataSetChanged.
	 */
	BuyCommodityApter buyCommodityApter=null;
	
	View v=null;
	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		super.EndNetWorkThread(NetMessage, Code);
		if(Code==2002){
			JosnFactory josnFactory=new JosnFactory(NetMessage, true);
			// Only the first table of the reply is read; a null table leaves the list unchanged and
			// only ends the pull.
			BuyCommoditylist=josnFactory.GetJsonIndexForTableListMap(0);
			
			this.title=(TextView)v.findViewById(R.id.buysoldtitle);
			if(BuyCommoditylist!=null){
				//表示分页加载
				int page = josnFactory.GetJsonPageForValue(); //获取到当前的页码
				// For example, after two accepted pages pageindex is 2; if the server reports page
				// 1, paging is complete, no rows are added and pull-up is turned off; a page of 2
				// or more is accepted and pageindex becomes 3.
				if(pageindex>page){
					Iscompleted=true;
					RefreshLayout.loadmoreFinish(0);
					linearlayout.setCanPullUp(false);
				}else {
					pageindex++;
					for(int i=0;i<BuyCommoditylist.size();i++){
						BuyComm bc=new BuyComm();
						// With isClient "1" the name comes from the unit-name column, otherwise
						// from the goods-name column; the header text is set to match on each row.
						if(isClient.equals("1"))
						{
							bc.setProtectedname(BuyCommoditylist.get(i).get("单位名称"));
							this.title.setText("单位名称");
						}
						else
						{
							bc.setProtectedname(BuyCommoditylist.get(i).get("商品名称"));
							this.title.setText("商品名称");	
						}
						
						// Quantity and cost go through getRoundQty (GetRound with 2), and amount
						// and profit through getRound (GetRound with 1).
						bc.setProtectednameqty(getRoundQty(BuyCommoditylist.get(i).get("数量")));
						bc.setProtectednametotal(getRound(BuyCommoditylist.get(i).get("金额")));	
						bc.setProtectednamecosttotal(getRoundQty(BuyCommoditylist.get(i).get("成本金额")));		
						bc.setProtectednamemltotalff(getRound(BuyCommoditylist.get(i).get("毛利")));

						list.add(bc);
					}
					if(lv==null){
						lv=(ListView)v.findViewById(R.id.lvprotected);
					}
					 	if(buyCommodityApter==null){
					 		// isSale is passed in only here, so the adapter keeps the value it had
					 		// on the first accepted reply.
					 		buyCommodityApter=new BuyCommodityApter(getActivity(),list,isSale);
					 	}					
					 	buyCommodityApter.notifyDataSetChanged();
					lv.setAdapter(buyCommodityApter);
					
					//监听listview是否为最后一条数据 用于上啦加载 触底翻页
					lv.setOnScrollListener(new AbsListView.OnScrollListener(){  
			            int visibleLastIndex = 0;   //最后的可视项索引  
			         
			            @Override  
			            public void onScrollStateChanged(AbsListView view, int scrollState) {  
			                int itemsLastIndex = buyCommodityApter.getCount() - 1;    //数据集最后一项的索引  
			                // For example, with 20 rows the last index is 19; pull-up turns on
			                // only when scrolling stops with visible row 19 and paging not
			                // complete, and any other stop turns it off.
			                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && visibleLastIndex == itemsLastIndex) {  
			                	if(Iscompleted==false)
			                		linearlayout.setCanPullUp(true);
			                }else{
			                	linearlayout.setCanPullUp(false);
			                }
			            }  
			   
			            @Override  
			            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {  
			                visibleLastIndex = firstVisibleItem + visibleItemCount - 1;  
			            }  
			        });
					
						// From the second page on, the list jumps to 16 rows before the end, e.g.
						// row 24 of 40, rather than staying at the top after setAdapter.
						if(pageindex>1)
							lv.setSelection(buyCommodityApter.getCount() -16);					
					// The pull ends as successful and pull-up is switched off until the scroll
					// listener enables it again.
					RefreshLayout.loadmoreFinish(0);
					linearlayout.setCanPullUp(false);
				}
			}else {
				RefreshLayout.loadmoreFinish(0);
			}
		}
	}

	@Override
	public void EndNetWorkErrorThread(int Code) {
		super.EndNetWorkErrorThread(Code);
		// A failed request ends the pull too, as failed.
		if(Code==2002){
			RefreshLayout.loadmoreFinish(1);
		}
	}

	/**
	 * Row model for one ranked entry; the setters keep the rounded strings and the number getters
	 * return them through StaticCommon.toBigNumber, while the name comes back unchanged.
	 */
	public class BuyComm {
		private String protectedname;
		private String protectednameqty;
		private String protectednametotal;
		private String protectednamecosttotal;
		private String protectednamemltotalff;
		
		public String getProtectedname() {
			return protectedname;
		}

		public void setProtectedname(String protectedname) {
			this.protectedname = protectedname;
		}

		public String getProtectednameqty() {
			return StaticCommon.toBigNumber(protectednameqty);
		}

		public void setProtectednameqty(String protectednameqty) {
			this.protectednameqty = protectednameqty;
		}

		public String getProtectednametotal() {
			return StaticCommon.toBigNumber(protectednametotal);
		}

		public void setProtectednametotal(String protectednametotal) {
			this.protectednametotal = protectednametotal;
		}

		public String getProtectednamecosttotal() {
			return StaticCommon.toBigNumber(protectednamecosttotal);
		}

		public void setProtectednamecosttotal(String protectednamecosttotal) {
			this.protectednamecosttotal = protectednamecosttotal;
		}

		public String getProtectednamemltotalff() {
			return StaticCommon.toBigNumber(protectednamemltotalff);
		}

		public void setProtectednamemltotalff(String protectednamemltotalff) {
			this.protectednamemltotalff = protectednamemltotalff;
		}
	}
	/**
	 * Shared with the adapter; dataloading clears it in place so the adapter's reference stays
	 * valid.
	 */
	List<BuyComm> list=new ArrayList<BuyCommodityFragment.BuyComm>();
	public String getRoundQty(String val)
	{
		return StaticCommon.GetRound(val, 2);
	}
	public String getRound(String val)
	{
		return StaticCommon.GetRound(val, 1);
	}
}
