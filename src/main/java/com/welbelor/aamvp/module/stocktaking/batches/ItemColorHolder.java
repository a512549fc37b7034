/*
 * Row holder for the color and size version of the batch list. getInflateView inflates the row
 * layout and caches its three text views. bindData then fills those views from the bean at the
 * given position of the shared list, so getInflateView must run first.
 */
package com.welbelor.aamvp.module.stocktaking.batches;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingBatchBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemColorHolder extends BaseHolder<StocktakingBatchBean> {
    private TextView colorTV;
    private TextView sizeTV;
    private TextView quantityTV;

    public ItemColorHolder(Context context, List<StocktakingBatchBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.stocktaking_batch_color_item, null);
        colorTV = view.findViewById(R.id.colorTV);
        sizeTV = view.findViewById(R.id.sizeTV);
        quantityTV = view.findViewById(R.id.quantityTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        // mLists is the list the adapter passed in, so position indexes the adapter's own data.
        StocktakingBatchBean bean = mLists.get(position);
        colorTV.setText(bean.getColor_name());
        sizeTV.setText(bean.getSize_name());
        quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantity()));
    }
}
