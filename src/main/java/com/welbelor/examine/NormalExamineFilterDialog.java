/*
 * Builds and drives a filter dialog for a bill-audit query. The Builder inflates the layout once,
 * and createDialog copies the caller's QueryOrderList into a working copy, binds the widgets and
 * fills them from that copy. Clicking a value field opens QryBasicActivity for a result; the
 * hosting activity must pass the chosen id and name back through the matching update method.
 * Clicking the matching label clears that criterion. The caller's bean changes only when search is
 * pressed. Closing the dialog by its image, by back, or with the clean button leaves the caller's
 * bean as it was.
 */
package com.welbelor.examine;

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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.propertyparams.QueryOrderList;
import com.welbelor.teenysoftapp.R;

public class NormalExamineFilterDialog extends Dialog {
    public NormalExamineFilterDialog(Context context) {
        super(context);
    }

    public NormalExamineFilterDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder implements View.OnClickListener {

        /**
         * Held as an Activity because pickers are opened with startActivityForResult, so their
         * results return to this activity's onActivityResult.
         */
        private final Activity context;
        /**
         * The caller's bean. It is written only by the search button, but onClick also reads its
         * billtype to decide which picker opens and what bill type the picker receives.
         */
        private QueryOrderList queryBean;
        /**
         * The working copy that every edit, clear and update method changes before search commits
         * it.
         */
        private QueryOrderList queryBeanTemp;

        private NormalExamineFilterDialog dialog;

        /**
         * Inflated once in the constructor with no parent; create() and initData() look up all
         * widgets from this view.
         */
        private View layout;

        private TextView startDateTV, endDateTV;
        private RelativeLayout billStateRL;
        private RadioGroup billStateSelectRG;
        private TextView clientTV, clientName;
        private TextView storageTV, storageName;
        private TextView manTV, manName;
        private TextView depName, deportmentTV;
        private TextView productName, productTV;
        private TextView billNumberName, billNoteName,standardName;
        private EditText billNumberET, billNoteET,standardET;
        private TextView billTypeName, billTypeTV;

        /**
         * Called only from the search branch, after the criteria have been copied into the
         * caller's bean. The dismiss image does not call it.
         */
        private View.OnClickListener negativeButtonClickListener;

        /**
         * Creates the dialog with the R.style.Dialog theme and attaches the inflated layout at
         * full width and wrapped height. No widget is bound yet; that happens in createDialog.
         */
        public Builder(Activity context) {
            this.context = context;

            dialog = new NormalExamineFilterDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(
                    R.layout.normal_examine_filter_dialog, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Returns this so it can be chained. It must be set before search is pressed to be called.
         */
        public Builder setNegativeButton(View.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * queryBean must not be null, since onClick reads its billtype and search copies into it.
         * The copy comes first so that edits touch only the working copy. create() must run before
         * initData(), because initData writes into the widgets create() binds. The dialog is
         * returned without being shown.
         */
        public NormalExamineFilterDialog createDialog(QueryOrderList queryBean) {
            this.queryBean = queryBean;

            queryBeanTemp = new QueryOrderList();

            copyQueryBean(queryBean, queryBeanTemp);

            create();

            initData();

            return this.dialog;
        }

        /**
         * Each picked criterion has two clickable views: the value view opens a picker and the
         * label view clears the value. The three edit texts are not read here or on change; their
         * text is captured only when search is pressed.
         */
        private void create() {
            startDateTV = layout.findViewById(R.id.startDateTV);
            startDateTV.setOnClickListener(this);
            endDateTV = layout.findViewById(R.id.endDateTV);
            endDateTV.setOnClickListener(this);

            billStateRL = layout.findViewById(R.id.billStateRL);
            billStateSelectRG = layout.findViewById(R.id.billStateSelectRG);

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

            productName = layout.findViewById(R.id.productName);
            productName.setOnClickListener(this);
            productTV = layout.findViewById(R.id.productTV);
            productTV.setOnClickListener(this);

            billNumberName = layout.findViewById(R.id.billNumberName);
            billNumberName.setOnClickListener(this);
            billNumberET = layout.findViewById(R.id.billNumberET);

            billNoteName = layout.findViewById(R.id.billNoteName);
            billNoteName.setOnClickListener(this);
            billNoteET = layout.findViewById(R.id.billNoteET);

            standardName =  layout.findViewById(R.id.standardName);
            standardName.setOnClickListener(this);
            standardET =  layout.findViewById(R.id.standardET);

            billTypeName = layout.findViewById(R.id.billTypeName);
            billTypeName.setOnClickListener(this);
            billTypeTV = layout.findViewById(R.id.billTypeTV);
            billTypeTV.setOnClickListener(this);

            Button cleanBut = layout.findViewById(R.id.cleanBut);
            cleanBut.setOnClickListener(this);
            Button searchBut = layout.findViewById(R.id.searchBut);
            searchBut.setOnClickListener(this);

            ImageView dismissIV = layout.findViewById(R.id.dismissIV);
            dismissIV.setOnClickListener(this);

            dialog.setContentView(layout);

            // Back cancels the dialog, but a touch outside does not. Either way, the working
            // copy's edits are not committed.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        /**
         * Refreshes every widget from the working copy; createDialog and the clean button call it.
         * Example: billstates 1 checks drf, and any other value checks examine. Search then writes
         * back only 1 or 0, so a stored 2 becomes 0 after a search.
         */
        private void initData() {
            if (queryBeanTemp.billstates == 1) {
                billStateSelectRG.check(R.id.drf);
            } else {
                billStateSelectRG.check(R.id.examine);
            }

            //客户名称
            if (queryBeanTemp.c_id != 0) {
                clientTV.setText(queryBeanTemp.c_name);
            } else {
                clientTV.setText("");
            }

            //仓库名称
            if (queryBeanTemp.s_id != 0) {
                storageTV.setText(queryBeanTemp.s_name);
            } else {
                storageTV.setText("");
            }

            //业务员
            if (queryBeanTemp.e_id != 0) {
                manTV.setText(queryBeanTemp.e_name);
            } else {
                manTV.setText("");
            }

            //部门
            if (queryBeanTemp.d_id != 0) {
                deportmentTV.setText(queryBeanTemp.d_name);
            } else {
                deportmentTV.setText("");
            }

            //货品名称
            if (queryBeanTemp.p_id != 0) {
                productTV.setText(queryBeanTemp.p_name);
            } else {
                productTV.setText("");
            }
            //单号
            billNumberET.setText(queryBeanTemp.bill_number);
            //摘要
            billNoteET.setText(queryBeanTemp.bill_comment);
            //规格型号
            standardET.setText(queryBeanTemp.standard);

            // Dates are shown as stored; only the date pickers change them.
            startDateTV.setText(queryBeanTemp.startdate);
            endDateTV.setText(queryBeanTemp.enddate);

            //单据类型
            if (queryBeanTemp.billtype != 0) {
                billTypeTV.setText(queryBeanTemp.billtypeName);
            } else {
                billTypeTV.setText("");
            }

        }

        @Override
        public void onClick(View view) {
            // The outer switch groups each value view with its label. The inner switch on the same
            // id decides between opening a picker and clearing the criterion.
            switch (view.getId()) {
                case R.id.clientTV:
                case R.id.clientName:
                    switch (view.getId()) {
                        case R.id.clientTV: {
                            // The bill type comes from the caller's bean, not the working copy. A
                            // bill type picked in this dialog therefore changes the picker choice
                            // only after a search commits it.
                            switch (queryBean.billtype) {
                                // these bill types pick a company instead of a client
                                case 162:
                                case 150:
                                case 153:
                                    Intent intent = new Intent(context, QryBasicActivity.class);
                                    intent.putExtra("QRY_BASIC_DATA_TYPE", "company");
                                    intent.putExtra("QRY_BASIC_DATA_BILL_TYPE", queryBean.billtype);
                                    // The result returns to the activity under COMPANY_CALL_BACK
                                    // or CLIENT_CALL_BACK, and the activity is expected to call
                                    // updateClient with it.
                                    context.startActivityForResult(intent, Constant.COMPANY_CALL_BACK);
                                    break;
                                default:
                                    intent = new Intent(context, QryBasicActivity.class);
                                    intent.putExtra("QRY_BASIC_DATA_TYPE", "clients");
                                    intent.putExtra("QRY_BASIC_DATA_BILL_TYPE", queryBean.billtype);
                                    context.startActivityForResult(intent, Constant.CLIENT_CALL_BACK);
                                    break;
                            }
                            break;
                        }
                        case R.id.clientName: {
                            // Clearing sets the id to 0 so initData shows nothing and the search
                            // commits the criterion as unset.
                            clientTV.setText("");
                            queryBeanTemp.c_id = 0;
                            queryBeanTemp.c_name = "";
                            break;
                        }
                    }
                    break;
                case R.id.storageTV:
                case R.id.storageName: {
                    switch (view.getId()) {
                        case R.id.storageTV: {
                            // Storage, employee and department pickers follow the same pattern:
                            // pass the committed bill type and return under their own request
                            // codes.
                            Intent intent = new Intent(context, QryBasicActivity.class);
                            intent.putExtra("QRY_BASIC_DATA_TYPE", "Storage");
                            intent.putExtra("QRY_BASIC_DATA_BILL_TYPE", queryBean.billtype);
                            context.startActivityForResult(intent, Constant.STORAGE_CALL_BACK);
                            break;
                        }
                        case R.id.storageName: {
                            storageTV.setText("");
                            queryBeanTemp.s_id = 0;
                            queryBeanTemp.s_name = "";
                            break;
                        }
                    }

                    break;
                }
                case R.id.manTV:
                case R.id.manName: {
                    switch (view.getId()) {
                        case R.id.manTV: {
                            Intent intent = new Intent(context, QryBasicActivity.class);
                            intent.putExtra("QRY_BASIC_DATA_TYPE", "employees");
                            intent.putExtra("QRY_BASIC_DATA_BILL_TYPE", queryBean.billtype);
                            context.startActivityForResult(intent, Constant.EMPLOYEE_CALL_BACK);
                            break;
                        }
                        case R.id.manName: {
                            manTV.setText("");
                            queryBeanTemp.e_id = 0;
                            queryBeanTemp.e_name = "";
                            break;
                        }
                    }

                    break;
                }
                case R.id.deportmentTV:
                case R.id.depName:
                    switch (view.getId()) {
                        case R.id.deportmentTV: {
                            Intent intent = new Intent(context, QryBasicActivity.class);
                            intent.putExtra("QRY_BASIC_DATA_TYPE", "department");
                            intent.putExtra("QRY_BASIC_DATA_BILL_TYPE", queryBean.billtype);
                            context.startActivityForResult(intent, Constant.DEPARTMENT_CALL_BACK);
                            break;
                        }
                        case R.id.depName: {
                            deportmentTV.setText("");
                            queryBeanTemp.d_id = 0;
                            queryBeanTemp.d_name = "";
                            break;
                        }
                    }

                    break;
                case R.id.productTV:
                case R.id.productName:
                    switch (view.getId()) {
                        case R.id.productTV: {
                            // Products and bill types are opened through QryBasicActivity.open
                            // with a numeric request code, and the host activity must match that
                            // code to call updateProduct or updateBillType. The bill type picker
                            // gets 0 in place of a bill type.
                            QryBasicActivity.open(context, "products", queryBean.billtype,15);
                            break;
                        }
                        case R.id.productName: {
                            productTV.setText("");
                            queryBeanTemp.p_id = 0;
                            queryBeanTemp.p_name = "";
                            break;
                        }
                    }

                    break;
                case R.id.billTypeTV:
                case R.id.billTypeName:
                    switch (view.getId()) {
                        case R.id.billTypeTV: {
                            QryBasicActivity.open(context, "BillTypeName", 0,28);
                            break;
                        }
                        case R.id.billTypeName: {
                            billTypeTV.setText("");
                            queryBeanTemp.billtype = 0;
                            queryBeanTemp.billtypeName = "";
                            break;
                        }
                    }
                    break;
                case R.id.startDateTV:
                    // DatePickerDialog reports monthOfYear zero-based (January is 0), and the
                    // value is passed unchanged to TimeUtils.getFormatDate. The formatted text is
                    // stored in the working copy and shown as is.
                    TimeUtils.showDateDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                            queryBeanTemp.startdate = TimeUtils.getFormatDate(year, monthOfYear, dayOfMonth);
                            startDateTV.setText(queryBeanTemp.startdate);
                        }
                    });
                    break;
                case R.id.endDateTV:
                    TimeUtils.showDateDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                            queryBeanTemp.enddate = TimeUtils.getFormatDate(year, monthOfYear, dayOfMonth);
                            endDateTV.setText(queryBeanTemp.enddate);
                        }
                    });
                    break;
                case R.id.cleanBut:
                    // Only the working copy is replaced, and billtype is carried over. Example:
                    // billtype 150 and c_id 7 before clean give billtype 150 and the new bean's
                    // default c_id after. The caller's bean keeps its old criteria unless search
                    // is pressed next.
                    int billtype=queryBeanTemp.billtype;
                    queryBeanTemp = new QueryOrderList();
                    queryBeanTemp.billtype = billtype;
                    initData();
                    break;
                case R.id.searchBut:
                    // The checked drf button maps to 1 and anything else to 0. The edit texts are
                    // read here because nothing stored their text earlier.
                    queryBeanTemp.billstates = billStateSelectRG.getCheckedRadioButtonId() == R.id.drf ? 1 : 0;
                    queryBeanTemp.bill_number = billNumberET.getText().toString();
                    queryBeanTemp.bill_comment = billNoteET.getText().toString();
                    queryBeanTemp.standard= standardET.getText().toString();

                    // The commit happens before the listener runs, so the listener already sees
                    // the new criteria in the caller's bean.
                    copyQueryBean(queryBeanTemp, queryBean);

                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(view);
                    }

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                // Closes without committing. The next createDialog call rebuilds the working copy
                // from the caller's bean, so discarded edits do not come back.
                case R.id.dismissIV:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                default: {

                }

            }
        }

        /**
         * Copies field by field, and a null source returns with the target unchanged. Example:
         * copying into the caller's bean on search overwrites its dates, ids, names and text
         * fields with the working copy's values. A QueryOrderList field not assigned here keeps
         * the target's old value, so a new filter field must be added here to survive the dialog.
         */
        private void copyQueryBean(QueryOrderList fromQueryOrderList, QueryOrderList toQueryOrderList) {
            if (toQueryOrderList == null) {
                toQueryOrderList = new QueryOrderList();
            }

            if (fromQueryOrderList == null) {
                return;
            }

            toQueryOrderList.startdate = fromQueryOrderList.startdate;
            toQueryOrderList.enddate = fromQueryOrderList.enddate;
            toQueryOrderList.billtype = fromQueryOrderList.billtype;
            toQueryOrderList.billstates = fromQueryOrderList.billstates;

            toQueryOrderList.c_id = fromQueryOrderList.c_id;
            toQueryOrderList.c_name = fromQueryOrderList.c_name;
            toQueryOrderList.s_id = fromQueryOrderList.s_id;
            toQueryOrderList.s_name = fromQueryOrderList.s_name;
            toQueryOrderList.e_id = fromQueryOrderList.e_id;
            toQueryOrderList.e_name = fromQueryOrderList.e_name;
            toQueryOrderList.d_id = fromQueryOrderList.d_id;
            toQueryOrderList.d_name = fromQueryOrderList.d_name;

            toQueryOrderList.bill_number = fromQueryOrderList.bill_number;
            toQueryOrderList.bill_comment = fromQueryOrderList.bill_comment;
            toQueryOrderList.standard= fromQueryOrderList.standard;

            toQueryOrderList.Params = fromQueryOrderList.Params;
            toQueryOrderList.billtypeName = fromQueryOrderList.billtypeName;

            toQueryOrderList.p_id = fromQueryOrderList.p_id;
            toQueryOrderList.p_name = fromQueryOrderList.p_name;
        }

        /**
         * Called by the hosting activity with a picker result. It changes only the working copy
         * and the label, so the choice takes effect on search. Before createDialog, queryBeanTemp
         * is null and the call does nothing.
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

        public void updateProduct(int id, String name) {
            if (queryBeanTemp != null) {
                queryBeanTemp.p_id = id;
                queryBeanTemp.p_name = name;
                productTV.setText(name);
            }
        }

        public void updateMan(int id, String name) {
            if (queryBeanTemp != null) {
                queryBeanTemp.e_id = id;
                queryBeanTemp.e_name = name;
                manTV.setText(name);
            }
        }

        /**
         * This changes only the working copy's billtype. Pickers opened before the next search
         * still use the caller's committed bill type.
         */
        public void updateBillType(int id, String name) {
            if (queryBeanTemp != null) {
                queryBeanTemp.billtype = id;
                queryBeanTemp.billtypeName = name;
                billTypeTV.setText(name);
            }
        }

    }
}
