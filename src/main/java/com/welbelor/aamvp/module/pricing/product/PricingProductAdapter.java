/*
 * Binds pricing_product_item rows and turns typing in a product row into model updates. Each bind
 * detaches the row's old text watchers, fills the adjust fields from the bean, and attaches new
 * watchers that write the parsed value back into that same bean. onAdjust then recomputes and
 * redraws the row and reports the edit to the owner. Watchers are attached only after setText, so
 * filling a field does not itself count as an edit.
 */
package com.welbelor.aamvp.module.pricing.product;

import com.welbelor.aamvp.bean.pricing.create.PricingProductBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.utils.EditTextUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.PricingProductItemBinding;

/**
 * Rows of original bills (productId 0) and their products. A product row edits its adjusted price
 * and quantity; each edit recomputes the row's differences and is reported with code -1 (price) or
 * -2 (quantity).
 */
public class PricingProductAdapter extends BaseNewAdapter<PricingProductItemBinding, PricingProductBean> {

    /**
     * Fixed for the adapter's lifetime and passed to updateTotal on every edit.
     */
    private final int billType;

    public PricingProductAdapter(ItemCallback<PricingProductBean> callback, int billType) {
        super(callback);
        this.billType = billType;
    }

    @Override
    protected boolean areItemsTheSame(PricingProductBean oldItem, PricingProductBean newItem) {
        return false;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.pricing_product_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<PricingProductItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        PricingProductBean bean = list.get(position);
        PricingProductItemBinding binding = holder.binding;
        binding.setItem(bean);
        binding.setCallback(callback);

        // The old watchers go first, so filling the fields of a recycled row does not write into
        // the previous row's bean.
        EditTextUtils.deleteTextWatcher(binding.priceAdjustET);
        EditTextUtils.deleteTextWatcher(binding.quantityAdjustET);
        if (bean.productId != 0) {
            binding.priceAdjustET.setText(NumberUtils.getPriceString(bean.priceAdjust));
            binding.quantityAdjustET.setText(NumberUtils.getQuantityString(bean.quantityAdjust));
            EditTextUtils.updateTextWatcher(binding.priceAdjustET, (index, text) -> {
                // The price is kept as a formatted string, the quantity as a double.
                bean.priceAdjust = NumberUtils.getPriceString(text);
                onAdjust(binding, bean, -1);
            });
            EditTextUtils.updateTextWatcher(binding.quantityAdjustET, (index, text) -> {
                bean.quantityAdjust = NumberUtils.getQuantityDouble(text);
                onAdjust(binding, bean, -2);
            });
        }
        binding.executePendingBindings();
    }

    private void onAdjust(PricingProductItemBinding binding, PricingProductBean bean, int code) {
        // Recomputes the row's totals for the bill type before the bean is bound again;
        // executePendingBindings shows the new figures at once rather than at the next frame.
        bean.updateTotal(billType);
        binding.setItem(bean);
        binding.executePendingBindings();
        if (callback != null) {
            callback.onCallback(code, bean);
        }
    }
}
