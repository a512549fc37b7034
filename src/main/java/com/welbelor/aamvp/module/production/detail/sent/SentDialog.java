/*
 * Builds a bottom-anchored dialog for entering or editing one sent record. Builder inflates the
 * panel once, createDialog sets up a working bean and fills the views from it, and onClick handles
 * clearing, saving, dismissing, date picking and starting the employee search. On save the edited
 * values end up in the bean the dialog was opened with, and that bean is passed to the
 * SaveCallback. Employees chosen elsewhere arrive through updateEmployee, which the presenter
 * calls while the dialog is showing.
 */
package com.welbelor.aamvp.module.production.detail.sent;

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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.production.detail.SentDetailBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.production.info.QueryInfoActivity;
import com.welbelor.teenysoftapp.R;

public class SentDialog extends Dialog {

    public SentDialog(Context context) {
        super(context);
    }

    public SentDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the inflated layout, the view references and the working bean for a single dialog;
     * SentPresenter makes a fresh Builder each time it opens one.
     */
    public static class Builder implements View.OnClickListener {

        private View layout;
        private final Activity context;
        private SentDialog dialog;

        /**
         * detailBean is the working bean the views edit; detailBeanOld is the caller's bean, which
         * receives the edits on save and is what the callback gets.
         */
        private SentDetailBean detailBean, detailBeanOld;

        private SaveCallback<SentDetailBean> saveCallBack;

        private CheckBox selectCB;
        private TextView selectTitleTV, employeeTV,
                quantityOneTV, quantityTwoTV, playDateTV;

        private EditText noteET, employeeET, quantityOneET, quantityTwoET;
        private LinearLayout selectLL;
        private RelativeLayout dateRL, quantityOneRL, quantityTwoRL;

