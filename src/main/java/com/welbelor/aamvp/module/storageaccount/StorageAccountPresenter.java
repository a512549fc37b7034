/*
 * Drives the storage-ledger screen. start builds a search bean for the product covering one month
 * ago to today, with an optional warehouse, shows those values, binds an empty list and runs the
 * first search. Paged bills from StorageRepository and colour or size lists from
 * QryBasicRepository both return through this object's onSuccess and onFailure. Those callbacks
 * tell replies apart by type, and lookups by which progress bar is visible. start must run before
 * the other methods, since it creates searchBean and the lists they use.
 */
package com.welbelor.aamvp.module.storageaccount;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.bean.storage.bill.StorageBillBeforeDaysQuantity;
import com.welbelor.aamvp.bean.storage.bill.StorageBillItem;
import com.welbelor.aamvp.bean.storage.bill.StorageBillQuantity;
import com.welbelor.aamvp.bean.storage.bill.StorageBillResponseBean;
import com.welbelor.aamvp.bean.storage.bill.StorageBillSearchBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.data.StorageRepository;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class StorageAccountPresenter extends HeaderPresenter implements BaseCallBack, StorageAccountContract.Presenter {
	private StorageAccountContract.View contentView;
	private StorageRepository repository;
	private HeaderContract.View headerView;
	private QryBasicRepository qryBasicRepository;
	/**
	 * Product id, name and starting warehouse name and id from the intent, fixed for the
	 * presenter's life.
	 */
	private final String id, name, store;
	private final int storeID;
	/**
	 * Holds every filter; the pickers edit it in place, and each search or loadMore sends its
	 * current state.
	 */
	private StorageBillSearchBean searchBean;
	/**
	 * Page number last reported by the server; loadMore requests currentPage + 1.
	 */
	private int currentPage;
	/**
	 * Created in start and handed to the view's adapter; the other methods only clear or append to
	 * it, so the adapter keeps seeing the same list.
	 */
	private ArrayList<StorageBillItem> adapterData;
	/**
	 * Cached colour and size choices; once filled, the pickers reopen from the cache without a new
	 * request.
	 */
	private ArrayList<QryBean> dataSizes, dataColors;

	public StorageAccountPresenter(final String id, final String name, final String store, final int storeID, final StorageAccountContract.View contentView,
			final HeaderContract.View headerView, final StorageRepository repository, QryBasicRepository qryBasicRepository) {
		this.qryBasicRepository = qryBasicRepository;
		this.id = id;
		this.name = name;
		this.store = store;
		this.storeID = storeID;
		this.contentView = contentView;
		this.headerView = headerView;
		this.repository = repository;
		// Both views receive this presenter so their events call back into it.
		this.contentView.setPresenter(this);
		this.headerView.setPresenter(this);
	}

	@Override
	public void start() {
		headerView.showTitle(R.string.warehouse_detail);
		contentView.showProductName(name);
		searchBean = new StorageBillSearchBean();
		searchBean.p_id = id;
		searchBean.startDate = TimeUtils.getOneMonthAgo();
		searchBean.endDate = TimeUtils.getToday();
		// A warehouse is preselected only when the id is nonzero and the name is non-empty;
		// searchBean already exists here, which updateStorage needs.
		if (storeID != 0 && !TextUtils.isEmpty(store)) {
			updateStorage(storeID, store);
		}
		contentView.showStartDate(searchBean.startDate);
		contentView.showEndDate(searchBean.endDate);
		//是否显示颜色，尺码
		if (DBVersionUtils.isHaveSizeColor()) {
			contentView.isShowColor(true);
			contentView.isShowSize(true);
		} else {
			contentView.isShowColor(false);
			contentView.isShowSize(false);
		}
		dataSizes = new ArrayList<QryBean>();
		dataColors = new ArrayList<QryBean>();
		adapterData = new ArrayList<StorageBillItem>();
		// The adapter is bound to the still-empty list before the first search, so rows appended
		// later appear on notify.
		contentView.bindData(adapterData);
		search();
	}

	@Override
	public boolean clickBackBut() {
		// Both repositories are cancelled because either may have a bill search or a colour or
		// size lookup in flight.
		repository.cancelAll();
		qryBasicRepository.cancelAll();
		return false;
	}

	@Override
	public void onSuccess(Object mEntity) {
		if (mEntity != null) {
			if (mEntity instanceof StorageBillResponseBean) {
				StorageBillResponseBean bean = (StorageBillResponseBean) mEntity;
				ArrayList<StorageBillQuantity> quantities = bean.tableQuantity.getRows();
				ArrayList<StorageBillBeforeDaysQuantity> beforeDaysQuantities = bean.tableBeforeDaysQuantity.getRows();
				// The totals are shown only when each table has exactly one row; null, empty or
				// multi-row tables fall back to "0" and "0".
				if (quantities != null && quantities.size() == 1 && beforeDaysQuantities != null && beforeDaysQuantities.size() == 1) {
					contentView.showOldQuantity(beforeDaysQuantities.get(0).getBeforeDaysQuantity(), quantities.get(0).getQuantity());
				} else {
					contentView.showOldQuantity("0", "0");
				}
				
				StorageBillResponseBean.TableBills bills = bean.tableBills;
				// The page the server reports, not a local counter, becomes the base for the next
				// loadMore.
				currentPage = StringUtils.getIntFromString(bills.getPage());
				ArrayList<StorageBillItem> beans = bills.getRows();
				if (beans != null && beans.size() > 0) {
					// Rows are appended, which is why search clears adapterData first while
					// loadMore pages extend it.
					adapterData.addAll(beans);
				}
			
				// Example: with rowCount 45 and 45 rows loaded, paging ends; with 40 loaded,
				// load-more is re-armed for the next page.
				if (StringUtils.getIntFromString(bills.getRowCount()) <= adapterData.size()) {
					contentView.finishLoadMore();
				} else {
					contentView.resetLoadMore();
				}
				
				contentView.notifyDataSetChanged();
				// The argument is true when at least one row is loaded.
				contentView.hideEmptyView(adapterData.size() > 0);
				contentView.hideLoading();
			} else if (mEntity instanceof QryResponseBean.tableQuery) {
				QryResponseBean.tableQuery beans = (QryResponseBean.tableQuery) mEntity;
				ArrayList<QryBean> dataList = beans.getRows();
				if (dataList != null && dataList.size() > 0) {
					// The visible bar tells which lookup this reply answers; findColor and
					// findSize refuse to start while either bar shows, so only one can be set.
					if (contentView.isShowColorPB()) {//颜色
						dataColors.clear();
						dataColors.addAll(dataList);
						showDialog(dataList, true);
					} else if (contentView.isShowSizePB()) {//尺码
						dataSizes.clear();
						dataSizes.addAll(dataList);
						showDialog(dataList, false);					
					}
				} else {
					// A null or empty list shows a toast and leaves the cache empty, so the next
					// tap queries again.
					contentView.showToast(R.string.no_results);
				}
				
				// Both bars are hidden after every lookup reply, which ends the busy state that
				// blocks new lookups.
				contentView.showColorPB(false);
				contentView.showSizePB(false);
			}
		}
	}

	//true 颜色 false 尺码
	private void showDialog(final ArrayList<QryBean> data, final boolean isColor) {
		ListDialog.Builder builder = new ListDialog.Builder(headerView.getActivity());
		builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				QryBean bean = data.get(position);
				if (isColor) {
					// Only the filter id, stored as a string, and the label change; the list stays
					// as it is until the next search.
					searchBean.colorID = String.valueOf(bean.id);
					contentView.showColor(bean.name);
				} else {
					searchBean.sizeID = String.valueOf(bean.id);
					contentView.showSize(bean.name);
				}
			}
		});
		builder.createDialog(isColor ? R.string.select_color : R.string.select_size, data).show();
	}
	
	@Override
	public void onFailure(String httpRsp) {
		// At most one lookup runs at a time, so at most one bar needs hiding; a failed bill search
		// hides neither bar.
		if (contentView.isShowColorPB()) {
			contentView.showColorPB(false);
		} else if (contentView.isShowSizePB()) {
			contentView.showSizePB(false);
		}
		
    	contentView.showToast(httpRsp);
    	// loadError and hideLoading also run when a colour or size lookup fails, not only when a
    	// bill search fails.
    	contentView.loadError();
    	contentView.hideLoading();
	}

	@Override
	public void search() {
		// Loading is shown first, so loadMore, which checks isShowLoading, cannot request a
		// further page while this first page is pending.
		contentView.showLoading();
		// Clearing before the request keeps onSuccess, which appends, from mixing old and new
		// results.
		adapterData.clear();
		contentView.notifyDataSetChanged();
		contentView.showOldQuantity("0", "0");
		contentView.notShowFooter();
		// Page zero is requested, and onSuccess then sets currentPage to what the server reports.
		currentPage = 0;
		repository.searchProductStorageAccount(headerView.getContext(), searchBean, currentPage, this);
	}

	@Override
	public void onItemClick(int position) {
		// A position at or beyond the number of loaded rows is ignored.
		if (adapterData.size() > position) {
    		StorageBillItem dataBean = adapterData.get(position);
    		BillDetailRequestBean bean = new BillDetailRequestBean();
    		bean.billID = dataBean.getBillid();
    		bean.billNumber = dataBean.getBillnumber();
    		bean.billType = dataBean.getBilltype();
    		Intent intent = new Intent(headerView.getContext(), BillDetailActivity.class);
			intent.putExtra("BILL_BEAN", bean);
			headerView.getActivity().startActivity(intent);
    	}
	}

	@Override
	public void loadMore() {
		// Further pages are refused while a search's first page loads; hideLoading in onSuccess or
		// onFailure lifts this.
		if (contentView.isShowLoading()) {
			return;
		}
		// Example: after the server reports page 2, this asks for page 3, and currentPage changes
		// only when that reply arrives.
		repository.searchProductStorageAccount(headerView.getContext(), searchBean, currentPage + 1, this);
	}

	@Override
	public void findStorage() {
		Intent intent = new Intent(headerView.getContext(), QryBasicActivity.class);
		// Asks the query screen to list warehouses; the pick returns to the activity under
		// STORAGE_CALL_BACK and reaches updateStorage.
		intent.putExtra("QRY_BASIC_DATA_TYPE", "Storage");
		headerView.getActivity().startActivityForResult(intent, Constant.STORAGE_CALL_BACK);
	}
	
	@Override
	public void updateStorage(int storeID, String storeName) {
		// Id and name are stored together so the request filter and the shown label agree.
		searchBean.storeHouseID = storeID;
		searchBean.storeHouse = storeName;
		contentView.showStorageSelected(storeName);
	}

	@Override
	public void cleanStorage() {
		// Zero id and an empty name are the cleared values, and the label is blanked to match.
		searchBean.storeHouseID = 0;
		searchBean.storeHouse = "";
		contentView.showStorageSelected("");
	}

	@Override
	public void findStartDate() {
		TimeUtils.showDateDialog(headerView.getContext(), new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// The picked date is stored and shown, but no search runs until the user asks for
				// one.
				searchBean.startDate = TimeUtils.getFormatDate(year, monthOfYear, dayOfMonth);
				contentView.showStartDate(searchBean.startDate);
			}
		});
	}

	@Override
	public void findEndDate() {
		TimeUtils.showDateDialog(headerView.getContext(), new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// Like findStartDate, this only sets the end filter and its label without
				// searching.
				searchBean.endDate = TimeUtils.getFormatDate(year, monthOfYear, dayOfMonth);
				contentView.showEndDate(searchBean.endDate);
			}
		});
	}

	@Override
	public void findColor() {
		//判断当前是否有正在读取的数据
		if (contentView.isShowColorPB() || contentView.isShowSizePB()) {
			return;
		}
		
		// Colours are fetched at most once per presenter, and later taps reuse the cached list.
		if (dataColors.size() > 0) {
			showDialog(dataColors, true);
		} else {
			// The bar is shown before the request because onSuccess reads it to route the reply
			// into the colour cache.
			contentView.showColorPB(true);
			qryBasicRepository.getProductColor(headerView.getContext(), searchBean.p_id, this);
		}
	}

	@Override
	public void findSize() {
		//判断当前是否有正在读取的数据
		if (contentView.isShowColorPB() || contentView.isShowSizePB()) {
			return;
		}
		
		if (dataSizes.size() > 0) {
			showDialog(dataSizes, false);
		} else {
			// As in findColor, the visible size bar later routes the reply into dataSizes.
			contentView.showSizePB(true);
			qryBasicRepository.getProductSize(headerView.getContext(), searchBean.p_id, this);
		}
	}
}
