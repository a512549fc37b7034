/*
 * Provides the filter dialog for the detail screen. Its Builder inflates the layout and edits a
 * working copy of the caller's request. The copy is written back only when search is tapped; then
 * the listener is notified and the dialog closes. Closing any other way discards the edits.
 * Department and employee picks start QryBasicActivity for a result. The host activity forwards
 * the result through the presenter into updateDeportment or updateMan.
 */
package com.welbelor.aamvp.module.takepayDetail;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;

public class TakePayDetailDialog extends Dialog {

    public TakePayDetailDialog(Context context) {
        super(context);
    }

    public TakePayDetailDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Holds every control and both request beans; createDialog must be called before the update
     * methods have any effect.
     */
    public static class Builder implements View.OnClickListener {

        /**
         * Must be an Activity because the pickers are started with startActivityForResult.
         */
        private final Activity context;
        private TakePayDetailDialog dialog;
        private View layout;
        private View.OnClickListener negativeButtonClickListener;
        private TextView startDateTV;
        private TextView endDateTV;
        private TextView depName;
        private TextView deportmentTV;
        private TextView manName;
        private TextView manTV;
        /**
         * Working copy that every control edits; it is thrown away unless search is tapped.
         */
        private TakePayDetailRequestBean queryBeanTemp;
        /**
         * The caller's request; it is written only by the search button.
         */
        private TakePayDetailRequestBean queryBean;
        private CheckBox hideZeroPayCB;
        private CheckBox onlyPayCB;
        private CheckBox hideZeroTakeCB;
        private CheckBox onlyTakeCB;

