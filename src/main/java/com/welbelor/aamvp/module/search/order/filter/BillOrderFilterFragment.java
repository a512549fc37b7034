/*
 * Edits the order search conditions for BillOrderFilterActivity. The request arrives in the
 * arguments, its tags are unpacked into check box flags in onCreate, and it is bound to the layout
 * once the activity exists. Dates, picker choices and scanned bill numbers are written into the
 * bean held by the binding and then rebound, while the clean button swaps in a fresh request.
 * Search packs the flags back into tags and returns the bean to the activity's caller with result
 * code 200.
 */
package com.welbelor.aamvp.module.search.order.filter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.bean.search.order.BillOrderRequest;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.EditTextUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillOrderFilterFragmentBinding;

/**
 * Holds one BillOrderRequest in the binding. The bill type and status check boxes are bound to the
 * request's temporary flags; on search the flags are packed into bill_type_tag and bill_status_tag,
 * one bit per box, and on opening they are unpacked from them.
 */
public class BillOrderFilterFragment extends ViewModelFragment implements View.OnClickListener {
    /**
     * Must match the key that newInstance writes and onCreate reads.
     */
    private static final String REQUEST_BEAN = "REQUEST_BEAN";
    private BillOrderFilterFragmentBinding mBinding;
    private BillOrderRequest request;

