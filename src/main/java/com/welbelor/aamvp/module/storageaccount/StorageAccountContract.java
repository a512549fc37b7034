/*
 * Pairs the storage-ledger screen's two roles. The presenter receives user actions: date, colour,
 * size and warehouse picks, clearing the warehouse, and search. The view shows the chosen values,
 * the two quantities, the list rows and one progress bar per lookup. isShowColorPB and
 * isShowSizePB let the presenter read back which lookup is running.
 */
package com.welbelor.aamvp.module.storageaccount;

import com.welbelor.aamvp.bean.storage.bill.StorageBillItem;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

public class StorageAccountContract {
	interface Presenter extends LoadMoreListBasePresenter {
		void findStartDate();
		
		void findEndDate();
		
		void findColor();
		
		void findSize();
		
		void search();
		
		void findStorage();
		void updateStorage(int storeID, String storeName);
		void cleanStorage();
	}
	
	interface View extends LoadMoreBaseView<ArrayList<StorageBillItem>, StorageAccountContract.Presenter> {
		void showProductName(String productName);
		
		void showStorageSelected(String name);
		
		void showStartDate(String startDate);
		
		void showEndDate(String endDate);
		
		void isShowColor(boolean isShow);
		
		void isShowSize(boolean isShow);
		
		void showColor(String color);
		
		void showSize(String size);
		
		void showOldQuantity(String oldQuantity, String quantity);
		
		void showColorPB(boolean show);
		
		void showSizePB(boolean show);
		
		boolean isShowColorPB();
		
		boolean isShowSizePB();
	}
}
