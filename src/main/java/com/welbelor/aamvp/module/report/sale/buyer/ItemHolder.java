/*
 * Binds one employee summary row. getInflateView inflates the row layout and caches its text
 * views, then bindData fills them from the list entry at a position. The lookups must run before
 * bindData, because the fields stay null until then. The cost and profit columns depend on
 * DBVersionUtils switches and show "-" when those are off.
 */
package com.welbelor.aamvp.module.report.sale.buyer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.report.buyer.BuyerItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<BuyerItemBean> {
    private TextView quantityTV,nameTV;
    private TextView totalMoneyTV,buyCostTotalMoneyTV;
    private TextView saleProfitInDetailTV;
    private TextView saleProfitPercentTV;

    public ItemHolder(Context context, List<BuyerItemBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        // Uses sale_client_item, which the client holder also inflates, so both holders depend on
        // these view ids.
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
        BuyerItemBean tempBean = mLists.get(position);
        nameTV.setText(tempBean.getEname());

        quantityTV.setText(NumberUtils.getQuantityString(tempBean.getQuantity()));
        String sell = tempBean.getTotalmoney();
        // The sales column uses total money, formatted as money first and then as a price string.
        totalMoneyTV.setText(StringUtils.getPriceString(NumberUtils.formatMoneyString(sell)));

        // The cost switch and the profit switch are checked separately, so cost can be shown while
        // profit is hidden, or the reverse.
        if(DBVersionUtils.isShowCost()){
            buyCostTotalMoneyTV.setText(NumberUtils.formatMoneyString(tempBean.getCosttotal()));
        }else{
            buyCostTotalMoneyTV.setText("-");
        }
        if(DBVersionUtils.isShowProfit()){
            saleProfitInDetailTV.setText(NumberUtils.formatMoneyString(tempBean.getMltotal()));
            // The margin rate goes through getOtherString instead of the money formatter.
            saleProfitPercentTV.setText(NumberUtils.getOtherString(tempBean.getMlrate()));
        }else {
            saleProfitInDetailTV.setText("-");
            saleProfitPercentTV.setText("-");
        }
    }

}
