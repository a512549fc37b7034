/*
 * Binds one SaleClientBean row into four text views: name, quantity, sale total and price. Each
 * numeric field goes through a NumberUtils formatter unless it equals its fixed label text, in
 * which case it is shown as it is. getInflateView caches the views that bindData fills, so it has
 * to run first.
 */
package com.welbelor.aamvp.module.storageproductinfo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.storage.product.SaleClientBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class SaleClientHolder extends BaseHolder<SaleClientBean> {

    private TextView nameTV;
    private TextView quantityTV;
    private TextView moneyTV;
    private TextView priceTV;

    public SaleClientHolder(Context context, List<SaleClientBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.storage_sale_client_item, null);

        nameTV = view.findViewById(R.id.nameTV);
        quantityTV = view.findViewById(R.id.quantityTV);
        moneyTV = view.findViewById(R.id.moneyTV);
        priceTV = view.findViewById(R.id.priceTV);

        return view;
    }

    @Override
    public void bindData(int position) {
        SaleClientBean saleClientBean = mLists.get(position);

        nameTV.setText(saleClientBean.getName());
        // A value equal to the label text is shown unformatted, since it is not a number to
        // format. Any other value is formatted as a quantity.
        if ("数量".equalsIgnoreCase(saleClientBean.getQuantity())) {
            quantityTV.setText(saleClientBean.getQuantity());
        } else {
            quantityTV.setText(NumberUtils.getQuantityString(saleClientBean.getQuantity()));
        }
        // The same label check applies to the total, and any other value is formatted as money.
        if ("金额".equalsIgnoreCase(saleClientBean.getSaletotal())) {
            moneyTV.setText(saleClientBean.getSaletotal());
        } else {
            moneyTV.setText(NumberUtils.formatMoneyString(saleClientBean.getSaletotal()));
        }
        // The same label check applies to the price, and any other value is formatted with the
        // price formatter.
        if ("均价".equalsIgnoreCase(saleClientBean.getPrice())) {
            priceTV.setText(saleClientBean.getPrice());
        } else {
            priceTV.setText(NumberUtils.formatPriceString(saleClientBean.getPrice()));
        }
    }
}
