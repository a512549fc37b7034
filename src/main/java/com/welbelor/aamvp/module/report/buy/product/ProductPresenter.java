/*
 * Drives the product purchase report. start sets the title, builds the GoodsRequestBean with itag
 * 1 and runs the first search, after which the filter screen and the sort bar change that same
 * request bean. doSearch logs, clears the list and fetches currentPage from the repository, and
 * loadMore logs and fetches the following page. Both pass this presenter as the callback.
 * onSuccess shows the first summary total, appends the rows, stores the returned page and switches
 * load-more on or off from the row count.
 */
package com.welbelor.aamvp.module.report.buy.product;

import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.bean.report.goods.GoodsItemBean;
import com.welbelor.aamvp.bean.report.goods.GoodsRequestBean;
import com.welbelor.aamvp.bean.report.goods.GoodsResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.report.buy.BuyBaseContract;
import com.welbelor.aamvp.module.report.buy.BuyBasePresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ProductPresenter extends BuyBasePresenter<ArrayList<GoodsItemBean>> implements BaseCallBack<GoodsResponseBean> {

	private GoodsRequestBean requestBean;

	public ProductPresenter(BuyBaseContract.View<ArrayList<GoodsItemBean>> contentView, HeaderContract.View headerView) {
		super(contentView, headerView);
	}

	@Override
	public void start() {
		super.start();
		headerView.showTitle(R.string.summation_product_title);

		// The request bean must exist before search() is called, because getRequestBean,
		// getFilterSearchBean and filterSearchResult all read it.
		requestBean = new GoodsRequestBean();
		requestBean.itag = 1;
		search();
	}

	@Override
	public void initSortBar() {
		contentView.initSortBar(R.string.product_name, R.string.product_quantity, R.string.discount_money, R.string.product_code_title);
	}

	@Override
	public void initAdapterDataList() {
		adapterData = new ArrayList<>();
	}

	@Override
	public void initOtherSort() {
	}

	@Override
	public void filterSearchResult(FilterSearchBean qryBean) {
		// requestBean is handed to qryBean.toRequestBean, so the next search uses whatever that
		// call writes into it.
		qryBean.toRequestBean(requestBean);
	}

	@Override
	public FilterSearchBean getFilterSearchBean() {
		return FilterSearchBean.newInstance(-2, requestBean);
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
		updateSortBean(2, 0);
	}

	@Override
	public void sort3() {
		updateSortBean(3, 6);
	}

	@Override
	public void sort4() {
		updateSortBean(0, 4);
	}


	@Override
	public void doSearch() {
		SubLog.e("doSearch");
		// Clearing before the request means the list is empty until onSuccess appends the new
		// rows.
		adapterData.clear();
		repository.searchGoodsSummary(headerView.getContext(), requestBean, currentPage, this);
	}

	@Override
	public void loadMore() {
		SubLog.e("loadMore");
		// While a load is shown, the call returns, so a second request for the same next page is
		// not sent.
		if (contentView.isShowLoading()) {
			return;
		}
		repository.searchGoodsSummary(headerView.getContext(), requestBean, currentPage + 1, this);
	}

	@Override
	public void onSuccess(GoodsResponseBean mEntity) {
		if (null != mEntity) {
			//初始化合计view
			ArrayList<ReportTotalBean> beanArrayList = mEntity.tableTotal.getRows();
			if (null != beanArrayList && beanArrayList.size() > 0) {
				contentView.showTotal(beanArrayList.get(0));
			}
			//初始化adapter
			GoodsResponseBean.TableItem tableItem = mEntity.tableItem;
			// currentPage is taken from the response, not from the page requested, so the next
			// loadMore asks for the page after the one the server reported.
			currentPage = StringUtils.getIntFromString(tableItem.getPage());
			ArrayList<GoodsItemBean> rows = tableItem.getRows();
			if (null != rows) {
				adapterData.addAll(rows);
			}
			//总条目大于已加载条数时，可继续加载下一页
			int total = StringUtils.getIntFromString(tableItem.getRowCount());
			// With a row count of 30 and 10 rows loaded, load-more is reset. With all 30 loaded,
			// or a count that parses to Integer.MAX_VALUE, it is finished.
			if (total > adapterData.size() && total != Integer.MAX_VALUE) {
				contentView.resetLoadMore();
			} else {
				contentView.finishLoadMore();
			}
			contentView.notifyDataSetChanged();
		}
		// These calls run even for a null response, so loading is always hidden and the empty view
		// follows the rows already in the list.
		contentView.hideEmptyView(adapterData.size() > 0);
		contentView.hideLoading();
	}
}
