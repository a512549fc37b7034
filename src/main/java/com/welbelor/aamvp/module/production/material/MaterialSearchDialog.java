/*
 * Lets the user fill in a task search bean in a dialog and hands it to a callback when Search is
 * pressed. Storage and handler are chosen in QryBasicActivity and the task number can come from
 * CaptureActivity. Those screens run as separate activities, so their results reach the host
 * activity, which must pass them back through updateStorage, updateHandler or updateTaskNumber.
 * Each of those changes the held entity and rebinds it. createDialog has to run before any update
 * method, because it is what sets entity.
 */
package com.welbelor.aamvp.module.production.material;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.bean.production.material.MaterialTaskSearchBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ProductionMaterialDialogBinding;

/**
 * Picks the task whose materials are taken: storage, handler and task number (typed or scanned).
 */
public class MaterialSearchDialog extends Dialog {

    public MaterialSearchDialog(Context context) {
        super(context);
    }

    public static class Builder implements View.OnClickListener {
        private final Dialog dialog;
        private final Activity activity;
        private final ProductionMaterialDialogBinding mBinding;
        private SaveCallback<MaterialTaskSearchBean> callback;
        /**
         * The bean currently bound to the layout. It stays null until createDialog runs, and the
         * clean button replaces it.
         */
        private MaterialTaskSearchBean entity;

        public Builder(Activity context) {
            dialog = new Dialog(context, R.style.Dialog);
            // Kept so the pickers and the scanner can be started from the host activity, which is
            // the one that receives their results.
            activity = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mBinding = ProductionMaterialDialogBinding.inflate(inflater, null, false);
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Works on a copy of searchBean, so closing without searching changes nothing.
         */
        public void createDialog(MaterialTaskSearchBean searchBean, SaveCallback<MaterialTaskSearchBean> callback) {
            this.callback = callback;
            mBinding.setButton(this);
            // A null searchBean starts the dialog from an empty bean.
            updateData(searchBean == null ? new MaterialTaskSearchBean()
                    : GsonUtils.copy(searchBean, MaterialTaskSearchBean.class));
            dialog.show();
        }

        private void updateData(MaterialTaskSearchBean bean) {
            entity = bean;
            // Rebinding the same object and executing the bindings right away is how the field
            // changes made by the update methods reach the views.
            mBinding.setSearchBean(entity);
            mBinding.executePendingBindings();
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.cleanBut) {
                // Replaces the bean with an empty one, dropping storage, handler and task number.
                // Later picker results then fill this new bean.
                updateData(new MaterialTaskSearchBean());
            } else if (id == R.id.dismissIV) {
                dialog.dismiss();
            } else if (id == R.id.storageTV) {
                // 13 and 24 are the request codes MaterialActivity routes back here.
                QryBasicActivity.open(activity, "Storage", 0, Constant.STORAGE_CALL_BACK);
            } else if (id == R.id.handlerTV) {
                QryBasicActivity.open(activity, "employees", 0, Constant.EMPLOYEE_CALL_BACK);
            } else if (id == R.id.scanIV) {
                // The scanned code does not come back here directly. The host has to pass it in
                // through updateTaskNumber.
                CaptureActivity.open(activity);
            } else if (id == R.id.searchBut) {
                if (callback != null) {
                    // Passes the entity as it stands, even if no field was filled. The dialog
                    // closes whether or not a callback was given.
                    callback.save(entity);
                }
                dialog.dismiss();
            }
        }

        public void updateStorage(int id, String name) {
            // The picker's int id is stored as text, for example 7 becomes "7", next to the
            // display name.
            entity.setS_id(String.valueOf(id));
            entity.setS_name(name);
            updateData(entity);
        }

        public void updateHandler(int id, String name) {
            entity.setE_id(String.valueOf(id));
            entity.setE_name(name);
            updateData(entity);
        }

        public void updateTaskNumber(String taskNumber) {
            entity.setTask_number(taskNumber);
            updateData(entity);
        }
    }
}
