/*
 * Drives the search form defined by a DefineBean and keeps each ConductorBean's display name and
 * submit value in step with its view. A click finds the entry it belongs to and stores it in
 * currentConductor, which then waits for an asynchronous answer: a date dialog, a query screen, or
 * the barcode scanner. When the answer arrives the entry is updated, its view refreshed, and
 * currentConductor cleared. done copies text field and switch contents into their entries and
 * returns the whole definition to the calling activity.
 */
package com.welbelor.aamvp.module.custom.search;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.style.ConductorBean;
import com.welbelor.aamvp.bean.style.DefineBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.custom.data.CustomQueryActivity;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.List;

public class CustomSearchPresenter extends HeaderPresenter implements CustomSearchContract.Presenter{

    protected final HeaderContract.View headerView;
    protected final CustomSearchContract.View contentView;

    /**
     * Entry awaiting a date, query or scan result; null when nothing is pending.
     */
    private ConductorBean currentConductor;
    protected final DefineBean defineBean;

    public CustomSearchPresenter(DefineBean define, CustomSearchContract.View viewContent, HeaderContract.View viewHeader) {
        contentView = viewContent;
        headerView = viewHeader;
        defineBean = define;
        // Registers with both views, so the presenter must be created after the fragment and the
        // header exist.
        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.filter_title);
        contentView.initUI(defineBean);
    }


    @Override
    public void onClick(final View v) {
        final int viewID = v.getId();
        // All scan icons share one layout ID, so their entry comes from the tag instead of the ID
        // lookup.
        if (viewID == R.id.scanButIV) {
            currentConductor = (ConductorBean) v.getTag();
        } else {
            currentConductor = findConductorByID(viewID);
        }
        if (currentConductor != null) {
            switch (currentConductor.getCelltype()) {
                case "btn":
                    final Activity activity = headerView.getActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    Intent intent = new Intent(activity, CustomQueryActivity.class);
                    intent.putExtra("CUSTOM_REPORT_QUERY_DATA_TYPE", currentConductor.getNetkey());
                    intent.putExtra("CUSTOM_REPORT_QUERY_DATA_NAME", currentConductor.getTitle());
                    // The result returns through the host activity's onActivityResult and is
                    // handled by the else branch there.
                    activity.startActivityForResult(intent, 12);
                    break;
                case "date":
                    TimeUtils.showDateDialog(headerView.getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // If another result has already cleared the pending entry, the chosen
                            // date is ignored.
                            if (currentConductor == null) {
                                return;
                            }
                            // The formatted date becomes both name and submit value, and the
                            // viewID captured at click time locates the selector to refresh.
                            String formatDate = TimeUtils.getFormatDate(year, month, dayOfMonth);
                            currentConductor.setName(formatDate);
                            currentConductor.setSubmitValue(formatDate);
                            contentView.updateUI(viewID, formatDate);
                            currentConductor = null;
                        }
                    });
                    break;
                case "textfield":
                    // 扫一扫了
                    CaptureActivity.open(headerView.getActivity());
                    break;
                default:
                    break;
            }
        }
    }

    private ConductorBean findConductorByID(int viewID) {
        List<ConductorBean> conductor = defineBean.getConductor();
        // Linear scan that returns the first entry with a matching ID, or null when the click
        // matches no entry.
        for (ConductorBean bean : conductor) {
            if (bean.getViewID() == viewID) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void done() {
        //返回前需要处理 //
        List<ConductorBean> conductor = defineBean.getConductor();
        // Only text field and switch entries are read here; button and date entries got their
        // values when they were picked.
        for (ConductorBean bean : conductor) {
            String celltype = bean.getCelltype();
            switch (celltype) {
                case "textfield":
                    // The field's text, including any scanned code written into it, becomes both
                    // submit and display value.
                    String textValue = contentView.getViewText(bean.getViewID());
                    bean.setSubmitValue(textValue);
                    bean.setName(textValue);
                    break;
                case "switch":
                    String checkValue = contentView.getViewText(bean.getViewID());
                    bean.setSubmitValue(checkValue);
                    bean.setName(checkValue);
                    break;
                default:
                    break;
            }
        }
        // If the activity is gone, the entries stay updated but no result is delivered.
        final Activity activity = headerView.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("CUSTOM_SEARCH_INTENT_BEAN", defineBean);
        // The caller receives the updated definition under "CUSTOM_SEARCH_INTENT_BEAN" with this
        // result code.
        activity.setResult(Constant.CUSTOM_SEARCH_CALL_BACK, intent);
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // 扫码返回
            if (CaptureActivity.REQUEST_CODE == requestCode) {
                String resultBarcode = data.getStringExtra("resultbarcode");
                if (!TextUtils.isEmpty(resultBarcode) && currentConductor != null) {
                    // Applies only while a scan started from a text field is still pending.
                    currentConductor.setName(resultBarcode);
                    // Only the name is set here; the submit value is taken from the field's text
                    // when done runs.
                    contentView.updateUI(currentConductor.getViewID(), resultBarcode);
                    currentConductor = null;
                }
            } else {
                // Any request code other than the scanner's, including the query screen's 12, is
                // read as a query result.
                Serializable serializable = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                if (serializable == null || !(serializable instanceof QryBean)) {
                    return;
                }
                QryBean qryBean = (QryBean) serializable;
                if (currentConductor != null) {
                    // The id is submitted as text while the name is shown: a QryBean with id 42
                    // and name "Stock" submits "42" and displays "Stock".
                    currentConductor.setSubmitValue(String.valueOf(qryBean.id));
                    currentConductor.setName(qryBean.name);
                    contentView.updateUI(currentConductor.getViewID(), qryBean.name);
                    currentConductor = null;
                }
            }
        }
    }

    @Override
    public void cleanAll() {
        List<ConductorBean> conductor = defineBean.getConductor();
        for (ConductorBean bean : conductor) {
            bean.initData();
            // After initData, each entry's name is written back to its view so the screen matches
            // the data.
            contentView.updateUI(bean.getViewID(), bean.getName());
        }
    }
}
