/*
 * Shows a bottom-anchored form for editing one storage entry, reusing a shared production layout
 * with some rows hidden and relabelled. Builder builds the dialog in its constructor, and
 * createDialog then binds views, fills them from a working copy of the bean and returns the
 * dialog. Edits go into the working copy and reach the caller only on save. The storage name and
 * id are set from outside through updateEmployee, either from a picker started by the search
 * button or from a scan result.
 */
package com.welbelor.aamvp.module.production.detail.storage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.production.detail.StorageDetailBean;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.module.production.info.QueryInfoActivity;
import com.welbelor.teenysoftapp.R;

public class StorageDialog extends Dialog {

    public StorageDialog(Context context) {
        super(context);
    }

    public StorageDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Builder owns the dialog, its views and the working bean, and acts as the click listener for
     * the dialog's buttons and the date field.
     */
    public static class Builder implements View.OnClickListener {

        private final Activity context;
        private StorageDialog dialog;
        private View layout;

        private LinearLayout selectLL;
        private TextView selectTitleTV;
        private CheckBox selectCB;

        private EditText noteET;

        private RelativeLayout dateRL;
        private TextView playDateTV;

        private RelativeLayout quantityTwoRL;
        private EditText quantityTwoET;
        private TextView quantityTwoTV;

        private RelativeLayout quantityOneRL;
        private EditText quantityOneET;
        private TextView quantityOneTV;

        private EditText employeeET;
        private TextView employeeTV;

        private StorageDetailBean detailBean;
        private SaveCallback<StorageDetailBean> saveCallBack;
        /**
         * detailBeanOld is the object handed back through the callback on save; when editing, it
         * is the caller's own bean, so the caller's list entry is updated in place.
         */
        private StorageDetailBean detailBeanOld;


