/*
 * Bottom sheet dialog for adding or editing one take-detail entry: its storage, quantity and note.
 * The Builder inflates and wraps the layout in its constructor. createDialog then picks a working
 * bean, wires and trims the views, and fills them. In the click handler, search starts a storage
 * query activity, clean resets the form, and save writes the fields into the bean, hands it to the
 * SaveCallback and dismisses. updateEmployee lets the owner push a picked storage back in, so it
 * may only be called after createDialog.
 */
package com.welbelor.aamvp.module.production.detail.take;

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

import com.welbelor.aamvp.bean.production.detail.TakeDetailBean;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.module.production.info.QueryInfoActivity;
import com.welbelor.teenysoftapp.R;

public class TakeDialog extends Dialog {

    public TakeDialog(Context context, int theme) {
        super(context, theme);
    }

    public TakeDialog(Context context) {
        super(context);
    }

    /**
     * One Builder backs one dialog. It owns the views and the bean being edited, and serves as the
     * click listener for every clickable view in the layout.
     */
    public static class Builder implements View.OnClickListener {
        /**
         * This must be an Activity because the search button calls startActivityForResult; the
         * result goes to that activity, not to this builder.
         */
        private final Activity context;
        private TakeDialog dialog;
        private View layout;

        private LinearLayout selectLL;//选择
        private TextView selectTitleTV;//选择
        private CheckBox selectCB;//选择
        private EditText noteET;//备注
        private RelativeLayout dateRL;//布局
        private TextView playDateTV;//计划日期
        private RelativeLayout quantityTwoRL;//布局
        private EditText quantityTwoET;//最多入库数量
        private TextView quantityTwoTV;//最多入库
        private RelativeLayout quantityOneRL;//布局
        private EditText quantityOneET;//领料数量
        private TextView quantityOneTV;//领料
        private EditText employeeET;//仓库
        private TextView employeeTV;//仓库

        /**
         * This is the working bean the form edits; after createDialog it is never null, which
         * initData and updateEmployee rely on.
         */
        private TakeDetailBean detailBean;//保存
        /**
         * This is the caller's bean when editing, so edits land in the very object held in the
         * list; it stays null for a new entry until save.
         */
        private TakeDetailBean detailBeanOld;//编辑
        private SaveCallback<TakeDetailBean> saveCallBack;

