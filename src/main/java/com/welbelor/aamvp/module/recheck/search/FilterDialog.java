/*
 * Builds and shows the filter dialog for bill search, editing a RecheckFilterEntity held in the
 * dialog's data binding. createDialog must run before onClick or any update method, because it
 * sets the bound entity, the two date views and the callback they rely on. The edited entity
 * reaches the caller only when the search button passes it to the SaveCallback. The storage, bill
 * type, client and company fields start QryBasicActivity for a result. The host activity routes
 * each pick back through the matching update method, which writes id and name into the bound
 * entity and re-sets it on the binding.
 */
package com.welbelor.aamvp.module.recheck.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.data.db.entity.RecheckFilterEntity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckBillFilterDialogBinding;

/**
 * Only constructors are defined here; the Builder below shows a plain Dialog with R.style.Dialog,
 * not an instance of this class.
 */
public class FilterDialog extends Dialog {

    public FilterDialog(Context context) {
        super(context);
    }

    public FilterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The Builder is given to the binding as its callback and is also registered directly on both
     * date views, so clicks from either path end up in onClick.
     */
    public static class Builder implements View.OnClickListener {
        private Dialog dialog;
        private Activity context;
        private TextView startDateTV, endDateTV;
        private final RecheckBillFilterDialogBinding mBinding;
        private SaveCallback<RecheckFilterEntity> callback;
        /**
         * Kept from createDialog so that the bill-type picker can pass it to QryBasicActivity.
         */
        private int bill_tag;

        public Builder(Activity context) {
            this.dialog = new Dialog(context, R.style.Dialog);
            this.context = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mBinding = RecheckBillFilterDialogBinding.inflate(inflater, null, false);
            // The inflated layout fills the dialog's width and takes only the height it needs.
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void createDialog(int bill_tag, RecheckFilterEntity entity, SaveCallback<RecheckFilterEntity> callback) {
            this.bill_tag = bill_tag;
            this.callback = callback;
            if (entity == null)
                entity = new RecheckFilterEntity();
            else {
                // With a null entity the dialog starts from a new RecheckFilterEntity; otherwise
                // it edits what entity.copy() returns rather than the caller's reference.
                entity = entity.copy();
            }
            mBinding.setCallback(this);
            mBinding.setEntity(entity);
            mBinding.setDialog(dialog);

            // The bill-state row is hidden when isT9. Otherwise the radio group maps drf to 0 and
            // examine to 1, and any other checked id leaves billstates as it was.
            if (DBVersionUtils.isT9()) {
                mBinding.billStateRL.setVisibility(View.GONE);
            } else {
                mBinding.billStateRL.setVisibility(View.VISIBLE);
                mBinding.billStateSelectRG.setOnCheckedChangeListener((group, checkedId) -> {
                    RecheckFilterEntity entity1 = mBinding.getEntity();
                    switch (checkedId) {
                        case R.id.drf:
                            entity1.setBillstates(0);
                            break;
                        case R.id.examine:
                            entity1.setBillstates(1);
                            break;
                    }
                    mBinding.setEntity(entity1);
                    mBinding.executePendingBindings();
                });
            }

            // Mirrors the remember checkbox into the entity's save flag as it changes; searchBut
            // reads the checkbox again before saving.
            mBinding.rememberCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
                RecheckFilterEntity entity1 = mBinding.getEntity();
                entity1.setSave(isChecked);
                mBinding.setEntity(entity1);
                mBinding.executePendingBindings();
            });

            // The date views sit inside dateLayout and are looked up there. Their text is set by
            // hand from the entity's start and end dates, and every later date change does the
            // same.
            View dateLayout = mBinding.dateLayout;
            startDateTV = dateLayout.findViewById(R.id.startDateTV);
            startDateTV.setOnClickListener(this);
            endDateTV = dateLayout.findViewById(R.id.endDateTV);
            endDateTV.setOnClickListener(this);
            startDateTV.setText(entity.startbilldate);
            endDateTV.setText(entity.endbilldate);

            // The company row shows for isT6, isYYT, isT9 and isT9FZ, and is hidden in every other
            // case. Only the isT9 and isT9FZ cases replace the label text and hint.
            boolean isT6 = DBVersionUtils.isT6();
            boolean isShowCompany = isT6 || DBVersionUtils.isYYT();
            boolean isShowCommonCompany = DBVersionUtils.isT9() || DBVersionUtils.isT9FZ();
            if (isShowCompany || isShowCommonCompany) {
                mBinding.companyRL.setVisibility(View.VISIBLE);
                if (isShowCommonCompany) {
                    mBinding.companyName.setText("往来公司：");
                    mBinding.companyTV.setHint("全部往来公司");
                }
            } else {
                mBinding.companyRL.setVisibility(View.GONE);
            }

