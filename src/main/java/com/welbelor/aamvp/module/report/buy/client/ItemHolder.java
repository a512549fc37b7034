/*
 * Binds one client row to its name, quantity and money. The views are looked up once when the row
 * layout is inflated, then filled for each position from the shared list.
 */
package com.welbelor.aamvp.module.report.buy.client;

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

    /**
     * Both flags are read once, when the holder is created, so later changes to those settings
     * only affect holders created afterwards.
     */
    private final boolean isT3Version = DBVersionUtils.isT3();//是否T3版本
    private final boolean showCost = DBVersionUtils.isShowCost();

    private TextView nameTV, quantityTV, totalMoneyTV;

    public ItemHolder(Context context, List<ClientItemBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {

        View view = View.inflate(context, R.layout.buy_client_item, null);

        quantityTV = view.findViewById(R.id.quantityTV);
        totalMoneyTV = view.findViewById(R.id.totalMoneyTV);
        nameTV = view.findViewById(R.id.nameTV);

        return view;
    }

    @Override
    public void bindData(int position) {
        ClientItemBean mEntity = mLists.get(position);

        nameTV.setText(mEntity.getCname());
        quantityTV.setText(NumberUtils.getQuantityString(mEntity.getQuantity()));
        // The money shows a dash only when isT3 is true and isShowCost is false. In every other
        // case the client's tax total is formatted and shown, rather than the total money used for
        // buyer rows.
        if (!showCost && isT3Version) {
            totalMoneyTV.setText(StringUtils.getPriceString("-"));
        } else {
            totalMoneyTV.setText(StringUtils.getPriceString(NumberUtils.formatMoneyString(mEntity.getTaxtotal())));
        }

    }
}
