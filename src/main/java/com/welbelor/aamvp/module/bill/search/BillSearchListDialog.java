/*
 * Builds the filter dialog for bill search. Builder places its own data-binding layout in a plain
 * Dialog. createDialog binds a request and shows the dialog. Date pickers and picker screens fill
 * in the request. Handler, client and department are chosen through QryBasicActivity, and each
 * result comes back through the host's onActivityResult to the update methods. "Search" stores the
 * state radio choice, hands the request to the SaveCallback and closes the dialog. "Clear" resets
 * every field except billType.
 */
package com.welbelor.aamvp.module.bill.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryRequest;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillSearchListDialogBinding;

/**
 * Only constructors are defined here; Builder creates a plain Dialog instead of this class.
 */
public class BillSearchListDialog extends Dialog {

    public BillSearchListDialog(Context context) {
        super(context);
    }

    public BillSearchListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * One Builder serves one dialog. createDialog must run before any click or update method,
     * because it sets the bound request and the date views those methods read.
     */
    public static class Builder implements View.OnClickListener {
        private TextView startDateTV;
        private TextView endDateTV;
        private Activity context;
        private SaveCallback<BillSearchListSummaryRequest> callback;
        /**
         * Created with the R.style.Dialog theme; show and dismiss both go through this field.
         */
        private Dialog dialog;
        /**
         * The request bound here is the one that the click and update methods read and change.
         */
        private final BillSearchListDialogBinding mBinding;

        public Builder(Activity context) {
            dialog = new Dialog(context, R.style.Dialog);
            this.context = context;
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mBinding = BillSearchListDialogBinding.inflate(layoutInflater, null, false);
            // The root has no parent when inflated, so it is added here at full width and
            // wrap-content height.
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * The callback receives the edited request only when "Search" is tapped; dismissing the
         * dialog in any other way reports nothing.
         */
        public void createDialog(BillSearchListSummaryRequest request, SaveCallback<BillSearchListSummaryRequest> callback) {
            this.callback = callback;
            // A null request starts from a new default request. Otherwise the dialog edits the
            // result of GsonUtils.copy rather than the passed object.
            if (request == null) {
                request = new BillSearchListSummaryRequest();
            } else {
                request = GsonUtils.copy(request, BillSearchListSummaryRequest.class);
            }
            // The mapping mirrors the search branch. For example, billStates 2 checks drfRB, and
            // searching again writes 2 back. billStates 0 checks examineRB.
            mBinding.billStateSelectRG.check(request.billStates != 0 ? R.id.drfRB : R.id.examineRB);
            mBinding.setCallback(this);
            mBinding.setRequest(request);
            mBinding.setDialog(dialog);
            // The two date views sit inside dateLayout and get their listener here, not through
            // the binding's callback.
            View dateLayout = mBinding.dateLayout;
            startDateTV = dateLayout.findViewById(R.id.startDateTV);
            startDateTV.setOnClickListener(this);
            endDateTV = dateLayout.findViewById(R.id.endDateTV);
            endDateTV.setOnClickListener(this);
            // The date labels are set by hand here and in the clear branch, so they must be
            // updated wherever the dates change.
            startDateTV.setText(request.startDate);
            endDateTV.setText(request.endDate);
            dialog.show();
        }

        @Override
        public void onClick(View v) {
            int resId = v.getId();
            if (resId == R.id.startDateTV) {
                // The picked date goes to both the label and the bound request, so the next search
                // sends it.
                TimeUtils.showDateDialog(context, (view, year, month, dayOfMonth) -> {
                    String dateString = TimeUtils.getFormatDate(year, month, dayOfMonth);
                    startDateTV.setText(dateString);
                    // 开始时间
                    BillSearchListSummaryRequest request = mBinding.getRequest();
                    request.startDate = dateString;
                });
            } else if (resId == R.id.endDateTV) {
                TimeUtils.showDateDialog(context, (view, year, month, dayOfMonth) -> {
                    String dateString = TimeUtils.getFormatDate(year, month, dayOfMonth);
                    endDateTV.setText(dateString);
                    // 结束时间
                    BillSearchListSummaryRequest request = mBinding.getRequest();
                    request.endDate = dateString;
                });
            } else if (resId == R.id.handlerTV) {// 经手人
                Intent intent = new Intent(context, QryBasicActivity.class);
                intent.putExtra("QRY_BASIC_DATA_TYPE", "employees");
                // Started on the Activity, so the pick arrives in the Activity's onActivityResult,
                // not here.
                context.startActivityForResult(intent, Constant.EMPLOYEE_CALL_BACK);
            } else if (resId == R.id.clientTV) {// 客户
                Intent intent = new Intent(context, QryBasicActivity.class);
                intent.putExtra("QRY_BASIC_DATA_TYPE", "clients");
                context.startActivityForResult(intent, Constant.CLIENT_CALL_BACK);
            } else if (resId == R.id.departmentTV) {// 部门
                Intent intent = new Intent(context, QryBasicActivity.class);
                intent.putExtra("QRY_BASIC_DATA_TYPE", "department");
                context.startActivityForResult(intent, Constant.DEPARTMENT_CALL_BACK);
            } else if (resId == R.id.cleanBut) {// 清除条件
                BillSearchListSummaryRequest request = mBinding.getRequest();
                // Only billType survives a clear; it becomes 0 when no request is bound.
                int billType = request != null ? request.billType : 0;
                request = new BillSearchListSummaryRequest();
                request.billType = billType;
                mBinding.setRequest(request);
                startDateTV.setText(request.startDate);
                endDateTV.setText(request.endDate);
            } else if (resId == R.id.searchBut) {// 搜索按钮
                BillSearchListSummaryRequest request = mBinding.getRequest();
                // examineRB maps to billStates 0 and any other check maps to 2, matching the radio
                // selection made in createDialog.
                request.billStates = mBinding.billStateSelectRG.getCheckedRadioButtonId() == R.id.examineRB ? 0 : 2;
                if (callback != null) {
                    callback.save(request);
                }

                // Runs after the callback, so a search triggered from the callback still happens
                // even though the dialog is closing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }

        /**
         * Changes the bound request in place, then rebinds and flushes it so the picked name shows
         * at once.
         */
        void updateHandler(int handlerId, String handlerName) {
            BillSearchListSummaryRequest request = mBinding.getRequest();
            request.e_id = handlerId;
            request.e_name = handlerName;
            mBinding.setRequest(request);
            mBinding.executePendingBindings();
        }

        /**
         * Same pattern as updateHandler, for the department id and name.
         */
        void updateDepartment(int departmentId, String departmentName) {
            BillSearchListSummaryRequest request = mBinding.getRequest();
            request.d_id = departmentId;
            request.d_name = departmentName;
            mBinding.setRequest(request);
            mBinding.executePendingBindings();
        }

        /**
         * Same pattern as updateHandler, for the client id and name.
         */
        void updateClient(int clientId, String clientName) {
            BillSearchListSummaryRequest request = mBinding.getRequest();
            request.c_id = clientId;
            request.c_name = clientName;
            mBinding.setRequest(request);
            mBinding.executePendingBindings();
        }
    }
}
