/*
 * Hosts the report filter screen. It reads an existing FilterSearchBean from the launching intent,
 * or starts from an empty one, attaches a FilterFragment and wires both to a FilterPresenter
 * together with the header fragment. Scan results are sent to the presenter as bill numbers. The
 * answers from picker screens for each filter field come back through onActivityResult and are
 * routed to the presenter by request code.
 */
package com.welbelor.aamvp.module.report.search;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.teenysoftapp.R;

public class FilterActivity extends ScanActivity {
    /**
     * Created at the end of onCreate. onScanResult and onActivityResult both call into it, so they
     * depend on onCreate having completed.
     */
    private FilterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        FilterSearchBean bean = null;
        if (intent != null)
            bean = (FilterSearchBean) intent.getSerializableExtra("QRY_FILTER_INTENT_BEAN");
        // With no intent or no extra, the filter starts from a new default bean, so the presenter
        // is never given null.
        if (bean == null) bean = new FilterSearchBean();
        // Reuses a fragment already in the content container, as when the activity is recreated,
        // and adds a new one only when none is found.
        FilterFragment fragment = (FilterFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = new FilterFragment();
            addContentFragment(fragment);
        }
        presenter = new FilterPresenter(bean, fragment, headerFragment);
    }

    @Override
    protected void onScanResult(String result) {
        presenter.updateBillNumber(result);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data delivers a null intent, and nothing is updated.
        if (data == null) return;
        // Every picker returns its choice under the "QRY_BASIC_CALL_BACK" extra. The request code
        // alone decides which filter field receives the id and name.
        switch (requestCode) {
            case Constant.COLOR_CALL_BACK:
                QryBean colorBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateColor(colorBean.id, colorBean.name);
                break;
            case Constant.SIZE_CALL_BACK:
                QryBean modelnumberBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateSize(modelnumberBean.id, modelnumberBean.name);
                break;
            case Constant.STORAGE_CALL_BACK:
                QryBean positionBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateStorage(positionBean.id, positionBean.name);
                break;
            case Constant.PRODUCTS_CALL_BACK:
                QryBean productBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateProducts(productBean.id, productBean.name);
                break;
            case Constant.CLASS_CALL_BACK:
                // The class picker returns a QryClassBean, and its string classid is passed on,
                // unlike the QryBean results of the other pickers.
                QryClassBean classBean = (QryClassBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateClass(classBean.classid, classBean.name);
                break;
            case Constant.BRAND_CALL_BACK:
                QryBean brandBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateBrand(brandBean.id, brandBean.name);
                break;
            // The clients picker's choice fills the supplier/client field.
            case Constant.CLIENTS_CALL_BACK:
                QryBean supplierclientBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateSupplierClient(supplierclientBean.id, supplierclientBean.name);
                break;
            // The employee picker's choice fills the buyer field.
            case Constant.EMPLOYEE_CALL_BACK:
                QryBean companyGroupBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateBuyer(companyGroupBean.id, companyGroupBean.name);
                break;
            case Constant.SHOP_CALL_BACK:
                QryBean posBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateShop(posBean.id, posBean.name);
                break;
            case Constant.INPUT_MAN_CALL_BACK:
                QryBean inputerBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateInputMan(inputerBean.id, inputerBean.name);
                break;
            case Constant.BILL_TYPE_MAN_CALL_BACK:
                QryBean billtypeBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateBillType(billtypeBean.id, billtypeBean.name);
                break;
            // Unknown request codes are ignored.
            default:
                break;
        }
    }


}
