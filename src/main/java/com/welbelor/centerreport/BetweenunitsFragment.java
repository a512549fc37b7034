/*
 * Lists business clients or employees fetched from the server page by page, searches them and
 * opens a detail screen for the tapped row. onCreateView sends the first request. Each server
 * reply arrives in EndNetWorkThread, which appends the rows to the shared data map through
 * IniListView. The load-more button, the search button and the scroll listener all share PageIndex
 * and isChild to decide when the next page is asked for. The type argument picks clients (0) or
 * employees (any other value). It also sets which activity a tap opens.
 */
package com.welbelor.centerreport;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.adapter.CommonBasicListAdapter;
import com.welbelor.centerbasic.ExpandableListViewAdater;
import com.welbelor.common.JosnFactory;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BetweenunitsFragment extends BaseFragment{

	/**
	 * Not assigned anywhere in this class; the list uses ListAdapter instead.
	 */
	ExpandableListViewAdater listadapter;
	View viewpopmenu;
	LinearLayout officeworker;
	LinearLayout currentunit;
	Button loadmore;
	private ListView listview;
	private CommonBillHeaderProperty property;
	CommonBasicListAdapter ListAdapter;
	/**
	 * Rows keyed by insertion order, so keys always run 0..n-1 across all loaded pages; it is
	 * shared with the adapter, which reads it directly.
	 */
	Map<Integer, Object> data = new HashMap<Integer, Object>();
	
	/**
	 * Read from the host activity's intent in onCreateView, defaulting to 101; item taps are wired
	 * only when it is positive.
	 */
	int flag=0;
	private View SlidingView;
	SearchForBasicProperty searchForBasicProperty;
	/**
	 * Zero-based page currently requested; reset to 0 by a new search and raised by the load-more
	 * button.
	 */
	int PageIndex=0;
	/**
	 * Stays true while more pages may exist; EndNetWorkThread clears it once the requested page
	 * passes the server's page count, which stops the scroll listener from showing the load-more
	 * button.
	 */
	boolean isChild=true;
	/**
	 * 0 selects clients and any other value selects employees, both for the query and for which
	 * activity a tap opens.
	 */
	int type=0;
	View v=null;
	
	public void init(int type){
		this.type=type;
	}
	
	/**
	 * Stores type in the arguments as well as the field, so onCreateView can read it back from the
	 * arguments when the framework rebuilds the fragment without calling this factory.
	 */
	public static final BetweenunitsFragment newInstance(int type)
    {
		BetweenunitsFragment f = new BetweenunitsFragment();
        f.init(type);
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		v = inflater.inflate(R.layout.betweenunits_select, container, false);
		if (getArguments() != null) {
			// The current field value is the default, so a missing key leaves the value set by
			// init unchanged.
			type = getArguments().getInt("type", type);
		}
		flag=getActivity().getIntent().getIntExtra("flag", 101);
		// Issues the first page request before the view's search box and load-more button are
		// wired; the reply is handled later in EndNetWorkThread.
		InitParentTreeView();
		
		IniBasicSearchView(v);
		IniLoadMore();
		
		return v;
	}
	
	/*
	 * 搜索查询动作监听器
	 * */
	@Override
	public void Basic_SearchBtnClick() {
		super.Basic_SearchBtnClick();
		// Clears the old rows and nulls the adapter below, so IniListView builds a fresh adapter
		// over only the new results.
		data.clear();
		if (ListAdapter != null) {
			ListAdapter.notifyDataSetChanged();
		}
		EditText text=(EditText)v.findViewById(R.id.search_text);
		// The same trimmed text goes into code, name and pinyin, so one box matches any of the
		// three fields.
		searchForBasicProperty.setBasicCode(text.getText().toString().trim());
		searchForBasicProperty.setClassId("");
		searchForBasicProperty.setBasicName(text.getText().toString().trim());
		searchForBasicProperty.setBasicPY(text.getText().toString().trim());
		searchForBasicProperty.setLoadType("B");
		searchForBasicProperty.setBillType(0);
		// ReceivedBillInfo is only read here; when present, its bill type replaces the 0 set just
		// above.
		if(ReceivedBillInfo!=null){
			searchForBasicProperty.setBillType(ReceivedBillInfo.GetBilltype());
		}
		PageIndex=0;
		isChild=true;
		ListAdapter=null;
		GetExpandableBasicListdata(flag,searchForBasicProperty, PageIndex);
	}

	@Override
	public void EndNetWorkErrorThread(int Code) {
		super.EndNetWorkErrorThread(Code);
	}

	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		// Both request codes (101 clients, 103 employees) land here and are parsed the same way.
		super.EndNetWorkThread(NetMessage, Code);
		
		try {
			JosnFactory josnFactory=new JosnFactory(NetMessage,true);
			
			int pageCount = josnFactory.GetJsonPageForValue();
			// Example: with a page count of 3, a request for page 4 appends nothing and turns off
			// further paging.
			if(PageIndex>pageCount){
				isChild=false;
				return;
			}
			IniListView(josnFactory.GetJsonIndexForTableListMap(0));
			// Prints the parsed rows to standard output after they are already shown.
			System.out.println(josnFactory.GetJsonIndexForTableListMap(0));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 获取所有的业务单位
	 * */
	public void InitParentTreeView(){
		// The inflated side view is stored but not attached to anything in this class.
		SlidingView = LayoutInflater.from(getActivity()).inflate(R.layout.basic_others_left, null);
		/*查询条件*/
		searchForBasicProperty=new SearchForBasicProperty();
		searchForBasicProperty.setBasicCode("");
		searchForBasicProperty.setClassId("");
		searchForBasicProperty.setBasicName("");
		searchForBasicProperty.setLoadType("B");
		searchForBasicProperty.setBillType(0);
		searchForBasicProperty.setBasicPY("");
		if(ReceivedBillInfo!=null){
			searchForBasicProperty.setBillType(ReceivedBillInfo.GetBilltype());
		}
		// Starts at page 0 directly without touching PageIndex, which starts at 0 as well.
		GetExpandableBasicListdata(flag,searchForBasicProperty, 0);
	}
	
	public void IniLoadMore() {
		
		//listview底部的加载更多
		loadmore = (Button) v.findViewById(R.id.loading_more_data);
		loadmore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Advances the page, hides the button until the scroll listener shows it again at
				// the list end, and requests the next page.
				PageIndex++;
				searchForBasicProperty.setLoadType("B");
				GetExpandableBasicListdata(flag, searchForBasicProperty, PageIndex);
				loadmore.setVisibility(View.GONE);
				listview.setSelection(listview.getBottom());
			}
		});
		
	}
	
	/*
	 * 初始化列表
	 * */
	private void IniListView(List<Map<String, String>> DataSet) {
		listview = (ListView)v.findViewById(R.id.clientslist);
		// A ColorDrawable with no color is transparent, so tapped rows get no highlight.
		listview.setSelector(new ColorDrawable());
		for (int i = 0; i < DataSet.size(); i++) {
			property=new CommonBillHeaderProperty();
			// Non-numeric ids are turned into ints by StringUtils.getIntFromString rather than
			// Integer.parseInt.
			property.setId(StringUtils.getIntFromString(DataSet.get(i).get("id")));
			property.setCode(DataSet.get(i).get("code"));
			property.setName(DataSet.get(i).get("name"));
			
			// Appends after existing rows: with 20 rows loaded and a 20-row page, new keys are
			// 20..39.
			data.put(data.size(), property);
	    }
		
		property=new CommonBillHeaderProperty();
		// Later pages reuse the adapter and only notify it, because it holds the same data map.
		if (ListAdapter == null) {
			ListAdapter = new CommonBasicListAdapter(getActivity(), data, flag);
			ListAdapter.IniListItemMaker();
			listview.setAdapter(ListAdapter);
		} else {
			ListAdapter.notifyDataSetChanged();
		}
		if(flag>0){
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Reads the row's values from the holder the adapter stored as the view tag,
					// not from the data map.
					CommonBasicListAdapter.CommonBasicHolder chold = (CommonBasicListAdapter.CommonBasicHolder) view.getTag();
					
					property=new CommonBillHeaderProperty();
					property.setId(chold.id);
					property.setName(chold.BasicName.getText().toString());
					property.setCode(chold.BasicCode.getText().toString());
					
					// Type 1 opens the user info screen with the id as "empid"; any other type
					// opens the online client screen with it as "clientid".
					if(type==1){
						Intent intent=new Intent(getActivity(),EnumCenter.user_infoActivity.GetEnumCenterClass());
						Bundle bundle=new Bundle();
						bundle.putString("empid",String.valueOf(property.getId()));
						intent.putExtras(bundle);
						startActivity(intent);
					}else{
						Intent intent=new Intent(getActivity(),EnumCenter.onlineClient.GetEnumCenterClass());
						Bundle bundle=new Bundle();
						bundle.putString("clientid",String.valueOf(property.getId()));
						intent.putExtras(bundle);
						startActivity(intent);
					}
				}
			});
		}
		// Set again on every reply; each call replaces the previous listener.
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			int visibleLastIndex;
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
	            // Example: first visible 10 with 10 visible gives last visible index 19.
	            visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
			}
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
		        int itemsLastIndex = view.getCount() - 1;  
		        // The button is shown only when scrolling stops, the last item is visible and more
		        // pages may exist; with 20 items the last index is 19, matching the example above.
		        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && visibleLastIndex == itemsLastIndex && isChild) {
		        	loadmore.setVisibility(View.VISIBLE);
		        	listview.setSelection(listview.getBottom());
		        }
			}
		});
	}
	
	/*
	 * 获取往来单位或职员列表
	 * */
	public void GetExpandableBasicListdata(int flag, SearchForBasicProperty searchForBasicProperty,int CurPageIndex) {
		// Builds a paged basic-data query with the search fields and the current user's company
		// id. It sends it as JSON on the network thread. Replies come back through
		// EndNetWorkThread.
		ServerTransParam SendStruct = getDataHead(EntityDataType.BasicSelect, EnumServerAction.Query);	
		Map<String, String> Params = new HashMap<String, String>();
		
		Params.put(ServerParams.BasicDataClass.getParamName(), searchForBasicProperty.getClassId());
		Params.put(ServerParams.BasicDataCode.getParamName(), searchForBasicProperty.getBasicCode());
		Params.put(ServerParams.BasicDataName.getParamName(), searchForBasicProperty.getBasicName());
		Params.put(ServerParams.BasicDataLoadType.getParamName(), searchForBasicProperty.getLoadType());
		Params.put(ServerParams.BasicDataBillType.getParamName(), String.valueOf(searchForBasicProperty.getBillType()));
		Params.put(ServerParams.BasicDataPY.getParamName(), searchForBasicProperty.getBasicPY());
		Params.put(ServerParams.BasicDataYid.getParamName(), String.valueOf(SystemCache.getCurrentUser().getCompanyID()));
		
		if (searchForBasicProperty.getLoadType() == "B") {
			// Paged requests send the page index and the inherited pagesize; the other branch sets
			// page size "0".
			SendStruct.setPage(String.valueOf(CurPageIndex));
			SendStruct.setPageSize(pagesize);
		} else {
			SendStruct.setPageSize("0");
		}
				
		if (type == 0) {
			Params.put(ServerParams.BasicDataType.getParamName(), ServerParams.BasicClients.getParamName());
			SendStruct.setDetail(ServerGetTransParam.GetBasic_ParamsForJson(BillOperaionParams.WebAPP_Qry_Basic, Params));
			// Request code 101 marks a client query and 103 an employee query; the data type
			// parameter picks which list the server returns.
			StartNetWorkThread(ServerName.GetData.getFunName(), SendStruct.toString(), EnumServerType.PostJosn,101);
		}else {
			Params.put(ServerParams.BasicDataType.getParamName(), ServerParams.BasicEmployee.getParamName());
			SendStruct.setDetail(ServerGetTransParam.GetBasic_ParamsForJson(BillOperaionParams.WebAPP_Qry_Basic, Params));
			StartNetWorkThread(ServerName.GetData.getFunName(), SendStruct.toString(), EnumServerType.PostJosn,103);
		}
		
	}
	
}
