/*
 * Shows the bill summary list inside the shared sale report screen, building a fresh ItemAdapter
 * over each list that reaches bindData.
 */
package com.welbelor.aamvp.module.report.sale.bill;

import com.welbelor.aamvp.bean.report.bill.BillItemBean;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBaseFragment;

import java.util.ArrayList;

public class BillFragment extends SaleBaseFragment<SaleBaseContract.Presenter, ArrayList<BillItemBean>> {

    public static BillFragment newInstance() {
        return new BillFragment();
    }

    @Override
    public void bindData(ArrayList<BillItemBean> mEntityList) {

        setAdapter(new ItemAdapter(getContext(), mEntityList));
    }
}
