/*
 * Collects the filter for the store screens in a dialog and hands the edited StoreRequestBean to a
 * SaveCallback when search is tapped. createDialog wires the click handlers and shows the dialog
 * on a copy of the caller's bean. Every edit writes into that copy and then calls updateData,
 * which redraws all four fields. The company, store and storage pickers are separate activities,
 * so the hosting screen must pass their results back through updateCompany and updateStorage.
 */
package com.welbelor.aamvp.module.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.store.StoreRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.StoreFilterDialogBinding;

/**
 * Filter dialog of the store sale and retail screens: date range, store (company on t9 databases)
 * and storage. The work is done by the Builder, which owns one plain Dialog.
 */
public class StoreFilterDialog extends Dialog {

    public StoreFilterDialog(Context context) {
        super(context);
    }

    public static class Builder implements View.OnClickListener {
        private final Dialog dialog;
        private final Activity activity;
        private final StoreFilterDialogBinding mBinding;
        /**
         * Set by createDialog; when null, tapping search only closes the dialog.
         */
        private SaveCallback<StoreRequestBean> callback;

        /**
         * The bean being edited. It stays null until createDialog runs, so updateCompany and
         * updateStorage must only be called after that.
         */
        private StoreRequestBean entity;

        private TextView startDateTV;
        private TextView endDateTV;

        public Builder(Activity context) {
            dialog = new Dialog(context, R.style.Dialog);
            activity = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, then added to the dialog with full width and content
            // height.
            mBinding = StoreFilterDialogBinding.inflate(inflater, null, false);
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Works on a copy of requestBean, so closing the dialog without searching leaves the
         * caller's filter unchanged.
         */
        public void createDialog(StoreRequestBean requestBean, SaveCallback<StoreRequestBean> callback) {
            this.callback = callback;
            // The layout takes its click handler and the dialog from these binding variables.
            mBinding.setCallback(this);
            mBinding.setDialog(dialog);

            View dateLayout = mBinding.dateLayout;
            // The date fields live inside the included date layout, so they are looked up there
            // rather than taken from the binding.
            startDateTV = dateLayout.findViewById(R.id.startDateTV);
            startDateTV.setOnClickListener(this);
            endDateTV = dateLayout.findViewById(R.id.endDateTV);
            endDateTV.setOnClickListener(this);
            mBinding.companyName.setOnClickListener(this);
            mBinding.storageName.setOnClickListener(this);

            updateData(requestBean == null ? null : requestBean.copy());
            dialog.show();
        }

        private void updateData(StoreRequestBean bean) {
            // A null bean resets every field; the clean button relies on this.
            entity = bean == null ? new StoreRequestBean() : bean;
            startDateTV.setText(entity.Begindate);
            endDateTV.setText(entity.Enddate);
            mBinding.companyTV.setText(entity.storeName);
            mBinding.storageTV.setText(entity.storageName);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.cleanBut) {
                updateData(null);
            } else if (id == R.id.companyTV) {
                // 30 and 25 (company or store) and 13 (storage) are the request codes the
                // activity routes back to updateCompany and updateStorage.
                if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
                    QryBasicActivity.open(activity, "company", 0, Constant.COMPANY_CALL_BACK);
                } else {
                    QryBasicActivity.open(activity, "shop", 0, Constant.SHOP_CALL_BACK);
                }
            } else if (id == R.id.companyName) {
                // Clearing stores id "0" and an empty name, because updateCompany(0, "") writes
                // String.valueOf(0).
                updateCompany(0, "");
            } else if (id == R.id.storageTV) {
                QryBasicActivity.open(activity, "Storage", 0, Constant.STORAGE_CALL_BACK);
            } else if (id == R.id.storageName) {
                updateStorage(0, "");
            } else if (id == R.id.startDateTV) {
                TimeUtils.showDateDialog(activity, (view, year, month, day) -> {
                    // The picked date is formatted by TimeUtils and saved into entity, then the
                    // whole form is redrawn.
                    entity.Begindate = TimeUtils.getFormatDate(year, month, day);
                    updateData(entity);
                });
            } else if (id == R.id.endDateTV) {
                TimeUtils.showDateDialog(activity, (view, year, month, day) -> {
                    entity.Enddate = TimeUtils.getFormatDate(year, month, day);
                    updateData(entity);
                });
            } else if (id == R.id.searchBut) {
                if (callback != null) {
                    // Hands over the working copy itself; the caller's original bean was never
                    // touched.
                    callback.save(entity);
                }
                dialog.dismiss();
            }
        }

        public void updateStorage(int storageId, String storageName) {
            // Ids are kept as strings, so a pick with id 17 stores "17".
            entity.nStorageId = String.valueOf(storageId);
            entity.storageName = storageName;
            updateData(entity);
        }

        public void updateCompany(int companyId, String companyName) {
            entity.nPosId = String.valueOf(companyId);
            entity.storeName = companyName;
            updateData(entity);
        }
    }
}
