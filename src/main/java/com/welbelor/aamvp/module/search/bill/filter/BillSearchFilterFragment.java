/*
 * Edits a BillSearchRequest through a data-bound form and returns it to the host activity. The
 * request comes from the fragment arguments in onCreate and is pushed into the binding in
 * onActivityCreated. From then on the binding's request bean is the working copy: every handler
 * reads it, changes one or two fields, sets it back and refreshes the views. Fields are filled by
 * date dialogs, a bill-type list, radio buttons, barcode scans, or id/name pairs from
 * QryBasicActivity that come back through onActivityResult. The search button returns the bean to
 * the caller with result code 200 under the key QRY_BASIC_CALL_BACK.
 */
package com.welbelor.aamvp.module.search.bill.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.search.bill.BillSearchRequest;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.EditTextUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.search.bill.BillSearchHelper;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillSearchFilterFragmentBinding;

public class BillSearchFilterFragment extends ViewModelFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private static final String REQUEST_BEAN = "REQUEST_BEAN";
    private                          BillSearchFilterFragmentBinding mBinding;
    /**
     * Holds the request only until onActivityCreated binds it. After that, edits go through
     * mBinding.getRequestBean(), not this field.
     */
    private                          BillSearchRequest               request;

    public BillSearchFilterFragment() {
    }

    public static BillSearchFilterFragment newInstance(BillSearchRequest bean) {
        BillSearchFilterFragment fragment = new BillSearchFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable(REQUEST_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            Object o = bundle.getSerializable(REQUEST_BEAN);
            // A null argument, as passed by the activity when its intent was null, gives an empty
            // request. If the arguments bundle itself is null, request stays null.
            if (o instanceof BillSearchRequest) {
                request = (BillSearchRequest) o;
            } else {
                request = new BillSearchRequest();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.search_conditions, 0);
        mBinding = BillSearchFilterFragmentBinding.inflate(inflater, container, false);
        mBinding.setCallback(this);
        mBinding.billStateSelectRG.setOnCheckedChangeListener(this);
        EditTextUtils.setFilters(mBinding.billNumberET);
        EditTextUtils.setFilters(mBinding.billNoteET);
        EditTextUtils.setFilters(mBinding.standardET);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mBinding is created in onCreateView, which runs before this callback, so it is never
        // null here.
        mBinding.setRequestBean(request);
        mBinding.executePendingBindings();
    }

    public void onScanResult(int tag, String barcode) {
        // An empty scan only shows a toast and leaves the current bill number in place.
        if (TextUtils.isEmpty(barcode)) {
            ToastUtils.showToast(getContext(), R.string.san_text_empty);
        } else {
            BillSearchRequest bean = mBinding.getRequestBean();
            bean.bill_number = barcode;
            mBinding.setRequestBean(bean);
            // Rebinding right away keeps the bill number field in step with the bean. The same
            // set-then-execute pattern is repeated in every handler below.
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.billEndDateSelectRL: {
                // The picked date is formatted by TimeUtils before it is stored; the bean keeps
                // only that formatted value, not the picker's numbers.
                TimeUtils.showDateDialog(getContext(), (datePicker, year, month, date) -> {
                    BillSearchRequest bean = mBinding.getRequestBean();
                    bean.endDate = TimeUtils.getFormatDate(year, month, date);
                    mBinding.setRequestBean(bean);
                    mBinding.executePendingBindings();
                });
                break;
            }
            case R.id.billStartDateSelectRL: {
                TimeUtils.showDateDialog(getContext(), (datePicker, year, month, date) -> {
                    BillSearchRequest bean = mBinding.getRequestBean();
                    bean.beginDate = TimeUtils.getFormatDate(year, month, date);
                    mBinding.setRequestBean(bean);
                    mBinding.executePendingBindings();
                });
                break;
            }
            case R.id.billTypeTV: {
                Context ctx = getContext();
                if (null == ctx) {
                    return;
                }
                // The bill-type list depends on the database version. The T9 and T9FZ checks come
                // first, then T6/T3, then YYT, and the default array is used when none match.
                int arrId = R.array.bill_type_name_search;
                if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
                    arrId = R.array.bill_type_name_search_t9;
                } else if (DBVersionUtils.isT6() || DBVersionUtils.isT3()) {
                    arrId = R.array.bill_type_name_search_t6_t3;
                } else if (DBVersionUtils.isYYT()) {
                    arrId = R.array.bill_type_name_search_yyt;
                }
                String[] name = ctx.getResources().getStringArray(arrId);
                ListDialog.Builder builder = new ListDialog.Builder(ctx);
                builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The guard keeps a click from reading outside the array when the position
                        // is out of range. The chosen display name is turned back into a bill type
                        // tag by BillSearchHelper.
                        if (name.length > position) {
                            BillSearchRequest bean = mBinding.getRequestBean();
                            bean.bill_type_tag = BillSearchHelper.getBillTypeFromName(name[position]);
                            mBinding.setRequestBean(bean);
                            mBinding.executePendingBindings();
                        }
                    }
                });
                builder.createDialog(R.string.bill_type_name, name)
                        .show();
                break;
            }

            case R.id.cleanBut: {
                // Clearing replaces the whole bean, so every filter, including dates and status,
                // goes back to BillSearchRequest's defaults.
                BillSearchRequest bean = new BillSearchRequest();
                mBinding.setRequestBean(bean);
                mBinding.executePendingBindings();
                break;
            }
            case R.id.clientTV: {
                // Each picker is started on the host activity with its own request code. The
                // picked QryBean is routed back through the activity's onActivityResult to the
                // switch in this class's onActivityResult, so each code here must match a case
                // there.
                getActivity(activity -> {
                    Intent intent = new Intent(activity, QryBasicActivity.class);
                    intent.putExtra("QRY_BASIC_DATA_TYPE", "clients");
                    activity.startActivityForResult(intent, Constant.CLIENT_CALL_BACK);
                });
                break;
            }
            case R.id.companyTV: {
                getActivity(activity -> {
                    Intent intent = new Intent(activity, QryBasicActivity.class);
                    intent.putExtra("QRY_BASIC_DATA_TYPE", "company");
                    activity.startActivityForResult(intent, Constant.COMPANY_CALL_BACK);
                });
                break;
            }
            case R.id.deportmentTV: {
                getActivity(activity -> {
                    Intent intent = new Intent(activity, QryBasicActivity.class);
                    intent.putExtra("QRY_BASIC_DATA_TYPE", "department");
                    activity.startActivityForResult(intent, Constant.DEPARTMENT_CALL_BACK);
                });
                break;
            }
            case R.id.manTV: {
                getActivity(activity -> {
                    Intent intent = new Intent(activity, QryBasicActivity.class);
                    intent.putExtra("QRY_BASIC_DATA_TYPE", "employees");
                    activity.startActivityForResult(intent, Constant.EMPLOYEE_CALL_BACK);
                });
                break;
            }
            case R.id.productTV: {
                getActivity(activity -> {
                    Intent intent = new Intent(activity, QryBasicActivity.class);
                    intent.putExtra("QRY_BASIC_DATA_TYPE", "products");
                    activity.startActivityForResult(intent, Constant.PRODUCTS_CALL_BACK);
                });
                break;
            }
            case R.id.scanButIV: {
                getActivity(CaptureActivity::open);
                break;
            }
            case R.id.searchBut: {
                // The result travels under the same QRY_BASIC_CALL_BACK key that the pickers use.
                // The caller of BillSearchFilterActivity.open must check for result code 200, not
                // RESULT_OK.
                getActivity(activity -> {
                    BillSearchRequest billSearchRequest = mBinding.getRequestBean();
                    Intent intent = new Intent();
                    intent.putExtra("QRY_BASIC_CALL_BACK", billSearchRequest);
                    activity.setResult(200, intent);
                    activity.finish();
                });
                break;
            }
        }
    }

    /**
     * Each update helper writes an id/name pair from a picker into the matching bean fields. For
     * example, a picked employee sets handler_id and handler_name. They rely on mBinding already
     * holding a request bean.
     */
    void updateCompany(int id, String name) {
        BillSearchRequest bean = mBinding.getRequestBean();
        bean.company_id = id;
        bean.company_name = name;
        mBinding.setRequestBean(bean);
        mBinding.executePendingBindings();
    }

    private void updateDepartmant(int id, String name) {
        BillSearchRequest bean = mBinding.getRequestBean();
        bean.department_id = id;
        bean.department_name = name;
        mBinding.setRequestBean(bean);
        mBinding.executePendingBindings();
    }

    private void updateClient(int id, String name) {
        BillSearchRequest bean = mBinding.getRequestBean();
        bean.client_id = id;
        bean.client_name = name;
        mBinding.setRequestBean(bean);
        mBinding.executePendingBindings();
    }

    private void updateEmployee(int id, String name) {
        BillSearchRequest bean = mBinding.getRequestBean();
        bean.handler_id = id;
        bean.handler_name = name;
        mBinding.setRequestBean(bean);
        mBinding.executePendingBindings();
    }

    public void updateProduct(int id, String name) {
        BillSearchRequest bean = mBinding.getRequestBean();
        bean.product_id = id;
        bean.product_name = name;
        mBinding.setRequestBean(bean);
        mBinding.executePendingBindings();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a choice may return no data. That case, and any extra that is
        // not a QryBean, leaves the form unchanged.
        if (null == data) {
            return;
        }
        Object object = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (object instanceof QryBean) {
            QryBean bean = (QryBean) object;
            // request codes match the ones used when opening QryBasicActivity in onClick
            switch (requestCode) {
                case Constant.CLIENT_CALL_BACK: {
                    updateClient(bean.id, bean.name);
                    break;
                }
                case Constant.COMPANY_CALL_BACK: {
                    updateCompany(bean.id, bean.name);
                    break;
                }
                case Constant.EMPLOYEE_CALL_BACK: {
                    updateEmployee(bean.id, bean.name);
                    break;
                }
                case Constant.DEPARTMENT_CALL_BACK: {
                    updateDepartmant(bean.id, bean.name);
                    break;
                }
                case Constant.PRODUCTS_CALL_BACK: {
                    updateProduct(bean.id, bean.name);
                    break;
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        BillSearchRequest bean = mBinding.getRequestBean();
        // Only the two known buttons set a status: drf gives 1 and examine gives 2. Any other
        // checked id leaves bill_status_tag as it was.
        switch (checkedId) {
            case R.id.drf: {
                bean.bill_status_tag = 1;
                break;
            }
            case R.id.examine: {
                bean.bill_status_tag = 2;
                break;
            }
        }
        // There is no executePendingBindings call here, so the bound views refresh on the
        // binding's normal schedule rather than at once.
        mBinding.setRequestBean(bean);
    }
}
