/*
 * Shows a dialog for editing a product's price on a bill. Builder inflates the edit layout into an
 * EditTextDialog when constructed; createDialog must be called next to bind the views and prefill
 * the current price, and the caller then shows the returned dialog. When it appears, the field
 * takes focus with its text selected and the keyboard opens. Confirming validates the entry,
 * writes the price and discounted price into the product and reports true through the callback.
 */
package com.welbelor.commonbillcontent;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.utils.KeyboardUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.EditTextDialog;
import com.welbelor.common.StaticCommon;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

/**
 * Both constructors just pass through to Dialog; the editing flow lives in Builder.
 */
public class BillHeaderPriceDialog extends Dialog {
    public BillHeaderPriceDialog(Context context) {
        super(context);
    }

    public BillHeaderPriceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Listens to its own buttons and to the dialog's show event, so one object handles all
     * interaction.
     */
    public static class Builder implements View.OnClickListener, DialogInterface.OnShowListener {
        private final Context context;
        private ProductsProperty product;
        private ClassCallback<Boolean> callback;

        private TextView titleTV;
        private TextView tipTV;
        private EditText contentET;
        private View layout;
        private EditTextDialog dialog;


        public Builder(Context context, ClassCallback<Boolean> callback) {
            this.context = context;
            this.dialog = new EditTextDialog(context, R.style.Dialog);
            this.callback = callback;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_edit_text_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setOnShowListener(this);
        }


        public EditTextDialog createDialog(ProductsProperty product, String title) {
            create(product);
            if (titleTV != null) {
                titleTV.setText(title);
            }

            if (contentET != null) {
                contentET.setText(String.valueOf(StaticCommon.todouble(Double.valueOf(product.getPrice()))));
            }

            return dialog;
        }

        private void create(ProductsProperty product) {
            this.product = product;
            titleTV = layout.findViewById(R.id.titleTV);
            tipTV = layout.findViewById(R.id.tipTV);
            contentET = layout.findViewById(R.id.contentET);
            // Numeric input with the decimal flag, so the keyboard offers digits and a decimal
            // point.
            contentET.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            Button cancelButton = layout.findViewById(R.id.cancelBut);
            cancelButton.setOnClickListener(this);

            Button sureBut = layout.findViewById(R.id.sureBut);
            sureBut.setOnClickListener(this);

            ImageView dismissIV = layout.findViewById(R.id.dismissIV);
            dismissIV.setOnClickListener(this);

            dialog.setContentView(layout);
            // Back cancels the dialog but a touch outside does not, so only the buttons or back
            // close it.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancelBut:
                case R.id.dismissIV:
                    dismiss();
                    break;
                // Empty text shows a toast and keeps the dialog open;
                // BillHeaderUtils.checkProductPrice returning true also keeps it open without
                // changing the product.
                case R.id.sureBut:
                    String trim = contentET.getText().toString();
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtils.showToast(context, R.string.not_null);
                        return;
                    }

                    double price = StringUtils.getDoubleFromString(trim);

                    if (BillHeaderUtils.checkProductPrice(context, product, price)) {
                        return;
                    }

                    product.setPrice(price);
                    // The discounted price is the new price times the product's discount, so 20 at
                    // discount 0.9 gives 18.
                    product.setDiscountprice(StringUtils.multiply(price, product.getDiscount()));

                    // The callback fires only after the product is updated, so the receiver can
                    // redraw from the new values.
                    callback.callback(true);

                    dismiss();
            }

        }


        /**
         * Guarded so a press after the dialog has closed does nothing.
         */
        private void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        /**
         * Runs once the dialog window is visible; select-all on focus lets typing replace the
         * prefilled price.
         */
        @Override
        public void onShow(DialogInterface dialog) {
            contentET.setSelectAllOnFocus(true);
            contentET.setFocusable(true);
            contentET.setFocusableInTouchMode(true);
            contentET.requestFocus();
            KeyboardUtils.showKeyboard(contentET);
        }
    }
}
