/*
 * Base activity for a list with pull-to-refresh and pull-to-load, driven by a Query that calls the
 * subclass's getData with an operate code and passes the result to a callback. Init binds the
 * refresh views, disables both pull directions, and installs a scroll listener. That listener
 * enables pull-up only at the end of the list and pull-down only at its top, once scrolling stops.
 * A pull gesture posts PulltoFresh or PulltoLoad, and the callback hands the data to
 * refreshTableCompleted and finishes the animation as SUCCEED or FAIL. The first window focus
 * posts SearchtoFresh once.
 */
package com.welbelor.acitivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.ListView;

import com.common.query.IQuery;
import com.common.query.Query;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.util.List;

public abstract class PulltofreshActivity<T> extends BaseActivity {
	public boolean isFirstIn = true;
	public final int oparete_code=1111;
	/**
	 * 刷新控件
	 */
	protected PullableLinearLayout PullToRefresh_content;
	/**
	 * 刷新页面
	 */
	protected PullToRefreshLayout PullToRefresh_refresh_view;

	PullToRefreshLayout RefreshLayout;
	/**
	 * 当前页面
	 */
	public int pageindex = 0;
	/**
	 * Size of the last non-null result list; set before refreshTableCompleted runs.
	 */
	int dataSetcount = 0;
	private Query<List<T>> query;// 异步加载框架
	/**
	 * 刷新模式
	 */
	protected final int PulltoFresh = 1;// 下拉刷新
	protected final int PulltoLoad = 2;// 加载时刷新
	protected final int HeadertoLoad = 3;// 测试使用
	protected final int SearchtoFresh = -1;// 搜索引起刷时新

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	private ListView dataListView;// 数据显示控件

	@Override
	public void Init() {
		inflater = LayoutInflater.from(this);
		// 控件初始化
		PullToRefresh_refresh_view = (PullToRefreshLayout) findViewById(R.id.PullToRefresh_refresh_view);
		PullToRefresh_content = (PullableLinearLayout) findViewById(R.id.PullToRefresh_content);
		// 主控件设置初始化
		PullToRefresh_refresh_view.setOnRefreshListener(new RefreshListener());
		RefreshLayout = PullToRefresh_refresh_view;
		
		// Both pull directions start disabled; the scroll listener turns them on.
		PullToRefresh_content.setCanPullDown(false);
		PullToRefresh_content.setCanPullUp(false);
		// 初始化数据显示
		dataListView = ininodataview(setListView());
		//滚动条监听
		dataListView.setOnScrollListener(new onscrollListener());
		iniquery();
	}

	private void iniquery() {
		query = new Query<>(this, new IQuery<List<T>>() {
			@Override
			public List<T> doPost(int operate_code, Object... objects) {
				// Forwards the posted operate code to the subclass.
				return getData(operate_code, objects);
			}

			@SuppressWarnings("deprecation")
			@Override
			public void callback(int operate_code, List<T> t) {

                // A null result ends the refresh or load-more animation as FAIL.
                if(t!=null){
                    try{
                        dataSetcount = t.size();
                        // An exception thrown by refreshTableCompleted is caught below and
                        // finishes the animation as FAIL.
                        refreshTableCompleted(operate_code, t);
                        switch (operate_code) {
                            case PulltoFresh: {
                                // RefreshLayout starts as the page's refresh view and is updated
                                // by RefreshListener, so a PulltoFresh posted directly through
                                // PulltoFresh() before any gesture still finds it.
                                RefreshLayout.refreshFinish(RefreshLayout.SUCCEED);
                                // Pull-down is turned off again after each finish; the scroll
                                // listener turns it back on when the list comes to rest at the
                                // top.
                                PullToRefresh_content.setCanPullDown(false);
                                break;
                            }
                            case PulltoLoad:{
                                RefreshLayout.loadmoreFinish(RefreshLayout.SUCCEED);
                                PullToRefresh_content.setCanPullUp(false);
                                break;
                            }
                        }


                    }catch (Exception e){
                        switch (operate_code) {
                            case PulltoFresh: {
                                RefreshLayout.refreshFinish(RefreshLayout.FAIL);
                                PullToRefresh_content.setCanPullDown(false);
                                break;
                            }
                            case PulltoLoad:{
                                RefreshLayout.loadmoreFinish(RefreshLayout.FAIL);
                                PullToRefresh_content.setCanPullUp(false);
                                break;
                            }
                        }
                    }
                }else{
                    if(operate_code==PulltoFresh){
                        RefreshLayout.refreshFinish(RefreshLayout.FAIL);
                    }else if(operate_code==PulltoLoad){
                        RefreshLayout.loadmoreFinish(RefreshLayout.FAIL);
                    }
                }



			}
		});
	}

	/**
	 * 提供给外部主动从上至下刷新使用
	 * 
	 */
	public void PulltoFresh() {
		query.post(PulltoFresh);
	}

