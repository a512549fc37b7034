/*
 * Binds one OneBean row. Name, quantity and the itemName title go into fixed text views, and one
 * name/quantity row per ItemBean is appended to itemLL. getInflateView inflates the layout and
 * caches those views, so it must run before bindData.
 */
package com.welbelor.aamvp.module.storageproductinfo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.storage.distribution.ItemBean;
import com.welbelor.aamvp.bean.storage.distribution.OneBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class OneHolder extends BaseHolder<OneBean> {

    private TextView nameTV;
    private TextView quantityTV;
    private TextView titleTV;
    private LinearLayout itemLL;

    public OneHolder(Context context, List<OneBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.storage_distribution_one_item, null);

        nameTV = view.findViewById(R.id.nameTV);
        quantityTV = view.findViewById(R.id.quantityTV);
        titleTV = view.findViewById(R.id.titleTV);
        itemLL = view.findViewById(R.id.itemLL);

        return view;
    }

    @Override
    public void bindData(int position) {
        OneBean oneBean = mLists.get(position);

        nameTV.setText(oneBean.getName());
        quantityTV.setText(NumberUtils.getQuantityString(oneBean.getQuantity()));
        titleTV.setText(oneBean.itemName);

        // bindData only appends to itemLL, so the previous bind's rows are removed first. With
        // three ItemBeans, itemLL ends with exactly three children on every bind.
        itemLL.removeAllViews();

        // Each ItemBean gets its own freshly inflated row. An empty itemBeans list leaves itemLL
        // empty while the header views are still filled.
        for (ItemBean itemBean : oneBean.itemBeans) {
            @SuppressLint("InflateParams") View view = View.inflate(holderView.getContext(), R.layout.storage_distribution_quantity_item, null);

            TextView itemNameTV = view.findViewById(R.id.nameTV);
            itemNameTV.setText(itemBean.name);
            TextView itemQuantityTV = view.findViewById(R.id.quantityTV);
            itemQuantityTV.setText(NumberUtils.getQuantityString(itemBean.quantity));

            itemLL.addView(view);
        }
    }
}
