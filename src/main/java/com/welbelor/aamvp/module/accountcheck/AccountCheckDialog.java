/*
 * Dialog for editing the reconciliation query: date range, client, employee and the unDone flag.
 * The Builder inflates the layout once. createDialog then attaches the callback, finds the date
 * views, shows the starting request and opens the dialog, so it must run before any update method.
 * Clicks edit a single request object: the clean button resets it, date views open date pickers,
 * and the client and employee views launch QryBasicActivity. Picker results come back through the
 * host activity, which calls updateClient or updateEmp. Search refuses to continue without a
 * client; otherwise it gives the request to the callback and closes the dialog.
 */
package com.welbelor.aamvp.module.accountcheck;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.account.AccountCheckRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.AccountCheckDialogBinding;

/**
 * Has only constructors. The Builder below creates a plain Dialog rather than this class.
 */
public class AccountCheckDialog extends Dialog {

    public AccountCheckDialog(Context context) {
        super(context);
    }

    public AccountCheckDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Owns one dialog and the request being edited, and receives every click in its layout.
     */
    public static class Builder implements View.OnClickListener {
        private Dialog dialog;
        private Activity activity;
        private SaveCallback<AccountCheckRequestBean> callback;

        /**
         * The request being edited. It is null until createDialog runs updateData, so updateClient
         * and updateEmp need createDialog to run first.
         */
        private AccountCheckRequestBean entity;

        private TextView startDateTV;
        private TextView endDateTV;
        private final AccountCheckDialogBinding mBinding;


        public Builder(Activity context) {
            dialog = new Dialog(context, R.style.Dialog);
            activity = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, then added to the dialog at full width and content
            // height.
            mBinding = AccountCheckDialogBinding.inflate(inflater, null, false);
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void createDialog(AccountCheckRequestBean requestBean, SaveCallback<AccountCheckRequestBean> callback) {
            this.callback = callback;
            // A null request, as on first open, starts from a new bean. Otherwise the dialog edits
            // what copy() returns and hands it back only through the callback on search.
            AccountCheckRequestBean data = requestBean == null ? new AccountCheckRequestBean() : requestBean.copy();
            // cleanBut, searchBut, clientTV and empTV get no listener in this code, but their ids
            // are handled in onClick. The binding receives this Builder as its callback, and it
            // also receives the dialog.
            mBinding.setCallback(this);
            mBinding.setDialog(dialog);
            final View dateLayout = mBinding.dateLayout;

            startDateTV = dateLayout.findViewById(R.id.startDateTV);
            startDateTV.setOnClickListener(this);

            endDateTV = dateLayout.findViewById(R.id.endDateTV);
            endDateTV.setOnClickListener(this);

            updateData(data);
            dialog.show();
        }

        private void updateData(AccountCheckRequestBean bean) {
            // null means reset, as the clean button uses it. Every view is then refreshed from
            // entity.
            entity = bean == null ? new AccountCheckRequestBean() : bean;
            startDateTV.setText(entity.beginDate);
            endDateTV.setText(entity.endDate);

            mBinding.clientTV.setText(entity.clientName);
            mBinding.empTV.setText(entity.empName);
            mBinding.selectedRB.setChecked(entity.unDone);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.cleanBut) {
                updateData(null);
            } else if (id == R.id.clientTV) {
                // The choice comes back through the host activity's onActivityResult with
                // CLIENT_CALL_BACK, which calls updateClient.
                QryBasicActivity.open(activity, "clients", 601, Constant.CLIENT_CALL_BACK);
            } else if (id == R.id.empTV) {
                QryBasicActivity.open(activity, "employees", 601, Constant.EMPLOYEE_CALL_BACK);
            } else if (id == R.id.endDateTV) {
                TimeUtils.showDateDialog(activity, (view, year, month, day) -> {
                    String date = TimeUtils.getFormatDate(year, month, day);
                    endDateTV.setText(date);
                    // Writes the picked date into entity, and updateData then redraws every view
                    // from it.
                    entity.endDate = (date);
                    updateData(entity);
                });
            } else if (id == R.id.searchBut) {
                if (callback != null) {
                    // A client is required: an empty id or "0" shows a toast and returns before
                    // the dialog closes, so the user can fix it.
                    if (TextUtils.isEmpty(entity.clientId) || "0".equalsIgnoreCase(entity.clientId)) {
                        ToastUtils.showToast("请选择客户！");
                        return;
                    }
                    // The unDone flag is read from the radio button only at save time, not when it
                    // is toggled.
                    entity.unDone = mBinding.selectedRB.isChecked();
                    callback.save(entity);
                }
                // Closes the dialog after a valid search, and also when no callback was set.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else if (id == R.id.startDateTV) {
                TimeUtils.showDateDialog(activity, (view, year, month, day) -> {
                    String date = TimeUtils.getFormatDate(year, month, day);
                    startDateTV.setText(date);
                    entity.beginDate = (date);
                    updateData(entity);
                });
            }
        }

        public void updateClient(int clientId, String clientName) {
            // The int id is stored as text, for example 15 becomes "15". An id of 0 becomes "0",
            // which search still rejects.
            entity.clientId = String.valueOf(clientId);
            entity.clientName = clientName;
            updateData(entity);
        }

        public void updateEmp(int empId, String empName) {
            entity.empId = String.valueOf(empId);
            entity.empName = empName;
            updateData(entity);
        }

        public boolean isShow() {
            // false when no dialog exists.
            return dialog != null ? dialog.isShowing() : false;
        }


        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