	/**
	 * 提供给外部主动更新加载下一页使用
	 */
	public void PulltoLoad() {
		query.post(PulltoLoad);
	}

	/**
	 * 提供给搜索按钮使用
	 */
	public void SearchtoFresh() {
		query.post(SearchtoFresh);
	}

	/**
	 * 自动从上到下刷新
	 */
	public void AutotoFresh() {
		PullToRefresh_refresh_view.autoRefresh();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// isFirstIn is cleared after the first focus, so the initial search is posted only once.
		if (isFirstIn) {
			SearchtoFresh();// refresh
			isFirstIn = false;
		}

	}

	/**
	 * 取出数据展示列表
	 */
	public ListView getlistview() {
		return this.dataListView;
	}

	/**
	 * 查询控件
	 */
	public Query<List<T>> getQuery() {
		return this.query;
	}

	@Override
	protected void onDestroy() {
		if (query != null) {
			query.clear();
		}
		super.onDestroy();
	}

	/**
	 * 提供给滑动刷新时，判断滑动到底部时使用
	 * 
	 */
	private class onscrollListener implements AbsListView.OnScrollListener {
		int fristindex = 0;// 首加载页面
		int visibleLastIndex;

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Example: 15 rows with first visible row 10 and 5 rows visible give visibleLastIndex
			// 14, equal to lastIndex 14, so pull-up is enabled when scrolling stops.
			int lastIndex = getlistview().getCount() - 1;
			// When isCanPullUp returns false, the flag is not touched and keeps its last value.
			if (isCanPullUp()) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& visibleLastIndex == lastIndex) {
					PullToRefresh_content.setCanPullUp(true);
				} else {
					PullToRefresh_content.setCanPullUp(false);
				}
			}
			// Pull-down needs the first row visible with its top flush with the list's top; a
			// partly scrolled first row keeps it off.
			if (isCanPullDown()) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& fristindex == 0) {
					if (dataListView.getChildAt(0) != null
							&& dataListView.getChildAt(0).getTop() == 0) {
						PullToRefresh_content.setCanPullDown(true);
					} else {
						PullToRefresh_content.setCanPullDown(false);
					}
				} else {
					PullToRefresh_content.setCanPullDown(false);
				}
			}
			// Called on every scroll state change, after the pull flags are updated.
			onScrolling();
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Updated on every scroll so onScrollStateChanged can compare the last visible row
			// with the last row.
			visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
			fristindex = firstVisibleItem;
		}
	}

	/**
	 * 提供给滑动控件使用，外部进行刷新数据使用
	 */
	public void onScrolling() {
		//记得重写
	}
	
	/**
	 * 重构控件，tableview,利润布局等等使用
	 * 
	 * @param listView
	 * @return
	 */
	private ListView ininodataview(ListView listView) {
		return listView;
	}
    
	/**
	 * Hook run on a pull-down just after pageindex is reset to 0 and before the query is posted.
	 */
	public void beforeRefresh(){}
	
	/**
	 * tableview的初始化等接口，提供给子级实现
	 * 
	 */
	public abstract void refreshTableCompleted(int operate_code, List<T> t);

	// 提供给外部重构发数据的接口
	/**
	 * @return
	 */
	public abstract ListView setListView();

	/**
	 * 获取数据操作区
	 * 
	 * @param operate_code
	 *            操作代码
	 * @param objects
	 *            操作参数
	 * @return data
	 */

	public abstract List<T> getData(int operate_code, Object... objects);

	/**
	 * 上拉更新是否可以使用
	 * 
	 * @return
	 */
	public boolean isCanPullUp() {
		// Returning false keeps pull-up disabled, because the scroll listener then never turns it
		// on.
		return true;
	}

	/**
	 * 下拉刷新是否可以使用
	 * 
	 * @return
	 */
	public boolean isCanPullDown() {
		// Returning false keeps pull-down disabled in the same way.
		return true;
	}
	
	/**
	 *  刷新使用LayoutInflater创建View
	 */
	LayoutInflater inflater;

	/**
	 * Gesture callbacks from the refresh layout; each posts a query and records the layout so that
	 * the callback finishes the animation on it.
	 */
	public class RefreshListener implements PullToRefreshLayout.OnRefreshListener {
		@Override
		public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
			// 刷新控制「刷新」操作码,永远返回第一页
			pageindex = 0;
			beforeRefresh();
			// 查询开始
			query.post(PulltoFresh);
			// 方便线程使用
			RefreshLayout = pullToRefreshLayout;

		}
		
		@Override
		public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
			// 需要判断是否有些资源可以加载，所以在子类中判断
			// 查询开始
			query.post(PulltoLoad);
			// 方便线程使用
			RefreshLayout = pullToRefreshLayout;
		}
	}
}
