/*
 * Declares the view and presenter interfaces for the storage status screen. The view extends
 * LoadMoreBaseView over lists of StorageStatusItemBean and adds setters for totals and sort
 * indicators. The presenter extends LoadMoreListBasePresenter with sort clicks, search and the
 * filter update methods that StorageStatusActivity calls with lookup results.
 */
package com.welbelor.aamvp.module.storagestatus;

import com.welbelor.aamvp.bean.storage.status.StorageStatusItemBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

public class StorageStatusContract {

    interface View extends LoadMoreBaseView<ArrayList<StorageStatusItemBean>, Presenter> {
        void showTake(String text);

        void showNameOrder(int sell);

        void showNumberOrder(int sell);

        void showQuantity(String text);

        void showQuantityOrder(int sell);

        void showMoney(String text);

        void showMoneyOrder(int sell);
    }

    interface Presenter extends LoadMoreListBasePresenter {
        void clickQuantity();

        void clickMoney();

        void clickName();

        void clickNumber();

        void search();

        void updateCompany(int companyId, String companyName);

        void updateStorage(int id, String name);

        void updateProducts(int id, String name);

        void updateClass(String classID, String className);

        void updateBrand(int id, String name);

        void updateSeason(int id, String name);

        void updateSupplier(int supplierID, String supplierName);
    }

}
