/*
 * Drives the single-product purchase report. start sets the title, creates the ItemRequestBean and
 * runs the first search, after which the filter screen and the sort bar change that same request
 * bean. doSearch clears the list and asks the repository for currentPage, and loadMore asks for
 * the page after it. Both pass this presenter as the callback, so results arrive in onSuccess.
 * onSuccess shows the first total row, appends the returned rows, records the returned page and
 * decides whether more pages can be loaded.
 */
package com.welbelor.aamvp.module.report.buy.oneproduct;

import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.bean.report.item.ItemItemBean;
import com.welbelor.aamvp.bean.report.item.ItemRequestBean;
import com.welbelor.aamvp.bean.report.item.ItemResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.report.buy.BuyBaseContract;
import com.welbelor.aamvp.module.report.buy.BuyBasePresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class OneProductPresenter extends BuyBasePresenter<ArrayList<ItemItemBean>> implements BaseCallBack<ItemResponseBean> {


	private ItemRequestBean requestBean;

	public OneProductPresenter(BuyBaseContract.View<ArrayList<ItemItemBean>> contentView, HeaderContract.View headerView) {
		super(contentView, headerView);
	}

	@Override
	public void start() {
		super.start();
		headerView.showTitle(R.string.summation_one_product_title);

		// The request bean has to exist before search() is called. getRequestBean,
		// getFilterSearchBean and filterSearchResult also use it, so they depend on start having
		// run first.
		requestBean = new ItemRequestBean();
		requestBean.itag = 1;
		search();
	}

	@Override
	public void initAdapterDataList() {
		adapterData = new ArrayList<>();
	}

	@Override
	public void initSortBar() {
		contentView.initSortBar(R.string.product_name, R.string.product_code_title, R.string.product_quantity, R.string.discount_money);
	}

	@Override
	public void initOtherSort() {

	}

	@Override
	public void filterSearchResult(FilterSearchBean qryBean) {
		// requestBean is passed to qryBean.toRequestBean, so the next search uses whatever that
		// call writes into it.
		qryBean.toRequestBean(requestBean);
	}

	@Override
	public FilterSearchBean getFilterSearchBean() {
		return FilterSearchBean.newInstance(-3, requestBean);
	}

	@Override
	public ReportRequestBean getRequestBean() {
		return requestBean;
	}

	@Override
	public void sort1() {
		updateSortBean(1, 3);
	}

	@Override
	public void sort2() {
		updateSortBean(2, 4);
	}

	@Override
	public void sort3() {
		updateSortBean(3, 0);
	}

	@Override
	public void sort4() {
		updateSortBean(0, 6);
	}


	@Override
	public void doSearch() {
		adapterData.clear();
		repository.searchItemSummary(headerView.getContext(), requestBean, currentPage, this);
	}

	@Override
	public void loadMore() {
		// The request is skipped while a load is shown, so repeated calls during a running request
		// do not ask for the same next page twice.
		if (contentView.isShowLoading()) {
			return;
		}
		repository.searchItemSummary(headerView.getContext(), requestBean, currentPage + 1, this);
	}

	@Override
	public void onSuccess(ItemResponseBean mEntity) {
		if (null != mEntity) {
			//初始化合计view
			ArrayList<ReportTotalBean> beanArrayList = mEntity.tableTotal.getRows();
			if (null != beanArrayList && beanArrayList.size() > 0) {
				contentView.showTotal(beanArrayList.get(0));
			}
			//初始化adapter
			ItemResponseBean.TableItem tableItem = mEntity.tableItem;
			// currentPage comes from the response rather than from the page that was asked for, so
			// loadMore's currentPage + 1 follows what the server returned.
			currentPage = StringUtils.getIntFromString(tableItem.getPage());
			ArrayList<ItemItemBean> rows = tableItem.getRows();
			if (null != rows) {
				adapterData.addAll(rows);
			}
			//总条目大于已加载条数时，可继续加载下一页
			int total = StringUtils.getIntFromString(tableItem.getRowCount());
			// With a row count of 45 and 20 rows loaded, more pages are allowed. Once all 45 are
			// loaded, or the count parses to Integer.MAX_VALUE, load-more is finished.
			if (total > adapterData.size() && total != Integer.MAX_VALUE) {
				contentView.resetLoadMore();
			} else {
				contentView.finishLoadMore();
			}
			contentView.notifyDataSetChanged();
		}
		// These two calls run even when the response is null. The loading indicator is hidden in
		// every case, and the empty view reflects the rows already in the list.
		contentView.hideEmptyView(adapterData.size() > 0);
		contentView.hideLoading();
	}
}