            dialog.show();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Replaces the whole entity with defaults, and resets the date texts by hand just
                // as createDialog set them.
                case R.id.cleanBut:
                    RecheckFilterEntity entity1 = new RecheckFilterEntity();
                    mBinding.setEntity(entity1);
                    startDateTV.setText(entity1.startbilldate);
                    endDateTV.setText(entity1.endbilldate);
                    break;
                case R.id.searchBut:
                    // billstates is derived from the drf radio alone: drf checked gives 0 and
                    // unchecked gives 1, whatever the earlier listener wrote. The note and save
                    // flag are read from their views, then the callback runs, and only after that
                    // is the dialog dismissed.
                    RecheckFilterEntity entity2 = mBinding.getEntity();
                    boolean drf = mBinding.drf.isChecked();
                    entity2.billstates = !drf ? 1 : 0;
                    entity2.note = mBinding.billNoteET.getText().toString();
                    entity2.setSave(mBinding.rememberCB.isChecked());
                    if (callback != null) {
                        callback.save(entity2);
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.startDateTV:
                    // The picked date is formatted once and written to both the text view and the
                    // bound entity, so the shown text and the searched value match.
                    TimeUtils.showDateDialog(context, (view, year, month, dayOfMonth) -> {
                        String date = TimeUtils.getFormatDate(year, month, dayOfMonth);
                        startDateTV.setText(date);
                        mBinding.getEntity().startbilldate = date;
                    });
                    break;
                case R.id.endDateTV:
                    TimeUtils.showDateDialog(context, (view, year, month, dayOfMonth) -> {
                        String date = TimeUtils.getFormatDate(year, month, dayOfMonth);
                        endDateTV.setText(date);
                        mBinding.getEntity().endbilldate = date;
                    });
                    break;
                // Each picker is started on the host Activity with its own request code. The
                // result comes back through that activity's onActivityResult, not through this
                // dialog.
                case R.id.storageTV:
                    Intent sel_intent = new Intent(context, QryBasicActivity.class);
                    sel_intent.putExtra("QRY_BASIC_DATA_TYPE", "Storage");
                    context.startActivityForResult(sel_intent, Constant.STORAGE_CALL_BACK);//返回时区分申请标识
                    break;
                case R.id.typeTV:
                    Intent intent = new Intent(context, QryBasicActivity.class);
                    intent.putExtra("QRY_BASIC_DATA_TYPE", "BillTypeName");
                    intent.putExtra("QRY_BASIC_BILL_TYPE", bill_tag);
                    context.startActivityForResult(intent, Constant.BILL_TYPE_MAN_CALL_BACK);//返回时区分申请标识
                    break;

                case R.id.clientTV:
                    Intent sel_client = new Intent(context, QryBasicActivity.class);
                    sel_client.putExtra("QRY_BASIC_DATA_TYPE", "clients");
                    context.startActivityForResult(sel_client, Constant.CLIENT_CALL_BACK);//返回时区分申请标识
                    break;
                case R.id.companyTV:
                    Intent sel_company = new Intent(context, QryBasicActivity.class);
                    sel_company.putExtra("QRY_BASIC_DATA_TYPE", "company");
                    context.startActivityForResult(sel_company, Constant.COMPANY_CALL_BACK);//返回时区分申请标识
                    break;
            }
        }

        /**
         * Like the other three update methods, this expects createDialog to have run already,
         * since an unset binding variable reads as null. Re-setting the same entity and executing
         * pending bindings refreshes the shown name at once.
         */
        void updateClient(int id, String name) {
            RecheckFilterEntity entity1 = mBinding.getEntity();
            entity1.c_id = id;
            entity1.cName = name;
            mBinding.setEntity(entity1);
            mBinding.executePendingBindings();
        }

        void updateStorage(int id, String name) {
            RecheckFilterEntity entity1 = mBinding.getEntity();
            entity1.s_id = id;
            entity1.sName = name;
            mBinding.setEntity(entity1);
            mBinding.executePendingBindings();
        }

        void updateType(int id, String name) {
            RecheckFilterEntity entity1 = mBinding.getEntity();
            entity1.billtype = id;
            entity1.billtypeName = name;
            mBinding.setEntity(entity1);
            mBinding.executePendingBindings();
        }

        void updateCompany(int id, String name) {
            RecheckFilterEntity entity1 = mBinding.getEntity();
            entity1.company_id = id;
            entity1.companyName = name;
            mBinding.setEntity(entity1);
            mBinding.executePendingBindings();
        }

    }

}
