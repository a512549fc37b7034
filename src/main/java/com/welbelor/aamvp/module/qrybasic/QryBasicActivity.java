/*
 * Opens a picker screen for one kind of basic record. The intent's type string decides which
 * presenter is built on a shared list fragment. Scanned codes from the scanning base class are
 * passed to that presenter as search text. The chosen record goes back to the caller as an
 * activity result. A missing or unknown type closes the screen straight away.
 */
package com.welbelor.aamvp.module.qrybasic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.cash.CashBillBean;
import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.clients.QryClientPresenter;
import com.welbelor.aamvp.module.qrybasic.cost.CostTypePresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryAccountPresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryBillTypePresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryBrandPresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryColorPresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryCompanyPresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryDeportmentPresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryEmployeePresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryFabricPresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryJcBillTagPresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryLocationPresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryMakerPresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryMedTypePresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryProductPresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QrySeasonPresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryShopPresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QrySizePresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QryStoragePresenter;
import com.welbelor.aamvp.module.qrybasic.presenter.QrySupplierPresenter;
import com.welbelor.aamvp.module.qrybasic.print.BoldSelectPresenter;
import com.welbelor.aamvp.module.qrybasic.qryclass.QryAccountClassPresenter;
import com.welbelor.aamvp.module.qrybasic.qryclass.QryClassPresenter;
import com.welbelor.aamvp.module.qrybasic.qryclass.QryClientClassPresenter;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

/**
 * 查询基础资料
 */
public class QryBasicActivity extends ScanActivity {

    /**
     * Stays null when the type is unknown, so later scans are ignored.
     */
    private QryBasicContract.Presenter presenter;

    /**
     * The data argument is stored as the type key, not as search text, so QRY_BASIC_DATA and the
     * bill bean are unset on this path. The caller gets the pick back in onActivityResult under
     * request_code, with result code QRY_BASIC_CALL_BACK.
     */
    public static void open(Activity mView, String data, int type, int request_code) {
        Intent intent = new Intent(mView, QryBasicActivity.class);
        intent.putExtra(QryBasicContract.QRY_BASIC_DATA_TYPE, data);
        intent.putExtra(QryBasicContract.QRY_BASIC_DATA_BILL_TYPE, type);
        mView.startActivityForResult(intent, request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String type = null;
        String searchData = null;
        // Defaults used when there is no intent: 0 for the bill type, null for the bean and search
        // text.
        int billType = 0;
        CashBillBean billBean = null;
        if (intent != null) {
            type = intent.getStringExtra(QryBasicContract.QRY_BASIC_DATA_TYPE);
            searchData = intent.getStringExtra(QryBasicContract.QRY_BASIC_DATA);
            billType = intent.getIntExtra(QryBasicContract.QRY_BASIC_DATA_BILL_TYPE, 0);
            // Any serializable extra that is not a CashBillBean is dropped, leaving billBean null.
            Serializable sdata = intent.getSerializableExtra(QryBasicContract.QRY_BASIC_BILL_BEAN);
            if (sdata instanceof CashBillBean) {
                billBean = (CashBillBean) sdata;
            }
        }
        // Leaves if the type is null or empty. Because a non-empty type means the intent was
        // present, the cases below can read intent without a null check.
        if (TextUtils.isEmpty(type)) {
            finish();
            return;
        }
        // Reuses a content fragment that is already attached, for example after the activity is
        // recreated, instead of adding a second one.
        QryBasicFragment contentFragment = (QryBasicFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (contentFragment == null) {
            contentFragment = QryBasicFragment.newInstance();
            addContentFragment(contentFragment);
        }
        // Each presenter gets the content fragment and the header fragment. Presenters built on
        // QryBasicPresenter register themselves with both views in their constructor.
        switch (type) {
            case QryBasicContract.QRY_PRODUCT:
                // Only the product picker receives the optional initial search text.
                QryProductPresenter productPresenter = new QryProductPresenter(contentFragment, headerFragment, QryBasicRepository.getInstance());
                productPresenter.setSearchData(searchData);
                presenter = productPresenter;
                break;
            case QryBasicContract.QRY_CLIENT_CLASS:
                presenter = new QryClientClassPresenter(contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_CLIENT:
                presenter = new QryClientPresenter(billType, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_SUPPLIER:
                presenter = new QrySupplierPresenter(billType, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_EMPLOYEE:
                presenter = new QryEmployeePresenter(contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_DEPORTMENT:
                presenter = new QryDeportmentPresenter(billType, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_LOCATION:
                // Reads a raw "location" extra that open() never sets.
                String location = intent.getStringExtra("location");
                presenter = new QryLocationPresenter(location, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_STORAGE:
                presenter = new QryStoragePresenter(billType, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_COMPANY:
                presenter = new QryCompanyPresenter(billType, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_BILL_TAG:
                presenter = new QryJcBillTagPresenter(billType, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_SHOP:
                presenter = new QryShopPresenter(contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_BRAND:
                presenter = new QryBrandPresenter(contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_SEASON:
                presenter = new QrySeasonPresenter(contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_COLOR:
                presenter = new QryColorPresenter(contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_SIZE:
                presenter = new QrySizePresenter(contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_FABRIC:
                presenter = new QryFabricPresenter(contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_MED_TYPE:
                presenter = new QryMedTypePresenter(billType, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_BILL_TYPE:
                // Uses its own extra key "QRY_BASIC_BILL_TYPE" rather than billType, so callers
                // must put the bill type under that literal key.
                int bType = intent.getIntExtra("QRY_BASIC_BILL_TYPE", 0);
                presenter = new QryBillTypePresenter(bType, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_CLASS:
                presenter = new QryClassPresenter(contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_MAKER:
                presenter = new QryMakerPresenter(billType, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_COST_TYPE:
                // Gets the cash bill bean, which is null unless the caller passed a CashBillBean.
                presenter = new CostTypePresenter(billBean, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_ACCOUNT_CLASS:
                presenter = new QryAccountClassPresenter(billType, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            case QryBasicContract.QRY_BOLD_FULL_NAME:
                String printText = intent.getStringExtra(QryBasicContract.QRY_BOLD_FULL_NAME);
                // Built without the repository; the text to choose from comes from an extra keyed
                // by the type constant itself.
                presenter = new BoldSelectPresenter(printText, contentFragment, headerFragment);
                break;
            case QryBasicContract.QRY_ACCOUNT:
                presenter = new QryAccountPresenter(billType, contentFragment, headerFragment, QryBasicRepository.getInstance());
                break;
            default:
                // Finishes without assigning a presenter.
                finish();
                break;

        }
    }


    /**
     * Treats scanned text as a search query. Nothing happens when no presenter was chosen.
     */
    @Override
    protected void onScanResult(String result) {
        if (presenter != null) {
            presenter.search(result);
        }
    }
}
