/*
 * Keeps one RecheckQueryRequestBean as the single source of the filter. Pickers, date dialogs and
 * scans each set a field, and updateRequest then rebinds the whole bean. Every such change runs
 * readViews first, then sets its own field, then rebinds; without that order, typed text and
 * ticked boxes would be lost. Search reads the views once more and returns the bean to the caller.
 */
package com.welbelor.aamvp.module.recheck.query.filter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckQueryFilterBinding;

/**
 * Conditions of the recheck query: the edited request goes back under
 * "Recheck_Query_Request_Bean" with result code 95270.
 */
public class QueryFilterFragment extends ViewModelFragment implements View.OnClickListener {
    private static final String REQUEST_BEAN = "Recheck_Query_Request_Bean";
    private RecheckQueryFilterBinding mBinding;
    /**
     * Owned by this fragment; cleaning replaces it with a new empty bean.
     */
    private RecheckQueryRequestBean request;

    public static QueryFilterFragment newInstance(RecheckQueryRequestBean bean) {
        QueryFilterFragment fragment = new QueryFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable(REQUEST_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or wrong-typed argument leaves the filter empty.
        request = new RecheckQueryRequestBean();
        Object o = getArguments() == null ? null : getArguments().getSerializable(REQUEST_BEAN);
        // The caller's request is copied, so leaving without searching changes nothing.
        if (o instanceof RecheckQueryRequestBean) {
            request.copyToThis((RecheckQueryRequestBean) o);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.search_conditions, 0);
        mBinding = RecheckQueryFilterBinding.inflate(inflater, container, false);
        mBinding.setCallback(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding waits until the view exists, and fills the fields from the copied request.
        updateRequest();
    }

    private void updateRequest() {
        mBinding.setRequestBean(request);
        mBinding.executePendingBindings();
    }

    /**
     * The text fields and check boxes are not bound back, so they are read into the request before
     * any rebind would overwrite them.
     */
    private void readViews() {
        request.billnumber = mBinding.billNumberET.getText().toString();
        request.note = mBinding.billNoteET.getText().toString();
        // The in button maps to 1 and anything else to 2, the same mapping openQry sends.
        request.bill_tag = mBinding.inRB.isChecked() ? 1 : 2;
        request.show_zero = mBinding.rememberCB.isChecked() ? 1 : 0;
    }

    public void onScanResult(String barcode) {
        // An empty scan is refused with a message and the request stays unchanged.
        if (TextUtils.isEmpty(barcode)) {
            ToastUtils.showToast(getContext(), R.string.san_text_empty);
            return;
        }
        readViews();
        // readViews runs first so the other typed fields survive; the scanned code then replaces
        // the typed bill number.
        request.billnumber = barcode;
        updateRequest();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.billStartDateSelectRL || id == R.id.billEndDateSelectRL
                || id == R.id.recheckStartDateSelectRL || id == R.id.recheckEndDateSelectRL) {
            TimeUtils.showDateDialog(getContext(), (datePicker, year, month, date) -> {
                // The views are read when the date is picked rather than when the dialog opens, so
                // text typed meanwhile is kept. The captured id decides which of the four dates is
                // set.
                readViews();
                String day = TimeUtils.getFormatDate(year, month, date);
                if (id == R.id.billStartDateSelectRL) {
                    request.startbilldate = day;
                } else if (id == R.id.billEndDateSelectRL) {
                    request.endbilldate = day;
                } else if (id == R.id.recheckStartDateSelectRL) {
                    request.start_recheck_date = day;
                } else {
                    request.end_recheck_date = day;
                }
                updateRequest();
            });
        } else if (id == R.id.cleanBut) {
            // readViews is skipped on purpose: the rebind empties the views along with the bean.
            request = new RecheckQueryRequestBean();
            updateRequest();
        } else if (id == R.id.typeTV) {
            // Each picker's request code matches the case in onActivityResult that applies it.
            openQry("BillTypeName", Constant.BILL_TYPE_MAN_CALL_BACK);
        } else if (id == R.id.clientTV) {
            openQry("clients", Constant.CLIENT_CALL_BACK);
        } else if (id == R.id.companyTV) {
            openQry("company", Constant.COMPANY_CALL_BACK);
        } else if (id == R.id.productTV) {
            openQry("products", Constant.PRODUCTS_CALL_BACK);
        } else if (id == R.id.storageTV) {
            openQry("Storage", Constant.STORAGE_CALL_BACK);
        } else if (id == R.id.recheckManTV) {
            openQry("employees", Constant.EMPLOYEE_CALL_BACK);
        } else if (id == R.id.scanButIV) {
            // The scanner's result returns through the activity's onScanResult.
            getActivity(CaptureActivity::open);
        } else if (id == R.id.searchBut) {
            // Collects the last typed text and box states before the bean leaves with the result.
            readViews();
            getActivity(activity -> {
                Intent intent = new Intent();
                intent.putExtra(REQUEST_BEAN, request);
                // The result code is fixed, so the caller must check for this same value.
                activity.setResult(95270, intent);
                activity.finish();
            });
        }
    }

    private void openQry(String type, int requestCode) {
        getActivity(activity -> {
            Intent intent = new Intent(activity, QryBasicActivity.class);
            intent.putExtra("QRY_BASIC_DATA_TYPE", type);
            intent.putExtra("QRY_BASIC_BILL_TYPE", mBinding.inRB.isChecked() ? 1 : 2);//the bill-type picker alone reads it: the ticked 入库 (1) or 出库 (2) kinds
            activity.startActivityForResult(intent, requestCode);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object object = data == null ? null : data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        // A cancelled picker, no data, or data of another type changes nothing.
        if (!(object instanceof QryBean)) {
            return;
        }
        QryBean qry = (QryBean) object;
        // Read before the switch so the rebind keeps typed text. An unknown request code returns
        // without rebinding.
        readViews();
        switch (requestCode) {
            case Constant.BILL_TYPE_MAN_CALL_BACK:
                // Both id and name are kept: the id goes to the query, the name is what the
                // binding shows.
                request.billtype = qry.id;
                request.billtypeName = qry.name;
                break;
            case Constant.CLIENT_CALL_BACK:
                request.c_id = qry.id;
                request.cName = qry.name;
                break;
            case Constant.COMPANY_CALL_BACK:
                request.company_id = qry.id;
                request.companyName = qry.name;
                break;
            case Constant.PRODUCTS_CALL_BACK:
                request.p_id = qry.id;
                request.pName = qry.name;
                break;
            case Constant.STORAGE_CALL_BACK:
                request.s_id = qry.id;
                request.sName = qry.name;
                break;
            case Constant.EMPLOYEE_CALL_BACK:
                request.e_id = qry.id;
                request.eName = qry.name;
                break;
            default:
                return;
        }
        updateRequest();
    }
}
