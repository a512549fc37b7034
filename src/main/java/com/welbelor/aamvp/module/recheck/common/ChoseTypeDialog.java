/*
 * Dialog that shows the stored recheck bill beside a new one and lets the user replace the stored
 * one. Builder inflates a data-bound layout into a plain Dialog using R.style.Dialog. createDialog
 * then binds both bills, the dialog and a replace handler, and shows it.
 */
package com.welbelor.aamvp.module.recheck.common;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.data.db.entity.RecheckBillEntity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckChoseBillTypeDialogBinding;

public class ChoseTypeDialog extends Dialog {

    public ChoseTypeDialog(Context context) {
        super(context);
    }

    public ChoseTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Builds and shows the dialog; the outer ChoseTypeDialog class itself is never created here.
     */
    public static class Builder {

        private final RecheckChoseBillTypeDialogBinding mBinding;

        private Dialog dialog;

        /**
         * The layout is inflated without a parent and added with full width and wrapped height.
         */
        public Builder(Context context) {
            dialog = new Dialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mBinding = RecheckChoseBillTypeDialogBinding.inflate(inflater, null, false);
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void createDialog(RecheckBillEntity oldEntity, RecheckBillEntity newEntity, View.OnClickListener clickListener) {
            // Null bills are swapped for empty entities so the bound layout always has an object
            // to read.
            if (oldEntity == null) {
                oldEntity = new RecheckBillEntity();
            }
            if (newEntity == null) {
                newEntity = new RecheckBillEntity();
            }
            mBinding.setOldEntity(oldEntity);
            mBinding.setNewEntity(newEntity);
            // The dialog is passed to the binding so the layout can refer to it.
            mBinding.setDialog(dialog);
            // Replace dismisses the dialog first and then runs the caller's action, passing a null
            // view.
            mBinding.setReplace(view -> {
                dialog.dismiss();
                clickListener.onClick(null);
            });
            dialog.show();
        }
    }
}
