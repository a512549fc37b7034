/*
 * Builds the filter dialog for the original-bill picker. The outer Dialog class only wraps a
 * constructor; Builder creates its own styled Dialog, inflates the binding into it and does all
 * the work. createDialog must run first: it wires the clicks, sets entity and the date views, and
 * shows the dialog. Every later step edits entity in place and calls updateData to redraw.
 * Department, maker and product picks come back later through the host's onActivityResult, which
 * calls the matching update method; tapping search hands entity to the callback and closes the
 * dialog.
 */
package com.welbelor.aamvp.module.money.bill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillMoneyDocFilterDialogBinding;

/**
 * Filter dialog of the money bill's document picker: date range, department, maker, product,
 * keyword and comment. The work is done by the Builder, which owns one plain Dialog.
 */
public class BillMoneyDocFilterDialog extends Dialog {

    public BillMoneyDocFilterDialog(Context context) {
        super(context);
    }

    public static class Builder implements View.OnClickListener {
        private final Dialog dialog;
        private final Activity activity;
        private final BillMoneyDocFilterDialogBinding mBinding;
        private SaveCallback<BillMoneyProductRequest> callback;

        private BillMoneyProductRequest entity;

        private TextView startDateTV;
        private TextView endDateTV;

        public Builder(Activity context) {
            dialog = new Dialog(context, R.style.Dialog);
            activity = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mBinding = BillMoneyDocFilterDialogBinding.inflate(inflater, null, false);
            // Full width, with the height wrapping the content.
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Works on a copy of requestBean; the bill type, client and search type are kept when the
         * filter is cleared.
         */
        public void createDialog(BillMoneyProductRequest requestBean, SaveCallback<BillMoneyProductRequest> callback) {
            this.callback = callback;
            // Hands this builder and the dialog to the layout's bindings.
            mBinding.setCallback(this);
            mBinding.setDialog(dialog);

            // The two date fields sit inside dateLayout and are found by id there; their text is
            // set by hand in updateData rather than bound.
            View dateLayout = mBinding.dateLayout;
            startDateTV = dateLayout.findViewById(R.id.startDateTV);
            startDateTV.setOnClickListener(this);
            endDateTV = dateLayout.findViewById(R.id.endDateTV);
            endDateTV.setOnClickListener(this);
            // Tapping a name view clears that filter; the matching TV view opens a picker instead.
            mBinding.deportmentName.setOnClickListener(this);
            mBinding.makerName.setOnClickListener(this);
            mBinding.productName.setOnClickListener(this);
            mBinding.searchName.setOnClickListener(this);
            mBinding.commentName.setOnClickListener(this);

            // A null request starts from a new BillMoneyProductRequest; otherwise GsonUtils.copy
            // supplies the object the dialog edits, and only callback.save hands it back.
            updateData(requestBean == null ? new BillMoneyProductRequest()
                    : GsonUtils.copy(requestBean, BillMoneyProductRequest.class));
            dialog.show();
        }

        private void updateData(BillMoneyProductRequest bean) {
            // Redraws from scratch after each change: both dates and the whole entity binding,
            // flushed at once.
            entity = bean;
            startDateTV.setText(entity.startDate);
            endDateTV.setText(entity.endDate);
            mBinding.setEntity(entity);
            mBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Clearing keeps billType, clientId and type and resets every other field to a new
            // request's default.
            if (id == R.id.cleanBut) {
                BillMoneyProductRequest bean = new BillMoneyProductRequest();
                bean.billType = entity.billType;
                bean.clientId = entity.clientId;
                bean.type = entity.type;
                updateData(bean);
            } else if (id == R.id.deportmentTV) {
                // 29, 24 and 15 are the request codes BillMoneyDocFragment routes back to
                // updateDeportment, updateMaker and updateProduct.
                QryBasicActivity.open(activity, "department", entity.billType, Constant.DEPARTMENT_CALL_BACK);
            } else if (id == R.id.makerTV) {
                // Each picker is started for a result from the host activity, so its answer comes
                // back through the activity and the fragment, which then calls updateMaker or its
                // siblings on this builder.
                QryBasicActivity.open(activity, "employees", entity.billType, Constant.EMPLOYEE_CALL_BACK);
            } else if (id == R.id.productTV) {
                QryBasicActivity.open(activity, "products", entity.billType, Constant.PRODUCTS_CALL_BACK);
            } else if (id == R.id.deportmentName) {
                // Id 0 and an empty name clear the department; the maker and product branches do
                // the same.
                updateDeportment(0, "");
            } else if (id == R.id.makerName) {
                updateMaker(0, "");
            } else if (id == R.id.productName) {
                updateProduct(0, "");
            } else if (id == R.id.searchName) {
                entity.searchKey = "";
                updateData(entity);
            } else if (id == R.id.commentName) {
                entity.comment = "";
                updateData(entity);
            } else if (id == R.id.startDateTV) {
                // The picked year, month and day go straight to TimeUtils.getFormatDate, and
                // updateData redraws both date fields.
                TimeUtils.showDateDialog(activity, (view, year, month, day) -> {
                    entity.startDate = TimeUtils.getFormatDate(year, month, day);
                    updateData(entity);
                });
            } else if (id == R.id.endDateTV) {
                TimeUtils.showDateDialog(activity, (view, year, month, day) -> {
                    entity.endDate = TimeUtils.getFormatDate(year, month, day);
                    updateData(entity);
                });
            } else if (id == R.id.searchBut) {
                // The dialog closes even when no callback was given.
                if (callback != null) {
                    callback.save(entity);
                }
                dialog.dismiss();
            }
        }

        /**
         * Callable only after createDialog, since entity is null before then; the host fragment
         * calls these with the picker's id and name.
         */
        public void updateDeportment(int departmentId, String departmentName) {
            entity.departmentId = departmentId;
            entity.departmentName = departmentName;
            updateData(entity);
        }

        public void updateMaker(int makerId, String makerName) {
            entity.makerId = makerId;
            entity.makerName = makerName;
            updateData(entity);
        }

        public void updateProduct(int productId, String productName) {
            entity.productId = productId;
            entity.productName = productName;
            updateData(entity);
        }
    }
}
