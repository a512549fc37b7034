/*
 * Shows the product sales report. Each row list passed to bindData is wrapped in a new ItemAdapter
 * and installed.
 */
package com.welbelor.aamvp.module.report.sale.product;

import com.welbelor.aamvp.bean.report.goods.GoodsItemBean;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBaseFragment;

import java.util.ArrayList;

public class ProductFragment extends
        SaleBaseFragment<SaleBaseContract.Presenter, ArrayList<GoodsItemBean>> {

    public static ProductFragment newInstance() {
        return new ProductFragment();
    }

    @Override
    public void bindData(ArrayList<GoodsItemBean> lists) {
        ItemAdapter adapter = new ItemAdapter(getContext(), lists);
        setAdapter(adapter);
    }
}
