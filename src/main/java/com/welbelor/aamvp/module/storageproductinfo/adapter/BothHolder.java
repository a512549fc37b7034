/*
 * Binds one BothBean row: a header with name, quantity and saleable quantity, then two containers,
 * colorLL and sizeLL, filled entry by entry from the bean's OneBean list. getInflateView must run
 * before bindData, because it inflates the row layout and caches the views that bindData writes
 * to. For each OneBean, colorLL gets one name/quantity row, and sizeLL gets a child block holding
 * one row per ItemBean. Both containers then get a divider, so the two stay in step entry by
 * entry.
 */
package com.welbelor.aamvp.module.storageproductinfo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.storage.distribution.BothBean;
import com.welbelor.aamvp.bean.storage.distribution.ItemBean;
import com.welbelor.aamvp.bean.storage.distribution.OneBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class BothHolder extends BaseHolder<BothBean> {

    private TextView nameTV;
    private TextView quantityTV;
    private LinearLayout colorLL;
    private LinearLayout sizeLL;

    private TextView quantitySaleableTV;

    public BothHolder(Context context, List<BothBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.storage_distribution_both_item, null);

        nameTV = view.findViewById(R.id.nameTV);
        quantityTV = view.findViewById(R.id.quantityTV);
        colorLL = view.findViewById(R.id.colorLL);
        sizeLL = view.findViewById(R.id.sizeLL);
        quantitySaleableTV = view.findViewById(R.id.quantitySaleableTV);

        return view;
    }

    @Override
    public void bindData(int position) {
        BothBean bothBean = mLists.get(position);

        nameTV.setText(bothBean.getName());
        quantityTV.setText(NumberUtils.getQuantityString(bothBean.getQuantity()));
        quantitySaleableTV.setText(NumberUtils.getQuantityString(bothBean.getQuantitySaleable()));

        // bindData only appends to these containers, so they are emptied first. Otherwise binding
        // this holder again would add a second set of rows after the first.
        colorLL.removeAllViews();
        sizeLL.removeAllViews();

        Context context = holderView.getContext();
        for (OneBean oneBean : bothBean.itemBeans) {
            // One name/quantity row per OneBean goes into colorLL, showing its itemName and its
            // quantityColor total.
            @SuppressLint("InflateParams") View colorItemView = View.inflate(context, R.layout.storage_distribution_quantity_item, null);
            TextView nameTV = colorItemView.findViewById(R.id.nameTV);
            nameTV.setText(oneBean.itemName);
            TextView quantityTV = colorItemView.findViewById(R.id.quantityTV);
            quantityTV.setText(NumberUtils.getQuantityString(oneBean.quantityColor));
            colorLL.addView(colorItemView);

            // A child block for sizeLL gathers this OneBean's ItemBean rows inside sizeItemLL, so
            // each OneBean's items stay grouped as a single child of sizeLL.
            @SuppressLint("InflateParams") View sizeItemView = View.inflate(context, R.layout.storage_distribution_both_item_child, null);
            LinearLayout sizeItemLL = sizeItemView.findViewById(R.id.sizeItemLL);
            // An empty itemBeans list still adds the child block, just with no rows in it, so the
            // entry count in sizeLL matches colorLL.
            for (ItemBean itemBean : oneBean.itemBeans) {
                @SuppressLint("InflateParams") View quantityItemView = View.inflate(context, R.layout.storage_distribution_quantity_item, null);
                TextView itemNameTV = quantityItemView.findViewById(R.id.nameTV);
                itemNameTV.setText(itemBean.name);
                TextView itemQuantityTV = quantityItemView.findViewById(R.id.quantityTV);
                itemQuantityTV.setText(NumberUtils.getQuantityString(String.valueOf(itemBean.quantity)));
                sizeItemLL.addView(quantityItemView);
            }
            sizeLL.addView(sizeItemView);

            // A divider is added to each container after every entry, the last one included, so
            // colorLL and sizeLL always hold the same number of children. With two OneBeans, each
            // container ends with four.
            @SuppressLint("InflateParams") View line1 = View.inflate(context, R.layout.line_inside, null);
            colorLL.addView(line1);
            @SuppressLint("InflateParams") View line2 = View.inflate(context, R.layout.line_inside, null);
            sizeLL.addView(line2);
        }
    }
}
