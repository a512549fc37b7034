/*
 * Builds the sign query filter dialog. createDialog binds a working bean, wires the date, employee
 * and type controls, and shows the dialog. Each change writes into that bean and rebinds it
 * through updateData. The employee comes back from the picker screen through updateEmployee, which
 * the host must call with the result. The search button hands the bean to the SaveCallback and
 * dismisses the dialog. createDialog must run before onClick or updateEmployee, since both use the
 * bean and views it sets up.
 */
package com.welbelor.aamvp.module.sign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.sign.SignRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.DialogSignBinding;

/**
 * Filter of the sign query: date range, employee and record type (all, sign-in, sign-out).
 */
public class SignDialog extends Dialog {

    public SignDialog(Context context) {
        super(context);
    }

    public static class Builder implements View.OnClickListener {
        /**
         * The dialog is built in the constructor with the binding's root as its content, so one
         * Builder serves one dialog.
         */
        private final Dialog dialog;
        private final Activity activity;
        private final DialogSignBinding mBinding;
        /**
         * May be null; search then only closes the dialog.
         */
        private SaveCallback<SignRequestBean> callback;
        private SignRequestBean entity;
        /**
         * The date text views are looked up in createDialog, so they stay null until it runs.
         */
        private TextView startDateTV;
        private TextView endDateTV;

        public Builder(Activity context) {
            dialog = new Dialog(context, R.style.Dialog);
            activity = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mBinding = DialogSignBinding.inflate(inflater, null, false);
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Works on a copy of requestBean, so closing without searching changes nothing.
         */
        public void createDialog(SignRequestBean requestBean, SaveCallback<SignRequestBean> callback) {
            this.callback = callback;
            mBinding.setCallback(this);
            mBinding.setDialog(dialog);
            // The date fields are found by id inside dateLayout and set directly in updateData,
            // not through the bound request bean.
            View dateLayout = mBinding.dateLayout;
            startDateTV = dateLayout.findViewById(R.id.startDateTV);
            startDateTV.setOnClickListener(this);
            endDateTV = dateLayout.findViewById(R.id.endDateTV);
            endDateTV.setOnClickListener(this);
            mBinding.manName.setOnClickListener(this);
            // The ticked type goes into the bean at once, so a rebind for another field keeps it: 0 all, 1 sign-in, 2 sign-out.
            mBinding.selectRG.setOnCheckedChangeListener((group, checked) -> entity.type = checked == R.id.up ? 1 : checked == R.id.down ? 2 : 0);
            updateData(requestBean == null ? new SignRequestBean() : requestBean.copy());
            dialog.show();
        }

        private void updateData(SignRequestBean bean) {
            // entity is replaced before the binding gets the bean. A check change fired by the
            // rebind therefore writes into the new bean, not the old one.
            entity = bean;
            startDateTV.setText(entity.dateBegin);
            endDateTV.setText(entity.dateEnd);
            mBinding.setRequestBean(entity);
            mBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.cleanBut) {
                // Clearing binds a fresh default bean, which drops the dates, employee and type
                // together.
                updateData(new SignRequestBean());
            } else if (id == R.id.manTV) {
                // 24 is the request code the activity routes back to updateEmployee.
                QryBasicActivity.open(activity, "employees", 0, Constant.EMPLOYEE_CALL_BACK);
            } else if (id == R.id.manName) {
                // Tapping the shown employee name clears the employee, setting id 0 and an empty
                // name.
                updateEmployee(0, "");
            } else if (id == R.id.startDateTV) {
                TimeUtils.showDateDialog(activity, (view, year, month, day) -> {
                    entity.dateBegin = TimeUtils.getFormatDate(year, month, day);
                    updateData(entity);
                });
            } else if (id == R.id.endDateTV) {
                TimeUtils.showDateDialog(activity, (view, year, month, day) -> {
                    entity.dateEnd = TimeUtils.getFormatDate(year, month, day);
                    updateData(entity);
                });
            } else if (id == R.id.searchBut) {
                if (callback != null) {
                    // The callback receives the working bean itself, not another copy, so the
                    // caller owns it after search.
                    callback.save(entity);
                }
                dialog.dismiss();
            }
        }

        /**
         * The host calls this when the employee picker returns. It only edits the working bean, so
         * the choice takes effect once search is pressed.
         */
        public void updateEmployee(int id, String name) {
            entity.e_id = id;
            entity.e_name = name;
            updateData(entity);
        }
    }
}
