/*
 * The Builder holds the product, the list dialog and its adapter. createDialog must run first:
 * initData does nothing until the binding exists, and setProduct alone does not refresh the view.
 * The add button and a row click both open showBatchDialog for a batch. A new batch joins the
 * product's detail list only on confirm, and initData then reloads the adapter. The final confirm
 * closes the list and reports true.
 */
package com.welbelor.centerbasic;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ProductsBillBatchDialogBinding;
import com.welbelor.teenysoftapp.databinding.ProductsBillNewBatchDialogBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 分批商品的批次对话框：列出商品的批次明细（product.getDetail()），可新增、修改批次（批号、数量、生产日期、效期）。
 * 点确定后关闭并回调 callback(true)，由调用方按明细数量合计商品数量。
 */
public class ProductsBillBatchDialog {

    /**
     * The dialog, binding and adapter stay null until createDialog runs. Calling createDialog
     * again replaces all three.
     */
    public static class Builder {
        private final Context context;
        private final ClassCallback<Boolean> callback;
        private ProductsProperty product;
        private Dialog dialog;
        private ProductsBillBatchDialogBinding binding;
        private ProductsBillBatchAdapter adapter;

        public Builder(Context context, ClassCallback<Boolean> callback) {
            this.context = context;
            this.callback = callback;
        }

        /**
         * 批次列表对话框：addBut 新增批次，sureBut 确定；点批次行修改该批次。
         */
        public Dialog createDialog(ProductsProperty product) {
            // Stored so that confirming the nested dialog can append new batches to this product.
            this.product = product;
            binding = ProductsBillBatchDialogBinding.inflate(LayoutInflater.from(context));
            dialog = new Dialog(context, R.style.Dialog);
            dialog.setContentView(binding.getRoot());
            binding.setDialog(dialog);
            binding.setCallback(new ItemCallback<ProductsProperty>() {
                @Override
                public void onCallback(int id, ProductsProperty property) {
                    if (id == R.id.addBut) {
                        // A new batch copies the id, code and name of the product passed by the
                        // binding and starts with quantity "0". It is not in the detail list yet.
                        ProductsEditorProperty batch = new ProductsEditorProperty();
                        batch.setP_id(property.getId());
                        batch.setP_code(property.getCode());
                        batch.setP_name(property.getName());
                        batch.setQuantity("0");
                        showBatchDialog(batch, true);
                    } else if (id == R.id.sureBut) {
                        // Closes first, then reports true. Nothing else is passed, so the caller
                        // reads the batches from the product itself.
                        dismiss();
                        callback.callback(true);
                    }
                }
            });
            adapter = new ProductsBillBatchAdapter(new ClassCallback<ProductsEditorProperty>() {
                @Override
                public void callback(ProductsEditorProperty batch) {
                    showBatchDialog(batch, false);
                }
            });
            binding.batchRV.setLayoutManager(new LinearLayoutManager(context));
            binding.batchRV.setAdapter(adapter);
            // Fills the adapter immediately; the guard in initData passes because the binding was
            // just set.
            initData();
            return dialog;
        }

        /**
         * Only swaps the product; call initData afterwards to show its batches.
         */
        public void setProduct(ProductsProperty product) {
            this.product = product;
        }

        /**
         * 按商品当前的批次明细刷新对话框。
         */
        public void initData() {
            if (binding == null) {
                return;
            }
            binding.setProduct(product);
            // The adapter gets its own list, so a null detail shows as empty. Batches added to the
            // product's list appear only after another initData.
            adapter.setList(product.getDetail() == null ? new ArrayList<ProductsEditorProperty>()
                    : new ArrayList<ProductsEditorProperty>(product.getDetail()));
        }

        public void dismiss() {
            // Does nothing if createDialog has not run or the dialog is already closed.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        /**
         * 新增或修改一个批次；日期点选后写回批次，确定时新批次加入商品明细。
         */
        private void showBatchDialog(final ProductsEditorProperty batch, final boolean isNew) {
            // Each call inflates a new editor dialog bound to the given batch. isNew goes to the
            // layout and decides on confirm whether the batch is appended.
            final ProductsBillNewBatchDialogBinding batchBinding = ProductsBillNewBatchDialogBinding
                    .inflate(LayoutInflater.from(context));
            final Dialog batchDialog = new Dialog(context, R.style.Dialog);
            batchDialog.setContentView(batchBinding.getRoot());
            batchBinding.setDialog(batchDialog);
            batchBinding.setIsNew(isNew);
            batchBinding.setBatch(batch);
            batchBinding.setCallback(new ItemCallback<ProductsEditorProperty>() {
                @Override
                public void onCallback(final int id, final ProductsEditorProperty item) {
                    if (id == R.id.makeDateTV || id == R.id.getMakeDateBut
                            || id == R.id.validateTV || id == R.id.getValidateBut) {
                        // A text field and its button open the same picker; isMake decides which
                        // date field is written.
                        final boolean isMake = id == R.id.makeDateTV || id == R.id.getMakeDateBut;
                        Calendar c = Calendar.getInstance();
                        // The picker opens on today's date, not on the batch's current date.
                        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int day) {
                                // DatePicker months are 0-based, so month index 0 is written as
                                // 01, and %02d pads day 5 to 05.
                                String date = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
                                if (isMake) {
                                    item.setMakedate(date);
                                } else {
                                    item.setValidate(date);
                                }
                                // Rebinds and invalidates all bindings so the chosen date shows in
                                // the dialog at once.
                                batchBinding.setBatch(item);
                                batchBinding.invalidateAll();
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                    } else if (id == R.id.sureBut) {
                        // Only new batches are appended. For an existing batch, confirm adds
                        // nothing and just closes and refreshes.
                        if (isNew) {
                            // Creates the detail list for the first batch of a product that had
                            // none.
                            if (product.getDetail() == null) {
                                product.setDetail(new ArrayList<ProductsEditorProperty>());
                            }
                            product.getDetail().add(item);
                        }
                        batchDialog.dismiss();
                        // Reloads the list dialog from the product so the added or edited batch
                        // shows.
                        initData();
                    }
                }
            });
            batchDialog.show();
        }
    }
}
