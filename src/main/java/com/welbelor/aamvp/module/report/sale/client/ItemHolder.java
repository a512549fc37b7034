/*
 * Binds one client summary row. getInflateView inflates the row layout and caches its text views,
 * and bindData then fills them from the list entry at a position. The lookups must run before
 * bindData, because the fields are null until then. The cost and profit columns follow
 * DBVersionUtils switches and show "-" when those are off.
 */
package com.welbelor.aamvp.module.report.sale.client;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.report.client.ClientItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<ClientItemBean> {
    private TextView quantityTV, nameTV;
    private TextView totalMoneyTV, buyCostTotalMoneyTV;
    private TextView saleProfitInDetailTV;
    private TextView saleProfitPercentTV;

    public ItemHolder(Context context, List<ClientItemBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        // Uses the same layout as the employee holder, so both depend on these view ids.
        View inflate = View.inflate(context, R.layout.sale_client_item, null);

        quantityTV = inflate.findViewById(R.id.quantityTV);
        totalMoneyTV = inflate.findViewById(R.id.totalMoneyTV);
        nameTV = inflate.findViewById(R.id.nameTV);
        buyCostTotalMoneyTV = inflate.findViewById(R.id.buyCostTotalMoneyTV);

        saleProfitInDetailTV = inflate.findViewById(R.id.saleProfitInDetailTV);
        saleProfitPercentTV = inflate.findViewById(R.id.saleProfitPercentTV);

        return inflate;
    }

    @Override
    public void bindData(int position) {
        ClientItemBean clientItemBean = mLists.get(position);
        nameTV.setText(clientItemBean.getCname());

        quantityTV.setText(NumberUtils.getQuantityString(clientItemBean.getQuantity()));
        // The sales column here uses the tax-inclusive total, where the employee row uses total
        // money.
        String sell = clientItemBean.getTaxtotal();
        totalMoneyTV.setText(StringUtils.getPriceString(NumberUtils.formatMoneyString(sell)));

        // The cost switch and the profit switch are checked separately, so each column can be
        // shown or hidden on its own.
        if(DBVersionUtils.isShowCost()){
            buyCostTotalMoneyTV.setText(NumberUtils.formatMoneyString(clientItemBean.getCosttotal()));
        }else{
            buyCostTotalMoneyTV.setText("-");
        }
        if(DBVersionUtils.isShowProfit()){
            saleProfitInDetailTV.setText(NumberUtils.formatMoneyString(clientItemBean.getMltotal()));
            // The margin rate goes through getOtherString instead of the money formatter.
            saleProfitPercentTV.setText(NumberUtils.getOtherString(clientItemBean.getMlrate()));
        }else {
            saleProfitInDetailTV.setText("-");
            saleProfitPercentTV.setText("-");
        }
    }

}
