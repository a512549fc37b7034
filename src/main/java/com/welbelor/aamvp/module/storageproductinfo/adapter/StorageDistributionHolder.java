/*
 * Binds one storage row of a list. getInflateView inflates the row layout and keeps its views in
 * fields, and bindData, given a position into mLists, fills those kept views. The quantity text
 * also decides whether the two caption views are shown.
 */
package com.welbelor.aamvp.module.storageproductinfo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.storage.distribution.StorageDistributionBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

/**
 * Row for a StorageDistributionBean: storage name, quantity and saleable quantity, with no colour
 * or size entries.
 */
public class StorageDistributionHolder extends BaseHolder<StorageDistributionBean> {

    private TextView nameTV;
    private TextView quantityTV;
    private TextView quantitySaleableTV;
    /**
     * Typed as plain View because only their visibility is ever changed.
     */
    private View quantityTitleTV;
    private View quantitySaleableTitleTV;

    /**
     * mLists is the list shared with the base holder; bindData reads from it by position.
     */
    public StorageDistributionHolder(Context context, List<StorageDistributionBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.storage_distribution_both_item, null);

        nameTV = view.findViewById(R.id.nameTV);
        quantityTV = view.findViewById(R.id.quantityTV);
        quantitySaleableTV = view.findViewById(R.id.quantitySaleableTV);
        quantityTitleTV = view.findViewById(R.id.quantityTitleTV);
        quantitySaleableTitleTV = view.findViewById(R.id.quantitySaleableTitleTV);

        return view;
    }

    @Override
    public void bindData(int position) {
        // position must be inside mLists; no bounds check is made here.
        StorageDistributionBean bean = mLists.get(position);

        nameTV.setText(bean.getName());
        // Shown as received, so the no-data row (quantity "") stays blank instead of showing 0.
        quantityTV.setText(bean.getQuantity());
        quantitySaleableTV.setText(bean.getQuantitySaleable());
        // The no-data row shows no words beside its blank values either.
        int titles = TextUtils.isEmpty(bean.getQuantity()) ? View.GONE : View.VISIBLE;
        quantityTitleTV.setVisibility(titles);
        quantitySaleableTitleTV.setVisibility(titles);
    }
}
