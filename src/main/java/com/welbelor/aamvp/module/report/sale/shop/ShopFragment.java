/*
 * Shop tab of the sales report. It sets its own sort-bar labels and, each time the presenter
 * delivers rows, wraps them in a new ItemAdapter.
 */
package com.welbelor.aamvp.module.report.sale.shop;

import com.welbelor.aamvp.bean.report.shop.ShopItemBean;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBaseFragment;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ShopFragment extends SaleBaseFragment<SaleBaseContract.Presenter, ArrayList<ShopItemBean>> {
    public ShopFragment() {
    }

    public static ShopFragment newInstance() {
        return new ShopFragment();
    }

    @Override
    protected void initSortBar(int sort1, int sort2, int sort3, int sort4) {
        super.initSortBar(R.string.product_quantity, R.string.sale_profit, R.string.sale_profit_percent, R.string.shop);
    }

    @Override
    public void bindData(ArrayList<ShopItemBean> data) {
        // A fresh adapter is built for every delivery instead of updating an existing one.
        setAdapter(new ItemAdapter(getContext(), data));
    }
}