        public Builder(Activity context) {
            this.context = context;
            // The form is wrapped in a full-screen RelativeLayout with a bottom-align rule, so it
            // sits at the bottom of the dialog whatever the window's own gravity is.
            dialog = new StorageDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_production_sent_layout, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layout.setLayoutParams(params);
            RelativeLayout layout2 = new RelativeLayout(context);
            layout2.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layout2.addView(layout);
            dialog.addContentView(layout2, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * Must be called once before the dialog is shown, because the view fields stay null until
         * create runs and initData needs them.
         */
        public StorageDialog createDialog(StorageDetailBean detailBean, SaveCallback<StorageDetailBean> saveCallBack) {
            this.saveCallBack = saveCallBack;
            if (detailBean != null) {
                // Edits go into a copy, so dismissing without saving leaves the caller's bean
                // unchanged. The presenter passes a non-null bean even for a new entry, so this
                // branch runs in that case too.
                this.detailBean = new StorageDetailBean();
                detailBean.copyTo(this.detailBean);
                detailBeanOld = detailBean;
            } else {
                this.detailBean = new StorageDetailBean();
                // Only reached when the caller passes null.
                this.detailBean.isNew = true;
            }
            create();
            initData();
            return dialog;
        }

        private void create() {
            selectLL = (LinearLayout) layout.findViewById(R.id.selectLL);
            selectTitleTV = (TextView) layout.findViewById(R.id.selectTitleTV);
            selectCB = (CheckBox) layout.findViewById(R.id.selectCB);

            noteET = (EditText) layout.findViewById(R.id.noteET);

            dateRL = (RelativeLayout) layout.findViewById(R.id.dateRL);
            playDateTV = (TextView) layout.findViewById(R.id.playDateTV);
            playDateTV.setOnClickListener(this);

            quantityTwoRL = (RelativeLayout) layout.findViewById(R.id.quantityTwoRL);
            quantityTwoET = (EditText) layout.findViewById(R.id.quantityTwoET);
            quantityTwoTV = (TextView) layout.findViewById(R.id.quantityTwoTV);

            quantityOneRL = (RelativeLayout) layout.findViewById(R.id.quantityOneRL);
            quantityOneET = (EditText) layout.findViewById(R.id.quantityOneET);
            quantityOneTV = (TextView) layout.findViewById(R.id.quantityOneTV);

            ImageButton searchEmployeeIB = (ImageButton) layout.findViewById(R.id.searchEmployeeIB);
            searchEmployeeIB.setOnClickListener(this);
            employeeET = (EditText) layout.findViewById(R.id.employeeET);
            employeeTV = (TextView) layout.findViewById(R.id.employeeTV);

            // The shared layout has date and second-quantity rows that this form doesn't use, so
            // they are hidden here while the employee row is relabelled as the storage picker.
            dateRL.setVisibility(View.GONE);
            quantityTwoRL.setVisibility(View.GONE);

            employeeTV.setText(R.string.in_storage);
            quantityOneTV.setText(R.string.in_storage_quantity);
            selectTitleTV.setText(R.string.done);
            employeeET.setHint("请选择仓库");

            Button cleanBut = (Button) layout.findViewById(R.id.cleanBut);
            cleanBut.setOnClickListener(this);
            Button saveBut = (Button) layout.findViewById(R.id.saveBut);
            saveBut.setOnClickListener(this);
            ImageView dismissIV = (ImageView) layout.findViewById(R.id.dismissIV);
            dismissIV.setOnClickListener(this);
            dialog.setCancelable(true);
            // Back still closes the dialog, but a touch outside it does not.
            dialog.setCanceledOnTouchOutside(false);
        }

        private void initData() {
            // detailBean is always set by createDialog before this runs, so the check only guards
            // direct misuse.
            if (detailBean != null) {
                employeeET.setText(detailBean.storage);
                quantityOneET.setText(detailBean.quantity);
                noteET.setText(detailBean.note);
                selectCB.setChecked(detailBean.isDone);
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cleanBut:
                    // Clearing swaps in a fresh new bean, so the storage id and name are cleared
                    // as well. detailBeanOld is kept, so a later save still writes into the entry
                    // the dialog was opened with.
                    detailBean = new StorageDetailBean();
                    detailBean.isNew = true;
                    employeeET.setText("");
                    quantityOneET.setText("");
                    quantityTwoET.setText("");
                    playDateTV.setText("");
                    noteET.setText("");
                    selectCB.setChecked(false);
                    break;
                case R.id.dismissIV:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.saveBut:
                    if (saveCallBack != null) {
                        // Only quantity, note and the done flag are read from the views. The
                        // storage fields are not read from employeeET, so typed text there is
                        // ignored and only updateEmployee changes them.
                        detailBean.quantity = quantityOneET.getText().toString();
                        detailBean.note = noteET.getText().toString();
                        detailBean.isDone = selectCB.isChecked();
                        // When editing, the changes are copied back into the original object, so
                        // the presenter finds it already in its list and adds no duplicate.
                        // Otherwise the working bean itself is handed over and gets added.
                        if (detailBeanOld != null) {
                            detailBean.copyTo(detailBeanOld);
                        } else {
                            detailBeanOld = detailBean;
                        }
                        saveCallBack.save(detailBeanOld);
                    }
                    // The dialog closes after save whether or not a callback was set.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.searchEmployeeIB:
                    // Opens the basic-data query screen for production storage. The chosen entry
                    // comes back through the presenter's employeeResult, which calls
                    // updateEmployee only while this dialog is showing.
                    if (context != null && !context.isFinishing()) {
                        Intent intent = new Intent(context, QueryInfoActivity.class);
                        intent.putExtra("QRY_BASIC_DATA_TYPE", "PRODUCTION_STORAGE");
                        context.startActivityForResult(intent, 36);
                    }
                    break;
            }
        }

        /**
         * Sets both the storage id and its shown name on the working bean, so they stay in step
         * until save copies them out.
         */
        public void updateEmployee(int id, String name) {
            if (detailBean != null) {
                detailBean.storage_id = id;
                detailBean.storage = name;
                employeeET.setText(name);
            }
        }
    }

}
