/*
 * Shows the single-product sales report. Each time bindData receives a row list, it wraps that
 * list in a new ItemAdapter and installs it.
 */
package com.welbelor.aamvp.module.report.sale.oneproduct;

import com.welbelor.aamvp.bean.report.item.ItemItemBean;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBaseFragment;

import java.util.ArrayList;

public class OneProductFragment extends
        SaleBaseFragment<SaleBaseContract.Presenter, ArrayList<ItemItemBean>> {

    public static OneProductFragment newInstance() {
        return new OneProductFragment();
    }

    @Override
    public void bindData(ArrayList<ItemItemBean> lists) {
        ItemAdapter adapter = new ItemAdapter(getContext(), lists);
        setAdapter(adapter);
    }
}
