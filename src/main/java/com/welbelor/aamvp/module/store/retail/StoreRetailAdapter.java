/*
 * Renders each OrderRetail as a column of views built in code. On every bind the row's root is
 * emptied and refilled: plain TextViews for the store name and the two quantities, and inflated
 * name and value line bindings for the money figures. Because the content is rebuilt from scratch
 * on each bind, a recycled holder never keeps lines from an earlier store.
 */
package com.welbelor.aamvp.module.store.retail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.property.OrderRetail;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.StoreRetailAccountItemBinding;
import com.welbelor.teenysoftapp.databinding.StoreRetailItemBinding;

/**
 * One row per store: its name, then a name line and a value line per retail figure (the amounts with the price symbol).
 */
public class StoreRetailAdapter extends BaseNewAdapter<StoreRetailItemBinding, OrderRetail> {

    @Override
    protected int getBindingXml() {
        return R.layout.store_retail_item;
    }

    @Override
    protected boolean areItemsTheSame(OrderRetail oldItem, OrderRetail newItem) {
        // No two items are ever reported as the same, so each update treats every row as new.
        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder<StoreRetailItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        OrderRetail item = list.get(position);
        ViewGroup root = (ViewGroup) holder.binding.getRoot();
        // A recycled holder still has the previous store's views; without this the lines would
        // pile up on each bind.
        root.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        addText(root, item.getPosName());
        // Quantities go through getQuantityString while money goes through formatMoneyString, so
        // the two kinds of figure are formatted differently.
        addText(root, root.getContext().getString(R.string.retail_quantity), NumberUtils.getQuantityString(item.getSaleQuantity()));
        addLine(inflater, root, root.getContext().getString(R.string.retail_total), NumberUtils.formatMoneyString(item.getSaleTotal()));
        addText(root, root.getContext().getString(R.string.retail_back_quantity), NumberUtils.getQuantityString(item.getSaleBackQuantity()));
        addLine(inflater, root, root.getContext().getString(R.string.retail_back_total), NumberUtils.formatMoneyString(item.getSaleBackTotal()));
        addLine(inflater, root, root.getContext().getString(R.string.retail_unpaid), NumberUtils.formatMoneyString(item.getBQSKdje()));
        addLine(inflater, root, root.getContext().getString(R.string.retail_cash), NumberUtils.formatMoneyString(item.getCash()));
        addLine(inflater, root, root.getContext().getString(R.string.retail_zero), NumberUtils.formatMoneyString(item.getFh65()));
        addLine(inflater, root, root.getContext().getString(R.string.retail_stored), NumberUtils.formatMoneyString(item.getFh77()));
        holder.binding.executePendingBindings();
    }

    private void addLine(LayoutInflater inflater, ViewGroup root, String name, String money) {
        // Inflating with attachToParent true adds the line to root straight away, in call order.
        StoreRetailAccountItemBinding line = StoreRetailAccountItemBinding.inflate(inflater, root, true);
        line.setName(name);
        line.setMoney(money);
        line.executePendingBindings();
    }

    /**
     * Appends one TextView per string, in the order given.
     */
    private void addText(ViewGroup root, String... texts) {
        for (String text : texts) {
            TextView view = new TextView(root.getContext());
            view.setText(text);
            root.addView(view);
        }
    }
}