        public Builder(Activity context) {
            this.context = context;

            dialog = new SentDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

            layout = inflater.inflate(R.layout.dialog_production_sent_layout, null);
            // The panel is wrapped in a full-screen RelativeLayout with ALIGN_PARENT_BOTTOM, so it
            // spans the width and sits at the bottom of the dialog at its own wrapped height.
            RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layout.setLayoutParams(mParams);

            RelativeLayout mLayout = new RelativeLayout(context);
            mLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mLayout.addView(layout);

            dialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * Call once before show: it sets the working bean, then looks up the views and fills them.
         * A null bean starts a blank record flagged isNew with no detailBeanOld; a non-null bean
         * is passed to copyTo with a fresh working bean as target and is itself kept as
         * detailBeanOld.
         */
        public SentDialog createDialog(SentDetailBean detailBean,
                                          final SaveCallback<SentDetailBean> saveCallBack) {
            this.saveCallBack = saveCallBack;

            if (detailBean != null) {
                this.detailBean = new SentDetailBean();
                detailBean.copyTo(this.detailBean);
                this.detailBeanOld = detailBean;
            } else {
                this.detailBean = new SentDetailBean();
                this.detailBean.isNew = true;
            }

            create();
            initData();

            return dialog;
        }

        /**
         * Looks up the views and makes this Builder their click listener; the layout's second
         * quantity row is hidden, and the labels are set for the sent form.
         */
        private void create() {
            selectLL = (LinearLayout) layout.findViewById(R.id.selectLL);
            selectTitleTV = (TextView)layout.findViewById(R.id.selectTitleTV);
            selectCB = (CheckBox)layout.findViewById(R.id.selectCB);

            noteET = (EditText)layout.findViewById(R.id.noteET);
            dateRL = (RelativeLayout) layout.findViewById(R.id.dateRL);
            playDateTV = (TextView)layout.findViewById(R.id.playDateTV);
            playDateTV.setOnClickListener(this);
            quantityTwoRL = (RelativeLayout) layout.findViewById(R.id.quantityTwoRL);
            quantityTwoET = (EditText)layout.findViewById(R.id.quantityTwoET);
            quantityTwoTV = (TextView) layout.findViewById(R.id.quantityTwoTV);

            quantityOneRL = (RelativeLayout) layout.findViewById(R.id.quantityOneRL);
            quantityOneET = (EditText) layout.findViewById(R.id.quantityOneET);
            quantityOneTV = (TextView) layout.findViewById(R.id.quantityOneTV);
            ImageButton searchEmployeeIB = (ImageButton) layout.findViewById(R.id.searchEmployeeIB);
            searchEmployeeIB.setOnClickListener(this);
            employeeET = (EditText)layout.findViewById(R.id.employeeET);
            employeeTV = (TextView)layout.findViewById(R.id.employeeTV);

            quantityTwoRL.setVisibility(View.GONE);
            employeeTV.setText(R.string.employee_sent_person);
            quantityOneTV.setText(R.string.quantity_sent_title);
            selectTitleTV.setText(R.string.print_bill_info);

            Button cleanBut = (Button) layout.findViewById(R.id.cleanBut);
            cleanBut.setOnClickListener(this);
            Button saveBut = (Button) layout.findViewById(R.id.saveBut);
            saveBut.setOnClickListener(this);
            ImageView dismissIV = (ImageView) layout.findViewById(R.id.dismissIV);
            dismissIV.setOnClickListener(this);

            dialog.setCancelable(true);
            // The back key closes the dialog but a touch outside does not.
            dialog.setCanceledOnTouchOutside(false);
        }

        private void initData() {

            if (detailBean != null) {
                employeeET.setText(detailBean.employee);
                quantityOneET.setText(detailBean.quantity);
                playDateTV.setText(detailBean.date_done);
                noteET.setText(detailBean.note);
                selectCB.setChecked(detailBean.isPrint);
            }

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dismissIV:
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    break;
                case R.id.cleanBut:
                    // Clearing swaps in a blank isNew working bean but keeps detailBeanOld, so a
                    // later save still writes into the bean the dialog was opened with; employee
                    // id and date_done are reset as well, since they live only on the bean.
                    detailBean = new SentDetailBean();
                    detailBean.isNew = true;

                    employeeET.setText("");
                    quantityOneET.setText("");
                    quantityTwoET.setText("");
                    playDateTV.setText("");
                    noteET.setText("");
                    selectCB.setChecked(false);
                    break;
                case R.id.saveBut:
                    if (saveCallBack != null) {

                        // Only quantity, note and the print flag are read from the views here;
                        // employee and date_done were already put on the bean by updateEmployee
                        // and the date picker, so text typed into employeeET is not read.
                        detailBean.quantity = quantityOneET.getText().toString();
                        detailBean.note = noteET.getText().toString();
                        detailBean.isPrint = selectCB.isChecked();

                        // When editing, copyTo targets the caller's bean, so the same object that
                        // already sits in the presenter's list is returned; detailBeanOld is null
                        // only when createDialog got null, and then the working bean itself
                        // becomes the result.
                        if (detailBeanOld != null)
                            detailBean.copyTo(detailBeanOld);
                        else
                            detailBeanOld = detailBean;

                        saveCallBack.save(detailBeanOld);
                    }
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    break;
                case R.id.searchEmployeeIB:
                    // The picker's result goes back to the activity under request code
                    // Constant.PRODUCTION_EMPLOYEE_CALL_BACK, not to this dialog.
                    if (context != null && !context.isFinishing()) {
                        Intent mIntent = new Intent(context, QueryInfoActivity.class);
                        mIntent.putExtra("QRY_BASIC_DATA_TYPE", "PRODUCTION_EMPLOYEE");
                        context.startActivityForResult(mIntent, Constant.PRODUCTION_EMPLOYEE_CALL_BACK);
                    }
                    break;
                case R.id.playDateTV:
                    TimeUtils.showDateDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // The picked date is stored on the working bean as well as shown,
                            // because save does not read playDateTV back.
                            detailBean.date_done = TimeUtils.getFormatDate(year, month, dayOfMonth);
                            playDateTV.setText(detailBean.date_done);
                        }
                    });
                    break;
                default:
                    break;
            }
        }

        /**
         * SentPresenter calls this for a scanned or picked employee; it sets both id and name on
         * the working bean and the text field, and does nothing while no working bean exists.
         */
        public void updateEmployee(int employee_id, String employee) {
            if (detailBean != null) {
                detailBean.employee_id = employee_id;
                detailBean.employee = employee;
                employeeET.setText(employee);
            }
        }

    }

}