    public static BillOrderFilterFragment newInstance(BillOrderRequest bean) {
        BillOrderFilterFragment fragment = new BillOrderFilterFragment();
        Bundle args = new Bundle();
        // Kept in the arguments so the same request is available again when the fragment is
        // re-created.
        args.putSerializable(REQUEST_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        Object o = bundle == null ? null : bundle.getSerializable(REQUEST_BEAN);
        // Missing or wrong-typed arguments give an empty request instead of null, so the binding
        // always has a bean.
        request = o instanceof BillOrderRequest ? (BillOrderRequest) o : new BillOrderRequest();
        // Unpacked here, before any view exists, so the check boxes show the saved tags when the
        // request is first bound.
        unpackTags(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.search_conditions, 0);
        mBinding = BillOrderFilterFragmentBinding.inflate(inflater, container, false);
        mBinding.setCallback(this);
        EditTextUtils.setFilters(mBinding.billNumberET);
        EditTextUtils.setFilters(mBinding.billNoteET);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding waits until onActivityCreated, after onCreateView has built mBinding.
        updateRequest(request);
    }

    private void updateRequest(BillOrderRequest bean) {
        mBinding.setRequestBean(bean);
        // Pending bindings run at once, so a field changed in a callback shows up right away.
        mBinding.executePendingBindings();
    }

    public void onScanResult(String barcode) {
        if (TextUtils.isEmpty(barcode)) {
            ToastUtils.showToast(getContext(), R.string.san_text_empty);
        } else {
            // Edits always go to the bean held by the binding, not to the request field, because
            // cleanBut replaces the bound bean and the field then no longer matches it.
            BillOrderRequest bean = mBinding.getRequestBean();
            bean.bill_number = barcode;
            updateRequest(bean);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.billStartDateSelectRL) {
            TimeUtils.showDateDialog(getContext(), (datePicker, year, month, date) -> {
                BillOrderRequest bean = mBinding.getRequestBean();
                bean.beginDate = TimeUtils.getFormatDate(year, month, date);
                updateRequest(bean);
            });
        } else if (id == R.id.billEndDateSelectRL) {
            TimeUtils.showDateDialog(getContext(), (datePicker, year, month, date) -> {
                BillOrderRequest bean = mBinding.getRequestBean();
                bean.endDate = TimeUtils.getFormatDate(year, month, date);
                updateRequest(bean);
            });
        } else if (id == R.id.cleanBut) {
            // A fresh request drops every condition, check box flags included; the request field
            // still holds the old one.
            updateRequest(new BillOrderRequest());
        } else if (id == R.id.clientTV) {
            // Each picker's request code matches the case in onActivityResult that applies it.
            openQry("clients", Constant.CLIENT_CALL_BACK);
        } else if (id == R.id.clientClassTV) {
            openQry("clients_class", 27);
        } else if (id == R.id.companyTV) {
            openQry("company", Constant.COMPANY_CALL_BACK);
        } else if (id == R.id.deportmentTV) {
            openQry("department", Constant.DEPARTMENT_CALL_BACK);
        } else if (id == R.id.manTV) {
            openQry("employees", Constant.EMPLOYEE_CALL_BACK);
        } else if (id == R.id.productTV) {
            openQry("products", Constant.PRODUCTS_CALL_BACK);
        } else if (id == R.id.productClassTV) {
            openQry("products_class", Constant.CLASS_PRODUCT_CALL_BACK);
        } else if (id == R.id.scanButIV) {
            getActivity(CaptureActivity::open);
        } else if (id == R.id.searchBut) {
            // packTags must run before the bean is returned; otherwise the tags would still hold
            // the values unpacked on opening and ignore any box changed since.
            getActivity(activity -> {
                BillOrderRequest bean = mBinding.getRequestBean();
                packTags(bean);
                Intent intent = new Intent();
                intent.putExtra("QRY_BASIC_CALL_BACK", bean);
                // The bean is returned under QRY_BASIC_CALL_BACK, the same key the picker results
                // use, with result code 200.
                activity.setResult(200, intent);
                activity.finish();
            });
        }
    }

    private void openQry(String type, int requestCode) {
        // Started from the activity, so results reach the activity's onActivityResult, which
        // forwards them here.
        getActivity(activity -> {
            Intent intent = new Intent(activity, QryBasicActivity.class);
            intent.putExtra("QRY_BASIC_DATA_TYPE", type);
            activity.startActivityForResult(intent, requestCode);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        Object object = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        // Converting first lets a single switch below handle both kinds of answer.
        if (object instanceof QryClassBean) { // the class pickers (27, 16) answer a class
            object = new QryBean(((QryClassBean) object).id, ((QryClassBean) object).name);
        }
        // Anything else, or no extra at all, leaves the conditions unchanged.
        if (!(object instanceof QryBean)) {
            return;
        }
        QryBean qry = (QryBean) object;
        BillOrderRequest bean = mBinding.getRequestBean();
        switch (requestCode) {
            case Constant.CLIENT_CALL_BACK:
                bean.client_id = qry.id;
                bean.client_name = qry.name;
                break;
            case 27:
                bean.client_class_id = qry.id;
                bean.client_class_name = qry.name;
                break;
            case Constant.COMPANY_CALL_BACK:
                bean.company_id = qry.id;
                bean.company_name = qry.name;
                break;
            case Constant.DEPARTMENT_CALL_BACK:
                bean.department_id = qry.id;
                bean.department_name = qry.name;
                break;
            case Constant.EMPLOYEE_CALL_BACK:
                bean.handler_id = qry.id;
                bean.handler_name = qry.name;
                break;
            case Constant.PRODUCTS_CALL_BACK:
                bean.product_id = qry.id;
                bean.product_name = qry.name;
                break;
            case Constant.CLASS_PRODUCT_CALL_BACK:
                bean.product_class_id = qry.id;
                bean.product_class_name = qry.name;
                break;
            // An unknown request code returns before rebinding, so no field is touched.
            default:
                return;
        }
        updateRequest(bean);
    }

    /**
     * Bill types: 1 order (purchase), 2 sale, 4 company. Statuses follow the status codes 1-5: 1
     * undone, 2 done, 4 over-done, 8 forced, 16 draft. 0 means no box checked.
     */
    static void packTags(BillOrderRequest bean) {
        // Example: order and company boxes checked give 1 | 4 = 5; no box checked gives 0.
        bean.bill_type_tag = (bean.isOrderBill ? 1 : 0) | (bean.isSaleBill ? 2 : 0) | (bean.isCompanyBill ? 4 : 0);
        // Example: undone and draft checked give 1 | 16 = 17.
        bean.bill_status_tag = (bean.isUndone ? 1 : 0) | (bean.isDone ? 2 : 0) | (bean.isOver ? 4 : 0)
                | (bean.isForce ? 8 : 0) | (bean.isDrft ? 16 : 0);
    }

    static void unpackTags(BillOrderRequest bean) {
        // This is the inverse of packTags, with each flag testing its own bit, so a type tag of 5
        // sets the order and company flags and clears sale; bits above those listed are ignored.
        bean.isOrderBill = (bean.bill_type_tag & 1) != 0;
        bean.isSaleBill = (bean.bill_type_tag & 2) != 0;
        bean.isCompanyBill = (bean.bill_type_tag & 4) != 0;
        bean.isUndone = (bean.bill_status_tag & 1) != 0;
        bean.isDone = (bean.bill_status_tag & 2) != 0;
        bean.isOver = (bean.bill_status_tag & 4) != 0;
        bean.isForce = (bean.bill_status_tag & 8) != 0;
        bean.isDrft = (bean.bill_status_tag & 16) != 0;
    }
}
