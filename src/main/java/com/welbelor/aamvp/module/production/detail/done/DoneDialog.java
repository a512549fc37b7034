/*
 * Builds a bottom-anchored edit dialog for one completion record. The Builder inflates a form
 * layout, relabels its fields for completion, and fills them from a working copy of the record
 * passed to createDialog. Edits stay in that copy until the save button writes the form back,
 * copies the result onto the caller's record (or adopts the copy when there was none) and hands it
 * to the SaveCallback. The employee search button opens a lookup screen for a result, and the host
 * later pushes the chosen employee back through updateEmployee. createDialog must run before any
 * click or updateEmployee call, because it is what binds the views.
 */
package com.welbelor.aamvp.module.production.detail.done;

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

import com.welbelor.aamvp.bean.production.detail.DoneDetailBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.module.production.info.QueryInfoActivity;
import com.welbelor.teenysoftapp.R;

public class DoneDialog extends Dialog {

    public DoneDialog(Context context) {
        super(context);
    }

    /**
     * Themed constructor; the Builder always uses this one with R.style.Dialog.
     */
    public DoneDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the views and record state for exactly one dialog, so each dialog needs its own
     * Builder: the constructor inflates the layout once and createDialog binds that same layout.
     */
    public static class Builder implements View.OnClickListener {
        /**
         * Kept as an Activity rather than a plain Context because startActivityForResult is
         * needed, so the employee lookup result returns to this activity.
         */
        private final Activity context;
        private DoneDialog dialog;
        private View layout;
        private TextView selectTitleTV;
        private CheckBox selectCB;
        private EditText employeeET;
        private TextView employeeTV;
        private TextView quantityOneTV;
        private EditText quantityOneET;
        private RelativeLayout quantityOneRL;
        private TextView quantityTwoTV;
        private EditText quantityTwoET;
        private RelativeLayout quantityTwoRL;
        private TextView playDateTV;
        private RelativeLayout dateRL;
        private EditText noteET;
        private LinearLayout selectLL;
        /**
         * The caller's record, or null for a new entry; save copies the edits onto it, so the
         * caller's list keeps holding the same object.
         */
        private DoneDetailBean detailBeanOld;
        /**
         * Working copy that the form edits; dismissing without saving leaves the caller's record
         * untouched.
         */
        private DoneDetailBean detailBean;
        private SaveCallback<DoneDetailBean> saveCallBack;


        /**
         * The form is sized to full width and content height, aligned to the parent's bottom, and
         * then wrapped in a container that fills the dialog, so the form sits at the bottom of the
         * screen.
         */
        public Builder(Activity context) {
            this.context = context;
            dialog = new DoneDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 通过LayoutInflater加载dialog的layout布局
            layout = inflater.inflate(R.layout.dialog_production_sent_layout, null);
            // 下边是dialog在底部显示的效果
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layout.setLayoutParams(layoutParams);
            // The wrapper fills the whole dialog, which gives ALIGN_PARENT_BOTTOM a full-height
            // parent to align against; adding the form directly would leave that rule without
            // effect.
            RelativeLayout layout2 = new RelativeLayout(context);
            ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layout2.setLayoutParams(layoutParams1);
            //把现在的View再加入这个新View
            layout2.addView(layout);
            layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.addContentView(layout2, layoutParams1);
        }

        /**
         * With a record, its fields are copied into a fresh bean through copyTo and the original
         * is remembered for save; with null, a blank bean flagged isNew is used and nothing is
         * remembered. Views are then bound before they are filled, and that order is required
         * because initData writes into the views that create looks up.
         */
        public DoneDialog createDialog(DoneDetailBean detailBean, SaveCallback<DoneDetailBean> saveCallBack) {
            this.saveCallBack = saveCallBack;
            if (detailBean != null) {
                this.detailBean = new DoneDetailBean();
                detailBean.copyTo(this.detailBean);
                detailBeanOld = detailBean;
            } else {
                this.detailBean = new DoneDetailBean();
                this.detailBean.isNew = true;
            }
            create();
            initData();
            return dialog;
        }

