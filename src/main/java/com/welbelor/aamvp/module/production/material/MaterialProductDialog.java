/*
 * Shows one material product in a styled dialog and passes the bound bean to a callback when the
 * submit button is pressed. The Builder inflates the data-binding layout once, in its constructor.
 * createDialog then binds the bean and sets the builder as click handler before showing the
 * dialog. Every click closes the dialog, but only the submit button hands the bean on.
 */
package com.welbelor.aamvp.module.production.material;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.bean.production.material.MaterialProductBean;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ProductionMaterialProductDialogBinding;

/**
 * Shows a scanned material of the task and takes the quantity to draw.
 */
public class MaterialProductDialog extends Dialog {

    public MaterialProductDialog(Context context) {
        super(context);
    }

    /**
     * Holds its own Dialog built with R.style.Dialog rather than using the outer class. Calling
     * createDialog again rebinds a new bean and callback into the same views.
     */
    public static class Builder implements View.OnClickListener {
        private final Dialog dialog;
        private final ProductionMaterialProductDialogBinding mBinding;
        private SaveCallback<MaterialProductBean> callback;

        public Builder(Activity context) {
            dialog = new Dialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the size comes from the layout params given to
            // addContentView just below: full width, height wrapping the content.
            mBinding = ProductionMaterialProductDialogBinding.inflate(inflater, null, false);
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * The quantity box is bound to the product, so the callback gets the edited quantity.
         */
        public void createDialog(MaterialProductBean bean, SaveCallback<MaterialProductBean> callback) {
            this.callback = callback;
            mBinding.setButton(this);
            mBinding.setBean(bean);
            // Pushes the bean into the views right away, so the dialog opens with the product's
            // values rather than the empty layout.
            mBinding.executePendingBindings();
            dialog.show();
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // If no callback was given, a submit click still closes the dialog, but nothing is
            // saved.
            if (id == R.id.submitBut && callback != null) {
                // getBean returns the bean last set in createDialog, so the callback receives that
                // same object.
                callback.save(mBinding.getBean());
            }
            // Runs for every click, so any bound button other than submit simply closes the
            // dialog.
            dialog.dismiss();
        }
    }
}
