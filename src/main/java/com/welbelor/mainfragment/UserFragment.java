/*
 * Lets the current employee pick a bill type from a spinner, attach a client, a department and
 * storage locations to it, and save that choice. Selecting a spinner entry turns its position into
 * a numeric bill type. It then loads the saved record for that bill type, employee id and account
 * database, or starts a blank one. Each select view opens QryBasicActivity with its own request
 * code, and onActivityResult copies the returned id and name into the bound property for that
 * code. bindData writes the bound property through SqlLiteEmployeeBind and shows a success or
 * failure toast.
 */
package com.welbelor.mainfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.aamvp.common.spinner.SpinnerAdapter;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.employeebind.SqlLiteEmployeeBind;
import com.welbelor.property.EmployeeBindProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.UserFragmentBinding;

import java.util.Arrays;

public class UserFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private UserFragmentBinding binding;
    /**
     * These are the local request codes for the three storage pickers. Because onActivityResult
     * switches on them, Java requires them to differ from each other and from the Constant
     * callback codes.
     */
    private final int storageSelectRequest = 10001;
    private final int storageOutRequest = 10002;
    private final int storageInRequest = 10003;
    private final SqlLiteEmployeeBind employeeBind = SqlLiteEmployeeBind.getInstance(WelbeLorApplication.getInstance());
    /**
     * The employee id, name and account database are read from the cached user once, when the
     * fragment is constructed. onItemSelected uses them as the lookup key.
     */
    private final LoginUser user = SystemCache.getCurrentUser();
    private final int eId = StringUtils.getIntFromString(user.getEID());
    private final String eName = user.getENAME();
    private final String dbname = user.getAccDB();
    /**
     * Picks which bill type name array the spinner shows.
     */
    private final boolean isT3T6 = DBVersionUtils.isT3() || DBVersionUtils.isT6();

    public UserFragment() {
    }

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserFragmentBinding.inflate(inflater);
        // Gives the binding this fragment as its button variable, which is the listener whose
        // onClick handles the select views.
        binding.setButton(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setUser(user);

        int arrayId = isT3T6 ? R.array.bill_type_name_T3 : R.array.bill_type_name;

        Context context = getContext();
        if (context != null) {
            String[] array = context.getResources().getStringArray(arrayId);
            // The adapter is attached only when the array has at least two entries, because the
            // spinner is then preselected at index 1. That selection leads to onItemSelected,
            // which puts the first property into the binding.
            if (array.length > 1) {
                binding.spinner.setAdapter(new SpinnerAdapter(context, Arrays.asList(array)));
                binding.spinner.setOnItemSelectedListener(this);
                binding.spinner.setSelection(1);
            }
        }

        // Applies the pending binding changes now and asks the scroll view to lay out and redraw
        // for the new values. The same three steps end each update further down.
        binding.executePendingBindings();
        binding.nestedScrollView.requestLayout();
        binding.nestedScrollView.invalidate();
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Each picker is opened with the current bill type and a request code that
        // onActivityResult uses to choose which fields to fill. storage_select and
        // storage_out_select send different codes but fill the same fields.
        switch (v.getId()) {
            case R.id.client_select:
                QryBasicActivity.open(activity, "clients", binding.getProperty().getBilltype(), Constant.CLIENTS_CALL_BACK);
                break;
            case R.id.storage_select:
                QryBasicActivity.open(activity, "Storage", binding.getProperty().getBilltype(), storageSelectRequest);
                break;
            case R.id.dep_select:
                QryBasicActivity.open(activity, "department", binding.getProperty().getBilltype(), Constant.DEPARTMENT_CALL_BACK);
                break;
            case R.id.storage_out_select:
                QryBasicActivity.open(activity, "Storage", binding.getProperty().getBilltype(), storageOutRequest);
                break;
            case R.id.storage_in_select:
                QryBasicActivity.open(activity, "Storage", binding.getProperty().getBilltype(), storageInRequest);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If no result intent arrives, the property is left unchanged.
        if (data == null) {
            return;
        }

        // The picked record comes back as a serialized QryBean under the QRY_BASIC_CALL_BACK key.
        // Its id and name fill the fields for the given request code, and for clients its type and
        // price fields are copied as well.
        QryBean serializableExtra = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        EmployeeBindProperty property = binding.getProperty();
        switch (requestCode) {
            // The code 23 must match the request code passed for client_select in onClick.
            case Constant.CLIENTS_CALL_BACK:
                property.setC_id(serializableExtra.id);
                property.setC_name(serializableExtra.name);
                property.setC_type(serializableExtra.ctype);
                property.setPrice(serializableExtra.pricefield);
                property.setPricename(serializableExtra.pricename);
                break;
            case storageSelectRequest:
            case storageOutRequest:
                property.setS_id(serializableExtra.id);
                property.setS_name(serializableExtra.name);
                break;
            // The code 29 must match the request code passed for dep_select in onClick.
            case Constant.DEPARTMENT_CALL_BACK:
                property.setD_id(serializableExtra.id);
                property.setD_name(serializableExtra.name);
                break;
            case storageInRequest:
                property.setSin_id(serializableExtra.id);
                property.setSin_name(serializableExtra.name);
                break;
        }
        // The property is set again so the binding picks up the changed fields. An unmatched
        // request code still reaches this line and rebinds the property as it was.
        binding.setProperty(property);

        binding.executePendingBindings();
        binding.nestedScrollView.requestLayout();
        binding.nestedScrollView.invalidate();
    }

    public void bindData() {
        // Saves whatever property is bound at this moment, and the boolean from insert selects the
        // success or failure toast.
        boolean insert = employeeBind.insert(binding.getProperty());
        if (insert) {
            ToastUtils.showToast(getContext(), R.string.success_binding);
        } else {
            ToastUtils.showToast(getContext(), R.string.failed_binding);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Map the spinner position to its bill type
        int bill;
        // For example, position 3 gives bill 22, and any position outside 0 to 9 gives 0.
        switch (position) {
            case 0:
                bill = 14;
                break;
            case 1:
                bill = 10;
                break;
            case 2:
                bill = 11;
                break;
            case 3:
                bill = 22;
                break;
            case 4:
                bill = 20;
                break;
            case 5:
                bill = 21;
                break;
            case 6:
                bill = 44;
                break;
            case 7:
                bill = 60;
                break;
            case 8:
                bill = 53;
                break;
            case 9:
                bill = 56;
                break;
            default:
                bill = 0;
                break;
        }

        // Looks up the saved binding for this bill, employee id and account database; for position
        // 1 the key is bill 10 with eId and dbname.
        EmployeeBindProperty property = employeeBind.getEmployeeBind(bill, eId, dbname);
        // A bill type of 0 on the result is taken to mean nothing is saved for this key. A new
        // property is then built that carries the key values and the employee name.
        if (property.getBilltype() == 0) {
            property = new EmployeeBindProperty();
            property.setBilltype(bill);
            property.setDbname(dbname);
            property.setE_id(eId);
            property.setE_name(eName);
        }

        binding.setProperty(property);

        binding.executePendingBindings();
        binding.nestedScrollView.requestLayout();
        binding.nestedScrollView.invalidate();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Falls back to index 1, the same default as in onViewCreated, so a bill type is always
        // loaded.
        binding.spinner.setSelection(1);
    }
}