        public Builder(Activity context) {
            this.context = context;
            dialog = new TakePayDetailDialog(context, R.style.Dialog);
            LayoutInflater inflater
                    = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_take_pay_detail, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setNegativeButton(
                View.OnClickListener listener) {
            negativeButtonClickListener = listener;
            return this;
        }

        /**
         * The order matters: the copy is made first, then create() finds the views, and then
         * initData() fills them, so calling initData earlier would find no views. Calling it again
         * resets the working copy from the current request.
         */
        public TakePayDetailDialog createDialog(TakePayDetailRequestBean queryBean) {
            this.queryBean = queryBean;
            queryBeanTemp = new TakePayDetailRequestBean();
            copyQueryBean(queryBean, queryBeanTemp);
            create();
            initData();
            return dialog;
        }

        private void create() {
            startDateTV = (TextView) layout.findViewById(R.id.startDateTV);
            startDateTV.setOnClickListener(this);
            endDateTV = (TextView) layout.findViewById(R.id.endDateTV);
            endDateTV.setOnClickListener(this);
            depName = (TextView) layout.findViewById(R.id.depName);
            depName.setOnClickListener(this);
            deportmentTV = (TextView) layout.findViewById(R.id.deportmentTV);
            deportmentTV.setOnClickListener(this);
            manName = (TextView) layout.findViewById(R.id.manName);
            manName.setOnClickListener(this);
            manTV = (TextView) layout.findViewById(R.id.manTV);
            manTV.setOnClickListener(this);
            hideZeroPayCB = (CheckBox) layout.findViewById(R.id.hideZeroPayCB);
            onlyPayCB = (CheckBox) layout.findViewById(R.id.onlyPayCB);
            hideZeroTakeCB = (CheckBox) layout.findViewById(R.id.hideZeroTakeCB);
            onlyTakeCB = (CheckBox) layout.findViewById(R.id.onlyTakeCB);
            Button cleanBut = (Button) layout.findViewById(R.id.cleanBut);
            cleanBut.setOnClickListener(this);
            Button searchBut = (Button) layout.findViewById(R.id.searchBut);
            searchBut.setOnClickListener(this);
            ImageView dismissIV = (ImageView) layout.findViewById(R.id.dismissIV);
            dismissIV.setOnClickListener(this);
            // The dialog can be closed with back but not by an outside touch, and either way
            // queryBean stays unchanged.
            dialog.setContentView(layout);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        private void initData() {
            deportmentTV.setText(queryBeanTemp.deportment_name);
            manTV.setText(queryBeanTemp.e_name);
            startDateTV.setText(queryBeanTemp.begindate);
            endDateTV.setText(queryBeanTemp.enddate);
            endDateTV.setText(queryBeanTemp.enddate);
            // Any nonzero flag shows as checked; search writes the flags back as 1 or 0.
            hideZeroPayCB.setChecked(queryBeanTemp.ZeroPay != 0);
            hideZeroTakeCB.setChecked(queryBeanTemp.ZeroTake != 0);
            // ShowBill 1 checks only-take and 2 checks only-pay; 0 and any other value check
            // neither.
            switch (queryBeanTemp.ShowBill) {
                case 1:
                    onlyPayCB.setChecked(false);
                    onlyTakeCB.setChecked(true);
                    break;
                case 2:
                    onlyPayCB.setChecked(true);
                    onlyTakeCB.setChecked(false);
                    break;
                case 0:
                default:
                    onlyPayCB.setChecked(false);
                    onlyTakeCB.setChecked(false);
                    break;
            }
            // These two listeners keep the "only" boxes exclusive: checking one unchecks the
            // other, and unchecking does nothing. They are attached after the initial states are
            // set, so setting those states does not trigger them.
            onlyPayCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        onlyTakeCB.setChecked(!isChecked);
                    }
                }
            });
            onlyTakeCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        onlyPayCB.setChecked(!isChecked);
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cleanBut:
                    // Clearing replaces the whole working copy, c_id included, and a later search
                    // copies that blank c_id into the caller's request.
                    queryBeanTemp = new TakePayDetailRequestBean();
                    initData();
                    break;
                case R.id.dismissIV:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.startDateTV:
                    TimeUtils.showDateDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // DatePicker reports a zero-based month; it is passed to TimeUtils
                            // unchanged, and the formatted string is what gets stored and shown.
                            queryBeanTemp.begindate = TimeUtils.getFormatDate(year, monthOfYear, dayOfMonth);
                            startDateTV.setText(queryBeanTemp.begindate);
                        }
                    });
                    break;
                case R.id.endDateTV:
                    TimeUtils.showDateDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            queryBeanTemp.enddate = TimeUtils.getFormatDate(year, monthOfYear, dayOfMonth);
                            endDateTV.setText(queryBeanTemp.enddate);
                        }
                    });
                    break;
                // Tapping the label clears the employee, with id 0 and an empty name meaning no
                // employee.
                case R.id.manName:
                    manTV.setText("");
                    queryBeanTemp.e_id = 0;
                    queryBeanTemp.e_name = "";
                    break;
                case R.id.deportmentTV:
                    // The result goes to the host activity's onActivityResult under
                    // DEPARTMENT_CALL_BACK, which leads back to updateDeportment.
                    Intent deportmentIntent = new Intent(context, QryBasicActivity.class);
                    deportmentIntent.putExtra("QRY_BASIC_DATA_TYPE", "department");
                    context.startActivityForResult(deportmentIntent, Constant.DEPARTMENT_CALL_BACK);
                    break;
                case R.id.manTV:
                    Intent manIntent = new Intent(context, QryBasicActivity.class);
                    manIntent.putExtra("QRY_BASIC_DATA_TYPE", "employees");
                    context.startActivityForResult(manIntent, Constant.EMPLOYEE_CALL_BACK);
                    break;
                case R.id.depName:
                    deportmentTV.setText("");
                    queryBeanTemp.deportment_id = 0;
                    queryBeanTemp.deportment_name = "";
                    break;
                case R.id.searchBut:
                    // The checkboxes are read only here; only-pay is checked before only-take,
                    // although the listeners keep both from being checked at once.
                    queryBeanTemp.ZeroTake = hideZeroTakeCB.isChecked() ? 1 : 0;
                    queryBeanTemp.ZeroPay = hideZeroPayCB.isChecked() ? 1 : 0;
                    if (onlyPayCB.isChecked()) {
                        queryBeanTemp.ShowBill = 2;
                    } else if (onlyTakeCB.isChecked()) {
                        queryBeanTemp.ShowBill = 1;
                    } else {
                        queryBeanTemp.ShowBill = 0;
                    }
                    // The filters are written back before the listener runs, so the new search
                    // sees them.
                    copyQueryBean(queryBeanTemp, queryBean);
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(v);
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Copies the dates, c_id, employee, department and the three flags, and no other fields. A
         * null fromBean copies nothing. A null toBean is replaced only inside this method, so the
         * caller gets no copy.
         */
        private void copyQueryBean(TakePayDetailRequestBean fromBean, TakePayDetailRequestBean toBean) {
            if (toBean == null) {
                toBean = new TakePayDetailRequestBean();
            }
            if (fromBean == null) {
                return;
            }
            toBean.begindate = fromBean.begindate;
            toBean.enddate = fromBean.enddate;
            toBean.c_id = fromBean.c_id;
            toBean.e_id = fromBean.e_id;
            toBean.e_name = fromBean.e_name;
            toBean.deportment_id = fromBean.deportment_id;
            toBean.deportment_name = fromBean.deportment_name;
            toBean.ZeroTake = fromBean.ZeroTake;
            toBean.ZeroPay = fromBean.ZeroPay;
            toBean.ShowBill = fromBean.ShowBill;
        }

        /**
         * The pick changes only the working copy and the label; it reaches the request when search
         * is tapped, and it is ignored before createDialog has run.
         */
        public void updateDeportment(int deportmentId, String deportmentName) {
            if (queryBeanTemp != null) {
                queryBeanTemp.deportment_id = deportmentId;
                queryBeanTemp.deportment_name = deportmentName;
                deportmentTV.setText(deportmentName);
            }
        }

        public void updateMan(int manId, String manName) {
            if (queryBeanTemp != null) {
                queryBeanTemp.e_id = manId;
                queryBeanTemp.e_name = manName;
                manTV.setText(manName);
            }
        }

    }
}
