/*
 * Shows the take/pay filter form as a dialog. The Builder inflates the layout and works on a
 * scratch copy of the caller's request bean. Dates, checkboxes and client, department and employee
 * choices all change only that copy. Search writes the copy back into the caller's bean and runs
 * the listener. Closing without search leaves the caller's bean unchanged. Picker results arrive
 * from the hosting Activity through the update methods.
 */
package com.welbelor.aamvp.module.takepay;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.takepay.TakePayRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;

public class TakePayDialog extends Dialog {

    public TakePayDialog(Context context) {
        super(context);
    }

    public TakePayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Builds the dialog, owns its views and handles every click in the form.
     */
    public static class Builder implements View.OnClickListener {
        private TakePayDialog dialog;
        private View layout;
        /**
         * The context must be an Activity because the pickers are started with
         * startActivityForResult and their results return to that Activity.
         */
        private final Activity context;

        private TextView startDateTV;
        private TextView endDateTV;
        private TextView clientName;
        private TextView clientTV;
        private TextView depName;
        private TextView deportmentTV;
        private TextView manName;
        private TextView manTV;
        private CheckBox hideZeroPayCB;
        private CheckBox hideZeroTakeCB;
        private CheckBox deductionCB;


        /**
         * Runs only when search is pressed, after the edited filter has been copied back.
         */
        private View.OnClickListener negativeButtonClickListener;
        /**
         * queryBean is the caller's object and receives the edits in place. queryBeanTemp holds
         * the edits until search is pressed.
         */
        private TakePayRequestBean queryBean;
        private TakePayRequestBean queryBeanTemp;

        /**
         * Only inflates the layout and attaches it. Views are looked up later, in createDialog.
         */
        public Builder(Activity context) {
            this.context = context;
            dialog = new TakePayDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_take_pay,
                    null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

        }


