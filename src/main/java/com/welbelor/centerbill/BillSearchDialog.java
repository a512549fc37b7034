/*
 * Shows a bill search form in a dialog and writes the user's choices back into a caller-supplied
 * QueryOrderList. The Builder copies that bean into a working copy, fills the form from the copy,
 * and edits only the copy while the dialog is open, through text fields, date pickers, a state
 * radio group and picker screens started for a result. Pressing search copies the working copy
 * back into the caller's bean, calls the registered listener and dismisses the dialog. The hide
 * flags must be set before createDialog, because create reads them. Picker results come back to
 * the hosting activity, which passes them in through the update methods.
 */
package com.welbelor.centerbill;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.spinner.SpinnerAdapter;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.search.bill.BillSearchHelper;
import com.welbelor.propertyparams.QueryOrderList;
import com.welbelor.teenysoftapp.R;

import java.util.Arrays;
import java.util.List;

/**
 * Adds only constructors to Dialog; the nested Builder builds the form and holds all of the search
 * logic.
 */
public class BillSearchDialog extends Dialog {

    public BillSearchDialog(Context context, int theme) {
        super(context, theme);
    }

    public BillSearchDialog(Context context) {
        super(context);
    }

    /**
     * Typical use is new Builder(activity), then any of setNegativeButton, hideLayout or
     * hideLayoutMore, and then createDialog(bean), which returns the dialog. The same Builder also
     * serves as the click listener for every interactive view in the form.
     */
    public static class Builder implements View.OnClickListener {
        private View layout;
        private final Activity context;
        private TextView clientTV;
        private TextView storageTV;
        private TextView manTV;
        private TextView deportmentTV;
        private TextView startDateTV;
        private TextView endDateTV;
        private EditText billNumberET;
        private TextView clientName;
        private TextView storageName;
        private TextView manName;
        private TextView depName;
        private TextView billNumberName;
        private TextView billNoteName;
        private TextView standardName;
        private EditText billNoteET;
        private EditText standardET;
        /**
         * Read only inside create, so calling hideLayout after createDialog has no effect; when
         * set, the bill state row is hidden.
         */
        private boolean isHide;
        /**
         * Turns on bill-type spinner mode: the spinner row is shown, three rows are hidden, the
         * state radios are relabelled, and search writes different state codes and also takes the
         * bill type from the spinner.
         */
        private boolean isHideMore;
        private List<String> billTypeNames;
        private RelativeLayout billStateRL;
        private RelativeLayout billTypeRL;
        /**
         * The caller's bean; it is written only when search is pressed, so closing the dialog any
         * other way leaves it exactly as it was passed in.
         */
        private QueryOrderList queryBean;
        private Spinner spinner;
        private RadioGroup billStateSelectRG;
        /**
         * Invoked by the search button after the caller's bean has been updated, and it receives
         * the search button view.
         */
        private View.OnClickListener negativeButtonClickListener;
        /**
         * Working copy that every edit goes to; created in createDialog, so it stays null until
         * then.
         */
        private QueryOrderList queryBeanTemp;
        private BillSearchDialog dialog;

