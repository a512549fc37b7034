/*
 * Declares the contract between the filter screen's view and its presenter. Presenter update
 * methods take an id and a name, while the matching view methods take only the name to display.
 * The view also exposes the typed product and bill-number text. The presenter handles date
 * selection, clearing all filters and finishing.
 */
package com.welbelor.aamvp.module.report.search;

import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;

public class FilterContract {

    public interface View extends ToastBaseView<Presenter> {
        void updateColor(String name);

        void updateSize(String name);

        void updateStorage(String name);

        void updateClass(String name);

        void updateProduct(String name);

        String getProductEditText();

        void updateBrand(String name);

        void changeUI(int visible);

        void updateSupplierClient(String name);

        void updateBuyer(String name);

        void updateShop(String name);

        void updateBillType(String name);

        void updateInputMan(String name);

        void updateBillNumber(String result);

        void updateStartDate(String date);

        void updateEndDate(String date);

        String getBillNumber();


    }

    public interface Presenter extends BasePresenter {
        void updateColor(int id, String name);

        void updateSize(int id, String name);

        void updateStorage(int id, String name);

        /**
         * Class ids are strings here, while every other picked value uses an int id.
         */
        void updateClass(String classId, String name);

        void updateProducts(int id, String name);

        void updateBrand(int id, String name);

        void updateSupplierClient(int id, String name);

        void updateBuyer(int id, String name);

        void updateShop(int id, String name);

        void updateBillType(int id, String name);

        void updateInputMan(int id, String name);

        /**
         * FilterActivity also calls this with each barcode scan result.
         */
        void updateBillNumber(String result);

        void selectStartDate();

        void selectEndDate();

        void cleanAll();

        void done();

    }
}
