/*
 * Row view for one stocktaking plan: getInflateView inflates the layout, caches its text views and
 * looks up two colours, and bindData then fills those cached views from the bean at the given
 * position in the inherited list. Because bindData writes into the cached views, getInflateView
 * must have run on the same holder first.
 */
package com.welbelor.aamvp.module.stocktaking.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

/**
 * 盘点列表条目视图
 **/
public class ItemHolder extends BaseHolder<StocktakingBean> {

    private TextView nameTV;
    private TextView statusTV;
    private TextView storageTV;
    private TextView doneQuantityTV;
    private TextView quantityTV;
    private LinearLayout quantityLL;
    private int blue;
    private int red;

    public ItemHolder(Context context, List<StocktakingBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        Resources res = context.getResources();
        blue = res.getColor(R.color.actionbar_bg);
        red = res.getColor(R.color.bill_title_red);

        View view = View.inflate(context, R.layout.stocktaking_item, null);

        nameTV = (TextView) view.findViewById(R.id.nameTV);
        statusTV = (TextView) view.findViewById(R.id.statusTV);
        storageTV = (TextView) view.findViewById(R.id.storageTV);
        doneQuantityTV = (TextView) view.findViewById(R.id.doneQuantityTV);
        quantityTV = (TextView) view.findViewById(R.id.quantityTV);
        quantityLL = (LinearLayout) view.findViewById(R.id.quantityLL);
        return view;
    }

    @Override
    public void bindData(int position) {
        StocktakingBean bean = mLists.get(position);
        nameTV.setText(bean.getPdName());
        // status and color are public bean fields; the presenter calls initString on every row
        // before adding it to the list this holder reads.
        statusTV.setText(bean.status);
        statusTV.setTextColor(bean.color);
        storageTV.setText(bean.getStorage());

        // quantities are only shown for bill status 3 and 4
        final int billStatus = bean.getBillstatus();
        // Both branches set the visibility, so the quantity section depends only on this bean:
        // status 2 hides it, while status 3 shows the undone and total quantities.
        if (billStatus == 3 || billStatus == 4) {
            quantityLL.setVisibility(View.VISIBLE);
            doneQuantityTV.setText(NumberUtils.getQuantityString(bean.getQuantity_undone()));
            quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantity()));
        } else {
            quantityLL.setVisibility(View.GONE);
        }
    }
}