        /**
         * Inflates the form with no parent and attaches it to a new dialog using the Dialog style;
         * the views are only looked up later, in create.
         */
        public Builder(Activity context) {
            this.context = context;
            this.dialog = new BillSearchDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_bill_search, null);
            this.dialog.addContentView(layout,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setNegativeButton(View.OnClickListener listener) {
            negativeButtonClickListener = listener;
            return this;
        }

        public Builder hideLayout() {
            isHide = true;
            return this;
        }

        public Builder hideLayoutMore() {
            isHideMore = true;
            return this;
        }

        /**
         * Steps must run in this order: the copy is needed by initData, and initData writes into
         * views that create looks up. The switch runs last so that it can override the labels and
         * rows set earlier. For example, bill type 162 relabels the client field as a partner
         * company and hides the standard, storage and state rows, while 150 and 153 hide only the
         * standard row. queryBean must not be null, because its billtype is read directly here.
         */
        public BillSearchDialog createDialog(QueryOrderList queryBean) {
            this.queryBean = queryBean;
            queryBeanTemp = new QueryOrderList();
            copyQueryBean(queryBean, queryBeanTemp);

            create();
            initData();

            switch (queryBean.billtype) {
                case 162:
                    clientName.setText("往来公司");
                    clientTV.setHint("全部往来公司");
                    layout.findViewById(R.id.standardRL).setVisibility(View.GONE);
                    layout.findViewById(R.id.storageRL).setVisibility(View.GONE);
                    layout.findViewById(R.id.billStateRL).setVisibility(View.GONE);
                    break;
                case 150:
                case 153:
                    clientName.setText("往来公司");
                    clientTV.setHint("全部往来公司");
                    layout.findViewById(R.id.standardRL).setVisibility(View.GONE);
                    break;
            }

            return dialog;
        }

        /**
         * Looks up each view and registers this Builder on the label views, which clear their
         * field, and on the value views, which open a picker. The three edit texts get no
         * listener; their text is read only when search is pressed.
         */
        private void create() {
            startDateTV = layout.findViewById(R.id.startDateTV);
            startDateTV.setOnClickListener(this);

            endDateTV = layout.findViewById(R.id.endDateTV);
            endDateTV.setOnClickListener(this);

            billStateRL = layout.findViewById(R.id.billStateRL);
            billStateSelectRG = layout.findViewById(R.id.billStateSelectRG);
            if (isHide) {
                billStateRL.setVisibility(View.GONE);
            }

            clientName = layout.findViewById(R.id.clientName);
            clientName.setOnClickListener(this);
            clientTV = layout.findViewById(R.id.clientTV);
            clientTV.setOnClickListener(this);

            storageName = layout.findViewById(R.id.storageName);
            storageName.setOnClickListener(this);
            storageTV = layout.findViewById(R.id.storageTV);
            storageTV.setOnClickListener(this);

            manName = layout.findViewById(R.id.manName);
            manName.setOnClickListener(this);
            manTV = layout.findViewById(R.id.manTV);
            manTV.setOnClickListener(this);

            depName = layout.findViewById(R.id.depName);
            depName.setOnClickListener(this);
            deportmentTV = layout.findViewById(R.id.deportmentTV);
            deportmentTV.setOnClickListener(this);

            billNumberName = layout.findViewById(R.id.billNumberName);
            billNumberName.setOnClickListener(this);
            billNumberET = layout.findViewById(R.id.billNumberET);

            billNoteName = layout.findViewById(R.id.billNoteName);
            billNoteName.setOnClickListener(this);
            billNoteET = layout.findViewById(R.id.billNoteET);

            standardName = layout.findViewById(R.id.standardName);
            standardName.setOnClickListener(this);
            standardET = layout.findViewById(R.id.standardET);

            billTypeRL = layout.findViewById(R.id.billTypeRL);
            spinner = layout.findViewById(R.id.spinner);
            // The spinner's name array is chosen by database version, with T6 checked before T3
            // and the default array used otherwise. Selection 0 is only a start value, since
            // initData then moves the spinner to the bean's bill type.
            if (isHideMore) {
                billTypeRL.setVisibility(View.VISIBLE);

                int rsid = R.array.bill_type_name;
                if (DBVersionUtils.isT6()) {
                    rsid = R.array.bill_type_name_t6;
                } else if (DBVersionUtils.isT3()) {
                    rsid = R.array.bill_type_name_T3;
                }
                String[] billTypeArray = context.getResources().getStringArray(rsid);
                billTypeNames = Arrays.asList(billTypeArray);
                SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, billTypeNames);
                spinner.setAdapter(spinnerAdapter);

                spinner.setSelection(0);

                // Spinner mode also hides the standard, storage and department rows and turns the
                // state radios into an examined or not-examined choice.
                layout.findViewById(R.id.standardRL).setVisibility(View.GONE);
                layout.findViewById(R.id.storageRL).setVisibility(View.GONE);
                layout.findViewById(R.id.deportmentRL).setVisibility(View.GONE);

                TextView billStateName = layout.findViewById(R.id.billStateName);
                billStateName.setText(R.string.bill_examine_statue_tip);

                RadioButton drf = layout.findViewById(R.id.drf);
                drf.setText(R.string.examine_undo);

                RadioButton examine = layout.findViewById(R.id.examine);
                examine.setText(R.string.examine_do);
            }

            Button cleanBut = layout.findViewById(R.id.cleanBut);
            cleanBut.setOnClickListener(this);
            Button searchBut = layout.findViewById(R.id.searchBut);
            searchBut.setOnClickListener(this);

            ImageView dismissIV = layout.findViewById(R.id.dismissIV);
            dismissIV.setOnClickListener(this);

            // Passes the same layout to setContentView again. The dialog can be closed with Back
            // but not by touching outside it.
            dialog.setContentView(layout);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        /**
         * Pushes the working copy into the views; it is used at creation and again after clean. A
         * state of 2 checks drf and any other value checks examine. An id of 0 means nothing is
         * selected, so the field is shown blank and its stored name is ignored.
         */
        private void initData() {
            if (queryBeanTemp.billstates == 2) {
                billStateSelectRG.check(R.id.drf);
            } else {
                billStateSelectRG.check(R.id.examine);
            }

            if (queryBeanTemp.c_id != 0) {
                clientTV.setText(queryBeanTemp.c_name);
            } else {
                clientTV.setText("");
            }

            if (queryBeanTemp.s_id != 0) {
                storageTV.setText(queryBeanTemp.s_name);
            } else {
                storageTV.setText("");
            }

            if (queryBeanTemp.e_id != 0) {
                manTV.setText(queryBeanTemp.e_name);
            } else {
                manTV.setText("");
            }

            if (queryBeanTemp.d_id != 0) {
                deportmentTV.setText(queryBeanTemp.d_name);
            } else {
                deportmentTV.setText("");
            }

            // The three free-text fields and the two dates are shown as stored, with no id check.
            billNumberET.setText(queryBeanTemp.bill_number);
            billNoteET.setText(queryBeanTemp.bill_comment);
            standardET.setText(queryBeanTemp.standard);

            startDateTV.setText(queryBeanTemp.startdate);
            endDateTV.setText(queryBeanTemp.enddate);

            if (isHideMore) {
                String billTypeName = BillSearchHelper.getBillTypeFullName(queryBeanTemp.billtype);
                // If the bean's type has no name in the chosen array, indexOf gives -1 and the
                // spinner falls back to the first entry.
                spinner.setSelection(Math.max(billTypeNames.indexOf(billTypeName), 0));
            }
        }

        /**
         * Dispatches by view id. Clicking a label clears that field in the working copy, and
         * clicking a value view starts QryBasicActivity for a result with a request code for each
         * kind of data. Results arrive in the hosting activity's onActivityResult, not here.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Each date picker writes the formatted date into the working copy first and then
                // shows it, so the search later sees the same value that is displayed.
                case R.id.startDateTV:
                    TimeUtils.showDateDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            queryBeanTemp.startdate = TimeUtils.getFormatDate(year, monthOfYear, dayOfMonth);
                            startDateTV.setText(queryBeanTemp.startdate);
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

                // Resets the id to 0 and the name to empty, which is the state initData treats as
                // no selection.
                case R.id.clientName:
                    clientTV.setText("");
                    queryBeanTemp.c_id = 0;
                    queryBeanTemp.c_name = "";
                    break;
                case R.id.clientTV:
                    // For bill types 162, 150 and 153 the picker lists companies and replies with
                    // COMPANY_CALL_BACK; any other type lists clients and replies with
                    // CLIENT_CALL_BACK. Both results are stored here through updateClient.
                    if (queryBean.billtype == 162
                            || queryBean.billtype == 150
                            || queryBean.billtype == 153) {
                        Intent i_Client = new Intent(context, QryBasicActivity.class);
                        i_Client.putExtra("QRY_BASIC_DATA_TYPE", "company");
                        i_Client.putExtra("QRY_BASIC_DATA_BILL_TYPE", queryBean.billtype);
                        context.startActivityForResult(i_Client, Constant.COMPANY_CALL_BACK);
                    } else {
                        Intent i_Client = new Intent(context, QryBasicActivity.class);
                        i_Client.putExtra("QRY_BASIC_DATA_TYPE", "clients");
                        i_Client.putExtra("QRY_BASIC_DATA_BILL_TYPE", queryBean.billtype);
                        context.startActivityForResult(i_Client, Constant.CLIENT_CALL_BACK);
                    }
                    break;

                case R.id.storageName:
                    storageTV.setText("");
                    queryBeanTemp.s_id = 0;
                    queryBeanTemp.s_name = "";
                    break;
                case R.id.storageTV:
                    Intent i_Storage = new Intent(context, QryBasicActivity.class);
                    i_Storage.putExtra("QRY_BASIC_DATA_TYPE", "Storage");
                    i_Storage.putExtra("QRY_BASIC_DATA_BILL_TYPE", queryBean.billtype);
                    context.startActivityForResult(i_Storage, Constant.STORAGE_CALL_BACK);
                    break;

                case R.id.manName:
                    manTV.setText("");
                    queryBeanTemp.e_id = 0;
                    queryBeanTemp.e_name = "";
                    break;
                case R.id.manTV:
                    Intent i_Man = new Intent(context, QryBasicActivity.class);
                    i_Man.putExtra("QRY_BASIC_DATA_TYPE", "employees");
                    i_Man.putExtra("QRY_BASIC_DATA_BILL_TYPE", queryBean.billtype);
                    context.startActivityForResult(i_Man, Constant.EMPLOYEE_CALL_BACK);
                    break;

                case R.id.depName:
                    deportmentTV.setText("");
                    queryBeanTemp.d_id = 0;
                    queryBeanTemp.d_name = "";
                    break;
                case R.id.deportmentTV:
                    Intent i_Department = new Intent(context, QryBasicActivity.class);
                    i_Department.putExtra("QRY_BASIC_DATA_TYPE", "department");
                    i_Department.putExtra("QRY_BASIC_DATA_BILL_TYPE", queryBean.billtype);
                    context.startActivityForResult(i_Department, Constant.DEPARTMENT_CALL_BACK);
                    break;

                // Replaces the working copy with a fresh QueryOrderList and keeps only its bill
                // type, then refreshes the form. The caller's bean stays unchanged until search is
                // pressed.
                case R.id.cleanBut:
                    int typeTmp = queryBeanTemp.billtype;
                    queryBeanTemp = new QueryOrderList();
                    queryBeanTemp.billtype = typeTmp;
                    initData();
                    break;
                case R.id.searchBut:
                    // Maps the spinner's selected name back to a bill type; billTypeNames is
                    // filled only in spinner mode, which is why this step is guarded.
                    if (isHideMore) {
                        String item = billTypeNames.get(spinner.getSelectedItemPosition());
                        int billType = BillSearchHelper.getBillTypeFromName(item);
                        queryBeanTemp.billtype = billType;
                    }

                    // The state code depends on the mode. With drf checked, both modes store 2.
                    // With examine checked, spinner mode stores 3 and normal mode stores 0. For
                    // example, in normal mode with examine checked, billstates becomes 0.
                    if (isHideMore) {
                        int stateType = 3;
                        if (billStateSelectRG.getCheckedRadioButtonId() == R.id.drf) {
                            stateType = 2;
                        }
                        queryBeanTemp.billstates = stateType;
                    } else {
                        int stateType = 0;
                        if (billStateSelectRG.getCheckedRadioButtonId() == R.id.drf) {
                            stateType = 2;
                        }
                        queryBeanTemp.billstates = stateType;
                    }
                    // The free-text fields are read only at this point, whereas dates and picker
                    // choices were already written into the copy when they were made.
                    queryBeanTemp.bill_number = billNumberET.getText().toString();
                    queryBeanTemp.bill_comment = billNoteET.getText().toString();
                    queryBeanTemp.standard = standardET.getText().toString();

                    // Copies the result back before calling the listener, so the listener already
                    // sees the updated queryBean; the dialog is dismissed afterwards.
                    copyQueryBean(queryBeanTemp, queryBean);
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(v);
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;

                // Closes the dialog without copying anything back, so all edits made in the
                // working copy are dropped.
                case R.id.dismissIV:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
            }
        }

        /**
         * Copies each listed field with plain assignment, so any object-typed field ends up shared
         * by both beans rather than duplicated. A null source returns without touching dest.
         */
        private void copyQueryBean(QueryOrderList source, QueryOrderList dest) {
            if (dest == null) {
                dest = new QueryOrderList();
            }

            if (source == null) {
                return;
            }

            dest.startdate = source.startdate;
            dest.enddate = source.enddate;
            dest.billtype = source.billtype;
            dest.billstates = source.billstates;
            dest.c_id = source.c_id;
            dest.c_name = source.c_name;
            dest.s_id = source.s_id;
            dest.s_name = source.s_name;
            dest.e_id = source.e_id;
            dest.e_name = source.e_name;
            dest.d_id = source.d_id;
            dest.d_name = source.d_name;
            dest.bill_number = source.bill_number;
            dest.bill_comment = source.bill_comment;
            dest.standard = source.standard;
            dest.Params = source.Params;
        }

        /**
         * These four update methods store a picker result in the working copy and show its name;
         * they do nothing when called before createDialog, because queryBeanTemp is still null.
         */
        public void updateClient(int id, String name) {
            if (queryBeanTemp != null) {
                queryBeanTemp.c_id = id;
                queryBeanTemp.c_name = name;
                clientTV.setText(name);
            }
        }

        public void updateStorage(int id, String name) {
            if (queryBeanTemp != null) {
                queryBeanTemp.s_id = id;
                queryBeanTemp.s_name = name;
                storageTV.setText(name);
            }
        }

        public void updateDeportment(int id, String name) {
            if (queryBeanTemp != null) {
                queryBeanTemp.d_id = id;
                queryBeanTemp.d_name = name;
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