        /**
         * Looks up the views, attaches this Builder as their click listener, and relabels the
         * shared layout for completion: a finishing employee, conforming and non-conforming
         * quantities, and a done checkbox.
         */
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
            ImageButton employeeSearchIB = (ImageButton) layout.findViewById(R.id.searchEmployeeIB);
            employeeSearchIB.setOnClickListener(this);
            employeeET = (EditText) layout.findViewById(R.id.employeeET);
            employeeTV = (TextView) layout.findViewById(R.id.employeeTV);

            // The date row is hidden because this dialog does not edit the completion date.
            dateRL.setVisibility(View.GONE);
            employeeTV.setText(R.string.finish_task);
            quantityOneTV.setText(R.string.quantity_conformity);
            quantityTwoTV.setText(R.string.quantity_no_conformity);
            selectTitleTV.setText(R.string.done);
            Button cleanBut = (Button) layout.findViewById(R.id.cleanBut);
            cleanBut.setOnClickListener(this);
            Button saveBut = (Button) layout.findViewById(R.id.saveBut);
            saveBut.setOnClickListener(this);
            ImageView dismissIV = (ImageView) layout.findViewById(R.id.dismissIV);
            dismissIV.setOnClickListener(this);
            // The back key closes the dialog, but a tap outside it does not, so a stray touch
            // cannot discard values the user has typed.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        /**
         * After createDialog, detailBean is never null. Only the employee name is shown here;
         * employee_id stays in the bean.
         */
        private void initData() {
            if (detailBean != null) {
                employeeET.setText(detailBean.employee);
                quantityOneET.setText(detailBean.quantity_conformity);
                quantityTwoET.setText(detailBean.quantity_no_conformity);
                noteET.setText(detailBean.note);
                selectCB.setChecked(detailBean.isDone);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cleanBut:
                    // The working bean is replaced by a blank new one, but detailBeanOld is kept,
                    // so a later save still copies onto the original record.
                    detailBean = new DoneDetailBean();
                    detailBean.isNew = true;
                    employeeET.setText("");
                    quantityOneET.setText("");
                    quantityTwoET.setText("");
                    playDateTV.setText("");
                    noteET.setText("");
                    selectCB.setChecked(false);
                    break;
                // Closes the dialog without saving, so the working copy is dropped.
                case R.id.dismissIV:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                // Only the quantities, the note and the checkbox are read back from the form. The
                // employee name and id come from the bean, as set by createDialog or
                // updateEmployee, and not from the text in employeeET.
                case R.id.saveBut:
                    if (saveCallBack != null) {
                        detailBean.quantity_conformity = quantityOneET.getText().toString();
                        detailBean.quantity_no_conformity = quantityTwoET.getText().toString();
                        detailBean.note = noteET.getText().toString();
                        detailBean.isDone = selectCB.isChecked();
                        // Copying onto the existing record updates the caller's list entry in
                        // place; for a new entry, the working bean itself becomes the saved
                        // object.
                        if (detailBeanOld != null) {
                            detailBean.copyTo(detailBeanOld);
                        } else {
                            detailBeanOld = detailBean;
                        }
                        saveCallBack.save(detailBeanOld);
                    }
                    // The dialog closes after a save even when no callback was given.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                // Opens the lookup screen for production employees. The pick comes back to the
                // activity's onActivityResult under Constant.PRODUCTION_EMPLOYEE_CALL_BACK, and
                // nothing is started while the activity is finishing.
                case R.id.searchEmployeeIB:
                    if (context != null && !context.isFinishing()) {
                        Intent intent = new Intent(context, QueryInfoActivity.class);
                        intent.putExtra("QRY_BASIC_DATA_TYPE", "PRODUCTION_EMPLOYEE");
                        context.startActivityForResult(intent, Constant.PRODUCTION_EMPLOYEE_CALL_BACK);
                    }
                    break;
            }
        }

        /**
         * Changes only the working bean and the employee field. The caller's record takes the new
         * employee only if save is pressed afterwards.
         */
        public void updateEmployee(int id, String name) {
            if (detailBean != null) {
                detailBean.employee_id = id;
                detailBean.employee = name;
                employeeET.setText(name);
            }
        }
    }

}
