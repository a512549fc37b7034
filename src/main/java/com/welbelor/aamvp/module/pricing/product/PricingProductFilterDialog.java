/*
 * Lets the user edit a PricingProductRequest in a dialog and hands it back through a SaveCallback.
 * The Builder inflates the layout into its own Dialog. createDialog wires the views, takes a copy
 * of the request and shows the dialog; every later change edits entity and calls updateData to
 * redraw. The handler and department pickers are separate activities started on the host activity,
 * whose results must be fed back through updateHandler and updateDeportment. createDialog must run
 * before any other method, since entity and the date views are set only there.
 */
package com.welbelor.aamvp.module.pricing.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.pricing.create.PricingProductRequest;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.PricingProductFilterDialogBinding;

/**
 * Filter dialog of the pricing product screen: search by bill or product, date range, handler,
 * department, keyword and summary. The work is done by the Builder, which owns one plain Dialog.
 */
public class PricingProductFilterDialog extends Dialog {

    /**
     * Only passes the context on; the Builder makes its own Dialog rather than using this class.
     */
    public PricingProductFilterDialog(Context context) {
        super(context);
    }

    public static class Builder implements View.OnClickListener {
        private final Dialog dialog;
        private final Activity activity;
        private final PricingProductFilterDialogBinding mBinding;
        private SaveCallback<PricingProductRequest> callback;

        /**
         * The working copy the dialog edits; null until createDialog runs.
         */
        private PricingProductRequest entity;

        private TextView startDateTV;
        private TextView endDateTV;

        public Builder(Activity context) {
            dialog = new Dialog(context, R.style.Dialog);
            activity = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mBinding = PricingProductFilterDialogBinding.inflate(inflater, null, false);
            // The content spans the dialog's width and wraps its height.
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Works on a copy of requestBean; the bill type and client of the request are kept when the
         * filter is cleared.
         */
        public void createDialog(PricingProductRequest requestBean, SaveCallback<PricingProductRequest> callback) {
            this.callback = callback;
            // onClick also handles ids that get no listener below (cleanBut, searchBut, handlerTV,
            // deportmentTV); those clicks can only come through this binding variable.
            mBinding.setCallback(this);
            mBinding.setDialog(dialog);

            View dateLayout = mBinding.dateLayout;
            // The date views sit inside the included dateLayout and are looked up from it by id.
            startDateTV = dateLayout.findViewById(R.id.startDateTV);
            startDateTV.setOnClickListener(this);
            endDateTV = dateLayout.findViewById(R.id.endDateTV);
            endDateTV.setOnClickListener(this);
            mBinding.handlerName.setOnClickListener(this);
            mBinding.deportmentName.setOnClickListener(this);
            mBinding.searchName.setOnClickListener(this);
            mBinding.summaryName.setOnClickListener(this);

            // The caller's request stays unchanged until search is pressed, so closing the dialog
            // any other way leaves it as it was.
            updateData(requestBean == null ? new PricingProductRequest()
                    : GsonUtils.copy(requestBean, PricingProductRequest.class));
            dialog.show();
        }

        private void updateData(PricingProductRequest bean) {
            entity = bean;
            // Dates are written straight to the looked-up views; the other fields show entity
            // through setEntity.
            startDateTV.setText(entity.startDate);
            endDateTV.setText(entity.endDate);
            mBinding.setEntity(entity);
            mBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.cleanBut) {
                PricingProductRequest bean = new PricingProductRequest();
                // The pickers below are opened with entity.billType, so it has to survive the
                // reset.
                bean.billType = entity.billType;
                bean.clientId = entity.clientId;
                updateData(bean);
            } else if (id == R.id.handlerTV) {
                // 24 and 29 are the request codes PricingProductFragment routes back to
                // updateHandler and updateDeportment.
                QryBasicActivity.open(activity, "employees", entity.billType, Constant.EMPLOYEE_CALL_BACK);
            } else if (id == R.id.deportmentTV) {
                QryBasicActivity.open(activity, "department", entity.billType, Constant.DEPARTMENT_CALL_BACK);
            } else if (id == R.id.handlerName) {
                // Tapping a chosen name clears it, leaving id 0 and an empty name.
                updateHandler(0, "");
            } else if (id == R.id.deportmentName) {
                updateDeportment(0, "");
            } else if (id == R.id.searchName) {
                entity.searchKey = "";
                updateData(entity);
            } else if (id == R.id.summaryName) {
                entity.summary = "";
                updateData(entity);
            } else if (id == R.id.startDateTV) {
                TimeUtils.showDateDialog(activity, (view, year, month, day) -> {
                    entity.startDate = TimeUtils.getFormatDate(year, month, day);
                    updateData(entity);
                });
            } else if (id == R.id.endDateTV) {
                TimeUtils.showDateDialog(activity, (view, year, month, day) -> {
                    entity.endDate = TimeUtils.getFormatDate(year, month, day);
                    updateData(entity);
                });
            } else if (id == R.id.searchBut) {
                // The radio buttons are read only here: 0 searches by bill, 1 by product.
                entity.type = mBinding.productRB.isChecked() ? 1 : 0;
                if (callback != null) {
                    callback.save(entity);
                }
                // The dialog closes even when there is no callback.
                dialog.dismiss();
            }
        }

        /**
         * Fed from outside with a picker's result, because the Builder has no onActivityResult of
         * its own.
         */
        public void updateHandler(int handlerId, String handlerName) {
            entity.handlerId = handlerId;
            entity.handlerName = handlerName;
            updateData(entity);
        }

        public void updateDeportment(int departmentId, String departmentName) {
            entity.departmentId = departmentId;
            entity.departmentName = departmentName;
            updateData(entity);
        }
    }
}