        public Builder setNegativeButton(
                View.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public TakePayDialog createDialog(TakePayRequestBean queryBean) {
            this.queryBean = queryBean;
            queryBeanTemp = new TakePayRequestBean();
            copyQueryBean(queryBean, queryBeanTemp);
            // create must run before initData because initData writes into the views that create
            // looks up.
            create();
            initData();
            return dialog;
        }

        private void create() {

            startDateTV = layout.findViewById(R.id.startDateTV);
            startDateTV.setOnClickListener(this);

            endDateTV = layout.findViewById(R.id.endDateTV);
            endDateTV.setOnClickListener(this);

            clientName = layout.findViewById(R.id.clientName);
            clientName.setOnClickListener(this);
            clientTV = layout.findViewById(R.id.clientTV);
            clientTV.setOnClickListener(this);

            depName = layout.findViewById(R.id.depName);
            depName.setOnClickListener(this);
            deportmentTV = layout.findViewById(R.id.deportmentTV);
            deportmentTV.setOnClickListener(this);

            manName = layout.findViewById(R.id.manName);
            manName.setOnClickListener(this);
            manTV = layout.findViewById(R.id.manTV);
            manTV.setOnClickListener(this);
            hideZeroPayCB = layout.findViewById(R.id.hideZeroPayCB);
            hideZeroTakeCB = layout.findViewById(R.id.hideZeroTakeCB);
            deductionCB = layout.findViewById(R.id.deductionCB);

            Button cleanBut = layout.findViewById(R.id.cleanBut);
            cleanBut.setOnClickListener(this);
            Button searchBut = layout.findViewById(R.id.searchBut);
            searchBut.setOnClickListener(this);
            ImageView dismissIV = layout.findViewById(R.id.dismissIV);
            dismissIV.setOnClickListener(this);

            dialog.setContentView(layout);
            dialog.setCancelable(true);
            // Back can close the dialog but a tap outside cannot. Either way, nothing is copied
            // back to the caller's bean.
            dialog.setCanceledOnTouchOutside(false);
        }

        /**
         * Shows the scratch bean in the form. Any nonzero flag counts as checked. For example,
         * ZeroPay 2 checks hideZeroPayCB.
         */
        private void initData() {
            clientTV.setText(queryBeanTemp.c_name);
            deportmentTV.setText(queryBeanTemp.deportment_name);
            manTV.setText(queryBeanTemp.e_name);

            startDateTV.setText(queryBeanTemp.begindate);
            endDateTV.setText(queryBeanTemp.enddate);

            hideZeroPayCB.setChecked(queryBeanTemp.ZeroPay != 0);
            hideZeroTakeCB.setChecked(queryBeanTemp.ZeroTake != 0);
            deductionCB.setChecked(queryBeanTemp.deduction != 0);
        }

        @Override
        public void onClick(View v) {
            final int i = v.getId();
            if (i == R.id.startDateTV) {
                TimeUtils.showDateDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picked date replaces the scratch value at once and is shown in the
                        // text view.
                        queryBeanTemp.begindate = TimeUtils.getFormatDate(year, monthOfYear, dayOfMonth);
                        startDateTV.setText(queryBeanTemp.begindate);
                    }
                });
            } else if (i == R.id.endDateTV) {
                TimeUtils.showDateDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        queryBeanTemp.enddate = TimeUtils.getFormatDate(year, monthOfYear, dayOfMonth);
                        endDateTV.setText(queryBeanTemp.enddate);
                    }
                });
            } else if (i == R.id.clientName) {
                // Tapping a label clears that filter: the id becomes 0 and the name becomes empty.
                clientTV.setText("");
                queryBeanTemp.c_id = 0;
                queryBeanTemp.c_name = "";
            } else if (i == R.id.clientTV) {
                // The picker's result comes back with CLIENT_CALL_BACK through the Activity's
                // onActivityResult, not to this builder.
                Intent intent = new Intent(context, QryBasicActivity.class);
                intent.putExtra("QRY_BASIC_DATA_TYPE", "clients");
                context.startActivityForResult(intent, Constant.CLIENT_CALL_BACK);
            } else if (i == R.id.depName) {
                deportmentTV.setText("");
                queryBeanTemp.deportment_id = 0;
                queryBeanTemp.deportment_name = "";
            } else if (i == R.id.deportmentTV) {
                Intent intent = new Intent(context, QryBasicActivity.class);
                intent.putExtra("QRY_BASIC_DATA_TYPE", "department");
                context.startActivityForResult(intent, Constant.DEPARTMENT_CALL_BACK);
            } else if (i == R.id.manName) {
                manTV.setText("");
                queryBeanTemp.e_id = 0;
                queryBeanTemp.e_name = "";
            } else if (i == R.id.manTV) {
                Intent intent = new Intent(context, QryBasicActivity.class);
                intent.putExtra("QRY_BASIC_DATA_TYPE", "employees");
                context.startActivityForResult(intent, Constant.EMPLOYEE_CALL_BACK);
            } else if (i == R.id.cleanBut) {
                // Clean replaces only the scratch bean. The caller's bean stays as it was until
                // search is pressed.
                queryBeanTemp = new TakePayRequestBean();
                initData();
            } else if (i == R.id.searchBut) {

                // Checkbox states are read only here, so toggling them and then dismissing changes
                // nothing. They are stored as 1 or 0.
                queryBeanTemp.ZeroTake = hideZeroTakeCB.isChecked() ? 1 : 0;
                queryBeanTemp.ZeroPay = hideZeroPayCB.isChecked() ? 1 : 0;
                queryBeanTemp.deduction = deductionCB.isChecked() ? 1 : 0;
                // The copy goes into the caller's own object, so the caller sees the new filter
                // when the listener runs.
                copyQueryBean(queryBeanTemp, queryBean);
                if (negativeButtonClickListener != null) {
                    negativeButtonClickListener.onClick(v);
                }

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

            } else if (i == R.id.dismissIV) {
                // Closing here drops the scratch edits without copying them.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }

        /**
         * Copies every filter field by value. A null source returns with the target unchanged.
         */
        private void copyQueryBean(TakePayRequestBean fromBean, TakePayRequestBean toBean) {

            if (toBean == null) {
                toBean = new TakePayRequestBean();
            }

            if (fromBean == null) {
                return;
            }

            toBean.begindate = fromBean.begindate;
            toBean.enddate = fromBean.enddate;

            toBean.c_id = fromBean.c_id;
            toBean.c_name = fromBean.c_name;

            toBean.e_id = fromBean.e_id;
            toBean.e_name = fromBean.e_name;

            toBean.deportment_id = fromBean.deportment_id;
            toBean.deportment_name = fromBean.deportment_name;

            toBean.ZeroTake = fromBean.ZeroTake;
            toBean.ZeroPay = fromBean.ZeroPay;

            toBean.deduction = fromBean.deduction;


        }

        /**
         * Does nothing before createDialog, while the scratch bean is still null. After that it
         * updates both the bean and the label.
         */
        public void updateClient(int id, String name) {
            if (queryBeanTemp != null) {
                queryBeanTemp.c_id = id;
                queryBeanTemp.c_name = name;
                clientTV.setText(name);
            }
        }

        public void updateDeportment(int id, String name) {
            if (queryBeanTemp != null) {
                queryBeanTemp.deportment_id = id;
                queryBeanTemp.deportment_name = name;
                deportmentTV.setText(name);
            }
        }

        public void updateMan(int id, String name) {
            if (queryBeanTemp != null) {
                queryBeanTemp.e_id = id;
                queryBeanTemp.e_name = name;
                manTV.setText(name);
            }
        }
    }
}