        /**
         * The layout is inflated with no parent and placed, aligned to the bottom, inside a
         * full-screen RelativeLayout. The result is a full-width panel pinned to the bottom of the
         * dialog window.
         */
        public Builder(Activity context) {
            this.context = context;
            dialog = new TakeDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_production_sent_layout, null);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layout.setLayoutParams(lp);
            RelativeLayout relLayout = new RelativeLayout(context);
            relLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT));
            relLayout.addView(layout);
            dialog.addContentView(relLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public TakeDialog createDialog(TakeDetailBean detailBean, SaveCallback<TakeDetailBean> saveCallBack) {
            this.saveCallBack = saveCallBack;
            // When editing, the form works on a fresh copy, so cancelling or dismissing leaves the
            // list's bean untouched until save copies back into it.
            if (detailBean != null) {
                this.detailBean = new TakeDetailBean();
                detailBean.copyTo(this.detailBean);
                this.detailBeanOld = detailBean;
            } else {
                this.detailBean = new TakeDetailBean();
                this.detailBean.isNew = true;
            }
            // create must precede initData, because initData writes into the views that create
            // looks up.
            create();
            initData();
            return dialog;
        }

        /**
         * This reuses the shared production layout: it hides the select, date and second-quantity
         * rows and relabels the employee row as a storage picker. Back cancels the dialog, but a
         * touch outside does not.
         */
        private void create() {
            selectLL= (LinearLayout) layout.findViewById(R.id.selectLL);
            selectTitleTV= (TextView) layout.findViewById(R.id.selectTitleTV);
            selectCB = (CheckBox) layout.findViewById(R.id.selectCB);
            noteET = (EditText) layout.findViewById(R.id.noteET);
            dateRL = (RelativeLayout) layout.findViewById(R.id.dateRL);
            playDateTV = (TextView) layout.findViewById(R.id.playDateTV);
            playDateTV.setOnClickListener(this);
            quantityTwoRL= (RelativeLayout) layout.findViewById(R.id.quantityTwoRL);
            quantityTwoET = (EditText) layout.findViewById(R.id.quantityTwoET);
            quantityTwoTV = (TextView) layout.findViewById(R.id.quantityTwoTV);
            quantityOneRL= (RelativeLayout) layout.findViewById(R.id.quantityOneRL);
            quantityOneET = (EditText) layout.findViewById(R.id.quantityOneET);
            quantityOneTV = (TextView) layout.findViewById(R.id.quantityOneTV);
            ImageButton searchEmployeeIB = (ImageButton) layout.findViewById(R.id.searchEmployeeIB);
            searchEmployeeIB.setOnClickListener(this);
            employeeET = (EditText) layout.findViewById(R.id.employeeET);
            employeeTV = (TextView) layout.findViewById(R.id.employeeTV);

            // The hidden quantityTwoET, playDateTV and selectCB are still cleared by the clean
            // button, but save never reads them.
            selectLL.setVisibility(View.GONE);
            dateRL.setVisibility(View.GONE);
            quantityTwoRL.setVisibility(View.GONE);

            employeeTV.setText(R.string.in_storage);
            employeeET.setHint("请选择仓库");
            quantityOneTV.setText(R.string.take_material_quantity_three);

            Button cleanBut = (Button) layout.findViewById(R.id.cleanBut);
            Button saveBut = (Button) layout.findViewById(R.id.saveBut);
            ImageView dismiss = (ImageView) layout.findViewById(R.id.dismissIV);
            cleanBut.setOnClickListener(this);
            saveBut.setOnClickListener(this);
            dismiss.setOnClickListener(this);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        private void initData() {
            if (detailBean != null) {
                employeeET.setText(detailBean.storage);
                quantityOneET.setText(detailBean.quantity);
                noteET.setText(detailBean.note);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The query result returns to the activity's onActivityResult;
                // TakePresenter.employeeResult then forwards it through updateEmployee.
                case R.id.searchEmployeeIB:
                    if (context != null && !context.isFinishing()) {
                        Intent intent = new Intent(context, QueryInfoActivity.class);
                        intent.putExtra("QRY_BASIC_DATA_TYPE", "PRODUCTION_STORAGE");
                        context.startActivityForResult(intent, 36);
                    }
                    break;

                // Clearing swaps in a blank isNew bean but keeps detailBeanOld. Saving after
                // clearing an edited entry therefore still copies into that original, with storage
                // empty until a new one is picked.
                case R.id.cleanBut:
                    detailBean = new TakeDetailBean();
                    detailBean.isNew = true;
                    employeeET.setText("");
                    quantityOneET.setText("");
                    quantityTwoET.setText("");
                    playDateTV.setText("");
                    noteET.setText("");
                    selectCB.setChecked(false);
                    break;
                // Only quantity and note are read from the form. Storage comes from the bean
                // itself (initial data or updateEmployee), so text typed directly into employeeET
                // is not saved.
                case R.id.saveBut:
                    if (saveCallBack != null) {
                        //改变
                        detailBean.quantity = quantityOneET.getText().toString();
                        detailBean.note = noteET.getText().toString();
                        // Copying onto the original keeps the list element the same object. A new
                        // entry instead becomes detailBeanOld itself, so a second save in the same
                        // dialog passes that same object again.
                        if (detailBeanOld != null) {
                            //保存到原来的-修改
                            detailBean.copyTo(detailBeanOld);
                        } else {
                            //新增
                            detailBeanOld = detailBean;
                        }
                        saveCallBack.save(detailBeanOld);
                    }
                    // The dialog closes even when no callback was given.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.dismissIV:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
            }
        }

        /**
         * This sets both the id and the name on the working bean and shows the name; before
         * createDialog, detailBean is null and the call does nothing.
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
