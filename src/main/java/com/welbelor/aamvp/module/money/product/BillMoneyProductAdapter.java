/*
 * Binds each BillMoneyProductBean to a data-bound row and passes row taps to the ItemCallback
 * given at construction. Only product rows get a quantity watcher. When the text changes, the
 * watcher writes quantitySet, calls updateTotal on the bean and reports the bean with tag -1,
 * which BillMoneyProductFragment uses to update the selection and the bill header.
 */
package com.welbelor.aamvp.module.money.product;

import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.utils.EditTextUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillMoneyProductItemBinding;

/**
 * Rows of original bills (productId 0) and their products. A product row edits the quantity to
 * settle; each edit recomputes the row's money and is reported with code -1.
 */
public class BillMoneyProductAdapter extends BaseNewAdapter<BillMoneyProductItemBinding, BillMoneyProductBean> {

    public BillMoneyProductAdapter(ItemCallback<BillMoneyProductBean> callback) {
        super(callback);
    }

    @Override
    protected boolean areItemsTheSame(BillMoneyProductBean oldItem, BillMoneyProductBean newItem) {
        return false;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.bill_money_product_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<BillMoneyProductItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        BillMoneyProductBean bean = list.get(position);
        BillMoneyProductItemBinding binding = holder.binding;
        binding.setItem(bean);
        // The same callback goes to the layout, which sends row taps through it with the view ids
        // as tags.
        binding.setCallback(callback);

        // The old watcher goes first, so filling the field of a recycled row does not write into
        // the previous row's bean.
        EditTextUtils.deleteTextWatcher(binding.quantitySetET);
        // Bill header rows (productId 0) get no watcher, so typing in their field never changes a
        // bean.
        if (bean.productId != 0) {
            // The text is filled before the watcher is attached, so showing the stored quantity is
            // not reported back as an edit.
            binding.quantitySetET.setText(NumberUtils.getQuantityString(bean.quantitySet));
            EditTextUtils.updateTextWatcher(binding.quantitySetET, (index, text) -> {
                bean.quantitySet = NumberUtils.getQuantityDouble(text);
                // updateTotal runs before the callback, so the fragment always receives the bean
                // with its money already recomputed.
                bean.updateTotal();
                if (callback != null) {
                    callback.onCallback(-1, bean);
                }
            });
        }
        // The bindings are applied now rather than on the next frame, so a recycled row shows this
        // bean at once.
        binding.executePendingBindings();
    }
}
