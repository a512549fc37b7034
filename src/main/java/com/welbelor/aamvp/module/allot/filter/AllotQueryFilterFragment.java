/*
 * Edits a private copy of the caller's query and hands it back when the user searches. The layout
 * is bound one way from the request. So every path that changes a field (a scan, a date pick, a
 * picker result) first calls readViews to capture what was typed or checked, then sets its own
 * field and rebinds through updateRequest. The copy is made in onCreate and the first bind waits
 * for onActivityCreated. A search reads the views one last time before the request is returned to
 * the activity.
 */
package com.welbelor.aamvp.module.allot.filter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.bean.allot.AllotQueryRequestBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.AllotQueryFilterFragmentBinding;

/**
 * Conditions of the transfer bill query; the edited request goes back under
 * "ALLOT_QUERY_REQUEST_BEAN" with result code 270.
 */
public class AllotQueryFilterFragment extends ViewModelFragment implements View.OnClickListener {
    private AllotQueryFilterFragmentBinding mBinding;
    /**
     * The working copy. The caller's bean is never edited, and clean replaces this object
     * outright.
     */
    private AllotQueryRequestBean request;

    /**
     * The bean may be null. It is kept in the arguments so it is there again if the fragment is
     * recreated.
     */
    public static AllotQueryFilterFragment newInstance(AllotQueryRequestBean bean) {
        AllotQueryFilterFragment fragment = new AllotQueryFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable(AllotQueryFilterActivity.ALLOT_QUERY_REQUEST_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = new AllotQueryRequestBean();
        Object o = getArguments() == null ? null : getArguments().getSerializable(AllotQueryFilterActivity.ALLOT_QUERY_REQUEST_BEAN);
        // The caller's request is copied, so leaving without searching changes nothing.
        if (o instanceof AllotQueryRequestBean) {
            request.copyToThis((AllotQueryRequestBean) o);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.search_conditions, 0);
        mBinding = AllotQueryFilterFragmentBinding.inflate(inflater, container, false);
        mBinding.setCallback(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first bind comes here, once the binding exists and the copy from onCreate is ready.
        updateRequest();
    }

    private void updateRequest() {
        mBinding.setRequestBean(request);
        // Applies the binding at once, so the views hold the request's values before anything
        // reads them back.
        mBinding.executePendingBindings();
    }

    /**
     * The text fields and check boxes are not bound back, so they are read into the request before
     * a rebind would overwrite them.
     */
    private void readViews() {
        request.billnumber = mBinding.billNumberET.getText().toString();
        request.note = mBinding.billNoteET.getText().toString();
        // Set to 1 when drf is checked and 2 otherwise, so after a read bill_status never keeps
        // any other value.
        request.bill_status = mBinding.drf.isChecked() ? 1 : 2;
        request.remember = mBinding.rememberCB.isChecked();
    }

    public void onScanResult(String barcode) {
        // An empty barcode only shows a toast; the request and the views stay as they were.
        if (TextUtils.isEmpty(barcode)) {
            ToastUtils.showToast(getContext(), R.string.san_text_empty);
            return;
        }
        // Reading first keeps the typed note and the check boxes; the scanned code then replaces
        // any typed bill number.
        readViews();
        request.billnumber = barcode;
        updateRequest();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.billStartDateSelectRL || id == R.id.billEndDateSelectRL) {
            // The id captured here decides whether the picked date fills startbilldate or
            // endbilldate. Both paths read the views first.
            TimeUtils.showDateDialog(getContext(), (datePicker, year, month, date) -> {
                readViews();
                if (id == R.id.billStartDateSelectRL) {
                    request.startbilldate = TimeUtils.getFormatDate(year, month, date);
                } else {
                    request.endbilldate = TimeUtils.getFormatDate(year, month, date);
                }
                updateRequest();
            });
        } else if (id == R.id.cleanBut) {
            // A new bean drops every condition, the remember flag included, and the rebind empties
            // the views. Nothing is read first, since all of it is discarded.
            request = new AllotQueryRequestBean();
            updateRequest();
        } else if (id == R.id.clientTV) {
            // Each picker's request code matches the case in onActivityResult that applies it.
            openQry("clients", Constant.CLIENT_CALL_BACK);
        } else if (id == R.id.deportmentTV) {
            openQry("department", Constant.DEPARTMENT_CALL_BACK);
        } else if (id == R.id.manTV) {
            openQry("employees", Constant.EMPLOYEE_CALL_BACK);
        } else if (id == R.id.productTV) {
            openQry("products", Constant.PRODUCTS_CALL_BACK);
        } else if (id == R.id.storageOutTV) {
            openQry("Storage", Constant.STORAGE_CALL_BACK);
        } else if (id == R.id.storageInTV) {
            // Both storage pickers open the same "Storage" list. Only the request code, 14 here,
            // tells onActivityResult to fill the in-storage fields.
            openQry("Storage", 14);
        } else if (id == R.id.scanButIV) {
            getActivity(CaptureActivity::open);
        } else if (id == R.id.searchBut) {
            // The unbound text fields and check boxes must be read now, or their latest edits
            // would be missing from the returned request.
            readViews();
            getActivity(activity -> {
                Intent intent = new Intent();
                intent.putExtra(AllotQueryFilterActivity.ALLOT_QUERY_REQUEST_BEAN, request);
                // A caller must look for 270; a check for Activity.RESULT_OK, which is -1, would
                // miss it.
                activity.setResult(270, intent);
                activity.finish();
            });
        }
    }

    /**
     * Started on the host activity, so the pick comes back to the activity's onActivityResult,
     * which forwards it here.
     */
    private void openQry(String type, int requestCode) {
        getActivity(activity -> {
            Intent intent = new Intent(activity, QryBasicActivity.class);
            intent.putExtra("QRY_BASIC_DATA_TYPE", type);
            activity.startActivityForResult(intent, requestCode);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a QryBean, returns before readViews and changes
        // nothing.
        Object object = data == null ? null : data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (!(object instanceof QryBean)) {
            return;
        }
        QryBean qry = (QryBean) object;
        readViews();
        switch (requestCode) {
            case Constant.CLIENT_CALL_BACK:
                request.c_id = qry.id;
                request.c_name = qry.name;
                break;
            case Constant.DEPARTMENT_CALL_BACK:
                request.d_id = qry.id;
                request.d_name = qry.name;
                break;
            case Constant.EMPLOYEE_CALL_BACK:
                request.e_id = qry.id;
                request.e_name = qry.name;
                break;
            case Constant.PRODUCTS_CALL_BACK:
                request.p_id = qry.id;
                request.p_name = qry.name;
                break;
            case Constant.STORAGE_CALL_BACK:
                request.s_out_id = qry.id;
                request.s_out_name = qry.name;
                break;
            case 14:
                request.s_in_id = qry.id;
                request.s_in_name = qry.name;
                break;
            // An unknown code skips the rebind. The values just read already match the views, so
            // nothing is lost.
            default:
                return;
        }
        updateRequest();
    }
}
