/*
 * Builds a bottom-aligned dialog for entering a production note and the employee who started or
 * finished a task. The Builder inflates the layout in its constructor. createDialog then takes a
 * mode, an optional existing record and a save callback, wires the views and fills them. The mode
 * decides whether the start or the done employee and timestamp are used. Edits go to a working
 * record, which Save copies onto the caller's record, or hands over as a new one, before calling
 * the callback and closing. updateEmployee lets the host push in an employee chosen elsewhere
 * while the dialog is open.
 */
package com.welbelor.aamvp.module.production.detail.note;

import android.annotation.SuppressLint;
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

import com.welbelor.aamvp.bean.production.detail.NoteDetailBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.production.info.QueryInfoActivity;
import com.welbelor.aamvp.module.production.task.ProductionUtils;
import com.welbelor.teenysoftapp.R;

public class NoteDialog extends Dialog {

    public NoteDialog(Context context) {
        super(context);
    }

    public NoteDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * One Builder serves one dialog. It holds the dialog, the inflated layout and the working
     * record, and createDialog looks up views in the layout that the constructor built.
     */
    public static class Builder implements View.OnClickListener {

        private final Activity context;
        private NoteDialog dialog;
        private View layout;
        private int search_type;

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

        private NoteDetailBean detailBean;

        private SaveCallback<NoteDetailBean> saveCallBack;
        private NoteDetailBean detailBeanOld;

