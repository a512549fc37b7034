/*
 * Builds and fills one row of the shop sales summary. getInflateView inflates the row layout and
 * caches its six text views in fields. bindData then reads the bean at a position from mLists and
 * writes the name, quantity, sales amount, cost and profit figures into those fields.
 * getInflateView must therefore run before bindData on the same holder.
 */
package com.welbelor.aamvp.module.report.sale.shop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.report.shop.ShopItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<ShopItemBean> {
    private TextView quantityTV;
    private TextView totalMoneyTV;
    private TextView buyCostTotalMoneyTV;
    private TextView saleProfitInDetailTV;
    private TextView saleProfitPercentTV;
    private TextView nameTV;

    public ItemHolder(Context context, List<ShopItemBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.sale_client_item, null);
        quantityTV = view.findViewById(R.id.quantityTV);
        totalMoneyTV = view.findViewById(R.id.totalMoneyTV);
        nameTV = view.findViewById(R.id.nameTV);
        buyCostTotalMoneyTV = view.findViewById(R.id.buyCostTotalMoneyTV);
        saleProfitInDetailTV = view.findViewById(R.id.saleProfitInDetailTV);
        saleProfitPercentTV = view.findViewById(R.id.saleProfitPercentTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        ShopItemBean bean = mLists.get(position);
        nameTV.setText(bean.getPosname());
        quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantity()));
        // The total is first formatted as a money string, then passed through
        // StringUtils.getPriceString for display.
        totalMoneyTV.setText(StringUtils.getPriceString(NumberUtils.formatMoneyString(bean.getTotalmoney())));
        // The cost column depends on DBVersionUtils.isShowCost(). Both branches set the text, so
        // rebinding this row at another position always overwrites the previous cost.
        if (DBVersionUtils.isShowCost()) {
            buyCostTotalMoneyTV.setText(NumberUtils.formatMoneyString(bean.getCosttotal()));
        } else {
            buyCostTotalMoneyTV.setText("-");
        }

        // Profit amount and profit rate share one check, DBVersionUtils.isShowProfit(). When it
        // returns false, both cells show "-".
        if (DBVersionUtils.isShowProfit()) {
            saleProfitInDetailTV.setText(NumberUtils.formatMoneyString(bean.getMltotal()));
            saleProfitPercentTV.setText(NumberUtils.getOtherString(bean.getMlrate()));
        } else {
            saleProfitInDetailTV.setText("-");
            saleProfitPercentTV.setText("-");
        }
    }
}
