/*
 * Shows a search form for the bill list in a plain Dialog built from a data-binding layout, and
 * returns the edited filter through a SaveCallback. createDialog must run before any other Builder
 * call, because it sets up the filter copy, the date views and the callback that onClick and
 * updateData use. Tapping a picker row opens QryBasicActivity with a request code. The host's
 * onActivityResult then calls one of the update methods, which write into the builder's filter and
 * rebind it. The search button passes the current bound bean to the callback, so the host's filter
 * changes only then.
 */
package com.welbelor.commonbillcontent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillDispatchDialogBinding;

public class BillDispatchDialog extends Dialog {

    public BillDispatchDialog(Context context) {
        super(context);
    }

    public BillDispatchDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder implements View.OnClickListener {
        /**
         * The host activity; pickers are started from it, so their results reach that activity's
         * onActivityResult.
         */
        private Activity activity;
        private Dialog dialog;
        /**
         * Set in createDialog; onClick and updateData need them, so these calls cannot come before
         * createDialog.
         */
        private TextView startDateTV;
        private TextView endDateTV;
        /**
         * The filter the form is editing; updateData replaces it, and each update method writes
         * into it.
         */
        private BillDispatchFilterBean entity;
        private SaveCallback<BillDispatchFilterBean> callback;
        private final BillDispatchDialogBinding mBinding;

        public Builder(Activity context) {
            // The bound layout is inflated once per Builder and added to the dialog, so
            // createDialog only rebinds and shows it.
            dialog = new Dialog(context, R.style.Dialog);
            activity = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mBinding = BillDispatchDialogBinding.inflate(inflater, null, false);
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void createDialog(BillDispatchFilterBean entity, SaveCallback<BillDispatchFilterBean> callback) {
            this.callback = callback;
            if (entity == null) {
                // With no filter given, a new bean with bill type 0 is used, which shows the
                // client row instead of the company row.
                entity = new BillDispatchFilterBean(0);
            } else {
                // The dialog edits the object GsonUtils.copy returns, and the host takes it only
                // when the search callback fires.
                entity = GsonUtils.copy(entity, BillDispatchFilterBean.class);
            }
            mBinding.setCallback(this);
            mBinding.setDialog(dialog);
            View layout = mBinding.dateLayout;
            // The product row is hidden when this check is true.
            if (DBVersionUtils.isYYTQX()) {
                mBinding.productRL.setVisibility(View.GONE);
            }
            startDateTV = (TextView) layout.findViewById(R.id.startDateTV);
            startDateTV.setOnClickListener(this);
            endDateTV = (TextView) layout.findViewById(R.id.endDateTV);
            endDateTV.setOnClickListener(this);
            // Only the company or the client row is shown, decided by the filter's bill type; both
            // of them write the same c_id and c_name fields.
            if (entity.billType == 162
                    || entity.billType == 151) {
                mBinding.companyRL.setVisibility(View.VISIBLE);
                mBinding.clientRL.setVisibility(View.GONE);
            } else {
                mBinding.companyRL.setVisibility(View.GONE);
                mBinding.clientRL.setVisibility(View.VISIBLE);
            }
            updateData(entity);
            dialog.show();
        }

        private void updateData(BillDispatchFilterBean entity) {
            // A null filter becomes a fresh bean with bill type 0, so the bound layout always has
            // a bean.
            if (entity == null) entity = new BillDispatchFilterBean(0);
            this.entity = entity;
            startDateTV.setText(entity.billStart);
            endDateTV.setText(entity.billEnd);
            // The date views are set by hand above, and the rest of the form comes from this
            // binding; executePendingBindings applies it right away instead of on the next frame.
            mBinding.setBean(entity);
            mBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.empTV:
                    // Each picker is told the filter's bill type, and the request code matches a
                    // case in the host's onActivityResult.
                    QryBasicActivity.open(activity, "employees",
                            entity.billType, Constant.EMPLOYEE_CALL_BACK);
                    return;
                case R.id.storageTV:
                    QryBasicActivity.open(activity, "Storage",
                            entity.billType, Constant.STORAGE_CALL_BACK);
                    return;
                case R.id.productTV:
                    QryBasicActivity.open(activity, "products",
                            entity.billType, Constant.PRODUCTS_CALL_BACK);
                    return;
                case R.id.clientTV:
                    QryBasicActivity.open(activity, "clients",
                            entity.billType, Constant.CLIENT_CALL_BACK);
                    return;
                case R.id.companyTV:
                    QryBasicActivity.open(activity, "company",
                            entity.billType, Constant.COMPANY_CALL_BACK);
                    return;
                case R.id.startDateTV:
                    TimeUtils.showDateDialog(activity, (view, year, month, dayOfMonth) -> {
                        String date = TimeUtils.getFormatDate(year, month, dayOfMonth);
                        startDateTV.setText(date);
                        // The picked date is written into the filter and the form is rebound, so
                        // searching sends the new date.
                        entity.billStart = date;
                        updateData(entity);
                    });
                    return;
                case R.id.endDateTV:
                    TimeUtils.showDateDialog(activity, (view, year, month, dayOfMonth) -> {
                        String date = TimeUtils.getFormatDate(year, month, dayOfMonth);
                        endDateTV.setText(date);
                        entity.billEnd = date;
                        updateData(entity);
                    });
                    return;
                case R.id.searchBut:
                    if (callback != null)
                        callback.save(mBinding.getBean());
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    return;
                case R.id.cleanBut:
                    // Clears every field but keeps the bill type, so the company/client row
                    // choice is not recalculated.
                    updateData(new BillDispatchFilterBean(entity.billType));
                    return;
            }
        }

        public void updateClient(int id, String name) {
            // Client and company selections share c_id and c_name, so each one overwrites the
            // other.
            entity.c_id = id;
            entity.c_name = name;
            updateData(entity);
        }

        public void updateCompany(int id, String name) {
            entity.c_id = id;
            entity.c_name = name;
            updateData(entity);
        }

        public void updateEmp(int id, String name) {
            entity.e_id = id;
            entity.e_name = name;
            updateData(entity);
        }

        public void updateProduct(int id, String name) {
            entity.p_id = id;
            entity.p_name = name;
            updateData(entity);
        }

        public void updateStorage(int id, String name) {
            entity.s_id = id;
            entity.s_name = name;
            updateData(entity);
        }

        public boolean isShow() {
            // Safe to call before a dialog exists; it then reports false.
            if (dialog != null) {
                return dialog.isShowing();
            }
            return false;
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
