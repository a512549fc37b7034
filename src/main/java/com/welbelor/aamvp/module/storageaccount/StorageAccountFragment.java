/*
 * Draws the storage-ledger screen and forwards every tap to the presenter. onCreateView looks up
 * the filter widgets, the list, the empty text and the refresh layout, and registers this fragment
 * as click, item and scroll listener. onClick maps each view id to one presenter action. The
 * presenter drives the screen back through the show and isShow methods. The colour and size
 * progress bars also act as its busy flags, read through isShowColorPB and isShowSizePB. bindData
 * installs an adapter over the presenter's own list, so later changes to that list appear after
 * notifyDataSetChanged.
 */
package com.welbelor.aamvp.module.storageaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.storage.bill.StorageBillItem;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class StorageAccountFragment extends LoadMoreListPresenterFragment<StorageAccountContract.Presenter>
	implements StorageAccountContract.View, View.OnClickListener {
	private LinearLayout searchLL, sizeLL, colorLL, endDateSelectRL, startDateSelectRL;
	private RelativeLayout sizeSelectRL, colorSelectRL, storageSelectRL;
	private TextView sizeTV, colorTV, endDateTV, startDateTV, storageSelectedTV, oldQuantityTV, quantityTV, nameTV;
	private ProgressBar selectColorPB, selectSizePB;
	
	public static StorageAccountFragment newInstance() {
		return new StorageAccountFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.storage_account_fragment, container, false);
		searchLL = (LinearLayout) view.findViewById(R.id.searchLL);
		searchLL.setOnClickListener(this);
		sizeLL = (LinearLayout) view.findViewById(R.id.sizeLL);
		sizeSelectRL = (RelativeLayout) view.findViewById(R.id.sizeSelectRL);
		sizeSelectRL.setOnClickListener(this);
		sizeTV = (TextView) view.findViewById(R.id.sizeTV);
		colorLL = (LinearLayout) view.findViewById(R.id.colorLL);
		colorSelectRL = (RelativeLayout) view.findViewById(R.id.colorSelectRL);
		colorSelectRL.setOnClickListener(this);
		colorTV = (TextView) view.findViewById(R.id.colorTV);
		endDateSelectRL = (LinearLayout) view.findViewById(R.id.endDateSelectRL);
		endDateSelectRL.setOnClickListener(this);
		endDateTV = (TextView) view.findViewById(R.id.endDateTV);
		startDateSelectRL = (LinearLayout) view.findViewById(R.id.startDateSelectRL);
		startDateSelectRL.setOnClickListener(this);
		startDateTV = (TextView) view.findViewById(R.id.startDateTV);
		storageSelectRL = (RelativeLayout) view.findViewById(R.id.storageSelectRL);
		storageSelectRL.setOnClickListener(this);
		storageSelectedTV = (TextView) view.findViewById(R.id.storageSelectedTV);
		nameTV = (TextView) view.findViewById(R.id.nameTV);
		oldQuantityTV = (TextView) view.findViewById(R.id.oldQuantityTV);
		quantityTV = (TextView) view.findViewById(R.id.quantityTV);
		selectSizePB = (ProgressBar) view.findViewById(R.id.selectSizePB);
		selectColorPB = (ProgressBar) view.findViewById(R.id.selectColorPB);
		
		// emptyTV, swipeLayout and contentLV are fields of the base list fragment and are filled
		// here, before the view is returned.
		emptyTV = (TextView) view.findViewById(R.id.emptyTV);
    	swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
    	// Runs only after swipeLayout has been assigned on the line above.
    	initRefreshLayout();
    	contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);
    	contentLV.setOnItemClickListener(this);
    	contentLV.setScrollChangedListener(this);
    	
    	//清空仓库
    	TextView clean = (TextView) view.findViewById(R.id.storageNameTV);
    	// A tap on this label clears the warehouse filter through cleanStorage instead of opening
    	// the picker.
    	clean.setOnClickListener(this);

    	LinearLayout showColorSizeLL = (LinearLayout) view.findViewById(R.id.showColorSizeLL);
    	// The whole colour and size block is hidden when PermissionUtils reports no size-colour
    	// access, independently of the presenter's isShowColor and isShowSize calls.
    	showColorSizeLL.setVisibility(PermissionUtils.isHaveSizeColor() ? View.VISIBLE : View.GONE);
		return view;
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh starts a fresh search from page zero, which empties the list first.
		super.onRefresh();
		presenter.search();
	}
	
	@Override
	public void onClick(View v) {
		// Ids without a case fall to default and are ignored.
		switch (v.getId()) {
			case R.id.startDateSelectRL:
				presenter.findStartDate();
				break;

			case R.id.endDateSelectRL:
				presenter.findEndDate();
				break;
				
			case R.id.searchLL:
				presenter.search();
				break;
				
			case R.id.colorSelectRL:
				presenter.findColor();
				break;
				
			case R.id.sizeSelectRL:
				presenter.findSize();
				break;
				
			case R.id.storageSelectRL:
				presenter.findStorage();
				break;

			case R.id.storageNameTV:
				presenter.cleanStorage();
				break;
			default:
				break;
		}
	}

	@Override
	public void bindData(ArrayList<StorageBillItem> data) {
		// The adapter wraps the very list it is given, so rows the presenter later appends to that
		// list show up once the presenter calls notifyDataSetChanged.
		ItemAdapter adapter = new ItemAdapter(getContext(), data);
		setAdapter(adapter);
	}

	@Override
	public void showProductName(String productName) {
		nameTV.setText(productName);
	}

	@Override
	public void showStorageSelected(String name) {
		storageSelectedTV.setText(name);
	}

	@Override
	public void showStartDate(String startDate) {
		startDateTV.setText(startDate);
	}
	
	@Override
	public void showEndDate(String endDate) {
		endDateTV.setText(endDate);
	}

	@Override
	public void isShowColor(boolean isShow) {
		colorLL.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	@Override
	public void isShowSize(boolean isShow) {
		sizeLL.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showColor(String color) {
		colorTV.setText(color);
	}

	@Override
	public void showSize(String size) {
		sizeTV.setText(size);
	}

	@Override
	public void showOldQuantity(String oldQuantity, String quantity) {
		// The presenter passes the before-days and current quantities, or "0" for both while a
		// search runs or when either total is missing.
		oldQuantityTV.setText(oldQuantity);
		quantityTV.setText(quantity);
	}

	@Override
	public void showColorPB(boolean show) {
		selectColorPB.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showSizePB(boolean show) {
		selectSizePB.setVisibility(show ? View.VISIBLE : View.GONE);
	}
	
	@Override
	public boolean isShowColorPB() {
		// The bar's visibility is the only record of a running colour lookup, so hiding it
		// anywhere ends that busy state.
		return selectColorPB.getVisibility() == View.VISIBLE;
	}

	@Override
	public boolean isShowSizePB() {
		return selectSizePB.getVisibility() == View.VISIBLE;
	}
}
