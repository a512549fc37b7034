/*
 * Shows a per-warehouse summary of quantity and money for the current user's company, loaded page
 * by page from the server and filtered by a product and a standard chosen in a right sliding menu.
 * Init sets up the pull-to-refresh layout and the menu. The first window focus, or the menu's
 * search button, calls autoRefresh, and RefreshListener sends the request that getSearchData
 * builds, tagged with code 2001. EndNetWorkThread parses each 2001 reply, appends its rows to list
 * and advances pageindex, and a scroll listener lets pull-up loading resume only at the list's
 * bottom. The filter fields, pageindex, Iscompleted and list are shared by all of these steps.
 */
package com.welbelor.centerreport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WaresummaryAcitivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.waresummary);
	}

	private String getSearchData() {
		ServerTransParam SerTranParam = getDataHead(
				EntityDataType.WebApp_QueryOtherInfo, EnumServerAction.Query);
		List<String> _param = new ArrayList<String>();
		_param.add("2");
		// The filter is one semicolon-separated string. Before any product is picked it reads, for
		// example, "y_id=<company>;p_id=0;classid=;standard=", because p_id defaults to 0 and
		// class_id and productStandard default to empty.
		_param.add("y_id=" + SystemCache.getCurrentUser().getCompanyID()
				+ ";p_id=" + p_id + ";classid=" + class_id + ";standard="
				+ productStandard);
		SerTranParam.setDetail(ServerGetTransParam.GetBill_ParamsForJson(
				BillOperaionParams.WebApp_QueryOtherInfo, _param,
				ServerParams.BillIdx));
		// pageindex is the next page to ask for. It starts at 0 and is raised only after a reply
		// that is not past the last page.
		SerTranParam.setPage("" + pageindex);
		return SerTranParam.toString();
	}

	/**
	 * Holds the rows of the most recent reply. Each page's rows are copied into list as Warehouse
	 * objects, so this field keeps only the last page.
	 */
	List<Map<String, String>> waresummarylist = null;

	WaresummaryApter waresummaryApter = null;

	/**
	 * The adapter is built around this same list object, so clearing it for a new search or
	 * appending rows to it changes what the ListView shows once notifyDataSetChanged runs.
	 */
	List<Warehouse> list = new ArrayList<Warehouse>();

	public class Warehouse {
		private String WareName;
		private String WarehNumber, WarehMoney;

		public String getWareName() {
			return WareName;
		}

		public void setWareName(String WareName) {
			this.WareName = WareName;
		}

		public String getWarehNumber() {
			// The raw string stays in the field, which toString prints. Only the getter passes it
			// through toBigNumber for display.
			return StaticCommon.toBigNumber(WarehNumber);
		}

		public void setWarehNumber(String WarehNumber) {
			this.WarehNumber = WarehNumber;
		}

		public String getWarehMoney() {
			return StaticCommon.toBigNumber(WarehMoney);
		}

		public void setWarehMoney(String WarehMoney) {
			this.WarehMoney = WarehMoney;
		}

		@Override
		public String toString() {
			return "Warehouse [WareName=" + WareName + ", WarehNumber="
					+ WarehNumber + ", WarehMoney=" + WarehMoney + "]";
		}
	}

	private PullToRefreshLayout ptrl;

	PullToRefreshLayout RefreshLayout;

	@Override
	public void Init() {
		// Both setup steps run before the header button is wired, so sm is already assigned when
		// that button's click checks it.
		intviewtext();
		initSlidingRightMenu();
		setHeaderRight(R.drawable.menu_right_search_selector,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (sm != null) {
							sm.showSecondaryMenu();
							hideHeaderRightbtn();
						}
					}
				});
	}

	private void initSlidingRightMenu() {
		RightMenu = getLayoutInflater().inflate(
				R.layout.ware_summary_right_layout, null);
		sm = GetSlidingMenu();
		sm.setMode(SlidingMenu.RIGHT);
		// Touch opening is turned off, so the menu opens only through the header button or
		// sm.toggle.
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		SetSlidingRightMenu(RightMenu);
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
				EditText pro_standard = (EditText) RightMenu.findViewById(R.id.productStandard);
				// The standard is read back into productStandard only when the menu closes, so
				// edits take effect on the next request after a close.
				productStandard = pro_standard.getText().toString();
			}
		});
		RightMenu.findViewById(R.id.back).setVisibility(View.GONE);
		RightMenu.findViewById(androidx.media.R.id.title).setVisibility(View.GONE);
		mProductName = (LinearLayout) RightMenu
				.findViewById(R.id.bill_productsname);
		mProductName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WaresummaryAcitivity.this,
						EnumCenter.infoproductslayer.GetEnumCenterClass());
				intent.putExtra("flag", 100);
				intent.putExtra("attributes", EnumCenter.infoproductslayer);
				intent.putExtra("EnumCenter", rec);
				// Request code 100 is the one that onActivityResult matches to read the picked
				// product.
				startActivityForResult(intent, 100);
			}
		});
		mSearchBtn = (Button) RightMenu.findViewById(R.id.pssearchbutton);
		mSearchBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sm.toggle();
				// Resetting the page, the completed flag and the shared list makes the refresh
				// start a fresh search from page 0 instead of appending to old results.
				pageindex = 0;
				Iscompleted = false;
				list.clear();
				ptrl.autoRefresh();
			}
		});
		EditText pro_standard = (EditText) RightMenu.findViewById(R.id.productStandard);
		pro_standard.setText(productStandard);
	}

	View RightMenu;

	LinearLayout mProductName;
	SlidingMenu sm;
	Button mSearchBtn;

	String productStandard = "";

	int p_id;

	String class_id = "";

	void intviewtext() {
		ptrl = ((PullToRefreshLayout) findViewById(R.id.Waresummary_view));
		ptrl.setOnRefreshListener(new RefreshListener());
		linearlayout = ((PullableLinearLayout) findViewById(R.id.Waresummary_content));
		// Both pull directions start disabled. Pull-up is turned back on only by the scroll
		// listener installed in EndNetWorkThread.
		linearlayout.setCanPullDown(false);
		linearlayout.setCanPullUp(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100) {
			try {
				// If the picker returns no Intent, data is null and this call throws. The catch
				// below absorbs it, and the previous filter stays unchanged.
				ProductsProperty prodect = (ProductsProperty) data
						.getSerializableExtra("Selected");
				if (prodect == null)
					return;
				p_id = prodect.getId();
				class_id = prodect.getClassid();
				if (RightMenu != null) {
					TextView name = (TextView) RightMenu
							.findViewById(R.id.prodectname);
					name.setText(prodect.getName());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private boolean isFirstIn = true;

	@Override
	public void onWindowFocusChanged(boolean focus) {
		super.onWindowFocusChanged(focus);
		// A window can gain and lose focus many times, so the flag limits the automatic first load
		// to one.
		if (isFirstIn) {
			ptrl.autoRefresh();
			isFirstIn = false;
		}
	}

	ListView lv;

	private boolean Iscompleted = false;

	int pageindex = 0;
	int pageNumber = 0;

	PullableLinearLayout linearlayout;


	public class RefreshListener implements PullToRefreshLayout.OnRefreshListener {
		@Override
		public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
			StartNetWorkThread(ServerName.GetData.getFunName(),
					getSearchData(), EnumServerType.PostJosn, 2001);
			// The reply handler calls loadmoreFinish on this stored layout, so a request must come
			// from one of these callbacks before its reply arrives.
			RefreshLayout = pullToRefreshLayout;
		}

		@Override
		public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
			StartNetWorkThread(ServerName.GetData.getFunName(),
					getSearchData(), EnumServerType.PostJosn, 2001);
			RefreshLayout = pullToRefreshLayout;
		}
	}

	public void dataloading() {
		StartNetWorkThread(ServerName.GetData.getFunName(), getSearchData(),
				EnumServerType.PostJosn, 2001);
	}

	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		super.EndNetWorkThread(NetMessage, Code);
		if (Code == 2001) {
			JosnFactory factory = new JosnFactory(NetMessage, true);
			waresummarylist = factory
					.GetJsonIndexForTableListMap(0);
			if (waresummarylist != null) {
				int pageNumber1 = factory.GetJsonPageForValue();
				pageNumber = factory.GetJsonPageNumber(0);
				// A page index beyond the server's page value means there is nothing more to load.
				// The method marks the search complete, ends the pull and returns without touching
				// list or the adapter.
				if (pageindex > pageNumber1) {
					Iscompleted = true;
					RefreshLayout.loadmoreFinish(0);
					linearlayout.setCanPullUp(false);
					return;
				}
				pageindex++;
				for (int i = 0; i < waresummarylist.size(); i++) {
					Warehouse warehouse = new Warehouse();
					// Each row is a map keyed by the server's column names, and these three
					// columns supply the warehouse's name, quantity and money.
					warehouse.setWareName(waresummarylist.get(i).get("仓库"));
					warehouse
							.setWarehNumber(getRound(waresummarylist.get(i).get("合计数量")));
					warehouse
							.setWarehMoney(getRound(waresummarylist.get(i).get("合计金额")));
					list.add(warehouse);
				}
			}
			if (lv == null) {
				lv = (ListView) findViewById(R.id.warelv);
			}
			if (waresummaryApter == null) {
				// The adapter is created on the first reply only. Later replies just notify it,
				// because it already holds list.
				waresummaryApter = new WaresummaryApter(this, list);
				lv.setAdapter(waresummaryApter);
			} else {
				waresummaryApter.notifyDataSetChanged();
			}
			// A fresh listener replaces the previous one on each reply.
			lv.setOnScrollListener(new AbsListView.OnScrollListener() {
				int visibleLastIndex;

				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					int itemsLastIndex = waresummaryApter.getCount() - 1;
					// With 20 rows, onScroll reporting first 12 and count 8 gives a last visible
					// index of 19, which equals 19, so an idle stop there re-enables pull-up.
					if (scrollState == SCROLL_STATE_IDLE
							&& visibleLastIndex == itemsLastIndex) {
						// 当滑到底部时自动加载
						if (!Iscompleted)
							linearlayout.setCanPullUp(true);
					} else {
						linearlayout.setCanPullUp(false);
					}
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
						int totalItemCount) {
					visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
				}
			});
			if (pageindex > 1)
				lv.setSelection(waresummaryApter.getCount() - 16);
			RefreshLayout.loadmoreFinish(0);
			// With pageNumber 2, the pulls that raise pageindex to 1 and 2 leave pull-up
			// available, and the third, which raises it to 3, disables it.
			if (pageindex > pageNumber)
				linearlayout.setCanPullUp(false);
		}
	}

	@Override
	public void EndNetWorkErrorThread(int Code) {
		super.EndNetWorkErrorThread(Code);
		// A request the server refuses ends the pull too, as failed.
		if (Code == 2001) {
			RefreshLayout.loadmoreFinish(1);
		}
	}
}