        /**
         * The layout is inflated with no parent, so it gets explicit parameters aligning it to the
         * bottom of a full-screen RelativeLayout. That places the form at the foot of the
         * R.style.Dialog window.
         */
        @SuppressLint("InflateParams")
        public Builder(Activity context) {
            this.context = context;
            dialog = new NoteDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_production_sent_layout, null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layout.setLayoutParams(layoutParams);
            RelativeLayout contentLayout = new RelativeLayout(context);
            contentLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            contentLayout.addView(layout);
            dialog.addContentView(contentLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * The order is fixed: the working record is set up, create() finds views and attaches
         * listeners, then initData() fills them. Call this before showing the returned dialog.
         */
        public NoteDialog createDialog(int type, NoteDetailBean bean, SaveCallback<NoteDetailBean> callback) {
            this.search_type = type;
            saveCallBack = callback;
            // For an existing bean, copyTo fills a fresh record that the dialog edits, and the
            // caller's bean waits in detailBeanOld until Save. With no bean, a blank record
            // flagged isNew is edited instead and detailBeanOld stays null.
            if (bean != null) {
                bean.copyTo(detailBean = new NoteDetailBean());
                detailBeanOld = bean;
            } else {
                (detailBean = new NoteDetailBean()).isNew = true;
            }
            create();
            initData();
            return dialog;
        }

        private void create() {
            selectLL = layout.findViewById(R.id.selectLL);
            selectTitleTV = layout.findViewById(R.id.selectTitleTV);
            selectCB = layout.findViewById(R.id.selectCB);

            noteET = layout.findViewById(R.id.noteET);

            dateRL = layout.findViewById(R.id.dateRL);
            playDateTV = layout.findViewById(R.id.playDateTV);
            playDateTV.setOnClickListener(this);

            quantityTwoRL = layout.findViewById(R.id.quantityTwoRL);
            quantityTwoET = layout.findViewById(R.id.quantityTwoET);
            quantityTwoTV = layout.findViewById(R.id.quantityTwoTV);

            quantityOneRL = layout.findViewById(R.id.quantityOneRL);
            quantityOneET = layout.findViewById(R.id.quantityOneET);
            quantityOneTV = layout.findViewById(R.id.quantityOneTV);

            final ImageButton searchEmployeeIB = layout.findViewById(R.id.searchEmployeeIB);
            searchEmployeeIB.setOnClickListener(this);
            employeeET = layout.findViewById(R.id.employeeET);
            employeeTV = layout.findViewById(R.id.employeeTV);

            // Only the note and employee inputs are used here. The date, quantity and select rows
            // of this shared layout stay hidden.
            dateRL.setVisibility(View.GONE);
            quantityTwoRL.setVisibility(View.GONE);
            quantityOneRL.setVisibility(View.GONE);
            selectLL.setVisibility(View.GONE);

            employeeTV.setText(R.string.person_info);

            final Button cleanBut = layout.findViewById(R.id.cleanBut);
            final Button saveBut = layout.findViewById(R.id.saveBut);
            final ImageView dismissIV = layout.findViewById(R.id.dismissIV);
            cleanBut.setOnClickListener(this);
            saveBut.setOnClickListener(this);
            dismissIV.setOnClickListener(this);
            // The back key may close the dialog, but a tap outside it does not, so a stray touch
            // cannot discard typed text.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        private void initData() {
            // Only the employee field that matches the mode is filled. Any other search_type
            // leaves it empty but still shows the note.
            if (detailBean != null) {
                switch (search_type) {
                    case ProductionUtils.PRODUCTION_NOTE_TASK_START:
                        employeeET.setText(detailBean.employee_start);
                        break;

                    case ProductionUtils.PRODUCTION_NOTE_TASK_DONE:
                        employeeET.setText(detailBean.employee_done);
                        break;
                }

                noteET.setText(detailBean.note);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.searchEmployeeIB:
                    // The lookup screen returns its choice to the host Activity through the
                    // request code. The host then has to call updateEmployee to bring it into this
                    // form.
                    if (context != null && !context.isFinishing()) {
                        Intent intent = new Intent(context, QueryInfoActivity.class);
                        intent.putExtra("QRY_BASIC_DATA_TYPE", "PRODUCTION_EMPLOYEE");
                        context.startActivityForResult(intent, Constant.PRODUCTION_EMPLOYEE_CALL_BACK);
                    }
                    break;

                case R.id.cleanBut:
                    // Clear swaps in a blank new record but keeps detailBeanOld. A later Save on
                    // an edited record therefore copies the blank values onto the original.
                    detailBean = new NoteDetailBean();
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
                        // Only the note text is read from the form at save time. Employee values
                        // come only from the record or from updateEmployee, not from text typed
                        // into employeeET.
                        detailBean.note = noteET.getText().toString();
                        // When editing, the changes are copied into the caller's object, so the
                        // callback receives the same instance it passed in. For a new record, the
                        // working copy itself becomes the saved object.
                        if (detailBeanOld != null) {
                            detailBean.copyTo(detailBeanOld);
                        } else {
                            detailBeanOld = detailBean;
                        }
                        // Each save stamps the current time into the mode's date field, replacing
                        // any earlier value.
                        switch (search_type) {
                            case ProductionUtils.PRODUCTION_NOTE_TASK_START:
                                detailBeanOld.date_start = TimeUtils.getTodayTime();
                                break;

                            case ProductionUtils.PRODUCTION_NOTE_TASK_DONE:
                                detailBeanOld.date_done = TimeUtils.getTodayTime();
                                break;
                        }
                        // The callback runs only if one was supplied. Without one, Save just
                        // closes the dialog.
                        saveCallBack.save(detailBeanOld);
                    }

                // Save has no break and falls through here, so the dialog closes after saving as
                // well as when the dismiss icon is tapped.
                case R.id.dismissIV:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
            }
        }

        /**
         * Puts name into the mode's employee field, id into employee_id, and name into the input.
         * It does nothing before createDialog has set up detailBean.
         */
        public void updateEmployee(int id, String name) {
            if (detailBean != null) {
                switch (search_type) {
                    case ProductionUtils.PRODUCTION_NOTE_TASK_START:
                        detailBean.employee_start = name;
                        break;

                    case ProductionUtils.PRODUCTION_NOTE_TASK_DONE:
                        detailBean.employee_done = name;
                        break;
                }
                detailBean.employee_id = id;
                employeeET.setText(name);
            }
        }
    }
}
