/*
 * Defines the intent keys, the result code and the record-type strings shared by the picker
 * activity and its callers. It also declares the view and presenter interfaces that join the list
 * fragment to the per-type presenters. Callers put one of the QRY_* type values under
 * QRY_BASIC_DATA_TYPE, and the activity switches on these exact strings.
 */
package com.welbelor.aamvp.module.qrybasic;

import android.content.Intent;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;
import com.welbelor.aamvp.common.listener.ActivityResultListener;

public class QryBasicContract {
    /**
     * Result code the picker sets when a record is chosen; the record itself is in the
     * "QRY_BASIC_CALL_BACK" extra.
     */
    public static final int QRY_BASIC_CALL_BACK = 12;
    public static final String QRY_BASIC_DATA_BILL_TYPE = "QRY_BASIC_DATA_BILL_TYPE";
    public static final String QRY_BASIC_DATA = "QRY_BASIC_DATA";
    public static final String QRY_BASIC_BILL_BEAN = "QRY_BASIC_BILL_BEAN";
    public static final String QRY_BASIC_DATA_TYPE = "QRY_BASIC_DATA_TYPE";
    /**
     * Type values are case-sensitive; "Storage" and "BillTypeName" must be matched exactly.
     */
    public static final String QRY_CLIENT_CLASS = "clients_class";
    public static final String QRY_CLIENT = "clients";
    public static final String QRY_SUPPLIER = "supplier";
    public static final String QRY_EMPLOYEE = "employees";
    public static final String QRY_DEPORTMENT = "department";
    public static final String QRY_STORAGE = "Storage";
    public static final String QRY_COMPANY = "company";
    public static final String QRY_BILL_TAG = "billTag";
    public static final String QRY_SHOP = "shop";
    public static final String QRY_BRAND = "brand";
    public static final String QRY_SEASON = "season";
    public static final String QRY_COLOR = "colorgroup";
    public static final String QRY_SIZE = "sizegroup";
    public static final String QRY_FABRIC = "fabric";
    public static final String QRY_MED_TYPE = "medtype";
    public static final String QRY_BILL_TYPE = "BillTypeName";
    public static final String QRY_CLASS = "products_class";
    public static final String QRY_MAKER = "maker";
    public static final String QRY_PRODUCT = "products";
    public static final String QRY_LOCATION = "location";
    public static final String QRY_COST_TYPE = "cost_type";
    public static final String QRY_ACCOUNT_CLASS = "account_class";
    public static final String QRY_BOLD_FULL_NAME = "print_bold";
    public static final String QRY_ACCOUNT = "account";

    /**
     * Extra hooks beyond list loading: search box control, forwarding of activity results to a
     * presenter-supplied listener, and an optional reset/confirm button bar.
     */
    public interface View extends LoadMoreBaseView<BaseAdapter, Presenter> {
        void setHideSearch();

        void setSearchHideText(String hint);

        void setSearchText(String text);

        void setResultListener(ActivityResultListener listener);

        void startActivityForResult(Intent intent, int requestCode);

        void showBottomButton(android.view.View.OnClickListener listener);
    }

    /**
     * search receives both typed text and scanned codes.
     */
    public interface Presenter extends LoadMoreListBasePresenter {
        void search(String search);
    }
}
